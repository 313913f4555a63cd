package com.raltedex.live.module.common.model;

import java.io.Serializable;

/**
 * Paging state sent by the server: the page returned and whether another follows (has_next 1).
 */
public class PageModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private int page;
    private int has_next;

    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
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

    public boolean hasNextPage()
    {
        return has_next == 1;
    }
}
