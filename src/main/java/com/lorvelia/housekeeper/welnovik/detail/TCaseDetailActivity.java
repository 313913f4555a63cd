/*
 * Shows one decoration case as a two-column card list with a bottom comment bar, a floating ask
 * button, boost-activity buttons and tracking events for most widgets. onCreate reads the intent
 * in parseExtras and picks the layout and action-bar binder by caseSource. It then runs initView,
 * initData and initFlowCardManager in that order, because getProviders builds its presenter from
 * the ViewModel that initData creates. The paging loader asks TCaseDetailViewModel for the case,
 * and LiveData observers fill the list, sync counts into the bottom fragment and feed the boost
 * buttons and ask menu from requests that notifyDetailData starts. Most handlers read
 * mViewModel.data, and caseSource decides whether chats and events target the designer or the
 * company.
 */
package com.lorvelia.housekeeper.welnovik.detail;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import activity.stack.ActivityStack;
import app.ad.AdLoader;
import app.ad.SimpleSingleAdListener;
import antispam.ReportTypeCodes;
import appoint.AppointLauncher;
import app.welnovik.detail.CaseDetailCallbacks;
import app.welnovik.detail.CaseDetailPresenter;
import app.gallery.StaggeredScrollHelper;
import common.DensityUtil;
import common.PreferenceStore;
import app.toolkit.ScreenUtils;
import event.VideoEventMessage;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import image.callback.DrawableLoadListener;
import imageload.ImageLoader;
import app.caldabex.CaldaBexHelper;
import app.inspiration.InputMethodHelper;
import app.inspiration.PageReferrerTracker;
import app.core.InteractionComponents;
import launch.PreloadResTask;
import app.util.toast.TsdkLogger;
import app.model.FollowOrNotEvent;
import app.model.NamedFlag;
import app.model.ReservedBean;
import netcallback.ResponseCallback;
import app.screenshot.ScreenShotShare;
import common.ToastUtils;
import app.user.events.AppStateListener;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListABTest;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.ScrollGridLayoutManger;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.housekeeper.company.over.TCaldaBexActivity;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.welnovik.View.TCircleProgressBar;
import com.lorvelia.housekeeper.welnovik.detail.dialog.TWatchMoreCaseDialog;
import com.lorvelia.housekeeper.welnovik.detail.provider.BannerPreviewProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailAdProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailBannerProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailHeadProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailShareProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseFeedbackProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.CompanyAskProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.DesignerItemProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.DetailModuleProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.FullSpanFlowProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.WelnoVikDetailProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.PublishRequest;
import com.lorvelia.housekeeper.welnovik.detail.provider.QuestionAndAnswerProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.TagItemProvider;
import com.lorvelia.housekeeper.welnovik.detail.provider.ThreeDItemProvider;
import com.lorvelia.housekeeper.welnovik.entity.ElasticDragDismissFrameLayout;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean;
import com.lorvelia.housekeeper.welnovik.entity.TStayDialogBean;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.welnovik.util.SizeAnimation;
import com.lorvelia.housekeeper.welnovik.util.TFloatBtnAnimationHelper;
import com.lorvelia.housekeeper.video.player.TVideoTransitionActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppShareEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import io.rong.message.RichContentMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 案例详情页
 */
@Route(path = "/welnovik/case/detail/act")
public class TCaseDetailActivity extends TInteractionActivity implements View.OnClickListener, DetailActionListener {

    private static final String TAG = "TCaseDetailActivity";
    private static final float TRANSLATION_VALUE = DensityUtil.dp2px(72);

    /**
     * Filled by ARouter.inject in onCreate; once the case data arrives it is passed to
     * showCommentPage so the comment page can open at that comment.
     */
    @Autowired
    public String positionCommentId;
    /**
     * Filled by ARouter.inject and copied into the ViewModel in initData before any case request
     * is made.
     */
    @Autowired
    public String selectedCityId;

    /**
     * Static copy of caseSource written in initView, so it holds the source of whichever instance
     * ran initView last rather than belonging to one page.
     */
    public static int CASE_SOURCE;

    /**
     * Two-span grid whose scrolling stays disabled until 100 ms after the case data is shown, so
     * the list cannot be scrolled while the case items are still being inserted.
     */
    private ScrollGridLayoutManger layoutManager;//布局管理者
    private RecyclerView mRecyclerView;//案例列表
    private TCaseDetailViewModel mViewModel;
    /**
     * Largest last-visible position across both spans, written by findViewRatio and used as the
     * numerator of the reading ratio.
     */
    private int currentIndex;//列表中的 当前位置
    /**
     * Cached reading position as a string such as "0.75"; it is empty until findViewRatio first
     * runs, which getGetCurrentPositionRatio triggers lazily.
     */
    private String currentViewRatio;//列表中的 百分比
    /**
     * Read from the "type" extra with default 1; parseExtras forces 2 when the id came from
     * "sceneId" or a "yid"/"companyId" extra is present. Value 3 selects TCommentInputFragment2,
     * and CaseSourceUtils.isThreeD selects the layout, the older binder and the float ask menu.
     */
    public int caseSource;//案例类型
    /**
     * Handed to both banner providers when getProviders constructs them.
     */
    private int coverId;
    /**
     * A non-empty "image_url" extra turns on shared-element mode, and the same URL is drawn into
     * the fake image view during the entry animation.
     */
    private String coverUrl;//首图
    private CaseDetailBannerProvider bannerPreviewProvider;//banner
    private BannerPreviewProvider bannerPreviewProviderNew;
    /**
     * Written by both banner selection callbacks; the scroll listener only plays or pauses banner
     * video while this is true.
     */
    private boolean isShowVideo;//是否正在播视频
    private String cover;
    private String title;
    private FlowCardManager mFlowCardManager;
    private CaseDetailCallbacks mItemClickListener;
    /**
     * Set to null in onDestroy, so anything adding to it after the page is gone must check for
     * null first.
     */
    public List<ResponseCallback<Object>> followReqCallback = new ArrayList<>();
    /**
     * Id of the loaded case, set in notifyDetailData; it stays 0 until data arrives, which is why
     * onResume skips the activity request before then. Case requests use mCaseId from the intent
     * instead.
     */
    public int caseId;
    public int mCommentNum;
    private TCommentInputFragment mBottomCommentFragment;
    private TCommentInputFragment2 mBottomCommentFragment2;
    /*是否从DSOIM来的*/
    private int isFromDSOIM = 0;
    /**
     * Target group for sending the case to a designer; onSendCaseToIM does nothing while it is
     * empty.
     */
    private String groupId = "";
    /**
     * Filled by ARouter; only the value "index" lets checkStayDialog offer the stay dialog when
     * leaving.
     */
    @Autowired
    String fromId;
    private TWatchMoreCaseDialog mWatchMoreDialog;
    /* 邀约跳转url*/
    public String freeDesignTarget = "https://m.decorhub.example/app/newFindDesign.html";
    /**
     * Set in onCreate before initView; true enables the fake cover view, rounded clipping of the
     * page views and drag-to-dismiss.
     */
    private boolean isShareElement = false;

    /**
     * One-shot guard so the half-screen bubble or ask-button animation runs at most once per page.
     */
    private boolean hasHandledOneScreen;//滚动一屏幕 是否处理过
    /**
     * Running sum of every dy the list reports, so scrolling down and then back up moves it back
     * toward 0.
     */
    private int mDy; // 列表累计滚动距离
    private int mBoostStatus = -1; /*-1: 未参加活动 0:参加活动未达成 1: 参加活动达成*/
    /**
     * Seconds; replaced by bean.countdown on each activity response and multiplied by 1000 when
     * the countdown timer is built.
     */
    private int mBoostCountDown = 10;/*服务端返回*/
    private FrameLayout mFlBoostContainer;/*FAB容器*/
    private View mBoostExecuteBtn;/* 执行活动按钮*/
    private View mBoostFinishBtn;/* 准备领取按钮*/
    private View mBoostToast; /*领取奖励*/
    private ImageView mBoostJumpBtn; /*跳转按钮*/
    /**
     * Views given a rounded outline by setRoundOutline; clipping is switched on during
     * shared-element transitions and downward drags and off after them. It stays empty outside
     * shared-element mode, so needClipViews then returns at once.
     */
    private final List<View> clipViews = new ArrayList<>();
    private MotionLayout mMotionLayout; /*浮窗*/
    private boolean isTransitionStartStatus = true; /*过度状态*/
    private ImageView mIvArrowFloatAsk; /*菜单箭头*/
    private List<AppEvent> floatMenuShowEventList = null; /*菜单展示事件暂存*/
    private BubbleLayout imNotice;

    private ElasticDragDismissFrameLayout.SystemChromeFader chromeFader;

    public List<TFeedbackDialogBean.FeedbackContent> mQuestionList; // 菜单问题列表
    /**
     * First question text from the latest question list; while it is empty the half-screen bubble
     * and the ask-button animation are suppressed.
     */
    public String mFirstQuestion;
    /**
     * True between onResume and onPause; onLikeEvent only acts while the page is not resumed.
     */
    boolean isResume;

    private TMUIPingFangRegularTextView tvFloatAsk;
    private TMUIRoundLinearLayout floatAskCaseDetail; /*浮窗"问"*/
    private View caseDetailPicMenu;

    /**
     * Starts from the "showMenuShopTreasure" extra and is then narrowed by "showMenu"; false hides
     * TCommentInputFragment2 and drops the list's bottom padding. It is also passed with every
     * case request.
     */
    private boolean showMenuShopTreasure; /*是否显示工具栏*/

    /**
     * Lets only the first width animation of the ask button start from mIMDefaultWidth; every
     * later one starts from the button's current width.
     */
    private boolean isFirstLoadAnim = true; // 是否第一次加载
    /**
     * Width of the ask button while it reads "提问", captured 400 ms after setFloatAskMenu makes it
     * visible.
     */
    private int mIMDefaultWidth; // 默认宽度
    /**
     * Width the ask button needs for the current question, measured by getIMButtonRealWidth just
     * before animating to it.
     */
    private int mIMContentWidth; // 内容宽度

    /**
     * Makes reportTrack run once per activity even though notifyDetailData can run again on later
     * list updates.
     */
    private boolean hasReportTrack = false;
    /**
     * Route from the latest activity response, opened by jumpBoostPage; a null or empty value
     * makes the jump do nothing.
     */
    private String boostPageRouter = null;

    /**
     * Reports a click on the designer card's buttons. Case sources 2, 1 and 5 map to author types
     * "cmp", "designer" and "t8t_designer"; index 0 maps to "im_btn" and index 1 to
     * "free_design_btn". Any other value leaves an empty string, so index 2 reports an empty
     * widget_uid.
     */
    DesignerItemProvider.DesignerActionListener btnClickCallback = new DesignerItemProvider.DesignerActionListener() {
        @Override
        public void onAction(int index) {
            TCaseDetail data = mViewModel.data;
            int caseSource = data.caseSource;
            String authorType = "";
            if (caseSource == 2) {
                authorType = "cmp";
            } else if (caseSource == 1) {
                authorType = "designer";
            } else if (caseSource == 5) {
                authorType = "t8t_designer";
            }
            String widgetUid = "";
            if (index == 0) {
                widgetUid = "im_btn";
            } else if (index == 1) {
                widgetUid = "free_design_btn";
            }
            AppWidgetClickEvent.build()
                    .setPageUid(TCaseDetailActivity.class)
                    .putInt("content_is_finish", getContentIsFinish())
                    .putString("content_position", getGetCurrentPositionRatio())
                    .putString("case_type", CaseTrackUtils.getCaseType(data.caseSource))
                    .putString("case_id", "" + data.caseId)
                    .putString("widget_uid", widgetUid)
                    .putString("author_type", authorType)
                    .putInt("author_id", data.designerId)
                    .report();
        }
    };
    /**
     * Built on the first setCountDown and reused afterwards, so its total duration is fixed by the
     * mBoostCountDown value at that moment.
     */
    private CountDownTimer mBoostCountDownTimer = null;
    /**
     * Blocks a second setCountDown while the timer runs; cleared in onPause and when the bonus
     * arrives.
     */
    private boolean isCountingDown; // 是否开启倒计时
    private LottieAnimationView likeLottie;// 点赞动画
    /**
     * Flipped on each collect in onReplyAdded and on each cancel in cancelCollect; finishActivity
     * reads it to decide the result.
     */
    private boolean mCollectStateChange;
    boolean isPlaying;
    /**
     * Set after login from the boost button, so the next activity response, which carries the
     * route, jumps to the activity page.
     */
    boolean needReenterActivePage;

    TFloatBtnAnimationHelper helper;

    TVideoSlidePlayer mTVideoSlidePlayer;
    private ImageView mFakeImageView;
    private ViewGroup mFakeViewGroup;
    private TCircleProgressBar mCountDownProgressView;
    private int mScrollDirection;
    boolean isVideoVisible;
    private boolean bViewFinish;
    /**
     * Root that can be dragged to dismiss, enabled only in shared-element mode; chromeFader is
     * attached to it only between onResume and onPause.
     */
    private ElasticDragDismissFrameLayout mDragFrameLayout;
    /**
     * From the "contentCoverId" extra, default -1; the ViewModel turns it into a list position
     * that the page scrolls to once the case has loaded.
     */
    private int contentCoverId;

    /**
     * Exactly one of these two binders is created in initView, this one for 3D sources and the New
     * one for the rest, so every caller checks both for null.
     */
    private TCaseDetailActionBarBinder mScrollerListener;
    private TCaseDetailActionBarBinderNew mScrollerListenerNew;

    /**
     * Case id from the "caseId" extra, or from "sceneId" when that is 0; it is passed to every
     * case request and to the case providers.
     */
    private int mCaseId;
    /**
     * Ad key from the "adKey" extra, forwarded to the designer card provider and to the
     * appointment popup.
     */
    public String cpcAdKey;

