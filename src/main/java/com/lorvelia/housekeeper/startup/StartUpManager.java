/*
 * Holds one process-wide manager with the application context, plus a static debug flag that
 * Task.run reads. createInstance must be called first, because getInstance just returns the field
 * and yields null before that. createInstance is synchronized and keeps the first context; later
 * calls return the same instance and ignore their argument.
 */
package com.lorvelia.housekeeper.startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StartUpManager {

    private static boolean debugMode;
    private static StartUpManager instance = null;

    /**
     * 任务队列
     */
    private final List<TaskGroup> taskList = new ArrayList<>();

    private final Context context;


    private StartUpManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null. ");
        }
        this.context = context;
    }


    public static StartUpManager getInstance() {
        return instance;
    }

    public static synchronized StartUpManager createInstance(Context context) {
        if (instance == null) {
            instance = new StartUpManager(context);
        }
        return instance;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    public static void setDebug(boolean debug) {
        StartUpManager.debugMode = debug;
    }

    public Context getContext() {
        return context;
    }
}
