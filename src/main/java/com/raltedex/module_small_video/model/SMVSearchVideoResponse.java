/*
 * Carries one page of video search results as a BaseResponse: a list of SMVideoInfoModel with
 * page_info. No default is supplied, so getList returns null until setList is called.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SMVSearchVideoResponse extends BaseResponse
{
    private List<SMVideoInfoModel> list;

    private PageModel page_info;

    public List<SMVideoInfoModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setList(List<SMVideoInfoModel> list)
    {
        this.list = list;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }
}
