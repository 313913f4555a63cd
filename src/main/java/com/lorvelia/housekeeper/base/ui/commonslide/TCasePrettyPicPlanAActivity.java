/*
 * Shows one case's pictures in a ViewPager with a top action bar, a middle image area and a bottom
 * panel, and lets the user drag past either end to load the neighboring case album. Picture lists
 * travel as sticky bus events, posted by the static start overloads or by onCreate from intent
 * extras, and reach the middle helper once onStart registers the activity. Case details come from
 * TCasePrettyPicSliderViewModel's LiveData and flow through updateView into a new adapter, the
 * three view helpers and the comment input fragment. Shared fields such as mPrettyData, mUgcData,
 * isUgc, caseId and caseSource are pushed to the helpers by bindData2Helpers and read later by the
 * save, chat and appointment actions.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.api.entity.TSlideMultiTypeImpl;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.ui.bigpic.GestureBoostReleaser;
import com.lorvelia.housekeeper.base.ui.commonslide.vm.TCasePrettyPicSliderViewModel;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.AIDialogReportConfigHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.WatermarkImageSaver;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.base.view.CasePrettyDetailBottomView;
import com.lorvelia.housekeeper.base.view.PrettyDetailMiddleView;
import com.lorvelia.housekeeper.base.view.TipItem;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import ui.detail.BaseDetailHelper;
import ui.detail.PrettyDetailActionBarHelper;

import app.core.InteractionComponents;
import app.util.toast.TsdkLogger;
import app.caldabex.CaldaBexHelper;
import app.screenshot.ScreenShotDetector;
import app.device.PermissionHelper;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import rationale.PermissionRationale;
import activity.stack.ActivityStack;
import appoint.AppointLauncher;
import antispam.ReportTypeCodes;

import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import bus.BusSubscribe;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import dialog.BottomListSheet;

@TTianEyePageInfo(page_name = "案例图集页A", bizlevel = "案例|案例图集页A|", is_show = 1)
@Route(path = "/casePic/prettyPic/pageA")
public class TCasePrettyPicPlanAActivity extends TInteractionActivity implements OnShareListener, DetailDataListener, CasePrettyDetailBottomView.ButtonClickListener {
    public ViewPager viewPager;
    public BigPicViewerScrollTagView scrollTagView;
    private TSlidePagerAdapter adapter;
    /**
     * Holds the top, middle and bottom helpers in the order initView creates them.
     */
    private final List<BaseDetailHelper> viewHelpers = new ArrayList<>();
    private PrettyDetailActionBarHelper mTopViewHelper;
    public PrettyDetailMiddleView mImageContentViewHelper;
    private CasePrettyDetailBottomView mBottomViewHelper;
    public TPrettyDetailBean mPrettyData;
    TUgcPicDetail mUgcData;
    boolean hideViewAllContent;
    boolean showFocus;
    private boolean isUgc;
    private int pid;
    /**
     * Item the pager jumps to in delayLocation; the page listener resets it to 0 when a neighbor
     * album is requested, a previous-album load sets it to the last item, and other loads find it
     * from picId.
     */
    private int mSelectedImagePosition;
    BottomListSheet bottomSheet;
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private String authorName;
    private boolean fromIndexPage;
    @Autowired
    int caseId;
    @Autowired
    int caseSource;
    @Autowired
    int picId;

    @Autowired
    int fromPage; // 为 1 时不再向后加载下一个图集
    public TCasePrettyPicSliderViewModel viewModel;
    private View rootView;
    /**
     * String form of the "fromPage" extra, which is the type the start overloads put, kept apart
     * from the int fromPage field filled by ARouter.
     */
    private String mFromPage;
    /**
     * Cached fragment manager read by reflection, reused together with noteStateNotSavedMethod on
     * later state saves.
     */
    private Object fragmentMgr;
    /**
     * True from the moment a neighbor album is requested until updateView finishes with the new
     * data; it steers reporting and picture positioning there.
     */
    private boolean isLoadingNextData;
    private Method noteStateNotSavedMethod;
    /**
     * Simple class names that end the superclass walk in invokeFragmentManagerNoteStateNotSaved.
     */
    private final String[] activityClassName = {"Activity", "FragmentActivity"};
    SlideDetailActions mInteractionHelper;
    public TCommentInputFragment commentInputFragment;

    /**
     * 评论id
     */
    @Autowired
    public String positionCommentId;
    private String mAuthorId, mAuthorType;
    /**
     * 免费设计页面的链接
     */
    public String freeDesignTarget = "https://m.decor-app.example/design/newFindDesign.html";

    /**
     * On each ACTION_DOWN outside the focused edit field the keyboard is hidden, but the event is
     * still passed to super, so the touch is not consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View mCurrentEditView = getCurrentFocus();
            if (mInteractionHelper.isTouchOutsideEditText(mCurrentEditView, event)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Needs rootView, so it runs after setContentView; the three helpers share one
     * SlideDetailActions instance, and the pager listener added at the end reads viewModel, which
     * exists only after initData.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        viewPager = findViewById(R.id.pretty_detail_vp);
        scrollTagView = findViewById(R.id.scrollTag);
        mInteractionHelper = new SlideDetailActions();

        mTopViewHelper = new PrettyDetailActionBarHelper(this, this, true);
        mTopViewHelper.bindView(rootView);
        mTopViewHelper.setActionHelper(mInteractionHelper);
        viewHelpers.add(mTopViewHelper);
        mImageContentViewHelper = new PrettyDetailMiddleView(this, this);

        // When the extra params ask to hide the view-all link, the middle helper is told it
        // already has data.
        if (hideViewAllContent) {
            mImageContentViewHelper.hasData = true;
        }
        mImageContentViewHelper.abTestType = 1;
        mImageContentViewHelper.bindView(rootView);
        mImageContentViewHelper.setSimilarMode(fromIndexPage);
        mImageContentViewHelper.setListener(new PrettyDetailMiddleView.PageListener() {

            @Override
            public void onScrolled(int position, boolean isSelected) {

            }

            @Override
            public void onPageChanged(int position) {

            }

            @Override
            public void onDragStateChanged(boolean isDragging) {
            }
        });
        viewHelpers.add(mImageContentViewHelper);
        mBottomViewHelper = new CasePrettyDetailBottomView(this, this);
        mBottomViewHelper.clickListener = this;
        mBottomViewHelper.setFragmentManager(getSupportFragmentManager());
        mBottomViewHelper.initViews(rootView, 1);
        mBottomViewHelper.setPicDetailController(mInteractionHelper);
        mBottomViewHelper.setContentExpanded(fromIndexPage);
        viewHelpers.add(mBottomViewHelper);
        mTopViewHelper.onResume();
        // This sheet has a single save item; longPressPic reuses the same builder, attaches its
        // listener and builds a fresh sheet on each long press.
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(this);
        bottomSheet = bottomListSheetBuilder
                .addItem("保存到相册")
                .setCancelText("取消").build();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean isLastPage;
            boolean isDragging;

            @Override
            public void onPageScrollStateChanged(int state) {
                TsdkLogger.info("onPageScrollStateChanged:" + state);
                // Only the DRAGGING state counts, so settling or idle scroll callbacks cannot
                // start a neighbor load.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
                    int count = viewPager.getAdapter().getCount();
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled  position:" + position + " , getCount:" + count);
                    // When the view model reports a repeat scroll, the callback returns before
                    // either neighbor load can start.
                    if (viewModel.isRepeatScroll()) {
                        TsdkLogger.warnTagged("BigImage", "onPageScrolled 多次滑动 直接舍弃 ...");
                        return;
                    }
                    // A user drag that produces no pixel movement at an end page means the user is
                    // pulling beyond it; with 5 pages, position 4, dragging and offset 0, the next
                    // album is loaded unless fromPage is 1. With a single page, position 0 matches
                    // this branch first, so only the next album is tried.
                    if (position >= count - 1 && isDragging && positionOffsetPixels == 0 && fromPage != 1) {
                        TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到下一个图集 ... position =>" + position);
                        isLoadingNextData = true;
                        mSelectedImagePosition = 0;
                        viewModel.loadDetail(1);
                    } else if (position == 0 && isDragging && positionOffsetPixels == 0) {
                        TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到上一个图集 ... position =>" + position);
                        isLoadingNextData = true;
                        mSelectedImagePosition = 0;
                        viewModel.loadDetail(-1);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
                    TsdkLogger.warnTagged("BigImage", "onPageSelected  position:" + position);
                    // Marks whether the selected page is the last one of the adapter's count.
                    isLastPage = position == viewPager.getAdapter().getCount() - 1;
                    // Reports a show event for the current case at each selected position and
                    // updates the AI dialog view counter.
                    PhotoEventReporter.reportCaseShow(mPrettyData, position);
                    AIDialogReportConfigHelper.setEffectImgTypeLookCount();
                }
            }
        });
    }

    /**
     * Passed whole as the Serializable "extra" intent value; onCreate copies its two flags into
     * showFocus and hideViewAllContent.
     */
    @Keep
    public static class ExtraParams implements Serializable {
        /**
         * 是否显示 关注
         */
        public boolean showFocusOrNot;
        /**
         * 是否隐藏 查看此组图内容
         */
        public boolean hideViewContent;
    }

    /**
     * 开启大图查看器，数据集，当前选中位置
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int position) {
        // The activity is started first and the list is posted sticky afterwards, which still
        // works because the new activity receives the sticky event when it registers in onStart.
        context.startActivity(new Intent(context, TCasePrettyPicPlanAActivity.class));
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, position));
    }

    /**
     * 开启大图查看器，数据集，当前选中位置，并定位到指定评论
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int position, String commentId) {
        Intent intent = new Intent(context, TCasePrettyPicPlanAActivity.class);
        intent.putExtra("positionCommentId", commentId);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, position));
    }

    /**
     * @param list               当前图集列表
     * @param position           当前位置
     * @param isAutoLoadMore     是否 自动加载更多
     * @param isBounceJump       是否 开启跳转动画
     * @param isEnterFormSimilar 是否 从相似推荐进入
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int position, boolean isAutoLoadMore, boolean isBounceJump, boolean isEnterFormSimilar) {
        // A true isEnterFormSimilar becomes the "fromSimilarList" page tag; false passes an empty
        // tag, which adds no fromPage extra.
        start(context, list, position, isAutoLoadMore, isBounceJump, isEnterFormSimilar ? "fromSimilarList" : "");
    }

    /**
     * @param list           当前图集列表
     * @param position       当前位置
     * @param isAutoLoadMore 是否 自动加载更多
     * @param isBounceJump   是否 开启跳转动画
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int position, boolean isAutoLoadMore, boolean isBounceJump) {
        start(context, list, position, isAutoLoadMore, isBounceJump, "");
    }

    /**
     * Any non-empty fromPage tag is stored under the "fromPage" extra so finish() can return the
     * last position to that page.
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int position, boolean isAutoLoadMore, boolean isBounceJump, String fromPage) {
        Intent intent = new Intent(context, TCasePrettyPicPlanAActivity.class);
        intent.putExtra("isAutoLoadMore", isAutoLoadMore);
        intent.putExtra("isBounceJump", isBounceJump);
        if (!TextUtils.isEmpty(fromPage))
            intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
        // The similar-list entry posts a MultiTypeSlideInfo instead, so onDataListEvent does not
        // receive it; every other entry posts MultiTypeSlideData.
        if (!TextUtils.isEmpty(fromPage) && TextUtils.equals(fromPage, "fromSimilarList")) {
            MultiTypeSlideInfo multiTypeSlideInfo = new MultiTypeSlideInfo(list, position);
            EventDispatcher.getDefault().postSticky(multiTypeSlideInfo);
            return;
        }
        MultiTypeSlideData data = new MultiTypeSlideData(list, position);
        EventDispatcher.getDefault().postSticky(data);
    }

    public static void start(Context context, List<? extends TSlideMultiType> list, int position, ExtraParams extraParams) {
        Intent intent = new Intent(context, TCasePrettyPicPlanAActivity.class);
        intent.putExtra("extra", extraParams);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, position));
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataListEvent(MultiTypeSlideData dataInfo) {
        // Handled only while this instance is the top activity, so another slider further down the
        // stack does not rebind to a list meant for a new one.
        if (ActivityUtils.getTopActivity() == this) mImageContentViewHelper.onNormalSlideEvent(dataInfo, getIntent(), getSupportFragmentManager());
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSimilarListEvent(MultiTypeSlideInfo dataInfo) {
    }

    /**
     * Returns 0 until updateView has created the first adapter.
     */
    public int getCurrentPosition() {
        int currentPosition = 0;
        if (adapter != null)
            currentPosition = adapter.getCurrentPosition();
        return currentPosition;
    }

    @Override
    public void finish() {
        // Sends the final position back only for a named source page; an empty tag,
        // "fromSimilarList" or a start from the index page posts nothing. With tag "search" and
        // the user on item 3, a TypedValueHolder of 3 and "search" is posted.
        if (!fromIndexPage && !TextUtils.isEmpty(mFromPage) && !TextUtils.equals(mFromPage, "fromSimilarList")) {
            EventDispatcher.getDefault().post(new TypedValueHolder(getCurrentPosition(), mFromPage));
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills positionCommentId, caseId, caseSource, picId and fromPage from the intent before
        // any later step reads them.
        ARouter.getInstance().inject(this);
        StatusBarUtils.applyStatusBar(this);
        getWindow().setBackgroundDrawable(null);
        // ADJUST_NOTHING keeps the window from resizing when the comment keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_pretty_pic_plan_a);
        rootView = findView(R.id.rootView);
        mFromPage = getIntent().getStringExtra("fromPage");
        ExtraParams extraParams = (ExtraParams) getIntent().getSerializableExtra("extra");
        if (extraParams != null) {
            hideViewAllContent = extraParams.hideViewContent;
            showFocus = extraParams.showFocusOrNot;
        }
        // initView must precede initData, whose observer calls updateView on the pager and
        // helpers; parseData and getBaseIdFromIntent only post sticky lists, which are handled
        // once onStart registers.
        initView();
        parseData();
        getBaseIdFromIntent();
        initViewPagerChangeListener();
        ActivityStack.ofPic().track(this, true);
        mImageContentViewHelper.initScrollTagView();
        mTopViewHelper.checkShareVisibility();
        initData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved state, asking the fragment manager through noteStateNotSaved
        // to treat its state as not saved; any reflection failure is swallowed below.
        invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * 通过反射调用 FragmentManager 的 noteStateNotSaved()
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        try {
            // After the first successful lookup the cached manager and method are reused without
            // another walk.
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            Class cls = getClass();
            // Climbs from this class's superclass until one is simply named "Activity" or
            // "FragmentActivity"; if neither appears, cls becomes null and the resulting exception
            // is swallowed.
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName()) && !activityClassName[1].equals(cls.getSimpleName()));
            // Reads the mFragments field from the class where the walk stopped, and the
            // noteStateNotSaved method is then searched on the manager object's own class chain.
            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Activity反射FragmentManager
     */
    private Field prepareField(Class<?> cls, String fieldName) throws NoSuchFieldException {
        // Looks up the field on cls itself and makes it accessible; a NoSuchFieldException from
        // getDeclaredField passes out of the try/finally to the caller, because the finally block
        // discards the superclass it reads.
        while (true) {
            if (cls == null) {
                throw new NoSuchFieldException();
            }
            try {
                Field declaredField = cls.getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                return declaredField;
            } finally {
                cls.getSuperclass();
            }
        }
    }

    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        // Searches the object's class and each superclass below Object, returning the first
        // declared match and null when none has it.
        for (Class<?> cls = object.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                // Ignore, and try the parent
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    private void handleBottomButton() {
        TCommentInputFragment commentFragment = commentInputFragment;
        if (commentFragment != null && mPrettyData != null) {
            // Starts from the data's floatingWindow value and overrides it by case source: source
            // 5 gives 1, sources 1 and 4 give 4, and any other source, such as 2, keeps
            // floatingWindow.
            int fromWhere = mPrettyData.floatingWindow;
            if (5 == caseSource) {
                fromWhere = 1;
            } else {
                if (1 == caseSource || 4 == caseSource || 5 == caseSource) {
                    fromWhere = 4;
                }
            }
            commentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
                @Override
                public void onButtonClick(int index, String route, String actionType, String widgetUid, String name) {
                    // Each button click is reported with the case id as text, the case type and
                    // the current author before its route or action runs.
                    InteractionComponents.getInstance().reportWidgetClick(widgetUid, name,
                            caseId + "", CaseShareMessageHelper.getCaseType(caseSource), "", "",
                            mAuthorId, mAuthorType);
                    handleButtonClick(route, actionType);
                }

                @Override
                public void onButtonShow(String widgetUid, String name) {
                    InteractionComponents.getInstance().reportWidgetShow(widgetUid, name,
                            caseId + "", CaseShareMessageHelper.getCaseType(caseSource), "", "",
                            mAuthorId, mAuthorType);
                }
            });
            // Reports that the widget was shown, with the fragment's current button text.
            CaseShareMessageHelper.reportCaseEvent("appWidgetShow", fromWhere, mPrettyData, commentInputFragment == null ? "" : commentInputFragment.getBtnTxt());
        }
    }

    private void handleButtonClick(String route, String buttonActionType) {
        // A non-empty route opens the appointment popup for the case's company and then navigates
        // to the route; without one, a non-empty action type opens company chat after the login
        // check passes, and cancelling login does nothing.
        if (!TextUtils.isEmpty(route)) {
            String cmpType = "cmp", caseType = CaseShareMessageHelper.getCaseType(caseSource);
            Bundle bundle = new Bundle();
            bundle.putInt("case_id", caseId);
            bundle.putString("cmp_type", cmpType);
            bundle.putInt("cmp_id", mPrettyData.companyId);
            bundle.putString("case_type", caseType);
            bundle.putInt("content_is_finish", 0);
            bundle.putString("content_position", "");

            new AppointLauncher().setAppointParams(new TAppointParams().setCompanyId(String.valueOf(mPrettyData.companyId))
                    .setCompanyName(mPrettyData.shortName)
                    .setReferWidgetUid("suspend_free_design_btn")
                    .setEyeBundle(bundle)
                    .setCityName(CityUtils2.getCompanySelectedCityName())
                    .setAppointType(3)
                    .setAppointTag("Android_casedetails_reservation")
                    .setPagePosition("04")
                    .build())
                    .launchPopType5(this);
            TRoute.go(route);
        } else {
            if (!TextUtils.isEmpty(buttonActionType)) {
                LoginHelper.checkLoginWithListener(this, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        onClickFloatingCompanyIm();
                    }
                });
            }
        }
    }

    private void initViewPagerChangeListener() {
    }


    /**
     * The two modes exclude each other, so at most one of this and isUgcDataValid is true.
     */
    protected boolean isPrettyDataValid() {
        return !isUgc && mPrettyData != null;
    }

    protected boolean isUgcDataValid() {
        return isUgc && mUgcData != null;
    }

    @Override
    public void isUgc(boolean isUgc, int total, int mCurrentIndex, int pid) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.isUgc = isUgc;
        // Runs after this.isUgc is assigned, so helpers receive the current mode.
        bindIsUgcStatus2heleprs();
        this.pid = pid;
        mTopViewHelper.updatePicIndexVisibility(isUgc, total);
        if (isUgc) {
            mBottomViewHelper.hideAdLayout();
        }
        mTopViewHelper.updatePicIndex(mCurrentIndex, total);
    }

    @Override
    public void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> data) {
    }

    @Override
    public void prettyDataCallBack(TPrettyDetailBean detailBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (detailBean != null) {
            mPrettyData = detailBean;
            bindData2Helpers();
            authorName = detailBean.getAuthorName();
            if (!showFocus) {
                mTopViewHelper.showFollowButton(detailBean.getAuthorIdentity(), detailBean.getAuthorId(), detailBean.getAuthorAvatar(), detailBean.getAuthorName());
            }
            mTopViewHelper.bindHeadInfo(detailBean.getAuthorAvatar(), detailBean.getAuthorName(), detailBean.getAuthorId(), detailBean.getIdentificationType(), detailBean.getSubCategory());
            mBottomViewHelper.setDescription(detailBean.getDesc());
            mBottomViewHelper.onRecycle();
            mBottomViewHelper.refreshCaseTitle();
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.hideContent();
        }
        // Opens the targeted comment once, then clears the id so later data loads do not reopen
        // it. A null detailBean skips this and keeps the id.
        if (detailBean != null && !TextUtils.isEmpty(positionCommentId)) {
            showCommentPage(positionCommentId, detailBean.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, detailBean.getAuthorId() + "");
            positionCommentId = null;
        }
    }

    @Override
    public void ugcDataCallBack(TUgcPicDetail detail) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Resets the bottom view before binding; a null detail is still pushed to all helpers and
        // then their content is hidden.
        mBottomViewHelper.onDestroyView();
        mUgcData = detail;
        bindData2Helpers();
        if (mUgcData != null) {
            authorName = mUgcData.getAuthorName();
            mBottomViewHelper.updateCommentInfo();
            mBottomViewHelper.setDescription(detail.getContent());
            mBottomViewHelper.hideArticleText();
            try {
                // A non-numeric author id throws here, which skips the follow button and header
                // but not the comment lookup below.
                int authorId = Integer.valueOf(detail.getAuthorId());
                mTopViewHelper.showFollowButton(detail.getAuthorIdentity(), authorId, detail.getAuthorAvatar(), detail.getAuthorName());
                mTopViewHelper.bindHeadInfo(mUgcData.getAuthorAvatar(), mUgcData.getAuthorName(), authorId, mUgcData.getIdentificationType(), mUgcData.subCategory);
            } catch (NumberFormatException exception) {
            }
            // positionCommentId is cleared once used, as in the case path, so later UGC callbacks
            // do not reopen the comment.
            if (!TextUtils.isEmpty(positionCommentId)) {
                showCommentPage(positionCommentId, mUgcData.getBaseId(), "ugcMeitu", "photo_type", "ugcMeitu", "photo_id", null, mUgcData.getAuthorId() + "");
                positionCommentId = null;
            }
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.hideContent();
        }
    }

    public void goCaseDetail() {
        if (mPrettyData != null) {
            // Opens the full case page with this case's id and source, using the view model's pid
            // for the current pager item as the cover.
            TRoute.obtain("/welnovik/case/detail/act")
                    .withInt("caseId", mPrettyData.getCaseDetail().getCaseId())
                    .withInt("type", mPrettyData.getCaseDetail().getCaseSource())
                    .withInt("coverId", viewModel.mPIdMap.get(viewPager.getCurrentItem()))
                    .navigation();
            PhotoEventReporter.reportCaseClick(mPrettyData);
        }
    }

    public void initData() {
        try {
            // The view model is scoped to this activity and seeded with the injected caseSource
            // and caseId; a null bean shows the network error view, and any exception is only
            // logged.
            viewModel = ViewModelProviders.of(this).get(TCasePrettyPicSliderViewModel.class);
            viewModel.initBaseData(caseSource, caseId);
            viewModel.loadDetail();
            viewModel.getCaseDetailBeanLiveData().observe(this, new Observer<TPrettyDetailBean>() {
                @Override
                public void onChanged(TPrettyDetailBean bean) {
                    if (bean == null) {
                        showNetErrorView();
                    } else {
                        showNormalView();
                        updateView(bean);
                        InteractionComponents.getInstance().attach(TCasePrettyPicPlanAActivity.this, null, bean.getButtonConfig(), false);
                    }
                }
            });
        } catch (Exception e) {
            TsdkLogger.errorTagged("TCasePrettyPicPlanAActivity", e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onRetryStatusClick(int currentStatus) {
        // Shows the normal view and reloads, letting the initData observer show the error view
        // again or rebuild the pager.
        showNormalView();
        viewModel.loadDetail();
        return false;
    }

    public void initTag() {
        // Tags come from the view model's A/B-test choice and are redrawn through refresh.
        List<TipItem> tips = viewModel.initTagByABTest();
        scrollTagView.items = tips;
        scrollTagView.refresh();
    }

    /**
     * 将详情转换为多类型数据(TSlideMultiType)，重建 ViewPager 并定位到选中图片。
     */
    public void updateView(TPrettyDetailBean bean) {
        // Runs before isLoadingNextData is cleared, so a neighbor album load is counted as a new
        // page view.
        uploadPointData();

        List<TSlideMultiType> list = viewModel.buildMultiTypeList(bean);
        int preCount = list.size();
        // The list size is passed as the adapter's third argument only when a previous album was
        // loaded, otherwise 0.
        adapter = new TSlidePagerAdapter(getSupportFragmentManager(), list, bean.isLoadedPrePage ? preCount : 0);
        adapter.mFromPage = fromPage;
        adapter.mABTestType = 1;
        viewPager.setAdapter(adapter);
        if (bean.isLoadedPrePage) {
            viewPager.setCurrentItem(preCount);
        }
        initTag();
        bindUIAndData(bean);
        // For a previous album the last picture is selected, so dragging back from the first page
        // lands on its end: an adapter count of 8 selects item 7.
        if (bean.isLoadedPrePage && adapter != null && adapter.getCount() > 0) {
            mSelectedImagePosition = adapter.getCount() - 1;
            TsdkLogger.warnTagged("BigImage", " 加载上一页到最右边 :" + mSelectedImagePosition);
        } else {
            // A neighbor load from the page listener leaves isLoadingNextData true with position
            // 0, so the new album opens on its first picture; other loads locate picId.
            if (!isLoadingNextData || mSelectedImagePosition > 0) {
                mSelectedImagePosition = viewModel.locationByPicId(picId);
            }
        }
        // Jump is deferred so it follows the adapter swap, with a 200 ms delay after a
        // previous-album load.
        delayLocation(bean.isLoadedPrePage);
        setBottomData(bean);

        // Cleared last so the next plain refresh is not treated as a neighbor load.
        isLoadingNextData = false;
    }

    private void bindUIAndData(TPrettyDetailBean detailBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (detailBean != null) {
            mPrettyData = detailBean;
            // When a case detail is present, caseId and caseSource switch to the album now shown,
            // so chat, appointment, routing and reports use the new case.
            if (!ObjectUtil.isEmpty2(mPrettyData.getCaseDetail())) {
                caseId = mPrettyData.getCaseDetail().getCaseId();
                caseSource = mPrettyData.getCaseDetail().getCaseSource();
            }
            mImageContentViewHelper.setDetailBean(mPrettyData);
            mImageContentViewHelper.setTags(viewModel.positionTagMap);
            bindData2Helpers();
            authorName = mPrettyData.getAuthorName();
            if (!showFocus) {
                mTopViewHelper.showFollowButton(mPrettyData.getAuthorIdentity(), mPrettyData.getAuthorId(), mPrettyData.getAuthorAvatar(), mPrettyData.getAuthorName());
            }
            mTopViewHelper.bindHeadInfo(mPrettyData.getAuthorAvatar(), mPrettyData.getAuthorName(), mPrettyData.getAuthorId(), mPrettyData.getIdentificationType(), mPrettyData.getSubCategory());
        } else {
            mTopViewHelper.hideAll();
        }
        // A pending comment id is opened once with the case's oldaid and then cleared, so later
        // loads do not reopen it.
        if (!TextUtils.isEmpty(positionCommentId)) {
            showCommentPage(positionCommentId, detailBean.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, detailBean.getAuthorId() + "");
            positionCommentId = null;
        }
    }

    private void delayLocation(boolean isLoadedPrePage) {
        // TBaseModuleApplication.post delays the jump by 200 ms after a previous-album load and by
        // 0 otherwise.
        TBaseModuleApplication.post(() -> viewPager.setCurrentItem(mSelectedImagePosition), isLoadedPrePage ? 200 : 0);
    }

    /**
     * Every data path calls this, so the three helpers get mPrettyData, mUgcData and isUgc
     * together.
     */
    private void bindData2Helpers() {
        mTopViewHelper.setDetail(mPrettyData, mUgcData, isUgc);
        mBottomViewHelper.bindData(mPrettyData, mUgcData, isUgc);
        mImageContentViewHelper.bindDetail(mPrettyData, mUgcData, isUgc);
    }

    /**
     * Only the top helper receives the mode here; the others get isUgc through bindData2Helpers.
     */
    private void bindIsUgcStatus2heleprs() {
        mTopViewHelper.setUgcMode(isUgc);
    }

    private void getBaseIdFromIntent() {
        // A base_id extra becomes a one-item list posted at position 0: base_id 123 gives one item
        // with id "123" and type 0. A value of -1 shows a toast and calls finish(), which does not
        // leave this method.
        if (getIntent() == null || !getIntent().hasExtra("base_id")) {
            return;
        }
        try {
            int base_id = getIntent().getIntExtra("base_id", -1);
            if (base_id == -1) {
                ToastUtils.show("图片暂未找到");
                finish();
            }
            List<TSlideMultiTypeImpl> list = new ArrayList<>();
            TSlideMultiTypeImpl pic = new TSlideMultiTypeImpl(String.valueOf(base_id), 0);
            list.add(pic);
            EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, 0));
        } catch (Exception e) {
        }
    }

    private void parseData() {
        // A "picIds" extra holds a JSON array of objects with "imageId" and "type"; each becomes
        // one item, and the list is posted at position 0. Any parse error prints the stack trace
        // and posts nothing.
        if (getIntent() == null || !getIntent().hasExtra("picIds")) {
        } else {
            try {
                String picIdsStr = getIntent().getStringExtra("picIds");
                JSONArray ary = new JSONArray(picIdsStr);
                List<TSlideMultiTypeImpl> list = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    JSONObject object = ary.getJSONObject(i);
                    TSlideMultiTypeImpl pic = new TSlideMultiTypeImpl(object.getString("imageId"), object.getInt("type"));
                    list.add(pic);
                }
                EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onCreate runs this after initView, so fromIndexPage is read at its new value only by
        // later calls such as finish().
        if (getIntent() == null || !getIntent().hasExtra("from")) {
        } else {
            String from = getIntent().getStringExtra("from");
            String params = getIntent().getStringExtra("params");
            // 从首页进入
            if (from.equals("index")) {
                fromIndexPage = true;
            }
        }
    }

    @Override
    public void longPressPic(final String url) {
        // Empty URLs are ignored, so no sheet is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 设置条目点击监听，处理"保存到相册"
        bottomListSheetBuilder.
                setItemListener(
                        (sheet, view, position, tag) -> {
                            sheet.dismiss();
                            // The reported id is the case's oldaid in case mode, the UGC base id
                            // in UGC mode, and 0 when the data for the current mode is missing.
                            int datoId = isPrettyDataValid() ? mPrettyData.getOldaid() : isUgcDataValid() ? mUgcData.getBaseId() : 0;
                            RuntimePermissionRequest request = PermissionHelper.INSTANCE.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            // From Android 13 the storage pair is replaced by READ_MEDIA_IMAGES.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                request = PermissionHelper.INSTANCE.with(this).permissions(Manifest.permission.READ_MEDIA_IMAGES);
                            }
                            int finalDatoId = datoId;
                            // The reason is explained before asking, denied items can lead to a
                            // settings dialog, the request is not cancelable, and the save runs
                            // only when every asked permission is granted.
                            request.onExplainRequestReason(new PermissionExplainListener() {
                                @Override
                                public void onExplainReason(@NonNull RuntimePermissionRequest scope, @NonNull List<String> deniedList) {
                                    scope.showRequestReasonDialog(new PermissionRationale(TCasePrettyPicPlanAActivity.this, deniedList));
                                }
                            }).onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                    scope.showForwardToSettingsDialog(deniedList, "您未允许应用获取手机的以下权限,您可以在系统设置中开启", "去设置", "取消");
                                }
                            }).explainReasonBeforeRequest().setCancelable(false).request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    doPermissionGranted(finalDatoId, url);
                                }
                            });
                        }
                );
        // A new sheet is built on each long press, carrying the listener just set.
        BottomListSheet dialog = bottomListSheetBuilder.build();
        dialog.show();
    }

    private void doPermissionGranted(int dataId, final String url) {
        // The photo type follows the current mode, and the picture is saved with a watermark of
        // authorName, which becomes the text "null" when unset.
        AppWidgetEvent.build("savePic").setWidgetUid("press_save")
                .putString("photo_type",
                        isUgc ? "ugc_photo" : "des_photo")
                .putString("photo_id", dataId + "")
                .report();
        WatermarkImageSaver.watermarkUrl(authorName + "", url);
    }

    private void uploadPointData() {
        // Only neighbor album loads are reported, since the first page view is declared by the
        // class annotation.
        if (isLoadingNextData) {
            // 上报埋点
            AppPageCycleEvent.build()
                    .setPageUid(getClass().getCanonicalName())
                    .putString("bizlevel", "案例|案例图集页A|")
                    .putString("is_show", "1")
                    .putString("page_name", "案例图集页A")
                    .report();
        }
    }

    public void setBottomData(TPrettyDetailBean data) {
        // Author id and type are stored before the fragment lookup, so the widget reports in
        // handleBottomButton use the current album's author; without the comment fragment the
        // method stops and handleBottomButton is skipped.
        mBottomViewHelper.updateCaseTitleByState(fromPage);
        this.mAuthorId = data.getAuthorId() + "";
        this.mAuthorType = InteractionComponents.getUserType(data.getSource(), data.getAuthorIdentity());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        commentInputFragment = (TCommentInputFragment) supportFragmentManager.findFragmentById(R.id.bottom_comment_fragment);
        if (commentInputFragment == null) {
            return;
        }
        commentInputFragment.setPointInfo(TCasePrettyPicPlanAActivity.class.getCanonicalName(), "case_type",
                CaseTypeHelper.getCaseType(data.getCaseDetail().getCaseSource()), "case_id", null);
        // Collect and praise statuses count as on only when they equal 1.
        commentInputFragment.setObjectInformation(data.getAuthorId() + "",
                data.getCaseDetail().getCaseId(), data.collectStatus == 1,
                data.commentNum, data.collectNum, data.praiseNum,
                data.praiseStatus == 1,
                data.moduleCode,
                null);
        commentInputFragment.setTheme(true);
        // Runs last, after the fragment is found and configured.
        handleBottomButton();
    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType type) {

    }

    @Override
    public void shareFail(MSTShareHelper.ShareType type, int errCode, String errMsg) {

    }

    /**
     * Source 2 maps to "cmp", source 5 to its own designer label, and any other value to
     * "designer".
     */
    public static String getAuthorType(int source) {
        switch (source) {
            case 2:
                return "cmp";
            case 5:
                return "t8t_designer";
        }
        return "designer";
    }

    @Override
    public void onButtonClicked(int id) {
        // Only id 99 is handled, opening the full case page.
        if (99 == id) {
            goCaseDetail();
        }
    }

    private void onBottomButtonClicked(int type) {
        if (mPrettyData == null) {
            return;
        }
        String uid = TUserManager.getInstance().getuid();
        // A logged-in user whose uid equals the case's company id or designer id gets a toast
        // instead of a chat with themselves.
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, "" + mPrettyData.companyId)
                || TextUtils.equals(uid, "" + mPrettyData.designerId))) {
            ToastUtils.show("无法对自己发起聊天");
            return;
        }
        // ActionThrottle drops rapid repeat taps before anything is reported.
        if (!ActionThrottle.allowClick()) {
            return;
        }
        CaseShareMessageHelper.reportCaseEvent("appWidgetClick", type, mPrettyData, commentInputFragment != null ? commentInputFragment.getBtnTxt() : "");
        // Type 1 opens company chat, 2 the appointment popup, 3 the free-design page and 4 the
        // designer page; other values are only reported.
        if (type == 1) {
            onClickFloatingCompanyIm();
        } else if (type == 2) {
            onClickFloatingCmp();
        } else if (type == 3) {
            onClickFloatingFreeDesign();
        } else if (type == 4) {
            onClickGoToDesigner();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the pairs begun elsewhere: the top helper's resume, the picture stack tracking from
        // onCreate and the InteractionComponents attachment.
        super.onDestroy();
        mTopViewHelper.onStop();
        MSTShareHelper.getInstance().clean();
        ScreenShotDetector.getInstance().stop();
        GestureBoostReleaser.releaseGestureBoost();
        ActivityStack.ofPic().popTop(true);
        // Drops the last sticky list so a later instance does not start on this one's pictures.
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideData.class);
        InteractionComponents.getInstance().releaseActivity(this);
        AiStyleCardManager.getInstance().detach(this);
    }

    /**
     * Builds the same appointment bundle as handleButtonClick, but under the "free_bid_btn" widget
     * uid.
     */
    private void onClickFloatingCmp() {
        Bundle bundle = new Bundle();
        bundle.putInt("case_id", caseId);
        bundle.putString("cmp_type", "cmp");
        bundle.putInt("cmp_id", mPrettyData.companyId);
        bundle.putString("case_type", CaseShareMessageHelper.getCaseType(caseSource));
        bundle.putInt("content_is_finish", 0);
        bundle.putString("content_position", "");

        new AppointLauncher().setAppointParams(new TAppointParams().setCompanyId(String.valueOf(mPrettyData.companyId))
                .setCompanyName(mPrettyData.shortName)
                .setReferWidgetUid("free_bid_btn")
                .setEyeBundle(bundle)
                .setCityName(CityUtils2.getCompanySelectedCityName())
                .setAppointType(3)
                .setAppointTag("Android_casedetails_reservation")
                .setPagePosition("04")
                .build()).launchPopType5(this);
    }



    private void onClickFloatingFreeDesign() {
        // Opens the free-design page held in freeDesignTarget in the web activity with an empty
        // first string.
        TWebCollectDetailActivity.startWeb(this, "", freeDesignTarget);
    }

    public void onClickFloatingCompanyIm() {
        // The chat card carries the case cover, title, an app route back to this case and the
        // share URL.
        RichContentMessage richContentMessage = new RichContentMessage();
        richContentMessage.setImgUrl(mPrettyData.getIMCover());
        richContentMessage.setContent(mPrettyData == null ? "" : mPrettyData.getCaseDetail().getTitle());
        richContentMessage.setTitle(mPrettyData != null ? mPrettyData.getCaseDetail().getTitle() : "");
        richContentMessage.setExtra(getCaseRouter());
        richContentMessage.setUrl(mPrettyData.getShareUrl());
        String cardMsg = null;
        // A prebuilt case share message is added only for identification types 11 and 6; otherwise
        // cardMsg stays null.
        if (mPrettyData.identificationType == 11 || mPrettyData.identificationType == 6) {
            cardMsg = CaseShareMessageHelper.buildCaseShareMessage(mPrettyData);
        }
        // Sources 1, 4 and 5 chat with the author's account as a company Q&A chat; others chat
        // with the company. Both tag the chat as source and case id joined by "_", so source 4 and
        // case 3021 give "4_3021".
        if (1 == caseSource || 4 == caseSource || 5 == caseSource) {
            CaldaBexHelper.startDesignerPrivateChatWithSource(mPrettyData.authorAccountId,
                    ReportTypeCodes.reportCodeSeven,
                    richContentMessage,
                    caseSource + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_COMPANY_QA, cardMsg);
        } else {
            // Uses the first entry of companyIm when present, otherwise 0, and the short name
            // falling back to the full company name.
            int companyIm = 0;
            if (!ObjectUtil.isEmpty2(mPrettyData.companyIm)) {
                companyIm = mPrettyData.companyIm.get(0);
            }
            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(mPrettyData.companyId),
                    companyIm,
                    TextUtils.isEmpty(mPrettyData.shortName) ? mPrettyData.companyName : mPrettyData.shortName,
                    ReportTypeCodes.reportCodeSeven,
                    richContentMessage,
                    caseSource + "_" + caseId,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_PRIVATE, cardMsg);
        }
    }

    public void onClickGoToDesigner() {
        TWebCollectDetailActivity.startWeb(this, "", "https://mapp.decor-app.example/wap/app/designtd?designerId=" + mPrettyData.designerId);
    }

    public String getCaseRouter() {
        // Built from the current caseSource and caseId, so source 2 and case 100 end in
        // "type=2&caseId=100".
        return "decorapp://approuter/welnovik/case/detail/act?showMenu=1&type=" + caseSource + "&caseId=" + caseId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the top helper; the AI style card manager resumes here
        // and is detached in onDestroy.
        mTopViewHelper.onResume();
        AiStyleCardManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTopViewHelper.onPause();
        InteractionComponents.getInstance().resetSuspended();
    }
}
