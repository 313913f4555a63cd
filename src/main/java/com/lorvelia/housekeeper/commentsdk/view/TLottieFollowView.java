/*
 * A follow button that wraps one CommonFollow view and follows or unfollows a single user.
 * setInfomation supplies the host activity, the current status, the target uid and a listener, and
 * getFollowState can sync the status from the server. A click runs doFollow: a logged-in user
 * follows directly, but unfollowing first needs the listener's confirmation; a user who is not
 * logged in goes through login first. _doFollow sends the change, stores the status the server
 * returns, notifies the listener, redraws the button and reports an analytics event.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import app.model.FollowOrNotEvent;

import java.util.List;

/**
 * 关注按钮
 */
@Deprecated
public final class TLottieFollowView extends ConstraintLayout implements View.OnClickListener {

    /**
     * 关注状态改变的监听
     */
    private FollowStatusListener followStatusChangedListener;

    /**
     * 默认关注按钮
     */
    public CommonFollow mDefaultFollowIv;

    /**
     * 关注状态
     */
    private boolean followStatus;

    /**
     * 关注ID
     */
    private String followUid;

    /**
     * Set only by setInfomation; while it is null, doFollow does nothing.
     */
    private TBaseUiActivity mActivity;
    /**
     * Optional extra analytics fields merged into the follow and cancel-follow reports.
     */
    private Bundle followReportExtra;


    public void setFollowReportExtra(Bundle reportExtra) {
        this.followReportExtra = reportExtra;
    }

    public TLottieFollowView(@NonNull Context context) {
        this(context, null);
    }

    public TLottieFollowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TLottieFollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attaches the inflated layout to this view, then sets this view's own params to match the
        // parent in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.interaction_follow_view, this, true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        mDefaultFollowIv = view.findViewById(R.id.iv_default_follow);
        mDefaultFollowIv.updateTheme(3);
        // Clicks on the inner button, not on the whole layout, go to onClick and on to doFollow.
        mDefaultFollowIv.setOnClickListener(this);
    }

    /**
     * Must be called before clicks take effect; it stores the state that doFollow and
     * getFollowState read, without updating the button's look.
     */
    public void setInfomation(TBaseUiActivity activity, boolean followStatus, String followUid,
        FollowStatusListener followStatusChangedListener) {
        this.mActivity = activity;
        this.followStatus = followStatus;
        this.followUid = followUid;
        this.followStatusChangedListener = followStatusChangedListener;
    }

    @Override
    public void onClick(View v) {
        doFollow();
    }

    @Override
    public void setSelected(boolean selected) {
        setVisibility(VISIBLE);
        if (selected) {
            mDefaultFollowIv.setFollowStatus(1);
        } else {
            mDefaultFollowIv.setFollowStatus(0);
        }
    }

    /**
     * 点击时会执行此方法
     */
    public void doFollow() {
        if (mActivity == null) {
            return;
        }
        if (LoginHelper.checkLogin(mActivity)) {
            // Built from the status at click time, with the target uid and the current user's uid;
            // the confirm callback reuses this same event.
            final FollowOrNotEvent followEvent = new FollowOrNotEvent(followStatus, followUid, TUserManager.getInstance().getuid());
            if (mActivity != null) {
                followEvent.sourcePath = mActivity.getClass().getCanonicalName();
            }
            //需要取消时
            if (followStatus) {
                //交由监听确认，确认则_doFollow()
                if (followStatusChangedListener != null) {
                    // Unfollowing waits for the listener's answer; with no listener set, or a
                    // false answer, no request is sent.
                    followStatusChangedListener.confirmFollow(new ConfirmCallback() {
                        @Override
                        public void onResult(boolean confirmed) {
                            if (confirmed) {
                                _doFollow(followEvent);
                            }
                        }
                    });
                }
            } else {
                //do follow directly;
                _doFollow(followEvent);
            }
        } else {
            // When not logged in, it starts login and retries on success; closing the login does
            // nothing.
            LocationManager2.getInstance().getLoginHelper().login(new LoginListener() {

                @Override
                public void onClose() {
                }

                @Override
                public void onSuccess() {
                    // After login, if the target is the user who just logged in, the view notifies
                    // onSelfUnfollow, clears the status and hides itself instead of following.
                    if (followUid.equals(TUserManager.getInstance().getuid())) {
                        if (followStatusChangedListener != null) {
                            followStatusChangedListener.onSelfUnfollow();
                        }
                        followStatus = false;
                        setVisibility(GONE);
                    } else {
                        doFollow();
                    }
                }
            });
        }
    }

    private void _doFollow(FollowOrNotEvent followEvent) {
        TFollowApi.changeFollowStatus(mActivity, followEvent, new ResponseCallback<TFollowApi.TFollowResBean>() {

            @Override
            public void onSuccess(TFollowApi.TFollowResBean TFollowResBean) {
                // The new state comes from the response rather than a local toggle, so the
                // listener and the button reflect what the server returned.
                followStatus = TFollowResBean.isFollow();
                if (followStatusChangedListener != null) {
                    followStatusChangedListener.onFollowStatusChanged(followStatus);
                }
                setSelected(followStatus);

                // The report names and the uid's key differ: follow sends widget_user_id, cancel
                // sends widget_value, and the extra bundle is added after the fixed fields.
                if (followStatus) {
                    AppEvent event =
                            AppWidgetEvent.build("follow").setPageUid(mActivity.getClass())
                                    .putString("widget_uid", "follow_btn")
                                    .putString("widget_user_id", followUid);
                    if (followReportExtra != null) {
                        event.putAll(followReportExtra);
                    }
                    event.report();
                } else {
                    AppEvent event =
                            AppWidgetEvent.build("cancelFollow").setPageUid(mActivity.getClass())
                                    .putString("widget_uid", "follow_btn")
                                    .putString("widget_value", followUid);
                    if (followReportExtra != null) {
                        event.putAll(followReportExtra);
                    }
                    event.report();
                }
            }

            // A failed request changes neither the state nor the button.
            @Override
            public void onError(ApiError TApiError) {
            }
        });
    }


    /**
     * 获取用户关注信息
     */
    public void getFollowState() {
        // Skipped when no user is logged in.
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid())) {
            return;
        }
        TFollowApi.requestFollowStatus(mActivity, TUserManager.getInstance().getuid(), followUid, new ApiCallback<List<TFollowStatus>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TFollowStatus> list, int i) {
                // Only a positive int argument lets it read the first list element; otherwise
                // nothing changes.
                if (i > 0) {
                    if (FollowOrNotEvent.isPositive(list.get(0).status)) {
                        followStatus = true;
                        setSelected(true);
                    } else {
                        followStatus = false;
                        setSelected(false);
                    }
                    if (followStatusChangedListener != null) {
                        // The listener is told status == 1, a separate test from the isPositive
                        // check that set the button.
                        followStatusChangedListener.onFollowStatusChanged(list.get(0).status == 1);
                    }
                }
            }
        });
    }

    /**
     * Callbacks from the button to its host; confirmFollow must call onResult(true) for an
     * unfollow to go ahead.
     */
    public interface FollowStatusListener {

        //确认取消关注的回调
        void confirmFollow(ConfirmCallback confirmCallback);
        //自己不能关注自己
        void onSelfUnfollow();
        //关注状态变化的回调
        void onFollowStatusChanged(boolean newFollowStatus);
    }

    public interface ConfirmCallback {
        void onResult(boolean confirmed);
    }
}
