/*
 * Receives the result of a like request and, on success, marks the item so its like animation
 * plays on the next bind.
 */
package com.lorvelia.housekeeper.video.adapter;

import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.callback2.ResultCallback;

class LikeResponseCallback implements ResultCallback<TBaseResponse<Score>> {
    final LikeClickListener likeListener;

    LikeResponseCallback(LikeClickListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onError(ApiError error) {
    }

    @Override
    public void onSuccess(TBaseResponse entity) {
        // Only the flag changes here. The adapter reads it in onBindViewHolder and clears it, so
        // the animation shows once. An error leaves the flag unset.
        likeListener.info.setShouldShowLikeAnimation(true);
    }
}
