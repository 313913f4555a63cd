/*
 * Wraps a message list response, exposing its data section as a ShopMessageGetListDataModel
 * alongside the BaseResponse fields.
 */
package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 我的消息-消息列表
 */
public class MsgGetListResponse extends BaseResponse
{
    private ShopMessageGetListDataModel data;

    public ShopMessageGetListDataModel getData()
    {
        return data;
    }

    public void setData(ShopMessageGetListDataModel data)
    {
        this.data = data;
    }
}
