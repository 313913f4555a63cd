/*
 * Holds one page of video comments as a BaseResponse: the list, a separate list_count and
 * page_info for paging. list_count is stored as given and is not computed from list, so nothing
 * here keeps it equal to list.size().
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SMVCommentListModel extends BaseResponse
{
    private List<SMVideoCommentModel> list;

    private int list_count;

    private PageModel page_info;

    public List<SMVideoCommentModel> getList()
    {
        return list;
    }

    public int getList_count()
    {
        return list_count;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setList(List<SMVideoCommentModel> list)
    {
        this.list = list;
    }

    public void setList_count(int list_count)
    {
        this.list_count = list_count;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }
}
