/*
 * Keeps in-process service objects in a concurrent map keyed by class canonical name or by any
 * given string. A Class lookup and a lookup by that class's canonical name therefore find the same
 * entry. Each registration first passes the service and the stored context to
 * CommonUtil.invokeTAutowired, so setContext should come before registering.
 */
package com.lorvelia.communicate.basic.local;

import android.content.Context;

import com.lorvelia.communicate.basic.utils.CommonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地互访服务的提供类
 */
public class LocalApi implements ILocalApi {
    /**
     * 原则上，一个进程只需要一个上下文即可
     */
    private Context mContext;
    /**
     * 本地服务对象列表
     */
    private final Map<String, Object> mLocalApiMap;

    {
        mLocalApiMap = new ConcurrentHashMap<>();
    }

    @Override
    public Object getLocalApi(Class<?> clz) {
        // getCanonicalName is null for anonymous and local classes, and the map rejects a null key
        // with NullPointerException.
        return mLocalApiMap.get(clz.getCanonicalName());
    }

    @Override
    public void registerApi(Class<?> aClass, Object service) {
        CommonUtil.invokeTAutowired(service, mContext);
        // Registering the same name again replaces the earlier object. A null service makes the
        // map throw NullPointerException.
        mLocalApiMap.put(aClass.getCanonicalName(), service);
    }

    /**
     * 注册上下文对象
     *
     * @param mContext
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void unregisterApi(String clz) {
        mLocalApiMap.remove(clz);
    }

    @Override
    public Object getLocalApi(String clz) {
        return mLocalApiMap.get(clz);
    }

    @Override
    public void registerApi(String className, Object service) {
        CommonUtil.invokeTAutowired(service, mContext);
        mLocalApiMap.put(className, service);
    }
}
