/*
 * Turns the edit and delete actions on a community feed item into editor launches or server
 * requests. editFeed picks an editor by bizType. Items with uploadStatus 2 are edited from the
 * task that FakeFeedHelper holds, and published items are edited by bizId unless auditStatus is 3.
 * confirmDelete shows a confirmation dialog whose positive button leads to deleteByType. That
 * method either posts an upload message for an item with no server id or sends one delete request
 * chosen by bizType. Each delete helper sends its request, ignores the response and calls
 * FeedActionCallback.onFeedDeleted at once, so the caller drops the item without waiting for the
 * server.
 */
package app.community.feed;

import app.util.toast.TsdkLogger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.ReasonUtils;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.diary.TWriteDiaryActivity2;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.housekeeper.video.ui.TPublishContentActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import common.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; every method is static and works only on the feed, context and callback passed
 * in.
 */
public class FeedActionHelper {

    /**
     * Called once for each delete request that is sent, before the server answers; a delete that
     * only posts an upload message never calls it.
     */
    public interface FeedActionCallback {
        void onFeedDeleted(TopicFeed feed);
    }

    /**
     * 编辑确认：根据场景分发到不同编辑流程（日志/发布内容）
     */
    static void editFeed(Context context, final TopicFeed feed) {
        // The edit click is reported before any other check, so it is reported even when no editor
        // opens.
        if (feed == null) return;
        WidgetReporter.forPage(context).reportEditClick(feed);
        String entityId = feed.localUniqueId;
        if ("b0011".equals(feed.bizType)) {
            if (feed.uploadStatus == 2) {
                // The task is looked up by localUniqueId; if there is no task, or it has no
                // diaryEntity, the click does nothing.
                UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(entityId);
                if (task != null && task.diaryEntity != null) {
                    Intent intent = new Intent(context, TWriteDiaryActivity2.class);
                    intent.putExtra("diaryBookName", feed.set.title);
                    intent.putExtra("diarydetail", task.diaryEntity);
                    intent.putExtra("id", task.diaryEntity.getLocaleid());
                    // Only these two host screens add the result_type extra; any other caller
                    // opens the editor without it.
                    if (context instanceof TUcenterHomePageActivity
                            || context instanceof TCompanyDetailActivity) {
                        intent.putExtra("result_type", "result_return");
                    }
                    // With uploadErrorCode 20012 the parsed reasons go out as pic_error_num, but
                    // only when the list is non-empty; an empty parse leaves the extra out.
                    if (feed.uploadErrorCode == 20012) {
                        ArrayList<Integer> reasonList = ReasonUtils.parseReasonList(feed.uploadReason);
                        if (ObjectUtil.isNotEmpty(reasonList)) {
                            intent.putIntegerArrayListExtra("pic_error_num", reasonList);
                        }
                    }
                    context.startActivity(intent);
                }
            } else {
                // A published item needs a non-zero bizId, set and set.extra; if any of them is
                // missing, nothing opens and no toast shows.
                if (feed.bizId != 0 && feed.set != null && feed.set.extra != null) {
                    // auditStatus 3 only shows the toast; any other status opens the diary editor
                    // by server id.
                    if (feed.set.extra.auditStatus == 3) {
                        ToastUtils.showToast(R.string.community_topic_diary_shield_cannot_edit);
                    } else {
                        Intent intent = new Intent(context, TWriteDiaryActivity2.class);
                        intent.putExtra("diaryBookName", feed.set.title);
                        // The cast selects the Serializable overload of putExtra, which a bare
                        // null would make ambiguous, so diarydetail is sent explicitly as null
                        // next to diary_id.
                        intent.putExtra("diarydetail", (Serializable) null);
                        intent.putExtra("diary_id", feed.bizId);
                        // Concatenating with an empty string sends associationId as text, so 42
                        // goes out as "42".
                        intent.putExtra("id", "" + feed.set.extra.associationId);
                        if (context instanceof TUcenterHomePageActivity
                                || context instanceof TCompanyDetailActivity) {
                            intent.putExtra("result_type", "result_return");
                        }
                        context.startActivity(intent);
                    }
                }
            }
        } else if ("b0016".equals(feed.bizType)) {
            if (feed.uploadStatus == 2) {
                UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(entityId);
                if (task != null && task.ugcEntity != null) {
                    // A failure while launching the content editor is caught and only logged, so
                    // the click then does nothing visible.
                    try {
                        // Only error code 20012 passes the parsed reason list; any other failed
                        // upload uses the overload without reasons.
                        if (feed.uploadErrorCode == 20012) {
                            ArrayList<Integer> reasonList = ReasonUtils.parseReasonList(feed.uploadReason);
                            TPublishContentActivity.startActivityFroEdit(context, task.ugcEntity.baseId,
                                    task.ugcEntity, reasonList, entityId);
                        } else {
                            TPublishContentActivity.startActivityFroEdit(context, task.ugcEntity.baseId,
                                    task.ugcEntity, entityId);
                        }
                    } catch (Exception e) {
                        TsdkLogger.debug("edit error: " + e.getMessage());
                    }
                }
            } else {
                if (feed.bizId != 0 && feed.set != null && feed.set.extra != null) {
                    if (feed.set.extra.auditStatus == 3) {
                        ToastUtils.showToast(R.string.community_topic_diary_shield_cannot_edit);
                    } else {
                        // Published content opens by bizId with no local entity and no entity id.
                        TPublishContentActivity.startActivityFroEdit(context, feed.bizId, null, null);
                    }
                }
            }
        }
    }

