/*
 * Drops repeated clicks so that a subclass's onDebouncedClick runs at most once per second for the
 * same view id.
 */
package com.lorvelia.sdk.base.ui;

import android.util.Log;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime;
    private int lastViewId;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        long currentTime = System.currentTimeMillis();
        // Dropped clicks do not restart the window: accepted at 5000 ms, dropped at 5600, accepted
        // again at 6100. A click on a different id always passes.
        if (Math.abs(currentTime - lastClickTime) < 1000 && viewId == lastViewId) {
            Log.d("click", "id:" + viewId);
            return;
        }
        lastClickTime = currentTime;
        lastViewId = viewId;
        onDebouncedClick(view);
    }

    abstract void onDebouncedClick(View v);
}
