package com.raltedex.module_live_daily_tasks.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * The day's tasks.
 */
public class DailyTasksResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<DailyTaskModel> list;

    public List<DailyTaskModel> getList()
    {
        return list;
    }
}
