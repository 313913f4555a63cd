/*
 * Wraps the app's interaction and inspiration-library network calls: comments, likes, collects,
 * library listing and editing. Each method hands the result to the caller's callback and adds side
 * effects such as toasts, event-bus posts, broadcasts and notification-permission triggers. Most
 * methods pass straight through to TInteractionApi or TInspirationApi, while the comment-adding
 * and sub-comment methods build a JSON POST request and run it through NetManager. The collect
 * flow runs loadLibrariesAndCollect, loadInspirationLibraries, collectToLibraries,
 * collectInspiration and then showCollectDialog or showMoveDialog. These steps share the weakly
 * held Activity in activityRef, and each one re-checks that it is alive after an asynchronous
 * step.
 */
package com.lorvelia.housekeeper.commentsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.permission.NotifPoints;
import com.lorvelia.housekeeper.base.ui.permission.NotifTaskType;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationHomeBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.event.TCollectVideoArticleEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentItemLikeEvent;
import com.lorvelia.housekeeper.commentsdk.net.TInspirationApi;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TCommentResponse;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TFastCreateInspirationActivity;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationDetailActivity;
import com.lorvelia.housekeeper.commentsdk.widget.CollectPopup;
import com.lorvelia.housekeeper.commentsdk.widget.PopupListener;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import com.lorvelia.supreme.sdk.net.ApiError;

import app.lib.event.bus.EventDispatcher;


import netcallback.ResponseCallback;

import common.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves the whole process; its only mutable state is activityRef, which the collect
 * flow and the popup builders read and replace.
 */
public class TInteractionHelper {

    /**
     * Created lazily by getInstance and never reset, so every caller shares the same activityRef.
     */
    private static TInteractionHelper instance;
    /**
     * Weak reference to the Activity that collect popups attach to; setActivity and
     * loadLibrariesAndCollect replace it, so only the most recently supplied Activity is ever
     * held.
     */
    private WeakReference<Activity> activityRef;

    /**
     * The outer null check skips locking once the instance exists; the inner check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static TInteractionHelper getInstance() {
        if (null == instance) {
            synchronized (TInteractionHelper.class) {
                if (null == instance) {
                    instance = new TInteractionHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the helper.
     */
    private TInteractionHelper() {

    }


    /**
     * 设置弹窗所需要的 Activity 上下文 , 只保留一个弹出 Activity
     *
     * @param activity
     */
    public void setActivity(@Nullable Activity activity) {
        // A null argument drops the held Activity entirely, so getActivity then returns null and
        // isActivityAlive returns false until a new Activity is set.
        if (activity == null) {
            if (activityRef != null) {
                activityRef.clear();
            }
            activityRef = null;
        } else {
            // Any earlier reference is cleared and discarded before the new one is created, so at
            // most one Activity is tracked at a time.
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
            activityRef = new WeakReference<>(activity);
        }
    }



