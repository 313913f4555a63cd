/*
 * Process-wide singleton that keeps no activities itself. It passes each add or remove request to
 * the one registered OnAddActivityCallback, and with no callback both calls do nothing. Setting a
 * callback replaces the previous one, and setting null turns forwarding off.
 */
package com.lorvelia.im.ui.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 打开的Activity管理器 (栈管理器)
 */

public class TIMActivityStackManager {
    private static TIMActivityStackManager instance;


    private TIMActivityStackManager() {
    }

    public static TIMActivityStackManager getInstance() {
        // Created lazily on first use; the second null check inside the lock stops two threads
        // from each building an instance.
        if (instance == null) {
            synchronized (TIMActivityStackManager.class) {
                if (instance == null) {
                    instance = new TIMActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only one listener is held, so the most recent setOnAddActivityCallback wins.
     */
    private OnAddActivityCallback mOnAddActivityCallback;

    public void addActivityIntoStackManager(AppCompatActivity activity) {
        if (mOnAddActivityCallback != null) {
            mOnAddActivityCallback.onAddActivity(activity);
        }
    }

    public void removeActivityFromStackManager(AppCompatActivity activity) {
        if (mOnAddActivityCallback != null) {
            mOnAddActivityCallback.onRemoveActivity(activity);
        }
    }

    public void setOnAddActivityCallback(OnAddActivityCallback onAddActivityCallback) {
        this.mOnAddActivityCallback = onAddActivityCallback;

    }

    /**
     * The implementer owns the actual list of activities and handles both add and remove.
     */
    public interface OnAddActivityCallback {
        void onAddActivity(AppCompatActivity activity);

        void onRemoveActivity(AppCompatActivity activity);
    }
}
