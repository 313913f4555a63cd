/*
 * Holds a single OnRenderFinisListener so one side can register it and another fetch it later; a
 * second set replaces the first, and setting null clears it.
 */
package com.lorvelia.steward.react.data;

public class OnRenderFinisListenerImp {

    private OnRenderFinisListener mOnRenderFinisListener;

    public OnRenderFinisListener getOnRenderFinisListener() {
        return mOnRenderFinisListener;
    }

    public void setOnRenderFinisListener(OnRenderFinisListener onRenderFinisListener) {
        this.mOnRenderFinisListener = onRenderFinisListener;
    }
}
