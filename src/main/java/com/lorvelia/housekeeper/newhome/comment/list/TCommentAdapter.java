/*
 * Renders a list that mixes comment rows (view type 1) with a single status row (view type 2) for
 * a user's own comments, and offers delete and edit actions on each comment row. Each comment row
 * shows the user's avatar and name, an audit tag, per-role scores, a star rating, media, and
 * follow-ups and replies built from the row's entry list. While a row binds, mEditItemData
 * collects that row's first rejected entry and copies row-level fields onto it; it is then
 * captured into a local so the row's click handlers keep that entry. A single popup created in the
 * constructor is reused for every row, and its buttons are rewired on each show. Clicks go out
 * through two optional listeners, each of which may be null.
 */
package com.lorvelia.housekeeper.newhome.comment.list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.comment.upload.CommentUploadEvents;
import app.comment.upload.CommentUploadManager;
import app.diary2.TextFormatUtils;
import app.util.toast.TsdkLogger;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.newhome.bean.TCommentMediaProxyBean;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import ui.actionbar.NineGridExtensionsKt;
import ui.actionbar.RatingBarBinder;

/**
 * Items of type 1 are cast to TComment when bound, so the data list must hold a TComment wherever
 * the type is 1.
 */
public class TCommentAdapter extends BaseMultiItemQuickAdapter<TCommentList.TCommentMulti, BaseViewHolder> {

    /**
     * Optional; every use checks for null first, so clicks with no listener set do nothing.
     */
    private CommentActionListener mListener;
    private final Activity mContext;
    /**
     * Set through setUser and read on every bind, so rows bound before setUser, or not rebound
     * after it, keep the old name and avatar.
     */
    String username;
    String userImage;

    /**
     * Screen width minus 98 dp, split into three cells with integer division; if 98 dp comes to
     * 294 px on a 1080 px wide screen, each cell is (1080 - 294) / 3 = 262 px. Only
     * setImageLayoutParams reads it.
     */
    private final int imgWidth;
    /**
     * One popup shared by every row; showPopWindow refuses to open it while it is already showing.
     */
    PopupWindow window;
    View deleteView;
    View editView;
    /**
     * Per-bind scratch state: cleared at the start of buildCommentItem, possibly set by the main
     * entry or by createFollow, then captured before the row's listeners are created.
     */
    TCommentList.TCommentItem mEditItemData;
    private DeleteClickListener mDeleteClickListener;

