/*
 * Completes a follow request started by FollowClickListener, re-enabling the button whether the
 * request succeeds or fails.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import common.ToastUtils;

class FollowRequestCallback extends ResponseCallback<TFollowApi.TFollowResBean> {

    private final FollowClickListener listener;
    private final String authorId;

    FollowRequestCallback(FollowClickListener listener, String authorId) {
        this.listener = listener;
        this.authorId = authorId;
    }

    @Override
    public void onSuccess(TFollowApi.TFollowResBean data) {
        listener.follow.setClickable(true);
        PhotoEventReporter.reportFollow(authorId, true, listener.source, listener.authorIdentity);
        ToastUtils.show(R.string.follow_success_toast);
        // The server's status is stored on the bean the listener captured, so refreshFollow then
        // shows 1 or 2 as followed and any other value as unfollowed.
        int status = data.getFollowStatus();
        if (listener.isUgc) {
            listener.ugc.setFollowStatus(status);
        } else {
            listener.detail.followStatus = status;
        }
        SlideDetailActions.refreshFollow(listener.outer, listener.isUgc, listener.ugc, listener.detail, listener.follow);
    }

    @Override
    public void onError(ApiError error) {
        // An error only re-enables the button; the bean and the button's shown state stay as they
        // were.
        listener.follow.setClickable(true);
    }

}
