// Stand-in for com.sd.lib.reqdata.SimpleRequestDataTask (com.sd.lib request data library): a request data task whose
// subclass does the fetch (executeImpl, cancelImpl) and moves its state; each move is told to onStateChanged.
package com.sd.lib.reqdata;

public abstract class SimpleRequestDataTask<T> implements RequestDataTask<T>
{
    private static final ExecuteCallback<Object> NONE = new ExecuteCallback<Object>()
    {
        @Override
        public void onSuccess(Object data)
        {
        }

        @Override
        public void onError(int code, String desc)
        {
        }
    };

    private State mState = State.None;
    private ExecuteCallback<T> mCallback;

    @Override
    public final void execute(ExecuteCallback<T> callback)
    {
        mCallback = callback;
        executeImpl(getExecuteCallback());
    }

    protected abstract void executeImpl(ExecuteCallback<T> callback);

    @Override
    public final void cancel()
    {
        cancelImpl();
    }

    public void cancelImpl()
    {
    }

    @Override
    public State getState()
    {
        return mState;
    }

    protected void setState(State state)
    {
        final State old = mState;
        if (old == state)
            return;
        mState = state;
        onStateChanged(old, state);
    }

    protected void onStateChanged(State oldState, State newState)
    {
    }

    @SuppressWarnings("unchecked")
    protected ExecuteCallback<T> getExecuteCallback()
    {
        return mCallback != null ? mCallback : (ExecuteCallback<T>) NONE;
    }
}
