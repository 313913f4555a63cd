/*
 * Shows a comment icon with a white label that reads "评论" until a positive comment count is known,
 * and then shows the formatted count instead. Callers fill a CommentViewBuilder and call apply(),
 * which copies its values into the view and redraws the label. While the view is attached, it is
 * registered on the event bus and takes sticky TInteractionBarEvents whose objectId matches its
 * own. Type-3 events update the count, notify the OnCommentListener and redraw the label. The
 * objectId given through the builder therefore decides which events the view reacts to.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.view.TBaseInteractionView;
import com.lorvelia.interaction.event.TInteractionBarEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TCommentView extends TBaseInteractionView implements View.OnClickListener {

    /**
     * Points at the base class textView, set in the constructor, so every label write below lands
     * on the same TextView.
     */
    private final TextView tvComment;//评论数
    private int objectId;   //详情id
    private String title;
    private int commentCount;
    public Activity activity;
    private String routeUrl;

    private String shareTitle;
    private String pageName;
    private String pageTag;
    private Bundle extras;
    private String subtitle;
    private ImageView iconView2;

    /**
     * Called from commentSuccess with the new count and this view's objectId, before the label is
     * redrawn.
     */
    public OnCommentListener listener;/*评论数目刷新回调*/

    public TCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public ImageView getIconView() {
        // A new ImageView is built on each call and kept in iconView2. applyParams can therefore
        // only change the icon after this has run at least once, and only on the last image
        // returned.
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.mipmap.interaction__ic_comment_w);
        this.iconView2 = image;
        return image;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public TextView getTextView() {
        return null;
    }


    public TCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // textView comes from the base class and exists once super returns; the label starts as
        // "评论" in white until a count is applied.
        textView.setText("评论");
        tvComment = textView;
        tvComment.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void applyParams(CommentViewBuilder builder) {
        title = builder.title;
        objectId = builder.objectId;
        commentCount = builder.commentCount;
        activity = builder.activity;
        routeUrl = builder.routeUrl;
        shareTitle = builder.shareTitle;
        pageName = builder.pageName;
        extras = builder.extras;
        pageTag = builder.pageTag;
        subtitle = builder.subtitle;
        listener = builder.listener;
        // imageRes stays 0 unless setImageRes2 was called, so the default comment icon is kept. A
        // null iconView2 means getIconView has not run yet, and the change is skipped.
        if (builder.imageRes > 0 && null != iconView2) {
            iconView2.setImageResource(builder.imageRes);
        }

        // Redraws the label from the count just copied, so a builder count of 0 leaves "评论" on
        // screen.
        refreshCountText();
    }


    /*设置图标*/
    public void setImageRes(int imgRes) {
        iconView.setImageResource(imgRes);
    }

    /*设置文案*/
    public void setText(String text) {
        textView.setText(text);
    }

    /*设置文案颜色*/
    public void setTextColor(int colorRes) {
        textView.setTextColor(colorRes);
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.listener = listener;
    }

    public void refreshCountText() {
        // Used after builder values are applied and passes "评论" as the default text; counts pushed
        // by events go through updateCountText instead.
        String text = CommentCountFormatter.formatCountWithDefault(commentCount, "评论");
        tvComment.setText(text);
    }

    /*评论数变化时的回调*/
    public interface OnCommentListener {
        void onCommentCountChanged(int destNum, int orderId);
    }

    /**
     * Sticky, so an event posted before this view registered in onAttachedToWindow can still
     * arrive; it runs on the main thread, which the label writes need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void commentSuccess(TInteractionBarEvent toEvent) {
        // Before apply() sets objectId, it is 0, so only events for id 0 match.
        if (toEvent != null && toEvent.objectId == objectId) {
            // Only interaction type 3 changes the comment count; events of other types for this
            // object change nothing.
            if (toEvent.getInteractionType() == 3) {
                commentCount = toEvent.count;
                if (listener != null) {
                    listener.onCommentCountChanged(commentCount, objectId);
                }
                updateCountText(commentCount);
            }
            // Removal happens for every matching event, whatever its type, so a later registration
            // for the same object does not receive it again.
            EventDispatcher.getDefault().removeStickyEvent(toEvent);
        }
    }

    public void updateCountText(int commentCount) {
        // Example: a count of 0 or below shows "评论", and a positive count shows only what
        // formatCount returns.
        String text = commentCount > 0 ? "" + CommentCountFormatter.formatCount(commentCount) : "评论";
        tvComment.setText(text);
    }

    @Override
    public void onClick(View v) {

    }

    private OnCommentViewClickListener viewClickListener;

    public interface OnCommentViewClickListener {
        void onViewClicked();
    }

    public void setOnCommentViewClickListener(OnCommentViewClickListener listener) {
        this.viewClickListener = listener;
    }

    public OnCommentViewClickListener getOnCommentViewClickListener() {
        return this.viewClickListener;
    }

    public TextView getTvComment() {
        return tvComment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events reach this view only while
        // it is attached.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventDispatcher.getDefault().unregister(this);

    }


    /**
     * Collects display and routing values. Each setter returns the builder for chaining, and
     * nothing reaches the view until apply() is called. The Activity and target view are fixed at
     * construction.
     */
    public static class CommentViewBuilder {
        private int imageRes;
        private int objectId;
        private String title;
        private String pageTag;
        private int commentCount;
        private Bundle extras;
        private String routeUrl;
        private OnCommentListener listener;
        private final Activity activity;
        private final TCommentView view;
        private String shareTitle;
        private String pageName;
        private String subtitle;

        public CommentViewBuilder(TCommentView view, Activity activity) {
            this.view = view;
            this.activity = activity;
        }

        public void apply() {
            // With a null view, apply() does nothing.
            if (view != null) view.applyParams(this);
        }

        public CommentViewBuilder setCommentCount(int num) {
            this.commentCount = num;
            return this;
        }

        public CommentViewBuilder setImageRes2(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public CommentViewBuilder setListener(OnCommentListener listener) {
            this.listener = listener;
            return this;
        }

        public CommentViewBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommentViewBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public CommentViewBuilder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public CommentViewBuilder setObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public CommentViewBuilder setPageTag(String pageTag) {

            this.pageTag = pageTag;
            return this;
        }

        public CommentViewBuilder setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
            return this;
        }

        public CommentViewBuilder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public CommentViewBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
}
