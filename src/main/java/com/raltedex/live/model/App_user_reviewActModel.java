/*
 * Extends the shared base response with one page of ItemApp_user_reviewModel rows plus count, page
 * number and a has_next value; the rows themselves pick their display colour by list position.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class App_user_reviewActModel extends BaseResponse
{
    private int count;
    /**
     * Kept as an int rather than a boolean, so callers compare it against a number.
     */
    private int has_next;
    private List<ItemApp_user_reviewModel> list;
    private int page;

    public int getCount()
    {
        return count;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public List<ItemApp_user_reviewModel> getList()
    {
        return list;
    }

    public int getPage()
    {
        return page;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }

    public void setList(List<ItemApp_user_reviewModel> list)
    {
        this.list = list;
    }

    public void setPage(int page)
    {
        this.page = page;
    }


}
