package com.lorvelia.housekeeper.video.adapter;

import com.lorvelia.housekeeper.commentsdk.core.ResponseCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.retrofit.core.error.ApiError;

/**
 * On success it only marks the item so its next bind plays the like animation. It does not change
 * the displayed count or status and does not trigger a refresh. Failures are ignored.
 */
class LikeResponseCallback implements ResponseCallback<TBaseResponse<Score>> {
    final LikeClickListener likeListener;

    LikeResponseCallback(LikeClickListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onFailure(ApiError error) {
    }

    @Override
    public void onSuccess(TBaseResponse entity) {
        likeListener.info.setShouldShowLikeAnimation(true);
    }
}
