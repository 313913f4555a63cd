package com.raltedex.live.module.http.model;

import com.raltedex.live.module.common.model.PageModel;

/**
 * A server answer that carries one page of a list and the paging state.
 */
public class BasePageResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private PageModel page;
    private int has_next;

    public PageModel getPage()
    {
        return page;
    }

    public void setPage(PageModel page)
    {
        this.page = page;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
