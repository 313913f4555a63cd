/*
 * Base for one startup step. run wraps execute with timing logs and, outside debug mode, swallows
 * any throwable. create routes the startup framework into run, on the main thread unless isAsync
 * is overridden to return true. TaskGroup reads isAsync, isOnlyDebug and delayTime to decide
 * whether to run a task, and setIndex numbers the task in the logs.
 */
package com.lorvelia.housekeeper.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;

/**
 *  描述：一个模块任务的基类
 *
 */
@Keep
public abstract class Task extends BaseStartupTask implements Runnable {

    /**
     * As a startup task: runs like run(), on the main thread unless asynchronous.
     */
    @Override
    public Void create(Context context) {
        // Returns null because the result type is Void; the work itself happens through run.
        run();
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return !isAsync();
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }


    protected long startTime;
    protected int index;

    /**
     * 执行task 任务
     */
    protected abstract void execute();

    /**
     * 是否异步执行,默认否
     */
    protected boolean isAsync() {
        return false;
    }

    /**
     * 当前 Task 描述
     */
    protected String desc() {
        return this.getClass().getSimpleName();
    }

    /**
     * 是否只在debug下执行
     */
    protected boolean isOnlyDebug(){
        return false;
    }

    /**
     * Task 执行后延迟时间
     *
     * @return 时间 毫秒为单位
     */
    protected long delayTime() {
        return 0L;
    }

    /**
     * Final so the start, execute, finish order cannot be changed. If execute throws, onTaskFinish
     * is skipped. In debug mode the error is printed and rethrown wrapped in a RuntimeException;
     * otherwise it is dropped silently.
     */
    @Override
    final public void run() {
        try {
            onTaskStart();
            execute();
            onTaskFinish();
        } catch (Throwable throwable) {
            if (StartUpManager.isDebug()) {
                throwable.printStackTrace();
                throw new RuntimeException(throwable);
            }
        }
    }

    public void onTaskStart() {
        startTime = System.currentTimeMillis();
        long delayTime = delayTime();
        // Only a positive delay or the async flag adds text to the start log line.
        String delay = delayTime > 0 ? "delayTime :" + this.delayTime() : "";
        String async = isAsync() ? "isAsync : true :" : "";
        Log.i(getTAG(), "\t[" + getIndex() + "]" + this.desc() + " start "+ delay +" :" + async);
    }

    protected String getTAG() {
        return "StartUpManager";
    }


    public void onTaskFinish() {
        Log.w(getTAG(), "\t[" + getIndex() + "]" + this.desc()
                + " end"
                + " cost:" + (System.currentTimeMillis() - startTime) + "ms");
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    protected Context getContext(){
        // Needs StartUpManager.createInstance to have run already. Otherwise getInstance returns
        // null and this line throws NullPointerException.
        return StartUpManager.getInstance().getContext();
    }
}
