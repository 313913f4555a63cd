/*
 * Applies the reply to a like request. On success, or on error code 30007, it marks the diary as
 * praised and has the provider show the liked state without animation. Any other error leaves the
 * flag and the views unchanged.
 */
package app.provider2;

import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

class LikeResponseCallback implements RequestCallback<TBaseResponse<Score>> {
    final LikeLoginCallback loginCallback;

    LikeResponseCallback(LikeLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(ApiError apiError) {
        // With no diary there is nothing to update, so both paths stop early.
        if (loginCallback.clickListener.detail == null) {
            return;
        }
        if (apiError.getCode() == 30007) {// 错误码 30007 按已点赞处理
            loginCallback.clickListener.detail.isPraise = true;
            loginCallback.clickListener.provider.showLiked(loginCallback.clickListener.avatarView,
                    loginCallback.clickListener.likeView);
        }
    }


    @Override
    public void onSuccess(TBaseResponse<Score> data) {
        TDiaryDetail detail = loginCallback.clickListener.detail;
        if (detail == null) {
            return;
        }
        // The flag is set before the views change, so a rebind of this row also draws it as liked.
        detail.isPraise = true;
        loginCallback.clickListener.provider.showLiked(loginCallback.clickListener.avatarView,
                loginCallback.clickListener.likeView);
    }
}
