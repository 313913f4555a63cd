/*
 * Shop push message: it is tagged with CustomMsgType type 31, reports 12 from getLiveMsgType, and
 * carries one ShopGoodsDetailModel plus the room and post fields inherited from CustomMsgBaseShop.
 */
package com.raltedex.shop.model.custommsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.shop.model.ShopGoodsDetailModel;

@CustomMsgType(type = 31)
public class CustomMsgShopPush extends CustomMsgBaseShop implements LiveMsg
{
	private ShopGoodsDetailModel goods;

	public ShopGoodsDetailModel getGoods()
	{
		return goods;
	}

	public void setGoods(ShopGoodsDetailModel goods)
	{
		this.goods = goods;
	}

	@Override
	public int getLiveMsgType()
	{
		return 12;
	}
}
