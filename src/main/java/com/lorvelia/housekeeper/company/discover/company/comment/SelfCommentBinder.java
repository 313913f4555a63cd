/*
 * Extends CommentItemRenderer for the viewer's own comments: after the base bind, it adds review
 * status badges, an add-follow-up button and a more menu. One popup is inflated in the constructor
 * and reused, and each showPopup call sets which of delete and edit are visible and rewires both
 * to the tapped comment. Delete and edit each pass through a confirmation dialog before reaching
 * the CommentActionListener2 set by the host, with edit routed through EditClickListener and
 * EditDialogConfirmListener.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TCommentSelf;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import appoint.AppointManager;
import app.util.toast.TsdkLogger;

public class SelfCommentBinder extends CommentItemRenderer {
    public static int layoutRes = R.layout.company_comment_me_add_btn_plan_b;
    /**
     * One popup shared by all rows; package-private so EditClickListener can dismiss it.
     */
    PopupWindow popupWindow;
    View deleteView;
    View editView;
    /**
     * Host callback; while it is null, confirming delete or edit has no effect.
     */
    private CommentActionListener2 actionListener;
    /**
     * Reset and recomputed on every bind from the row's follow-up entries; the more-menu listener
     * reads this field at tap time.
     */
    boolean hasRejectedReply;

    /**
     * Static accessor that lets EditDialogConfirmListener reach the private listener.
     */
    static CommentActionListener2 getActionListener(SelfCommentBinder binder) {
        return binder.actionListener;
    }

    @Override
    public void bind(int position, Context context, BaseViewHolder helper, TCommentInfo itemData, boolean isHomePage) {
        super.bind(position, context, helper, itemData, isHomePage);
        // Every item passed here must be a TCommentSelf; any other TCommentInfo throws
        // ClassCastException.
        TCommentSelf data = (TCommentSelf) itemData;
       TMUIRoundButton addFollowComment = helper.getView(R.id.comment_self_add);
        // The add-follow-up button is offered only while the comment has no follow-up or reply
        // entries.
        addFollowComment.setVisibility(
                data.replyComment == null || data.replyComment.isEmpty() ? View.VISIBLE : View.GONE
                );
        hasRejectedReply = false;
        String followStatus = "";
        List<TCommentInfo.ReplyComment> followComments = data.replyComment;
        // Looks at follow-up entries (identify 0 with content); when there are several, the last
        // one sets both the rejected flag (isPass 2) and the status text. Skipped when
        // followItemView is null, which leaves both at their defaults.
        if (followComments != null) {
            if (followItemView != null) {
                for (TCommentInfo.ReplyComment comment : followComments) {
                    if (comment != null && !TextUtils.isEmpty(comment.content)) {
                        if(comment.identify == 0){
                            hasRejectedReply = comment.isPass == 2;
                            followStatus = statusText(comment.isPass);
                        }
                    }
                }
            }
        }
        // The more button shows when the comment can be deleted (isShow > 0) or when the comment
        // or its follow-up was rejected.
        helper.setVisible(R.id.comment_more,data.isShow > 0 || data.isPass == 2 || hasRejectedReply);
        helper.setVisible(R.id.tv_comment_prise,false);
        if(addFollowComment.getVisibility() == View.VISIBLE){
            addFollowComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppWidgetEvent.build("appWidgetClick")
                            .setPageUid(TCommentListMainFragment.class)
                            .setWidgetUid("add_review_btn")
                            .setWidgetTitle("追加评价")
                            .putString("cmp_id", String.valueOf(data.companyId))
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("cmp_type", "cmp")
                            .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                            .report();
                    // Opens the comment screen for a follow-up with the comment id and its three
                    // stored level values.
                    TCommentActivity.start(v.getContext(),
                            String.valueOf(data.companyId),
                            CompanyDetailParams.getInstance().getCompanyName(),
                            data.commentId,
                            data.designLevel,
                            data.serviceLevel,
                            data.constructLevel);
                }
            });
        }

        TMUIRoundButton verifyFlag = helper.getView(R.id.comment_platform_flag);
        // isPass 0 yields the under-review text with the badge selected, 2 yields the rejected
        // text unselected, and any other value gives null, which hides the badge.
        String status = statusText(data.isPass);
        verifyFlag.setVisibility(TextUtils.isEmpty(status)?View.GONE:View.VISIBLE);
        helper.setVisible(R.id.img_verified_type,false);
        verifyFlag.setSelected(data.isPass == 0);
        verifyFlag.setText(status);

        // True when no follow-up status was found, which hides the follow-up badge; the badge is
        // selected only when a status exists and the follow-up was not rejected.
        boolean rejected = TextUtils.isEmpty(followStatus);
        if(followItemView != null){
            TMUIRoundButton verifyFlagSelf = followItemView.findViewById(R.id.follow_comment_verify_flag);
            verifyFlagSelf.setVisibility(rejected? View.GONE:View.VISIBLE);
            verifyFlagSelf.setText(followStatus);
            verifyFlagSelf.setSelected(rejected || hasRejectedReply?false:true);
        }

        View more = helper.getView(R.id.comment_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Delete appears when isShow > 0 and edit when the follow-up or the comment was
               // rejected; the last argument, isPass != 2, is what the edit listener forwards.
               showPopup(more,0,0,data,data.isShow > 0,hasRejectedReply || data.isPass == 2, data.isPass != 2);
            }
        });
    }

    /**
     * Maps a review status code to badge text: 0 is under review, 2 is rejected, and any other
     * code returns null.
     */
    private String statusText(int followStatus) {
        String status = null;
        if(followStatus == 0){
            status = "审核中";
        }else if(followStatus == 2){
            status = "审核不通过";
        }
        return status;
    }


    /**
     * Builds the popup at construction so showPopup can rely on it; the activity is used only to
     * inflate the popup layout.
     */
    public SelfCommentBinder(Activity activity) {
        initPopup(activity);
    }

    public void initPopup(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_comment_me_delete, null);

        deleteView = view.findViewById(R.id.comment_delete);
        editView = view.findViewById(R.id.comment_edit);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with setOutsideTouchable, lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
        popupWindow.setOutsideTouchable(true);

    }


    /**
     * Returns at once if the popup is missing or already showing, so repeated taps do not stack
     * it. Otherwise it toggles both entries, shows the popup below anchor with the given offsets
     * and rebinds both listeners to this info.
     */
    public void showPopup(View anchor, int offsetX, int offsetY, TCommentInfo info, boolean isShow, boolean canEdit, boolean showVeriFlag) {
        if (deleteView == null || popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        deleteView.setVisibility(isShow ? View.VISIBLE:View.GONE);
        editView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                AppUtils.showCustomButtonsDialog(context, "确认删除评价？", "将该阶段评价全部删除，删除后，该评价在我的评价及装企店铺中不会出现，且不能重新评价", "确认", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TsdkLogger.debug("which:" + which);
                        if (actionListener != null) {
                            // Only the comment id reaches the host for deletion.
                            actionListener.onDeleteClick(info.commentId);
                        }
                    }
                });

            }
        });
        // showVeriFlag, not canEdit, becomes the flag that onEditClick receives.
        editView.setOnClickListener(new EditClickListener(this, showVeriFlag, info));
    }

    public void setActionListener(CommentActionListener2 listener) {
        this.actionListener = listener;
    }

    /**
     * Implemented by the host; both methods run only after the user confirms the matching dialog.
     */
    public interface CommentActionListener2 {
        void onDeleteClick(int commentId);

        void onEditClick(boolean canEdit, TCommentInfo info);
    }
}
