/*
 * Binds the diary entries of one locale into list rows and sends like and comment actions back
 * into the data. convert fills each row. On first use it creates a set of objects that all rows
 * share: a comment dialog, fonts, an arrow icon and a DiaryDetailHelper that binds sublists,
 * images and comments. The helper and the dialog read localeDetail only when they are created, so
 * setLocaleDetail must run before the first row is bound. A comment posted through the dialog
 * comes back in onCommentSuccess, which puts it first on the matching entry and refreshes that
 * row; a like handled by the helper comes back through onPraise.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.interaction.bar.TBaseInteractionBar;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.util.DiaryDetailHelper;
import com.lorvelia.housekeeper.diary.ui.dialog.CommentDialog;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleCenterFragment;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the DiaryDetailHelper listener (onPraise) and the CommentDialog listener
 * (onCommentStart, onCommentSuccess) for every row it binds.
 */
public class TLocaleCenterAdapter extends BaseQuickAdapter<TDiaryDetail, BaseViewHolder> implements DiaryDetailHelper.DiaryDetailListener, CommentDialog.CommentListener {


    private SimpleDateFormat mDataFormat;

    private Typeface mPingFangBoldTypeface;
    private Typeface mPingFangRegularTypeface;
    /**
     * Grey text color handed to DiaryDetailHelper when the helper is built.
     */
    private ForegroundColorSpan mFontColorSpan;
    private Drawable mIconMore;
    private TLocaleDetail localeDetail;

    /**
     * One helper shared by all rows, built on the first real bind; later rows reuse it with its
     * first settings, including the diary id of whichever row was bound first.
     */
    private DiaryDetailHelper mDiaryDetailUtils;

    /**
     * Single dialog shared by all rows; its diaryId field records which entry opened it most
     * recently.
     */
    private CommentDialog mCommentDialog;

    /**
     * Used to scroll a row back into view after its text collapses, and as the anchor when the
     * comment dialog is shown.
     */
    private RecyclerView mRecyclerView;

    public TLocaleCenterAdapter(@NonNull RecyclerView recyclerView) {
        super(R.layout.diary_item_locale_detail);
        this.mRecyclerView = recyclerView;
        mFontColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
    }

