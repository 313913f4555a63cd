/*
 * After the login check passes, builds a like event from the diary id, the row position and the
 * activity's class name. It then sends either a like or a cancel, depending on the diary's current
 * praise flag. The reply callbacks receive this object so they can reach the row's diary and
 * views.
 */
package app.provider2;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.event.TLikeEvent;

class LikeLoginCallback implements LoginHelper.LoginCheckListener {
    final LikeClickListener clickListener;

    LikeLoginCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancelLogin() {
    }

    @Override
    public void onPassLoginCheck() {

        TLikeEvent event = new TLikeEvent.Builder()
                .setObjectId(TextUtils.isEmpty(clickListener.detail.getId()) ? 0 : Integer.parseInt(clickListener.detail.getId()))
                .setPosition2(clickListener.position)
                .setSourcePath2(clickListener.provider.activity
                        .getClass().getCanonicalName())
                .setModuleCode2("diary")
                .build();
        // The flag is not flipped here; only the reply callbacks change it and redraw the views.
        if (!clickListener.detail.isPraise) {
            TInteractionHelper
                    .getInstance()
                    .likeObject(
                            event, new LikeResponseCallback(this));
        } else {
            TInteractionHelper
                    .getInstance()
                    .cancelLikeObject(event, new UnlikeResponseCallback(this));
        }
    }
}
