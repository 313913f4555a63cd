/*
 * Abstract base for shop chat messages: it extends CustomMsg with a description, a post_id and a
 * room_id, which CustomMsgShopBuySuc and CustomMsgShopPush inherit. Because it is abstract, it can
 * only be instantiated through a subclass.
 */
package com.raltedex.shop.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

public abstract class CustomMsgBaseShop extends CustomMsg
{
	private String desc;
	private int post_id;
	private int room_id;

	public String getDesc()
	{
		return desc;
	}

	public int getPost_id()
	{
		return post_id;
	}

	public int getRoom_id()
	{
		return room_id;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public void setPost_id(int post_id)
	{
		this.post_id = post_id;
	}

	public void setRoom_id(int room_id)
	{
		this.room_id = room_id;
	}
}
