/*
 * Runs the header and bottom action bar of a diary detail page: back, share, author avatar and
 * name, follow, like and collect. The activity builds it with the page root view, which binds the
 * views, adds a login listener and registers with the event dispatcher; `onData` then stores the
 * detail, derives `bookId` and `authorId` and fills the header. Clicks go through `onClick` to
 * like, collect, share, the author's profile or finishing the page. Like and collect check the
 * network and then login; if login is needed, a pending flag is set and replayed on sign-in. Bus
 * events for collect results, cancelled collections and follow changes keep the shown state in
 * sync, and `onDestroy` removes both registrations.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.FollowButtonController;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.user.events.AppStateListener;
import app.lib.event.bus.EventDispatcher;
import bus.BusSubscribe;
import netcallback.ApiCallback;
import app.dialog2.ConfirmDialog;
import com.lorvelia.supreme.sdk.net.ApiError;
import app.model.FollowOrNotEvent;
import org.greenrobot.eventbus.ThreadMode;
import common.ToastUtils;

public final class LocaleDetailActionHelper implements View.OnClickListener, PageLifecycleListener<TLocaleDetail> {

    private final View rootView;
    private final TLocaleDetailActivity activity;
    /**
     * Owner id taken from the detail in `onData`, or "0" when empty; collect calls parse it with
     * `Integer.parseInt`.
     */
    private String authorId;
    private TLocaleDetail localeDetail;
    /**
     * Numeric id of the book info sent with praise and collect requests; 0 when book info or its
     * id is missing.
     */
    private int bookId;
    /**
     * Set when a like is blocked by the login check; the login listener replays the like once and
     * clears the flag.
     */
    private boolean pendingLike;
    private boolean pendingCollect;
    /**
     * Fixed scene string sent with every praise and collect request and used as the share body
     * key.
     */
    private final String scene = "scene";

    /**
     * Id passed in by the activity, used for reports and sharing; it is separate from `bookId`,
     * which comes from the loaded data.
     */
    private final String diaryId;
    private final String currentUserId;
    /**
     * 喜欢，点赞
     */
    private TAnimateLikeView likeView;
    private TextView likeNumView;
    private THeadView avatarView;
    private CommonFollow followButton;
    private FollowButtonController followHelper;
    private TextView nameView;
    /**
     * 收藏
     */
    private ImageView collectIcon;
    private TextView collectNumView;

    /**
     * Compares the event's object id, turned into a string (for example 42 becomes "42"), with the
     * detail's own id, not with `bookId`.
     */
    private boolean isCurrentDiary(TCancelCollectInspirationEvent.Content content) {
        return TextUtils.equals("" + content.mObjectId, localeDetail.getId());
    }

    private void updateLikeText(int sum) {
        // A sum of 0 or below shows the plain "喜欢" label instead of a count.
        likeNumView.setText(sum <= 0 ? "喜欢" : CommentCountFormatter.formatCountWithZero(sum));
    }

    public LocaleDetailActionHelper(TLocaleDetailActivity activity, View rootView, String rcdId, String currentUserId) {
        this.activity = activity;
        this.rootView = rootView;
        this.diaryId = rcdId;
        this.currentUserId = currentUserId;
        // Views are bound before registering, so a bus event delivered at once finds its views in
        // place.
        initViews();
        EventDispatcher.getDefault().register(this);
    }

    //-----------------------------登录状态变化时--------------------------------------------
    private final AppStateListener loginListener = new AppStateListener() {

        @Override
        public void onSignIn() {
            super.onSignIn();
            //授权登录结束后 数据绑定完成后 进行相关操作 恢复操作前的状态
            if (localeDetail != null) {
                if (pendingCollect) {
                    onCollectClick();
                    pendingCollect = false;
                }
                if (pendingLike) {
                    toggleLike();
                    pendingLike = false;
                }
            }
        }
    };

    /**
     * 填充头部信息
     */
    private void fillHeader() {
        // Collect state is drawn first from the model; author views are skipped when user info is
        // null.
        updateCollectState(localeDetail.isCollection());
        //设置作者信息
        TLocaleDetail.UserInfo userInfo = localeDetail.getUserInfo();
        if (userInfo != null) {
            avatarView.setHeadInfo(userInfo.authorAvatar, userInfo.getIdentificationType(),
                    userInfo.subCategory);
            nameView.setText(userInfo.authorName);
        }

        //设置关注信息
        setupFollow();

    }

    private void updateFollowStatus(int status, CommonFollow followButton) {
        followButton.setFollowStatus(status);
    }

    /**
     * Only the positive button runs the follow toggle on the controller; any button dismisses the
     * dialog.
     */
    private void showConfirmDialog(final FollowButtonController followButtonController) {
        new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    followButtonController.performFollow();
                }
                dialog.dismiss();
            }
        }).show();
    }

    private View findView(int id) {
        return rootView.findViewById(id);
    }

    private void closePage() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 点赞/取消点赞
     */
    private void toggleLike() {
        // Nothing happens until the detail and its book info are loaded.
        if (localeDetail == null || localeDetail.getBookInfo() == null) {
            return;
        }
        if (!TSDKNetworkUtils.isConnected()) {
            ToastUtils.showToast("网络不太给力哦，请稍后再尝试");
            return;
        }
        // When `checkLogin` returns false the like is sent or cancelled according to the current
        // `isLike`; otherwise it is deferred via `pendingLike`.
        if (!TLoginRetardationActivity.checkLogin(activity)) {
            if (localeDetail.isLike()) {
                cancelPraise();
            } else {
                sendPraise();
            }
        } else {
            pendingLike = true;
        }
    }

    /**
     * 转发
     */
    private void share4() {
        if (localeDetail == null || localeDetail.getBookInfo() == null) {
            return;
        }
        // Analytics fields are attached before the share body; the share uses `scene` and
        // `diaryId`, not `bookId`.
        MSTShareHelper.getInstance()
                .setTianEyeUploadData("page_uid", TLocaleDetailFragment5.class.getCanonicalName())
                .setTianEyeUploadData("diary_id", diaryId)
                .setTianEyeUploadData("diary_type", "note")
                .setTianEyeUploadData("author_type", String.valueOf(localeDetail != null ? localeDetail.getAuthorType() : "0"))
                .setTianEyeUploadData("author_id", authorId)
                .setShareBody(scene,diaryId)
                .share(activity);
    }

    /**
     * 设置关注
     */
    private void setupFollow() {
        // Hidden when the viewer is the author, shown otherwise.
        if (isSelf()) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }
        followButton.setFollowStatus(localeDetail.getUserInfo().followStatus);
        followButton.setNeedHied(false);

        // A new controller is built on every `onData`, targets `authorId` and fetches the remote
        // follow status; its callbacks update the button.
        followHelper = new FollowButtonController.Builder()
                .setActivity(activity)
                .setView(followButton)
                .setFetchRemote(true)
                .setClickToOpen(true)
                .setTargetUid(authorId)
                .setListener(new FollowButtonController.FollowCallback() {

                    @Override
                    public void onStatusLoaded(int state) {
                        updateFollowStatus(state, followButton);
                    }

                    @Override
                    public void onNotLoggedIn() {

                    }

                    @Override
                    public void onFollowChanged(int status) {
                        //同步关注状态
                        if (status > 0) {
                            AppWidgetEvent.build("follow")
                                    .setPageUid(TLocaleDetailActivity.class)
                                    .putString("widget_user_id", authorId)
                                    .report();
                            ToastUtils.showToast(R.string.follow_success_toast);
                        } else {
                            AppWidgetEvent.build("cancelFollow")
                                    .setPageUid(TLocaleDetailActivity.class)
                                    .putString("widget_user_id", authorId)
                                    .report();
                            ToastUtils.showToast(R.string.unfollow_success_toast);
                        }
                        updateFollowStatus(status, followButton);
                    }

                    @Override
                    public void onFollowClicked(int status, FollowButtonController controller) {
                        //取消关注，弹窗二次确认
                        if (status > 0) {
                            showConfirmDialog(controller);
                        }
                    }
                }).build();
    }

    private boolean isSelf() {
        // False before data arrives, because `localeDetail` is still null.
        return localeDetail != null && TextUtils.equals(authorId, currentUserId);
    }

    //-----------------------------点赞--------------------------------------------
    public void sendPraise() {
        // Same guard as `toggleLike`, because this is also called from outside.
        if (localeDetail == null || localeDetail.getBookInfo() == null) {
            return;
        }
        TInteractionApi.praiseObject(bookId, scene, authorId, new ApiCallback<TBaseResponse<Score>>() {

            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                // The count goes up only after the server accepts, then the heart animates into
                // the selected state.
                localeDetail.praiseSumNum++;
                updateLikeState(true, true);
            }

            @Override
            public void onError(ApiError error) {
                // Code 30007 marks the like as shown without changing the count or animating;
                // every error still shows its message.
                if (error.getCode() == 30007) {//仅显示点赞状态，不修改喜欢数
                    updateLikeState(true, false);
                }
                ToastUtils.showToast(error.getMessage());
            }
        });
    }

    public void refreshLikeState() {
        // Redraws from the model without animation; it needs `onData` to have run.
        updateLikeState(localeDetail.isLike(), false);
    }

    public void updateCollectState(boolean selected) {
        // The model is written even when the views are missing, so later redraws read the new
        // state.
        localeDetail.setCollection(selected);
        if (collectIcon != null && collectNumView != null) {
            //需要判空，这里取值时可能未设置值
            collectIcon.setImageResource(selected ? R.mipmap.interaction_ic_collect_p : R.mipmap.interaction_ic_collect_bttom_n);
            int sum = localeDetail.getBookInfo().collectNum;
            // A count of 0 or below shows the "收藏" label instead of a number.
            collectNumView.setText(sum <= 0 ? "收藏" : CommentCountFormatter.formatCountWithZero(sum));
        }
    }

    public void updateLikeState(boolean selected, boolean animate) {
        localeDetail.setLike(selected);
        if (likeView != null && likeNumView != null) {
            likeView.setSelected(selected, animate);
            // The sum is read now and the text set on the view's queue, so the label shows the
            // value at the time of this call.
            int sum = localeDetail.getPraiseSumNum();
            likeNumView.post(() -> updateLikeText(sum));
        }
    }

    @Override
    public void onData(TLocaleDetail detail) {
        // A null detail keeps any earlier data.
        if (detail == null) {
            return;
        }
        this.localeDetail = detail;
        // The book info id is parsed as a decimal int, for example "1057" becomes 1057; a missing
        // book or empty id gives 0.
        bookId = detail.getBookInfo() == null || TextUtils.isEmpty(detail.getBookInfo().getId()) ? 0 :
                Integer.parseInt(detail.getBookInfo().getId());
        // "0" stands in for an empty owner id, so `Integer.parseInt(authorId)` in the collect
        // calls gets a number.
        authorId = TextUtils.isEmpty(localeDetail.getOwnerId()) ? "0" : localeDetail.getOwnerId();
        fillHeader();
    }

    //-----------------------------收藏--------------------------------------------
    public void cancelCollect() {
        TInteractionHelper.getInstance().cancelCollectObject(bookId,scene,
                Integer.parseInt(authorId),
                new RequestCallback<TBaseResponse>() {

                    @Override
                    public void onSuccess(TBaseResponse target) {
                        // The count drops only on success, before the icon and label are redrawn.
                        localeDetail.getBookInfo().collectNum--;
                        updateCollectState(false);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.showToast(error.getMessage());
                    }
                });
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onCancelCollectEvent(TCancelCollectInspirationEvent event) {
        try {
            // If any item in the cancel list matches this diary, it is shown as not collected; the
            // count is left unchanged here.
            if (CollectionUtils.findFirst(event.cancleList, this::isCurrentDiary) != null) {
                updateCollectState(false);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click, the back button included, does nothing until a detail has been stored.
        if (localeDetail == null) {
            return;
        }
        // Reports the author tap, then opens the author's home page with `authorId` as
        // `target_uid`.
        if (id == R.id.iv_avatar || id == R.id.tv_name) {
            AppWidgetClickEvent.build()
                    .setPageUid(TLocaleDetailActivity.class)
                    .setWidgetUid("author_textview")
                    .putString("author_type", localeDetail.getUserInfo() != null ? localeDetail.getUserInfo().getReportAuthorType() : "com_user")
                    .putString("author_id", authorId)
                    .putString("diary_id", diaryId)
                    .putString("diary_type", "note")
                    .report();
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", authorId).navigation();
        } else if (id == R.id.iv_share) {
            share4();
        } else if (id == R.id.ib_back) {
            closePage();
        } else if (id == R.id.collect_layout) {
            onCollectClick();
        } else if (id == R.id.like_layout) {
            toggleLike();
        }
    }

    /**
     * Collect requests from `addCollect` report their result through this event rather than a
     * callback.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onCollectSuccess(TCollectInspirationResultEvent event) {
        try {
            if (localeDetail == null || localeDetail.getBookInfo() == null) {
                return;
            }
            // Only results for this book that came from this activity class are handled, matching
            // the source path `addCollect` sends.
            if (event.getObjectId() == Integer.parseInt(localeDetail.getBookInfo().getId()) && TextUtils
                    .equals(event.getSourcePath(), TLocaleDetailActivity.class.getCanonicalName())) {
                // Success raises the count by one; failure code 30002 marks it collected without
                // changing the count, and every failure shows its message.
                if (event.isCollectSuccess()) {
                    localeDetail.getBookInfo().collectNum++;
                    updateCollectState(true);
                } else {
                    if (event.getErrorCode() == 30002) {
                        updateCollectState(true);
                    }
                    ToastUtils.showToast(event.getErrorMessage());
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the listener added in `initViews` and the bus registration made in the
        // constructor.
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(loginListener);
        EventDispatcher.getDefault().unregister(this);
    }
    //实时监听关注状态
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowOrNotEvent event) {
        // Ignores follow events for other users; an empty `authorId` means no data yet, so
        // `followHelper` has not been built.
        if (event == null || TextUtils.isEmpty(authorId) || !authorId.equals(event
                .getTargetUid())) {
            return;
        }
        updateFollowStatus(event.getFollowStatus(), followButton);
        // The controller's status is also updated, so its next click acts on the current state.
        followHelper.setFollowStatus(event.getFollowStatus());
    }
    /**
     * Mirrors `sendPraise`: on success the count drops by one and the heart animates to
     * unselected; any error only shows its message.
     */
    public void cancelPraise() {
        if (localeDetail == null || localeDetail.getBookInfo() == null) {
            return;
        }
        TInteractionApi.cancelObjectPraise(bookId, scene, authorId, new ApiCallback<TBaseResponse>() {

            @Override
            public void onSuccess(TBaseResponse response) {
                localeDetail.praiseSumNum--;
                updateLikeState(false, true);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }
    /**
     * Sends this activity's class name as the source path, so `onCollectSuccess` can pick out its
     * own result; the count changes there.
     */
    public void addCollect() {
        TInteractionHelper.getInstance().collectWithFlag(
                activity,
                scene,
                bookId,
                0,
                localeDetail.getCoverImage(),
                activity.getClass().getCanonicalName(),
                Integer.parseInt(authorId));
    }

    public void onCollectClick() {
        if (localeDetail == null) {
            return;
        }
        // The click is reported before the network and login checks, so it is logged even when the
        // action is deferred or dropped.
        AppWidgetClickEvent.build()
                .setWidgetTitle("收藏")
                .setWidgetUid("bottom_interact_btn")
                .putInt("diary_id", bookId)
                .putString("diary_type", "note")
                .report();

        // The collected state is read once and decides both the reported event name and whether to
        // cancel or add.
        boolean isCollected = localeDetail.isCollection();
        AppWidgetEvent.build(isCollected ? "cancelCollect" : "collect")
                .setPageUid(TLocaleDetailActivity.class)
                .putString("diary_type", "note")
                .putString("diary_id", diaryId)
                .putInt("author_type", localeDetail.getAuthorType())
                .putString("author_id", authorId)
                .report();
        if (!TSDKNetworkUtils.isConnected()) {
            ToastUtils.showToast("网络不太给力哦，请稍后再尝试");
            return;
        }
        // When `checkLogin` returns false the action runs now; otherwise `pendingCollect` defers
        // it until sign-in.
        if (!TLoginRetardationActivity.checkLogin(activity)) {
            if (isCollected) {
                cancelCollect();
            } else {
                addCollect();
            }
        } else {
            pendingCollect = true;
        }
    }
    public void initViews() {
        findView(R.id.ib_back).setOnClickListener(this);
        findView(R.id.iv_share).setOnClickListener(this);

        //关注
        followButton = (CommonFollow) findView(R.id.bt_follow);
        followButton.updateTheme(5);

        //收藏
        collectIcon = (ImageView) findView(R.id.iv_collect);
        findView(R.id.collect_layout).setOnClickListener(this);
        collectNumView = (TextView) findView(R.id.collect_num);
        //点赞
        likeView = (TAnimateLikeView) findView(R.id.iv_like);
        // Lottie-style animation file played when the like view becomes selected.
        likeView.setLikeAinimation("like.json");
        findView(R.id.like_layout).setOnClickListener(this);
        likeNumView = (TextView) findView(R.id.like_num);
        //作者
        nameView = (TextView) findView(R.id.tv_name);
        avatarView = (THeadView) findView(R.id.iv_avatar);
        nameView.setOnClickListener(this);
        avatarView.setOnClickListener(this);

        // Needed for the pending like and collect replays; `onDestroy` removes it.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(loginListener);
    }
}
