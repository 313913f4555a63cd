/*
 * Starts a like or unlike for one diary row when its heart is tapped. A throttle check can drop
 * the tap; otherwise a login check runs and LikeLoginCallback chooses the request. The diary, row
 * position and both views are kept as fields for the callbacks that follow.
 */
package app.provider2;

import android.view.View;

import app.inspiration.ClickThrottle;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.TLikeAvatarView;

class LikeClickListener implements View.OnClickListener {
    final TDiaryDetail detail;
    final int position;
    final TLikeAvatarView avatarView;
    final TAnimateLikeView likeView;
    LocaleDetailProvider provider;

    LikeClickListener(LocaleDetailProvider provider, TDiaryDetail detail, int position,
                      TLikeAvatarView avatarView, TAnimateLikeView likeView) {
        this.provider = provider;
        this.detail = detail;
        this.position = position;
        this.avatarView = avatarView;
        this.likeView = likeView;
    }

    @Override
    public void onClick(View view) {
        // When ClickThrottle.isAcceptedAt reports true for the current time, the tap ends here: no
        // login check runs and no request is sent.
        if (ClickThrottle.isAcceptedAt(System.currentTimeMillis())) {
            return;
        }
        try {
            LoginHelper.checkLoginWithListener(provider.activity, new LikeLoginCallback(this));
        } catch (Exception e) {
        }
    }

}
