/*
 * Carries one page of user search results as a BaseResponse, pairing a list of UserModel with
 * page_info. It has the same shape as the live and video search responses and differs only in the
 * list element type.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SMVSearchUserResponse extends BaseResponse
{
    private List<UserModel> list;

    private PageModel page_info;

    public List<UserModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setList(List<UserModel> list)
    {
        this.list = list;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }
}
