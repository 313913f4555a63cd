/*
 * Implements a round follow button whose label switches between an unfollowed text and a followed
 * text, with its selected state set to match. The current state comes from the caller's
 * FollowParams, from a server check of whether the logged-in user follows the target uid, or from
 * FollowOrNotEvents on the event bus. A click checks login and then sends a follow or
 * cancel-follow request for the target. On success it posts a FollowOrNotEvent, which this button
 * and any other attached button for the same target receive and use to redraw. On failure it
 * restores the previous state. The view must be attached, and so registered, for those events to
 * reach it.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.FontStyler;
import com.lorvelia.housekeeper.base.entity.TNewFollowStatusBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.model.FollowOrNotEvent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注按钮
 */

public class TFollowView extends TMUIRoundButton implements View.OnClickListener {
    private Activity activity;

    /**
     * Set from the queryFollow XML attribute; when it is true, buildParams asks the server instead
     * of relying on the state passed in.
     */
    private boolean initFollow;
    private boolean isFollow;//当前是否关注
    /**
     * Uid of the user to follow; it is compared with event target uids and sent as master or
     * followUid in requests.
     */
    private String wasFollowedObjectId;//被关注id
    private String text;//自定义的下方文字
    private String selectedTxt;//自定义下方文字 已关注
    private OnFollowListener listener;
    private final Context context;
    private boolean hasSetClick;

    public TFollowView(Context context) {
        this(context, null);
    }

