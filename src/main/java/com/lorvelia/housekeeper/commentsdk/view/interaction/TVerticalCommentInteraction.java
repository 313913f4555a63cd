/*
 * Binds the comment button of a vertical interaction bar to its data and to comment events. The
 * hosting view calls attach, which adds this object as a lifecycle observer and event-bus
 * subscriber, and then calls params. params copies the builder's fields and pushes them into the
 * comment view through its CommentViewBuilder. detach, also run on lifecycle ON_DESTROY, undoes
 * both registrations. A click passes through the intercept check, then the view's own click
 * listener, then click reporting. Comment-success and comment-count events for the same object id
 * update mCommentCount and the shown text.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.EventReportHelper;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.ResourceTextResolver;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TVerticalCommentInteraction implements TVerticalInteractionView.Interaction, LifecycleObserver {

    /**
     * Records whether this object is currently added as a lifecycle observer, so attach never adds
     * it twice and detach removes it only when it was added.
     */
    private boolean isLifeCycleBind;
    private final Context context;
    private final TCommentView commentView;
    private Activity activity;
    InteractionCallback mListener;
    private int mCommentCount, mLikeCount, mCollectCount, mCommentPid, mObjectId;
    private String mAuthorId, mType;
    //打点需要的信息
    private EventReportHelper mPointInfo;

    private String typeKey, typeValue, idKey, pageUid, widgetUid;

    private CommentInteractionPanel utils;

    private Bundle extinfo;


    /*是否拦截点击查看评论控件的默认操作*/
    private boolean isInterceptViewComment;
    private GoodsVo goodsVo;
    private boolean isTransparent;

    public TVerticalCommentInteraction(Context context, TCommentView tCommentView, CommentInputView commentInputView) {
        // The field is still false here, so this only checks whether the context can own a
        // lifecycle.
        if (!isLifeCycleBind) {
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(this);
                isLifeCycleBind = true;
            }
        }
        this.context = context;
        this.commentView = tCommentView;
        if (commentView != null && commentView.getTvComment() != null) {
            // Draws a shadow behind the count text: radius 2, offset by one pixel right and down.
            commentView.getTvComment().setShadowLayer(2, 1f, 1f, context.getResources().getColor(R.color.tmui_config_color_50_pure_black));
        }
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When intercepted, neither the view's click listener nor the click report runs.
                if (isInterceptViewComment()) return;
                if (commentView.getOnCommentViewClickListener() != null) {
                    commentView.getOnCommentViewClickListener().onViewClicked();
                }
                commentInteraction();
            }
        });
    }


    /**
     * Rebuilds the comment view from the current fields; its count callback reports interaction
     * type 1 with the new count to mListener.
     */
    private void buildCommentInteraction() {
        new TCommentView.CommentViewBuilder(commentView, activity)
                .setObjectId(mObjectId)
                .setListener((count, objectId) -> {
                    if (mListener != null) {
                        mListener.onInteractionResult(1, true, objectId, mType, count);
                    }
                }).setTitle(mType)
                .setExtras(extinfo).setPageName(idKey)
                .setRouteUrl(typeKey).setImageRes2(R.mipmap.live_comment)
                .setShareTitle(typeValue)
                .setSubtitle(widgetUid)
                .setPageTag(pageUid)
                .setCommentCount(mCommentCount)
                .apply();
    }

    private void commentInteraction() {
        // An object id of -1 turns the click into a no-op, so no report is sent.
        if (mObjectId == -1) return;
        mPointInfo.reportCommentButtonClick();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
    }

    private boolean isInterceptViewComment() {
        if (mListener != null) {
            // Types 1 and 7 intercept the default click, as does the isInterceptViewComment field
            // set by the setter.
            return isInterceptViewComment || mListener.getInteractionType() == 1 ||
                    mListener.getInteractionType() == 7;
        }
        return isInterceptViewComment;
    }

    /**
     * Runs detach when the owning lifecycle is destroyed, so the event-bus registration does not
     * outlive the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        detach();
    }

    public void finish() {
    }

    public void onResume() {
    }

    public void onStop() {
    }


    @Override
    public void params(TVerticalInteractionView.InteractionBuilder builder, EventReportHelper pointInfo, InteractionCallback listener) {
        mPointInfo = pointInfo;
        this.activity = builder.activity;
        mType = builder.type;
        mListener = listener;
        mObjectId = builder.objectId;
        mCommentPid = builder.commentPid;
        mCommentCount = builder.commentCount;
        mLikeCount = builder.likeCount;
        mCollectCount = builder.collectCount;
        isTransparent = builder.isTransparent;
        extinfo = builder.extinfo;
        this.typeKey = builder.typeKey;
        this.widgetUid = builder.widgetUid;
        this.typeValue = builder.typeValue;
        this.idKey = builder.idKey;
        this.pageUid = builder.pageUid;
        this.goodsVo = builder.goodsVo;
        mAuthorId = builder.authorId;
        buildCommentInteraction();
    }

    /**
     * Handles only events for this object; for example, a count of 4 becomes 5, mListener gets (1,
     * true, id, type, 5) and the text becomes the resolved form of 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {
        int objectId = event.getObjectId();
        if (objectId != mObjectId) return;
        mCommentCount += 1;
        if (mListener != null) {
            mListener.onInteractionResult(1, true, mObjectId, mType, mCommentCount);
        }
        String txt = "";
        // After the increment this branch is skipped only when the count was negative before; for
        // example, -1 becomes 0 and the text shows "评论".
        if (mCommentCount > 0) {
            txt += ResourceTextResolver.resolveText(mCommentCount);
        } else {
            txt = "评论";
        }
        commentView.setText(txt);
    }

    @Override
    public void attach() {
        // Like the constructor, this sets isLifeCycleBind, so a later detach removes the observer
        // added here.
        if (!isLifeCycleBind) {
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(this);
                isLifeCycleBind = true;
            }
        }
        // The isRegistered check makes repeated attach calls register only once.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    public void detach() {
        // The observer is removed only if it was added, and the flag is reset so a later attach
        // can add it again.
        if (isLifeCycleBind) {
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().removeObserver(this);
                isLifeCycleBind = false;
            }
        }
        utils = null;
        // Unregistering stops both event handlers, so counts shown after detach no longer follow
        // new events.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    public void setInterceptViewComment(boolean isInterceptViewComment) {
        this.isInterceptViewComment = isInterceptViewComment;
    }

    /**
     * Sets the count to the event's value instead of adding to it, and unlike commentSuccess it
     * does not notify mListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent event) {
        if (mObjectId != event.mObjId)
            return;
        mCommentCount = event.count;
        String txt = "";
        // For example, a count of 0 shows "评论", and a count of 12 shows the resolved form of 12.
        if (mCommentCount > 0) {
            txt += ResourceTextResolver.resolveText(mCommentCount);
        } else {
            txt = "评论";
        }
        commentView.setText(txt);
    }
}