    /**
     * Registered in onCreate and removed in onDestroy. Signing in re-fetches the follow status for
     * tsj and 3D/company sources; signing out clears the local follow flag without a request.
     */
    private final AppStateListener mOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            if ((CaseSourceUtils.isTsj(caseSource) || CaseSourceUtils.isThreeDOrCompany(caseSource)) && mViewModel != null) {
                mViewModel.getFollowStatus(TCaseDetailActivity.this, caseSource);
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            if (mViewModel != null && mViewModel.data != null) {
                mViewModel.data.hasFollowDesigner = 0;
            }
        }
    };

    /**
     * The two extras match what parseExtras reads; the recommendation click uses this to open
     * another case in a new instance of this page.
     */
    public static void start(Context context, int caseId, int caseType) {
        Intent intent = new Intent(context, TCaseDetailActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("type", caseType);
        context.startActivity(intent);
    }

    /**
     * Measures with an unspecified width, so the result is the width the current text wants rather
     * than the laid-out width; the height spec 0 is unspecified as well. A missing button gives 0.
     */
    private int getIMButtonRealWidth() {
        if (floatAskCaseDetail == null) return 0;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        floatAskCaseDetail.measure(w, 0);
        return floatAskCaseDetail.getMeasuredWidth();
    }

    /**
     * Posts the question state and then the reset, both with the same 150 ms delay: the first pass
     * measures mIMContentWidth for the question and the second returns the button to "提问".
     */
    private void prePlayIMAnim() {
        playAskButtonAnimReady(false);
        playAskButtonAnimReady(true);
    }

    /*滚动超过半屏后展示气泡或提问按钮动画*/
    private void handleIsScrollOneScreen() {
        if (hasHandledOneScreen) return;
        if (tvFloatAsk == null) return;
        // tvFloatAsk is only set by initFloatAskMenu, which runs for 3D sources, so other sources
        // leave early. On a 2000 px screen the trigger needs mDy above 1000 and a non-empty first
        // question.
        if (mDy > ScreenUtils.getScreenHeight() * 0.5 && !ObjectUtil.isEmpty2(mFirstQuestion)) {
            hasHandledOneScreen = true;
            // In plan B outside the DSOIM flow the bubble shows for 5 seconds instead of the
            // button animation.
            if (isPlanB() && !isFromDSOIM()) {
                setImNoticeVisible(true);
                TBaseModuleApplication.post(() -> setImNoticeVisible(false), 5000L);
                return;
            }
            // The button shows the question after about 1 s and resets about 4 s in, because each
            // playAskButtonAnim adds its own 1 s delay on top of the 3 s post.
            playAskButtonAnim(false);
            TBaseModuleApplication.post(() -> playAskButtonAnim(true), 3000L);
        }
    }

    /*处理底部按钮*/
    private void handleBottomButton(TCaseDetail caseDetail) {
        if (caseDetail == null) return;

        // The type starts from the server's floatingWindow and is overridden in this order: the
        // DSOIM flow forces 7, a tsj source 1, any other designer source 4. Example: a designer
        // source with floatingWindow 2 ends as 4 and shows "free_design_btn". Nothing is wired or
        // reported unless TCommentInputFragment2 exists, that is unless caseSource is 3.
        int bottomButtonType = caseDetail.floatingWindow;

        if (isFromDSOIM()) {
            bottomButtonType = 7;
        } else if (CaseSourceUtils.isTsj(caseSource)) {
            bottomButtonType = 1;
        } else if (CaseSourceUtils.isDesignerSource(caseSource)) {
            bottomButtonType = 4;
        }

        if (mBottomCommentFragment2 != null)
            mBottomCommentFragment2.handleCaseDetailBottomButton(bottomButtonType, (type) -> {
                caseDetail.notReportWithCommon = false;
                LoginHelper.checkLoginWithListener(TCaseDetailActivity.this, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        onBottomButtonClicked(caseDetail, type);
                    }
                });
            });

        if (mBottomCommentFragment2 != null) {
            switch (bottomButtonType) {
                // Types 1 and 5 both show the IM button; the event carries designer fields for
                // designer sources and company fields otherwise.
                case 1:
                case 5:
                    //im
                    AppEvent event;
                    if (CaseSourceUtils.isDesignerSource(caseSource)) {
                        event = CaseTrackUtils.buildCaseShowEvent(caseDetail)
                                .setWidgetUid("im_btn")
                                .putString("widget_type", "底部")
                                .putString("widget_title", mBottomCommentFragment2 != null ? mBottomCommentFragment2.getBtnTxt() : "免费咨询")
                                .putString("designer_id", String.valueOf(caseDetail.designerId))
                                .putString("designer_type", CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer")
                                .putInt("author_id", caseDetail.designerId)
                                .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseSource) ? "cmp" : CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer");
                    } else {
                        event = CaseTrackUtils.buildCaseShowEvent(caseDetail)
                                .setWidgetUid("im_btn")
                                .putString("widget_type", "底部")
                                .putString("widget_title", mBottomCommentFragment2 != null ? mBottomCommentFragment2.getBtnTxt() : "免费咨询")
                                .putString("cmp_id", String.valueOf(caseDetail.companyId))
                                .putInt("author_id", caseDetail.companyId)
                                .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseSource) ? "cmp" : CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer");
                    }
                    event.report();
                    break;
                // The free-quote show event adds the company fields only for non-designer sources.
                case 2: {
                    AppWidgetShowEvent showEvent = AppWidgetShowEvent.build();
                    showEvent.setPageUid(TCaseDetailActivity.class.getCanonicalName())
                            .setWidgetUid("free_bid_btn")
                            .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseSource))
                            .putInt("case_id", caseDetail.caseId);
                    if (!isDesigner()) {
                        showEvent.putString("cmp_id", "" + caseDetail.companyId)
                                .putString("cmp_title", caseDetail.companyName)
                                .putString("cmp_type", "cmp");
                    }
                    showEvent.report();
                    break;
                }
                case 3: {
                    AppWidgetShowEvent showEvent = AppWidgetShowEvent.build();
                    showEvent.setPageUid(TCaseDetailActivity.class.getCanonicalName())
                            .setWidgetUid("suspend_free_design_btn")
                            .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseSource))
                            .putInt("case_id", caseDetail.caseId);
                    if (!isDesigner()) {
                        showEvent.putString("cmp_id", "" + caseDetail.companyId)
                                .putString("cmp_title", caseDetail.companyName)
                                .putString("cmp_type", "cmp");
                    }
                    showEvent.report();
                    // Besides the show event, type 3 loads an ad for the given slot key; a
                    // non-empty link replaces freeDesignTarget, so a click before the ad arrives
                    // opens the default page.
                    AdLoader.loadAds(this, new SimpleSingleAdListener() {
                        @Override
                        public void onAdEntityLoaded(AdEntity adEntity) {
                            if (adEntity != null) {
                                if (!TextUtils.isEmpty(adEntity.getLinkUrl())) {
                                    freeDesignTarget = adEntity.getLinkUrl();
                                }
                            }
                        }
                    }, "f061f1737407108a");
                    break;
                }
                case 4: {
                    //免费设计
                    AppWidgetShowEvent showEvent = AppWidgetShowEvent.build();
                    showEvent.setPageUid(TCaseDetailActivity.class.getCanonicalName())
                            .setWidgetUid("free_design_btn")
                            .putString("cmp_type", "cmp")
                            .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseSource))
                            .putInt("cmp_id", caseDetail.companyId)
                            .putInt("case_id", caseDetail.caseId);
                    if (!isDesigner()) {
                        showEvent.putString("cmp_id", "" + caseDetail.companyId)
                                .putString("cmp_title", caseDetail.companyName)
                                .putString("cmp_type", "cmp");
                    }
                    showEvent.report();
                    break;
                }
                // Type 7 is only chosen in the DSOIM flow; its widget_type comes from
                // getWidgetType.
                case 7:
                    AppWidgetShowEvent.build()
                            .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                            .setWidgetUid("send_case_btn")
                            .setWidgetTitle("发送给设计师")
                            .putString("widget_type", getWidgetType())
                            .putInt("case_id", caseDetail.caseId)
                            .report();
                    break;
            }
        }
    }

    /**
     * Maps isFromDSOIM 1 and 2 to the two online-design labels; 0 or any other value gives an
     * empty string.
     */
    private String getWidgetType() {
        switch (isFromDSOIM) {
            case 1:
                return "在线设计项目版";
            case 2:
                return "在线设计线索版";
            default:
                return "";
        }
    }


    private boolean isFromDSOIM() {
        return isFromDSOIM > 0;
    }

    /**
     * Refuses to chat with oneself: a logged-in uid equal to the case's company or designer id
     * shows a toast, for example uid "123" with companyId 123. ActionThrottle then drops rapid
     * repeat clicks before the type is routed; unknown types do nothing.
     */
    private void onBottomButtonClicked(TCaseDetail caseDetail, int buttonType) {
        if (caseDetail == null) return;

        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, "" + caseDetail.companyId)
                || TextUtils.equals(uid, "" + caseDetail.designerId))) {
            ToastUtils.show("无法对自己发起聊天");
            return;
        }

        if (!ActionThrottle.allowClick()) return;

        switch (buttonType) {
            case 1:
            case 5:
                // Staff id 0 makes onClickFloatingCompanyIm fall back to the case's own IM
                // customer id.
                onClickFloatingCompanyIm(caseDetail, 0);
                break;
            case 2: //免费报价
                onClickFloatingCmp(caseDetail);
                break;
            case 3: //免费设计
                onClickFloatingFreeDesign(caseDetail);
                break;
            case 4: //找TA设计
                onClickGoToDesigner(caseDetail);
                break;

            case 7: // 发送给设计师
                onSendCaseToIM(caseDetail);
                break;
        }
    }

    /**
     * Reports the free-quote click, then opens the appointment popup for the case's company with a
     * tracking bundle, the ad key and the city; the popup gets shortName as the company name.
     */
    private void onClickFloatingCmp(TCaseDetail caseDetail) {

        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                .setWidgetUid("free_bid_btn")
                .setWidgetTitle("免费报价")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", caseDetail.companyId)
                .putString("cmp_name", TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                .putInt("case_id", caseDetail.caseId)
                .putString("case_title", caseDetail.title)
                .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseType))
                .putInt("content_is_finish", getContentIsFinish())
                .putString("content_position", getGetCurrentPositionRatio())
                .putString("widget_ptag", "Android_casedetails_reservation")
                .report();

        Bundle b = new Bundle();
        b.putInt("case_id", caseDetail.caseId);

        b.putString("cmp_type", "cmp");
        b.putInt("cmp_id", caseDetail.companyId);
        b.putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseSource));
        b.putInt("content_is_finish", getContentIsFinish());
        b.putString("content_position", getGetCurrentPositionRatio());
        new AppointLauncher().setAppointParams(new TAppointParams()
                .setCompanyId(String.valueOf(caseDetail.companyId))
                .setCompanyName(caseDetail.shortName)
                .setReferWidgetUid("free_bid_btn")
                .setEyeBundle(b)
                .setCpcAdKey(cpcAdKey)
                .setCityName(caseDetail.city)
                .setAppointType(3)
                .setAppointTag("Android_casedetails_reservation")
                .setPagePosition("04")
                .build())
                .launchPopType5(this);
    }

    /**
     * Reports the click and opens freeDesignTarget in the web page, which is the default link or
     * the one loaded in handleBottomButton for type 3.
     */
    private void onClickFloatingFreeDesign(TCaseDetail caseDetail) {

        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                .setWidgetUid("suspend_free_design_btn")
                .setWidgetTitle("免费设计")
                .putString("content_position", getGetCurrentPositionRatio())
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", caseDetail.companyId)
                .putString("cmp_name", TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                .putInt("case_id", caseDetail.caseId)
                .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseType))
                .putString("widget_ptag", "Android_casedetails_design")
                .putString("case_title", caseDetail.title)
                .report();

        TWebCollectDetailActivity.startWeb(this, "", freeDesignTarget);
    }

    /**
     * Same self-chat and throttle guards as onBottomButtonClicked, then the IM flow with staff 0.
     * Its caller sets notReportWithCommon first, so the common click event is skipped there.
     */
    private void onIMAskButtonClicked(TCaseDetail detail) {
        if (detail == null) return;

        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, "" + detail.companyId)
                || TextUtils.equals(uid, "" + detail.designerId))) {
            ToastUtils.show("无法对自己发起聊天");
            return;
        }

        if (!ActionThrottle.allowClick()) return;
        //im
        onClickFloatingCompanyIm(detail, 0);

    }

    /**
     * Starts the chat like onClickFloatingCompanyIm but never reports, and uses the title as the
     * card content instead of the house type, budget and style line.
     */
    public void onIMAskButtonClickedNoReport(TCaseDetail detail) {
        if (detail == null) return;

        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, "" + detail.companyId)
                || TextUtils.equals(uid, "" + detail.designerId))) {
            ToastUtils.show("无法对自己发起聊天");
            return;
        }

        if (!ActionThrottle.allowClick()) return;

        RichContentMessage richContentMessage = new RichContentMessage();
        richContentMessage.setImgUrl(detail.coverPic);
        richContentMessage.setContent(detail.title);
        richContentMessage.setTitle(detail.title);
        richContentMessage.setExtra(getCaseRouter());
        richContentMessage.setUrl(detail.shareUrl);
        int identificationType = detail.identificationType;
        // Extra page info is built only for identification types 11 and 6; every other type passes
        // null.
        String handlePageInfo = identificationType == 11 || identificationType == 6 ? buildSourcePageInfo(detail) : null;
        if (CaseSourceUtils.isDesignerSource(caseSource)) {
            CaldaBexHelper.startDesignerPrivateChatWithSource(detail.authorAccountId, ReportTypeCodes.reportCodeSeven, richContentMessage, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA,
                    handlePageInfo);
        } else {
            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(detail.companyId),
                    detail.getIMCustomerId(),
                    TextUtils.isEmpty(detail.shortName) ? detail.companyName : detail.shortName,
                    ReportTypeCodes.reportCodeSeven, richContentMessage, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_PRIVATE, handlePageInfo);
        }
    }

    /**
     * Builds a rich content card from the case (cover, attribute line, title, deep link, share
     * URL) and opens a designer chat by authorAccountId for designer sources or a company chat
     * otherwise. The click event is skipped while notReportWithCommon is true, so an entry point
     * that already reported does not report twice.
     */
    public void onClickFloatingCompanyIm(TCaseDetail caseDetail, int clickFormWhere) {
        Log.d(TAG, "onClickFloatingCompanyIm() bbc>> with: caseDetail = [" + caseDetail + "], imStaffId = [" + clickFormWhere + "]");
        if (caseDetail == null) return;
        RichContentMessage richContentMessage = new RichContentMessage();
        richContentMessage.setImgUrl(caseDetail.coverPic);
        richContentMessage.setContent(getMessageContent(caseDetail));
        richContentMessage.setTitle(caseDetail.title);
        richContentMessage.setExtra(getCaseRouter());
        richContentMessage.setUrl(caseDetail.shareUrl);

        int identificationType = caseDetail.identificationType;
        String handlePageInfo = identificationType == 11 || identificationType == 6 ? buildSourcePageInfo(caseDetail) : null;
        if (CaseSourceUtils.isDesignerSource(caseSource)) {
            if (!caseDetail.notReportWithCommon) {
                CaseTrackUtils.buildCaseClickEvent(caseDetail)
                        .setWidgetUid("im_btn")
                        .putString("widget_type", "底部")
                        .putInt("content_is_finish", getContentIsFinish())
                        .putString("content_position", getGetCurrentPositionRatio())
                        .putString("widget_title", mBottomCommentFragment2 == null ? "免费咨询" : mBottomCommentFragment2.getBtnTxt())
                        .putString("designer_id", String.valueOf(caseDetail.designerId))
                        .putString("designer_type", CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer")
                        .putInt("author_id", caseDetail.designerId)
                        .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseSource) ? "cmp" : CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer")
                        .putString("widget_ptag", "Android_casedetails_IM")
                        .report();
            }

            Log.d(TAG, "onClickFloatingCompanyIm() 111 bbc>> with: caseDetail = [" + caseDetail + "], imStaffId = [" + clickFormWhere + "]");

            CaldaBexHelper.startDesignerPrivateChatWithSource(caseDetail.authorAccountId, ReportTypeCodes.reportCodeSeven, richContentMessage, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA,
                    handlePageInfo
            );
        } else {
            if (!caseDetail.notReportWithCommon) {
                CaseTrackUtils.buildCaseClickEvent(caseDetail)
                        .setWidgetUid("im_btn")
                        .putString("widget_type", "底部")
                        .putInt("content_is_finish", getContentIsFinish())
                        .putString("content_position", getGetCurrentPositionRatio())
                        .putString("widget_title", mBottomCommentFragment2 == null ? "免费咨询": mBottomCommentFragment2.getBtnTxt())
                        .putString("cmp_id", String.valueOf(caseDetail.companyId))
                        .putInt("author_id", caseDetail.companyId)
                        .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseSource) ? "cmp" : CaseSourceUtils.isTsj(caseSource) ? "t8t_designer" : "designer")
                        .putString("widget_ptag", "Android_casedetails_IM")
                        .report();
            }

            Log.d(TAG, "onClickFloatingCompanyIm() 222 bbc>> with: caseDetail = [" + caseDetail + "], imStaffId = [" + clickFormWhere + "]");
            // A positive clickFormWhere, parsed from a bottom button's staff id, overrides the
            // case's IM customer id; 0 keeps the case's own.
            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(caseDetail.companyId),
                    clickFormWhere > 0 ? clickFormWhere : caseDetail.getIMCustomerId(),
                    TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName,
                    ReportTypeCodes.reportCodeSeven, richContentMessage, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_PRIVATE, handlePageInfo);
        }
    }

    /**
     * Parses a staff id; null or non-numeric text such as "abc" yields 0, which
     * onClickFloatingCompanyIm treats as using the case's customer id.
     */
    public int getImStaffId(String imStaffId) {
        try {
            return Integer.parseInt(imStaffId);
        } catch (Exception e) {
        }

        return 0;
    }

    /* 转发点击*/
    private void onSendCaseToIM(TCaseDetail caseDetail) {

        // Needs both a case and a groupId. The result comes back through getSendCaseLiveData,
        // where code 1 finishes with RESULT_OK and 2 asks the user to retry; the click is reported
        // as soon as the request starts, not after it succeeds.
        if (ObjectUtil.isEmpty2(caseDetail) || ObjectUtil.isEmpty2(groupId)) return;

        mViewModel.sendCaseToIM(this, caseDetail.caseSource, caseDetail.caseId, groupId);
        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                .setWidgetUid("send_case_btn")
                .setWidgetTitle("发送给设计师")
                .putString("widget_type", getWidgetType())
                .putInt("case_id", caseDetail.caseId)
                .report();
    }

    /**
     * Opens the designer's page in the web view with designerId appended, then reports the click
     * with the same link as widget_href.
     */
    public void onClickGoToDesigner(TCaseDetail caseDetail) {

        TWebCollectDetailActivity.startWeb(this, "", "https://mapp.decorhub.example/wap/hubapp/designtd?designerId=" + caseDetail.designerId);

        CaseTrackUtils.buildCaseClickEvent(caseDetail)
                .setWidgetUid("free_design_btn")
                .putInt("content_is_finish", getContentIsFinish())
                .putString("content_position", getGetCurrentPositionRatio())
                .putInt("content_is_finish", getContentIsFinish())
                .putString("content_position", getGetCurrentPositionRatio())
                .putString("widget_href", "https://mapp.decorhub.example/wap/hubapp/designtd?designerId=" + caseDetail.designerId)
                .putString("widget_ptag", "3001225_19_81_7697")
                .putString("widget_title", "找TA设计")
                .report();
    }

    /**
     * Later rules win: a missing "caseId" falls back to "sceneId" and forces source 2, and a "yid"
     * or "companyId" extra forces 2 too. Example: no caseId, sceneId 88 and type 1 give mCaseId 88
     * and caseSource 2. The menu shows only if "showMenuShopTreasure" is true (default) and
     * "showMenu" is 1 (default).
     */
    public void parseExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            coverId = intent.getIntExtra("coverId", 0);
            contentCoverId = intent.getIntExtra("contentCoverId", -1);
            coverUrl = intent.getStringExtra("image_url");
            mCaseId = intent.getIntExtra("caseId", 0);
            cpcAdKey = intent.getStringExtra("adKey");
            caseSource = intent.getIntExtra("type", 1);
            showMenuShopTreasure = intent.getBooleanExtra("showMenuShopTreasure", true);
            isFromDSOIM = intent.getIntExtra("isFromDSOIM", 0);
            groupId = getIntentCompat().getStringValue("groupId");

            if (showMenuShopTreasure) {
                showMenuShopTreasure = intent.getIntExtra("showMenu", 1) == 1;
            }
            if (mCaseId == 0) {
                mCaseId = intent.getIntExtra("sceneId", 0);
                caseSource = 2;
            }
            if (intent.hasExtra("yid") || intent.hasExtra("companyId")) {
                caseSource = 2;
            }
        }
    }

    /*------------------banner＋category＋详细信息成功加载------------------*/
    private void notifyDetailData(TCaseDetail data) {
        // Runs on each list-state code 4. It hands the case to the binder, sets up the bottom
        // button, picks the cover, reports the track once and starts the activity and
        // question-list requests whose results feed the boost buttons and the ask menu.
        if (mScrollerListenerNew != null) {
            mScrollerListenerNew.setCaseDetail(this, data, mItemClickListener);
        }
        if (mScrollerListener != null) {
            mScrollerListener.setCaseDetail(this, data, mItemClickListener);
        }

        handleBottomButton(data);
        caseId = data.caseId;
        title = data.title;
        cover = "";
        if (data.coverArr != null && data.coverArr.size() > 0) {
            cover = data.coverArr.get(0).cover;
        }
        // The cover is the first coverArr entry, falling back to thumb when that is empty: an
        // empty coverArr with thumb "t.jpg" gives "t.jpg", and both empty leave "".
        if (TextUtils.isEmpty(cover)) {
            if (!TextUtils.isEmpty(data.thumb)) {
                cover = data.thumb;
            }
        }
        // The chosen cover is stored on the data so chat cards built later use it as their image.
        if (mViewModel.data != null) {
            mViewModel.data.coverPic = cover;
        }

        if (!hasReportTrack) {
            reportTrack();
            hasReportTrack = true;
        }

        // 请求活动
        TsdkLogger.debugTagged("CaseDebug", "==========请求活动接口=============");
        mViewModel.getActiveData(this, data.caseId, data.caseSource);

        // 菜单
        TsdkLogger.debugTagged("CaseDebug", "==========请求提问列表接口=============");
        mViewModel.getFloatAskInfo(data);
    }

    /**
     * Order matters: boost views first, then the shared-element fake view, the drag root, one
     * action-bar binder, the bottom fragment chosen by caseSource, the list listeners and, for 3D
     * sources, the bubble and ask menu. The list gets its adapter only later, in
     * initFlowCardManager.
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.id_list);

        initBoostViews();

        if (isShareElement) {
            mFakeImageView = (ImageView) findView(R.id.image_shared);
            mFakeViewGroup = (ViewGroup) findView(R.id.cl_fake_view_container);
            mFakeViewGroup.setVisibility(View.VISIBLE);
            // Both onReady and onError start the postponed entry transition, so a failed cover
            // load does not leave the page waiting; postponeEnterTransition was called in
            // onCreate.
            if (ObjectUtil.isNotEmpty(coverUrl)) {
                ImageLoader.with(this)
                        .load(coverUrl)
                        .transition(TSDKTransition.DrawableCrossFade)
                        .roundCorners(8, 8, 0, 0)
                        .listener(new DrawableLoadListener() {
                            @Override
                            public void onReady(Drawable drawable) {
                                mFakeImageView.setImageDrawable(drawable);
                                scheduleStartPostponedTransition(mFakeImageView);
                            }

                            @Override
                            public void onError(String msg) {
                                scheduleStartPostponedTransition(mFakeImageView);
                            }

                            @Override
                            public void onLoading(int progress) {

                            }
                        })
                        .into(mFakeImageView);
            }
            // These five views are clipped to a rounded outline so the page keeps rounded corners
            // while it animates from or to the tapped card.
            clipViews.add(mFakeImageView);
            clipViews.add(mFakeViewGroup);
            clipViews.add(mRecyclerView);
            clipViews.add(findViewById(R.id.background));
            clipViews.add(findViewById(R.id.list_container));

            setRoundOutline(clipViews);
        }

        mDragFrameLayout = (ElasticDragDismissFrameLayout) findView(R.id.root_view);
        // Dragging to dismiss is only enabled in shared-element mode.
        mDragFrameLayout.setDraggable(isShareElement);

        if (CaseSourceUtils.isThreeD(caseSource)) {
            /*---处理标题栏---*/
            mScrollerListener = new TCaseDetailActionBarBinder(this, this, isFromDSOIM());
        } else {
            mScrollerListenerNew = new TCaseDetailActionBarBinderNew(this, this, isFromDSOIM());
        }

        // Published before any fragment or provider is created, so code reading CASE_SOURCE during
        // setup sees this page's source.
        CASE_SOURCE = caseSource;
        // Source 3 gets the fragment whose button is driven by handleBottomButton; other sources
        // get the fragment that reports its own buttons through OnBottomButtonListener.
        if (caseSource == 3) {
            /*--- 底部按钮处理 ---*/
            mBottomCommentFragment2 = new TCommentInputFragment2();
            getSupportFragmentManager().beginTransaction().add(R.id.bottom_comment_fragment, mBottomCommentFragment2).commit();
        } else {
            mBottomCommentFragment = new TCommentInputFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.bottom_comment_fragment, mBottomCommentFragment).commit();
            mBottomCommentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
                @Override
                public void onButtonClick(int buttonId, String url, String staferId, String widgetUid, String title) {
                    Log.d(TAG, "onButtonClicked() bbc>> with: floatingWindow = [" + buttonId + "], router = [" + url + "], imStaffId = [" + staferId + "], widgetUid = [" + widgetUid + "], title = [" + title + "]");
                    // The click is reported only once data has loaded. A non-empty url is then
                    // routed directly; otherwise a staff id starts the company IM after login,
                    // with the id parsed by getImStaffId.
                    if (mViewModel.data != null) {
                        mViewModel.data.notReportWithCommon = false;
                        InteractionComponents.getInstance().reportWidgetClick(widgetUid, title, "" + caseId, "case", "", "", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? (mViewModel.data.designerId + "") : (mViewModel.data.companyId + ""), CaseTrackUtils.getDesignerType(mViewModel.data.caseSource));
                    }

                    if (!TextUtils.isEmpty(url)) {
                        TRoute.go(url);
                    } else if (!TextUtils.isEmpty(staferId)) {
                        LoginHelper.checkLoginWithListener(TCaseDetailActivity.this, new LoginHelper.LoginCheckListener() {
                            @Override
                            public void onCancelLogin() {

                            }

                            @Override
                            public void onPassLoginCheck() {
                                onClickFloatingCompanyIm(mViewModel.data, getImStaffId(staferId));
                            }
                        });
                    }
                }

                @Override
                public void onButtonShow(String widgetUid, String title) {
                    // Before data loads there is no id to report with, so the fragment gets
                    // setShowEvent(false) instead of a show report.
                    if (mViewModel.data != null) {
                        InteractionComponents.getInstance().reportWidgetShow(widgetUid, title, "" + caseId, "case", "", "", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? (mViewModel.data.designerId + "") : (mViewModel.data.companyId + ""), CaseTrackUtils.getDesignerType(mViewModel.data.caseSource));
                    } else {
                        mBottomCommentFragment.setShowEvent(false);
                    }
                }
            });
        }

        if (mBottomCommentFragment2 != null) {
            if (showMenuShopTreasure) {
                /*---内部监听收藏，评论状态---*/
                mBottomCommentFragment2.setOnInformationListener(new CaseCommentInputListener());
                /*---点赞动画---*/
                mBottomCommentFragment2.setLikeClickListener(new TCommentInputFragment2.OnLikeClickListener() {
                    @Override
                    public void onLikeClick() {
                        playLikeAnim();
                    }
                });
            } else {
                /*---不显示工具栏，隐藏---*/
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // With the toolbar turned off, the fragment is hidden and the list's padding
                // removed so the list reaches the bottom edge.
                transaction.hide(mBottomCommentFragment2);
                transaction.commit();
                mRecyclerView.setPadding(0, 0, 0, 0);
            }
        }

        if (mBottomCommentFragment != null) {
            /*---内部监听收藏，评论状态---*/
            mBottomCommentFragment.setOnInformationListener(new CaseCommentInputListener());
            /*---点赞动画---*/
            mBottomCommentFragment.setLikeClickListener(new TCommentInputFragment.OnLikeClickListener() {
                @Override
                public void onLikeClick() {
                    playLikeAnim();
                }
            });
        }

        /*---处理列表---*/
        layoutManager = new ScrollGridLayoutManger(2, this);
        // Scrolling is turned back on 100 ms after the case data is shown in the code 4 handler.
        layoutManager.setScrollEnabled(false);


        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Zero change duration makes notifyItemChanged updates, such as follow status or staff
            // info, swap in place without a crossfade.
            itemAnimator.setChangeDuration(0);
        }

        if (mScrollerListener != null) {
            mRecyclerView.addOnScrollListener(mScrollerListener);
        }
        if (mScrollerListenerNew != null) {
            mRecyclerView.addOnScrollListener(mScrollerListenerNew);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the reading position is recomputed and pushed into the
                // bottom fragment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewRatio();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mDy feeds the half-screen check, which stops acting after its first trigger.
                mDy += dy;
                handleIsScrollOneScreen();

                if (dy > 0) {
                    mScrollDirection = 1;
                } else if (dy < 0) {
                    mScrollDirection = -1;
                } else {
                    mScrollDirection = 0;
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Video is paused when item 0 scrolls out and played again when it returns, and
                // only while the selected banner page is a video; this runs on every scroll event.
                boolean firstViewVisible = isFirstViewVisible();
                if (!firstViewVisible && isShowVideo) {
                    pauseVideo();
                } else if (firstViewVisible && isShowVideo) {
                    playVideo();
                }
            }
        });


        caseDetailPicMenu = findViewById(R.id.case_detail_pic_menu);
        caseDetailPicMenu.setVisibility(View.INVISIBLE);

        if (CaseSourceUtils.isThreeD(caseSource)) {
            imNotice = (BubbleLayout) findView(R.id.pop_im_notice);
        }

        if (imNotice != null) {
            // After first measure the bubble's arrow is centred at half its width, so 240 px gives
            // 120. The listener removes itself, and returning false skips that one frame so the
            // next one draws the moved arrow.
            imNotice.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (imNotice != null) {
                        imNotice.getViewTreeObserver().removeOnPreDrawListener(this);
                        int width = imNotice.getMeasuredWidth();
                        imNotice.setLookPosition(width / 2);
                        Log.e(TAG, "onPreDraw() bbc>> ");
                    }
                    return false;
                }
            });
        }

        if (CaseSourceUtils.isThreeD(caseSource)) {
            /*--- 菜单问 + arrow 展示 + motionLayout  ---*/
            initFloatAskMenu();
        }

        // Like animation played by playLikeAnim from either bottom fragment's like callback.
        likeLottie = (LottieAnimationView) findView(R.id.like_lottie);
        likeLottie.setScale(0.35f);
    }

    /**
     * Only 3D sources build this menu. The MotionLayout touch listener returns false, so touches
     * still reach its children.
     */
    private void initFloatAskMenu() {
        floatAskCaseDetail = (TMUIRoundLinearLayout) findView(R.id.float_ask_case_detail);
        tvFloatAsk = (TMUIPingFangRegularTextView) findView(R.id.tv_ask_float_company_detail_activity);
        mIvArrowFloatAsk = findViewById(R.id.iv_arrow_float_ask);

        mMotionLayout = findViewById(R.id.ml_menu_bg);
        mMotionLayout.setOnTouchListener(((v, event) -> false));

        floatAskCaseDetail.setOnClickListener((v) -> {
            if (mMotionLayout == null) return;
            // While the button reads "提问" the click is reported as the ask menu, otherwise as the
            // current question; login is checked before handleIMJump.
            if ("提问".equals(tvFloatAsk.getText().toString())) {
                reportFloatAskMenu("appWidgetClick");
            } else {
                reportQuestionButton("appWidgetClick", mViewModel.data, tvFloatAsk.getText().toString());
            }
            LoginHelper.checkLoginWithListener(TCaseDetailActivity.this, new LoginHelper.LoginCheckListener() {
                @Override
                public void onCancelLogin() {
                }

                @Override
                public void onPassLoginCheck() {
                    handleIMJump();
                }
            });
        });
    }

    /**
     * "提问" is a placeholder and is sent as empty text; any other text is the question sent to the
     * chat.
     */
    private void handleIMJump() {
        if (tvFloatAsk == null) return;
        String content = tvFloatAsk.getText().toString();
        /*--- "提问" 文本无意义 ---*/
        if ("提问".equals(content)) content = "";
        goIM(content);
    }

    private void motionTransition(boolean end) {
        if (mMotionLayout == null) return;
        this.isTransitionStartStatus = end;

        if (this.isTransitionStartStatus) {
            mMotionLayout.transitionToStart();
            mIvArrowFloatAsk.animate().rotation(180);
        } else {
            mMotionLayout.transitionToEnd();
            mIvArrowFloatAsk.animate().rotation(0);

            if (ObjectUtil.isNotEmpty(floatMenuShowEventList)) {
                for (AppEvent event : floatMenuShowEventList) {
                    event.report();
                }
                floatMenuShowEventList = null;
            }
        }
    }

    private void motionTransition() {
        if (isTransitionStartStatus) reportFloatAskMenu("appWidgetClick");
        motionTransition(!isTransitionStartStatus);
    }

    private boolean isCompanyCoporation() {
        return CaseSourceUtils.isThreeDOrCompany(caseSource);
    }

    /**
     * Forwards whether the current status view type hides the action bar to whichever binder
     * exists.
     */
    @Override
    public void afterShowStatusView(int statusViewType) {
        boolean hideActionBar = isHideActionBarStatus(statusViewType);
        if (mScrollerListener != null) {
            mScrollerListener.afterShowStatusView(hideActionBar);
        }
        if (mScrollerListenerNew != null) {
            mScrollerListenerNew.afterShowStatusView(hideActionBar);
        }
    }

    /*处理底部点赞，评论，收藏显示*/
    class CaseCommentInputListener extends EmptyCommentViewListener {

        @Override
        public void onCommentDeleted(int position, String commentId) {
            mViewModel.data.praiseStatus = 1;
            mViewModel.data.likeNum += 1;
        }

        @Override
        public void onCommentLiked(int position, String commentId) {
            mViewModel.data.praiseStatus = 0;
            mViewModel.data.likeNum -= 1;
        }

        @Override
        public void onCommentReported(int position, String commentId) {

        }

        @Override
        public void onReplyAdded(int position, String commentId) {
            mCollectStateChange = !mCollectStateChange;
            mViewModel.data.isCollection = 1;
            mViewModel.data.collectNum += 1;
        }

        /**
         * Keeps the page's count and the data's count equal to the count reported by the comment
         * bar.
         */
        @Override
        public void onPageChanged(int commentNum) {
            mCommentNum = commentNum;
            mViewModel.data.commentNum = commentNum;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TsdkLogger.debugTagged("CaseDebug","\n");
        TsdkLogger.debugTagged("CaseDebug","\n");
        TsdkLogger.debugTagged("CaseDebug","==========进入页面=============");
        // ARouter.inject fills the @Autowired fields before anything reads them.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy; the @Subscribe methods receive events
        // only in between.
        EventDispatcher.getDefault().register(this);
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);

        initFullTransparentStatusBar();
        // parseExtras must run before setContentView because caseSource picks the layout.
        parseExtras();
        if (CaseSourceUtils.isThreeD(caseSource)) {
            setContentView(R.layout.house_case_activity_detail);
        } else {
            setContentView(R.layout.house_case_activity_detail_new);
        }

        // Shared-element mode is on when the caller passed a cover URL; the window animation is
        // turned off and the entry transition postponed until the fake cover has been drawn.
        isShareElement = getIntent() != null && ObjectUtil.isNotEmpty(getIntent().getStringExtra("image_url"));
        if (isShareElement) {
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            setShareElementEnterTransitionListener();

            postponeEnterTransition();
        }

        // Resizing for the soft keyboard keeps the comment input visible above it.
        if (getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // initData must run before initFlowCardManager, because getProviders builds
        // CaseDetailPresenter from mViewModel.
        initView();
        initData();
        initFlowCardManager();
        // Pushed onto the case stack here and popped in onDestroy.
        ActivityStack.ofCase().push(this);
    }

    /**
     * Builds the card list from the providers, the paging loader and first-load callbacks, the
     * list binding with the case-item track listener, and the recommendation click callback. Item
     * types up to 10 are recommendation cards and types above 10 are case content; each listener
     * filters on that split.
     */
    private void initFlowCardManager() {
        mFlowCardManager = FlowCardManager.from(this)
                .registerAndCoverProvider(getProviders())
                .setPagingRequestCallback(getCaseDetailRequestCallback(), getCaseDetailPagingCallback(), getCaseDetailPagingBuilder())
                .bindRecyclerView(mRecyclerView, layoutManager, getVisibleTrackListener())
                .setOnViewCallback(getCaseDetailViewCallback())
                .flowing();
        mFlowCardManager.setVisibleTrack(mRecyclerView, 90L, new FlowTrackListener<FlowCommonItem>() {
            @Override
            public void onTrack(View view, int position, FlowCommonItem t, FlowCardAdapter<FlowCommonItem> adapter) {

                int itemType = t.getItemType();

                // Each recommendation card reports its show event once, guarded by its hasReport
                // flag. The index is relative to the first recommendation: position 12 with
                // companyRecommendIndex 10 reports "2".
                if (itemType <= 10 && !t.hasReport) {
                    t.hasReport = true;
                    AppWidgetShowEvent.build()
                            .setPageUid(TCaseDetailActivity.class)
                            .setWidgetIndex(position - mViewModel.companyRecommendIndex + "")
                            .putAll(t.getReportBundle())
                            .report();
                }
            }

        });

        mFlowCardManager.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // These in-list buttons report their own "顶部" event, so notReportWithCommon is set to
            // stop the common click event from firing as well; the chat opens after login.
            // btn_online_ask2 reports "在线咨询" and the other "免费咨询".
            if (view.getId() == R.id.btn_online_ask || view.getId() == R.id.btn_online_ask2) {
                mViewModel.data.notReportWithCommon = true;
                if (view.getId() == R.id.btn_online_ask2) reportIMButton("appWidgetClick", "在线咨询");
                else reportIMButton("appWidgetClick", "免费咨询");
                /*判断登陆状态再进IM*/
                LoginHelper.checkLoginWithListener(TCaseDetailActivity.this, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        onIMAskButtonClicked(mViewModel.data);
                    }
                });
            }
        });
    }

    /**
     * Tracks exposure of case-content items (type above 10) by view id. Reaching the comment,
     * related, tag, recommend or ad sections sets bViewFinish, which later events report as
     * content_is_finish 1.
     */
    private FlowTrackListener<FlowCommonItem> getVisibleTrackListener() {
        return new FlowTrackListener<FlowCommonItem>() {
            @Override
            public void onTrack(View view, int position, FlowCommonItem t, FlowCardAdapter adapter) {
                int itemType = t.getItemType();

                if (itemType <= 10) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.id_head_content:
                        if (mViewModel == null || mViewModel.data == null) return;
                        // Header exposure is reported once per data object through bHasPointCell;
                        // designer sources use the designer cell uid and the rest the company cell
                        // uid.
                        if (!mViewModel.data.bHasPointCell) {
                            mViewModel.data.bHasPointCell = true;
                            AppEvent build;
                            if (CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource)) {
                                build = CaseTrackUtils.buildCaseShowEvent(mViewModel.data)
                                        .setWidgetUid("designer_info_cell")
                                        .putString("designer_type", "t8t_designer")
                                        .putInt("designer_id", mViewModel.data.designerId);
                            } else {
                                build = CaseTrackUtils.buildCaseShowEvent(mViewModel.data)
                                        .setWidgetUid("cmp_info_cell");
                            }
                            build.report();
                        }
                        break;
                    case R.id.house_case_detail_item_question:
                        if (mViewModel == null || mViewModel.data == null) return;
                        AppWidgetShowEvent.build()
                                .putString("widget_uid", "qa_card")
                                .putInt("case_id", mViewModel.data.caseId)
                                .putString("case_type", CaseTrackUtils.getCaseType(mViewModel.data.caseSource))
                                .report();
                        break;
                    case R.id.commentLayout:
                    case R.id.relativeViewLayout:
                    case R.id.txt_tag:
                    case R.id.recommendLayout:
                        bViewFinish = true;
                        break;
                    case R.id.ad_layout:
                        bViewFinish = true;

                        // The ad is reported once, using the first middle ad's first picture; a
                        // null id or URL is sent as an empty string.
                        if (!mViewModel.data.bHasPointAd && mViewModel.mMiddleAdEntities != null && !mViewModel.mMiddleAdEntities.isEmpty()) {
                            mViewModel.data.bHasPointAd = true;


                            AdEntity adEntity = mViewModel.mMiddleAdEntities.get(0);
                            AppWidgetShowEvent.build()
                                    .putString("widget_uid", "case_detail_ad_btn")
                                    .putString("ad_type", "ad")
                                    .putString("ad_id", adEntity.getAdPicture(0).getAdId() != null ? adEntity.getAdPicture(0).getAdId() : "")
                                    .putString("ad_src", adEntity.getAdPicture(0).getPicUrl() != null ? adEntity.getAdPicture(0).getPicUrl() : "")
                                    .report();
                        }
                        break;
                    case R.id.image:
                        // Picture items are zone data: a positive oldAid is used as the id with
                        // type "des_photo", otherwise pid with type "photo". Example: oldAid 0 and
                        // pid 55 report 55 as "photo".
                        TCaseDetailItemType itemData = (TCaseDetailItemType) mFlowCardManager.getAdapter().getData().get(position);
                        TCaseDetail.BodyContentBean.ZoneDataBean bd = (TCaseDetail.BodyContentBean.ZoneDataBean) itemData;
                        int aId = bd.oldAid > 0 ? bd.oldAid : bd.pid;
                        CaseTrackUtils.reportPhotoShow(getContentIsFinish(),
                                getGetCurrentPositionRatio(),
                                aId,
                                mViewModel.data,
                                bd.oldAid > 0 ? "des_photo" : "photo");
                        break;
                    case R.id.house_case_detail_new_item_designer:
                        // Designer and free-design exposures each report once per data object
                        // through hasShowDesigner and hasShowFreeDesign; the free-design one also
                        // needs designerBtn 1.
                        if (!mViewModel.data.hasShowDesigner) {
                            AppWidgetShowEvent.build()
                                    .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                                    .setWidgetUid("case_designer_btn")
                                    .putString("cmp_type", "cmp")
                                    .putInt("cmp_id", mViewModel.data.companyId)
                                    .putString("cmp_name", TextUtils.isEmpty(mViewModel.data.shortName) ? mViewModel.data.companyName : mViewModel.data.shortName)
                                    .putInt("case_id", mViewModel.data.caseId)
                                    .putString("case_title", mViewModel.data.title)
                                    .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                                    .putInt("designer_id", mViewModel.data.designerId)
                                    .putString("designer_type", "designer")
                                    .report();

                            mViewModel.data.hasShowDesigner = true;
                        }
                        /*--- 免费设计 ---*/
                        if (mViewModel.data.designerBtn == 1 && !mViewModel.data.hasShowFreeDesign) {
                            AppWidgetShowEvent.build()
                                    .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                                    .setWidgetUid("free_design_btn")
                                    .putString("cmp_type", "cmp")
                                    .putInt("cmp_id", mViewModel.data.companyId)
                                    .putString("cmp_name", TextUtils.isEmpty(mViewModel.data.shortName) ? mViewModel.data.companyName : mViewModel.data.shortName)
                                    .putInt("case_id", mViewModel.data.caseId)
                                    .putString("case_title", mViewModel.data.title)
                                    .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                                    .report();

                            mViewModel.data.hasShowFreeDesign = true;
                        }
                }
            }
        };
    }

    /**
     * A page size of Integer.MAX_VALUE with full-page checking makes paging treat the case as a
     * single page; the loader ignores the page index and size anyway.
     */
    private PagingConfig.Builder getCaseDetailPagingBuilder() {
        return PagingConfig.builder()
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .setPageSize(Integer.MAX_VALUE);
    }

    private FlowPageLoader getCaseDetailRequestCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(int pageIndex, int pageSize, PagingManager pagingManager, FlowCardAdapter adapter) {
                // Every page request reloads the whole case; results return through the
                // ViewModel's LiveData and reach the manager in initData, not through
                // pagingManager here.
                mViewModel.getCaseData(TCaseDetailActivity.this, mCaseId, caseSource, showMenuShopTreasure, isFromDSOIM());
            }
        };
    }

    private FirstLoadListener getCaseDetailPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadEmpty() {
                showEmptyView();
            }

            @Override
            public void onFirstLoadFail() {
                TsdkLogger.errorTagged("TCaseDetail"," onFirstLoadFail  showNetErrorView()  .....");
                showNetErrorView();
            }

            @Override
            public void onFirstLoadSuccess() {
                // When a cover position is set, the normal view is held back until the list has
                // scrolled to it in the code 4 handler, so the top is not shown first.
                if (mViewModel.getContentCoverPosition() < 0) {
                    showNormalView();
                }
            }
        };
    }

    private FlowClickListener<FlowCommonItem> getCaseDetailViewCallback() {
        return new FlowClickListener<FlowCommonItem>() {

            @Override
            public void onItemClick(FlowCommonItem t, int arg1, FlowCardAdapter adapter) {
                int itemType = t.getItemType();

                if (itemType > 10) {
                    return;
                }
                // Recommendation cards only; case items return above. Integer.parseInt throws
                // NumberFormatException on non-numeric id or source text. The click opens another
                // detail page and reports with the same relative index as the show event.
                int caseId = Integer.parseInt(t.getContent().getId());
                int caseType = Integer.parseInt(t.getContent().getCaseSource());
                start(TCaseDetailActivity.this, caseId, caseType);
                AppWidgetClickEvent.build()
                        .setPageUid(TCaseDetailActivity.class)
                        .setWidgetIndex((arg1 - mViewModel.companyRecommendIndex) + "")
                        .putInt("content_is_finish", getContentIsFinish())
                        .putString("content_position", getGetCurrentPositionRatio())
                        .putAll(t.getReportBundle())
                        .report();
            }

            @Override
            public void onInteractionClick(FlowCommonItem data, int position, FlowCardAdapter adapter) {

            }
        };
    }

    /**
     * Builds the presenter from mViewModel, so mViewModel must already exist. Each case provider
     * is wrapped in FullSpanFlowProvider to span both columns; UiTypeEnum providers are created
     * through their no-argument constructors and added unwrapped, and one that fails to construct
     * is logged and left out.
     */
    private List<BaseItemProvider> getProviders() {
        List<BaseItemProvider> providers = new ArrayList<>();
        mItemClickListener = new CaseDetailPresenter(mViewModel, this);

        // Both banner providers are registered and both selection callbacks write isShowVideo, and
        // playVideo, pauseVideo and releaseVideo call both of them.
        bannerPreviewProvider = new CaseDetailBannerProvider((CaseDetailPresenter) mItemClickListener, this.coverId);
        bannerPreviewProvider.setListener(new CaseDetailBannerProvider.OnBannerSelectedListener() {
            @Override
            public void onBannerSelected(int position, boolean isVideo) {
                isShowVideo = isVideo;
            }
        });
        providers.add(new FullSpanFlowProvider(bannerPreviewProvider, true));

        bannerPreviewProviderNew = new BannerPreviewProvider(mItemClickListener, this.coverId);
        bannerPreviewProviderNew.setSelectListener(new BannerPreviewProvider.OnBannerSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isVideo) {
                isShowVideo = isVideo;
            }
        });
        providers.add(new FullSpanFlowProvider(bannerPreviewProviderNew, true));

        CompanyAskProvider companyAskProvider = new CompanyAskProvider(mItemClickListener);
        providers.add(new FullSpanFlowProvider(companyAskProvider, true));

        CaseFeedbackProvider caseFeedbackProvider = new CaseFeedbackProvider();
        providers.add(new FullSpanFlowProvider(caseFeedbackProvider, true));

        CaseDetailAdProvider caseDetailAdProvider = new CaseDetailAdProvider(mItemClickListener);
        providers.add(new FullSpanFlowProvider(caseDetailAdProvider, true));

        DesignerItemProvider designerItemProvider = new DesignerItemProvider(cpcAdKey, mItemClickListener);
        designerItemProvider.setDesignerListener(btnClickCallback);
        providers.add(new FullSpanFlowProvider(designerItemProvider, true));

        CaseDetailHeadProvider caseDetailHeadProvider = new CaseDetailHeadProvider(mItemClickListener, isFromDSOIM());
        providers.add(new FullSpanFlowProvider(caseDetailHeadProvider, true));
        WelnoVikDetailProvider welnoVikDetailProvider = new WelnoVikDetailProvider(mItemClickListener, isFromDSOIM(), mCaseId, caseSource);
        providers.add(new FullSpanFlowProvider(welnoVikDetailProvider, true));

        PublishRequest zoneCellProvider = new PublishRequest(mItemClickListener, this, mCaseId, caseSource);
        providers.add(new FullSpanFlowProvider(zoneCellProvider, true));

        DetailModuleProvider detailModuleProvider = new DetailModuleProvider(mItemClickListener);
        providers.add(new FullSpanFlowProvider(detailModuleProvider, true));

        TagItemProvider tagItemProvider = new TagItemProvider();
        providers.add(new FullSpanFlowProvider(tagItemProvider, true));

        QuestionAndAnswerProvider questionAndAnswerProvider = new QuestionAndAnswerProvider();
        providers.add(new FullSpanFlowProvider(questionAndAnswerProvider, true));

        CaseDetailShareProvider caseDetailShareProvider = new CaseDetailShareProvider(mItemClickListener);
        providers.add(new FullSpanFlowProvider(caseDetailShareProvider, true));

        ThreeDItemProvider threeDItemProvider = new ThreeDItemProvider(mItemClickListener);
        providers.add(new FullSpanFlowProvider(threeDItemProvider, true));

        for (Class baseItemProvider : UiTypeEnum.getAllProvider()) {
            try {
                BaseItemProvider base = (BaseItemProvider) baseItemProvider.getConstructor(null).newInstance(null);
                providers.add(base);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return providers;
    }

    @Override
    protected void onStop() {

        super.onStop();
        // The helper's lifecycle observer is removed only when the page is finishing; a stop for
        // any other reason keeps it attached.
        if (isFinishing() && helper != null) getLifecycle().removeObserver(helper);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        // Shows the loading view and creates the chrome fader before the ViewModel. The observers
        // below turn each response into UI: counts into the bottom fragment, list states into the
        // card list, activity and bonus data into the boost buttons, questions into the ask menu
        // and the send result into finishing the page.
        showLoadView();
        initChromeFader();

        mViewModel = ViewModelProviders.of(this).get(TCaseDetailViewModel.class);
        mViewModel.setContentCoverId(contentCoverId);
        mViewModel.setFromDSOIM(isFromDSOIM());
        mViewModel.selectedCityId = selectedCityId;

        mViewModel.getCommentNum().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer commentNum) {
                // A null count becomes 0; hidden fragments are left untouched.
                mCommentNum = commentNum == null ? 0 : commentNum;
                if (mViewModel.data != null) {
                    mViewModel.data.commentNum = mCommentNum;
                }
                if (mBottomCommentFragment2 != null && !mBottomCommentFragment2.isHidden()) {
                    mBottomCommentFragment2.setCommentCount(mCommentNum);
                }
                if (mBottomCommentFragment != null && !mBottomCommentFragment.isHidden()) {
                    mBottomCommentFragment.setCommentCount(mCommentNum);
                }
            }
        });

        mViewModel.getCollectNum().observe(this, new Observer<TInterActionObjInfo>() {
            @Override
            public void onChanged(@Nullable TInterActionObjInfo bean) {
                // Each existing fragment gets a tracking bundle and the counts. The comment count
                // keeps the larger of the local and server values, so local 5 and server 0 give 5;
                // the object id is the company id when positive, otherwise the designer id.
                if (bean != null) {
                    if (mBottomCommentFragment2 != null) {
                        Bundle b = new Bundle();
                        b.putString("case_title", title);
                        b.putInt("content_is_finish", getContentIsFinish());
                        b.putString("content_position", getGetCurrentPositionRatio());
                        if (!isDesigner()) {
                            b.putString("cmp_id", mViewModel != null && mViewModel.data != null ? "" + mViewModel.data.companyId : "");
                            b.putString("cmp_title", mViewModel != null && mViewModel.data != null ? mViewModel.data.companyName : "");
                            b.putString("cmp_type", "cmp");
                            PageReferrerTracker.addPageReferrer(b);
                        }
                        /*  兼容 评论数为 0的情况*/
                        if (mViewModel.data != null) {
                            mViewModel.data.commentNum = Math.max(mCommentNum, bean.commentNum);
                            mViewModel.data.collectNum = bean.collectNum;
                            mViewModel.data.isCollection = bean.collectStatus;
                            mViewModel.data.praiseStatus = bean.praiseStatus;
                            mViewModel.data.likeNum = bean.praiseNum;
                        }
                        mBottomCommentFragment2.setPointInfo(TCaseDetailActivity.class.getCanonicalName(),
                                "case_type", CaseTrackUtils.getCaseType(caseSource), "case_id", b);
                        String objectId = String.valueOf(mViewModel.data.companyId > 0 ? mViewModel.data.companyId : mViewModel.data.designerId);
                        mBottomCommentFragment2.setObjectInformation(objectId,
                                caseId, bean.collectStatus == 1, Math.max(mCommentNum, bean.commentNum), bean.collectNum,
                                bean.praiseNum, bean.praiseStatus == 1, CaseSourceUtils.getSourceName(caseSource), cover);
                    }
                    if (mBottomCommentFragment != null) {
                        Bundle b = new Bundle();
                        b.putString("case_title", title);
                        b.putInt("content_is_finish", getContentIsFinish());
                        b.putString("content_position", getGetCurrentPositionRatio());
                        if (!isDesigner()) {
                            b.putString("cmp_id", mViewModel != null && mViewModel.data != null ? "" + mViewModel.data.companyId : "");
                            b.putString("cmp_title", mViewModel != null && mViewModel.data != null ? mViewModel.data.companyName : "");
                            b.putString("cmp_type", "cmp");
                            PageReferrerTracker.addPageReferrer(b);
                        }
                        if (mViewModel.data != null) {
                            mViewModel.data.commentNum = Math.max(mCommentNum, bean.commentNum);
                            mViewModel.data.collectNum = bean.collectNum;
                            mViewModel.data.isCollection = bean.collectStatus;
                            mViewModel.data.praiseStatus = bean.praiseStatus;
                            mViewModel.data.likeNum = bean.praiseNum;
                        }
                        mBottomCommentFragment.setPointInfo(TCaseDetailActivity.class.getCanonicalName(), "case_type", CaseTrackUtils.getCaseType(caseSource), "case_id", b);
                        String objectId = String.valueOf(mViewModel.data.companyId > 0 ? mViewModel.data.companyId : mViewModel.data.designerId);
                        mBottomCommentFragment.setObjectInformation(objectId, caseId, bean.collectStatus == 1, Math.max(mCommentNum, bean.commentNum), bean.collectNum,
                                bean.praiseNum, bean.praiseStatus == 1, CaseSourceUtils.getSourceName(caseSource), cover);
                    }


                }
            }
        });

        mViewModel.getListLiveData().observe(this, new Observer<TCaseDetailViewModel.ResultState<List<TCaseDetailItemType>>>() {
            @Override
            public void onChanged(@Nullable TCaseDetailViewModel.ResultState<List<TCaseDetailItemType>> it) {
                if (it != null) {
                    // Handled codes: 2 shows the network error view and hides the bottom bar, 1
                    // shows the bottom bar, 4 shows the loaded case, 7 refreshes item 1, 6
                    // announces an inserted ad, 5 refreshes the last item; other codes are
                    // ignored.
                    switch (it.code) {
                        case 2:
                            TsdkLogger.errorTagged("TCaseDetail","   onChanged listStatus msg :"+it.message);
                            showNetErrorView();
                            if (mBottomCommentFragment2 != null) {
                                mBottomCommentFragment2.getRootContainer().setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            findViewById(R.id.bottom_comment_fragment).setVisibility(View.VISIBLE);
                            if (mBottomCommentFragment2 != null) {
                                mBottomCommentFragment2.getRootContainer().setVisibility(View.VISIBLE);
                            }
                            break;
                        case 4:
                            TCaseDetail caseDetail = mViewModel.data;
                            if (caseDetail != null) {
                                TsdkLogger.debugTagged("CaseDebug","==========notifyDetailData=============");
                                notifyDetailData(caseDetail);
                                // listLoaded keeps a repeated code 4 from appending the case items
                                // a second time.
                                if (!mViewModel.listLoaded) {
                                    TsdkLogger.debugTagged("CaseDebug","==========信息流加载案例数据=============");
                                    mFlowCardManager.onPagingLoadSuccess(it.data);
                                    mViewModel.listLoaded = true;
                                }
                                mRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        layoutManager.setScrollEnabled(true);
                                    }
                                }, 100);
                                // A content cover position is scrolled to after layout and only
                                // then is the normal view shown, matching the deferral in
                                // onFirstLoadSuccess.
                                if (mViewModel.getContentCoverPosition() >= 0) {
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollToCoverPosition(mViewModel.getContentCoverPosition());
                                            showNormalView();
                                        }
                                    });
                                }
                                // The return value is discarded; the call fills currentViewRatio
                                // and pushes it into the bottom fragment.
                                getGetCurrentPositionRatio();
                                try {
                                    // Failures while opening the comment page are caught and
                                    // printed so they do not stop the rest of this state.
                                    String authorId = String.valueOf(mViewModel.data.companyId > 0 ? mViewModel.data.companyId : mViewModel.data.designerId);
                                    showCommentPage(positionCommentId, mCaseId, CaseSourceUtils.getSourceName(caseSource),
                                            "case_type", CaseTrackUtils.getCaseType(caseSource),
                                            "case_id", null, authorId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (caseDetailPicMenu != null) {
                                caseDetailPicMenu.setVisibility(View.INVISIBLE);
                            }
                            break;

                        case 7:
                            // More than two items are required before item 1 is refreshed.
                            if (mFlowCardManager.getAdapter().getItemCount() > 2) {
                                mFlowCardManager.getAdapter().notifyItemChanged(1);
                            }
                            break;

                        case 6:
                            // Source 3 inserts at the ViewModel's adIndex; other sources look up
                            // adItem and skip the notification when indexOf returns -1.
                            if (caseSource == 3) {
                                mFlowCardManager.getAdapter().notifyItemInserted(mViewModel.adIndex);
                            } else {
                                int position = mFlowCardManager.getAdapter().getData().indexOf(mViewModel.adItem);
                                if (position > -1) {
                                    mFlowCardManager.getAdapter().notifyItemInserted(position);
                                }
                            }
                            break;

                        case 5:
                            // Example: with 30 items, position 29 is refreshed.
                            int staffPosition = mFlowCardManager.getAdapter().getItemCount() - 1;
                            mFlowCardManager.getAdapter().notifyItemChanged(staffPosition);
                            break;
                    }
                }
            }
        });

        mViewModel.getRecommendData().observe(this, new Observer<List<FlowCommonItem>>() {
            @Override
            public void onChanged(List<FlowCommonItem> flowCommonItems) {
                TsdkLogger.debugTagged("CaseDebug","==========推荐列表数据加载至信息流=============");
                // Recommendations are appended once; recommendLoaded blocks later emissions.
                if (!mViewModel.recommendLoaded) {
                    mFlowCardManager.onPagingLoadSuccess(flowCommonItems);
                    mViewModel.recommendLoaded = true;
                }
            }
        });

        // 活动
        mViewModel.getActiveLiveModel().observe(this, (bean) -> {
            // Stores status, route and countdown and restyles the buttons; if a login from the
            // boost button is pending, it jumps now that the route is known and clears the flag.
            TsdkLogger.debugTagged("CaseDebug","==========活动接口返回=============");
            if (bean == null) return;

            /*---0.处理活动状态---*/
            mBoostStatus = bean.iconStatus;
            /*---1.活动页面路由---*/
            boostPageRouter = bean.routerUrl;
            /*---2.处理倒计时---*/
            mBoostCountDown = bean.countdown;
            /*---3.更新按钮UI---*/
            setBoostButtonStyle(bean.coins);

            /*---处理点击后 进入活动页面动作---*/
            if (needReenterActivePage) {
                jumpBoostPage();
                if (needReenterActivePage) needReenterActivePage = false;
            }
        });

        // 返回活动奖励
        mViewModel.getActiveBonusLiveModel().observe(this, (bean) -> {
            // The bonus arrives after the countdown finishes; status becomes 1 so the next boost
            // click opens the activity page.
            if (bean == null) return;

            mBoostStatus = 1;
            setBoostButtonStyle(bean.bonus);
            showBoostBonusToast(bean.tips);
            isCountingDown = false;
        });

        // 问列表
        mViewModel.getQuestionData().observe(this, (data) -> {
            TsdkLogger.debugTagged("CaseDebug","==========提问列表接口返回=============");
            // Kept in the public mQuestionList and drawn by setFloatAskMenu.
            mQuestionList = data;
            setFloatAskMenu(data);
        });

        // 转发到设计师
        mViewModel.getSendCaseLiveData().observe(this, (kv) -> {
            if (kv == null) return;

            // Code 1 returns RESULT_OK and finishes, 2 asks to retry, others do nothing.
            switch (kv.code) {
                case 1:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;

                case 2:
                    ToastUtils.show("请重试~");
                    break;
                default:
            }
        });
    }

    /**
     * After 1 s, false puts the first question on the button, shows the arrow and reports the
     * show, while true resets to "提问"; either way the width then animates to the new text.
     */
    private void playAskButtonAnim(boolean two) {
        TBaseModuleApplication.post(() -> {
            if (tvFloatAsk == null || mIvArrowFloatAsk == null) return;

            if (two) resetAskButton();
            else {
                tvFloatAsk.setText(mFirstQuestion);
                mIvArrowFloatAsk.setVisibility(View.VISIBLE);
                reportQuestionButton("appWidgetShow", mViewModel.data, tvFloatAsk.getText().toString());
            }

            playIMTextChangedAnim();
        }, 1000L);
    }

    /**
     * Same as playAskButtonAnim but after 150 ms and without a report, used by prePlayIMAnim to
     * prime the widths.
     */
    private void playAskButtonAnimReady(boolean two) {
        TBaseModuleApplication.post(() -> {
            if (tvFloatAsk == null || mIvArrowFloatAsk == null) return;
            if (two) resetAskButton();
            else {
                tvFloatAsk.setText(mFirstQuestion);
                mIvArrowFloatAsk.setVisibility(View.VISIBLE);
            }
            playIMTextChangedAnim();
        }, 150L);
    }

    /**
     * Changes the text only when it is not already "提问", hiding the arrow at the same time.
     */
    private void resetAskButton() {
        if (tvFloatAsk == null) return;
        if (!"提问".equals(tvFloatAsk.getText().toString())) {
            tvFloatAsk.setText("提问");
            mIvArrowFloatAsk.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Animates the width to the measured content width when a question shows, or back to
     * mIMDefaultWidth for "提问". With default 200 px and a 480 px question, the button grows from
     * 200 to 480; the first animation fixes its start at the default width.
     */
    private void playIMTextChangedAnim() {
        if (floatAskCaseDetail == null) return;

        boolean isAsk = "提问".equals(tvFloatAsk.getText().toString());

        if (!isAsk) mIMContentWidth = getIMButtonRealWidth();

        TsdkLogger.debugTagged("TCaseDetailActivity", "playIMTextChangedAnim  ====>> widthDefault :" + mIMDefaultWidth + " , widthContent:" + mIMContentWidth);

        final SizeAnimation animation = new SizeAnimation(floatAskCaseDetail, !isAsk ? mIMContentWidth : mIMDefaultWidth);
        if (isFirstLoadAnim) {
            animation.fixedWidth = mIMDefaultWidth;
        }
        animation.setDuration(200);
        floatAskCaseDetail.startAnimation(animation);

        isFirstLoadAnim = false;
    }

    /**
     * Shows the ask button and rebuilds the question menu when plan A is active, the list is
     * non-empty and the page is not in the DSOIM flow; otherwise hides the button. Each call
     * clears and re-inflates the cells, numbering them from 0, and replaces the queued show
     * events.
     */
    private void setFloatAskMenu(List<TFeedbackDialogBean.FeedbackContent> data) {
        /*--- 浮窗类型判断，浮窗展示埋点上报 ---*/
        if (floatAskCaseDetail == null) return;

        /* 每次接口返回先抓取原始文字*/
        if (data != null && data.size() > 0) {
            // mFirstQuestion is updated even when the button ends up hidden, so the plan B bubble
            // can still use it.
            mFirstQuestion = data.get(0).content;
        }

        if (!isPlanB() && !ObjectUtil.isEmpty2(data) && !isFromDSOIM()) {
            if ("提问".equals(tvFloatAsk.getText().toString())) reportFloatAskMenu("appWidgetShow");
            else
                reportQuestionButton("appWidgetShow", mViewModel.data, tvFloatAsk.getText().toString());

            floatAskCaseDetail.setVisibility(View.VISIBLE);

            /*--- 可见后获取初始宽度 ---*/
            TBaseModuleApplication.post(() -> {
                // The default width is read 400 ms later, after the newly visible button has been
                // laid out; reading it at once could return a width from before that layout.
                mIMDefaultWidth = floatAskCaseDetail.getMeasuredWidth();
                prePlayIMAnim();
            }, 400L);

            ViewGroup flMenuLayout = findViewById(R.id.ll_menu_container);
            flMenuLayout.removeAllViews();

            floatMenuShowEventList = new ArrayList<>();

            int index = 0;
            LayoutInflater inflater = LayoutInflater.from(this);
            for (TFeedbackDialogBean.FeedbackContent feedbackContent : data) {
                feedbackContent.index = index;
                View cell = inflater.inflate(R.layout.item_ask_float_menu, null);
                TextView tvContent = cell.findViewById(R.id.tv_content_ask_float);
                tvContent.setText(feedbackContent.content);

                cell.setOnClickListener(view -> {
                    /*--- 点击后 发送问题到 IM  && 点击上报 ---*/
                    if (CaseSourceUtils.isDesignerSource(caseSource)) { // 设计师源
                        // A tapped question becomes the chat's text: designer sources open a
                        // designer chat with page info for identification types 11 and 6, others a
                        // company QA chat with the first customer id, or 0 when the list is empty.
                        // The tap is then reported with the cell's index.
                        int identificationType = mViewModel.data.identificationType;
                        String pageInfo = identificationType == 11 || identificationType == 6 ? buildSourcePageInfo(mViewModel.data) : null;
                        CaldaBexHelper.startDesignerPrivateChatWithText2(mViewModel.data.authorAccountId, ReportTypeCodes.reportCodeSeven, null, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                                SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA,
                                pageInfo, feedbackContent.content);

                    } else { // 公司源
                        CaldaBexHelper.startCompanyQAPrivateChat2("" + mViewModel.data.companyId,
                                ObjectUtil.isEmpty2(mViewModel.data.customerIds) ? 0 : mViewModel.data.customerIds.get(0),
                                mViewModel.data.companyName,
                                ReportTypeCodes.reportCodeThree, null, null, SimplePageHandler.getLastPageNode().pageId,
                                SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, feedbackContent.content);
                    }

                    reportFloatMenuItem("appWidgetClick", feedbackContent.content, "" + feedbackContent.index);
                });
                // Show events are queued here rather than reported.
                floatMenuShowEventList.add(
                        AppWidgetShowEvent.build()
                                .setWidgetUid("case_ask_window")
                                .setWidgetTitle(feedbackContent.content)
                                .setWidgetIndex("" + feedbackContent.index)
                                .putString("case_id", "" + mViewModel.data.caseId)
                                .putString("case_title", mViewModel.data.title)
                                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                );

                flMenuLayout.addView(cell);
                index++;
            }
        } else {
            floatAskCaseDetail.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the bubble when asked to or when there is no question; otherwise shows the question
     * prefixed by two spaces, with a debounced click that opens the chat with that text.
     */
    private void setImNoticeVisible(boolean visible) {
        if (imNotice == null) return;

        if (!visible || TextUtils.isEmpty(mFirstQuestion)) {
            imNotice.setVisibility(View.GONE);
            return;
        }

        imNotice.setVisibility(View.VISIBLE);
        imNotice.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                goIM(mFirstQuestion);
            }
        });

        TextView tvNotice = (TextView) imNotice.findViewById(R.id.tv_notice);
        if (tvNotice != null) {
            tvNotice.setText("  " + mFirstQuestion);
        }
    }

    @Override
    protected void onResume() {
        // The chrome fader is attached before super.onResume and detached in onPause, so drag
        // callbacks only reach a resumed page.
        mDragFrameLayout.addListener(chromeFader);
        super.onResume();
        isResume = true;

        playVideo();

        // Before data loads caseId is 0 and the request is skipped, since notifyDetailData makes
        // the first one; later resumes refresh the activity state.
        if (caseId != 0 && caseSource != 0) {
            mViewModel.getActiveData(this, caseId, caseSource);
        }
        mViewModel.onResume();

    }

    @Override
    protected void onPause() {
        mDragFrameLayout.removeListener(chromeFader);
        super.onPause();
        isResume = false;
        if (mTVideoSlidePlayer != null) {
            mTVideoSlidePlayer.pause();
            isPlaying = false;
        }
        pauseVideo();

        // An unfinished countdown is cancelled, its ring hidden and isCountingDown cleared, so the
        // user must tap again; CountDownTimer.start then begins from the full duration.
        if (mBoostCountDownTimer != null) {
            mCountDownProgressView.setVisibility(View.GONE);
            mBoostCountDownTimer.cancel();
            isCountingDown = false;
        }

        setImNoticeVisible(false);
    }

    @Override
    protected void onDestroy() {
        // Video and the case-stack entry are released before super.onDestroy, and
        // followReqCallback is nulled.
        releaseVideo();
        ActivityStack.ofCase().pop();
        MSTShareHelper.getInstance().clean();
        EventDispatcher.getDefault().unregister(this);
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
        followReqCallback = null;
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
        ScreenShotShare.release();
        super.onDestroy();
    }

    public TCaseDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 1 once any closing section has been exposed, else 0.
     */
    public int getContentIsFinish() {
        return bViewFinish ? 1 : 0;
    }

    /**
     * Computes the ratio on first use, so callers get a value even before the list has settled
     * once.
     */
    public String getGetCurrentPositionRatio() {
        if (TextUtils.isEmpty(currentViewRatio)) {
            return findViewRatio();
        }
        return currentViewRatio;
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {
        // The base class may ask for this root before initView has stored the list, so it looks
        // the list up itself.
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.id_list);
        }
        return mRecyclerView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any click before data loads only shows a toast; afterwards only a click on the root view
        // hides the keyboard.
        if (mViewModel.data == null) {
            ToastUtils.show("操作失败,请稍后再试");
            return;
        }
        if (id != R.id.cl_float_btn && id == R.id.root_view) {
            InputMethodHelper.hideKeyboardForFocus(this);
        }
    }

    private void onToolBarClick() {
        if (mItemClickListener != null && mViewModel != null && mViewModel.data != null) {
            if (isDesigner()) {
                mItemClickListener.openDesignerDetail(mViewModel.data.designerId, "designer_name_btn");
            } else {
                mItemClickListener.openCompanyDetail(mViewModel.data.companyId, "cmp_name_btn");
            }
        }
    }

    @Override
    public void onBackClick() {
        // Goes to the stay dialog when checkStayDialog allows, otherwise finishes with the
        // transition; onBackPressed follows the same rule.
        if (checkStayDialog()) {
            showStayDialog();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        if (checkStayDialog()) {
            showStayDialog();
        } else {
            finishActivity();
        }
    }

    /**
     * A double tap forwards a collect action to whichever bottom fragment exists.
     */
    public void onDoubleClick() {
        if (mBottomCommentFragment2 != null) {
            mBottomCommentFragment2.setCollect();
        }
        if (mBottomCommentFragment != null) {
            mBottomCommentFragment.setCollectStatus();
        }
    }

    /**
     * Builds the source card sent with a chat: module code and case id as extra JSON, the
     * non-empty city, house type, budget and area joined by "|" with the last separator trimmed,
     * and a deep link to this page. Example: city "A", empty house type, budget "B", area "C" give
     * "A|B|C"; all empty give "".
     */
    public String buildSourcePageInfo(TCaseDetail tCaseDetail) {
        Map<String, Object> extJsonObject = new HashMap<>();
        extJsonObject.put("case_type", tCaseDetail.getModuleCode());
        extJsonObject.put("case_id", tCaseDetail.caseId);

        StringBuilder cityInfo = new StringBuilder();
        if (!TextUtils.isEmpty(tCaseDetail.city)) {
            cityInfo.append(tCaseDetail.city).append("|");
        }
        if (!TextUtils.isEmpty(tCaseDetail.houseType)) {
            cityInfo.append(tCaseDetail.houseType).append("|");
        }
        if (!TextUtils.isEmpty(tCaseDetail.budget)) {
            cityInfo.append(tCaseDetail.budget).append("|");
        }

        if (!TextUtils.isEmpty(tCaseDetail.area)) {
            cityInfo.append(tCaseDetail.area).append("|");
        }

        String info = cityInfo.toString();
        if (cityInfo.length() > 0 && info.endsWith("|")) {
            info = info.substring(0, info.length() - 1);
        }

        String caseUrl = "decorhub://hubrouter/welnovik/case/detail/act?caseId=" + tCaseDetail.caseId + "&type=" + tCaseDetail.caseSource;
        return TCaldaBexActivity.buildSourcePageInfo(tCaseDetail.coverPic, tCaseDetail.title, info, 1, caseUrl, extJsonObject);
    }

    /**
     * Deep link to this page with the menu on, caseSource as type and the loaded caseId, which is
     * 0 before data loads.
     */
    public String getCaseRouter() {
        return "decorhub://hubrouter/welnovik/case/detail/act?showMenu=1&type=" + caseSource + "&caseId=" + caseId;
    }

    /**
     * Joins the non-empty house type, budget and style with " | ", so "H", "", "S" give "H | S";
     * null data gives "".
     */
    private String getMessageContent(TCaseDetail caseDetail) {
        if (caseDetail == null) return "";
        List<String> arrays = new ArrayList<>();
        if (!TextUtils.isEmpty(caseDetail.houseType)) arrays.add(caseDetail.houseType);
        if (!TextUtils.isEmpty(caseDetail.budget)) arrays.add(caseDetail.budget);
        if (!TextUtils.isEmpty(caseDetail.style)) arrays.add(caseDetail.style);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < arrays.size(); i++) {
            content.append(arrays.get(i));
            if (i != arrays.size() - 1) content.append(" | ");
        }
        return content.toString();
    }

    public boolean isDesigner() {
        return CaseSourceUtils.isDesignerSource(caseSource);
    }

    /**
     * True only for an EditText touched outside its vertical band, for example a field from y 1500
     * to 1600 and a touch at y 800. A null focus or any other view gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int top = location[1], bottom = top + v.getHeight();
            int screenWidthHeight[] = DisplayUtils.getScreenSize(this);
            return !(event.getX() > 0 && event.getX() < screenWidthHeight[0] && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN while TCommentInputFragment2 is visible. After asking it to close
        // the keyboard, the touch is swallowed if the keyboard is still up, so the tap that
        // dismisses it does not also act on the page.
        if (mBottomCommentFragment2 != null && !mBottomCommentFragment2.isHidden() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                mBottomCommentFragment2.closeKeyBroad();
                if (KeyboardUtils.isSoftInputVisible(TCaseDetailActivity.this)) return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Expects a non-empty array; here it has one entry per span.
     */
    private int findMax(int[] paramArray) {
        int max = paramArray[0];
        for (int value : paramArray) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private String findViewRatio() {
        // The ratio is also pushed, with content_is_finish, into whichever bottom fragment exists
        // so its own events carry the latest reading position.
        int[] findPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findLastVisibleItemPositions(findPositions);
        int findMaxPosition = findMax(findPositions);

        currentIndex = findMaxPosition;

        // The ratio is the last visible index over the last index. Example: index 15 of 21 items
        // gives 15/20 = 0.75, rounded half-up to 2 places and capped at 1.00. With a single item,
        // count is 0 and the ratio is taken as 0.
        int count = mFlowCardManager.getAdapter().getItemCount() - 1;
        BigDecimal bigDecimal = new BigDecimal(count == 0 ? 0f : (float) currentIndex / count).setScale(2, BigDecimal.ROUND_HALF_UP);
        float selfDefined = bigDecimal.floatValue();
        currentViewRatio = String.valueOf(selfDefined > 1 ? 1.00f : Math.abs(selfDefined));

        if (mBottomCommentFragment2 != null) {
            mBottomCommentFragment2.updatePointInfo("content_is_finish", getContentIsFinish());
            mBottomCommentFragment2.updatePointInfo("content_position", currentViewRatio);
        }
        if (mBottomCommentFragment != null) {
            mBottomCommentFragment.updatePointInfo("content_is_finish", getContentIsFinish());
            mBottomCommentFragment.updatePointInfo("content_position", currentViewRatio);
        }
        return currentViewRatio;
    }


    private void scrollToCoverPosition(int scrollPosition) {
        // A negative position means there is no cover to show. The offset is the toolbar's
        // measured height so the target lands just below the toolbar; only one binder exists, so
        // only one height applies.
        if (scrollPosition < 0) {
            return;
        }
        int height = 0;
        if (mScrollerListener != null && mScrollerListener.getToolBarView() != null) {
            height = mScrollerListener.getToolBarView().getMeasuredHeight();
        }
        if (mScrollerListenerNew != null && mScrollerListenerNew.getToolBarView() != null) {
            height = mScrollerListenerNew.getToolBarView().getMeasuredHeight();
        }
        new StaggeredScrollHelper().scrollToVisible(layoutManager, scrollPosition, height);
    }

    private void initBoostViews() {
        // Every boost view, including the countdown ring, shares onBoostClick, which acts on
        // mBoostStatus rather than on which view was tapped.
        mFlBoostContainer = findViewById(R.id.ll_boost_house_case_activity_detail);
        /*--- 倒计时 View ---*/
        initCountDownProgressView();
        /*--- 跳转按钮 ---*/
        mBoostJumpBtn = findViewById(R.id.btn_jump_house_case_activity_detail);
        mBoostJumpBtn.setOnClickListener(this::onBoostClick);
        ImageLoader.with(this).load(PreloadResTask.getSecondImageUrl())
                .into(mBoostJumpBtn);
        /*--- 执行活动按钮 ---*/
        mBoostExecuteBtn = findViewById(R.id.btn_boost_house_case_activity_detail);
        mBoostExecuteBtn.setOnClickListener(this::onBoostClick);
        /*--- 准备领取按钮 ---*/
        mBoostFinishBtn = findViewById(R.id.btn_finish_house_case_activity_detail);
        mBoostFinishBtn.setOnClickListener(this::onBoostClick);
        /*--- 领取奖励toast ---*/
        mBoostToast = findViewById(R.id.cl_boost_toast_container);
    }

    private void onBoostClick(View v) {
        // Status -1 means not joined: a logged-in user goes straight to the route, otherwise the
        // activity is re-fetched after login and needReenterActivePage makes that response jump.
        // Status 0 starts the countdown and 1 opens the page; other values do nothing.
        switch (mBoostStatus) {
            case -1:
                CaseTrackUtils.reportCaseClick(mViewModel.data, "assisted_activity_btn");
                if (TUserManager.getInstance().isLogined()) {
                    jumpBoostPage();
                } else {
                    LoginHelper.checkLoginWithListener(this, new LoginHelper.LoginCheckListener() {
                        @Override
                        public void onCancelLogin() {

                        }

                        @Override
                        public void onPassLoginCheck() {
                            mViewModel.getActiveData(TCaseDetailActivity.this, caseId, caseSource);
                            needReenterActivePage = true;
                        }
                    });
                }
                break;
            case 0:
                CaseTrackUtils.reportCaseClick(mViewModel.data, "assisted_btn");
                setCountDown();
                break;
            case 1:
                CaseTrackUtils.reportCaseClick(mViewModel.data, "success_btn");
                jumpBoostPage();
                break;
        }
    }

    private void initCountDownProgressView() {
        mCountDownProgressView = findViewById(R.id.pv_count_down_house_case_activity_detail);
        mCountDownProgressView.setProgress(0);
        mCountDownProgressView.setProgressColor(Color.parseColor("#FF6A56"));
        mCountDownProgressView.setOutLineColor(ContextCompat.getColor(this, R.color.transparent));
        mCountDownProgressView.setInCircleColor(ContextCompat.getColor(this, R.color.white));
        mCountDownProgressView.setOnClickListener(this::onBoostClick);
    }

    /*按活动状态切换按钮显示*/
    private void setBoostButtonStyle(String score) {
        // Exactly one of the three buttons is visible for status -1, 0 or 1, and any other status
        // hides all three. A non-empty score is shown with a plus sign, so "5" becomes "+5".
        if (mFlBoostContainer == null) return;

        if (mBoostJumpBtn != null) {
            mBoostJumpBtn.setVisibility(mBoostStatus == -1 ? View.VISIBLE : View.GONE);
        }
        if (mBoostExecuteBtn != null) {
            mBoostExecuteBtn.setVisibility(mBoostStatus == 0 ? View.VISIBLE : View.GONE);
        }
        if (mBoostFinishBtn != null) {
            mBoostFinishBtn.setVisibility(mBoostStatus == 1 ? View.VISIBLE : View.GONE);
            if (ObjectUtil.isNotEmpty(score)) {
                ((TextView) mBoostFinishBtn.findViewById(R.id.tv_score_finish_house_case_activity_detail))
                        .setText(String.format("+%s", score));
            }
        }
    }

    private void setCountDown() {
        // Ticks every 10 ms over mBoostCountDown seconds. With 10, at 7500 ms left the progress is
        // 0.25, the ring shows 25 and the text 10 - 2 = 8. On finish the ring is full and the
        // bonus request goes out.
        if (isCountingDown) return;

        if (mCountDownProgressView == null) {
            initCountDownProgressView();
        }
        mCountDownProgressView.setVisibility(View.VISIBLE);
        if (mBoostExecuteBtn != null) {
            mBoostExecuteBtn.setVisibility(View.GONE);
        }
        if (mBoostCountDownTimer == null) {
            mBoostCountDownTimer = new CountDownTimer(mBoostCountDown * 1000, 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    float progress = (float) (mBoostCountDown * 1000 - millisUntilFinished)
                            / (mBoostCountDown * 1000 * 1.0f);
                    mCountDownProgressView.setProgress((int) (100 * progress));
                    mCountDownProgressView.setText(String.format("%s", mBoostCountDown - (int) (mBoostCountDown * progress)));
                    TsdkLogger.info("倒计时progress：" + progress);
                }

                @Override
                public void onFinish() {
                    mCountDownProgressView.setProgress(100);
                    mCountDownProgressView.setText("0");
                    mViewModel.getActiveBonusData(TCaseDetailActivity.this, caseId, caseSource);
                }
            };
        }
        mBoostCountDownTimer.start();
        isCountingDown = true;
    }


    private void jumpBoostPage() {
        // An empty route does nothing.
        if (ObjectUtil.isEmpty2(boostPageRouter)) return;

        TRoute.go(boostPageRouter);
    }

    private void showBoostBonusToast(final String bonusText) {
        // Hides the ring, shows the bonus text for 3 seconds and reports the success show.
        if (mBoostToast == null) return;

        if (mCountDownProgressView != null) {
            mCountDownProgressView.setVisibility(View.GONE);
        }
        TextView tvTitle = mBoostToast.findViewById(R.id.tv_title_boost_toast_container);
        tvTitle.setText(bonusText);
        mBoostToast.setVisibility(View.VISIBLE);

        CaseTrackUtils.reportAssistedSuccessShow();

        mBoostToast.postDelayed(() -> mBoostToast.setVisibility(View.GONE), 3L * 1000);
    }

    /**
     * Enter and reenter transitions show the fake cover and clip the views; on end the cover hides
     * after 500 ms and clipping stops, and a cancel does both at once. Exit and return transitions
     * only turn clipping on so the page keeps rounded corners while leaving.
     */
    private void setShareElementEnterTransitionListener() {
        Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition p0) {
                setFakeViewVisibility(View.VISIBLE);
                needClipViews(clipViews, true);
            }

            @Override
            public void onTransitionEnd(Transition p0) {
                setFakeViewVisibility(View.INVISIBLE, 500L);
                /*结束后，取消需要裁剪的view*/
                needClipViews(clipViews, false);
            }

            @Override
            public void onTransitionCancel(Transition p0) {
                setFakeViewVisibility(View.INVISIBLE);
                needClipViews(clipViews, false);
            }

            @Override
            public void onTransitionPause(Transition p0) {
            }

            @Override
            public void onTransitionResume(Transition p0) {
            }
        };
        getWindow().getSharedElementEnterTransition().addListener(transitionListener);
        getWindow().getSharedElementReenterTransition().addListener(transitionListener);

        Transition.TransitionListener exitTransitionListener = new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition p0) {
                needClipViews(clipViews, true);
            }

            @Override
            public void onTransitionEnd(Transition p0) {
            }

            @Override
            public void onTransitionCancel(Transition p0) {

            }

            @Override
            public void onTransitionPause(Transition p0) {

            }

            @Override
            public void onTransitionResume(Transition p0) {

            }
        };

        getWindow().getSharedElementExitTransition().addListener(exitTransitionListener);
        getWindow().getSharedElementReturnTransition().addListener(exitTransitionListener);
    }

    private void setRoundOutline(List<View> views) {
        // Sets the rounded outline once; needClipViews afterwards only toggles whether it clips.
        if (ObjectUtil.isEmpty2(views)) return;

        for (View view : views) {
            view.setOutlineProvider(OutlineHelper.ROUND_OUTLINE);
            view.setClipToOutline(true);
        }
    }

    private void needClipViews(List<View> views, boolean need) {
        if (ObjectUtil.isEmpty2(views)) return;
        for (View view : views) {
            view.setClipToOutline(need);
        }
    }

    private void setFakeViewVisibility(int visibility) {
        setFakeViewVisibility(visibility, 0);
    }

    private void setFakeViewVisibility(int visibility, long delay) {
        // Posted on the fake container, so even a 0 delay applies after the current main-thread
        // work.
        mFakeViewGroup.postDelayed(() -> mFakeViewGroup.setVisibility(visibility), delay);
    }

    /**
     * Reports the ask button under "case_ask_btn" as the given event type; it reads
     * mViewModel.data, so it needs loaded data.
     */
    private void reportFloatAskMenu(String eventType) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("case_ask_btn")
                .putString("case_id", "" + mViewModel.data.caseId)
                .putString("case_title", mViewModel.data.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                .report();
    }

    private void reportBubblePop(String eventType) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("case_bubble_pop")
                .putString("case_id", "" + mViewModel.data.caseId)
                .putString("case_title", mViewModel.data.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                .report();
    }

    /**
     * Reports "ask_float_window" with the button's current text as title; the author is the
     * designer for designer sources, otherwise the company.
     */
    private void reportQuestionButton(String eventType, TCaseDetail data, String widget_title) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("ask_float_window")
                .setWidgetTitle(widget_title)
                .putString("case_id", "" + data.caseId)
                .putString("case_title", data.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(data.caseSource) ? data.designerId : data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(data.caseSource))
                .report();
    }

    /**
     * A null title falls back to "免费咨询"; widget_type "顶部" separates it from the bottom-bar IM
     * event.
     */
    private void reportIMButton(String eventType, String title) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("im_btn")
                .setWidgetTitle(title == null ? "免费咨询" : title)
                .putString("case_id", "" + mViewModel.data.caseId)
                .putString("case_title", mViewModel.data.title)
                .putString("widget_type", "顶部")
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                .report();
    }

    /**
     * Reports one menu cell with its text and index, matching the show events queued in
     * setFloatAskMenu.
     */
    private void reportFloatMenuItem(String eventType, String widget_title, String widget_index) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("case_ask_window")
                .setWidgetTitle(widget_title)
                .setWidgetIndex(widget_index)
                .putString("case_id", "" + mViewModel.data.caseId)
                .putString("case_title", mViewModel.data.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                .report();
    }

    private void report(String eventType) {
        AppWidgetEvent.build(eventType)
                .setWidgetUid("case_ask_btn")
                .putString("case_id", "" + mViewModel.data.caseId)
                .putString("case_title", mViewModel.data.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(mViewModel.data.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(mViewModel.data.caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(mViewModel.data.caseSource))
                .report();
    }

    @Override
    public void onShareClick() {
        onShare();
    }

    private void onShare() {
        onShare("all");
    }

    public void onShareFriends() {
        onShare("wx");
    }

    public void onShareMoments() {
        onShare("circle");
    }

    /**
     * "all" reports a generic click with the reading position; "wx" and "circle" report a share of
     * the share URL plus the share helper's event. The share itself starts afterwards in every
     * case; with no data a toast shows and nothing is shared.
     */
    private void onShare(String type) {
        if (mViewModel.data == null) {
            ToastUtils.show("操作失败,请稍后再试");
            return;
        }

        switch (type) {
            case "all":
                CaseTrackUtils.uploadCaseClickData(this, getContentIsFinish(), getGetCurrentPositionRatio(), mViewModel.data, TCaseDetailActivity.class.getCanonicalName());
                break;
            case "wx":
                CaseTrackUtils.uploadCaseShare(mViewModel.data, TCaseDetailActivity.class.getCanonicalName(), "wxMsg", mViewModel.data.shareUrl);
                shareEventReport();
                break;
            case "circle":
                CaseTrackUtils.uploadCaseShare(mViewModel.data, TCaseDetailActivity.class.getCanonicalName(), "wxTimeline", mViewModel.data.shareUrl);
                shareEventReport();
                break;
        }
        CaseShareHelper.shareCaseDirectly(this, type, mViewModel.data);

    }

    /*上报分享事件*/
    private void shareEventReport() {
        // Copies the share helper's tracking map into one share event: the "page_uid" entry sets
        // the page uid and every other entry becomes a string field. A null map reports an event
        // with no extra fields.
        AppShareEvent build = AppShareEvent.build();
        Map<String, String> tianEyeDataMap = MSTShareHelper.getInstance().getTianEyeDataMap();
        if (tianEyeDataMap != null) {
            for (Map.Entry<String, String> entry : tianEyeDataMap.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    build.setPageUid(entry.getValue());
                } else {
                    build.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        build.report();
    }

    /**
     * Opens a chat with content as its text: designer sources use authorAccountId and page info
     * for identification types 11 and 6, others a company QA chat with the first customer id or 0.
     * Requires loaded data.
     */
    public void goIM(String content) {
        if (CaseSourceUtils.isDesignerSource(caseSource)) {
            int identificationType = mViewModel.data.identificationType;
            String pageInfo = identificationType == 11 || identificationType == 6 ? buildSourcePageInfo(mViewModel.data) : null;
            CaldaBexHelper.startDesignerPrivateChatWithText2(mViewModel.data.authorAccountId, ReportTypeCodes.reportCodeSeven, null, CaseSourceUtils.getSourceCode(caseSource) + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA,
                    pageInfo, content);

        } else {
            CaldaBexHelper.startCompanyQAPrivateChat2("" + mViewModel.data.companyId,
                    ObjectUtil.isEmpty2(mViewModel.data.customerIds) ? 0 : mViewModel.data.customerIds.get(0),
                    mViewModel.data.companyName,
                    ReportTypeCodes.reportCodeThree, null, null, SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goIMEvent(NamedFlag flag) {
        // enabled true only reports the question button's show; false reports a click and opens
        // the chat with flag.url as the text.
        if (flag.enabled) {
            reportQuestionButton("appWidgetShow", mViewModel.data, tvFloatAsk.getText().toString());
        } else {
            reportQuestionButton("appWidgetClick", mViewModel.data, tvFloatAsk.getText().toString());
            goIM(flag.url);
        }
    }

    /**
     * Priority 1 runs this before default-priority subscribers, and handleVideoShare cancels
     * delivery so they do not share again. Types 261, 262 and 263 map to "all", "wx" and "circle";
     * other types are ignored.
     */
    @Subscribe(priority = 1)
    public void onVideoSlideEvent(VideoEventMessage message) {
        if (261 == message.getType()) {
            handleVideoShare(message, "all");
        } else if (262 == message.getType()) {
            handleVideoShare(message, "wx");
        } else if (263 == message.getType()) {
            handleVideoShare(message, "circle");
        }
    }

    private void handleVideoShare(VideoEventMessage message, String type) {
        // Reported with the video page's class as page so the event is attributed to the player.
        EventDispatcher.getDefault().cancelEventDelivery(message);
        if (mViewModel.data == null) {
            ToastUtils.show("操作失败,请稍后再试");
            return;
        }

        CaseTrackUtils.uploadCaseClickData(this, bViewFinish ? 1 : 0, getGetCurrentPositionRatio(), mViewModel.data, TVideoTransitionActivity.class.getCanonicalName());
        CaseShareHelper.shareCaseDirectly(this, type, mViewModel.data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        // Events posted from this page are ignored; others update the follow flag, refresh item 1
        // when there are more than two items, and refresh the first item whose view type is 259.
        if (TCaseDetailActivity.class.getCanonicalName().equals(event.sourcePath)) {
            return;
        }
        if (mViewModel != null && mViewModel.data != null) {
            mViewModel.data.hasFollowDesigner = event.getFollowStatus();
            if (mFlowCardManager.getAdapter().getItemCount() > 2) {
                mFlowCardManager.getAdapter().notifyItemChanged(1);
            }
            for (int i = 0; i < mFlowCardManager.getAdapter().getItemCount(); i++) {
                if (mFlowCardManager.getAdapter().getItemViewType(i) == 259) {
                    mFlowCardManager.getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelCollect(TCancelCollectInspirationEvent tCancelCollectInspirationEvent) {
        // Clears the collect flag, lowers the count by one and flips mCollectStateChange, the
        // reverse of onReplyAdded.
        if (tCancelCollectInspirationEvent != null) {
            mCollectStateChange = !mCollectStateChange;
            mViewModel.data.isCollection = 0;
            mViewModel.data.collectNum = mViewModel.data.collectNum - 1;
        }
    }


    private boolean isPlanB() {
        // Plan B shows the bubble on scroll instead of the ask button and menu.
        return TCaseListABTest.doCase(this).isB;
    }

    /**
     * 初始化拖拽关闭时的背景渐变
     */
    private void initChromeFader() {
        final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        final View rootView = getWindow().getDecorView().getRootView();


        // Drag offsets fade the window background from the start color toward transparent, and
        // offset 0 returns early so the resting state is left alone. A downward drag shows the
        // fake cover and clips the views so the page keeps rounded corners.
        chromeFader = new ElasticDragDismissFrameLayout.SystemChromeFader(this) {
            @Override
            public void onDrag(float elasticOffset,
                               float elasticOffsetPixels,
                               float rawOffset,
                               float rawOffsetPixels) {
                super.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
                TsdkLogger.debugTagged(TAG, "onDrag: elasticOffset-----$elasticOffset");
                if (0 == elasticOffset) {
                    return;
                }
                TsdkLogger.debugTagged(TAG, "onDrag: scale-----$elasticOffset");
                if (mDragFrameLayout.isDraggingDown()) {
                    setFakeViewVisibility(View.VISIBLE);
                    needClipViews(clipViews, true);
                }
                // The fraction runs from 0, which keeps the start color, to 1, which reaches fully
                // transparent.
                int color = (int) argbEvaluator.evaluate(elasticOffset, 0xff888888, 0);
                rootView.setBackgroundColor(color);
            }

            @Override
            public void onDragDismissCancelled() {
                // Cancelling hides the fake cover at once, but unclipping waits until the
                // snap-back animation ends.
                setFakeViewVisibility(View.INVISIBLE);
            }

            @Override
            public void onDragDismissCancelledAnimationEnd() {
                super.onDragDismissCancelledAnimationEnd();
                /*结束后，取消需要裁剪的view*/
                needClipViews(clipViews, false);
            }

            @Override
            public void onDragDismissed() {
                // A completed dismiss finishes the same way as back.
                finishActivity();
            }
        };
    }

    /**
     * Starts the postponed entry transition on the shared element's next pre-draw, after the
     * loaded drawable is laid out; returning true lets that frame draw.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    /**
     * Stores the player so onPause can pause it.
     */
    public void registerVideoController(TVideoSlidePlayer mPlayer) {
        mTVideoSlidePlayer = mPlayer;
        isVideoVisible = true;
    }

    /**
     * First-visible positions are per span and only the first span's value is checked, so 0 there
     * means item 0 is at least partly on screen.
     */
    boolean isFirstViewVisible() {
        ScrollGridLayoutManger scrollGridLayoutManger = (ScrollGridLayoutManger) mRecyclerView.getLayoutManager();
        if (scrollGridLayoutManger == null) {
            return false;
        }
        int[] firstPositions = {0, 0};
        return scrollGridLayoutManger.findFirstVisibleItemPositions(firstPositions)[0] == 0;
    }

    private void playVideo() {
        // Each of playVideo, releaseVideo and pauseVideo calls both banner providers when present.
        if (bannerPreviewProvider != null) {
            this.bannerPreviewProvider.playVideo();
        }

        if (bannerPreviewProviderNew != null) {
            this.bannerPreviewProviderNew.startPlayback();
        }
    }

    private void releaseVideo() {
        if (bannerPreviewProvider != null) {
            this.bannerPreviewProvider.releaseBanner();
        }
        if (bannerPreviewProviderNew != null) {
            bannerPreviewProviderNew.release();
        }
    }

    private void pauseVideo() {
        if (bannerPreviewProvider != null) {
            this.bannerPreviewProvider.pauseVideo();
        }

        if (bannerPreviewProviderNew != null) {
            this.bannerPreviewProviderNew.pausePlayback();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        // Page-level tracking bundle built from the intent's mCaseId, so it works before data
        // loads; the author fields are added only after data arrives.
        Bundle b = new Bundle();
        b.putString("case_type", CaseTrackUtils.getCaseType(caseSource));
        b.putInt("case_id", mCaseId);
        if (!isDesigner()) {
            b.putString("cmp_id", mViewModel != null && mViewModel.data != null ? "" + mViewModel.data.companyId : "");
            b.putString("cmp_type", "cmp");
        }

        b.putString("content_position", getGetCurrentPositionRatio());
        b.putInt("content_is_finish", bViewFinish ? 1 : 0);

        if (mViewModel != null && mViewModel.data != null) {
            int id = CaseSourceUtils.isDesignerSource(caseSource) ? mViewModel.data.designerId : mViewModel.data.companyId;
            b.putInt("author_id", id);
            b.putString("author_type", CaseTrackUtils.getDesignerType(caseSource));
        }
        return b;
    }

    @Override
    public boolean onRetryStatusClick(int i) {
        // Shows loading and resets paging, which calls the loader and reloads the case; returning
        // true marks the click handled.
        showLoadView();
        mFlowCardManager.resetPaging();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent tLikeEvent) {
        // Only while the page is not resumed, that is when the like happened on another screen,
        // does it find the view-type-149 head item for the liked case and sync the like state into
        // the bottom fragment; the first match ends the loop.
        if (tLikeEvent == null) return;
        BaseQuickAdapter adapter = mFlowCardManager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItemViewType(i) == 149 && !isResume && adapter.getData().get(i) != null
                    && adapter.getData().get(i) instanceof TCaseDetail.TCaseDetailHeadItem) {
                TCaseDetail.TCaseDetailHeadItem item = (TCaseDetail.TCaseDetailHeadItem) adapter.getData().get(i);
                if (item.data != null && item.data.caseId == tLikeEvent.getmObjectId()) {
                    if (mBottomCommentFragment2 != null) {
                        mBottomCommentFragment2.changelikeStatus(tLikeEvent.isLike(), tLikeEvent.isSuccess());
                    }
                    if (mBottomCommentFragment != null) {
                        mBottomCommentFragment.changelikeStatus(tLikeEvent.isLike(), tLikeEvent.isSuccess());
                    }
                    return;
                }
            }
        }
    }

    private void playLikeAnim() {
        if (likeLottie != null) {
            likeLottie.playAnimation();
        }
    }

    private void reportTrack() {
        // Sent once per page from notifyDetailData with the loaded id, source code and title.
        TrackApi.uploadTrack(String.valueOf(caseId), CaseSourceUtils.getSourceCode(caseSource), title, TCaseDetailActivity.class.getCanonicalName());
    }

    private boolean checkStayDialog() {
        // True only when the page was opened with fromId "index" and the stored
        // "hasShowStayDialog" flag is unset, so the dialog appears once while that flag is kept.
        return !TextUtils.isEmpty(fromId) && "index".equals(fromId) && !PreferenceStore.getInstance().getBoolean("hasShowStayDialog");
    }

    private void showStayDialog() {
        // Without data the page just finishes, and while a dialog is showing the call is ignored.
        // A successful fetch stores the flag and shows the dialog without finishing; confirming
        // routes to the case chooser with viewPagerPage 1. A failed fetch finishes the page.
        if (mViewModel == null || mViewModel.data == null) {
            finishActivity();
            return;
        }
        if (mWatchMoreDialog != null && mWatchMoreDialog.isShowing()) {
            return;
        }
        TWatchMoreCaseDialog.fetchStayDialog(new ResponseCallback<TStayDialogBean>() {
            @Override
            public void onSuccess(TStayDialogBean response) {
                CaseFeedbackProvider.reportWantMoreCaseClick(mViewModel.data, "appWidgetShow");
                PreferenceStore.getInstance().putBoolean("hasShowStayDialog", true);
                mWatchMoreDialog = TWatchMoreCaseDialog.showWatchMoreDialog(TCaseDetailActivity.this, response, new TWatchMoreCaseDialog.OnWatchMoreListener() {
                    @Override
                    public void onConfirm() {
                        dismissStayDialog();
                        CaseFeedbackProvider.reportWantMoreCaseClick(mViewModel.data, "appWidgetClick");
                        TRoute.obtain("/app/choose/case").withInt("viewPagerPage", 1).navigation();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.errorTagged(TAG, "showStayDialog onError:" + error.getMessage());
                finishActivity();
            }
        });
    }

    private void dismissStayDialog() {
        // Dismissal errors are logged and ignored so finishing is not interrupted.
        try {
            if (mWatchMoreDialog != null && mWatchMoreDialog.isShowing()) {
                mWatchMoreDialog.dismiss();
            }
        } catch (Exception exception) {
            TsdkLogger.errorTagged(TAG, "dismissDialog Exception" + exception.getLocalizedMessage());
        }
    }

    public void finishActivity() {
        dismissStayDialog();
        // RESULT_OK is sent only when the net collect state changed.
        if (mCollectStateChange) {
            //编辑了收藏
            setResult(RESULT_OK);
            EventDispatcher.getDefault().post(new ReservedBean());
        }

        // The fake cover is made visible again so the return transition has the cover view to
        // show.
        if (ObjectUtil.isNotEmpty(mFakeViewGroup))
            mFakeViewGroup.setVisibility(View.VISIBLE);

        finishAfterTransition();
    }

}
