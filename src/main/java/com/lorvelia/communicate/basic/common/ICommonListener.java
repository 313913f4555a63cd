/*
 * Keeps process-wide binder callbacks. Interface fields are implicitly public static final, so
 * every implementer shares the same single current binder and the same synchronized list. The
 * default methods only read and write these two shared holders.
 */
package com.lorvelia.communicate.basic.common;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public interface ICommonListener {

    /**
     * 管理异步回调的接口
     */
    List<IBinder> mCallbacks = Collections.synchronizedList(new ArrayList<>());

    //保存当前的监听接口
    AtomicReference<IBinder> mIBinder = new AtomicReference<>();


    default IBinder getCallback() {
        return mIBinder.get();
    }

    default List<IBinder> getCallbacks() {
        return mCallbacks;
    }

    default void removeCallback() {
        mIBinder.set(null);
    }

    default void removeCallbacks(IBinder callback) {
        mCallbacks.remove(callback);
    }

    default void setCallback(IBinder callback) {
        mIBinder.set(callback);
    }

    /**
     * Skips a binder that is already in the list, so adding the same one twice keeps one entry.
     */
    default void setCallbacks(IBinder callback) {
        List<IBinder> callbacks = mCallbacks;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