    static void confirmDelete(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        // A null feed returns before the click is reported or the dialog is shown.
        if (feed == null) {
            return;
        }
        // The report happens as soon as the dialog is requested, even if the user then cancels.
        WidgetReporter.forPage(context).reportDeleteClick(feed);

        // The dialog is built on the given context, which must be able to show a window, such as
        // an Activity.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("确认删除")
                .setPositiveButton("确认", (diloag, which) ->
                        FeedActionHelper.onConfirmDeleteClick(context, feed, callback, diloag, which))
                .setNegativeButton("取消", FeedActionHelper::onCancelDeleteClick)
                .create();
        dialog.show();
    }

    private static void onConfirmDeleteClick(Context context, final TopicFeed feed, final FeedActionCallback callback,
                                             DialogInterface dialogInterface, int which) {
        // The click arguments are unused; AlertDialog closes itself after a button click, so only
        // the delete is started here.
        deleteByType(context, feed, callback);
    }

    private static void onCancelDeleteClick(DialogInterface dialogInterface, int which) {
        // Cancelling closes the dialog without sending anything or calling the callback.
        dialogInterface.dismiss();
    }

    /**
     * 按业务类型分发删除请求。
     */
    private static void deleteByType(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        // With bizId 0 there is no server id to delete by, so only an upload message carrying
        // localUniqueId is posted and the callback is not called.
        if (feed.bizId == 0) {
            String entityId = feed.localUniqueId;
            UploadEvents.postUploadMessage(entityId);
            return;
        }

        // Each group of bizType values maps to one endpoint; a value not listed sends nothing and
        // never calls the callback.
        switch (feed.bizType) {
            case "b0011":
                deleteDiary(context, feed, callback);
                break;
            case "b0016":
            case "b0032":
            case "b0033":
                deleteSocial(context, feed, callback);
                break;
            case "b0037":
            case "b0038":
            case "b0039":
            case "b0041":
            case "b0051":
                deleteVideo(context, feed, callback);
                break;
            case "b0022":
                deleteQuestion(context, feed, callback);
                break;
            case "b0021":
                deleteAnswer(context, feed, callback);
                break;
            case "liveTrailer":
                deleteTrailer(context, feed, callback);
                break;
            case "live":
                deletePlaybackVideo(context, feed, callback);
                break;
            // This type deletes by set.extra.associationId instead of bizId.
            case "b0003":
                deleteThreedCase(context, feed, callback);
            default:
                break;
        }
    }

    private static void deleteDiary(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        // The diary id goes out as a decimal string, and both response branches are empty, so a
        // failed delete is never reported.
        TDiaryApi.deleteDiary(context, "" + feed.bizId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        });
        // The callback runs right after the request is handed off, not in onSuccess, so the item
        // is removed even if the server later refuses; callback must not be null.
        callback.onFeedDeleted(feed);
    }

    private static void deleteSocial(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        // Example: b0033 sends socialType 2, while b0016 and b0032 send 1.
        int socialType = "b0033".equals(feed.bizType) ? 2 : 1;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("socialIds", String.valueOf(feed.bizId));
        // The current user's uid from TUserManager is sent with the social ids.
        paramsMap.put("uid", TUserManager.getInstance().getuid());
        paramsMap.put("socialType", socialType);
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(paramsMap, "social/del", Object.class),
                new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deleteTrailer(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // The trailer delete sends bizId as a number, while the social, video, question and answer
        // deletes send it as a string.
        param.put("id", feed.bizId);
        NetManager.getContextManager(context).send(new TCommonJavaPostRequest(param, "lms/trailer/deleteForUser", Object.class),
                new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deletePlaybackVideo(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // The playback delete is keyed on set.liveExtraData.roomId, so for a live item both set
        // and liveExtraData must be non-null.
        param.put("roomId", String.valueOf(feed.set.liveExtraData.roomId));
        param.put("ctl", "third");
        param.put("act", "delPlaybackVideo");
        param.put("itype", "xr");
        // The host comes from the supreme.host.live system property, with a built-in default when
        // the property is unset; ctl, act and itype travel in the parameter map.
        NetManager.getContextManager(context)
                .send(new TCommonPhpGetRequest(System.getProperty("supreme.host.live", "https://live.feedapp.example/mapi/index.php"), param, Object.class),
                new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onError(ApiError error) {

            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deleteVideo(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("videoId", String.valueOf(feed.bizId));
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(param, "eas/user/video/remove", Object.class),
                new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deleteQuestion(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        TsdkLogger.debug("TNewAskApi: 删除问题");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", TUserManager.getInstance().getuid());
        paramsMap.put("askId", String.valueOf(feed.bizId));
        // The declared Integer response type is not used, because both branches are empty.
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(paramsMap, "del/ask", Integer.class),
                new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deleteAnswer(Context context, final TopicFeed feed, final FeedActionCallback callback) {
        TsdkLogger.debug("TNewAskApi: 删除回答");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", TUserManager.getInstance().getuid());
        paramsMap.put("anId", String.valueOf(feed.bizId));
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(paramsMap, "del/answer", Integer.class),
                new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer response) {

            }

            @Override
            public void onError(ApiError error) {

            }
        }).execute();
        callback.onFeedDeleted(feed);
    }

    private static void deleteThreedCase(Context context, final TopicFeed feed, FeedActionCallback callback) {
        Map<String,Object> param = new HashMap<>();
        // The id comes from set.extra.associationId, which deleteByType does not check, so set and
        // extra must be non-null for this type.
        param.put("id", feed.set.extra.associationId);
        NetManager.getContextManager(context)
                .send(new TCommonJavaPostRequest(
                        param,"ics/personal/del/threedCase", Object.class
                ), new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                }).execute();
        callback.onFeedDeleted(feed);
    }
}
