/*
 * Carries one page of live-room search results as a BaseResponse: a list of LiveRoomModel plus
 * page_info for paging. Both fields are plain getter and setter pairs, and list stays null until
 * it is set.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SMVSearchLiveResponse extends BaseResponse
{
    private List<LiveRoomModel> list;

    private PageModel page_info;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }
}
