/*
 * Applies the reply to a cancel-like request. Success and error both clear the diary's praise flag
 * and have the provider show the unliked state, so the row always ends up unliked, whatever the
 * server replies.
 */
package app.provider2;

import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

class UnlikeResponseCallback implements RequestCallback<TBaseResponse> {
    final LikeLoginCallback loginCallback;

    UnlikeResponseCallback(LikeLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(ApiError apiError) {
        // Unlike LikeResponseCallback, an error here changes the state exactly as success does,
        // removing the self avatar.
        loginCallback.clickListener.detail.isPraise = false;
        loginCallback.clickListener.provider.showUnliked(loginCallback.clickListener.avatarView,
                loginCallback.clickListener.likeView);
    }


    @Override
    public void onSuccess(TBaseResponse data) {
        loginCallback.clickListener.detail.isPraise = false;
        loginCallback.clickListener.provider.showUnliked(loginCallback.clickListener.avatarView,
                loginCallback.clickListener.likeView);
    }
}
