/*
 * Receives the answer to a follow or unfollow request. On success with a body, it enables the
 * button again and shows the follow status the server returned. It then shows a toast for the
 * requested direction. On error, it only enables the button again.
 */
package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;

import netcallback.ResponseCallback;

import app.toolkit.ToastUtils;

import com.lorvelia.supreme.sdk.net.ApiError;

class FollowRequestCallback extends ResponseCallback<TFollowApi.TFollowResBean> {
    final FollowClickListener listener;
    final boolean isFollow;

    FollowRequestCallback(FollowClickListener listener, boolean isFollow) {
        this.listener = listener;
        this.isFollow = isFollow;
    }

    @Override
    public void onSuccess(TFollowApi.TFollowResBean data) {
        if (data != null) {
            int followstatus = data.getFollowStatus();
            listener.follow.setClickable(true);
            // The shown state comes from the server's followStatus, not from the direction that
            // was requested.
            listener.follow.setFollowStatus((followstatus));
        }
        // The toast is chosen by isFollow, not by the returned status: a true request always shows
        // the follow toast.
        common.ToastUtils.showRes(isFollow ? R.string.follow_success_toast : R.string.unfollow_success_toast);
    }

    @Override
    public void onError(ApiError error) {
        listener.follow.setClickable(true);
    }
}
