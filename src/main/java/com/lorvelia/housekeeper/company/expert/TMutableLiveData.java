/*
 * Extends MutableLiveData so a screen can receive loading and error events as well as values. It
 * keeps the last MyObserver registered, and startLoading and setErrMsg call that observer directly
 * instead of going through value dispatch.
 */
package com.lorvelia.housekeeper.company.expert;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData和事件绑定
 */
public class TMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * Only one MyObserver is kept; a later registration replaces the earlier one.
     */
    MyObserver observer;

    @MainThread
    public void mObserve(@NonNull LifecycleOwner owner, @NonNull MyObserver observer) throws Exception {
        super.observe(owner, observer);
        if (observer == null) {
            throw new Exception("请使用MyObserver");
        }
        this.observer = observer;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        super.observe(owner, observer);
        if (observer instanceof MyObserver) {
            this.observer = (MyObserver) observer;
        }
    }

    /**
     * Throws when no MyObserver has registered, so callers wrap it in try/catch.
     */
    public void setErrMsg(String errMsg) throws Exception {
        if (observer == null) {
            throw new Exception("MyObserver 为null");
        }
        observer.onError(errMsg);
    }

    /**
     * Does nothing when no MyObserver is registered.
     */
    public void startLoading(){
        if (observer != null) {
            observer.startLoading();
        }
    }
}
