package com.lorvelia.housekeeper.base.application.startup.task;

import android.content.Context;

import startup.AndroidStartup;

/**
 * One startup task of a startup process: create runs execute with the context the runner gives;
 * callCreateOnMainThread tells whether the task must run on the main thread, waitOnMainThread
 * whether the main thread waits for it before startup goes on.
 */
public abstract class BaseStartupTask extends AndroidStartup<Void> {
    private Context mContext;

    protected abstract void execute();

    public abstract boolean callCreateOnMainThread();

    public abstract boolean waitOnMainThread();

    @Override
    public Void create(Context context) {
        mContext = context;
        execute();
        return null;
    }

    protected Context getContext() {
        return mContext;
    }
}
