/*
 * A like button that shows an animated like icon and a count label, configured through its nested
 * Builder. Builder.apply hands the collected values to bindConfig, which replaces the view's state
 * and redraws it. A click goes through the listener's interceptClick and a login check, then
 * disables further clicks and sends a like or cancel-like request matching the current isLiked.
 * The request callbacks only re-enable clicks and report statistics. The liked flag and count
 * change when a TLikeEvent for the same objectId arrives on the event bus, which the view listens
 * to while attached to a window.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.CollectLikeEvents;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.view.TBaseInteractionView;
import com.lorvelia.housekeeper.commentsdk.core.CommentConfig;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.interaction.event.TLikeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;

/**
 * 点赞
 */
public class TLikeView extends TBaseInteractionView implements View.OnClickListener {


    private Activity hostActivity;


    private int objectId;

    private String likeSource;

    private String objectType;


    private int likeCount;


    private boolean isLiked;

    LikeListener likeListener;

    TAnimateLikeView animateLikeView;

    private TextView likeCountView;

    private Bundle extras;


    private String statKey;


    private String statValue;

    private String sourceId;

    public TLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Overwrites every field from the builder, so any value not set on the builder resets to null,
     * 0 or false. Icon resources replace the current ones only when greater than 0, and the
     * animation changes only when its name is non-empty. The selection is redrawn without
     * animation.
     */
    private void bindConfig(@NonNull Builder likeBuilder) {
        hostActivity = Builder.getActivity(likeBuilder);

        likeListener = Builder.getListener(likeBuilder);

        objectId = Builder.getObjectId(likeBuilder);
        objectType = Builder.getObjectType(likeBuilder);

        isLiked = Builder.isLiked(likeBuilder);

        likeSource = Builder.getLikeSource(likeBuilder);

        likeCount = Builder.getLikeCount(likeBuilder);

        extras = Builder.getExtras(likeBuilder);

        statKey = Builder.getStatKey(likeBuilder);

        statValue = Builder.getStatValue(likeBuilder);

        sourceId = Builder.getSourceId(likeBuilder);


        if (Builder.getDefaultIconRes(likeBuilder) > 0) {

            animateLikeView.mDefaultLikeIv.setImageResource(Builder.getDefaultIconRes(likeBuilder));
        }

        if (Builder.getSelectedIconRes(likeBuilder) > 0) {
            animateLikeView.mSelectLikeIv.setImageResource(Builder.getSelectedIconRes(likeBuilder));
        }

        updateLikeCount();

        refreshSelected(false);

        if (!TextUtils.isEmpty(Builder.getAnimationName(likeBuilder))) {

            animateLikeView.setLikeAinimation(Builder.getAnimationName(likeBuilder));
        }
    }


    /**
     * The view becomes clickable again only when the request's onError or onSuccess calls
     * setClickable(true). A currently liked object gets a cancel request, and any other gets a
     * like request.
     */
    private void toggleLike() {

        // 防重复点击
        setClickable(false);

        if (isLiked) {

            sendCancelLike();
        } else {

            sendLike();
        }
    }


    /**
     * A positive count is shown through CommentCountFormatter. A count of 0, or a negative count,
     * shows the placeholder label instead of a number.
     */
    private void updateLikeCount() {

        String text = likeCount > 0 ? "" + CommentCountFormatter.formatCount(likeCount) : "喜欢";

        likeCountView.setText(text);
    }


    /**
     * Inflates the like layout and caches the count label and the animated icon, which
     * updateLikeCount, bindConfig and refreshSelected all use. The label starts with the
     * placeholder text in white.
     */
    @Override
    public View getCustomView() {
        View view = View.inflate(getContext(), R.layout.layout_like_view, null);

        likeCountView = view.findViewById(R.id.tv_like_num);
        animateLikeView = view.findViewById(R.id.iv_like);
        likeCountView.setText("喜欢");
        likeCountView.setTextColor(getContext().getResources().getColor(R.color.white));

        return view;
    }

    /**
     * Returns null, as getTextView does; the icon and label come from getCustomView.
     */
    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTextView() {

        return null;
    }

