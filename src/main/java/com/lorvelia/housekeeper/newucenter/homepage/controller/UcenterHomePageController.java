/*
 * Runs a user or shop home page: it finds the header views, fetches the profile through
 * TUcenterApi, renders the returned TOwnInfo and handles every tap on the page. The constructor
 * binds views and starts the first load. Pull-to-refresh asks the event listener to refresh, and
 * each successful response goes through applyOwnInfo, which stores the info, registers click
 * listeners and calls bindOwnInfo to render either the designer header or the regular one. Clicks
 * pass through one onClick dispatch that opens lists, dialogs, chats and calls, most of them
 * behind a login check, and many of them report analytics events. Sharing is handed out through
 * ShareDataListener, and the greeting-bubble timers are cleared in onPause.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller;

import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import common.DensityUtil;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.actionbar.FollowActionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.database.entity.TLocation;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.pic.TBigAvatarActivity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.DateUtil;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.community.view.LiveHeadView;
import com.lorvelia.housekeeper.company.plana.shoplist.TCompanyShopListActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoEditActivity;
import com.lorvelia.housekeeper.diary.ui.DiaryBookListActivity;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.bean.OwnInfoDateHelper;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;
import com.lorvelia.housekeeper.newucenter.homepage.TIdentityIntroductionActivity;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.TDesignerPageFragment;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePageFollowActivity;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.newucenter.view.TCollectLikeDialogViewBinder;
import com.lorvelia.housekeeper.newucenter.view.TUCenterBaseDialog;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.util.toast.TsdkLogger;
import app.location.LocationManager2;
import app.model.QueryBean;
import app.caldabex.CaldaBexHelper;
import app.ucenter.page.RefreshEventPoster;
import antispam.ReportTypeCodes;
import imageload.ImageLoader;
import common.PreferenceStore;
import app.toolkit.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;

import java.util.List;

/**
 * Serves as the single click listener for the header, count, IM, phone and bubble views; they are
 * registered in bindClickListeners, inflateDesignerImBar and the designer header branch of
 * bindOwnInfo.
 */
public class UcenterHomePageController implements View.OnClickListener {


    private FragmentActivity activity;
    private View rootView;
    /**
     * Built in bindViews around the action bar with the large focus layout; bindFollowHeader fills
     * in its avatar and name and takes its follow view as followButtonB.
     */
    private FollowActionBar largeActionBarHelper;


    /**
     * May be null; both places that use it, notifyShareDataChanged and requestShareData, check for
     * null first.
     */
    private final ShareDataListener shareListener;

    /**
     * Source of the target uid, the current activity and the role checks. release sets it to null,
     * and the asynchronous callbacks in loadOwnInfo and the bubble runnable check for null before
     * using it.
     */
    private THomePageEventListener eventListener;

    //header
    private ConstraintLayout headerLayout;
    private TextView ipLocationView;
    private ImageView avatarView;
    private LiveHeadView streamerAvatarView;
    private CommonIdentifyView identifyView;
    private TextView userNameView;
    private View companyNameLayout;
    private CommonFollow followButton;


    private View diaryBookButton;


    private ImageView backgroundView;
    private TMUIRoundButton streamerShopButton;


    private ImageView imImageView;
    private TMUIRoundButton imFab;


    private ImageView identifyDescriptionView;
    private View brandLocationView;


    /**
     * Id sent to getUserInfo. When it is empty at load time it is filled with the target uid, and
     * for userType "3" it is copied into the returned info as its request designer id.
     */
    public String requestDesignerId;
    /**
     * Created anew each time the greeting bubble is scheduled; onPause removes all its pending
     * show and hide callbacks.
     */
    private Handler bubbleHandler;
    private View bubbleView;
    /**
     * Replaced by a new dialog on every tap of a like or collect count, so it always shows the
     * counts of the current ownInfo.
     */
    TUCenterBaseDialog collectLikeDialog;

    private TMUIActionBar actionBar;
    public String sourcePageInfo;
    /**
     * Null until the first successful load or a call to getOrCreateOwnInfo. Most render and click
     * paths dereference it, which is why onClick returns early while it is null.
     */
    private TOwnInfo ownInfo;
    /**
     * Follow view of the large action bar, assigned in bindFollowHeader. It stays null until then,
     * so each place that uses it checks for null.
     */
    private CommonFollow followButtonB;
    /**
     * Fan count text of the designer header, found in bindOwnInfo; updateFollowStatus refreshes it
     * only after it has been set.
     */
    private TextView fansView;
    private TextView signatureView;
    private TextView signatureViewB;
    private TMUIRoundButton streamerShopButtonB;
    private View streamingTagView;
    /**
     * Profile type sent to getUserInfo. When empty, loadOwnInfo sets it to "2" for a SheJiBen
     * designer and "1" otherwise, and the value "3" makes the response take requestDesignerId.
     */
    private String userType;
    /**
     * A value above zero makes startConsultation use the company private-chat call for
     * identification types 11 and 6.
     */
    private int entryType = 0;

    //embraceSheJiBen
    private boolean isSheJiBenMode =false;


    /**
     * Passed to each chat start, then cleared after the first consultation, so later chats opened
     * from the same controller pass false.
     */
    private boolean isFirstContact = true;


    /**
     * Builds one orange header tag: 11sp single-line text ending in an ellipsis, 8dp by 1dp
     * padding and a pale fill with 2dp corners. bindTags adds one of these for each tag.
     */
    private TMUIRoundButton createTagView(String tag) {
        TMUIRoundButton tagView = new TMUIRoundButton(eventListener.getCurrentActivity());
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tagView.setTextColor(0xffEB9002);
        tagView.setMaxLines(1);
        tagView.setSingleLine();
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        int hor = DensityUtil.dp2px(eventListener.getCurrentActivity(), 8);
        int vert = DensityUtil.dp2px(eventListener.getCurrentActivity(), 1);
        tagView.setPadding(hor, vert, hor, vert);
        // The cast assumes a new TMUIRoundButton's default background is a RoundGradientDrawable.
        // If it is any other type, the cast throws ClassCastException.
        RoundGradientDrawable drawable = (RoundGradientDrawable) tagView.getBackground();
        drawable.setColor(0xfffef6e8);
        drawable.setCornerRadius(DensityUtil.dp2px(eventListener.getCurrentActivity(), 2));
        return tagView;
    }

    /**
     * Grey variant used for the designer header tags: 12sp text, 6dp by 3dp padding and 4dp
     * corners, otherwise built the same way as createTagView.
     */
    private TMUIRoundButton createDesignerTagView(String tag) {
        TMUIRoundButton tagView = new TMUIRoundButton(eventListener.getCurrentActivity());
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tagView.setTextColor(0xff7e807e);
        tagView.setMaxLines(1);
        tagView.setSingleLine();
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        int hor = DensityUtil.dp2px(eventListener.getCurrentActivity(), 6);
        int vert = DensityUtil.dp2px(eventListener.getCurrentActivity(), 3);
        tagView.setPadding(hor, vert, hor, vert);
        RoundGradientDrawable drawable = (RoundGradientDrawable) tagView.getBackground();
        drawable.setColor(0xfff6f8f6);
        drawable.setCornerRadius(DensityUtil.dp2px(eventListener.getCurrentActivity(), 4));
        return tagView;
    }


