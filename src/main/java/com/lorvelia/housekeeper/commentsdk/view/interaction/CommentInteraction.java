/*
 * Keeps a comment count for one object from event-bus events received between attach and detach. A
 * TCommentSuccessEvent for the object adds one and reports the new total to the callback with type
 * code 1, while a TCommentCountEvent replaces the count outright. In both cases the shared
 * CommentInputView redraws its counts from its own fields, not from this class's count.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;

import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class CommentInteraction implements TInputInteractionView.Attachable {
    private final Context context;
    private final TCommentView commentView;
    InteractionCallback callback;
    private boolean enabled;
    private int commentCount;
    private int objectId;
    private String objectName;
    private final CommentInputView inputView;

    public CommentInteraction(Context context, TCommentView commentView, CommentInputView inputView){
        this.context = context;
        this.commentView = commentView;
        this.inputView = inputView;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void attach() {
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void detach() {
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {
        if(event.getObjectId() != objectId) return;
        // For example, a count of 7 becomes 8, and 8 is what the callback receives.
        commentCount++;
        if(callback != null) {
            callback.onInteractionResult(1, true, objectId,objectName, commentCount);
        }
        inputView.refreshCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent event) {
        if(objectId != event.mObjId) return;
        // Overwrites the total, so later successful comments count up from this value.
        this.commentCount = event.count;
        inputView.refreshCounts();
    }


}