    public TextView getTvLike() {

        return likeCountView;
    }


    /**
     * Captures objectId so that a callback arriving after bindConfig has switched objects skips
     * the statistics report. On error code 3007 the listener gets onLikeChanged with liked true
     * and the unchanged count. Every error shows a toast and re-enables clicks. Success does not
     * change the count here.
     */
    public void sendLike() {

        final int id = objectId;

        TLikeEvent likeEvent = new TLikeEvent.Builder().setObjectId(objectId).setModuleCode2(likeSource).setCreatorId2(objectType).build();

        likeEvent.setSourceId(sourceId);
        interactionHelper.likeObject(likeEvent, new RequestCallback<TBaseResponse<Score>>() {
            @Override
            public void onError(ApiError error) {

                if (CommentConfig.enabled) {

                    Log.e("interaction_bar", "like : " + error.getMessage());
                }

                if (error.getCode() == 3007 && likeListener != null) {

                    likeListener.onLikeChanged(true, likeCount, objectId);
                }
                ToastUtils.show(error.getMessage());

                setClickable(true);

            }

            @Override
            public void onSuccess(TBaseResponse<Score> data) {

                setClickable(true);

                if (objectId != id) {

                    return;
                }


                CollectLikeEvents.reportLike(extras, statKey, statValue);
            }
        });
    }

    /**
     * toggleLike runs only when LoginHelper.checkLogin returns true for this view's context.
     */
    public void toggleWithLoginCheck() {

        if (LoginHelper.checkLogin(getContext())) {
            toggleLike();
        }
    }

    public void setSelectedState(boolean selected, boolean animated) {

        animateLikeView.setSelected(selected, animated);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventDispatcher.getDefault().register(this);
    }