    /**
     * Creates a fresh dialog with the praise and collect counts of the current ownInfo and stores
     * it in collectLikeDialog. The caller shows it, and ownInfo must be non-null here.
     */
    private TUCenterBaseDialog showCollectLikeDialog() {
        collectLikeDialog = new TUCenterBaseDialog<>(eventListener.getCurrentActivity());
        collectLikeDialog.setParamsAndCallback(new TCollectLikeDialogViewBinder.CollectLikeDialogParams("获得收藏与赞", ownInfo.getPraiseNum(), ownInfo.getCollectNum()), new TCollectLikeDialogViewBinder());
        return collectLikeDialog;

    }


    /**
     * Leaves the label before offset untouched and makes the rest 16dp and dark. For example, with
     * "粉丝 11" and offset 2, the span covers " 11". offset must lie within 0 and the text length,
     * which the callers keep with Math.min.
     */
    private Spannable buildHighlightText(String text, int offset) {
        Spannable spanText = Spannable.Factory.getInstance().newSpannable(text);
        spanText.setSpan(new AbsoluteSizeSpan(16, true), offset, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#1A1C1A")), offset, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanText;
    }

    /**
     * Prefers the IM id when it is positive and falls back to the account id. Returns 0 while no
     * info is loaded.
     */
    private int getChatId() {
        if (ownInfo == null) {
            return 0;
        }
        return ownInfo.getImId() > 0 ? ownInfo.getImId() : ownInfo.getAccountId();
    }

    /**
     * A designer page always shares the "index" template; other pages use "sheJiBenIndex" only
     * while SheJiBen mode is set.
     */
    private String getPageIndex() {
        String target = isSheJiBenMode ? "sheJiBenIndex" : "index";
        String indexId = "index";
        return isDesigner() ? indexId : target;
    }

    /**
     * A designer page shares the target uid; other pages share the author id. ownInfo is read
     * before the check, so it must be non-null even on the designer path.
     */
    private String getShareTargetId() {
        String authorId = ownInfo.getAuthorId();
        return isDesigner() ? eventListener.getTargetUid() : authorId;
    }


    /**
     * Turns both null and empty into an empty string, so text and image calls never receive null.
     */
    private String emptyIfNull(String content) {
        return TextUtils.isEmpty(content)? "" : content;
    }




    /**
     * Only reports the store-button click; live_type "1" is added while the user is streaming.
     * ownInfo must be loaded.
     */
    private void reportStoreButtonClick() {
        AppEvent appEvent = AdEventReporter.buildWidgetClickEvent(TUcenterHomePageActivity.class.getCanonicalName(), "to_store_btn", eventListener.getTargetUid());
        if (ownInfo.isStreaming()) {
            appEvent.putString("live_type", "1");
        }
        appEvent.report();
    }

    /**
     * Runs from the constructor before eventListener is assigned, so the listener must not depend
     * on this controller's other state at that point.
     */
    private void notifyShareDataChanged() {
        if (shareListener != null) {
            shareListener.onShareDataChanged();
        }
    }

    /**
     * Must run before any rendering: it caches every header view, wraps the action bar in
     * FollowActionBar and wires pull-to-refresh and the action-bar clicks. It calls isSelf, so
     * eventListener has to be set before this method runs.
     */
    private void bindViews(View rootView) {
        this.rootView = rootView;
        headerLayout = rootView.findViewById(R.id.cl_header_home_page);

        ipLocationView = rootView.findViewById(R.id.tv_ip_location);
        actionBar = rootView.findViewById(R.id.action_bar_home_page);
        largeActionBarHelper = new FollowActionBar(actionBar, R.layout.actionbar_custom_head_large_focus);
        backgroundView = rootView.findViewById(R.id.iv_ucenter_bg_home_page);
        avatarView = rootView.findViewById(R.id.iv_ucenter_avatar_big_home_page);
        streamerAvatarView = rootView.findViewById(R.id.iv_ucenter_streamer_avatar_big_home_page);
        identifyView = rootView.findViewById(R.id.identify);
        userNameView = rootView.findViewById(R.id.tv_user_name_home_page);
        companyNameLayout = rootView.findViewById(R.id.cl_company_name);
        followButton = rootView.findViewById(R.id.btn_follow_home_page);
        followButton.setNeedHied(false); //关注按钮 不能隐藏
        followButton.updateTheme(5);
        followCountView = rootView.findViewById(R.id.tv_follow_ucenter_home_page);
        fansCountView = rootView.findViewById(R.id.tv_fans_ucenter_home_page);
        likeCountView = rootView.findViewById(R.id.tv_belike_ucenter_home_page);
        signatureView = rootView.findViewById(R.id.tv_sign_ucenter_home_page);
        signatureViewB = rootView.findViewById(R.id.tv_sign_ucenter_home_page_b);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_home_page);
        diaryBookButton = rootView.findViewById(R.id.btn_my_diary_book_home_page);
        streamerShopButton = rootView.findViewById(R.id.btn_streamer_shop);
        streamerShopButtonB = rootView.findViewById(R.id.btn_streamer_shop_b);
        imFab = rootView.findViewById(R.id.fab_ucenter_homepage_im);
        imImageView = rootView.findViewById(R.id.iv_ucenter_im);
        streamingTagView = rootView.findViewById(R.id.ucenter_tag_on_streaming);
        identifyDescriptionView = rootView.findViewById(R.id.iv_identify_description_home_page);
        brandLocationView = rootView.findViewById(R.id.btn_brand_location);

        // Despite its name, setActionBarTitle writes this label onto both store buttons, choosing
        // between the own-store and other-user wording by isSelf.
        if (isSelf()) {
            setActionBarTitle("我的店铺");
        } else {
            setActionBarTitle("TA的店铺");
        }

        // A pull only asks the listener to refresh; loadOwnInfo's callbacks stop the spinner.
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        actionBar.setOnActionBarClickListener(this::onActionBarClick);
    }

    private void onPullRefresh() {
        eventListener.onRefresh();
    }

