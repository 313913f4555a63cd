/*
 * Shows a download icon with a white "下载" label. While attached, it replaces that label with a
 * count taken from matching type-3 TInteractionBarEvents on the event bus. onAttachedToWindow
 * registers and onDetachedFromWindow unregisters, and because the subscription is sticky, it may
 * also receive an event posted before it registered. The label otherwise changes only through
 * setText and updateCountText.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;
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

public class TDownloadView extends TBaseInteractionView implements View.OnClickListener {
    /**
     * Points at the base class textView, set in the constructor; all label updates go through it.
     */
    private final TextView tvComment;//评论数

    private int objectId;   //详情id

    /**
     * Last count taken from an event; it is written only in commentSuccess and passed straight to
     * updateCountText.
     */
    private int count;

    private ImageView iconView3;

    public TDownloadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public ImageView getIconView() {
        // Each call builds a new ImageView with the download icon and keeps it in iconView3.
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.mipmap.icon_download_video_detail);
        this.iconView3 = image;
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


    public TDownloadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // textView exists once the base constructor returns; the label starts as "下载" in white.
        textView.setText("下载");
        tvComment = textView;
        tvComment.setTextColor(context.getResources().getColor(R.color.white));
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
    }


    public interface OnCommentListener {

    }

    /**
     * Sticky and delivered on the main thread, so the handler can set the label directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void commentSuccess(TInteractionBarEvent toEvent) {
        // Matching type-3 events are consumed below, so a sticky type-3 event for id 0 is
        // removed here.
        if (toEvent != null && toEvent.objectId == objectId) {
            // Events of other types are left in place as sticky events, even when they carry this
            // objectId.
            if (toEvent.getInteractionType() == 3) {
                count = toEvent.count;
                updateCountText(count);
                EventDispatcher.getDefault().removeStickyEvent(toEvent);
            }
        }
    }

    public void updateCountText(int commentCount) {
        // A positive count replaces the "下载" label with a number, and 0 or below shows "下载".
        String text = commentCount > 0 ? "" + CommentCountFormatter.formatCount(commentCount) : "下载";
        tvComment.setText(text);
    }

    @Override
    public void onClick(View v) {

    }

    private TDownloadView.OnDownloadViewClickListener listener;

    public interface OnDownloadViewClickListener {
        void onViewClicked();
    }

    public void setOnDownloadViewClickListener(TDownloadView.OnDownloadViewClickListener listener) {
        this.listener = listener;
    }

    public TDownloadView.OnDownloadViewClickListener getOnDownloadViewClickListener() {
        return this.listener;
    }

    public TextView getTvComment() {
        return tvComment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so events reach the view only while it is
        // attached.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventDispatcher.getDefault().unregister(this);

    }


}
