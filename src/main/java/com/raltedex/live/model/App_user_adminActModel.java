/*
 * Holds a server response that extends the shared base response with a list of App_user_adminModel
 * entries and two int counters, cur_num and max_num.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class App_user_adminActModel extends BaseResponse
{
    /**
     * Each counter is stored and returned as given, with no check that cur_num stays within
     * max_num.
     */
    private int cur_num;
    private List<App_user_adminModel> list;
    private int max_num;

    public int getCur_num()
    {
        return cur_num;
    }

    public List<App_user_adminModel> getList()
    {
        return list;
    }

    public int getMax_num()
    {
        return max_num;
    }

    public void setCur_num(int cur_num)
    {
        this.cur_num = cur_num;
    }

    public void setList(List<App_user_adminModel> list)
    {
        this.list = list;
    }

    public void setMax_num(int max_num)
    {
        this.max_num = max_num;
    }


}
