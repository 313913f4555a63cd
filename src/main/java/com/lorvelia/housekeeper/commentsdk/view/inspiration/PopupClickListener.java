/*
 * Handles a tap on the collect popup by opening the detail page for the library id it holds. In
 * move mode it posts a DelayedDetailOpener on a new Handler to run after 500 ms; otherwise it
 * calls start at once.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.os.Handler;

import com.lorvelia.housekeeper.commentsdk.widget.PopupListener;

class PopupClickListener implements PopupListener {
    final TInspirationListWindowActivity owner;
    final int position;

    PopupClickListener(TInspirationListWindowActivity windiw, int libId) {
        owner = windiw;
        position = libId;
    }

    @Override
    public void onClick() {
        if (TInspirationListWindowActivity.ACTION_MOVE.equals(owner.mActionType)) {
            new Handler().postDelayed(new DelayedDetailOpener(this), 500);
        } else {
            TInspirationDetailActivity.start(owner.activity, position);
        }

    }

    @Override
    public void onLabelClick() {

    }

}
