/*
 * Collect toggle that shows an icon and a formatted count for one object, identified by moduleCode
 * and objectId. A Builder gathers the settings, and apply copies them in and refreshes the icon
 * and count. A click passes through the listener's interceptClick and a login check before
 * collecting or cancelling through TInteractionHelper. Neither request changes state directly: the
 * view registers with EventBus while attached and updates collected, collectCount, the icon and
 * the listener from the result and cancel events it receives.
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

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.CollectLikeEvents;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.view.TBaseInteractionView;
import com.lorvelia.housekeeper.commentsdk.core.CommentConfig;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

public class TCollectView extends TBaseInteractionView implements View.OnClickListener {
    /**
     * Current collected state; within this class it is changed only by apply and the two event
     * handlers, and it selects between iconSelected and iconUnselected.
     */
    public boolean collected;
    public String moduleCode;
    private String detailId, detailType, sourcePath, sourceId, sourceName, detailTitle;
    public int objectId, collectCount;
    private int collectType;
    /**
     * Default icons, replaced by apply only when the Builder supplies a positive resource id.
     */
    public int iconUnselected = R.mipmap.interaction_ic_collect_w;
    public int iconSelected = R.mipmap.interaction_ic_collect_p;
    public Activity activity;
    OnCollectListener listener;
    private final TInteractionHelper helper = TInteractionHelper.getInstance();
    private Bundle extras;
    private ImageView ivCollect;
    private TextView tvCollect;

    public TCollectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCollectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        iconView = customView.findViewById(R.id.img_collect);
    }


    private void toggleCollect() {
        if (collected) {
            cancelCollect();
        } else {
            collect();
        }
    }

    private void collect() {
        if (activity == null) return;
        // Without an activity nothing is requested. The activity's class name is passed as the
        // source path, and collectInspirationResult compares the event's source path with it, so
        // the collect is reported only by views whose activity has that same class.
        helper.loadLibrariesAndCollect(activity, moduleCode, objectId, -1, sourceId, activity.getClass().getName(), true, collectType);
    }

    private void cancelCollect() {
        // Success only reports the cancellation; collected and collectCount change only when a
        // TCancelCollectInspirationEvent reaches onUnCollectEvent. Errors are logged when
        // CommentConfig.enabled is set and shown as a toast.
        helper.cancelCollectObject(objectId, moduleCode, collectType, new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                if (CommentConfig.enabled) {
                    Log.e("TBaseInteractionBar", "cancel collect : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                CollectLikeEvents.reportCancelCollect(extras, sourceName, sourcePath);
            }
        });
    }


    private void updateCountText() {
        // Counts above 0 go through CommentCountFormatter; 0 or a negative count shows the plain
        // label instead of a number. tvCollect is set only in getCustomView, so that must have run
        // first.
        if (collectCount > 0) {
            tvCollect.setText("" + CommentCountFormatter.formatCount(collectCount));
        } else {
            tvCollect.setText("收藏");
        }
    }

    @Override
    public View getCustomView() {
        // Inflates the collect layout and keeps its icon and count views; the count text is white.
        View customView = View.inflate(getContext(), R.layout.layout_collect_view, null);
        ivCollect = customView.findViewById(R.id.img_collect);
        tvCollect = customView.findViewById(R.id.tv_collect_num);
        tvCollect.setTextColor(getContext().getResources().getColor(R.color.white));
        return customView;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTextView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        // Events are matched by objectId alone; moduleCode is not compared here, unlike in
        // onUnCollectEvent.
        if (event.getObjectId() != objectId) {
            return;
        }

        if (event.isCollectSuccess()) {
            // The count rises only on the first success, so a repeated event leaves it unchanged;
            // e.g. false with 9 becomes true with 10, and a second event keeps 10.
            if (!collected) {
                collected = true;
                collectCount++;
            }
            updateCountText();
            updateIcon();
            if (listener != null) {
                listener.onCollectChanged(collected, collectCount, objectId);
            }
            if (activity != null) {
                // Only views whose activity class matches the event's source path report, so views
                // of the same object in other activities do not report it again.
                if (event.getSourcePath().equals(activity.getClass().getName())) {
                    CollectLikeEvents.reportCollect(extras, sourceName, sourcePath);
                }
            }
        } else if (event.getErrorCode() == 30002) {
            // Error code 30002 marks the object collected: the icon switches and the collect is
            // reported, but collectCount stays as it was and the listener is not called.
            collected = true;
            updateIcon();
            ToastUtils.show(event.getErrorMessage());
            CollectLikeEvents.reportCollect(extras, sourceName, sourcePath);
        } else {
            ToastUtils.show(event.getErrorMessage());
        }
    }

    public TextView getTvCollect() {
        return tvCollect;
    }

    public void apply(Builder builder) {
        this.collected = builder.collected;
        this.moduleCode = builder.moduleCode;
        this.objectId = builder.objectId;
        this.collectCount = builder.collectCount;
        this.sourceId = builder.sourceId;
        this.activity = builder.activity;
        this.detailId = builder.detailId;
        this.detailType = builder.detailType;
        this.detailTitle = builder.detailTitle;
        this.extras = builder.extras;
        this.sourcePath = builder.sourcePath;
        this.sourceName = builder.sourceName;
        this.listener = builder.listener;
        this.collectType = builder.collectType;
        // Zero or negative icon ids keep the current icons, so a Builder without icon setters
        // keeps the defaults.
        if (builder.iconSelected > 0) {
            iconSelected = builder.iconSelected;
        }
        if (builder.iconUnselected > 0) {
            iconUnselected = builder.iconUnselected;
        }

        // Refreshes the UI from the new values; both calls need the views set in getCustomView.
        updateCountText();
        updateIcon();
    }

    /**
     * Does nothing without an activity or when LoginHelper.checkLogin returns false.
     */
    public void checkLoginAndToggle() {
        if (activity != null) {
            if (LoginHelper.checkLogin(activity)) {
                toggleCollect();
            }
        }
    }

    public void setCollectNumVisible(boolean visible) {
        if (tvCollect != null) {
            tvCollect.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void updateIcon() {
        ivCollect.setImageResource(collected ? iconSelected : iconUnselected);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered in onDetachedFromWindow, so a detached
        // view misses result events and keeps its last state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // A listener may intercept the click; with none set the click goes on.
        if (listener == null || !listener.interceptClick()) {
            checkLoginAndToggle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {

        if (event == null) {
            return;
        }
        List<TCancelCollectInspirationEvent.Content> cancleList = event.cancleList;
        if (cancleList == null || cancleList.isEmpty()) {
            return;
        }

        try {
            TCancelCollectInspirationEvent.Content content;
            for (Iterator<TCancelCollectInspirationEvent.Content> iterator = event.cancleList.iterator(); iterator.hasNext();
                    ) {
                content = iterator.next();

                String collectModuleCode = content.moduleCode;

                // Matches on both moduleCode, where two nulls count as equal, and objectId.
                if (TextUtils.equals(moduleCode, collectModuleCode) && objectId == content.mObjectId) {
                    // The count drops only if the view still held the object as collected, so a
                    // duplicate cancel does not count twice; e.g. true with 10 becomes false with
                    // 9, and a repeat keeps 9.
                    if (collected) {
                        collectCount--;
                    }
                    collected = false;
                    updateCountText();
                    updateIcon();
                    if (listener != null) {
                        listener.onCollectChanged(collected, collectCount, objectId);
                    }
                    // Stops at the first matching entry, since one view tracks one object.
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception while walking the list is printed, and the rest of the event is
            // skipped.
            e.printStackTrace();
        }
    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setOnCollectListener(OnCollectListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }


    /**
     * onCollectChanged reports the new state and count after a successful collect or a matching
     * cancel; interceptClick returning true stops the click before the login check and toggle.
     */
    public interface OnCollectListener {

        void onCollectChanged(boolean collected, int count, int objectId);

        boolean interceptClick();
    }

    /**
     * Collects settings for one TCollectView; fields left unset stay 0, false or null, and nothing
     * reaches the view until build.
     */
    public static class Builder {
        private final Activity activity;
        private String moduleCode;
        private boolean collected;
        private int objectId, collectType, iconSelected, iconUnselected, collectCount;
        private String detailId, detailType, sourcePath, sourceId, sourceName, detailTitle;
        private final TCollectView owner;
        private OnCollectListener listener;
        private Bundle extras;

        public Builder(TCollectView owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        public Builder setCollected(boolean collected) {
            this.collected = collected;
            return this;
        }

        public Builder setObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder setDetailId(String detailId) {
            this.detailId = detailId;
            return this;
        }

        public Builder setDetailType(String detailType) {
            this.detailType = detailType;
            return this;
        }

        public Builder setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
            return this;
        }

        public Builder setCollectType(int collectType) {
            this.collectType = collectType;
            return this;
        }

        /**
         * Copies every field into the owner through apply, overwriting all earlier values; a null
         * owner makes this a no-op.
         */
        public void build() {
            if (owner != null) {
                owner.apply(this);
            }
        }

        public Builder setCollectCount(int collectCount) {
            this.collectCount = collectCount;
            return this;
        }

        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setListener(OnCollectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        public Builder setIconUnselected(int iconUnselected) {
            this.iconUnselected = iconUnselected;
            return this;
        }

        public Builder setIconSelected(int iconSelected) {
            this.iconSelected = iconSelected;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }
    }
}