    public TFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TFollowView);
        this.initFollow = ta.getBoolean(R.styleable.TFollowView_queryFollow, false);
        float width = ta.getDimension(R.styleable.TFollowView_width, AppUtils.dpToPx(context, 56.0F));
        float height = ta.getDimension(R.styleable.TFollowView_height, AppUtils.dpToPx(context, 25.0F));
        float followTxtSize = ta.getDimension(R.styleable.TFollowView_followTxtSize, 16.0F);
        this.text = ta.getString(R.styleable.TFollowView_text);
        // An empty or missing XML label falls back to "关注", and selectedTxt falls back to "已关注".
        // updateView writes these labels for the current state.
        if (TextUtils.isEmpty(text)) text = "关注";
        this.selectedTxt = ta.getString(R.styleable.TFollowView_selectedText);
        if (TextUtils.isEmpty(selectedTxt)) selectedTxt = "已关注";
        ta.recycle();
        setText(text);
        setGravity(Gravity.CENTER);
        // The view is its own click listener, so every tap runs onClick.
        setOnClickListener(this);

    }

    /**
     * Cached uid of the current user, filled on the first query made while logged in.
     */
    String appUserUid;

    private void buildParams(FollowParams buildParams) {
        activity = FollowParams.getActivity(buildParams);
        listener = FollowParams.getListener(buildParams);
        wasFollowedObjectId = FollowParams.getWasFollowedObjectId(buildParams);
        isFollow = FollowParams.isFollow(buildParams);
        // An XML queryFollow of true always wins; only when it is false can the params turn on the
        // server check.
        if (!initFollow) initFollow = FollowParams.isInitFollow(buildParams);
        // With a server check, the label is set when the response arrives; without one, the passed
        // isFollow is drawn at once.
        if (initFollow) {
            queryFollowStatus(wasFollowedObjectId);
        } else {
            updateView();
        }
    }

    public void queryFollowStatus(String wasFollowedObjectId) {
        this.wasFollowedObjectId = wasFollowedObjectId;
        queryFollowStatus();
    }

    private void queryFollowStatus() {
        // A logged-out user is treated as not following, so the button shows the unfollowed text.
        if (!TUserManager.getInstance().isLogined()) {
            isFollow = false;
            updateView();
            return;
        }
        if (TextUtils.isEmpty(appUserUid)) appUserUid = TUserManager.getInstance().getuid();
        // With no current uid or no target, the method returns without changing visibility or
        // label.
        if (TextUtils.isEmpty(appUserUid) || TextUtils.isEmpty(wasFollowedObjectId)) return;
        // For the user's own uid, INVISIBLE hides the button but keeps its layout space; any other
        // target makes it visible again.
        if (String.valueOf(wasFollowedObjectId).equals(TUserManager.getInstance().getuid())) {//自己不显示关注按钮
            setVisibility(View.INVISIBLE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid()) || TextUtils.isEmpty(wasFollowedObjectId))
            return;
        HashMap<String, Object> params = new HashMap<>();
        // guest is the current user and master is the target; the response is parsed as a list of
        // TNewFollowStatusBean.
        params.put("guest", TUserManager.getInstance().getuid());
        params.put("master", wasFollowedObjectId);

        Type type = new TypeToken<List<TNewFollowStatusBean>>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ics/relationship/checkFollowStatus", type);
        NetManager.newGroupManager().post(request, new ApiCallback<List<TNewFollowStatusBean>>() {
            // A failed check leaves the label and state as they were.
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TNewFollowStatusBean> result, int statusCode) {
                // A null or empty list counts as not following.
                if (result == null || result.isEmpty()) {
                    isFollow = false;
                    updateView();
                    return;
                }
                // Only the first element is read; status 1 means following, and any other value
                // means not following.
                isFollow = result.get(0).getStatus() == 1;
                updateView();
            }
        }).execute();

    }

    public void updateView(boolean isFollow) {
        this.isFollow = isFollow;
        updateView();
    }

    private void updateView() {
        // Also re-enables clicks, which onClick turns off while a request is in flight for a
        // logged-in user.
        setClickable(true);
        // Only a followed button that is GONE is made visible; an INVISIBLE one, as set for the
        // user's own uid, stays hidden.
        if (isFollow && getVisibility() == View.GONE) setVisibility(View.VISIBLE);
        setText(isFollow ? selectedTxt : text);
        // The selected state mirrors isFollow, so state-based drawables can style followed and
        // unfollowed buttons differently.
        setSelected(isFollow);
    }

    /**
     * Not sticky, so this method sees only events posted while the view is registered; the
     * button's own requests rely on it to redraw after success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFocusStatus(FollowOrNotEvent followEvent) {
        // Events for other targets are ignored.
        if (followEvent == null || !followEvent.getTargetUid().equals(wasFollowedObjectId))
            return;
        isFollow = followEvent.isFollowed();
        updateView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are disabled only for a logged-in user. A logged-out tap goes to the login check,
        // whose onLoginInvalid does nothing, so the button stays usable.
        if (TUserManager.getInstance().isLogined()) setClickable(false);
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                // The current state picks the request: an unfollowed button sends follow and a
                // followed one sends cancelFollow, both with followUid set to the target.
                if (!isFollow) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("followUid", wasFollowedObjectId);
                    TCommonPhpPostRequest request = new TCommonPhpPostRequest("", "", params, Object.class) {
                        @Override
                        public String getHost() {
                            // The full endpoint comes from the supreme.host.appapi system property
                            // or its default, which is why getPath returns an empty string.
                            return System.getProperty("supreme.host.appapi", "https://appapi.example") + "/relationship/follow";
                        }

                        @Override
                        public String getPath() {
                            return "";
                        }
                    };
                    // Posted through the manager tied to the Activity taken from FollowParams.
                    NetManager.getActivityManager(activity).post(request, new ResponseCallback() {
                        @Override
                        public void onError(ApiError error) {
                            // On failure the button goes back to unfollowed and is redrawn, which
                            // also re-enables clicks.
                            isFollow = false;
                            updateView();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            // Notifies NotifShowManager with PermissionType.FOLLOW. isFollow is
                            // then set, but updateView is not called here; the label and
                            // clickability come back when the posted event reaches getFocusStatus.
                            NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                            isFollow = true;
                            FollowOrNotEvent followEvent = new FollowOrNotEvent(true, wasFollowedObjectId, TUserManager.getInstance().getuid());
                            EventDispatcher.getDefault().post(followEvent);
                        }
                    }).execute();
                } else {

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("followUid", wasFollowedObjectId);
                    TCommonPhpPostRequest request = new TCommonPhpPostRequest("", "", params, Object.class) {
                        @Override
                        public String getHost() {
                            return System.getProperty("supreme.host.appapi", "https://appapi.example") + "/relationship/cancelFollow";
                        }

                        @Override
                        public String getPath() {
                            return "";
                        }
                    };
                    NetManager.getActivityManager(activity)
                            .post(request,
                                    new ResponseCallback() {
                                        @Override
                                        public void onError(ApiError error) {
                                            // On failure the button stays followed and is redrawn,
                                            // which re-enables clicks.
                                            isFollow = true;
                                            updateView();
                                        }

                                        @Override
                                        public void onSuccess(Object result) {
                                            // As with following, the redraw comes from the posted
                                            // event, but no NotifShowManager trigger is sent.
                                            isFollow = false;
                                            FollowOrNotEvent followEvent = new FollowOrNotEvent(false, wasFollowedObjectId, TUserManager.getInstance().getuid());
                                            EventDispatcher.getDefault().post(followEvent);
                                        }
                                    }).execute();
                }
            }

            @Override
            public void onLoginInvalid() {
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventDispatcher.getDefault().unregister(this);
    }

    public void setStyle(String styleName) {
        // Hands this button and the style name to FontStyler.
        new FontStyler().applyFontStyle(this, styleName);
    }


    /*
     *关注的接口回调
     */
    public interface OnFollowListener {
    }

    public static class FollowParams {
        static Activity getActivity(FollowParams params) {
            throw null;
        }


        static boolean isInitFollow(FollowParams params) {
            throw null;
        }

        static boolean isFollow(FollowParams params) {
            throw null;
        }

        static OnFollowListener getListener(FollowParams buildParams) {
            throw null;
        }

        static String getWasFollowedObjectId(FollowParams params) {
            throw null;
        }
    }
}
