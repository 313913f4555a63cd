/*
 * Wraps one start-up step named by class and method strings and runs it through reflection. The
 * caller picks the receiver: execute builds a fresh object with the no-argument constructor,
 * executeStaticMethod passes none, and executeConstructor builds one with a chosen constructor and
 * arguments. Every path catches any Throwable, prints it, reports it through CrashReport and logs
 * it, so a failing step never throws to the caller. The level only selects the log priority of the
 * timing line, which is written only when TBaseModuleApplication.IS_DEBUG is set.
 */
package com.lorvelia.housekeeper.base.application.common;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Application    启动时的初始化任务实现class
 *
 */
public class TAppInitialTask {
    /**
     * Single parameter type of the target method; when null, the method is looked up with no
     * parameters. It must be set together with instance, which is passed as the only argument.
     */
    private Class methodCls;
    private Object instance;
    private String className;
    private String methodName;
    /**
     * Constructors without a level keep VORBOSE.
     */
    private int level = Level.VORBOSE;

    /**
     * The numbers only select a branch in printLog; any other level prints nothing.
     */
    public interface Level {
        int IDLE_MAIN = 2;
        int VORBOSE = 1;
        int VITAL = 4;
        int SUB_THREAD = 3;
    }

    public TAppInitialTask(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }

    public TAppInitialTask(String className, String methodName, Class methodCls, Object instance) {
        this.className = className;
        this.methodName = methodName;
        this.instance = instance;
        this.methodCls = methodCls;
    }

    public TAppInitialTask(int level, String className, String methodName) {
        this.level = level;
        this.className = className;
        this.methodName = methodName;
    }

    public TAppInitialTask(int level, String className, String methodName, Class methodCls, Object instance) {
        this.level = level;
        this.className = className;
        this.methodName = methodName;
        this.instance = instance;
        this.methodCls = methodCls;
    }

    private void printLog(String str) {
        if (TBaseModuleApplication.IS_DEBUG) {
            switch (level) {
                case Level.IDLE_MAIN:
                    Log.d("com.lorvelia.housekeeper", "Level.IDLE >> " + str);
                    break;
                case Level.VORBOSE:
                    Log.v("com.lorvelia.housekeeper", "Level.VORBOSE >> " + str);
                    break;
                case Level.VITAL:
                    Log.w("com.lorvelia.housekeeper", "Level.VITAL >> " + str);
                    break;
                case Level.SUB_THREAD:
                    Log.i("com.lorvelia.housekeeper", "Level.THREAD >> " + str);
                    break;
            }
        }
    }

    private void reflectMethod(boolean isStatic) throws Exception {
        Class<?> cls = Class.forName(className);
        Method method;
        if (methodCls == null) {
            method = cls.getMethod(methodName);
        } else {
            method = cls.getMethod(methodName, methodCls);
        }
        method.setAccessible(true);
        // A new object is created on every non-static call, so no state carries over between
        // tasks; for a static target the constructor still runs, although invoke ignores the
        // receiver.
        Object o = null;
        // A null receiver works only for static methods; an instance method would fail with
        // NullPointerException, caught by the caller.
        if (isStatic) {
            o = null;
        } else {
            // 采用无参构造方法创建一个对象
            o = cls.newInstance();
        }
        if (instance == null) {
            method.invoke(o);
        } else {
            method.invoke(o, instance);
        }
    }

    public void execute() {
        try {
            // The time covers class loading, method lookup, construction and the call; it is
            // logged only on success.
            long beginTime = System.currentTimeMillis();
            reflectMethod(false);
            printLog("execute initial -> " + className + ".(" + methodName + ")  --" + (System.currentTimeMillis() - beginTime) + "ms--");
        } catch (Throwable throwable) {
            // Failures inside the target arrive wrapped in InvocationTargetException.
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);

            Log.e("com.lorvelia.housekeeper", "execute initial error! -> " + className + "#" + methodName
                    + " error==" + throwable);
        }
    }

    public void executeStaticMethod() {
        try {
            long beginTime = System.currentTimeMillis();
            reflectMethod(true);
            printLog("execute initial static -> " + className + ".(" + methodName + ")  --" + (System.currentTimeMillis() - beginTime) + "ms--");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);

            Log.e("com.lorvelia.housekeeper", "execute initial static error! -> " + className + "#" + methodName
                    + " error==" + throwable);
        }
    }

    /**
     * Convenience form for a constructor taking one argument, which is wrapped in a single-element
     * list.
     */
    public void executeConstructor(Object ownerAgrs, Class... classObjs) {
        List<Object> list = new ArrayList<>();
        list.add(ownerAgrs);
        executeConstructor(list, classObjs);
    }

    public void executeConstructor(List<Object> args, Class<?>... classObjs) {
        try {
            // classObjs must match the constructor's declared parameter types exactly, and args
            // must supply values in the same order; this lookup happens before timing starts.
            Constructor<?> constructor = Class.forName(className).getConstructor(classObjs);
            long beginTime = System.currentTimeMillis();
            Class<?> cls = Class.forName(className);
            Method method;
            if (methodCls == null) {
                method = cls.getMethod(methodName);
            } else {
                method = cls.getMethod(methodName, methodCls);
            }
            method.setAccessible(true);
            if (instance == null) {
                method.invoke(constructor.newInstance(args.toArray()));
            } else {
                method.invoke(constructor.newInstance(args.toArray()), instance);
            }
            printLog("execute initial Constructor -> " + className + ".(" + methodName + ")  --" + (System.currentTimeMillis() - beginTime) + "ms--");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);

            Log.e("com.lorvelia.housekeeper", "execute initial Constructor error! -> " + className + "#" + methodName
                    + " error==" + throwable);
        }
    }
}
