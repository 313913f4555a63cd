/*
 * Completes an unfollow request: the button is re-enabled on success or failure, and on success
 * the event is reported, a toast is shown and the author is marked unfollowed.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import common.ToastUtils;

class UnfollowRequestCallback extends ResponseCallback<TFollowApi.TFollowResBean> {

    final UnfollowConfirmListener confirmListener;

    UnfollowRequestCallback(UnfollowConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(TFollowApi.TFollowResBean data) {
        confirmListener.listener.follow.setClickable(true);
        PhotoEventReporter.reportFollow(confirmListener.authorId, false,
                confirmListener.listener.source, confirmListener.listener.authorIdentity);
        ToastUtils.show(R.string.unfollow_success_toast);
        // The response body is not read; status 0 is written straight to the bean the click
        // listener captured, so refreshFollow then shows the unfollowed state.
        if (confirmListener.listener.isUgc) {
            confirmListener.listener.ugc.setFollowStatus(0);
        } else {
            confirmListener.listener.detail.followStatus = 0;
        }
        SlideDetailActions.refreshFollow(confirmListener.listener.outer, confirmListener.listener.isUgc,
                confirmListener.listener.ugc, confirmListener.listener.detail, confirmListener.listener.follow);
    }

    @Override
    public void onError(ApiError error) {
        // A failed request only re-enables the button, so it keeps showing the followed state.
        confirmListener.listener.follow.setClickable(true);
    }

}
