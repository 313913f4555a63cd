/*
 * Shows up to three comments of a feed item plus a "view all" link, and keeps them current through
 * interaction events while attached to a window. setData stores the feed and its bizId, hides the
 * view when there are no comments, and otherwise calls refreshComments, which reuses row views,
 * and then setCommentSize. onCommentEvent edits the feed's own comment list and count for matching
 * events, reruns setData and removes the sticky event. Bus registration follows attach and detach,
 * so a sticky event posted while detached arrives on the next attach.
 */
package com.lorvelia.housekeeper.community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvelia.api.entity.interaction.TCommentBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.interaction.event.TInteractionBarEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 信息流评论区域
 */
public class CommunityCommentView extends LinearLayout {

    private final Context context;
    private TopicFeed feed;
    /**
     * Copied from the feed in setData; only events whose objectId equals it are handled.
     */
    private int bizId;

    private LinearLayoutCompat commentContainer;
    private TextView tvAllComment;

    private int textColor;
    /**
     * 重点显示色值
     */
    private int highlightColor;


    public CommunityCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Colors default to the grey and black resources. The layout is inflated straight into this
     * view, which then takes its parent's width, wraps its height and stacks its rows vertically.
     */
    private void initViews() {
        if (highlightColor == 0) {
            this.highlightColor = context.getResources().getColor(R.color.color_878b99);
        }
        if (textColor == 0) {
            this.textColor = context.getResources().getColor(R.color.black);
        }
        View inflate = View.inflate(context, R.layout.community_item_feed_section_comment, this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        tvAllComment = inflate.findViewById(R.id.tv_all_comment);
        commentContainer = inflate.findViewById(R.id.layout_comment_container);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCommentEvent(TInteractionBarEvent event) {
        if (feed == null || feed.interaction == null || event == null) {
            return;
        }
        // Only interaction type 3 events for this item's id are processed; any other event stays
        // sticky on the bus because the removal at the end is skipped.
        if (event.objectId != this.bizId || event.getInteractionType() != 3) {
            return;
        }

        //更新评论数量
        feed.interaction.commentNum = event.count;
        // 一级评论
        if (!TextUtils.isEmpty(event.getReplyContent()) && event.isReplyLevelOne()) {
            // Level-one replies with content are prepended so the newest appears among the three
            // that refreshComments renders; a missing list is created first.
            TCommentBean bean = new TCommentBean();
            bean.commentId = event.getCommentId();
            bean.replyUserName = event.getReplyName();
            bean.content = event.getReplyContent();
            bean.nickname = event.getNickName();
            if (feed.interaction.comments != null) {
                feed.interaction.comments.add(0, bean);
            } else {
                feed.interaction.comments = new ArrayList<>();
                feed.interaction.comments.add(bean);
            }
        } else if (event.isDeleteComment()) {//删除事件
            if (feed.interaction.comments != null) {
                // Deletion removes only the first comment whose id matches the event; if none
                // matches, the list is unchanged but the count and view still update.
                TCommentBean target = CollectionUtils.findFirst(feed.interaction.comments, bean -> isSameComment(event, bean));
                if (target != null) {
                    feed.interaction.comments.remove(target);
                }
            }
        }
        // Re-renders from the updated feed, then removes this sticky event so a later registration
        // does not receive it again.
        setData(feed);
        EventDispatcher.getDefault().removeStickyEvent(event);
    }

    /**
     * Builds "nickname 回复 replyName：content" and highlights the " 回复 " connector and the content.
     * Nickname "A", reply name "B" and content "hi" give "A 回复 B：hi" with spans on [1,5) and
     * [7,9), while the names and colon keep the row color. Empty parts are left out, but the colon
     * is always added.
     */
    private void bindComment(TextView textView, TCommentBean commentBean) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(commentBean.nickname)) {
            sb.append(commentBean.nickname);
        }
        if (!TextUtils.isEmpty(commentBean.replyUserName)) {
            int end = sb.toString().length();
            sb.append(" 回复 ");
            sb.setSpan(new ForegroundColorSpan(highlightColor), end, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(commentBean.replyUserName);
        }
        sb.append("：");
        int end = sb.length();
        if (!TextUtils.isEmpty(commentBean.content)) {
            sb.append(commentBean.content);
            sb.setSpan(new ForegroundColorSpan(highlightColor), end, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(sb);
    }

    /**
     * Each new row is a single line of 14sp text in textColor with 1.3x line spacing, ellipsized
     * at the end.
     */
    private AppCompatTextView getNewlyView() {
        ViewGroup.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EmojjTextView textView = new EmojjTextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(textColor);
        textView.setLineSpacing(0, 1.3f);
        textView.setMaxLines(1);
        textView.setIncludeFontPadding(false);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    /**
     * 刷新评论区域
     */
    public void refreshComments() {
        // Requires a non-null comment list; setData calls this only when the list has items. At
        // most the first three comments are shown, through a subList view of the feed's list.
        List<TCommentBean> vs = feed.interaction.comments.size() > 3 ? feed.interaction.comments.subList(0, 3) : feed.interaction.comments;

        int childCount = commentContainer.getChildCount();
        int dataCountTarget = vs.size();
        // Rows are reused and only the difference is added or removed at the front: 3 comments and
        // 1 row adds 2 rows, while 1 comment and 3 rows removes rows 0 and 1.
        if (dataCountTarget > childCount) {
            int count = dataCountTarget - childCount;
            for (int i = 0; i < count; i++) {
                commentContainer.addView(getNewlyView());
            }
        } else if (dataCountTarget < childCount) {
            int removeCount = childCount - dataCountTarget;
            commentContainer.removeViews(0, removeCount);
        }

        int newCount = commentContainer.getChildCount();
        // If the container does not end up with exactly one row per comment, nothing is bound.
        if (dataCountTarget != newCount) {
            return;
        }

        for (int i = 0; i < newCount; i++) {
            View childAt = commentContainer.getChildAt(i);
            if (childAt instanceof TextView) {
                TCommentBean commentBean = vs.get(i);
                bindComment(((TextView) childAt), commentBean);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check prevents a second registration when the view is attached again.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    /**
     * The link shows only when the total exceeds 3 and at least three comments are loaded: size 10
     * with 3 loaded shows "查看全部10条评论", while size 3 hides it. Requires a non-null comment list.
     */
    @SuppressLint("SetTextI18n")
    public void setCommentSize(int size) {
        tvAllComment.setVisibility(size > 3 && feed.interaction.comments.size() >= 3 ? View.VISIBLE : View.GONE);
        tvAllComment.setText("查看全部" + size + "条评论");
    }

    public void setData(TopicFeed feed) {
        // The feed is stored even when null, so later events are ignored until valid data is set
        // again.
        this.feed = feed;
        if (feed == null || feed.interaction == null) {
            setVisibility(View.GONE);
            return;
        }
        this.bizId = feed.bizId;
        //评论
        boolean hasComm = feed.interaction.comments != null && feed.interaction.comments.size() > 0;

        // With no comments the old rows stay in the container, but the whole view is gone.
        if (hasComm) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if (hasComm) {
            refreshComments();
            setCommentSize(feed.interaction.commentNum);
        }
    }

    /**
     * 判断是否是同一条评论
     */
    private static boolean isSameComment(TInteractionBarEvent event, TCommentBean commentBean) {
        return event.getCommentId() == commentBean.commentId;
    }
}
