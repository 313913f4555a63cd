/*
 * Handles a tap on the follow button for either a UGC picture or a pretty-picture detail, with
 * isUgc choosing which bean supplies the author id and status. When the author is not followed, it
 * sends a follow request through FollowRequestCallback. Otherwise it asks for confirmation through
 * UnfollowConfirmListener, which sends the unfollow. Those callbacks read this listener's fields
 * to update the same bean and button, then call SlideDetailActions.refreshFollow.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.content.Context;
import android.view.View;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.interaction.follow.CommonFollow;

import app.dialog2.ConfirmDialog;

class FollowClickListener implements View.OnClickListener
{

    final SlideDetailActions outer;
    final Context context;
    final boolean isUgc;
    final TUgcPicDetail ugc;
    final TPrettyDetailBean detail;
    final CommonFollow follow;
    final int source;
    final int authorIdentity;

    FollowClickListener(SlideDetailActions outer, Context context, boolean isUgc, TUgcPicDetail ugc, TPrettyDetailBean detail,
                        CommonFollow follow, int source, int authorIdentity)
    {
        this.outer = outer;
        this.context = context;
        this.isUgc = isUgc;
        this.ugc = ugc;
        this.detail = detail;
        this.follow = follow;
        this.source = source;
        this.authorIdentity = authorIdentity;
    }

    @Override
    public void onClick(View v)
    {
        // Nothing happens unless TLoginRetardationActivity.checkLogin returns false.
        if (!TLoginRetardationActivity.checkLogin(context))
        {
            String authorId;
            int status;
            if (isUgc)
            {
                authorId = ugc.getAuthorId();
                status = ugc.getFollowStatus();
            } else
            {
                authorId = "" + detail.getAuthorId();
                status = detail.followStatus;
            }
            // Only status 0 sends a follow; any other value, such as 1 or 2, leads to the unfollow
            // confirmation.
            if (status == 0)
            {
                // The button stays disabled until FollowRequestCallback re-enables it on success
                // or error, which blocks repeated taps while the request is pending.
                follow.setClickable(false);
                TFollowApi.follow(context, authorId, new FollowRequestCallback(this, authorId));
            } else
            {
                new ConfirmDialog(context, new UnfollowConfirmListener(this, authorId)).show();

            }
        }
    }
}
