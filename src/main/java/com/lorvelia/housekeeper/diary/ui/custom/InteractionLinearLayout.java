/*
 * Passes app-wide like and comment-success events to a single listener while the layout is
 * attached. It registers with the default EventBus when attached and unregisters when detached, so
 * events are delivered only during that time.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.interaction.event.TLikeEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InteractionLinearLayout extends LinearLayoutCompat {

    public InteractionLinearLayout(Context context) {
        super(context);
    }

    public InteractionLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractionLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Because this subscription is sticky, a comment result posted before the view attached is
     * still delivered on registration. It runs on the main thread, then removes the sticky event
     * so later subscribers do not receive it again.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void commentSuccess(TInteractionBarEvent event) {
        if (onInteractionEventListener != null) {
            onInteractionEventListener.onCommentSuccess(event);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点赞事件
     */
    @Subscribe
    public void onLikeEvent(TLikeEvent event) {
        // No thread mode is given, so this runs on the posting thread, and only for likes posted
        // while the view is attached.
        if (onInteractionEventListener != null) {
            onInteractionEventListener.onLike(event);
        }
    }

    /**
     * Null until set; both handlers drop events until then.
     */
    private InteractionEventListener onInteractionEventListener;

    public void setOnInteractionEventListener(InteractionEventListener interactionEventListener) {
        onInteractionEventListener = interactionEventListener;
    }


    public interface InteractionEventListener {

        void onLike(TLikeEvent event);

        void onCommentSuccess(TInteractionBarEvent commentContent);


    }
}
