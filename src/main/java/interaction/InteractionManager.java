/*
 * Runs the collect, cancel-collect, like and cancel-like network actions for inspiration content.
 * Each result is spread through event bus posts, app broadcasts, toasts and popups. One shared
 * instance holds a weak reference to the Activity that started the latest collect, and the collect
 * popups and toasts appear only while that Activity is alive. A collect starts in
 * fetchLibrariesAndCollect, which loads the first library page. collectToLibraries then picks a
 * library id and popup from the library count and posts a TCollectInspirationResultEvent on
 * success and on failure. Like and cancel-like set state on the passed TLikeEvent and post that
 * same object.
 */
package interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.interaction.api.TInspirationApi;
import com.lorvelia.interaction.api.TInteractionApi;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.entity.TInspirationCollectBean;
import com.lorvelia.interaction.entity.TInspirationLibraryBean;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.callback2.ClickCallback;
import app.callback2.ResultCallback;
import app.interaction.InteractionHelper;
import app.toolkit.AppForegroundChecker;
import app.toast.ToastUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import ui.popup.InspirationCollectPopup;
import app.lib.event.bus.EventDispatcher;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

/**
 * Kept as a lazily created singleton, so the activity reference set by one caller is the one later
 * collect callbacks read.
 */
public class InteractionManager {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static InteractionManager instance;

    /**
     * Weak so a finished Activity can still be collected; getActivity and isActivityAlive turn a
     * cleared, destroyed or finishing Activity into null or false.
     */
    private WeakReference<Activity> activityRef;


    /**
     * Chooses the collect path from how many libraries the first page returned. With none or
     * several, it collects with library id -1. With exactly one, it collects into that library.
     * With several, the move popup is shown instead of the plain result popup.
     */
    private void collectToLibraries(List<TInspirationLibraryBean> items, final String inspirationIds, final int objectId, final int itemPosition, final String coverImg, final String sourcePath, final boolean showDarkPop, final int objectType) {
        // A null list, or an Activity that went away before the list arrived, ends the flow with
        // no request and no result event.
        if (items == null || !isActivityAlive()) return;
        if (items.size() == 0) {
            requestCollect(-1, inspirationIds, objectId, objectType, new ResultCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> beans) {
                    showCollectResultDialog(beans.data, objectId, itemPosition, coverImg, sourcePath, showDarkPop);
                    // The event's library id is read from the response's library data here, while
                    // the one-library branch reuses the id it sent.
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, beans.data.getLibraryData().getId(), sourcePath, inspirationIds));
                }

