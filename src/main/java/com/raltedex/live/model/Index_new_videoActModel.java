/*
 * Same paging response as the index page model, but with only a banner list and a live room list;
 * both stay null until their setters run.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BasePageResponse;

import java.util.List;

public class Index_new_videoActModel extends BasePageResponse
{
    private static final long serialVersionUID = 1L;

    private List<LiveBannerModel> banner;//    广告弹窗
    private List<LiveRoomModel> list;//            直播间列表

    public List<LiveBannerModel> getBanner()
    {
        return banner;
    }

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public void setBanner(List<LiveBannerModel> banner)
    {
        this.banner = banner;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }


}
