package com.raltedex.module_live_daily_tasks.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The daily tasks' requests to the live server (the server's names are not known: task/daily_tasks and
 * task/receive_award).
 */
public final class DailyTasksApi
{
    private DailyTasksApi()
    {
    }

    public static <T> RequestHandle requestDailyTasks(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("task", "daily_tasks").execute(callback));
    }

    public static <T> RequestHandle requestReceiveAward(Object task_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("task", "receive_award").put("task_id", task_id).execute(callback));
    }
}
