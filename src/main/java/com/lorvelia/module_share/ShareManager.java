/*
 * Holds one application-wide Context in a public static field; getContext returns null until init
 * has run.
 */
package com.lorvelia.module_share;

import android.content.Context;

public class ShareManager {
    public static Context mContext;

    /**
     * 获取分享上下文
     *
     * @return Context
     */
    public static Context getContext() {
        return mContext;
    }

    public static void init(Context context) {
        mContext = context;
    }
}