    @Override
    protected void convert(BaseViewHolder helper, TDiaryDetail item) {
        // header and footer rows only hide the divider line
        if (helper.getItemViewType() == FOOTER_VIEW
                || helper.getItemViewType() == HEADER_VIEW) {
            helper.setGone(R.id.line, false);
            return;
        }

        // The comment listener is attached only if localeDetail is already set at this first bind;
        // if it is set later, this adapter never receives onCommentStart or onCommentSuccess.
        if (mCommentDialog == null) {
            mCommentDialog = new CommentDialog(mContext);
            mCommentDialog.setType("diary");
            if (localeDetail != null) {
                mCommentDialog.setCommentListener(this);
            }
        }

        boolean hasListData = item.getLists() != null && item.getLists().size() > 0;
        // Images count as present when imageNumber is anything other than "0", even if imgs is
        // null; for example, imageNumber "2" with a null list still shows and binds the grid.
        boolean hasImgData = !TextUtils.equals("0", item.getImageNumber()) ||
                (item.getImgs() != null && item.getImgs().size() > 0);
        boolean hasCommentData = item.getComments() != null && item.getComments().size() > 0;

        // Only the exact strings "1", "-1" and "-2" are recognised here; any other status leaves
        // these flags false.
        boolean isLike = TextUtils.equals(item.getIsZan(), "1");
        boolean isAuthFailure = TextUtils.equals("-1", item.getStatus());
        boolean isAuthing = TextUtils.equals("-2", item.getStatus());
        // Reset on every bind, so the flag never carries over from an earlier binding.
        item.setHasAddGood(false);

        // Fonts, the icon and the date format are created once and kept in fields, because the
        // helper built below captures them.
        if (mPingFangBoldTypeface == null) {
            mPingFangBoldTypeface = Typeface.DEFAULT_BOLD;
        }

        if (mPingFangRegularTypeface == null) {
            mPingFangRegularTypeface = Typeface.DEFAULT;
        }

        if (mIconMore == null) {
            // The bounds must be set so the drawable can be drawn inline in text; without them it
            // has zero size.
            mIconMore = mContext.getResources().getDrawable(R.drawable.arrow_right2);
            mIconMore.setBounds(0, 0, mIconMore.getIntrinsicWidth(), mIconMore.getIntrinsicHeight());
        }

        if (mDataFormat == null) {
            mDataFormat = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
        }

        if (mDiaryDetailUtils == null) {
            mDiaryDetailUtils = new DiaryDetailHelper.Builder().setContext(mContext)
                    .setListener(this)
                    .setLocaleDetail(localeDetail)
                    .setFontColorSpan(mFontColorSpan)
                    .setBoldTypeface(mPingFangBoldTypeface)
                    .setRegularTypeface(mPingFangRegularTypeface)
                    .setIconMore(mIconMore)
                    .setDiaryId(item.getId())
                    .setPageName(TLocaleCenterFragment.class.getCanonicalName())
                    .build();
        }

        String createDate = item.getCreateDate();
        // Statuses "-1" and "-2" replace the date with a fixed status label in the same text view.
        if (isAuthFailure) {
            createDate = "发送失败点击重试";
        } else if (isAuthing) {
            createDate = "发送中";
        }

        // In BaseViewHolder, setGone(id, true) makes a view visible and false hides it. For
        // example, the tip shows only when status is "2", and the write-comment box shows only
        // when it is not "2".
        helper.setText(R.id.tv_period, item.getSubTagName())
                .setText(R.id.tv_period, createDate)
                .setText(R.id.tv_praise, item.getLikeNumber() <= 0 ? "喜欢" : TBaseInteractionBar.getCount(item.getLikeNumber()))
                .setText(R.id.tv_comment, hasCommentData ? TBaseInteractionBar.getCount(item.getCommentNumber()) : "评论")
                .setText(R.id.tv_tip, item.getRemark())
                .setGone(R.id.layout_item_diary_section_operation, true)
                .setGone(R.id.tv_tip, TextUtils.equals(String.valueOf(2), item.getStatus()))
                .setGone(R.id.layout_list, hasListData)
                .setGone(R.id.layout_comment, hasCommentData)
                .setGone(R.id.nineGridView, hasImgData)
                .setGone(R.id.tv_section_operation_edit, false)
                .setGone(R.id.tv_section_operation_delete, false)
                .setGone(R.id.layout_item_write_comment, !TextUtils.equals(String.valueOf(2), item.getStatus()))
                .setGone(R.id.iv_expand, hasListData && item.getLists().size() > 3)
                .addOnClickListener(R.id.tv_tip)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_section_operation_delete)
                .addOnClickListener(R.id.tv_section_operation_edit)
                .addOnClickListener(R.id.tv_period)
                .addOnClickListener(R.id.layout_comment);
        // Keeps taps on the row background from acting as a row click, so only the child views
        // registered above respond.
        helper.itemView.setClickable(false);

        TExpandTextView expandableTextView = helper.getView(R.id.expand_text_view);

        expandableTextView.setText(item.getContent());
        // Replays a saved expanded state, since a recycled text view starts collapsed.
        if (item.isTextExpand && expandableTextView.isExpandable()) {
            expandableTextView.expandWithListener(false);
        }
        // Expanding records the state and logs an event; collapsing scrolls back to this row,
        // whose text has just become shorter.
        expandableTextView.setOnExpandClickListener(isExpanded -> {
            item.isTextExpand = isExpanded;
            if (isExpanded) {
                DiaryTracker.track(TLocaleCenterFragment.class, "expanded_all_btn", item.getId(), "sheet");
            } else {
                mRecyclerView.scrollToPosition(helper.getAdapterPosition());
            }
        });

