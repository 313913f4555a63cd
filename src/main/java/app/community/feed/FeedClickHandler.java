/*
 * Routes taps on community feed list rows to navigation, follow requests, a more-actions popup and
 * live-notice handling, all through static methods that take the page, context and adapter from
 * the caller. bindItemClick and bindItemChildClick install adapter listeners; each listener first
 * passes ActionThrottle, reads the TopicFeed at the tapped position, reports the tap through
 * WidgetReporter for the page, and then branches on bizType or the tapped view id. Upload and
 * audit state in the item's uploadStatus and set.extra.auditStatus decide whether a tap is blocked
 * with a toast. Network replies write back into the same TopicFeed objects the adapter holds and
 * then refresh or remove rows at the captured position.
 */
package app.community.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.community.entity.PersonFollow;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.index.bean.TLiveNoticeItemDetailBean;
import com.lorvelia.housekeeper.index.bean.TLiveNoticeSubscriptionBean;
import com.lorvelia.housekeeper.index.bean.TUserLiveStatusBean;
import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import popup.PopupBuilder;
import popup.PopupController;
import popup.RoundBackgroundDrawable;

import api.ApiUrls;

import netcallback.ResponseCallback;

import app.dialog2.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ToastUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import common.ToastUtils;

/**
 * Stateless holder of static handlers; every piece of state lives in the adapter's TopicFeed items
 * or in the page and context passed in.
 */
public class FeedClickHandler {

    /* -------- Feed 点击/二级点击分发 -------- */

    public static void bindItemClick(final Object page, final Context context, final BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter) {
        // Whole-row tap listener. The page object is used for reporting and, through its canonical
        // class name, as the referring page for the web detail screen.
        adapter.setOnItemClickListener((fromAdapter, view, position) -> {
            // A throttled tap is dropped before any lookup or report happens.
            if (!ActionThrottle.allowClick()) {
                return;
            }
            TopicFeed item = adapter.getItem(position);
            if (null == item) {
                return;
            }
            WidgetReporter.forPage(page).reportBizClick(position, item);

            // A row with an empty bizType that wraps a PersonFollow opens that person's home page,
            // passing the uid as an int extra, and skips the bizType handling below.
            if (TextUtils.isEmpty(item.bizType) && item.getOtherItemType() instanceof PersonFollow) {
                ARouter.getInstance().build("/ucenter/homePage")
                        .withInt("target_uid", ((PersonFollow) item.getOtherItemType()).uid)
                        .navigation();
                return;
            }

            // The && short-circuits, so checkInteractable and the toasts it may show run only for
            // the two listed codes; a blocked or still-uploading item stops here.
            if (("b0022".equals(item.bizType) || "b0021".equals(item.bizType))
                    && checkInteractable(item)) {
                TopicFeed.SetBean.ExtraBean extra = item.set.extra;
                // A non-empty extra.webUrl goes through TRoute; otherwise the web URL from
                // getExtra() opens the ask detail screen with the item's content, provided it is
                // non-empty.
                if (extra != null && !TextUtils.isEmpty(extra.webUrl)) {
                    TRoute.go(extra.webUrl);
                } else {
                    if (!TextUtils.isEmpty(item.set.getExtra().webUrl)) {
                        TAskWebDetailActivity.start(context, item.set.content, item.set.getExtra().webUrl, page != null ? page.getClass().getCanonicalName() : null);
                    }
                }
            }
        });
    }

