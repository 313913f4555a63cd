/*
 * Popup listener that opens the detail screen for the newly created library when the popup body is
 * clicked; label clicks do nothing.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.os.Handler;

import com.lorvelia.housekeeper.commentsdk.widget.PopupListener;

class DetailOpenListener implements PopupListener {
    final PopSuccessRunnable runnable;

    DetailOpenListener(PopSuccessRunnable popSuccessRunnable) {
        this.runnable = popSuccessRunnable;
    }

    @Override
    public void onLabelClick() {

    }

    @Override
    public void onClick() {
        // When the creation screen came from the manage page, opening waits 500 ms on the current
        // thread's looper and uses the new-intent start; otherwise the detail screen starts at
        // once.
        if (TFastCreateInspirationActivity.isFromManagePage(runnable.owner)) {
            new Handler().postDelayed(new DelayedDetailRunnable(this), 500);
        } else {
            TInspirationDetailActivity.start(runnable.owner.activity, runnable.detailId);
        }
    }
}