    /**
     * Returns the Activity only when it has not been collected and is neither destroyed nor
     * finishing; otherwise null, so callers must null-check or test isActivityAlive first.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }


    /**
     * Applies the same three-part liveness test as getActivity but returns it as a boolean; the
     * collect flow uses it to decide whether toasts and popups may be shown after a response
     * arrives.
     */
    public boolean isActivityAlive() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            return activity != null && !activity.isDestroyed() && !activity.isFinishing();
        }
        return false;
    }



    /**
     * 成功会显示次数的toast提示语,失败显示错误提示
     *
     * @param count      积分
     * @param moduleCode
     * @param msg        错误信息
     * @param isSuccess  是否成功
     */
    public void showCountToast(int count, String moduleCode, String msg, boolean isSuccess) {
        // On success shows the amount from count through the coin-amount toast; on failure shows
        // msg as plain text, and the moduleCode argument does not affect either path.
        if (isSuccess) {
            // Fully qualified because the imported ToastUtils is the plain-text class from the
            // common package, not this one.
            app.toast.ToastUtils.showCoinAmount(count);
        } else {
            ToastUtils.show(msg);
        }

    }
    /**
     * 成功会显示分数的toast提示语,失败显示错误提示
     *
     * @param score     积分
     * @param moduleCode
     * @param msg       错误信息
     * @param isSuccess 是否成功
     */
    public void showScoreToast(int score, String moduleCode, String msg, boolean isSuccess) {
        // Same split as showCountToast, except that success shows the value through the score
        // toast instead of the coin-amount toast.
        if (isSuccess) {
            app.toast.ToastUtils.showScore(score);
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * In the main process the COLLECT trigger is dispatched directly; in any other process a
     * broadcast carries the task type to the main process, so the trigger is requested in either
     * case.
     */
    public void notifyCollectTask(long points) {
        if (AppUtil.isMainProcess()) {
            NotifShowManager.getInstance().dispatchTrigger(PermissionType.COLLECT);
        } else {
            // 非主进程通过广播通知主进程
            Intent comment_broadcast = new Intent();
            // The task type is sent as a String built by concatenating it with "", so the
            // receiving side has to read the extra as a String.
            comment_broadcast.putExtra("type", "" + NotifTaskType.INTERACTION_COLLECT.type);
            comment_broadcast.setAction("process_broadcast_revceiver_action_shownotify");
            TBaseModuleApplication.getTApplication().sendBroadcast(comment_broadcast);
        }
    }

    /**
     * 拉取单个对象的互动信息
     *
     * @param objectId
     * @param moduleCode
     * @param callback
     */
    public static void fetchInterActionObject(String objectId, String moduleCode, ApiCallback<TInterActionObjInfo> callback) {
        // Static pass-through; note that moduleCode comes before objectId in the API call, the
        // reverse of this method's parameter order.
        TInteractionApi.getFirstObjectInteractionInfo(moduleCode, objectId, callback);
    }

    /**
     * 拉取广场中的会赞，评论，分享等
     *
     * @param objectId
     * @param moduleCode
     * @param callback
     */
    public void fetchInterActionObjects(String objectId, String moduleCode, RequestCallback<TBaseResponse<List<TInterActionObjInfo>>> callback) {
        // Adds the current user's token and uid from TUserManager, and relays either outcome only
        // when callback is non-null.
        TInteractionApi.getObjectInteractionList(objectId, moduleCode, TUserManager.getInstance().getToken(), TUserManager.getInstance().getuid(), new ApiCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    /**
     * Sends exactly the same request and relays it the same way as fetchInterActionObjects.
     */
    public void fetchInterActionObjectsAgain(String objectId, String moduleCode, RequestCallback<TBaseResponse<List<TInterActionObjInfo>>> callback) {
        TInteractionApi.getObjectInteractionList(objectId, moduleCode, TUserManager.getInstance().getToken(), TUserManager.getInstance().getuid(), new ApiCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }


    /**
     * 提交评论
     *
     * @param objectId
     * @param moduleCode
     * @param callback
     */
    public void submitScore(final String content, final int objectId, final String moduleCode, int authorId, int parentId, final RequestCallback<TBaseResponse<Score>> callback) {

        // callback is invoked without a null check on both paths, so callers must pass a non-null
        // callback.
        TInteractionApi.addComment(content, objectId, moduleCode, authorId, parentId, new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
                // On failure the server's message is shown through showCountToast's failure
                // branch, and the count of 0 is ignored there.
                showCountToast(0, moduleCode, error.getMessage(), false);
            }

            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                callback.onSuccess(response);
                // Score falls back to 0 when the response has no data; for example, a null data
                // field leads to showCountToast(0, moduleCode, null, true).
                int score = 0;
                if (response.data != null) {
                    score = response.data.getScore();
                }
                showCountToast(score, moduleCode, null, true);
                // The COMMENT trigger is dispatched only after a successful comment and after the
                // caller's callback has run.
                NotifShowManager.getInstance().dispatchTrigger(PermissionType.COMMENT);
            }
        });
    }


    /**
     * 评论当前对象
     *
     * @param condition 评论内容
     * @param objectId
     * @param fromId
     * @param moduleCode
     */
    public void addSecondLevelComment(final String moduleCode, final int objectId, final String condition, final String fromId, final int tComment_id, final RequestCallback<TBaseResponse<TCommentNew.CommentListBean.SecondLevelCommentBean>> requestCallback) {


        // Builds the JSON body for the comment-add endpoint; every value is a String so the
        // request body has consistent types.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moduleCode", moduleCode);
        params.put("content", condition);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // A negative parent id is sent as "0", while 0 and positive ids are sent as they are; for
        // example, -1 gives "0" and 15 gives "15".
        params.put("commentPid", tComment_id < 0 ? "0" : String.valueOf(tComment_id));
        // An empty or null fromId is sent as "0" for both author keys; this method sends authorId
        // as well as authorUid, unlike addCommentWithCallback.
        params.put("authorUid", TextUtils.isEmpty(fromId) ? "0" : fromId);
        params.put("authorId", TextUtils.isEmpty(fromId) ? "0" : fromId);
        // The response body is parsed directly into a SecondLevelCommentBean, and the
        // getPostMediaType override makes the params go out as a JSON body.
        TCommonJavaC2PostRequest loginInfoRequest = new TCommonJavaC2PostRequest(params, "ics/interaction/v2/comment/add", new TypeToken<TCommentNew.CommentListBean.SecondLevelCommentBean>() {
        }.getType()) {


            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };


        // newGroupManager returns a manager that queues this single request, and start sends it.
        NetManager.newGroupManager().addRequest(loginInfoRequest, new ResponseCallback<TCommentNew.CommentListBean.SecondLevelCommentBean>() {
            @Override
            public void onSuccess(TCommentNew.CommentListBean.SecondLevelCommentBean containSecondLevelCommenthin) {
                // The bare bean is wrapped in a TBaseResponse with errorCode 0 so that callers get
                // the same shape as from the TInteractionApi-based methods.
                TBaseResponse<TCommentNew.CommentListBean.SecondLevelCommentBean> tBaseResponse = new TBaseResponse();
                tBaseResponse.data = containSecondLevelCommenthin;
                tBaseResponse.errorCode = 0;
                requestCallback.onSuccess(tBaseResponse);
                int score = 0;
                if (tBaseResponse.data != null) {
                    // The score is read through the bean's own getSocre accessor after the
                    // caller's callback has run; it stays 0 when no bean was returned.
                    score = tBaseResponse.data.getSocre();
                }
                showCountToast(score, moduleCode, null, true);
                NotifShowManager.getInstance().dispatchTrigger(PermissionType.COMMENT);

            }

            @Override
            public void onError(ApiError erorr) {
                // The error toast is shown only when the message is non-empty, while the caller is
                // notified in every case.
                String error = erorr.getMessage();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error);
                }
                // ApiError is turned into ApiError so both comment paths hand callers the same
                // error type.
                requestCallback.onError(new ApiError(erorr.getCode(), erorr.getMessage()));

            }
        }).start();


    }


    /**
     * 评论当前对象
     *
     * @param condition 评论内容
     * @param objectId
     * @param fromId
     * @param moduleCode
     */
    public void addCommentWithCallback(final String condition, final int objectId, final String moduleCode, final int tComment_id, final String fromId, final ApiCallback<TBaseComment> callback) {


        // Posts to the same endpoint as addSecondLevelComment, but receives the raw JSON as a
        // String so that it can be parsed into a top-level or sub-comment class depending on
        // tComment_id.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moduleCode", moduleCode);
        params.put("content", condition);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // The same rule as in addSecondLevelComment applies here: negative parent ids are sent as
        // "0".
        params.put("commentPid", tComment_id < 0 ? "0" : String.valueOf(tComment_id));
        params.put("authorUid", TextUtils.isEmpty(fromId) ? "0" : fromId);
        // Declaring the response type as String keeps the payload as unparsed JSON for the branch
        // in onSuccess.
        TCommonJavaC2PostRequest loginInfoRequest = new TCommonJavaC2PostRequest(params, "ics/interaction/v2/comment/add", new TypeToken<String>() {
        }.getType()) {


            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };


        NetManager.newGroupManager().addRequest(loginInfoRequest, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String containSecondLevelCommenthin) {
                int score = 0;
                // A parent id of 0 or below means a top-level comment, parsed as the view-entity
                // TComment; for example, -1 or 0 takes this branch, while 12 is parsed as a
                // TSubComment.
                if (tComment_id <= 0) {
                    // Fully qualified because the imported TComment is the commentsdk.entity
                    // class, a different type from this one.
                    com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment tComment = new Gson().fromJson(containSecondLevelCommenthin, com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment.class);

                    score = tComment.socre;
                    callback.onSuccess(tComment);
                } else {
                    TSubComment tSubComment = new Gson().fromJson(containSecondLevelCommenthin, TSubComment.class);


                    score = tSubComment.socre;
                    callback.onSuccess(tSubComment);
                }

                // The toast and the COMMENT trigger run after the caller has received the parsed
                // comment, whichever branch was taken.
                showCountToast(score, moduleCode, null, true);
                NotifShowManager.getInstance().dispatchTrigger(PermissionType.COMMENT);

            }

            @Override
            public void onError(ApiError error) {
                // Logs the whole error serialized as JSON so that its code and message appear in
                // the log together.
                Log.e("error::::", new Gson().toJson(error));
                String erroMessage = error.getMessage();
                if (!TextUtils.isEmpty(erroMessage)) {
                    ToastUtils.show(erroMessage);
                }
                // The caller receives a new ApiError that carries the same code and message.
                ApiError apiError = new ApiError(error.getCode(), erroMessage);
                callback.onError(apiError);

            }
        }).start();
    }


    /**
     * 删除评论
     *
     * @param commentId
     * @param moduleCode
     * @param callback
     */
    public void deleteComment(final int commentId, final String moduleCode, final RequestCallback<TBaseResponse> callback) {
        // callback is called without a null check on both paths. On success a fixed confirmation
        // toast is shown before the caller is notified.
        TInteractionApi.deleteComment(commentId, moduleCode, new ApiCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
                // A null module code is passed because the failure toast only uses the message.
                showCountToast(0, null, error.getMessage(), false);
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                ToastUtils.show("删除成功");
                callback.onSuccess(response);
            }
        });
    }


    /**
     * 点赞对象 评论等
     *
     * @param tLikeEvent 点赞事件
     * @param callback
     */
    public void likeObject(final TLikeEvent tLikeEvent, final RequestCallback<TBaseResponse<Score>> callback) {
        // The creator id is sent as a String. The same TLikeEvent instance is updated and posted
        // as the outcome, so subscribers receive the caller's own object.
        TInteractionApi.praiseObject(tLikeEvent.getmObjectId(), tLikeEvent.getModuleCode(), String.valueOf(tLikeEvent.getCreatorId()), new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                // The event is marked as liked and successful and then posted before the caller's
                // callback, so event subscribers update before the caller does.
                tLikeEvent.setLike(true);
                tLikeEvent.setSuccess(true);
                EventDispatcher.getDefault().post(tLikeEvent);
                if (callback != null) {
                    callback.onSuccess(response);
                }
                // A positive score shows the score together with the thank-you text, while a score
                // of 0 or missing data shows only the text; for example, a score of 5 calls
                // showScoreMessage(5, ...).
                if (response.data != null && response.data.getScore() > 0) {
                    app.toast.ToastUtils.showScoreMessage(response.data.getScore(), "谢谢你的喜欢");
                } else {
                    ToastUtils.show("谢谢你的喜欢");
                }

                NotifShowManager.getInstance().dispatchTrigger(PermissionType.LIKE);


            }

            @Override
            public void onError(ApiError error) {
                // A null error produces nothing at all: no callback, no event and no toast.
                if (callback != null && error != null) {
                    callback.onError(error);
                }
                if (null != error) {
                    // For error code 30007 the event keeps like set to true and the LIKE trigger
                    // is still dispatched. Every other code sets like to false, and both cases
                    // mark the event as unsuccessful.
                    if (error.getCode() == 30007) {
                        tLikeEvent.setSuccess(false);
                        tLikeEvent.setLike(true);
                        NotifShowManager.getInstance().dispatchTrigger(PermissionType.LIKE);
                    } else {
                        tLikeEvent.setSuccess(false);
                        tLikeEvent.setLike(false);
                    }

                    tLikeEvent.setmErrorCode(error.getCode());
                    tLikeEvent.setmErrorMessage(error.getMessage());
                    // The failure path posts the event as sticky, unlike the plain post on the
                    // success path, and then shows the server message.
                    EventDispatcher.getDefault().postSticky(tLikeEvent);
                    ToastUtils.show(error.getMessage());
                }


            }
        });

    }


    /**
     * 取消点赞
     *
     * @param tLikeEvent 点赞事件
     * @param callback
     */
    public void cancelLikeObject(final TLikeEvent tLikeEvent, final RequestCallback<TBaseResponse> callback) {
        // Mirrors likeObject in reverse. Success sets like to false and failure leaves like set to
        // true, so subscribers always see the state the object should show.
        TInteractionApi.cancelObjectPraise(tLikeEvent.getmObjectId(), tLikeEvent.getModuleCode(), String.valueOf(tLikeEvent.getCreatorId()), new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                // Here the caller is notified before the event is posted, which is the opposite
                // order from likeObject.
                if (callback != null) {
                    callback.onSuccess(response);
                }
                tLikeEvent.setLike(false);
                tLikeEvent.setSuccess(true);
                EventDispatcher.getDefault().post(tLikeEvent);

            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
                if (null != error) {
                    // On failure the event reports the object as still liked, along with the error
                    // code and message. It is posted without sticky, and no toast is shown.
                    tLikeEvent.setLike(true);
                    tLikeEvent.setSuccess(false);
                    tLikeEvent.setmErrorMessage(error.getMessage());
                    tLikeEvent.setmErrorCode(error.getCode());
                    EventDispatcher.getDefault().post(tLikeEvent);

                }
            }
        });

    }

    /**
     * 获取当前对象的评论列表
     *
     * @param sort       排序字段
     * @param objectId
     * @param pageNo
     * @param moduleCode
     * @param callback
     */
    public void getComments(final int sort, final int objectId, final int pageNo, final String moduleCode, final RequestCallback<TBaseResponse<List<TComment>>> callback) {
        // Pure pass-through that relays the comment page only when a callback is given.
        TInteractionApi.getCommentList(sort, objectId, pageNo, moduleCode, new ApiCallback<TBaseResponse<List<TComment>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TComment>> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }


    /**
     * 获取二级评论
     */
    public void getSubComments(int pageNo, int rowNumber, int parentCid, String spaceHostUid, String moduleCode, int pId,final ResponseCallback<TCommentResponse<TSubComment>> callback) {
        // Body for the sub-comment list: pageNo is sent as "start" and rowNumber as "size".
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moduleCode", moduleCode);
        params.put("start", String.valueOf(pageNo));
        // The parentCid argument is sent under the objectId key, while pId goes under the
        // parentCid key as an Integer rather than a String.
        params.put("objectId", String.valueOf(parentCid));
        params.put("authorUid", TextUtils.isEmpty(spaceHostUid) ? "0" : spaceHostUid);
        params.put("size", String.valueOf(rowNumber));
        params.put("parentCid", pId);
        String uid = CommonParams.getPublicParams().get(CommonParams.uidKey);
        // When no uid is in the public params, guestUid is sent as "0".
        params.put("guestUid", TextUtils.isEmpty(uid) ? "0" :uid );
        TCommonJavaC2PostRequest loginInfoRequest = new TCommonJavaC2PostRequest(params, "ics/interaction/v2/sub/comment/list", new TypeToken<TCommentResponse<TSubComment>>() {
        }.getType()) {



            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // The caller's ResponseCallback receives the parsed TCommentResponse directly, with no
        // toast or event added.
        NetManager.newGroupManager().addRequest(loginInfoRequest, callback).start();

    }

    /**
     * 获取灵感库详情
     *
     * @param moduleType
     * @param rowNumber
     * @param objectId
     * @param callback
     */
    public void fetchInspirationDetail(int moduleType, int rowNumber, int objectId, ApiCallback<TInspirationDetailBean> callback) {

        // Pass-through that reorders the arguments to rowNumber, objectId and moduleType to match
        // the API.
        TInspirationApi.getLibraryDetail(rowNumber, objectId, moduleType, callback);
    }


    /**
     * 删除回收藏
     *
     * @param type
     * @param libraryId
     * @param inspirationIds
     * @param callback
     */
    public void fetchInspirationDetailBean(int type, int libraryId, String inspirationIds, RequestCallback<TInspirationDetailBean> callback) {

        // Calls removeCollects with type, libraryId and inspirationIds, and relays the
        // TInspirationDetailBean it returns.
        TInspirationApi.removeCollects(type, libraryId, inspirationIds, new ApiCallback<TInspirationDetailBean>() {
            @Override
            public void onSuccess(TInspirationDetailBean response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * 获取回收藏和移动到其他收藏夹
     *
     * @param type
     * @param rowNumber
     * @param objectIds
     * @param callback
     */
    public void getInspirationComments(final int type, final int rowNumber, final int from, final String objectIds, final RequestCallback<TBaseResponse> callback) {

        // Calls moveCollects with the arguments reordered to type, objectIds, rowNumber and from,
        // and relays the plain response.
        TInspirationApi.moveCollects(type, objectIds, rowNumber, from, new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }


    /**
     * 收藏对象 图片，视频等
     *
     * @param objectId   对象Id
     * @param modulecode 模块id
     * @param callback
     */
    public void collectObject(final int objectId, final String modulecode, final int creatorId, final RequestCallback<TBaseResponse<Score>> callback) {
        // Sends the current user's token with the collect request. Only the ugcVideo and
        // ugcArticle modules produce a TCollectVideoArticleEvent, on both success and failure.
        TInteractionApi.collectObject(objectId, modulecode, TUserManager.getInstance().getToken(), creatorId, new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                if ("ugcVideo".equals(modulecode) || "ugcArticle".equals(modulecode)) {
                    // The event is posted before the caller's callback, so list views holding
                    // those modules update first.
                    EventDispatcher.getDefault().post(new TCollectVideoArticleEvent(objectId, true));
                }
                if (callback != null) {
                    callback.onSuccess(response);
                }
               // The score falls back to 0 when data is null, and the success toast is still shown
               // with that value.
               int score2 =response.data == null ? 0 : response.data.getScore();
                showScoreToast(score2, modulecode, null, true);
            }

            @Override
            public void onError(ApiError error) {
                if ("ugcVideo".equals(modulecode) || "ugcArticle".equals(modulecode)) {
                    // The failure event carries the server's error code and message along with the
                    // object id, and its success flag is false.
                    EventDispatcher.getDefault().post(new TCollectVideoArticleEvent(error.getCode(), error.getMessage(), objectId, false));
                }
                if (callback != null) {
                    callback.onError(error);
                }
                // Every failed collect shows the server message, whatever the module.
                showScoreToast(0, modulecode, error.getMessage(), false);
            }
        });
    }


    /**
     * 取消收藏
     *
     * @param objectId   对象Id
     * @param modulecode 模块Id
     * @param callback
     */
    public void cancelCollectObject(final int objectId, final String modulecode, final int creatorId, final RequestCallback<TBaseResponse> callback) {
        // On success the change is announced twice: on the in-app event bus before the caller's
        // callback, and as a "collect_cancel_broadcast" broadcast afterwards.
        TInteractionApi.cancelCollectObject(objectId, modulecode, creatorId, new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                TCancelCollectInspirationEvent tCollectInspirationResultEvent = new TCancelCollectInspirationEvent(objectId, modulecode);
                EventDispatcher.getDefault().post(tCollectInspirationResultEvent);
                if (callback != null) {
                    callback.onSuccess(response);
                }
                Intent comment_broadcast = new Intent();
                comment_broadcast.setAction("collect_cancel_broadcast");
                // The event is attached as an Intent extra, so TCancelCollectInspirationEvent has
                // to be Serializable or Parcelable for this putExtra overload to accept it.
                comment_broadcast.putExtra("event", tCollectInspirationResultEvent);
                TBaseModuleApplication.getContext().sendBroadcast(comment_broadcast);
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
                // Failures show the server message; successes show no toast.
                showScoreToast(0, modulecode, error.getMessage(), false);
            }
        });
    }

    /**
     * 点赞评论
     *
     * @param commentId  评论id
     * @param objectId   对象Id
     * @param modulecode 模块Id
     * @param callback
     */

    public void likeComment(final int commentId, final int objectId, final String modulecode, final int praiseType, final RequestCallback<TBaseResponse<Score>> callback) {
        // The praise type is sent as a String. On success the thank-you toast comes first, then
        // the callback, the LIKE trigger and finally a TCommentItemLikeEvent marked as liked.
        TInteractionApi.praiseComment(commentId, objectId, modulecode, String.valueOf(praiseType), new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                // The same toast choice as likeObject applies: a positive score shows the score
                // with the text, and anything else shows only the text.
                if (response.data != null && response.data.getScore() > 0) {
                    app.toast.ToastUtils.showScoreMessage(response.data.getScore(), "谢谢你的喜欢");
                } else {
                    ToastUtils.show("谢谢你的喜欢");
                }

                if (callback != null) {
                    callback.onSuccess(response);
                }
                NotifShowManager.getInstance().dispatchTrigger(PermissionType.LIKE);
                EventDispatcher.getDefault().post(new TCommentItemLikeEvent(true, commentId, false));
            }

            @Override
            public void onError(ApiError error) {
                // callback is called here without a null check, so callers must pass one.
                callback.onError(error);
                if (null != error) {
                    // Only error code 30007 produces an event, with its third flag set to true,
                    // and the LIKE trigger; other codes produce neither and show no toast.
                    if (error.getCode() == 30007) {
                        EventDispatcher.getDefault().post(new TCommentItemLikeEvent(true, commentId, true));
                        NotifShowManager.getInstance().dispatchTrigger(PermissionType.LIKE);
                    }
                }
            }
        });

    }

    /**
     * 取消点赞评论
     *
     * @param commentId  评论id
     * @param objectId   对象Id
     * @param modulecode 模块Id
     * @param callback
     */

    public void cancelLikeComment(final int commentId, final int objectId, final String modulecode, final String creatorId, final RequestCallback<TBaseResponse> callback) {
        TInteractionApi.cancelCommentPraise(commentId, objectId, modulecode, creatorId, new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                // The unliked event is posted before the caller's callback, with its third flag
                // false.
                EventDispatcher.getDefault().post(new TCommentItemLikeEvent(false, commentId, false));
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (null != error) {
                    // Code 30007 posts an unliked event with its third flag true, and every
                    // non-null error then shows its message.
                    if (error.getCode() == 30007) {
                        EventDispatcher.getDefault().post(new TCommentItemLikeEvent(false, commentId, true));
                    }
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // passing null to the toast.
                    ToastUtils.show("" + error.getMessage());
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });

    }


    /**
     * 根据灵感库Id删除灵感库灵感
     *
     * @param libraryId
     * @param callback
     */
    public void deleteInspiration(final int libraryId, final RequestCallback<TBaseResponse> callback) {

        // Sends the current user's token and uid with the library id, and relays either outcome
        // when a callback is given.
        TInspirationApi.deleteLibrary(TUserManager.getInstance().getToken(), TUserManager.getInstance().getuid(), libraryId, new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void editInspiration(final int type, final int libraryId, final String name, final String intro, final RequestCallback<TBaseResponse<TInspirationEditBean>> callback) {

        // Pass-through to editLibrary with the arguments reordered to libraryId, name, intro and
        // type.
        TInspirationApi.editLibrary(libraryId, name, intro, type, new ApiCallback<TBaseResponse<TInspirationEditBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TInspirationEditBean> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * 获取灵感详情页面的灵感列表
     *
     * @param libraryId          灵感库Id
     * @param callback
     */
    public void fetchInspirationStatus(final int libraryId, final RequestCallback<TBaseResponse> callback) {

        // Calls syncCollect with the current user's token, uid and the library id, and relays
        // either outcome when a callback is given.
        TInspirationApi.syncCollect(TUserManager.getInstance().getToken(), TUserManager.getInstance().getuid(), libraryId, new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });

    }

    /**
     * 获取当前用户灵感库列表
     *
     * @param from
     * @param size
     * @param callback
     */
    public void loadInspirationLibraries(int from, int size, final RequestCallback<TBaseResponse<List<TInspirationLibraryBean>>> callback) {
        // The API is queried only when a user is logged in; otherwise the callback immediately
        // receives a null response, so callers must handle null and callback must be non-null on
        // that path.
        if (TUserManager.getInstance().isLogined()) {
            TInspirationApi.getLibraryList(from, size, new ApiCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
                @Override
                public void onSuccess(TBaseResponse<List<TInspirationLibraryBean>> response) {
                    if (callback != null) {
                        callback.onSuccess(response);

                    }
                }

                @Override
                public void onError(ApiError error) {
                    if (callback != null) {
                        callback.onError(error);

                    }
                }
            });
        } else {
            // A null response stands for "not logged in", and loadLibrariesAndCollect treats it as
            // a silent stop.
            callback.onSuccess(null);


        }


    }


    public void getInspirationHome(String searchKey, int pageIndex, int pageSize, RequestCallback<TBaseResponse<TInspirationHomeBean>> callback) {

        TInspirationApi.getPersonalLibraryList(TUserManager.getInstance().getuid(), searchKey, pageIndex, pageSize, new ApiCallback<TBaseResponse<TInspirationHomeBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TInspirationHomeBean> response) {
                if (callback != null) {
                    callback.onSuccess(response);

                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);

                }
            }
        });

    }

    /**
     * 收藏并显示弹窗
     *
     * @param libraryId       库id
     * @param objectId        业务灵感Id
     * @param objectModuleKey 业务灵感Code
     */
    public void collectWithFlag(Activity activity, final String objectModuleKey, final int objectId, final int libraryId, final String coverImg
            , final String sourcePath, int flag
    ) {
        // Entry point for collecting: isShowDialog is always true here, and flag is later passed
        // to the server as the library type.
        loadLibrariesAndCollect(activity, objectModuleKey, objectId, libraryId, coverImg, sourcePath, true, flag);
    }


    /**
     * 收藏
     *
     * @param activity
     * @param objectModuleKey
     * @param objectId
     * @param libraryId
     */
    public void collectWithDefaults(Activity activity, final String objectModuleKey, final int objectId, final int libraryId, final String coverImg, int flag) {
        // Uses an empty sourcePath; everything else goes through collectWithFlag.
        collectWithFlag(activity, objectModuleKey, objectId, libraryId, coverImg, "", flag);
    }

    /**
     * 拉取收藏夹列表后完成收藏
     *
     * @param activity
     * @param objectModuleKey
     * @param objectId
     * @param libraryId
     * @param sourcePath
     */
    public void loadLibrariesAndCollect(Activity activity, final String objectModuleKey, final int objectId
            , final int libraryId, final String coverImg, final String sourcePath, boolean isShowDialog, int flag) {

        // Replaces the tracked Activity with the given one, just like setActivity with a non-null
        // argument, so the popups that follow attach to this Activity.
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activityRef = new WeakReference<Activity>(activity);
        // Fetches the first page, up to 10 libraries; collectToLibraries only checks whether the
        // list has zero, one or more entries.
        loadInspirationLibraries(1, 10, new RequestCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TInspirationLibraryBean>> response) {
                // A null response means no user is logged in, so no collect request is sent and no
                // message is shown.
                if (response == null) return;
                collectToLibraries(response.data, objectModuleKey, objectId
                        , libraryId, coverImg, sourcePath, isShowDialog, flag);


            }

            @Override
            public void onError(ApiError error) {

                // A failed library fetch shows the server message and skips the collect step.
                ToastUtils.show(error.getMessage());
            }
        });


    }

    /**
     * 这里是获取收藏id
     *
     * @param list            灵感列表
     * @param objectModuleKey
     */
    private void collectToLibraries(List<TInspirationLibraryBean> list, String objectModuleKey, final int objectId, final int libraryId, final String coverImg, String sourcePath, boolean isShowDialog, int flag) {

        // A null list means no library data came back, so nothing is collected.
        if (list == null) {
            return;
        }

        // If the Activity died while libraries were loading, the collect request is never sent.
        if (!isActivityAlive()) {
            return;
        }

        // With no libraries the collect uses library id -1. On success the broadcast carries the
        // library id returned by the server rather than one from the list.
        if (list.size() == 0) {

            collectInspiration(-1, objectModuleKey, objectId, flag, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> response) {
                    showCollectDialog(response.data, objectId, libraryId, coverImg, sourcePath, isShowDialog);
                    // Reads response.data.getLibraryData() without a null check, so this branch
                    // relies on the server returning library data on success.
                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, response.data.getLibraryData().getId(), sourcePath, objectModuleKey));

                }

                @Override
                public void onError(ApiError error) {

                    // Every failure branch broadcasts a result with collect id -1 along with the
                    // error message and code, so listeners see the failure.
                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, -1, error.getMessage(), error.getCode(), sourcePath, objectModuleKey));
                }
            });
        } else if (list.size() == 1) {
            // With exactly one library the object is collected into it directly, and the broadcast
            // reports that library's id from the list.
            collectInspiration(list.get(0).id, objectModuleKey, objectId, flag, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> response) {
                    showCollectDialog(response.data, objectId, libraryId, coverImg, sourcePath, isShowDialog);
                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, list.get(0).id, sourcePath, objectModuleKey));
                }

                @Override
                public void onError(ApiError error) {

                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, -1, error.getMessage(), error.getCode(), sourcePath, objectModuleKey));
                }
            });

        } else {
            // With two or more libraries the collect again uses -1, but on success it shows the
            // move popup so the user can pick another library.
            collectInspiration(-1, objectModuleKey, objectId, flag, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> response) {
                    showMoveDialog(response.data, objectId, libraryId, coverImg, sourcePath, isShowDialog, objectModuleKey, flag);
                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, response.data.getLibraryData().getId(), sourcePath, objectModuleKey));
                }

                @Override
                public void onError(ApiError error) {

                    sendCollectBroadcast(new TCollectInspirationResultEvent(libraryId, objectId, -1, error.getMessage(), error.getCode(), sourcePath, objectModuleKey));
                }
            });
        }


    }


    /**
     * 完成收藏 走收藏接口
     *
     * @param libraryId
     * @param objectModuleKey
     * @param objectId
     * @param callback
     */
    public void collectInspiration(int libraryId, String objectModuleKey, final int objectId, int libraryType, RequestCallback<TBaseResponse<TInspirationCollectBean>> callback) {
        // libraryType is the flag value chosen by the original caller. The callback is notified
        // first, and the toast and task notification follow.
        TInspirationApi.collectObject(TUserManager.getInstance().getToken(), libraryType, libraryId, objectId, objectModuleKey, new ApiCallback<TBaseResponse<TInspirationCollectBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TInspirationCollectBean> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                long points = 0;
                // The score toast appears only while the tracked Activity is alive. points becomes
                // NotifPoints.COLLECT in that case and stays 0 otherwise.
                if (isActivityAlive()) {
                    // response.data is read without a null check on this path.
                    int score = response.data.getScore();
                    showScoreToast(score, null, null, true);
                    points = NotifPoints.COLLECT;
                }

                // The collect task is notified whether or not the Activity is alive.
                notifyCollectTask(points);
            }

            @Override
            public void onError(ApiError error) {
                // The failure toast appears only when a callback was given and the Activity is
                // still alive.
                if (callback != null) {
                    callback.onError(error);
                    if (isActivityAlive()) {
                        showScoreToast(0, null, error.getMessage() + "", false);
                    }
                }
            }
        });
    }


    /**
     * Announces a collect result twice: on the in-app event bus and as a "collect_broadcast"
     * broadcast sent through the application, with the same event object as the extra.
     */
    private void sendCollectBroadcast(TCollectInspirationResultEvent tCollectInspirationResultEvent) {
        EventDispatcher.getDefault().post(tCollectInspirationResultEvent);

        Intent comment_broadcast = new Intent();
        comment_broadcast.setAction("collect_broadcast");
        comment_broadcast.putExtra("event", tCollectInspirationResultEvent);
        TBaseModuleApplication.getTApplication().sendBroadcast(comment_broadcast);


    }

    /**
     * 显示弹窗
     *
     * @param collectBean
     * @param objectId
     * @param libraryId
     * @param sourcePath
     */
    private void showCollectDialog(TInspirationCollectBean collectBean, final int objectId, final int libraryId, final String coverImg, String sourcePath, boolean isShowDialog) {
        // Re-checks liveness because it runs after a network response, and returns early on a null
        // bean because the popup needs its library data.
        if (!isActivityAlive()) {
            return;
        }

        if (collectBean == null) {
            return;

        }
        // The Activity is captured once here, and both click handlers start screens from this
        // captured instance.
        final Activity activity = getActivity();
        CollectPopup.Builder builder = new CollectPopup.Builder();
        if (collectBean.getLibraryData() != null) {
            builder.setDescription(collectBean.getLibraryData().getTitle());

        }


        // A cover image passed by the caller wins; otherwise the library's own cover is used, and
        // with neither no image URL is set.
        if (!TextUtils.isEmpty(coverImg)) {
            builder.setImageUrl(coverImg);

        } else {
            if (collectBean.getLibraryData() != null) {
                builder.setImageUrl(collectBean.getLibraryData().getCoverImg());

            }
        }
        // Tapping the popup opens the library detail screen, and tapping its label opens the
        // fast-create screen in move mode with the library, collect and object ids. Both handlers
        // return early when the data they need is missing.
        builder.setLabelEnabled(true).setListener(new PopupListener() {
            @Override
            public void onClick() {
                if (collectBean.getLibraryData() == null) return;
                // 收藏到目的地，角落灵感弹窗的时候
                TInspirationDetailActivity.start(activity, collectBean.getLibraryData().getId());

            }

            @Override
            public void onLabelClick() {
                if (collectBean.getLibraryData() == null) return;
                if (collectBean.getCollectData() == null) return;
                TFastCreateInspirationActivity.startAndMove(activity, collectBean.getLibraryData().getId(), collectBean.getCollectData().getId(), objectId, libraryId, coverImg, sourcePath);
            }
        }).show(activity, isShowDialog, sourcePath);


    }

    /**
     * 显示收藏 移动弹窗
     *
     * @param collectBean
     * @param objectId
     * @param libraryId
     * @param sourcePath
     */
    private void showMoveDialog(TInspirationCollectBean collectBean, final int objectId, final int libraryId, final String coverImg, String sourcePath, boolean isShowDialog, String modulCode, int pageIndex) {
        // Shown when the user has two or more libraries. It differs from showCollectDialog by
        // hiding the category label and by routing the label tap to a move window.
        if (!isActivityAlive()) {
            return;
        }
        if (collectBean == null) {
            return;
        }

        // The popup and the detail-screen tap use this captured Activity, while the label tap
        // below calls getActivity again at click time.
        final Activity activity = getActivity();

        CollectPopup.Builder builder = new CollectPopup.Builder();
        if (collectBean.getLibraryData() != null) {
            builder.setDescription(collectBean.getLibraryData().getTitle());

        }

        // Uses the same cover preference as showCollectDialog: the caller's image first, then the
        // library's cover.
        if (!TextUtils.isEmpty(coverImg)) {
            builder.setImageUrl(coverImg);

        } else {
            if (collectBean.getLibraryData() != null) {
                builder.setImageUrl(collectBean.getLibraryData().getCoverImg());

            }
        }
        builder.setLabelEnabled(true).setShowCategoryLabel(false).setListener(new PopupListener() {
            @Override
            public void onClick() {
                if (collectBean.getLibraryData() == null) return;

                TInspirationDetailActivity.start(activity, collectBean.getLibraryData().getId());


            }

            @Override
            public void onLabelClick() {


                if (collectBean.getLibraryData() == null) return;
                if (collectBean.getCollectData() == null) return;
                // The route depends on the Activity tracked at click time; if it has died,
                // getActivity returns null, the instanceof test is false, and the non-web route is
                // used.
                String path = getActivity() instanceof WebExternalProcessActivity
                        ? "/interaction/inspirationWindow/web/act" : "/interaction/inspirationWindow/act";
                // Opens the move window with the current library id as oldLibraryId and the
                // collect id as select_list. coverUrl comes from the library, not from coverImg,
                // and the pageIndex extra is always 0.
                ARouter.getInstance().build(path).withString("action_type", "move")
                        .withInt("oldLibraryId", collectBean.getLibraryData().getId()).
                        withBoolean("showDarkPop", true).
                        withString("coverUrl", collectBean.getLibraryData().getCoverImg())
                        .withString("sourcePath", sourcePath).
                        withInt("pageIndex", 0).
                        withString("select_list", collectBean.getCollectData().getId()).navigation();

            }
        }).show(activity, isShowDialog, sourcePath);


    }
}
