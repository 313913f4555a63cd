/*
 * Base view holder for stream items, which registers itself as the click listener for the whole
 * item view. Subclasses implement bindData and may override the empty lifecycle hooks and onClick.
 * clickFrequently gives a 500 ms repeated-tap guard.
 */
package com.lorvelia.housekeeper.base.ui.stream.viewtype.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.stream.register.callback.StreamViewType;

public abstract class TBaseStreamHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private long mLastClickTime;
    private StreamViewType mViewType;


    protected TBaseStreamHolder(View itemView) {
        super(itemView);
        // Every tap on the row goes to onClick, which does nothing unless a subclass overrides it.
        itemView.setOnClickListener(this);
    }

    public abstract void bindData(Object data, int position, boolean isLightMode);

    public void onCreate() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onRestart() {

    }

    public void onDestroy() {

    }

    public void setViewType(StreamViewType viewType) {

    }


    protected Context getContext() {
        return itemView.getContext();
    }

    @Override
    public void onClick(View v) {

    }

    public StreamViewType getViewType() {
        return null;
    }

    /**
     * Returns true when this call comes within 500 ms of the last one, and records the time in
     * both cases. Example: the last call was at 1000; a call at 1400 gives 400, so it returns
     * true; a call at 1600 gives 600, so it returns false. Taps every 400 ms keep returning true.
     */
    public boolean clickFrequently(long mCurrentTime) {
        boolean isClick = false;
        long dur = mCurrentTime - this.mLastClickTime;
        if (dur > 500) {
            isClick = false;
            this.mLastClickTime = mCurrentTime;
        } else {
            isClick = true;
            this.mLastClickTime = mCurrentTime;
        }

        return isClick;
    }
}
