/*
 * Shop purchase message: it is marked with CustomMsgType type 37, reports 13 from getLiveMsgType,
 * and carries the bought goods as a ShopGoodsBuySucModel along with the buyer, an is_self flag and
 * a score. It also inherits the room and post fields from CustomMsgBaseShop.
 */
package com.raltedex.shop.model.custommsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.shop.model.ShopGoodsBuySucModel;

@CustomMsgType(type = 37)
public class CustomMsgShopBuySuc extends CustomMsgBaseShop implements LiveMsg
{
	private ShopGoodsBuySucModel goods;
	private int is_self;
	private int score;
	private UserModel user;

	/**
	 * The buyer.
	 */
	public UserModel getUser()
	{
		return user;
	}

	public void setUser(UserModel user)
	{
		this.user = user;
	}

	public ShopGoodsBuySucModel getGoods()
	{
		return goods;
	}

	public int getIs_self()
	{
		return is_self;
	}

	public int getScore()
	{
		return score;
	}

	public void setGoods(ShopGoodsBuySucModel goods)
	{
		this.goods = goods;
	}

	public void setIs_self(int is_self)
	{
		this.is_self = is_self;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	@Override
	public int getLiveMsgType()
	{
		return 13;
	}
}
