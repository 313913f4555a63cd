/*
 * Binds a follow/unfollow button to a target user's follow status and keeps the button's text,
 * selection and visibility in step with it, including changes made elsewhere. A Builder collects
 * the view, activity, target and listener. The constructor attaches the click listener, registers
 * for activity lifecycle callbacks and the event bus, and then either requests the status from the
 * server or applies the status it was given. A click passes a login check and posts a follow or
 * cancel request; the result updates followStatus, notifies the FollowCallback and posts a
 * FollowOrNotEvent, which registered controllers for the same target receive in onFollowOrNot.
 * Destroying the bound activity undoes both registrations.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TNewFollowStatusBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import app.model.FollowEvent;
import app.model.FollowOrNotEvent;
import netcallback.ResponseCallback;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class FollowButtonController implements Application.ActivityLifecycleCallbacks {

    /**
     * The server's status value is stored as is; any non-zero value is shown as followed.
     */
    private int followStatus; // 0=未关注，>0=已关注
    private String sourceUid; // 用户 ID，可选
    private final View view;
    private boolean clickableSet;
    private final Activity activity;
    private FollowCallback listener;
    private String targetUid;
    private boolean clickToOpen = false; //已关注时点击是否交给监听处理

    public FollowButtonController(Builder builder) {
        //设置view
        listener = builder.listener;
        view = builder.view;
        // clickableSet is always false at this point in a new object, so any non-null view gets
        // the click listener.
        if (view != null && !clickableSet) {
            clickableSet = true;
            view.setClickable(true);
            view.setOnClickListener(clickListener);
        }


        activity = builder.activity;
        if (activity != null) {
            // Registration is tied to the given activity so that onActivityDestroyed can undo it;
            // without an activity the controller receives neither lifecycle callbacks nor follow
            // events.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            if (!EventDispatcher.getDefault().isRegistered(this)) {
                EventDispatcher.getDefault().register(this);
            }
        }
        sourceUid = builder.sourceUid;
        targetUid = builder.targetUid;
        // A given status is ignored when fetching remotely, and followStatus stays 0 until the
        // request returns.
        if (!builder.fetchRemote) {
            followStatus = builder.followStatus;
        }
        clickToOpen = builder.clickToOpen;

        if (builder.fetchRemote) {
            requestFollowStatus();
        } else {
            refreshLocalStatus();
        }
    }

    /**
     * Applies the local status without any network call. A logged-out user sees status 0 and the
     * listener is told, and the button is hidden when the target is the signed-in user.
     */
    private void refreshLocalStatus() {
        if (!TUserManager.getInstance().isLogined()) {
            followStatus = 0;
            updateView();
            if (listener != null) {
                listener.onNotLoggedIn();
            }
            return;
        }

        // An empty source falls back to the signed-in user's id; if the source or the target is
        // still empty, the view is left untouched.
        if (TextUtils.isEmpty(sourceUid)) {
            sourceUid = TUserManager.getInstance().getuid();
        }
        if (TextUtils.isEmpty(sourceUid) || TextUtils.isEmpty(targetUid)) {
            return;
        }


        // The button is hidden when the target is the signed-in user and shown otherwise.
        if (String.valueOf(this.targetUid).equals(TUserManager.getInstance().getuid())) {
            applyVisibility(false);
            return;
        }

        applyVisibility(true);

        updateView();
    }

    /**
     * 刷新远程数据
     */
    private void requestFollowStatus() {
        // Performs the same login, id and self checks as refreshLocalStatus, then asks
        // checkFollowStatus for the real status.
        if (!TUserManager.getInstance().isLogined()) {
            followStatus = 0;
            updateView();
            if (listener != null) {
                listener.onNotLoggedIn();
            }
            return;
        }

        if (TextUtils.isEmpty(sourceUid)) {
            sourceUid = TUserManager.getInstance().getuid();
        }
        if (TextUtils.isEmpty(sourceUid) || TextUtils.isEmpty(targetUid)) {
            return;
        }


        if (String.valueOf(this.targetUid).equals(TUserManager.getInstance().getuid())) {
            applyVisibility(false);
            return;
        }

        applyVisibility(true);

        if (StringUtils.isEmpty(TUserManager.getInstance().getuid()) || StringUtils.isEmpty(targetUid)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The request sends the signed-in user as guest and the target as master, whatever
        // sourceUid holds.
        map.put("guest", TUserManager.getInstance().getuid());
        map.put("master", targetUid);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(map, "ics/relationship/checkFollowStatus", new TypeToken<List<TNewFollowStatusBean>>() {
            }.getType()),
                new ResponseCallback<List<TNewFollowStatusBean>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        // On failure the current followStatus is kept and is still reported to the
                        // listener as loaded.
                        updateView();
                        if (listener != null) {
                            listener.onStatusLoaded(followStatus);
                        }
                    }

                    @Override
                    public void onSuccess(List<TNewFollowStatusBean> data) {
                        // An empty list counts as not following; otherwise only the first entry's
                        // status is used.
                        if (data == null || data.isEmpty()) {
                            followStatus = 0;
                            updateView();
                            if (listener != null) {
                                listener.onStatusLoaded(followStatus);
                            }
                        } else {
                            followStatus = data.get(0).getStatus();
                            if (listener != null) {
                                listener.onStatusLoaded(data.get(0).getStatus());
                            }
                            updateView();
                        }
                    }

                }).execute();

    }

    private void updateView() {

        // Only TextView buttons are updated, and the instanceof check already excludes null.
        if (view != null && view instanceof TextView) {
            view.setClickable(true);

            // A followed button that is GONE is shown again; applyVisibility itself only sets
            // VISIBLE or INVISIBLE.
            if (followStatus != 0 && view.getVisibility() == View.GONE) {//已关注时重新显示
                applyVisibility(true);
            }

            //如果为自定义关注 则不设置
            if (!(view instanceof CommonFollow)) {
                ((TextView) view).setText(FollowOrNotEvent.getFollowLabel(followStatus));
            }
            // Selected means followed, which lets state-list drawables and colours style the two
            // states differently.
            view.setSelected(followStatus != 0);
            if (view instanceof CommonFollow) {
                ((CommonFollow) view).setFollowStatus(followStatus);
            }

        }
    }

    /**
     * 显示/隐藏view
     */
    private void applyVisibility(boolean show) {
        // Uses INVISIBLE, not GONE, so the layout keeps the button's space. A null view is
        // skipped.
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The status changed elsewhere: the button shows it and the next click starts from it. */
    public void setFollowStatus(int status) {
        followStatus = status;
        updateView();
    }

    /**
     * 按当前关注状态关注或取消关注
     */
    public void performFollow() {
        // Uses the current status to choose between follow and cancel.
        toggleFollow(activity, followStatus, targetUid);

    }

    /**
     * 关注或取消关注
     */
    public void toggleFollow(Activity activity, int relation, String uid) {

        // The request runs only after LoginChecker reports a valid login; an invalid login just
        // refreshes the view, which also makes a clicked button clickable again.
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                if (String.valueOf(targetUid).equals(TUserManager.getInstance().getuid())) {
                    applyVisibility(false);
                    return;
                }
                applyVisibility(true);

                // The choice reads the followStatus field as it stands when the login is
                // confirmed.
                if (followStatus == 0) {

                    Map<String, Object> followParams = new HashMap<>();
                    // uid is the person to follow and the signed-in user is the follower.
                    followParams.put("followUid", uid);
                    followParams.put("uid", TUserManager.getInstance().getuid());

                    NetManager.getActivityManager(activity).request(new TCommonJavaC2PostRequest(followParams, "ics/relationship/follow", new TypeToken<TNewFollowStatusBean>() {
                        }.getType()),
                            new ResponseCallback<TNewFollowStatusBean>() {
                                @Override
                                public void onSuccess(TNewFollowStatusBean data) {
                                    // Dispatches the FOLLOW trigger to NotifShowManager before any
                                    // follow state is updated.
                                    NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                                    if (data != null) {
                                        // A null body leaves followStatus unchanged, so the
                                        // listener and the event then carry the previous value.
                                        followStatus = data.getStatus();
                                    }
                                    if (listener != null) {
                                        listener.onFollowChanged(followStatus);
                                    }

                                    FollowOrNotEvent event = new FollowOrNotEvent(followStatus, targetUid, TUserManager.getInstance().getuid());
                                    // Controllers registered on the event bus for the same target
                                    // receive this event, including this one, which sets the same
                                    // status again.
                                    EventDispatcher.getDefault().post(event);
                                    updateView();//更新刷新UI
                                    FollowEvent.notifyFollowSuccess(true, followStatus, activity);
                                }

                                @Override
                                public void onError(ApiError apiError) {
                                    // Error code 10011 makes the controller re-fetch the status
                                    // from the server instead of showing a message; any other
                                    // error shows the message and refreshes the view.
                                    if (apiError != null && apiError.getCode() == 10011) {
                                        //重新拉取关注状态
                                        requestFollowStatus();
                                    } else {
                                        ToastUtils.show(apiError.getMessage());
                                        updateView();
                                    }
                                }
                            }).execute();
                } else {


                    Map<String, Object> followParams = new HashMap<>();
                    followParams.put("followUid", uid);
                    followParams.put("uid", TUserManager.getInstance().getuid());

                    NetManager.getActivityManager(activity).request(new TCommonJavaC2PostRequest(followParams, "ics/relationship/cancelFollow", new TypeToken<Object>() {
                        }.getType()),
                            new ResponseCallback<Object>() {

                                @Override
                                public void onError(ApiError apiError) {
                                    // Error code 10012 likewise re-fetches the status; any other
                                    // error shows the message and refreshes the view.
                                    if (apiError != null && apiError.getCode() == 10012) {
                                        //重新拉取关注状态
                                        requestFollowStatus();
                                    } else {
                                        ToastUtils.show(apiError.getMessage());
                                        updateView();
                                    }
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    // A successful cancel always sets the status to 0, whatever
                                    // the response body holds.
                                    followStatus = 0;

                                    if (listener != null) {
                                        listener.onFollowChanged(followStatus);
                                    }
                                    FollowOrNotEvent event = new FollowOrNotEvent(0, targetUid, TUserManager.getInstance().getuid());
                                    EventDispatcher.getDefault().post(event);
                                    updateView();
                                }
                            }).execute();

                }

            }

            @Override
            public void onLoginInvalid() {
                updateView();
            }
        });
    }


    /**
     * 点击关注
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //已关注且点击交给监听处理
            if (followStatus > 0 && clickToOpen) {
                if (listener != null) {
                    listener.onFollowClicked(followStatus, FollowButtonController.this);
                }
                return;
            }
            if (TUserManager.getInstance().isLogined()) {
                // Disabling the view blocks repeated clicks while the request runs; updateView
                // makes it clickable again when it next runs.
                view.setClickable(false);
            }
            toggleFollow(activity, followStatus, targetUid);
        }
    };


    /**
     * 关注状态一致 关注被点击和关注状态监听
     */
    public interface FollowCallback {
        /**
         * 关注状态改变
         */
        void onFollowChanged(int status);

        /**
         * 关注状态拉取完成
         */
        void onStatusLoaded(int status);

        /**
         * 关注被点击
         */
        void onFollowClicked(int status, FollowButtonController controller);

        /**
         * 用户未登录
         */
        void onNotLoggedIn();
    }


    /**
     * Collects the settings for the constructor; each build call creates a new controller with its
     * own click listener and registrations.
     */
    public static class Builder {
        private int followStatus;
        private boolean clickToOpen = false;//已关注时点击是否交给监听处理
        private String targetUid; // 被关注人 ID
        private String sourceUid; // 关注的用户 ID
        private View view;
        private Activity activity;
        //关注状态监听
        private FollowCallback listener;

        private boolean fetchRemote = false;//是否拉取远程数据

        public Builder() {
        }

        public FollowButtonController build() {

            return new FollowButtonController(this);
        }

        public Builder setFollowStatus3(int status) {
            followStatus = status;
            return this;
        }

        public Builder setTargetUid(String targetUid) {
            this.targetUid = targetUid;
            return this;
        }

        public Builder setSourceUid(String uid) {
            this.sourceUid = uid;
            return this;
        }


        public Builder setView(View view) {

            this.view = view;
            return this;
        }


        public Builder setListener(FollowCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setFetchRemote(boolean fetchRemote) {
            this.fetchRemote = fetchRemote;
            return this;
        }

        public Builder setActivity(Activity activity) {

            this.activity = activity;
            return this;
        }

        public Builder setClickToOpen(boolean clickToOpen) {
            this.clickToOpen = clickToOpen;
            return this;
        }


    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Lifecycle callbacks arrive for every activity in the application, so only the bound
        // activity is handled here.
        if (activity != this.activity) {
            return;
        }
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
        if (activity.getApplication() != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        //在attach的activity关闭的时候 释放listener
        if (activity != null && activity == this.activity && activity.isFinishing()) {
            if (listener != null) {
                listener = null;
            }
        }
    }

    /**
     * Runs on the main thread, so the view can be updated directly even for events posted from
     * other threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        // Only events for this controller's target change its state.
        if (targetUid != null && targetUid.equals(event.getTargetUid())) {
            setFollowStatusAndRefresh(event.getFollowStatus());
        }
    }

    /**
     * 设置关注状态并更新 UI
     */
    public void setFollowStatusAndRefresh(int status) {
        // Has the same effect as setFollowStatus.
        this.followStatus = status;
        updateView();
    }


}
