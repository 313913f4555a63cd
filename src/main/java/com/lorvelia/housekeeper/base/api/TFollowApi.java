/*
 * Follows and unfollows users and tweets, and reconciles the follow state when the server rejects
 * a change. User follows go through changeFollowStatus, which picks the follow or cancel path from
 * the event's current state. On success it fires the FOLLOW permission trigger, calls the caller's
 * callback, posts the updated event on the EventDispatcher and notifies FollowEvent. On errors
 * 10011 and 10012 it queries the real relationship via requestFollowStatus and reports that status
 * instead of the error. Nothing is sent unless a user is logged in and the target uid is
 * non-empty; otherwise the call returns and no callback runs.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;
import app.model.FollowEvent;
import app.model.FollowOrNotEvent;
import netcallback.ApiCallback;
import common.ToastUtils;

public class TFollowApi {


    public static void followObject(Context context, String id, boolean follow, final netcallback.ResponseCallback callback) {

        // The object is always sent as a "tweet"; follow chooses "follow" or "cancelFollow".
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        params.put("objectId", id);
        params.put("objectName", "tweet");
        params.put("action", follow ? "follow" : "cancelFollow");

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ics/relationship/object/followAndEdit", Object.class);
        NetManager.getContextManager(context).addRequest(request, new netcallback.ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The FOLLOW trigger fires only for a follow, and before the caller's callback; a
                // cancel only forwards the result.
                if (follow) {
                    NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }).execute();
    }


    public static void updateFollow(Context context, String num,
                                    boolean follow, final netcallback.ResponseCallback<TFollowResBean> callback) {

        // The event stores the current state, which is the inverse of the wish. follow=true builds
        // isFollowed=false, which changeFollowStatus maps to "ics/relationship/follow".
        FollowOrNotEvent e = new FollowOrNotEvent(!follow, num, TUserManager.getInstance().getuid());
        changeFollowStatus(context, e, callback);

    }

    public static final void unfollow(Context context, String master, final netcallback.ResponseCallback<TFollowResBean> callback) {
        updateFollow(context, master, false, callback);
    }

    public static final void follow(Context context, String master, final netcallback.ResponseCallback<TFollowResBean> callback) {
        updateFollow(context, master, true, callback);
    }

    public static void changeFollowStatus(final Context context, final FollowOrNotEvent event, final netcallback.ResponseCallback<TFollowResBean> callback) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }

        if (TextUtils.isEmpty(event.getTargetUid())) return;

        Map params = new HashMap();
        final String uid = TUserManager.getInstance().getuid();
        params.put("uid", uid);
        params.put("followUid", event.getTargetUid());

        final boolean follow = event.isFollowed();

        // isFollowed true means the user already follows the target, so the cancel path is chosen;
        // false sends a follow.
        String url = follow ? "ics/relationship/cancelFollow" : "ics/relationship/follow";

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, url, TFollowResBean.class) {

            @Override
            public String depackParams(String v) throws JSONException {
                JSONObject jsonObject = new JSONObject(v);
                JSONObject resultObject = jsonObject.optJSONObject("result");
                if (resultObject != null && !jsonObject.isNull("result")) {

                    return resultObject.toString();
                }

                return v;
            }

            @Override
            public MediaType getPostMediaType() {
                // Sends the params as a JSON body.
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).addRequest(request, new netcallback.ResponseCallback<TFollowResBean>() {

            @Override
            public void onSuccess(TFollowResBean t) {
                // A positive followStatus counts as followed, matching TFollowResBean.isFollow().
                if (t.followStatus > 0)
                    NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                if (callback != null) {
                    callback.onSuccess(t);
                }

                // The caller's callback runs first, then the event carrying the new status is
                // posted. FollowEvent then gets the requested direction: !follow is true for a
                // follow request.
                syncFollowStatus(t, event.getTargetUid());

                FollowEvent.notifyFollowSuccess(!follow, t.followStatus, context);
            }

            private void syncFollowStatus(TFollowResBean t, final String targetUid) {
                if (t == null) return;
                int followStatus = t.getFollowStatus();
                // The caller's own event object is mutated and posted, so subscribers see the
                // server's status, not the requested one.
                event.setFollowStatus(followStatus);
                EventDispatcher.getDefault().post(event);
            }

            @Override
            public void onError(final ApiError error) {
                // A null error is dropped, and the caller's callback is not called.
                if (error != null) {
                    checkFollowStatus(context, error, uid, event.getTargetUid(), callback);
                }
            }
        }).execute();


    }


    public static void checkFollowStatus(final Context context, final ApiError error, String guest, String master, final netcallback.ResponseCallback<TFollowResBean> callback) {
        // 10011 and 10012 trigger a status lookup. Any other code shows its message as a toast and
        // is forwarded unchanged.
        switch (error.getCode()) {
            case 10012:
            case 10011:
                requestFollowStatus(context, guest, master, new ApiCallback<List<TFollowStatus>>() {
                    @Override
                    public void onError(ApiError error2) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(List<TFollowStatus> data, int page) {

                        // Takes only the first status entry; an empty list reports the original error.
                        if (data == null || data.isEmpty()) {
                            if (callback != null) {
                                callback.onError(error);
                            }
                            return;
                        }
                        TFollowResBean followResBean = new TFollowResBean(data.get(0).status);
                        if (callback != null) {
                            callback.onSuccess(followResBean);
                        }
                    }
                });
                break;
            default:
                ToastUtils.show(error.getMessage());
                if (callback != null) {
                    callback.onError(error);
                }
                break;
        }
    }


    public static void requestFollowStatus(Context context, String guest, String master, final netcallback.ApiCallback<List<TFollowStatus>> callback) {

        // Returns without calling the callback when either id is empty, so a caller waiting on it
        // gets no answer.
        if (StringUtils.isEmpty(guest) || StringUtils.isEmpty(master)) return;

        Type type = new TypeToken<List<TFollowStatus>>() {
        }.getType();

        Map params = new HashMap();
        params.put("guest", guest);
        params.put("master", master);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ics/relationship/checkFollowStatus", type);

        // This is a page request, so the callback receives the list together with a page number.
        NetManager.newGroupManager().addPageRequest(request, callback).execute();

    }

    /**
     * followStatus above zero means followed. result and content have no setters here and are
     * filled by Gson from the response.
     */
    public static class TFollowResBean implements Serializable {

        public TFollowResBean(int followStatus) {
            this.followStatus = followStatus;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        // 关注状态
        int followStatus;

        String result;
        String content;

        public String getContent() {
            return content;
        }

        public String getResult() {
            return result;
        }

        public boolean isFollow() {
            return followStatus > 0;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }



    }


}
