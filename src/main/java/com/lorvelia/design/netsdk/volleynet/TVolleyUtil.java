/*
 * Keeps one process-wide queue in a static field, built through i.a from the Context given to
 * initialize. getRequestQueue rebuilds it from that saved Context after stop has cleared it, so
 * initialize must run before either call.
 */
package com.lorvelia.design.netsdk.volleynet;

import android.content.Context;

import com.android.volley2.a.i;
import com.android.volley2.h;

/**
 * 基于Volley的网络封装
 * 全局都只有一个请求队列
 */
public class TVolleyUtil {
    private static h mRequestQueue;
    private static Context mContext;

    //初始化请求队列
    public synchronized static void initialize(Context context) {
        mContext = context;
        mRequestQueue = i.a(context);
        mRequestQueue.a();
    }

    public static h getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = i.a(mContext);
            mRequestQueue.a();
        }

        return mRequestQueue;
    }

    //全局终止网络请求（最好放在destroy里面去）
    public static void stop() {
        if (mRequestQueue != null) {
            mRequestQueue.b();
            mRequestQueue = null;
        }
    }

}