                @Override
                public void onError(ApiError error) {
                    // On failure the event carries library id -1 plus the error message and code,
                    // so listeners hear about failures as well as successes.
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, -1, error.getMessage(), error.getCode(), sourcePath, inspirationIds));
                }
            });
        } else if (items.size() == 1) {
            // With exactly one library, its id is sent so the item goes straight into that
            // library.
            requestCollect(items.get(0).id, inspirationIds, objectId, objectType, new ResultCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> beans) {
                    showCollectResultDialog(beans.data, objectId, itemPosition, coverImg, sourcePath, showDarkPop);
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, items.get(0).id, sourcePath, inspirationIds));
                }

                @Override
                public void onError(ApiError error) {
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, -1, error.getMessage(), error.getCode(), sourcePath, inspirationIds));
                }
            });
        } else {
            // With two or more libraries the item is still collected with -1 first; the popup's
            // action then opens the move page for the collected item.
            requestCollect(-1, inspirationIds, objectId, objectType, new ResultCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> beans) {
                    showMoveDialog(beans.data, objectId, itemPosition, coverImg, sourcePath, showDarkPop, inspirationIds, objectType);
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, beans.data.getLibraryData().getId(), sourcePath, inspirationIds));
                }

                @Override
                public void onError(ApiError error) {
                    postCollectResult(new TCollectInspirationResultEvent(itemPosition, objectId, -1, error.getMessage(), error.getCode(), sourcePath, inspirationIds));
                }
            });
        }
    }

    /**
     * Double-checked creation: the class lock is only taken while no instance exists yet.
     */
    public static InteractionManager getInstance() {
        if (instance == null) {
            synchronized (InteractionManager.class) {
                if (instance == null) {
                    instance = new InteractionManager();
                }
            }
        }
        return instance;
    }

    private InteractionManager() {
    }

    /**
     * Shows the result popup for a collect. It does nothing when the tracked Activity is gone or
     * the response carried no data.
     */
    private void showCollectResultDialog(final TInspirationCollectBean bean, final int objectId, final int itemPosition, final String coverImg, String sourcePath, boolean showDarkPop) {

        if (!isActivityAlive()) return;

        if (bean == null) {
            return;
        }

        Activity activity = getActivity();
        InspirationCollectPopup.InspirationCollectPopupBuilder builder = new InspirationCollectPopup.InspirationCollectPopupBuilder();
        if (bean.getLibraryData() != null) {
            builder.setTitle(bean.getLibraryData().getTitle());
        }
        // A caller-supplied cover wins over the library's cover. For example, an empty coverImg
        // with library data present shows the library's cover image.
        if (!TextUtils.isEmpty(coverImg)) {
            builder.setImageUrl(coverImg);
        } else if (bean.getLibraryData() != null) {
            builder.setImageUrl(bean.getLibraryData().getCoverImg());
        }
        // onAction opens the fast-create page with the collected ids and the caller's position
        // data, and onClick opens the library detail page. Each skips navigation when the data it
        // needs is missing.
        builder.setClickable(true).setListener(new ClickCallback() {
            @Override
            public void onAction() {

                if (bean.getLibraryData() != null && bean.getCollectData() != null) {
                    ARouter.getInstance().build("/inspiration/fastCreate")
                            .withInt("oldLibraryId", bean.getLibraryData().getId())
                            .withString("inspirationIds", bean.getCollectData().getId())
                            .withInt("objectId", objectId)
                            .withInt("itemPosition", itemPosition)
                            .withString("coverImg", coverImg)
                            .withString("sourcePath", sourcePath)
                            .navigation();
                }
            }

            @Override
            public void onClick() {

                if (bean.getLibraryData() != null) {
                    ARouter.getInstance().build("/inspiration/detail")
                            .withInt("libraryId", bean.getLibraryData().getId())
                            .navigation();
                }
            }
        }).show(activity, showDarkPop, sourcePath);
    }

    /**
     * Same popup as showCollectResultDialog but with the label hidden, and its action opens the
     * web move page for the collected item instead of fast-create.
     */
    private void showMoveDialog(final TInspirationCollectBean bean, final int objectId, final int itemPosition, final String coverImg, String sourcePath, boolean showDarkPop, final String inspirationIds, final int objectType) {

        if (!isActivityAlive()) return;

        if (bean == null) {
            return;
        }

        Activity activity = getActivity();
        InspirationCollectPopup.InspirationCollectPopupBuilder builder = new InspirationCollectPopup.InspirationCollectPopupBuilder();
        if (bean.getLibraryData() != null) {
            builder.setTitle(bean.getLibraryData().getTitle());
        }
        if (!TextUtils.isEmpty(coverImg)) {
            builder.setImageUrl(coverImg);
        } else if (bean.getLibraryData() != null) {
            builder.setImageUrl(bean.getLibraryData().getCoverImg());
        }
        builder
                .setClickable(true)
                .setShowLabel(false)
                .setListener(new ClickCallback() {
                    @Override
                    public void onAction() {
                        if (bean.getLibraryData() != null && bean.getCollectData() != null) {
                        // The move page gets the old library id, the collected id as the selection
                        // list and page index 0; showDarkPop is sent as true here whatever the
                        // caller passed.
                        ARouter.getInstance().build("/interaction/inspirationWindow/web/act").
                                withString("action_type", "move")
                                .withInt("oldLibraryId", bean.getLibraryData().getId())
                                .withBoolean("showDarkPop", true)
                                .withString("coverUrl", bean.getLibraryData().getCoverImg())
                                .withString("sourcePath", sourcePath)
                                .withInt("pageIndex", 0)
                                .withString("select_list", bean.getCollectData().getId())
                                .navigation();
                        }
                    }

                    @Override
                    public void onClick() {
                        if (bean.getLibraryData() != null) {
                            ARouter.getInstance().build("/inspiration/detail")
                                    .withInt("libraryId", bean.getLibraryData().getId())
                                    .navigation();
                        }
                    }
                }).show(activity, showDarkPop, sourcePath);
    }

    /**
     * Notifies listeners in two ways. The event bus post always happens. Then a collect_broadcast
     * Intent is sent through the top Activity's Application, and it is skipped when no top
     * Activity exists. The event must be a type Intent.putExtra accepts.
     */
    private void postCollectResult(TCollectInspirationResultEvent event) {
        EventDispatcher.getDefault().post(event);

        Context application = null;
        if (ActivityUtils.getTopActivity() != null) {
            application = ActivityUtils.getTopActivity().getApplication();
        }

        if (application == null) return;

        Intent intent = new Intent();
        intent.setAction("collect_broadcast");
        intent.putExtra("event", event);
        application.sendBroadcast(intent);
    }

    public void requestCollect(final int libraryId, final String inspirationIds, final int objectId, int objectType, final ResultCallback<TBaseResponse<TInspirationCollectBean>> callback) {
        // Sends the user's token when user info exists, otherwise an empty string; libraryId -1 is
        // passed through unchanged.
        TInspirationApi.collectObject(LoginHelper.getUserInfo() != null ? LoginHelper.getUserInfo().token : "", objectType, libraryId, objectId, inspirationIds, new ApiCallback<TBaseResponse<TInspirationCollectBean>>() {
            @Override
            public void onError(ApiError error) {
                // The callback hears the error first. The error toast follows only when a callback
                // was given and the Activity is still alive.
                if (callback != null) {
                    callback.onError(error);
                    if (isActivityAlive() ) {
                        showScoreToast(0 , error.getMessage() + "" , false);
                    }
                }
            }

            @Override
            public void onSuccess(TBaseResponse<TInspirationCollectBean> beans) {
                // The caller's callback runs before the score toast, so the popups requested from
                // collectToLibraries come first.
                if (callback != null) {
                    callback.onSuccess(beans);
                }

                // delay stays 0 when no toast was shown and becomes 2500 ms when the score toast
                // was shown; the notify step runs in both cases.
                long delay = 0;
                if ( isActivityAlive()) {
                    showScoreToast(beans.data.getScore() , null , true);
                    delay = 2500L;
                }
                sendShowNotifyBroadcast(delay);
            }
        });
    }

    /**
     * Entry point for a collect. It records the Activity for later popups, loads page 1 with 10
     * libraries and hands the list to collectToLibraries. A library load error only shows its
     * message, and a null response, as given when not logged in, ends silently.
     */
    public void fetchLibrariesAndCollect(final Activity activity, final String inspirationIds, final int objectId, final int itemPosition, final String coverImg, final String sourcePath, final boolean showDarkPop, final int objectType) {
        // The old reference is cleared before it is replaced, and callbacks still pending from an
        // earlier collect will then read the new Activity.
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activityRef = new WeakReference<>(activity);
        requestLibraries(1, 10, new ResultCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.showMessage(error.getMessage());
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInspirationLibraryBean>> response) {
                if (response == null) {
                    return;
                }
                collectToLibraries(response.data, inspirationIds, objectId, itemPosition, coverImg, sourcePath, showDarkPop, objectType);
            }
        });
    }

    /**
     * Returns the tracked Activity only while it still exists and is neither destroyed nor
     * finishing; otherwise null.
     */
    public Activity getActivity() {

        if (activityRef != null) {
            WeakReference<Activity> ref = activityRef;
            Activity activity = ref.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The same checks as getActivity as a boolean: false with no reference, a collected Activity,
     * or one that is destroyed or finishing.
     */
    public boolean isActivityAlive() {
        boolean res = false;
        if (activityRef != null) {
            res = true;
            WeakReference<Activity> ref = activityRef;
            Activity activity = ref.get();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                res = false;
            }
        }
        return res;
    }

    /**
     * When logged in, it passes the library page result to the callback. When not, it makes no
     * request and reports success with a null response at once.
     */
    public void requestLibraries(final int page, final int size, final ResultCallback<TBaseResponse<List<TInspirationLibraryBean>>> callback) {
        if (LoginHelper.isLogin()) {
            TInspirationApi.loadLibraryList(page, size, new ApiCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
                @Override
                public void onError(ApiError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }

                @Override
                public void onSuccess(TBaseResponse<List<TInspirationLibraryBean>> response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            });
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * A null Activity drops the tracked reference, after which isActivityAlive returns false and
     * the collect popups and toasts are skipped.
     */
    public void setActivity(@Nullable Activity activity) {
        if (activity == null) {
            if (activityRef != null) {
                activityRef.clear();
            }
            activityRef = null;
            return;
        }
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Cancels a collect; unlike requestCollect, the error toast is shown whatever the Activity
     * state and whether or not a callback was given.
     */
    public void cancelCollect(final int matId, final String ids,int objectType, final ResultCallback<TBaseResponse> callback) {
        TInteractionApi.cancelCollect(matId, ids, objectType, new ApiCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
                showScoreToast(0 , error.getMessage() , false);

            }

            @Override
            public void onSuccess(TBaseResponse beans) {
                // The same event object goes to the event bus before the caller's callback, and
                // then into a collect_cancel_broadcast Intent.
                TCancelCollectInspirationEvent event = new TCancelCollectInspirationEvent(matId, ids);
                //通过 event bus 进行通知
                EventDispatcher.getDefault().post(event);
                if (callback != null) {
                    callback.onSuccess(beans);
                }

                //通过系统广播发一次
                Context application = null;
                if (ActivityUtils.getTopActivity() != null) {
                    application = ActivityUtils.getTopActivity().getApplication();
                }

                // Without a top Activity only the broadcast is skipped; the bus post and the
                // callback have already happened.
                if (application == null) return;

                Intent intent = new Intent();
                intent.setAction("collect_cancel_broadcast");
                intent.putExtra("event", event);
                application.sendBroadcast(intent);
            }
        });
    }

    /**
     * Likes the object the TLikeEvent describes and reuses that event, with its like and success
     * flags set, as the bus message on both outcomes.
     */
    public void like(TLikeEvent like, final ResultCallback<TBaseResponse<Score>> callback) {
        TInteractionApi.praiseObject(like.getmObjectId(), like.getModuleCode(), String.valueOf(like.getCreatorId()), new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> scoreTBaseResponse) {
                like.setLike(true);
                like.setSuccess(true);
                EventDispatcher.getDefault().post(like);
                if (callback != null) {
                    callback.onSuccess(scoreTBaseResponse);
                }

                // A positive score shows a score toast with the thanks text; a zero, negative or
                // missing score shows only the text.
                if (scoreTBaseResponse.data != null && scoreTBaseResponse.data.getScore() > 0) {
                    ToastUtils.showScoreMessage(scoreTBaseResponse.data.getScore(), "谢谢你的喜欢");
                } else {
                    ToastUtils.showMessage("谢谢你的喜欢");
                }
                // Both a successful like and error code 30007 notify with errorCodeLogin.
                InteractionHelper.notifyInteraction(InteractionConstants.errorCodeLogin);
            }

            @Override
            public void onError(ApiError error) {
                // A null error reaches neither the callback nor any event or toast.
                if (callback != null && error != null) {
                    callback.onError(error);
                }
                if (error != null) {
                    // Error code 30007 leaves the event marked liked but unsuccessful; any other
                    // code marks it not liked and unsuccessful.
                    if (error.getCode() == 30007) {
                        like.setSuccess(false);
                        like.setLike(true);
                        InteractionHelper.notifyInteraction(InteractionConstants.errorCodeLogin);
                    } else {
                        like.setSuccess(false);
                        like.setLike(false);
                    }
                    like.setmErrorCode(error.getCode());
                    like.setmErrorMessage(error.getMessage());
                    // Errors are posted sticky, while the success path uses a plain post.
                    EventDispatcher.getDefault().postSticky(like);
                    ToastUtils.showMessage(error.getMessage());
                }
            }
        });
    }

    /**
     * Cancels a like. On failure the event goes back to liked, on success it becomes not liked,
     * and either state is posted on the bus. Neither path shows a toast.
     */
    public void cancelLike(TLikeEvent like, final ResultCallback<TBaseResponse> callback) {
        TInteractionApi.cancelPraise(like.getmObjectId(), like.getModuleCode(), String.valueOf(like.getCreatorId()), new ApiCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError apiError) {
                if (callback != null) {
                    callback.onError(apiError);
                }

                if (apiError != null) {
                    like.setLike(true);
                    like.setSuccess(false);
                    like.setmErrorMessage(apiError.getMessage());
                    like.setmErrorCode(apiError.getCode());
                    EventDispatcher.getDefault().post(like);
                }
            }

            @Override
            public void onSuccess(TBaseResponse baseResponse) {
                if (callback != null) {
                    callback.onSuccess(baseResponse);
                }
                like.setLike(false);
                like.setSuccess(true);
                EventDispatcher.getDefault().post(like);
            }
        });
    }

    /**发送显示toast展示的积分消息
     * @param errMessage 错误消息
     */
    public void  showScoreToast(int score, String errMessage, boolean isScoreTip) {
        // isScoreTip picks between the score toast and the plain message; the argument for the
        // other branch is ignored.
        if (isScoreTip) {
            ToastUtils.showScore(score);
        } else {
            ToastUtils.showMessage(errMessage);
        }
    }

    /**
     * Delivers the after-collect notify request. In the foreground it calls InteractionHelper
     * directly with errorCodeNotify. Otherwise it sends a shownotify broadcast through the top
     * Activity's Application, or nothing when there is no top Activity.
     */
    public void sendShowNotifyBroadcast(final long delay) {
        // 前台时直接通知，否则发送广播
        if (AppForegroundChecker.isForeground()) {
            InteractionHelper.notifyInteraction(InteractionConstants.errorCodeNotify);
            return;
        }

        Context application = null;
        if (ActivityUtils.getTopActivity() != null) {
            application = ActivityUtils.getTopActivity().getApplication();
        }

        if (application == null) return;

        Intent intent = new Intent();
        // The type extra is the text form of errorCodeNotify's value, 7.
        intent.putExtra("type", "7");
        intent.setAction("process_broadcast_revceiver_action_shownotify");
        application.sendBroadcast(intent);
    }
}