    TCommentAdapter(Activity context, List<TCommentList.TCommentMulti> data) {
        super(data);
        mContext = context;
        // The type numbers here must match the values that convert checks and that the item's
        // getItemType returns.
        addItemType(2, R.layout.nh_comment_item_ad);
        addItemType(1, R.layout.nh_comment_item_plan_b);
        imgWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] -
                AppUtils.dpToPx(TBaseModuleApplication.getContext(), 98.0F))
                / 3;
        // Runs once here, so every row shares the same popup views.
        initPopWindow(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCommentList.TCommentMulti item) {
        // Any view type other than 1 or 2 is left unbound.
        if (getItemViewType(helper.getAdapterPosition()) == 1) {
            buildCommentItem(helper, (TCommentList.TComment) item);
        } else if (getItemViewType(helper.getAdapterPosition()) == 2) {
            buildCommentRetry(helper);
        }
    }

    /**
     * Both tips are computed from the whole data set, so this row only changes when it is rebound
     * after the data or the upload states change.
     */
    private void buildCommentRetry(BaseViewHolder helper) {

        helper.getView(R.id.cl_nh_retry_tip).setVisibility(hasFailTask() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.cl_nh_unpass_tip).setVisibility(hasUnPassComment() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps, so one burst posts a single retry event.
                if (!ActionThrottle.allowClick()) {
                    return;
                }
                // Only posts an event; no retry work happens in this adapter.
                CommentUploadEvents.postRetry();
            }
        });
    }

    /**
     * For each comment row, asks the upload manager for the comments tracked under that row's yid;
     * upload state 2 marks a failed upload, and the first one found ends the search.
     */
    private boolean hasFailTask() {
        if (mData == null || mData.isEmpty()) {
            return false;
        }
        for (TCommentList.TCommentMulti item : mData) {
            if (item.getItemType() != 1 || !(item instanceof TCommentList.TComment)) {
                continue;
            }
            TCommentList.TComment comment = (TCommentList.TComment) item;
            for (TCommentList.TComment comment1 : CommentUploadManager.getInstance().getCommentsByYid(comment.getYid())) {
                if (comment1.uploadState == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any entry of any comment row reports isNoPass; rows whose entry list is null
     * or empty are skipped.
     */
    private boolean hasUnPassComment() {
        if (mData == null || mData.isEmpty()) {
            return false;
        }
        for (TCommentList.TCommentMulti item : mData) {
            if (item.getItemType() != 1 || !(item instanceof TCommentList.TComment)) {
                continue;
            }
            TCommentList.TComment comment = (TCommentList.TComment) item;
            List<TCommentList.TCommentItem> commentList = comment.getCommentList();
            if (commentList == null || commentList.isEmpty()) {
                continue;
            }
            for (TCommentList.TCommentItem child : commentList) {
                if (child.isNoPass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Entry 0 of the comment list is the main comment, and entries from index 1 are follow-ups and
     * replies; if the list is null or empty, only the avatar, name and hidden badges below are
     * set.
     */
    private void buildCommentItem(BaseViewHolder helper, TCommentList.TComment item) {
        ImageView headPhoto = helper.getView(R.id.img_portrait);
        ImageLoader.with(headPhoto.getContext()).load(userImage).placeholder(R.drawable.icon_head_photo_default).circleCrop().into(headPhoto);
        helper.setText(R.id.txt_nick, username);
        helper.setVisible(R.id.img_verified_type, false);
        TMUIRoundButton mTagRoundButton = helper.getView(R.id.comment_platform_flag);
        helper.setGone(R.id.img_verified_type, false);
        helper.setGone(R.id.im_good_icon, false);
        // Must be cleared here, because the field still holds whatever the previously bound row
        // left in it.
        mEditItemData = null;
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            TCommentList.TCommentItem data = item.getCommentList().get(0);
            // A default comment shows only its tag, whatever its audit state, so its main entry
            // never becomes the edit target.
            if (item.getIsDefault()) {
                mTagRoundButton.setVisibility(View.VISIBLE);
                mTagRoundButton.setText("默认评价");
            } else {
                // Audit state 2 is rejected and 0 is pending; any other value hides the tag. The
                // selected state switches the button's look between the two.
                if (data.getIspass() == 2) {
                    mTagRoundButton.setVisibility(View.VISIBLE);
                    mTagRoundButton.setText("审核未通过");
                    mTagRoundButton.setSelected(true);
                    mEditItemData = data;
                } else if (data.getIspass() == 0) {
                    mTagRoundButton.setVisibility(View.VISIBLE);
                    mTagRoundButton.setText("审核中");
                    mTagRoundButton.setSelected(false);
                } else {
                    mTagRoundButton.setVisibility(View.GONE);
                }
            }
            helper.setText(R.id.txt_time, data.getPuttime());
            helper.setGone(R.id.txt_content, !TextUtils.isEmpty(data.getDemo()));
            TextView tvContent = helper.getView(R.id.txt_content);
            tvContent.setText(data.getDemo());
            // Lifts any line limit set in the layout, so the full text always shows.
            tvContent.setMaxLines(Integer.MAX_VALUE);

            // Only positive scores are listed, each with one decimal, e.g. 4 becomes "设计师:4.0",
            // joined by a light grey bar.
            List<String> ratings = new ArrayList<>();
            if (item.designerScore > 0) {
                ratings.add("设计师:" + String.format("%.1f", (float) item.designerScore));
            }
            if (item.workScore > 0) {
                ratings.add("客服:" + String.format("%.1f", (float) item.workScore));
            }
            if (item.managerScore > 0) {
                ratings.add("项目经理:" + String.format("%.1f", (float) item.managerScore));
            }
            if (ratings.isEmpty()) {
                helper.setGone(R.id.tv_rating_score, false);
            } else {
                // The separator is an HTML font tag, so the joined string must go through
                // Html.fromHtml; two scores give, for example, "设计师:4.0 | 客服:5.0" with a grey bar.
                helper.setText(R.id.tv_rating_score, Html.fromHtml(TextFormatUtils.join("   <font color='#EBECF5'>|</font>   ", ratings)));
            }
            TMUINineGridView imageLayout = helper.getView(R.id.comment_item_image_layout);
            bindNewImageView(imageLayout, data.getFiles());
            TMUIRatingBar ratingBar = helper.getView(R.id.tb_rating_bar);
            // The bar is reset first because holders are recycled and could otherwise show the
            // previous row's rating.
            RatingBarBinder.resetRatingBar(ratingBar);
            if (item.getStar() >= 0) {
                ratingBar.setRating(item.getStar());
            }
            // Only a positive star count gets the numeric label, formatted like the scores (4
            // becomes "4.0").
            if (item.getStar() > 0) {
                helper.setText(R.id.all_star, String.format("%.1f", (float) item.getStar()));
            } else {
                helper.setGone(R.id.all_star, false);
            }
            // upload state 2: the upload failed
            if (item.uploadState == 2) {
                ratingBar.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getTypeName())) {
                helper.setText(R.id.tv_comment_style, item.getTypeName());
            }
            LinearLayout reply = helper.getView(R.id.reply);
            // Recycled holders still carry the previous row's follow-up and reply views, so they
            // are removed before any are added.
            reply.removeAllViews();
            if (item.getCommentList() != null && item.getCommentList().size() > 1) {
                reply.setVisibility(View.VISIBLE);
                for (int replyIndex = 1; replyIndex < item.getCommentList().size(); replyIndex++) {
                    final TCommentList.TCommentItem replyItem = item.getCommentList().get(replyIndex);
                    if (replyItem != null) {
                        // Identity 0 becomes a follow-up with an audit tag and media, and identity
                        // 1 becomes a plain reply; entries with empty text or any other identity
                        // are skipped.
                        if (!TextUtils.isEmpty(replyItem.getDemo()) && replyItem.getIndentity() == 0) {
                            // createFollow may set mEditItemData, so this loop has to finish
                            // before the edit target is captured further down.
                            createFollow(mContext, replyItem, reply);

                        } else if (!TextUtils.isEmpty(replyItem.getDemo()) && replyItem.getIndentity() == 1) {
                            createReply(mContext, replyItem, reply);
                        }
                    }
                }
            } else {
                reply.setVisibility(View.GONE);
            }
            // The add button appears only when the main entry is not rejected (audit state 0 or 1)
            // and the row's status is 3.
            boolean needShowAddHome = data.getIspass() <= 1 && item.getStatus() == 3;
            helper.setVisible(R.id.comment_add_home, needShowAddHome);
            if (needShowAddHome) {
                helper.getView(R.id.comment_add_home).setOnClickListener(v -> {
                    if (!ActionThrottle.allowClick()) return;
                    if (mListener != null) {
                        List<TCommentList.TCommentItem> list = item.getCommentList();
                        // With a non-empty list this is the same entry as data, read again when
                        // the click happens.
                        final TCommentList.TCommentItem commentItem = ((list == null || list.isEmpty()) ? null : list.get(0));
                        mListener.onCommentClick(commentItem, item.getType(), item.getCommentId(),
                                data.getSjsp(), data.getFwtd(), data.getOffer_score());
                    }
                });
            }
            TsdkLogger.infoTagged("TCommentAdapter", "buildCommentItem() bbc>> with: 删除按钮 = [" +
                    "" + item.getShowDelete() + "], data = [" + item.toString() + "]");
            // The more button appears only when getShowDelete is positive.
            helper.setVisible(R.id.comment_more, item.getShowDelete() > 0);
            View moreView = helper.getView(R.id.comment_more);
            // Copies row-level fields (type, yid, node name, ids and the three scores) onto the
            // chosen entry, so the edit listener receives one object with the context it needs.
            if (mEditItemData != null) {
                mEditItemData.setType(item.getType());
                mEditItemData.setYid(item.getYid());
                mEditItemData.setNodeName(item.getTypeName());
                mEditItemData.setPl_id(data.getPlId());
                mEditItemData.setSjsp(data.getSjsp());
                mEditItemData.setFwtd(data.getFwtd());
                mEditItemData.setOffer_score(data.getOffer_score());

            }
            // A local copy is taken because the field is overwritten on the next bind; listeners
            // reading the field would get another row's entry.
            TCommentList.TCommentItem commentData = mEditItemData;
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup shows its edit option only if this row found a rejected entry.
                    showPopWindow(moreView, 0, 0, commentData, item.getCommentId());
                }
            });
            // Tapping the row hands commentData to the listener even when it is null, that is,
            // when the row has no rejected entry.
            helper.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onEditComment(commentData);
                }
            });
        }
    }

    /**
     * Wraps each media item in a proxy so the grid and the detail screen share one list; a tap
     * opens the detail screen at the tapped position within that list.
     */
    private void bindNewImageView(TMUINineGridView imageLayout, List<TCommentList.TCommentMedia> images) {
        if (images != null && images.size() > 0) {
            List<TCommentMediaProxyBean> proxies = new ArrayList<>();
            for (TCommentList.TCommentMedia image : images) {
                proxies.add(new TCommentMediaProxyBean(image));
            }
            NineGridExtensionsKt.setItems(imageLayout, proxies);
            imageLayout.setAdapterItemClickListener(new TMUINineGridView.OnItemClickListener2() {
                @Override
                public void onItemClick(@NonNull Context context, int position) {
                    if (contextActivity()!= null) {
                        Activity activity = contextActivity();
                        // Starting the detail screen from a destroyed activity is skipped.
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // Guards against a position outside the proxy list.
                        if (proxies.size() > 0 && position < proxies.size()) {
                            TVideoImageDetailActivity.startActivityForResult(activity,
                                    proxies,
                                    position,
                                    false);
                        }
                    }
                }
            });
        } else {
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a view a square of imgWidth on each side.
     */
    private void setImageLayoutParams(View imageLayout) {
        ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
        params.width = imgWidth;
        params.height = imgWidth;
        imageLayout.setLayoutParams(params);
    }

    private void createFollow(Context context, TCommentList.TCommentItem suppleItem, final LinearLayout view) {
        // Inflated with the container as parent but not attached, so the layout params are
        // resolved before the view is added at the end.
        View followView = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_follow, view, false);
        TextView puttime = followView.findViewById(R.id.txt_follow_comment_time);
        TextView demo = followView.findViewById(R.id.txt_follow_comment_content);
        TMUINineGridView nineGridView = followView.findViewById(R.id.comment_item_image_layout);
        TMUIRoundButton auditState = followView.findViewById(R.id.follow_comment_verify_flag);

        if (suppleItem.getFiles() != null && !suppleItem.getFiles().isEmpty()) {
            bindNewImageView(nineGridView, suppleItem.getFiles());
        } else if (nineGridView != null) {
            nineGridView.setVisibility(View.GONE);
        }
        if (suppleItem.getIspass() == 2) {
            auditState.setVisibility(View.VISIBLE);
            auditState.setText("审核未通过");
            auditState.setSelected(true);
            // Only the first rejected entry of a row is kept: index 0 takes priority, then the
            // earliest rejected follow-up.
            if (mEditItemData == null) {
                mEditItemData = suppleItem;
            }
        } else if (suppleItem.getIspass() == 0) {
            auditState.setVisibility(View.VISIBLE);
            auditState.setText("审核中");
            auditState.setSelected(false);
        } else {
            auditState.setVisibility(View.GONE);
        }

        puttime.setText(suppleItem.getPuttime());
        demo.setText(suppleItem.getDemo());
        view.addView(followView);
    }

    /**
     * Adds a text-only reply (time and content) with no audit tag and no media.
     */
    private void createReply(Context context, TCommentList.TCommentItem reply, LinearLayout view) {
        View replyView = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_reply, view, false);
        TextView puttime = replyView.findViewById(R.id.txt_reply_time);
        TextView demo = replyView.findViewById(R.id.txt_reply_content);
        puttime.setText(reply.getPuttime());
        demo.setText(reply.getDemo());
        view.addView(replyView);
    }

    public void initPopWindow(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the popup owns the root view.
        View rootView = inflater.inflate(R.layout.company_comment_me_delete, null);
        deleteView = rootView.findViewById(R.id.comment_delete);
        editView = rootView.findViewById(R.id.comment_edit);
        //创建PopupWindow对象，指定宽度和高度
        window = new PopupWindow(rootView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //设置背景颜色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置点击外部可消失
        window.setOutsideTouchable(true);
    }

    void setClickListener(CommentActionListener listener) {
        mListener = listener;
    }

    /**
     * Receives the row's comment id once a deletion is confirmed in the dialog.
     */
    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    /**
     * Note the order: image first, then name.
     */
    public void setUser(String userImage, String username) {
        this.username = username;
        this.userImage = userImage;
    }

    /**
     * Does nothing while the popup is open, so a second tap on another row is ignored until it
     * closes. The click listeners are set again on every show so that they use this call's item
     * and commentId; x and y are drop-down offsets from the anchor v.
     */
    public void showPopWindow(View v, int x, int y, TCommentList.TCommentItem item, int commentId) {
        if (deleteView == null || window == null || window.isShowing()) {
            return;
        }
        deleteView.setVisibility(View.VISIBLE);
        // Delete is always offered; edit is offered only for a non-null entry that reports
        // isNoPass.
        editView.setVisibility((item!=null && item.isNoPass()) ? View.VISIBLE : View.GONE);
        window.showAsDropDown(v, x, y);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the dialog opens, so the two never show together.
                window.dismiss();
                AppUtils.showCustomButtonsDialog(contextActivity(), "确认删除评价？", "将该阶段评价全部删除，删除后，该评价在我的评价及装企店铺中不会出现，且不能重新评价",
                        "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The listener is read when the dialog button is pressed, not when
                                // the popup opened.
                                if (deleteListenerOf() != null) {
                                    deleteListenerOf().onDeleteClick(commentId);
                                }

                            }
                        });
            }
        });
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // The edit dialog hands over the same entry the popup was opened with.
                AppUtils.showCustomButtonsDialog(contextActivity(), "确认编辑评价？",
                        "仅审核不通过评价可编辑，编辑成功后将重新进入审核流程",
                        "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (commentListenerOf() != null) {
                                    commentListenerOf().onEditComment(item);
                                }
                            }
                        });
            }
        });
    }


    /**
     * Always the activity given to the constructor; it is used both as the dialog host and to
     * start the detail screen.
     */
    Activity contextActivity() {
        return mContext;
    }

    /**
     * Called with the comment id of the row whose popup was used.
     */
    public interface DeleteClickListener {
        void onDeleteClick(int rId);
    }

    DeleteClickListener deleteListenerOf() {
        return mDeleteClickListener;
    }

    CommentActionListener commentListenerOf() {
        return mListener;
    }

    /**
     * onCommentClick gets the row's main entry (or null), its type and comment id, and three
     * scores from the main entry; onEditComment gets the row's rejected entry, which can be null
     * when the row itself is tapped.
     */
    public interface CommentActionListener {

        void onCommentClick(TCommentList.TCommentItem commentItem, int node, int rId, int sjsp, int fwtd, int offer);

        void onEditComment(TCommentList.TCommentItem commentItem);
    }
}
