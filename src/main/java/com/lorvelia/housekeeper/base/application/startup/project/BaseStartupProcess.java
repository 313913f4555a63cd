/*
 * Runs a process's startup tasks through StartupRunner in two phases: a base list, then a private
 * list meant for after the privacy grant. Subclasses supply both lists through the two abstract
 * hooks, which are called lazily and cached, and they may also supply completion listeners.
 * execute runs the base phase and blocks on it, and it moves straight to the private phase only
 * when there is no base list. The grant flag lives in the shared preference store, which
 * AppStartup also reads.
 */
package com.lorvelia.housekeeper.base.application.startup.project;

import startup.StartupListener;
import startup.StartupRunner;

import android.content.Context;

import com.rousetime.android_startup.model.LoggerLevel;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;

import app.startup.model.AppConfig;

import java.util.List;

import common.PreferenceStore;

/**
 * 基础的startup方案,根据 是否同意隐私政策 实现分开.
 */
public abstract class BaseStartupProcess {

    private static final String KEY = "isPolicyGranted";

    private List<BaseStartupTask> baseStartupList;
    private List<BaseStartupTask> privateStartupList;
    private boolean privateStarted;

    protected boolean isAgree;

    private void log(String msg) {
    }

    public void agree() {
        // When the network type is 0 at the moment of granting, a separate flag is recorded before
        // the grant itself is saved.
        if (AppUtils.getNetworkType(getContext()) == 0) {
            PreferenceStore.getInstance().putBoolean("last_vision_no_network", true);
        }

        setAgree(true);
    }

    public void disagree() {
        setAgree(false);
    }

    /**
     * Only a true value is cached in the field, and false is re-read from the store on each call.
     * A grant saved later by agree() is therefore picked up, but once true is cached, a later
     * disagree() does not change what this returns.
     */
    public boolean isAgree() {
        if (isAgree) {
            return true;
        } else {
            boolean isAgree = PreferenceStore.getInstance().getBoolean(KEY, false);
            this.isAgree = isAgree;
            return isAgree;
        }
    }

    private void setAgree(boolean agree) {
        PreferenceStore.getInstance().putBoolean(KEY, agree);
    }

    public void execute(Context context) {
        baseAppStartup(context);
    }

    public String getProcessName(Context context) {
        return AppUtil.getCurProcessName(context);
    }

    private void baseAppStartup(Context context) {
        // With a base list, the private phase is not started here; it follows only if the base
        // listener calls privateAppStartup, as MainStartupProcess does.
        if (getBaseStartupList() != null) {
            log("baseAppStartup 11..");
            new StartupRunner.Builder()
                    .setConfig(getConfig(getBaseStartupListener()))
                    .addStartups(getBaseStartupList())
                    .build(context).start().await();
        } else {
            log("baseAppStartup 22..");
            privateAppStartup(context);
        }
    }

    /**
     * Base启动任务结束监听
     *
     * @return {@link StartupListener}
     */
    protected StartupListener getBaseStartupListener() {
        return null;
    }

    /**
     * 隐私启动任务结束监听
     *
     * @return {@link StartupListener}
     */
    protected StartupListener getPrivateStartupListener() {
        return null;
    }

    protected Context getContext() {
        return TBaseModuleApplication.getContext();
    }

    /**
     * A null private list means nothing runs; an empty list still builds and runs a runner. It runs
     * once in a process: after the base tasks of a granted start, or when the grant is given.
     */
    public void privateAppStartup(Context context) {
        if (privateStarted) {
            return;
        }
        privateStarted = true;
        if (getPrivateStartupList() != null) {
            log("privateAppStartup..");
            new StartupRunner.Builder()
                    .setConfig(getConfig(getPrivateStartupListener()))
                    .addStartups(getPrivateStartupList())
                    .build(context)
                    .start()
                    .await();
        }
    }

    private AppConfig getConfig(StartupListener startupListener) {
        AppConfig.Builder builder = new AppConfig.Builder();
        // Each runner waits up to 4000 ms in await(), the log level follows the debug flag, and a
        // null listener is simply not registered.
        builder.setAwaitTimeout(4000L).setLoggerLevel(
                TBaseModuleApplication.IS_DEBUG ? LoggerLevel.DEBUG : LoggerLevel.ERROR);
        if (startupListener != null) {
            builder.setListener(startupListener);
        }
        return builder.build();
    }

    abstract List<BaseStartupTask> onBaseAppStartupList();

    abstract List<BaseStartupTask> onPrivateAppStartupList();

    public List<BaseStartupTask> getBaseStartupList() {
        // A hook that returns null is not cached and is called again next time, so its side
        // effects repeat. A non-null list is built once and reused even if the grant changes
        // later.
        if (baseStartupList == null) {
            return baseStartupList = onBaseAppStartupList();
        }
        return baseStartupList;
    }

    public List<BaseStartupTask> getPrivateStartupList() {
        if (privateStartupList == null) {
            return privateStartupList = onPrivateAppStartupList();
        }
        return privateStartupList;
    }

}
