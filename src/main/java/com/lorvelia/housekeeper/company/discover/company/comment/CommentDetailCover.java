/*
 * Binds one comment row in a detail list. It extends the shared comment binder with a "found
 * helpful" praise label, timeline lines and a step name in the nickname slot. Tapping the label
 * first passes a login check, then sends a like or unlike. A successful reply updates the comment
 * object and redraws the label; a failure leaves the label as it was. setItemCount must be called
 * before bind so the last row can be recognised.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashSet;
import java.util.Set;

/**
 * Desc: 单个评论详情
 */

public class CommentDetailCover extends CommentItemBinder {

    public static int detailItemLayoutRes = R.layout.company_comment_detail_item_plan_b;
    /**
     * bind hides the bottom line on row itemCount - 1, so an unset value of 0 leaves that line
     * shown on every row.
     */
    private int itemCount;
    /**
     * Holds the ids of comments whose like or unlike request is still running, shared by every row
     * this binder draws. Another tap on the same comment is dropped until its callback removes the
     * id, on success or failure.
     */
    private final Set<Integer> praisePending = new HashSet<>();

    @Override
    public void bind(int position, Context context, BaseViewHolder helper, final TCommentInfo cdto, boolean isSelf) {
        super.bind(position, context, helper, cdto, isSelf);

        // A negative praiseNum hides the label. Zero or more shows it, leaving out the count at
        // zero: 0 gives "觉得有帮助" and 3 gives "3人觉得有帮助".
        if (cdto.praiseNum > -1) {
            helper.setGone(R.id.tv_comment_prise, true);
            //点赞数
            helper.setText(R.id.tv_comment_prise, (cdto.praiseNum == 0 ? "" : cdto.praiseNum + "人") + "觉得有帮助");
            final TextView praiseView = helper.getView(R.id.tv_comment_prise);
            // The click toggles the state: a praiseStatus of 1 sends an unlike, and any other
            // status sends a like.
            praiseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //用户是否有点赞的行为
                    checkLoginAndPraise(praiseView, cdto, cdto.praiseStatus != 1);
                }
            });
            // Sets the icon from this comment's praiseStatus, rather than whatever the view showed
            // last.
            updatePraiseView(praiseView, cdto.praiseStatus == 1, cdto.praiseNum);
        } else {
            helper.setGone(R.id.tv_comment_prise, false);
        }

        // Clears the row's clickable flag so a tap on the row itself performs no click.
        helper.itemView.setClickable(false);

        //顶部线条
        helper.setGone(R.id.v_state_flag_top, helper.getAdapterPosition() != 0);

        //底部线条
        helper.setGone(R.id.v_state_flag_bottom, helper.getAdapterPosition() != itemCount - 1);

        //屏蔽无用属性
        helper.setGone(R.id.img_portrait, false);
        helper.setGone(R.id.comment_platform_flag, false);
        helper.setGone(R.id.img_verified_type, false);
        helper.setGone(R.id.tv_comment_style, false);
        helper.setVisible(R.id.comment_divide_line, false);

        // The nickname view is reused to show the comment's stepName at 15 sp, replacing the text
        // the parent binder set.
        TextView viewById = helper.getView(R.id.txt_nick);
        viewById.setTextSize(15);
        viewById.setText(cdto.stepName);
    }

    /**
     * 点赞与取消点赞
     *
     * @param cdto 评论内容
     */
    private void sendPraise(final TextView praiseView, final TCommentInfo cdto, boolean isPraise) {

        //点赞
        TLikeEvent tLikeEvent = new TLikeEvent.Builder()
                .setObjectId(cdto.commentId)
                .setModuleCode2("onlineStoreComment")
                .build();

        // The event is built first, but nothing is sent while this id is already pending, because
        // Set.add returns false for a duplicate.
        if (!praisePending.add(cdto.commentId))
            return;
        if (isPraise) {
            TInteractionHelper.getInstance().likeObject(tLikeEvent, new RequestCallback<TBaseResponse<Score>>() {
                @Override
                public void onError(ApiError error) {
                    // Only the pending mark is cleared on error, so the icon and count stay
                    // unchanged and the user can tap again.
                    praisePending.remove(cdto.commentId);
                }

                @Override
                public void onSuccess(TBaseResponse<Score> response) {
                    praisePending.remove(cdto.commentId);
                    cdto.praiseStatus = 1;
                    cdto.praiseNum++;
                    updatePraiseView(praiseView, true, cdto.praiseNum);
                }
            });
        } else {
            TInteractionHelper.getInstance().cancelLikeObject(tLikeEvent, new RequestCallback<TBaseResponse>() {
                @Override
                public void onError(ApiError error) {
                    praisePending.remove(cdto.commentId);
                }

                @Override
                public void onSuccess(TBaseResponse response) {
                    praisePending.remove(cdto.commentId);
                    cdto.praiseStatus = 0;
                    // Clamped at zero, so an unlike when the count is 0 leaves it at 0 rather than
                    // -1.
                    cdto.praiseNum = Math.max(0, cdto.praiseNum - 1);
                    updatePraiseView(praiseView, false, cdto.praiseNum);
                }
            });
        }
    }

    /**
     * Runs the praise request only after the login helper reports a passed check; cancelling the
     * login does nothing. It uses the view's own context when that is an Activity, and the top
     * activity otherwise. A null view skips everything.
     */
    private void checkLoginAndPraise(final TextView views, final TCommentInfo cdto, final boolean isPraise) {
        if (views != null) {
            if (views.getContext() instanceof Activity) {
                LoginHelper.checkLoginWithListener((Activity) views.getContext(), new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        sendPraise(views, cdto, isPraise);
                    }
                });
            } else {
                LoginHelper.checkLoginWithListener(ActivityUtils.getTopActivity(), new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        sendPraise(views, cdto, isPraise);
                    }
                });
            }
        }
    }

    /**
     * Sets the filled icon for a liked comment and the plain one otherwise, as the left compound
     * drawable, and writes the same count text that bind does.
     */
    private void updatePraiseView(TextView views, boolean isPraise, int praiseNum) {
        if (views == null) {
            return;
        }
        Drawable drawable;
        if (isPraise) {
            drawable = views.getResources().getDrawable(R.drawable.ic_comment_prise_p);
            views.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = views.getResources().getDrawable(R.drawable.ic_comment_prise);
            views.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        String praise = praiseNum == 0 ? "" : praiseNum + "人";
        views.setText(praise + "觉得有帮助");
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
