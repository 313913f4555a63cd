/*
 * Handles the unfollow confirmation dialog opened by FollowClickListener, sending the unfollow
 * request through UnfollowRequestCallback only for the positive button.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.content.DialogInterface;

import com.lorvelia.housekeeper.base.api.TFollowApi;

class UnfollowConfirmListener implements DialogInterface.OnClickListener {

    final FollowClickListener listener;
    final String authorId;

    UnfollowConfirmListener(FollowClickListener listener, String authorId) {
        this.listener = listener;
        this.authorId = authorId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.follow.setClickable(false);
            TFollowApi.unfollow(listener.context, authorId, new UnfollowRequestCallback(this));
        }
        // Every button closes the dialog, including those that send no request.
        dialog.dismiss();
    }

}
