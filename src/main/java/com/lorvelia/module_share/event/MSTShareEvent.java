/*
 * Keeps one process-wide pair of share listeners in a lazily created singleton, so code that
 * starts a share and code that reports on it meet through getInstance. The click listener getter
 * never returns null, while the share listener getter returns whatever was last set, possibly
 * null.
 */
package com.lorvelia.module_share.event;

import com.lorvelia.module_share.listener.OnShareClickListener;
import com.lorvelia.module_share.listener.OnShareListener;

public class MSTShareEvent {

    /**
     * No-op fallback returned by getOnShareClickListener while no listener is set, so callers can
     * invoke it without a null check.
     */
    private static final OnShareClickListener sEmptyClickListener = (shareType, pt) -> {
        // 空实现
    };

    private OnShareClickListener onShareClickListener;

    private OnShareListener mOnShareListener;

    public static MSTShareEvent getInstance() {
        if (sInstance == null) {
            synchronized (MSTShareEvent.class) {
                if (sInstance == null) {
                    sInstance = new MSTShareEvent();
                }
            }
        }
        return sInstance;
    }

    private static MSTShareEvent sInstance;

    public OnShareClickListener getOnShareClickListener() {
        if (onShareClickListener == null) return sEmptyClickListener;
        return onShareClickListener;
    }

    public OnShareListener getOnShareListener() {
        return mOnShareListener;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public void setOnShareListener(OnShareListener mOnShareListener) {
        this.mOnShareListener = mOnShareListener;
    }
}
