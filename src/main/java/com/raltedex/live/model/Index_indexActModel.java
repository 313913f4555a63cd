/*
 * Extends the shared paging response with the content of one index page: a banner list, a topic
 * category, the main live room list and a recommended room list. Each field is set and returned as
 * given, so any of them stays null until its setter is called.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BasePageResponse;

import java.util.List;

public class Index_indexActModel extends BasePageResponse
{
    /**
     * Fixed serialization version, so passed instances stay readable while the fields keep their
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private List<LiveBannerModel> banner;//    广告弹窗
    private LiveTopicInfoModel cate;//        直播分类名称
    private List<LiveRoomModel> list;//            直播间列表
    private List<LiveRoomModel> recommend;//推荐直播列表

    public List<LiveBannerModel> getBanner()
    {
        return banner;
    }

    public LiveTopicInfoModel getCate()
    {
        return cate;
    }

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public List<LiveRoomModel> getRecommend()
    {
        return recommend;
    }

    public void setBanner(List<LiveBannerModel> banner)
    {
        this.banner = banner;
    }

    public void setCate(LiveTopicInfoModel cate)
    {
        this.cate = cate;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }

    public void setRecommend(List<LiveRoomModel> recommend)
    {
        this.recommend = recommend;
    }


}