    public static void bindItemChildClick(final Object page, final Context context, final BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter) {

        // Child-view listener dispatching on the id of the tapped view; items with a null bizType
        // are ignored because several branches compare or switch on it.
        adapter.setOnItemChildClickListener((fromAdapter, view, position) -> {
            if (!ActionThrottle.allowClick()) {
                return;
            }
            TopicFeed item = adapter.getItem(position);
            if (null == item || null == item.bizType) {
                return;
            }

            // These two flags together become the isMyFeed argument of the popup, so the edit
            // entry appears only for codes b0011 and b0016.
            boolean isBizDiary = "b0011".equals(item.bizType);
            boolean isBizPic = "b0016".equals(item.bizType);

            int id = view.getId();
            if (id == R.id.community_view_comment) {
                // The bundle carries business and topic extras plus widget_uid "comment_area" into
                // the comment list, which also gets the author uid as a string.
                Bundle bundle = new Bundle();
                WidgetReporter.putBizExtras(bundle, item);
                WidgetReporter.putTopicExtras(bundle, item);
                bundle.putString("widget_uid", "comment_area");
                WidgetReporter.forPage(page).reportCommentClick(item);
                TCommentListActivity.start(context, item.bizId, item.moduleCode, 0, bundle, String.valueOf(item.getAuthor().uid));

            } else if (id == R.id.tv_username || id == R.id.iv_avatar || id == R.id.tv_live_status || id == R.id.iv_live_head) {
                // Inside a user home page or company detail screen, author taps do nothing, not
                // even the report below.
                if (context instanceof TUcenterHomePageActivity || context instanceof TCompanyDetailActivity) {
                    return;
                }
                final int uid = item.getAuthor().uid;
                int identity = item.getAuthor().identity;
                if (id == R.id.iv_avatar || id == R.id.iv_live_head) {
                    WidgetReporter.forPage(page).reportAuthorClick(position, item);
                }
                // When the author is live, avatar, live-status and live-head taps stop after the
                // report; a username tap still opens the profile.
                if ((id == R.id.iv_avatar || id == R.id.tv_live_status || id == R.id.iv_live_head) && item.isLiving()) {
                    return;
                }
                // identity picks the destination: 1 opens the home page flagged as a designer, 3
                // the company designer detail using extra.associationId, 2 the company detail, 0
                // the plain home page; any other value opens nothing.
                if (identity == 1) {
                    ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid + "").withBoolean("isSheJiBenDesigner", true).navigation(context);
                } else if (identity == 3) {
                    TRouteTable.Company.startCompanyDesignerDetail(item.set.getExtra().associationId, uid);
                } else if (identity == 2) {
                    TRouteTable.Company.startCompanyDetail(uid, "", "");
                } else if (identity == 0) {
                    ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid + "")
                            .navigation();
                }
            } else if (id == R.id.layout_title) {
                // isUploadReady shows its own toast when it returns false.
                if (!isUploadReady(item)) {
                    return;
                }
                WidgetReporter.forPage(page).reportTitleClick(item);
                // Code b0011 opens the locale detail with associationId and the diary id; it then
                // also reaches the switch, which has no case for it.
                if (item.bizType.equals("b0011")) {
                    TRoute.obtain("/locale/detail/act")
                            .withString("localeid", String.valueOf(item.set.getExtra().associationId))
                            .withString("diary_id", String.valueOf(item.bizId))
                            .navigation();
                }
                // The same code-to-screen table as openFeedDetail, plus b0049, which follows its
                // extra schema when one exists.
                switch (item.bizType) {
                    case "b0003":
                    case "b0014":
                    case "b0017":
                    case "b0035":
                    case "b0043": {
                        openCaseDetail(item.bizId, item.bizType);
                        break;
                    }
                    case "b0007": {
                        ARouter.getInstance().build("/strategy/detail").withString("url", item.set.getExtra().webUrl)
                                .withString("title", item.set.title)
                                .withInt("COLLECT_TYPE", 3).withInt("tag", 6).withInt("id", item.bizId)
                                .withString("page_refer_uid", page != null ? page.getClass().getCanonicalName() : null)
                                .navigation(context);
                        break;
                    }
                    case "b0016": {
                        // A non-empty extra schema takes precedence over the built-in picture
                        // detail route.
                        if (!TextUtils.isEmpty(item.getExtraSchema())) {
                            TRoute.go(item.getExtraSchema());
                        } else {
                            TRoute.obtain("/ugc/pic/detail/act")
                                    .withInt("ugc_id", item.bizId)
                                    .navigation();
                        }
                        break;
                    }
                    case "b0033": {
                        if (!TextUtils.isEmpty(item.getExtraSchema())) {
                            TRoute.go(item.getExtraSchema());
                        } else {
                            TRoute.obtain("/ugc/articleDetail")
                                    .withInt("articleId", item.bizId)
                                    .navigation(context);
                        }
                        break;
                    }
                    case "b0049" :if(!TextUtils.isEmpty(item.getExtraSchema())){
                        TRoute.go(item.getExtraSchema());
                    }
                    default:
                        break;
                }
            } else if (id == R.id.iv_more) {
                // Still-uploading items cannot open the menu, except for code b0038.
                if (item.uploadStatus == -1 && !TextUtils.equals(item.bizType, "b0038")) {
                    ToastUtils.showText("努力上传中，请稍后再试");
                    return;
                }
                // Shielded items (auditStatus 3) cannot be edited or deleted from the menu.
                if (isShielded(item)) {
                    ToastUtils.showRes(R.string.community_topic_diary_shield_cannot_edit);
                    return;
                }

                showFeedPopupMenu(context, view, item, adapter, position, isBizDiary || isBizPic);

            } else if (id == R.id.btn_follow) {
                WidgetReporter.forPage(page).reportFollowClick(position, item);
                // An author uid of 0 is ignored inside followWithLoginCheck, after the tap has
                // already been reported.
                followWithLoginCheck(context, position, item, adapter);

            } else if (id == R.id.tv_tip_unpass) {
                // The audit result page opens only when extra exists and carries a non-empty
                // auditResultUrl.
                TopicFeed.SetBean.ExtraBean extra = item.set.extra;
                if (extra == null) {
                    return;
                }
                if (!TextUtils.isEmpty(extra.auditResultUrl)) {
                    TWebCollectDetailActivity.startWeb(context, "", item.set.extra.auditResultUrl);
                }
            } else if (id == R.id.tv_retry) {
                // Error code 20012 sends the user to edit the feed; any other code posts a reset
                // event so the upload is retried.
                if (item.uploadErrorCode == 20012) {
                    FeedActionHelper.editFeed(context, item);
                } else { // 重发
                    UploadEvents.postResetEvent();
                }
            } else if (id == R.id.live_notice_btn_notify_stream) {
                // The login check runs first; notifyLiveStart is handed over as the callback to
                // run once login is valid.
                LoginChecker.checkLoginValid(context, () -> notifyLiveStart(context, item, fromAdapter, position));
            } else if (id == R.id.live_notice_layout) {
                WidgetReporter.forPage(page).reportBizClick(position, item);
                // Ownership compares the author uid as a string with the current user's uid
                // string, so a uid of 42 matches "42".
                boolean isOwn = TextUtils.equals("" + item.getAuthor().uid, TUserManager.getInstance().getuid());
                queryLiveNoticeItems(context, String.valueOf(item.bizId), createRoomCheckCallback(fromAdapter, item, position, isOwn));
            }

        });

    }

    /* -------- 关注与状态同步 -------- */

    static void refreshFollowStatus(BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, TopicFeed feed, int position) {
        // Package-level entry that re-applies an item's follow status to the list without a
        // network call.
        syncFollowStatus(adapter, feed, position);
    }

    private static void followWithLoginCheck(final Context context, final int position, final TopicFeed feed, final BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter) {
        // A uid of 0 means there is no author to follow, so no login check or request is made.
        if (feed.getAuthor().uid == 0) {
            return;
        }
        LoginChecker.checkLoginValid(context, () -> followAuthor(context, position, feed, adapter));
    }

    private static void followAuthor(Context context, int position, final TopicFeed feed, final BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter) {
        // Passes toast=false, so follow taps from the list show no success toast.
        requestFollow(context, position, feed, adapter, false);
    }

    /* -------- Popup 菜单与删除编辑 -------- */

    /**
     * 显示 Feed 更多操作弹窗：编辑 / 删除。锚点位于屏幕下方四分之一区域时向上弹出。
     *
     * @param isMyFeed 为 true 时显示编辑项
     */
    private static void showFeedPopupMenu(Context context, View anchor, TopicFeed feed,
            BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, int position, boolean isMyFeed) {

        // Worked example: with 16dp equal to 48px and a 60px-wide anchor, xOffset is 48 - 30 = 18.
        int rightMargin = DensityUtil.dp2px(16);
        int xOffset = rightMargin - anchor.getWidth() / 2;

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        float px = location[1] * 1f;

        int screenHeight = ScreenUtils.getScreenHeight();
        // On a 2000px screen an anchor at y=1600 gives ratio 0.8, which exceeds 0.75, so the menu
        // opens upward; at y=1400 the ratio is 0.7 and it opens downward.
        float ratio = px / screenHeight;

        boolean isUp = false;
        if (ratio > 0.75) {
            isUp = true;
        }
        final boolean showUp = isUp;

        // The view binder captures showUp so the arrow background drawn in bindOperationMenu
        // matches the chosen direction.
        PopupController controller = PopupBuilder.create().setContext(context)
                .setViewBinder((view, builder) -> {
                    bindOperationMenu(isMyFeed, showUp, context, feed, adapter, position, view, builder);
                });
        if (isUp) {
            // Up and down use different animation styles, content layouts and anchor gravity
            // arguments to showAtAnchor, with the same offsets.
            PopupBuilder popupBuilder = (PopupBuilder) controller.setAnimationStyle(R.style.community_popup_feed_operation);
            popupBuilder.setContentLayout(R.layout.community_layout_feed_operation2)
                    .build()
                    .showAtAnchor(anchor, 1, 4, xOffset, 0);
        } else {
            PopupBuilder popupBuilder = (PopupBuilder) controller.setAnimationStyle(R.style.community_popup_following_guide);
            popupBuilder.setContentLayout(R.layout.community_layout_feed_operation)
                    .build()
                    .showAtAnchor(anchor, 2, 4, xOffset, 0);
        }

    }

    /**
     * Fills the inflated popup: the edit entry is hidden unless isMyFeed, the arrow view gets a
     * rounded background in the menu colour, and both entries get click handlers.
     */
    private static void bindOperationMenu(boolean isMyFeed, boolean isUp, Context context,
            TopicFeed feed, BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, int position, View view,
            PopupBuilder builder) {
        View drawableView = view.findViewById(R.id.v_arrow);
        View deleteView = view.findViewById(R.id.tv_delete);
        View editView = view.findViewById(R.id.tv_edit);
        editView.setVisibility(isMyFeed ? View.VISIBLE : View.GONE);
        if (isUp) {
            drawableView.setBackground(
                new RoundBackgroundDrawable(13, context.getResources().getColor(R.color.community_bg_feed_operation)));
        } else {
            drawableView.setBackground(
                new RoundBackgroundDrawable(12, context.getResources().getColor(R.color.community_bg_feed_operation)));
        }

        deleteView.setOnClickListener(v -> onDeleteClicked(context, feed, adapter, position, builder, v));
        editView.setOnClickListener(v -> onEditClicked(context, feed, builder, v));
    }

    private static void onDeleteClicked(Context context, TopicFeed feed,
            BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, int position, PopupBuilder builder, View v) {

        // The popup is dismissed right away while the delete confirmation continues; the row is
        // removed only when confirmDelete reports the deleted feed back.
        FeedActionHelper.confirmDelete(context, feed, deletedFeed -> deleteFeedItem(adapter, position, deletedFeed));
        builder.dismiss();
    }

    private static void onEditClicked(Context context, TopicFeed feed, PopupBuilder builder, View v) {
        FeedActionHelper.editFeed(context, feed);
        builder.dismiss();
    }

    /**
     * A feed whose upload failed (uploadStatus 2) is cleared through an upload message keyed by
     * its localUniqueId instead of being removed by position; any other feed is removed at the
     * position captured when the menu opened.
     */
    private static void deleteFeedItem(BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, int position,
            TopicFeed deletedFeed) {

        if (deletedFeed.uploadStatus == 2) {
            UploadEvents.postUploadMessage(deletedFeed.localUniqueId); // 删除失败的信息
        } else {
            adapter.remove(position);
        }
    }

    /* -------- 发布/上传/校验/拦截 -------- */

    public static boolean isUploadReady(TopicFeed item) {
        // Returns false with a toast for status -1 (uploading) and 2 (publish failed); every other
        // status counts as ready.
        if (item.uploadStatus == -1) {
            ToastUtils.showText("努力上传中，请稍后再试");
        } else if (item.uploadStatus == 2) {
            ToastUtils.showText("发布失败，请重试~");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns the message a blocked item would show, or an empty string when interaction is
     * allowed; upload state is checked before audit state, and ask items are never blocked by
     * audit or shielding.
     */
    public static String getUploadOrBlockHint(TopicFeed item) {
        boolean auditBlock = item.set != null && item.set.extra != null
                && item.set.extra.auditStatus == 2;
        // Example: uploadStatus 0 with auditStatus 2 on a non-ask item yields the violation text;
        // the same item with isAsk() true yields the empty string.
        if (item.uploadStatus == -1) {
            return "努力上传中，请稍后再试";
        } else if (item.uploadStatus == 2) {
            return "发布失败，请重试~";
        } else if (auditBlock) {
            if (!item.isAsk()) {
                return "动态违规啦，无法进行互动";
            }
        } else if (isShielded(item)) {
            if (!item.isAsk()) {
                return "动态被屏蔽啦，无法进行互动";
            }
        }
        return "";
    }

    /**
     * Same decision order as getUploadOrBlockHint but shows the toast itself and returns whether
     * the tap may continue; the shielded case uses a string resource instead of literal text.
     */
    public static boolean checkInteractable(TopicFeed item) {
        boolean auditBlock = item.set != null && item.set.extra != null
                && item.set.extra.auditStatus == 2;
        if (item.uploadStatus == -1) {
            ToastUtils.showText("努力上传中，请稍后再试");
            return false;
        } else if (item.uploadStatus == 2) {
            ToastUtils.showText("发布失败，请重试~");
            return false;
        } else if (auditBlock) {
            if (!item.isAsk()) {
                ToastUtils.showText("动态违规啦，无法进行互动");
                return false;
            }
        } else if (isShielded(item)) {
            if (!item.isAsk()) {
                ToastUtils.showRes(R.string.community_topic_shield_cannot_interaction);
                return false;
            }
        }
        return true;
    }

    /**
     * Looks only at audit state: upload status and isAsk() are not consulted here, so an ask item
     * still gets a message.
     */
    public static String getBlockMessage(TopicFeed item) {
        boolean auditBlock = item.set != null && item.set.extra != null
                && item.set.extra.auditStatus == 2;
        if (auditBlock) {
            return "动态违规啦，无法进行互动";
        } else if (isShielded(item)) {
            return "动态被屏蔽啦，无法进行互动";
        } else {
            return "";
        }
    }

    /**
     * Null-safe: a missing set or extra counts as not shielded.
     */
    public static boolean isShielded(TopicFeed item) {
        return item.set != null && item.set.extra != null && item.set.extra.auditStatus == 3;
    }

    /* -------- 详情跳转 -------- */

    public static void openFeedDetail(Object page, Context context, BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, int position) {
        // Row-detail entry for callers that handle taps themselves; it applies the throttle, null
        // check and upload check before reporting and routing.
        if (!ActionThrottle.allowClick()) {
            return;
        }
        TopicFeed item = adapter.getItem(position);
        if (null == item) {
            return;
        }
        if (!isUploadReady(item)) {
            return;
        }
        WidgetReporter.forPage(page).reportBizClick(position, item);
        // Codes without a case, including b0011 and b0049, open nothing here.
        switch (item.bizType) {
            case "b0003":
            case "b0014":
            case "b0017":
            case "b0035":
            case "b0043": {
                openCaseDetail(item.bizId, item.bizType);
                break;
            }
            case "b0007": {
                ARouter.getInstance().build("/strategy/detail").withString("url", item.set.getExtra().webUrl)
                        .withString("title", item.set.title)
                        .withInt("COLLECT_TYPE", 3).withInt("tag", 6).withInt("id", item.bizId)
                        .withString("page_refer_uid", page != null ? page.getClass().getCanonicalName() : null)
                        .navigation(context);
                break;
            }
            case "b0016": {
                if (!TextUtils.isEmpty(item.getExtraSchema())) {
                    TRoute.go(item.getExtraSchema());
                } else {
                    TRoute.obtain("/ugc/pic/detail/act")
                            .withInt("ugc_id", item.bizId)
                            .navigation();
                }
                break;
            }
            case "b0033": {
                if (!TextUtils.isEmpty(item.getExtraSchema())) {
                    TRoute.go(item.getExtraSchema());
                } else {
                    TRoute.obtain("/ugc/articleDetail")
                            .withInt("articleId", item.bizId)
                            .navigation(context);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps the code to the type extra of the case detail route: b0003→3, b0014→4, b0017→2,
     * b0035→1, b0043→5, any other→0; the initial 4 is replaced in every branch.
     */
    public static void openCaseDetail(int bizId, String bizType) {
        int type = 4;
        switch (bizType) {
            case "b0003": {
                type = 3;
                break;
            }
            case "b0014": {
                type = 4;
                break;
            }
            case "b0017": {
                type = 2;
                break;
            }
            case "b0035": {
                type = 1;
                break;
            }
            case "b0043": {
                type = 5;
                break;
            }
            default:
                type = 0;
                break;
        }
        TRoute.obtain("/welnovik/case/detail/act")
                .withInt("caseId", bizId)
                .withInt("type", type)
                .navigation();
    }

    /* -------- 直播预约与提醒 -------- */

    private static void notifyLiveStart(Context context, TopicFeed item, BaseQuickAdapter fromAdapter, int position) {
        // Fetches the notice detail for this item's bizId, then lets createLiveNoticeCallback
        // decide what to do.
        queryLiveNoticeItems(context, String.valueOf(item.bizId),
                createLiveNoticeCallback(fromAdapter, item, position));
    }

    /**
     * Reply handler for tapping the notice body: only the first returned entry is read, and a
     * notice that is deleted or has flowState 1 is dropped from the list after its desc is
     * toasted.
     */
    private static ResponseCallback<List<TLiveNoticeItemDetailBean>> createRoomCheckCallback(
            BaseQuickAdapter fromAdapter, TopicFeed item, int position, boolean isOwn) {

        return new ResponseCallback<List<TLiveNoticeItemDetailBean>>() {

            @Override
            public void onSuccess(List<TLiveNoticeItemDetailBean> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                TLiveNoticeItemDetailBean liveNoticeItemDetailBean = data.get(0);
                String roomId = liveNoticeItemDetailBean.getRoomId();
                // A room id that is non-empty and not "0" leaves the row untouched.
                if (!TextUtils.isEmpty(roomId) && !roomId.equals("0")) {
                } else if (liveNoticeItemDetailBean.isIsDeleted() == 1
                        || liveNoticeItemDetailBean.getFlowState() == 1) {

                    if (!ObjectUtil.isEmpty2(liveNoticeItemDetailBean.getDesc())) {
                        ToastUtils.showText(liveNoticeItemDetailBean.getDesc());
                    }
                    fromAdapter.remove(position);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        };
    }

    /**
     * Reply handler for the notify button: the first entry is checked like the room check, and a
     * still-valid notice leads either to the author's own-notice flow or to toggling the reminder
     * for other users.
     */
    private static ResponseCallback<List<TLiveNoticeItemDetailBean>> createLiveNoticeCallback(
            BaseQuickAdapter fromAdapter, TopicFeed item, int position) {

        return new ResponseCallback<List<TLiveNoticeItemDetailBean>>() {

            @Override
            public void onSuccess(List<TLiveNoticeItemDetailBean> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                boolean isOwn = TextUtils.equals("" + item.getAuthor().uid, TUserManager.getInstance().getuid());
                TLiveNoticeItemDetailBean item1 = data.get(0);
                String roomId = item1.getRoomId();
                if (!TextUtils.isEmpty(roomId) && !roomId.equals("0")) {
                } else if (item1.isIsDeleted() == 1 || item1.getFlowState() == 1) {
                    if (!ObjectUtil.isEmpty2(item1.getDesc())) {
                        ToastUtils.showText(item1.getDesc());
                    }
                    fromAdapter.remove(position);
                } else {
                    // For the author, audit status 1 moves on to the live-status query; any other
                    // audit status just toasts the notice's desc.
                    if (isOwn) {
                        if (item1.getAuditStatus() == 1) {
                            onLiveNoticeOwn(item1);
                        } else {
                            ToastUtils.showText(item1.getDesc());
                        }
                    } else {
                        toggleLiveNotice(fromAdapter, item, position);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        };
    }

    static void onLiveNoticeOwn(TLiveNoticeItemDetailBean item) {
        fetchLiveStatusToast(item);
    }

    /**
     * Posts an empty body to lms/has/live and toasts the reply's text when it reports a room id
     * above 0; errors are ignored.
     */
    private static void fetchLiveStatusToast(TLiveNoticeItemDetailBean item) {
        HashMap<String, Object> map = new HashMap<>();
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest(map, "lms/has/live",
                new TypeToken<TUserLiveStatusBean>() {
                }.getType()), new ResponseCallback<TUserLiveStatusBean>() {
                    @Override
                    public void onSuccess(TUserLiveStatusBean data) {
                        if (data != null && data.getRoomId() > 0) {
                            ToastUtils.show(data.getToast());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                }).start();
    }

    static void toggleLiveNotice(BaseQuickAdapter fromAdapter, TopicFeed item, int position) {
        toggleLiveRemind(fromAdapter, item, position);
    }

    /**
     * Sends the opposite of the current flag: isNotice 1 sends isRemind 0, any other value sends
     * 1.
     */
    private static void toggleLiveRemind(BaseQuickAdapter fromAdapter, TopicFeed item, int position) {
        final int isRemind = item.set.extra.isNotice == 1 ? 0 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("liveTrailerId", item.bizId);
        map.put("isRemind", isRemind);
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest(map, ApiUrls.LIVE_NOTICE_REMIND,
                new TypeToken<TLiveNoticeSubscriptionBean>() {
                }.getType()), new ResponseCallback<TLiveNoticeSubscriptionBean>() {
                    @Override
                    public void onSuccess(TLiveNoticeSubscriptionBean data) {
                        // The local flag is set from the server's reply rather than flipped
                        // locally, so the row shows what the server reports.
                        item.set.extra.isNotice = data.getIsNotice();
                        fromAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                }).start();
    }

    /**
     * Wraps the single id in an ids list for the notice detail request; the call is tied to the
     * context's group manager.
     */
    public static void queryLiveNoticeItems(Context context, String id, ResponseCallback<List<TLiveNoticeItemDetailBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        List<String> idList = new ArrayList<>();
        idList.add(id);
        map.put("ids", idList);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(map, ApiUrls.LIVE_NOTICE_DETAIL, new TypeToken<List<TLiveNoticeItemDetailBean>>() {
        }.getType());
        NetManager.getContextGroupManager(context).newCall(request, callBack).start();
    }

    /* -------- 关注请求 -------- */

    private static void syncFollowStatus(BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, final TopicFeed item, int position) {
        // Copies the item's follow status to every other row by the same author; the item itself
        // is expected to be updated already.
        boolean updated = false;
        for (TopicFeed feed : adapter.getData()) {
            if (feed != item && feed.getAuthor().uid == item.getAuthor().uid) {
                feed.setExtraFollowStatus(item.getExtraFollowStatusInt());
                updated = true;
            }
        }
        // Any copy forces a full refresh; otherwise only this row is redrawn with the follow
        // payload, shifted past headers, so position 3 with one header notifies adapter position
        // 4.
        if (updated) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), "payload_follow");
        }
    }

    /**
     * Unfollowing needs a confirmation dialog first; following is sent at once. The request always
     * asks for the opposite of the current status.
     */
    private static void requestFollow(Context context, int position, final TopicFeed topicFeed,
            final BaseQuickAdapter<TopicFeed, BaseViewHolder> adapter, final boolean toast) {

        final ResponseCallback<TFollowApi.TFollowResBean> callback = new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean data) {
                // The toast choice reads the status from before the reply is applied, so it is
                // checked before setExtraFollowStatus overwrites it.
                if (!topicFeed.getExtraFollowStatus()) {
                    if (toast) {
                        ToastUtils.showRes(R.string.follow_success_toast);
                    }
                } else {
                    if (toast) {
                        ToastUtils.showRes(R.string.unfollow_success_toast);
                    }
                }
                topicFeed.setExtraFollowStatus(data.getFollowStatus());
                syncFollowStatus(adapter, topicFeed, position);
            }

            @Override
            public void onError(ApiError error) {

            }
        };

        if (topicFeed.getExtraFollowStatus()) {
            new ConfirmDialog(context, (dialog, which) -> {
                // Only the positive button sends the unfollow; any button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    TFollowApi.updateFollow(context, String.valueOf(topicFeed.getAuthor().uid),
                            !topicFeed.getExtraFollowStatus(), callback);
                }
                dialog.dismiss();
            }).show();
        } else {
            TFollowApi.updateFollow(context, String.valueOf(topicFeed.getAuthor().uid),
                    !topicFeed.getExtraFollowStatus(), callback);
        }
    }

}
