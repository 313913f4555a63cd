/*
 * Startup task that initializes AppSys with a handler for aborts and crashes, then reads and logs
 * the device id. Crashes reach onUncaughtExceptionHappened, which filters some, forwards the rest
 * to the uncaught-exception handler that was in place before AppSys.init, and logs them.
 * onBandageExceptionHappened only logs its throwable with its stack trace. Debug builds also show
 * toasts on entering safe mode and on crashes.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import app.util.toast.TsdkLogger;

import android.util.Log;

import com.lorvelia.appsys3.AppSys;
import com.lorvelia.appsys3.IAbortExceptionHandler;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CrashFilter;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.tianeye.util.AppInfo;

import errorutil.ErrorUtils;

import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class AppSysInitTask extends Task{

    @Override
    public void execute() {
        // Read before AppSys.init so the handler that existed beforehand can still be called from
        // the callback below; it may be null.
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        AppSys.init(TBaseModuleApplication.getContext(), null, new IAbortExceptionHandler() {
            @Override
            protected void onEnterSafeMode() {
                // 进入安全模式
                if (TBaseModuleApplication.IS_DEBUG) {
                    ToastUtils.show("已进入安全模式");
                    TsdkLogger.errorTagged("AppSys", "已进入安全模式");
                }
            }

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // A TimeoutException on the FinalizerWatchdogDaemon thread, or a missing default
                // handler, skips both filtering and forwarding, leaving only the debug toast.
                if (!((throwable instanceof TimeoutException) && thread.getName().equals("FinalizerWatchdogDaemon")) && defaultExceptionHandler != null) {
                    String message = ErrorUtils.getStackTraceString(throwable);
                    // Ignorable crashes are logged as warnings and return early, so neither the
                    // default handler nor the debug toast sees them.
                    if (CrashFilter.isIgnorableCrash(throwable)) {
                        TsdkLogger.warnTagged("AppSys", "sIsSafeMode: false , ignore Exception \n >>" + message);
                        return;
                    } else {
                        // 交由默认处理器处理异常
                        defaultExceptionHandler.uncaughtException(thread, throwable);
                        // Logged only after the default handler has returned.
                        TsdkLogger.errorTagged("AppSys", "sIsSafeMode: false , onUncaughtExceptionHappened \n >>" + message);
                    }
                }
                if (TBaseModuleApplication.IS_DEBUG) {
                    ToastUtils.show("发生了崩溃！");
                }
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                TsdkLogger.errorTagged("AppSys", "sIsSafeMode: true , onBandageExceptionHappened \n >>" + ErrorUtils.getStackTraceString(throwable));
            }
        });

        // The device id fetched here is written to the info log at the end of execute, under the
        // package-name tag.
        String fid = AppInfo.getDeviceId();
        List<String> defUern = new ArrayList<String>();

        defUern.add("29ea775952168c54c44dea3d34c6fbf6");

        defUern.add("eb5ccaf8bc31eb0c2d9bf8b00ea3c16b");
        defUern.add("14710ec96ff7e6a942dab8c956b3e10d");
        defUern.add("40494bb07f66b17ba333b79eab6c9c2c");
        defUern.add("a47760b48adcdf12e1dccd997d0479b2");
        defUern.add("2b508d8af6bbdb2215ded6b9d3108463");
        defUern.add("ac4858e85861b164405d9b37db04dd80");
        defUern.add("1bda7e440c9635a013c5dae258ff2a8f");
        defUern.add("7b29a46cb2e424d5f2911b750c2a63a2");
        defUern.add("626f45aae736da1e51dec16bcbe48299");

        defUern.contains(fid);

        Log.i("com.lorvelia.housekeeper", "fid " + fid);
    }
}