    /**
     * Nothing happens when no listener is set, or when the listener's interceptClick returns true.
     */
    @Override
    public void onClick(View view) {
        if ((likeListener != null) && !likeListener.interceptClick()) {

            toggleWithLoginCheck();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Events for other object ids are ignored. isLiked takes the event's like flag whether or not
     * the request succeeded, but the count moves only on success and never drops below 0. With
     * likeCount 5, a successful like makes 6 and a successful cancel makes 4, while a cancel at 0
     * leaves 0. The label and icon are then redrawn with animation, and the listener is told the
     * new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent likeEvent) {

        if (likeEvent == null) {
            return;
        }


        if (likeEvent.getmObjectId() != objectId) {

            return;
        }

        if (isLiked = likeEvent.isLike()) {
            if (likeEvent.isSuccess()) {
                likeCount++;
            }
        } else {
            if (likeEvent.isSuccess() && likeCount > 0) {

                likeCount--;
            }
        }
        updateLikeCount();
        refreshSelected(true);
        if (likeListener != null) {

            likeListener.onLikeChanged(isLiked, likeCount, objectId);
        }


    }

    /**
     * Mirrors sendLike, except that every error, not only one code, notifies the listener through
     * onCancelLike. Neither callback changes isLiked or likeCount.
     */
    public void sendCancelLike() {

        final int id = objectId;

        TLikeEvent likeEvent = new TLikeEvent.Builder().setObjectId(objectId).setModuleCode2(likeSource).setCreatorId2(objectType).build();

        likeEvent.setSourceId(sourceId);

        interactionHelper.cancelLikeObject(likeEvent, new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                if (CommentConfig.enabled) {
                    Log.e("interaction_bar", "cancel like : " + error.getMessage());
                }

                if (likeListener != null) {
                    likeListener.onCancelLike();

                }
                ToastUtils.show(error.getMessage());
                setClickable(true);

            }

            @Override
            public void onSuccess(TBaseResponse data) {

                setClickable(true);

                if (objectId != id) {

                    return;
                }


                CollectLikeEvents.reportCancelLike(extras, statKey, statValue);

            }
        });
    }

    /**
     * Animation is off when bindConfig redraws and on when an event changes the state.
     */
    public void refreshSelected(boolean animated) {
        animateLikeView.setSelected(isLiked, animated);
    }


    /**
     * Replaces only the unselected icon; the selected icon set through the builder stays as it is.
     */
    public void setImageRes(int res) {
        animateLikeView.mDefaultLikeIv.setImageResource(res);
    }

    public void setOnLikeListener(LikeListener listener) {

        likeListener = listener;
    }

    /**
     * setText and setTextColor act on the inherited textView field, not on likeCountView.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The view registers itself as its own click listener, so every click goes to onClick.
     */
    public TLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnClickListener(this);

    }


    /**
     * Collects the configuration for one TLikeView. Nothing reaches the view until apply is
     * called, and each apply rebinds every field.
     */
    public static class Builder {
        private String likeSource;
        private int objectId;
        private boolean liked;
        private int likeCount;
        private LikeListener listener;
        private Activity activity;

        private Bundle extras;
        private String statKey;
        private String statValue;
        private String sourceId;

        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setStatValue(String statValue) {
            this.statValue = statValue;
            return this;
        }


        public Builder setAnimationName(String animationName) {
            this.animationName = animationName;
            return this;
        }

        private String animationName;

        private int defaultIconRes;
        private int selectedIconRes;

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        private String objectType;
        private final TLikeView likeView;

        public Builder(@NonNull TLikeView likeView, Activity activity) {
            this.likeView = likeView;
            this.activity = activity;
        }

        /**
         * Does nothing if the builder was constructed without a view.
         */
        public void apply() {
            if (null != likeView) {
                TLikeView.applyConfig(likeView, this);
            }
        }


        public Builder setLiked(boolean liked_) {
            liked = liked_;
            return this;
        }

        public Builder setLikeCount(int likeCount_) {
            likeCount = likeCount_;
            return this;
        }

        public Builder setListener(LikeListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setLikeSource(String likeSource) {
            this.likeSource = likeSource;
            return this;
        }

        public Builder setDefaultIconRes(int defaultIconRes) {
            this.defaultIconRes = defaultIconRes;
            return this;
        }


        public Builder setObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setStatKey(String statKey) {
            this.statKey = statKey;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setSelectedIconRes(int selectedIconRes) {
            this.selectedIconRes = selectedIconRes;
            return this;
        }

        /**
         * These package-level static readers let bindConfig read each builder field.
         */
        static Activity getActivity(@NonNull Builder builder) {
            return builder.activity;
        }

        static String getAnimationName(@NonNull Builder builder) {
            return builder.animationName;
        }

        static String getSourceId(@NonNull Builder builder) {
            return builder.sourceId;
        }

        static Bundle getExtras(@NonNull Builder builder) {
            return builder.extras;
        }

        static String getObjectType(@NonNull Builder builder) {
            return builder.objectType;
        }


        static boolean isLiked(@NonNull Builder builder) {
            return builder.liked;
        }

        static LikeListener getListener(@NonNull Builder builder) {
            return builder.listener;
        }

        static String getLikeSource(@NonNull Builder builder) {
            return builder.likeSource;
        }

        static String getStatValue(@NonNull Builder builder) {
            return builder.statValue;
        }

        static String getStatKey(@NonNull Builder builder) {
            return builder.statKey;
        }

        static int getObjectId(@NonNull Builder builder) {
            return builder.objectId;
        }


        static int getLikeCount(@NonNull Builder builder) {
            return builder.likeCount;
        }

        static int getSelectedIconRes(@NonNull Builder builder) {
            return builder.selectedIconRes;
        }

        static int getDefaultIconRes(@NonNull Builder builder) {
            return builder.defaultIconRes;
        }
    }


    /**
     * If interceptClick returns true, the click is suppressed. onLikeChanged receives the state
     * after each matching event and after error code 3007, and onCancelLike fires on any failed
     * cancel.
     */
    public interface LikeListener {

        boolean interceptClick();

        void onLikeChanged(boolean liked, int likeCount, int objectId);

        void onCancelLike();
    }

    /**
     * Static entry point from Builder.apply into the private bindConfig.
     */
    static void applyConfig(@NonNull TLikeView likeView_, @NonNull Builder likeBuilder) {
        likeView_.bindConfig(likeBuilder);
    }
}