        // getAdapterPosition can be -1 while the holder is not attached to a position; in that
        // case the neighbour lookups are skipped.
        int position = helper.getAdapterPosition();
        if (position >= 0) {
            // The text gets a 20dp top gap only when the previous entry has the same progress id.
            // For example, two consecutive entries with progress id "7" give the second one 20dp,
            // while the first row or a change of progress id gives 0.
            TDiaryDetail preItem = position > 0 ? getData().get(position - 1) : null;
            if (preItem != null && !TextUtils.equals(preItem.getProgressId(), item.getProgressId())) {
                ((ConstraintLayout.LayoutParams) expandableTextView.getLayoutParams()).topMargin = 0;
            } else if (preItem == null) {
                ((ConstraintLayout.LayoutParams) expandableTextView.getLayoutParams()).topMargin = 0;
            } else {
                ((ConstraintLayout.LayoutParams) expandableTextView.getLayoutParams()).topMargin = DensityUtils.dpToPx(20);
            }
            // Looks ahead one entry; null when this is the last entry in the data.
            TDiaryDetail nextItem = getData().size() > position + 1 ? getData().get(position + 1) : null;
            if (nextItem != null && !TextUtils.equals(item.getProgressId(), nextItem.getProgressId())) {
                helper.setGone(R.id.line, true);
            } else if (nextItem == null) {
                helper.setGone(R.id.line, true);
            } else {
                helper.setGone(R.id.line, true);
            }
        } else {
            // With no valid position, the divider is hidden.
            helper.setGone(R.id.line, false);
        }

