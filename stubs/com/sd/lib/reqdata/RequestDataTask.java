// Stand-in for com.sd.lib.reqdata.RequestDataTask (com.sd.lib request data library): a task that fetches data once,
// with a state and a callback told of the result.
package com.sd.lib.reqdata;

public interface RequestDataTask<T>
{
    enum State
    {
        None,
        Executing,
        Success,
        Error
    }

    interface ExecuteCallback<T>
    {
        void onSuccess(T data);

        void onError(int code, String desc);
    }

    void execute(ExecuteCallback<T> callback);

    void cancel();

    State getState();
}
