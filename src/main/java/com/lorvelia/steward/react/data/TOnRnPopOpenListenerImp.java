/*
 * Holds one TOnRnPopOpenListener; ReactNativeDataHelper keeps a single instance, so a new listener
 * replaces the earlier one for all callers.
 */
package com.lorvelia.steward.react.data;

/**
 * 打开RN监听
 */
public class TOnRnPopOpenListenerImp {

    private TOnRnPopOpenListener mTOnRnPopOpenListener;

    public void setTOnRnPopOpenListener(TOnRnPopOpenListener onRnPopOpenListener) {
        this.mTOnRnPopOpenListener = onRnPopOpenListener;
    }

    public TOnRnPopOpenListener getOnRnPopOpenListener() {
        return mTOnRnPopOpenListener;
    }
}