        ((TAnimateLikeView) helper.getView(R.id.iv_collect_or_like)).setSelected(isLike, false);
        helper.getView(R.id.layout_like).setOnClickListener(view -> {
            // When checkLogin returns true, the tap is dropped before any like is sent.
            if (TLoginRetardationActivity.checkLogin(mContext)) return;
            if (TextUtils.equals(String.valueOf(2), item.getStatus())) {
                ToastUtil.show("日记审核不通过，无法进行此操作！");
                return;
            }
            // The helper performs the like and then calls onPraise with the same holder to refresh
            // the icon and count.
            mDiaryDetailUtils.onLikeClicked(helper, item);
        });

        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            // Shows the current user's avatar in the write-comment box; if no user is logged in,
            // nothing is loaded into it.
            ImageLoader.with(mContext).load(user.getAvatar()).options().into(helper.getView(R.id.layout_item_write_comment).findViewById(R.id.iv_head));
        }
        helper.getView(R.id.layout_item_write_comment).setOnClickListener(view -> {
            // Tracking fires before the login check, so taps by logged-out users are also counted.
            DiaryTracker.track(TLocaleCenterFragment.class, "add_review_btn", item.getId(), "sheet");
            if (TLoginRetardationActivity.checkLogin(mContext)) {
                return;
            }
            // Stamps the dialog with this entry's id before showing it.
            mCommentDialog.diaryId = item.getId();
            // onCommentSuccess finds this row again by the diary id set on the dialog.
            mCommentDialog.show(mRecyclerView, view, helper.getAdapterPosition(), null);
        });
        // Expanded state lives on the item (isListExpand), so after rebinding a row is drawn as it
        // was last left.
        if (hasListData) {
            helper.setGone(R.id.iv_expand, item.getLists().size() > 3)
                    .setImageResource(R.id.iv_expand, item.isListExpand ? R.drawable.diary_icon_collaspe : R.drawable.diary_icon_expand);
            AppCompatImageView viewById = helper.getView(R.id.iv_expand);
            viewById.setOnClickListener(view -> {
                if (item.isListExpand) {
                    item.isListExpand = false;
                    viewById.setImageResource(R.drawable.diary_icon_expand);
                    // Rebinds the sublist container with the collapsed flag, so DiaryDetailHelper
                    // decides how many entries to draw.
                    mDiaryDetailUtils.bindList(helper.getView(R.id.layout_list), item.getLists(), false, null);
                } else {
                    DiaryTracker.track(TLocaleCenterFragment.class, "expanded_list_btn", item.getId(), "sheet");
                    item.isListExpand = true;
                    viewById.setImageResource(R.drawable.diary_icon_collaspe);
                    mDiaryDetailUtils.bindList(helper.getView(R.id.layout_list), item.getLists(), true, null);
                }
            });

            // Initial bind of the sublist, using the stored expand state.
            mDiaryDetailUtils.bindList(helper.getView(R.id.layout_list), item.getLists(), item.isListExpand, null);
        }

        // Passes the adapter position along with the item so the helper can refer back to this
        // row.
        if (hasImgData) {
            mDiaryDetailUtils.bindImages(item, helper.getView(R.id.nineGridView), item.getImgs(), null, helper.getAdapterPosition());
        }

        if (hasCommentData) {
            // Only the first three comments are shown; for example, five stored comments show
            // entries 0 to 2, while the total comes from getCommentNumber.
            if (item.getComments().size() > 3) {
                mDiaryDetailUtils.bindComments(helper.getView(R.id.layout_comment), item.getComments().subList(0, 3));
            } else {
                mDiaryDetailUtils.bindComments(helper.getView(R.id.layout_comment), item.getComments());
            }
            mDiaryDetailUtils.bindCommentCount(helper.getView(R.id.layout_comment), item.getCommentNumber());
        }

    }


    @Override
    public void onCommentStart(String whichId) {
        AppWidgetEvent.build("comment")
                .setPageUid(TLocaleCenterFragment.class)
                .putString("diary_type", "sheet")
                .putString("diary_id", whichId)
                .report();
    }

    @Override
    public void onCommentSuccess(TComment comment, int position) {
        // The entry is looked up by the diary id the dialog was opened for, since the list may
        // have changed since then.
        int index = -1;
        String diaryId = String.valueOf(mCommentDialog.diaryId);
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(diaryId, String.valueOf(getData().get(i).getId()))) {
                index = i;
                break;
            }
        }
        // If the entry has left the list since the dialog opened, index stays -1 and the comment
        // is dropped.
        TDiaryDetail diaryDetail = index >= 0 ? getData().get(index) : null;
        if (diaryDetail != null) {
            TDiaryDetail.IxraNia ixraNia = new TDiaryDetail.IxraNia();
            ixraNia.setContent(comment.content);
            ixraNia.setNickName(comment.nickname);
            ixraNia.setUserId("" + comment.uid);
            if (diaryDetail.getComments() != null) {
                // Inserted at index 0 so that the new comment appears first among the three shown.
                diaryDetail.getComments().add(0, ixraNia);
            } else {
                List<TDiaryDetail.IxraNia> commentList = new ArrayList<>();
                commentList.add(ixraNia);
                diaryDetail.setComments(commentList);
            }
            diaryDetail.setCommentNumber(diaryDetail.getCommentNumber() + 1);
            // Data indices exclude header rows, so the header count is added to get the adapter
            // position; with one header, entry 4 is row 5.
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }


    @Override
    public void onPraise(BaseViewHolder helper, TDiaryDetail diaryDetail, boolean isLike) {
        TAnimateLikeView iv_collect_or_like = helper.getView(R.id.iv_collect_or_like);
        // Passes true so the icon animates, unlike the non-animated state set in convert.
        iv_collect_or_like.setSelected(isLike, true);
        // Same rule as convert: a count of 0 or less shows the fixed label instead of a number.
        helper.setText(R.id.tv_praise, diaryDetail.getLikeNumber() <= 0 ? "喜欢" : TBaseInteractionBar.getCount(diaryDetail.getLikeNumber()));
    }


    /**
     * Takes effect on the helper and dialog only if called before the first row is bound, because
     * both read it only when created.
     */
    public void setLocaleDetail(TLocaleDetail localeDetail) {
        this.localeDetail = localeDetail;
    }
}