    /**
     * Action 1 shares only when the loaded info carries share data, and otherwise shows a toast in
     * debug builds only. Action 4 finishes the current activity. Any other action is ignored.
     */
    private void onActionBarClick(View view, int action) {
        if (action == 1) {
            if (ownInfo != null && ownInfo.shareData != null) {
                shareHomePage();
            } else {
                if (TBaseModuleApplication.IS_DEBUG) {
                    common.ToastUtils.showText("分享内容为空");
                }
            }
        } else if (action == 4) {
            eventListener.getCurrentActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Several ids lead to the same action because the regular header
        // and designer header B each have their own follow, fan and count views.
        int i = v.getId();
        // Every branch below reads ownInfo, so taps before the first successful load are dropped.
        if (ownInfo == null) {
            return;
        }
        // Taps the throttle refuses are dropped before any branch runs, which keeps rapid taps
        // from opening a screen twice.
        if (!ActionThrottle.allowClick()) {
            return;
        }
        if (i == R.id.tv_follow_ucenter_home_page
                || i == R.id.tv_follow_tag
                || i == R.id.tv_follow) {
            onFollowingClicked();
        } else if (i == R.id.tv_fans_ucenter_home_page
                || i == R.id.tv_fans
                || i == R.id.tv_fans_tag) {
            onFansClicked();
        } else if (i == R.id.tv_belike_ucenter_home_page
                || i == R.id.tv_count
                || i == R.id.tv_count_tag) {
            // The dialog is created first because showCollectLikeDialog assigns the field that
            // show is then called on.
            showCollectLikeDialog();
            collectLikeDialog.show();
        } else if (i == R.id.btn_follow_home_page) {
            onFollowButtonClicked();
        } else if (i == R.id.btn_my_diary_book_home_page) {
            openDiaryBook();
        } else if (i == R.id.btn_brand_location) {
            openBrandLocation();
        }
        else if (i == R.id.identify) {
            openIdentityIntroduction();
        } else if (i == R.id.fab_ucenter_homepage_im
                || i == R.id.btn_im
                || i == R.id.iv_ucenter_im) {

            // A SheJiBen designer is contacted through the web page at contactScheme, and nothing
            // happens when it is empty. Everyone else goes through the login check to
            // startConsultation.
            if (eventListener.isSheJiBenDesigner()){
                if (!TextUtils.isEmpty(ownInfo.contactScheme)) {
                    TWebCollectDetailActivity.startWeb(eventListener.getCurrentActivity(), ownInfo.getAuthorName(), ownInfo.contactScheme);
                }
            }else {
                runWithLogin(this::startConsultation);
            }
        } else if (i == R.id.btn_streamer_shop || i == R.id.btn_streamer_shop_b) {
            reportStoreButtonClick();
        } else if (i == R.id.iv_ucenter_avatar_big_home_page) {
            showBigAvatar();
        } else if (i == R.id.btn_call_phone) {
            // The call dialog appears only for a designer with a non-empty phone number; the click
            // event is reported before the dialog is built.
            String phoneNum = eventListener.getPhoneNum();
            if (eventListener.isDesigner() && !TextUtils.isEmpty(phoneNum)) {
                AppWidgetClickEvent.build().setWidgetUid("bottom_dial_btn").setWidgetTitle("电话咨询")
                        .putString("author_id", ownInfo.getAuthorId()).putString("author_type",ownInfo.getReportAuthorType())
                        .report();
                CallPhoneHelper callPhoneHelper = new CallPhoneHelper();
                callPhoneHelper.showTipDialog(eventListener.getCurrentActivity(), phoneNum, 2);
            }
        } else if (i == R.id.iv_close) {
            // bubbleView is non-null here because the close icon exists only inside the inflated
            // bubble.
            bubbleView.setVisibility(View.GONE);
        } else if (i == R.id.iv_ucenter_streamer_avatar_big_home_page) {
            onStreamerAvatarClicked();
        } else if (i == R.id.bubble_layout_inflate) {
            AppWidgetClickEvent.build().putString("widget_uid", "say_hello_btn").report();
            if (eventListener.isSheJiBenDesigner()) {
                if (!TextUtils.isEmpty(ownInfo.contactScheme)) {
                    TWebCollectDetailActivity.startWeb(eventListener.getCurrentActivity(), ownInfo.getAuthorName(), ownInfo.contactScheme);
                }
            } else {
                runWithLogin(this::startConsultation);
            }
        } else if (i == R.id.cl_company_name) {
            // Navigation to the company page happens only when jumpCompanyShop is set, but the
            // click is reported in both cases.
            if (ownInfo.jumpCompanyShop) {
                ARouter.getInstance().build("/company/detail/act")
                        .withInt("companyId", ownInfo.getCompanyId())
                        .withString("cityName", CityUtils2.getCompanySelectedCity()).navigation();
            }
            reportCompanyClick("appWidgetClick");
        } else if (i == R.id.iv_identify_description_home_page) {
            if (!TextUtils.isEmpty(ownInfo.identityInfoUrl)) {
                TWebCollectDetailActivity.startWeb(eventListener.getCurrentActivity(), "", ownInfo.identityInfoUrl);
            }
        } else if (i == R.id.cl_service_info) {
            // The owner opens the service-info editor; a visitor opens the read-only service info
            // for the target uid. Each reports a different widget uid.
            if (isSelf()) {
                AppWidgetClickEvent.build().setWidgetUid("edit_sevice_info").report();
                Intent intent = new Intent(eventListener.getCurrentActivity(), TDesignerServiceInfoEditActivity.class);
                eventListener.getCurrentActivity().startActivity(intent);
            } else {
                AppWidgetClickEvent.build().setWidgetUid("sevice_info_card").report();
                TDesignerServiceInfoActivity.startActivity(eventListener.getCurrentActivity(), eventListener.getTargetUid());
            }
        }
    }

    /**
     * Opens the fan list through the router, keyed by the target uid.
     */
    private void navigateToFans() {
        ARouter.getInstance().build("/ucenter/home/fans")
                .withString("target_uid", eventListener.getTargetUid())
                .navigation(eventListener.getCurrentActivity());
    }

    /**
     * Positive button of the unfollow dialog: sends the unfollow, and requestFollow later
     * re-enables the button.
     */
    private void onUnfollowConfirmed(DialogInterface dialog, int which) {
        requestFollow(false);
    }

    /**
     * Negative button: no request is sent, so the button that toggleFollow disabled is re-enabled
     * here.
     */
    private void onUnfollowCancelled(DialogInterface dialog, int which) {
        followButton.setClickable(true);
    }

    /**
     * The button is disabled before anything else and is re-enabled on every exit: cancel, the
     * guard in requestFollow, success and error. This blocks a second request while one is
     * pending. A selected button means already following, so only unfollowing asks for
     * confirmation; the dialog cannot be dismissed by tapping outside it.
     */
    private void toggleFollow() {
        followButton.setClickable(false);
        if (followButton.isSelected()) {
            new AlertDialog.Builder(eventListener.getCurrentActivity())
                    .setTitle("确定不再关注？")
                    .setCancelable(false)
                    .setPositiveButton("确认", this::onUnfollowConfirmed)
                    .setNegativeButton("取消", this::onUnfollowCancelled)
                    .create()
                    .show();
        } else {
            requestFollow(true);
        }
    }

    private void navigateToFollowing() {
        Intent followIntent = new Intent(eventListener.getCurrentActivity(), THomePageFollowActivity.class);
        followIntent.putExtra("target_uid", eventListener.getTargetUid());
        eventListener.getCurrentActivity().startActivity(followIntent);
    }

    /**
     * Callback for runWithLogin when only the login check is wanted.
     */
    private static void noop() {
        // 这里什么都不做（空操作）
    }

    /**
     * Reports the tap even when there is no avatar, then opens the full-size viewer only for a
     * non-empty avatar URL.
     */
    private void showBigAvatar() {
        if (ownInfo == null) {
            return;
        }
        eventListener.clickReport("profile_btn");
        String avatar = ownInfo.getAuthorAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            Intent intent = new Intent();
            intent.putExtra("avatar", ownInfo.getAuthorAvatar());
            intent.setClass(eventListener.getCurrentActivity(), TBigAvatarActivity.class);
            eventListener.getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * Opens the store list for this brand, passing the cached location's latitude, longitude and
     * city id.
     */
    private void openBrandLocation() {
        String uid = ownInfo.getUid();

        AppWidgetClickEvent.build().setWidgetUid("shop_location").setWidgetTitle("门店地址").putString("widget_value", uid).report();
        Context context = rootView.getContext();
        Intent intent = new Intent(context, TCompanyShopListActivity.class);
        intent.putExtra("isBrandFromBrandPage", true);
        // The uid is taken as a company id; Integer.parseInt throws NumberFormatException when it
        // is not a decimal integer.
        intent.putExtra("companyId", Integer.parseInt(uid));
        TLocation location = LocationManager2.getInstance(context).getCachedLocation();
        intent.putExtra("latitude", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        intent.putExtra("cityName", location.getCityId());
        eventListener.getCurrentActivity().startActivity(intent);
    }

    /**
     * Nothing happens without a logged-in user. Designers report against the designer page, and
     * other users report against the home page. Identification type 11 or 6 uses the with-source
     * chat variants, and entryType above zero switches to the company private chat. The designer
     * path passes 2 as the third argument, while the other path passes 0.
     */
    private void startConsultation() {
        if (ObjectUtil.isEmpty2(TUserManager.getInstance().getUser())) {
            return;
        }
        if (ownInfo.isDesignerIdentification()) {
            AppWidgetClickEvent.build().setPageUid(TDesignerPageFragment.class).setWidgetUid("im_single_btn").setWidgetTitle("免费咨询")
                    .putString("author_id", eventListener.getTargetUid()).putString("sourcePageInfo", sourcePageInfo).putString("author_type", eventListener.getAuthorType()).report();

            // For a type 11 or 6 designer, for example entryType 1 leads to
            // startCompanyPrivateChatWithSource with the uid and name, while entryType 0 leads to
            // startPrivateChatSimpleWithSource.
            if (ownInfo.getIdentificationType() == 11 || ownInfo.getIdentificationType() == 6) {
                if (entryType > 0) {
                    CaldaBexHelper.startCompanyPrivateChatWithSource(ownInfo.getUid(), getChatId(), ownInfo.getAuthorName(), ReportTypeCodes.reportCodeSeven, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, null);
                } else {
                    CaldaBexHelper.startPrivateChatSimpleWithSource(getChatId(), ReportTypeCodes.reportCodeTwo, 2, isFirstContact, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY, sourcePageInfo);
                }
            } else {
                CaldaBexHelper.startPrivateChatSimple(getChatId(), ReportTypeCodes.reportCodeTwo, 2, isFirstContact, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY);
            }

            isFirstContact = false;
        } else {

            AppWidgetClickEvent.build().setPageUid(TUcenterHomePageActivity.class).setWidgetUid("im_single_btn").setWidgetTitle("免费咨询")
                    .putString("author_id", eventListener.getTargetUid()).putString("author_type", eventListener.getAuthorType()).report();
            // On this path the flag is cleared before the chat call rather than after it.
            isFirstContact = false;
            if (ownInfo.getAuthorIdentity() == 11 || ownInfo.getAuthorIdentity() == 6) {
                CaldaBexHelper.startPrivateChatSimpleWithSource(getChatId(), ReportTypeCodes.reportCodeTwo, 0, isFirstContact, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY, sourcePageInfo);
            } else {
                CaldaBexHelper.startPrivateChatSimple(getChatId(), ReportTypeCodes.reportCodeTwo, 0, isFirstContact, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY);
            }
        }
    }

    /**
     * The fan-list tap is reported before the login check, so it is counted even when the user is
     * not logged in.
     */
    private void onFansClicked() {
        eventListener.clickReport("fans_btn");//粉丝
        runWithLogin(this::navigateToFans);
    }

    /**
     * Follows or unfollows only after the login check; the null guard repeats onClick's because
     * this method can be reached on its own.
     */
    private void onFollowButtonClicked() {
        if (ownInfo == null) {
            return;
        }
        runWithLogin(this::toggleFollow);
    }

    /**
     * Same order as onFansClicked: report first, then open the following list behind the login
     * check.
     */
    private void onFollowingClicked() {
        eventListener.clickReport("following_btn");//查看关注列表
        runWithLogin(this::navigateToFollowing);
    }

    private void openDiaryBook() {
        eventListener.clickReport("my_diarybook");
        Intent intent = new Intent(eventListener.getCurrentActivity(), DiaryBookListActivity.class);
        intent.putExtra("result_type", "result_diarybook_detail");
        eventListener.getCurrentActivity().startActivity(intent);
    }

    /**
     * Hands the page template and target id to the share helper. Only designer pages also report a
     * share click, carrying the company and designer ids.
     */
    private void shareHomePage() {
        TsdkLogger.info("ann> 点击分享");
        MSTShareHelper.getInstance().setShareBody(getPageIndex(), getShareTargetId()).share(eventListener.getCurrentActivity());

        if (isDesigner()) {
            Bundle bundle = new Bundle();
            bundle.putString("cmp_type", "cmp");
            bundle.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
            bundle.putString("designer_type", "designer");
            bundle.putString("designer_id", ownInfo.getRequestDesignerId());
            bundle.putString("designer_name", ownInfo.getAuthorName());
            bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
            AppWidgetClickEvent.build().setWidgetUid("share_btn").setBundle(bundle).report();//分享
        }
    }

    /**
     * Reports the live avatar tap with the room id and category. The callback passed to the login
     * check does nothing, so the only other effect of the tap is the login check itself.
     */
    private void onStreamerAvatarClicked() {
        AdEventReporter.buildWidgetClickEvent(TUcenterHomePageActivity.class.getCanonicalName(), "profile_btn", eventListener.getTargetUid())
                .putString("live_type", "1")
                .putString("live_class", ownInfo.getClassifiedName())
                .putString("live_id", String.valueOf(ownInfo.getLivingRoomId()))
                .report(); //直播大头像
        runWithLogin(UcenterHomePageController::noop);
    }

    private void openIdentityIntroduction() {
        Intent intent = new Intent(eventListener.getCurrentActivity(), TIdentityIntroductionActivity.class);
        intent.putExtra("id", eventListener.getTargetUid());
        eventListener.getCurrentActivity().startActivity(intent);
    }

    /**
     * Reports a follow or unfollow event for the target uid. When both role checks hold, the later
     * SheJiBen value "designer" overwrites "t8t_designer".
     */
    private void reportFollowEvent(String eventName) {
        AppEvent appEvent = AppWidgetEvent.build(eventName).setPageUid(TUcenterHomePageActivity.class)
                .setWidgetUid("follow_btn")
                .putString("widget_user_id", eventListener.getTargetUid());
        if (eventListener.isDesigner()) {
            appEvent.putString("designer_type", "t8t_designer");
        }
        if (eventListener.isSheJiBenDesigner()) {
            appEvent.putString("designer_type", "designer");
        }
        appEvent.report();
    }

    private void reportImShow() {
        AppWidgetShowEvent.build().setPageUid(TUcenterHomePageActivity.class).setWidgetUid("im_single_btn")
                .setWidgetTitle("免费咨询")
                .putString("author_id", eventListener.getTargetUid()).putString("author_type", eventListener.getAuthorType()).report();
    }

    private void reportCompanyClick(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
        bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
        AppWidgetEvent.build(eventName).setWidgetUid("cmp_btn").setWidgetTitle(ownInfo.getCompanyShortName()).setWidgetClass("des_info_module_btn").setBundle(bundle).report();
    }

    /**
     * Skips the request, and re-enables the button, when no info is loaded or the target is the
     * logged-in user. Otherwise the server's reply decides the new state, not the requested one.
     */
    private void requestFollow(boolean isFollow) {
        if (ownInfo == null || TextUtils.equals(eventListener.getTargetUid(), TUserManager.getInstance().getuid())) {
            followButton.setClickable(true);
            return;
        }
        TFollowApi.updateFollow(eventListener.getCurrentActivity(), eventListener.getTargetUid(), isFollow,
                new ResponseCallback<TFollowApi.TFollowResBean>() {
                    @Override
                    public void onSuccess(TFollowApi.TFollowResBean s) {
                        // Any positive status counts as following. For example, status 1 yields
                        // "follow", a toast and a fan count one higher, while status 0 yields
                        // "cancelFollow" and one lower.
                        int followStatus = s.getFollowStatus();
                        boolean isFollow = false;
                        if (followStatus > 0) {
                            isFollow = true;
                        }
                        followButton.setClickable(true);
                        updateFollowStatus(followStatus);
                        String eventName = isFollow ? "follow" : "cancelFollow";
                        reportFollowEvent(eventName);
                        if (isFollow) {
                            common.ToastUtils.showTextRes(R.string.follow_success_toast);
                        }

                        // Broadcasts the new status on the event bus so other screens can update.
                        EventDispatcher.getDefault().post(new QueryBean(s.getFollowStatus()));
                    }

                    @Override
                    public void onError(ApiError error) {
                        followButton.setClickable(true);
                    }
                });
    }

    /**
     * Called on each successful load. Setting a listener again replaces the old one, so repeated
     * loads do not stack handlers. On designer pages bindOwnInfo later replaces the IM image's
     * listener.
     */
    private void bindClickListeners() {
        identifyView.setOnClickListener(this);
        followButton.setOnClickListener(this);
        followCountView.setOnClickListener(this);
        fansCountView.setOnClickListener(this);
        likeCountView.setOnClickListener(this);
        identifyDescriptionView.setOnClickListener(this);
        brandLocationView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        streamerAvatarView.setOnClickListener(this);
        diaryBookButton.setOnClickListener(this);
        imFab.setOnClickListener(this);
        imImageView.setOnClickListener(this);
        backgroundView.setOnClickListener(this);
        streamerShopButton.setOnClickListener(this);
        streamerShopButtonB.setOnClickListener(this);
    }

    /**
     * Sets the label on both store buttons and skips either one that was not found in the layout.
     */
    private void setActionBarTitle(String title) {
        if (streamerShopButton != null) {
            streamerShopButton.setText(title);
        }
        if (streamerShopButtonB != null) {
            streamerShopButtonB.setText(title);
        }
    }

    /**
     * Asks the share listener, if one is set, to build a share card for the current page template
     * and share target.
     */
    private void requestShareData() {
        if (shareListener != null) {
            shareListener.onGetShareData(getPageIndex(), getShareTargetId());
        }
    }

    /**
     * Makes both follow buttons visible and treats a logged-out user as not following. Only the
     * header button receives the status; the action-bar button is set up by initFollow in
     * bindFollowHeader.
     */
    private void applyFollowStatus(int followStatus) {

        followButton.setVisibility(View.VISIBLE);
        if (followButtonB != null) {
            followButtonB.setVisibility(View.VISIBLE);
        }

        if (!TUserManager.getInstance().isLogined()) {
            followStatus = 0;
        }
        followButton.setFollowStatus(followStatus);
    }

    /**
     * Returns when the large action bar helper was never built. It binds the avatar,
     * identification type and name, then sets up the action-bar follow view with the loaded follow
     * status and the same designer_type rule as reportFollowEvent.
     */
    private void bindFollowHeader() {
        FollowActionBar helper = largeActionBarHelper;
        if (helper == null) {
            return;
        }
        String avatar = emptyIfNull(ownInfo.getAuthorAvatar());
        int identificationType = ownInfo.getIdentificationType();
        int subCategory = ownInfo.subCategory;
        String authorName = emptyIfNull(ownInfo.getAuthorName());

        helper.bindHead(avatar, identificationType, subCategory, authorName);

        Bundle followWidgetShowExtra = new Bundle();
        followWidgetShowExtra.putString("page_uid", TUcenterHomePageActivity.class.getCanonicalName());
        followWidgetShowExtra.putString("widget_uid", "follow_btn");
        followWidgetShowExtra.putString("widget_user_id", eventListener.getTargetUid());
        if (eventListener.isDesigner()) {
            followWidgetShowExtra.putString("designer_type", "t8t_designer");
        }
        if (eventListener.isSheJiBenDesigner()) {
            followWidgetShowExtra.putString("designer_type", "designer");
        }
        followButtonB = helper.getFollowView();
        helper.initFollow(eventListener.getCurrentActivity(), eventListener.getTargetUid(), ownInfo.getFollowStatus(), false, followWidgetShowExtra);
    }

    /**
     * Updates the button and also applies the change locally to the fan count, without asking the
     * server.
     */
    public void updateFollowStatus(int followStatus) {
        applyFollowStatus(followStatus);
        boolean isFollowing = followStatus > 0;
        if (ownInfo != null) {
            // The count moves by one in the direction of the new status. For example, 10 fans and
            // status 1 give 11, shown as "粉丝 11" with the number highlighted from offset 2; status
            // 0 would give 9.
            ownInfo.setFansNum(ownInfo.getFansNum() + (isFollowing ? 1 : -1));
            String content = String.format("%s%s", "粉丝 ", CommentCountFormatter.formatCountWithZero(ownInfo.getFansNum()));
            int len = content.indexOf("丝") + 1;
            len = Math.min(len, content.length());
            fansCountView.setText(buildHighlightText(content, len));
            if (fansView != null) {
                fansView.setText(CommentCountFormatter.formatCountWithZero(ownInfo.getFansNum()));
            }
        }

    }


    /**
     * Inflates the designer bottom bar with IM and phone buttons. The phone button is shown, and
     * its show event reported, only when a phone number exists.
     */
    private void inflateDesignerImBar() {
        ViewStub viewStub = rootView.findViewById(R.id.fab_ucenter_homepage_im_designer);
        // After a ViewStub is inflated it has no parent, so later loads return here and the bar is
        // wired only once.
        if (viewStub == null || viewStub.getParent() == null) {
            return;
        }

        View imLayout = viewStub.inflate();

        View imButton = imLayout.findViewById(R.id.btn_im);
        View phoneButton = imLayout.findViewById(R.id.btn_call_phone);
        imButton.setOnClickListener(this);
        phoneButton.setOnClickListener(this);
        String phoneNum = eventListener.getPhoneNum();
        if (!TextUtils.isEmpty(phoneNum)) {
            AppWidgetShowEvent.build().setWidgetUid("bottom_dial_btn").setWidgetTitle("电话咨询")
                    .putString("author_id", eventListener.getTargetUid()).putString("author_type", eventListener.getAuthorType())
                    .report();
            phoneButton.setVisibility(View.VISIBLE);
        } else {
            phoneButton.setVisibility(View.GONE);
        }
        reportImShow();

        // the greeting bubble is shown at most once a day per target user
        boolean isShow = DateUtil.isSameDay(PreferenceStore.getInstance("file_ucenter_designer_im_bubble").getLong("key_ucenter_designer_im_last_show_time" + eventListener.getTargetUid()));
        // The bubble is scheduled only when the stored time for this target is not today. If the
        // bubble stub was already inflated, bubbleView keeps the earlier view.
        if (!isShow) {
            ViewStub bubbleViewStub = rootView.findViewById(R.id.bubble_layout);
            if (bubbleViewStub != null && bubbleViewStub.getParent() != null) {
                bubbleView = bubbleViewStub.inflate();
                View closeIcon = bubbleView.findViewById(R.id.iv_close);
                THeadView headView = bubbleView.findViewById(R.id.head_view);
                closeIcon.setOnClickListener(this);
                bubbleView.setOnClickListener(this);
                headView.refreshIdentify(ownInfo.getAuthorAvatar(), ownInfo.identificationType, ownInfo.subCategory);
            }
            TsdkLogger.debug("homepage bubble can show  " + System.currentTimeMillis() / 1000);
            // The bubble appears 1800 ms after scheduling and hides 3200 ms later, so it is
            // visible from about 1.8 s to 5.0 s. onPause cancels both steps.
            bubbleHandler = new Handler();
            bubbleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        if (bubbleView != null) {
                            bubbleView.setVisibility(View.VISIBLE);
                            TsdkLogger.debug("homepage bubble is showing  " + System.currentTimeMillis() / 1000);
                            AppWidgetShowEvent.build().putString("widget_uid", "say_hello_btn").report();
                            // The time is saved only when the bubble actually appears, so a
                            // schedule cancelled by onPause lets the bubble be tried again the
                            // same day.
                            PreferenceStore.getInstance("file_ucenter_designer_im_bubble").putLong("key_ucenter_designer_im_last_show_time" + eventListener.getTargetUid(), System.currentTimeMillis());
                            bubbleHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TsdkLogger.debug("homepage bubble is gone  " + System.currentTimeMillis() / 1000);
                                    if (bubbleView != null) {
                                        bubbleView.setVisibility(View.GONE);
                                    }
                                }
                            }, 3200);
                        }
                    }
                }
            }, 1800);


        }

    }

    /**
     * Renders the loaded info and requires ownInfo to be non-null. The company row, cover, name,
     * action bar, IP location, avatar and tags are always bound. Counts, signature, identity,
     * store location, follow and IM are bound only for non-SheJiBen pages. Finally either designer
     * header B or the regular header is shown.
     */
    private void bindOwnInfo() {
        // The company row appears only with a non-empty short name. jumpCompanyShop switches its
        // arrow, icon, grey background and main text color on or off together.
        if (!ObjectUtil.isEmpty2(ownInfo) && !ObjectUtil.isEmpty2(ownInfo.getCompanyShortName())) {
            companyNameLayout.setVisibility(View.VISIBLE);
            TextView companyNameView = companyNameLayout.findViewById(R.id.tv_company_name);
            companyNameView.setText(ownInfo.getCompanyShortName());
            companyNameLayout.setOnClickListener(this);
            companyNameLayout.findViewById(R.id.iv_arrow_company_name).setVisibility(ownInfo.jumpCompanyShop ? View.VISIBLE : View.GONE);
            companyNameLayout.findViewById(R.id.iv_company_name).setVisibility(ownInfo.jumpCompanyShop ? View.VISIBLE : View.GONE);
            companyNameLayout.setBackgroundColor(ContextCompat.getColor(companyNameLayout.getContext(), ownInfo.jumpCompanyShop ? R.color.tmui_config_color_gray_9 : R.color.transparent));
            companyNameView.setTextColor(ContextCompat.getColor(companyNameView.getContext(), ownInfo.jumpCompanyShop ? R.color.tmui_color_main_text : R.color.color_7E807E));
        } else {
            companyNameLayout.setVisibility(View.GONE);
        }


        ImageLoader.with(eventListener.getCurrentActivity()).load(emptyIfNull(ownInfo.getCoverImg())).error(R.drawable.default_avator).into(backgroundView);
        userNameView.setText(emptyIfNull(ownInfo.getAuthorName()));
        userNameView.setCompoundDrawables(null, null, AppCompatResources.getDrawable(userNameView.getContext(), R.drawable.ic_tag_company_head), null);

        bindFollowHeader();
        boolean isEmpty = ObjectUtil.isEmpty2(ownInfo.getIpLocation());
        ipLocationView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            ipLocationView.setText(ownInfo.getIpLocation());
        }

        // While streaming, the live avatar replaces the plain one; the plain avatar becomes
        // INVISIBLE rather than GONE, so it keeps its space. The image loads into whichever avatar
        // is showing.
        boolean isStreaming = ownInfo.isStreaming();
        streamingTagView.setVisibility(isStreaming ? View.VISIBLE : View.GONE);
        streamerAvatarView.setVisibility(isStreaming ? View.VISIBLE : View.INVISIBLE);
        avatarView.setVisibility(isStreaming ? View.INVISIBLE : View.VISIBLE);
        ImageLoader.with(eventListener.getCurrentActivity())
                .load(emptyIfNull(ownInfo.getAuthorAvatar()))
                .placeholder(avatarView.getDrawable())
                .disableAnimation()
                .into(isStreaming ? streamerAvatarView.getIvImage() : avatarView);
        bindTags();
        // SheJiBen designer pages skip this whole block and get their own header handling in the
        // final else branch.
        if (!eventListener.isSheJiBenDesigner()) {
            // The following count adds followed users and followed tweets. For example, 12 and 3
            // give "关注 15", highlighted from offset 2.
            String followText = String.format("%s%s", "关注 ", CommentCountFormatter.formatCountWithZero(ownInfo.getFollowNum() + ownInfo.getFollowTweetNum()));
            int len = followText.indexOf("注") + 1;
            len = Math.min(len, followText.length());
            followCountView.setText(buildHighlightText(followText, len));

            String fansText = String.format("%s%s", "粉丝 ", CommentCountFormatter.formatCountWithZero(ownInfo.getFansNum()));
            int len2 = fansText.indexOf("丝") + 1;
            len2 = Math.min(len2, fansText.length());
            fansCountView.setText(buildHighlightText(fansText, len2));

            String highlightText = String.format("%s%s", "获赞与收藏 ", ownInfo.getInteractionNum());
            int len3 = highlightText.indexOf("藏") + 1;
            len3 = Math.min(len3, highlightText.length());
            likeCountView.setText(buildHighlightText(highlightText, len3));
            signatureView.setVisibility(TextUtils.isEmpty(ownInfo.getSignature()) ? View.GONE : View.VISIBLE);
            signatureView.setText(emptyIfNull(ownInfo.getSignature()));
            signatureViewB.setVisibility(TextUtils.isEmpty(ownInfo.getSignature()) ? View.GONE : View.VISIBLE);
            signatureViewB.setText(emptyIfNull(ownInfo.getSignature()));

            streamerShopButton.setVisibility(ownInfo.hasStreamerShop() ? View.VISIBLE : View.GONE);
            streamerShopButtonB.setVisibility(ownInfo.hasStreamerShop() ? View.VISIBLE : View.GONE);

            // The identity badge is shown only for status 1. The description icon is shown when a
            // URL exists but is never hidden here.
            if (ownInfo.getIdentificationStatus() == 1) {
                identifyView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(ownInfo.identityInfoUrl)) {
                    identifyDescriptionView.setVisibility(View.VISIBLE);
                }
                identifyView.bindIdentify(ownInfo.getIdentificationType(), ownInfo.subCategory, 2);

            }
            if (ownInfo.getStoreNum() > 0) {
                brandLocationView.setVisibility(View.VISIBLE);
                // The store show event is reported once per info object, because the flag is
                // stored on that object.
                if (!ownInfo.isStoreNumShow) {
                    AppWidgetShowEvent.build().setWidgetUid("shop_location").setWidgetTitle("门店地址").putString("widget_value", ownInfo.getUid()).report();
                    ownInfo.isStoreNumShow = true;
                }

            } else {
                brandLocationView.setVisibility(View.GONE);
            }

            // On the user's own page the follow and IM controls are hidden. Otherwise designers
            // get the inflated bottom bar, identified users the floating IM button and the rest
            // the IM icon, and the follow state is applied last.
            if (eventListener.isCurrentUser()) {
                followButton.setVisibility(View.GONE);
                if (followButtonB != null) {
                    followButtonB.setVisibility(View.GONE);
                }
                imFab.setVisibility(View.GONE);
                imImageView.setVisibility(View.GONE);
            } else {
                if (ownInfo.isDesignerIdentification()) {
                    inflateDesignerImBar();
                } else {
                    if (ownInfo.getIdentificationStatus() == 1) {
                        imFab.setVisibility(View.VISIBLE);
                        reportImShow();
                        imImageView.setVisibility(View.GONE);
                    } else {
                        imFab.setVisibility(View.GONE);
                        imImageView.setVisibility(View.VISIBLE);
                        reportImShow();
                    }
                }
                applyFollowStatus(ownInfo.getFollowStatus());
            }
        }
        // Designer pages use header B and hide the regular header; all other pages hide header B.
        ViewGroup headerLayoutB = rootView.findViewById(R.id.cl_header_home_page_b);
        if (isDesigner()) {
            if (headerLayout != null) {
                headerLayout.setVisibility(View.GONE);
            }
            if (headerLayoutB != null) {
                headerLayoutB.setVisibility(View.VISIBLE);
                View viewInfo = headerLayoutB.findViewById(R.id.tv_info);
                // Header B's info tap reports with the company and designer ids, then routes to
                // the designer info page.
                viewInfo.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cmp_type", "cmp");
                        bundle.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
                        bundle.putString("designer_type", "designer");
                        bundle.putString("designer_id", ownInfo.getRequestDesignerId());
                        bundle.putString("designer_name", ownInfo.getAuthorName());
                        bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
                        AppWidgetClickEvent.build().setWidgetUid("user_info_btn").setWidgetTitle("个人信息").setWidgetClass("des_info_module_btn").setBundle(bundle).report();//user_info_btn
                        TRoute.go("/company/designer/info");
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("cmp_type", "cmp");
                bundle.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
                bundle.putString("designer_type", "designer");
                bundle.putString("designer_id", ownInfo.getRequestDesignerId());
                bundle.putString("designer_name", ownInfo.getAuthorName());
                bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
                AppWidgetShowEvent.build().setWidgetUid("user_info_btn").setWidgetTitle("个人信息").setWidgetClass("des_info_module_btn").setBundle(bundle).report();

                TextView followView = headerLayoutB.findViewById(R.id.tv_follow);
                fansView = headerLayoutB.findViewById(R.id.tv_fans);
                TextView praiseView = headerLayoutB.findViewById(R.id.tv_count);
                followView.setText(CommentCountFormatter.formatCountWithZero(ownInfo.getFollowNum() + ownInfo.getFollowTweetNum()));
                fansView.setText(CommentCountFormatter.formatCountWithZero(ownInfo.getFansNum()));
                praiseView.setText(ownInfo.getInteractionNum());

                ConstraintLayout constraintLayoutIdentify = headerLayoutB.findViewById(R.id.cl_identify_company);
                TOwnInfo.IconBean icon = ownInfo.icon;
                // The badge row is shown only when the info has an icon. Color.parseColor throws
                // IllegalArgumentException for a color string it cannot parse.
                if (icon != null) {
                    constraintLayoutIdentify.setVisibility(View.VISIBLE);
                    ImageView imageView = headerLayoutB.findViewById(R.id.iv_icon_identify);
                    ImageLoader.withView(imageView).load(icon.iconUrl).into(imageView);
                    TextView tvIdentify = headerLayoutB.findViewById(R.id.tv_identify);
                    tvIdentify.setText(icon.gradeText);
                    if (!TextUtils.isEmpty(icon.textColor)) {
                        tvIdentify.setTextColor(Color.parseColor(icon.textColor));
                    }
                    if (!TextUtils.isEmpty(icon.backgroundColor)) {
                        constraintLayoutIdentify.setBackgroundColor(Color.parseColor(icon.backgroundColor));
                    }
                    reportCompanyClick("appWidgetShow");
                } else {
                    constraintLayoutIdentify.setVisibility(View.GONE);
                }

                followView.setOnClickListener(this);
                fansView.setOnClickListener(this);
                praiseView.setOnClickListener(this);
                headerLayoutB.findViewById(R.id.tv_follow_tag).setOnClickListener(this);
                headerLayoutB.findViewById(R.id.tv_fans_tag).setOnClickListener(this);
                headerLayoutB.findViewById(R.id.tv_count_tag).setOnClickListener(this);

            }
            // On designer pages the IM icon becomes the card icon. Its new listener replaces the
            // one from bindClickListeners and asks for share data instead of opening a chat.
            imImageView.setVisibility(View.VISIBLE);
            imImageView.setImageResource(R.drawable.ucenter_ic_code);
            imImageView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cmp_type", "cmp");
                    bundle.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
                    bundle.putString("designer_type", "designer");
                    bundle.putString("designer_id", ownInfo.getRequestDesignerId());
                    bundle.putString("designer_name", ownInfo.getAuthorName());
                    bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
                    AppWidgetClickEvent.build().setWidgetUid("user_card_btn").setWidgetTitle("个人名片").setWidgetClass("des_info_module_btn").setBundle(bundle).report();//个人名片
                    requestShareData();
                }
            });

            Bundle bundleCard = new Bundle();
            bundleCard.putString("cmp_type", "cmp");
            bundleCard.putString("cmp_id", String.valueOf(ownInfo.getCompanyId()));
            bundleCard.putString("designer_type", "designer");
            bundleCard.putString("designer_id", ownInfo.getRequestDesignerId());
            bundleCard.putString("designer_name", ownInfo.getAuthorName());
            bundleCard.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
            AppWidgetShowEvent.build().setWidgetUid("user_card_btn").setWidgetTitle("个人名片").setWidgetClass("des_info_module_btn").setBundle(bundleCard).report();//个人名片

            // The level image is shown only when a URL exists, and it is never hidden here.
            if (!TextUtils.isEmpty(ownInfo.getLevelImage())) {
                ImageView ivlevel = rootView.findViewById(R.id.iv_level);
                ivlevel.setVisibility(View.VISIBLE);
                ImageLoader.with(eventListener.getCurrentActivity()).load(ownInfo.getLevelImage()).into(ivlevel);
            }

            TMUIFloatLayout llTag2 = rootView.findViewById(R.id.tag_container_b);

            // The designer tag row is cleared before refilling, so repeated loads do not duplicate
            // tags. The row is hidden for a null or empty list.
            List<String> tagContentList = ownInfo.getCompanyDesignerTagList();
            if (tagContentList != null && tagContentList.size() > 0) {
                llTag2.setVisibility(View.VISIBLE);
                llTag2.setChildHorizontalSpacing(DensityUtil.dp2px(eventListener.getCurrentActivity(), 8));
                llTag2.setChildVerticalSpacing(DensityUtil.dp2px(eventListener.getCurrentActivity(), 4));
                llTag2.removeAllViews();
                for (String content : tagContentList) {
                    llTag2.addView(createDesignerTagView(content));
                }

            } else {
                llTag2.setVisibility(View.GONE);
            }

        } else {
            // SheJiBen designers lose the follow controls and the regular header, and contact goes
            // through the floating IM button.
            if (eventListener.isSheJiBenDesigner()) {
                followButton.setVisibility(View.GONE);
                if (followButtonB != null) {
                    followButtonB.setVisibility(View.GONE);
                }
                headerLayout.setVisibility(View.GONE);
                imFab.setVisibility(View.VISIBLE);
                reportImShow();
                imImageView.setVisibility(View.GONE);
            } else {
                if (headerLayout != null) {
                    headerLayout.setVisibility(View.VISIBLE);
                }
            }

            if (headerLayoutB != null) {
                headerLayoutB.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the loaded uid, or an empty string when no info or uid is present.
     */
    public String getUid() {
        if (ownInfo != null && !TextUtils.isEmpty(ownInfo.getUid())){
            return ownInfo.getUid();
        }
        return "";
    }

    /**
     * Creates an empty info object on first call, so callers always get a non-null instance even
     * before the first load.
     */
    public TOwnInfo getOrCreateOwnInfo() {
        if (ownInfo == null) {
            ownInfo = new TOwnInfo();
        }
        return ownInfo;
    }

    /**
     * Compares the target uid with the logged-in uid. The target uid must be non-null, or equals
     * cannot be called on it.
     */
    public boolean isSelf() {
        return eventListener.getTargetUid().equals(TUserManager.getInstance().getuid());
    }

    /**
     * Only identity type "1" counts as a designer. The result is false until info is loaded.
     */
    public boolean isDesigner() {
        return ownInfo != null ? TextUtils.equals("1", ownInfo.getIndexIdentityType()) : false;
    }

    /**
     * Order matters: the listener must be assigned before bindViews, which calls isSelf, and
     * loadOwnInfo starts the first request right away.
     */
    public UcenterHomePageController(View rootView, THomePageEventListener eventListener, String userType, int entryType, ShareDataListener shareListener) {
        this.shareListener = shareListener;
        notifyShareDataChanged();
        this.eventListener = eventListener;
        this.userType = userType;
        this.entryType = entryType;
        bindViews(rootView);
        loadOwnInfo();
    }

    /**
     * Drops both pending bubble steps, so the bubble never appears or hides after the page is
     * paused.
     */
    public void onPause() {
        if (bubbleHandler != null) {
            TsdkLogger.debug("homepage bubble onPause  " + System.currentTimeMillis() / 1000);
            bubbleHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dropping the listener makes the load callbacks and the bubble runnable skip their work.
     * Methods that do not check for null would fail if called after this.
     */
    public void release() {
        activity = null;
        eventListener = null;
    }


    /**
     * Read by getPageIndex, so it changes the share template of non-designer pages.
     */
    public void setSheJiBenMode(boolean sheJiBenMode) {
        isSheJiBenMode = sheJiBenMode;
    }

    public boolean isSheJiBenMode() {
        return isSheJiBenMode;
    }

    /** The designer whose home this is, as it was asked of the server. */
    public String getDesignerUid() {
        return requestDesignerId;
    }

    /**
     * Hands the callback to LoginChecker with the current activity; the checker decides whether
     * and when it runs.
     */
    private void runWithLogin(LoginChecker.LoginValidCallback callback) {
        LoginChecker.checkLoginValidCallback(eventListener.getCurrentActivity(), callback);
    }


    /**
     * Receives the page template and share target when the card icon asks for share data, and is
     * notified once from the constructor.
     */
    public interface ShareDataListener {
        void onGetShareData(String indexTemplate, String brandId);

        void onShareDataChanged();
    }
    /**
     * Sent with designer consultation events and the with-source chat calls.
     */
    public void setSourcePageInfo (String sourcePageInfo) {
        this.sourcePageInfo = sourcePageInfo;
    }

    /**
     * Fills the missing request id and user type, then fetches the profile. Both outcomes stop the
     * refresh spinner and post the end-refresh event. Success renders the profile and shows the
     * normal view, while failure shows the network-error view; each step that needs the listener
     * is skipped once it is released.
     */
    public void loadOwnInfo() {
        if (TextUtils.isEmpty(requestDesignerId)) {
            requestDesignerId = eventListener.getTargetUid();
        }
        if (TextUtils.isEmpty(userType)) {
            userType = String.valueOf(eventListener.isSheJiBenDesigner() ? "2" : "1");
        }
        TUcenterApi.getUserInfo(userType,requestDesignerId, eventListener.getCurrentActivity(), new ResponseCallback<TOwnInfo>() {
            @Override
            public void onSuccess(TOwnInfo s) {
                // For user type "3", the response is stamped with the id it was requested for.
                if (TextUtils.equals("3",userType) && !TextUtils.isEmpty(requestDesignerId)){
                    s.setRequestDesignerId(requestDesignerId);
                }
                if (eventListener != null) {
                    applyOwnInfo(s);
                }
                refreshLayout.setRefreshing(false);
                RefreshEventPoster.postEndRefresh();
                if (eventListener != null) {
                    eventListener.getCurrentActivity().showNormalView();
                }
            }

            @Override
            public void onError(ApiError error) {
                refreshLayout.setRefreshing(false);
                RefreshEventPoster.postEndRefresh();
                if (eventListener != null) {
                    eventListener.getCurrentActivity().showNetErrorView();
                }
            }
        });
    }

    /**
     * Sets only the header follow button, forcing status 0 when logged out; unlike
     * updateFollowStatus, it leaves visibility and the fan count unchanged.
     */
    public void setFollowStatus(int followStatus) {
        if (!TUserManager.getInstance().isLogined()) {
            followStatus = 0;
        }
        followButton.setFollowStatus(followStatus);
    }
    private SwipeRefreshLayout refreshLayout;
    private TextView likeCountView;
    private TextView fansCountView;
    private TextView followCountView;

    /**
     * A null response is ignored and the previous info stays.
     */
    private void applyOwnInfo(TOwnInfo ownInfo) {
        if (ownInfo == null) {
            return;
        }
        this.ownInfo = ownInfo;
        // The awards, introduction and ideas are shared with other screens through the
        // OwnInfoDateHelper singleton.
        OwnInfoDateHelper.getInstance().setAwards(this.ownInfo.getAwards());
        OwnInfoDateHelper.getInstance().setDesignerIntroduction(this.ownInfo.getDesignerIntroduction());
        OwnInfoDateHelper.getInstance().setDesignIdeas(this.ownInfo.getDesignIdeas());
        // Assumes the current activity is a TUcenterHomePageActivity; any other activity type
        // throws ClassCastException.
        if (eventListener != null && eventListener.getCurrentActivity() != null) {
            ((TUcenterHomePageActivity) eventListener.getCurrentActivity()).setDesigner(ownInfo.isDesignerIdentification());
        }
        // Listeners are registered before bindOwnInfo so that bindOwnInfo can replace the IM
        // image's listener on designer pages.
        bindClickListeners();
        bindOwnInfo();
    }

    /**
     * Rebuilds the orange header tags from scratch on each bind, using 10dp by 4dp spacing.
     */
    private void bindTags() {
        TMUIFloatLayout llTag = rootView.findViewById(R.id.tag_container);
        llTag.setChildHorizontalSpacing(DensityUtil.dp2px(eventListener.getCurrentActivity(), 10));
        llTag.setChildVerticalSpacing(DensityUtil.dp2px(eventListener.getCurrentActivity(), 4));
        llTag.removeAllViews();
        // With a null list the container is left empty but its visibility is not changed.
        if (ownInfo.getTagList() == null) {
            return;
        }
        for (String tag : ownInfo.getTagList()) {
            llTag.addView(createTagView(tag));
        }
        // The container is shown only when at least one tag was added.
        llTag.setVisibility(llTag.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }


}
