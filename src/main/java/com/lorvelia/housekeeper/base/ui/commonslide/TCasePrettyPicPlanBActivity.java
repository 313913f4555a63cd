/*
 * Shows a case's pictures in a horizontal ViewPager, with a top action bar, a middle image view
 * and a bottom detail panel. When the user drags past either end, or auto-play reaches the last
 * page, it loads the next or previous case group. The start overloads open the page and post the
 * picture list as a sticky event, which onDataListEvent receives once the activity registers in
 * onStart. onCreate injects route extras, builds the helpers and then creates the view model,
 * whose detail LiveData drives updateView: it rebuilds the adapter, binds the detail to the
 * helpers and positions the pager. Auto-play moves one page every three seconds; moving a finger,
 * onStop and onDestroy cancel it, and lifting a finger or resuming restarts it.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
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
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.ui.bigpic.GestureBoostReleaser;
import com.lorvelia.housekeeper.base.ui.commonslide.vm.TCasePrettyPicSliderViewModel;
import com.lorvelia.housekeeper.base.util.AIDialogReportConfigHelper;
import com.lorvelia.housekeeper.base.util.WatermarkImageSaver;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.base.view.PrettyDetailMiddleView;
import com.lorvelia.housekeeper.base.view.PrettyPicDetailView;
import com.lorvelia.housekeeper.base.view.TipItem;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import ui.detail.BaseDetailHelper;
import ui.detail.PrettyDetailActionBarHelper;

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
import org.greenrobot.eventbus.Subscribe;

import app.util.toast.TsdkLogger;
import activity.stack.ActivityStack;
import app.device.PermissionHelper;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.screenshot.ScreenShotDetector;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import dialog.BottomListSheet;

/**
 * 案例图集页 B 版
 */
@TTianEyePageInfo(
        bizlevel = "\u6848\u4f8b|\u6848\u4f8b\u56fe\u96c6\u9875B|"
        , page_name = "\u6848\u4f8b\u56fe\u96c6\u9875B"
        , is_show = 1
)
@Route(path = "/casePic/prettyPic/pageB")
public class TCasePrettyPicPlanBActivity extends TInteractionActivity implements OnShareListener, DetailDataListener {
    /**
     * Route extras filled by ARouter.getInstance().inject in onCreate. caseId and caseSource seed
     * the view model and are later overwritten with the loaded case's values.
     */
    @Autowired
    int caseId;
    @Autowired
    int caseSource;
    @Autowired
    int picId;
    /**
     * Comment id to open once data is bound; it is set to null after the comment page is shown, so
     * later binds do not open it again.
     */
    @Autowired
    public String positionCommentId;
    /**
     * Latest case detail stored by bindUIAndData and read by goCaseDetail, the long-press save and
     * the setup of the comment input.
     */
    public TPrettyDetailBean mPrettyData;
    public PrettyDetailMiddleView mImageContentViewHelper;
    public BigPicViewerScrollTagView scrollTagView;
    /**
     * True while the long-press sheet is open; auto-play does not request the next group from the
     * last page while it is set.
     */
    public boolean isBottomDialogShowing;
    /**
     * Filled by initView in the order top bar, middle image view, bottom panel.
     */
    private final List<BaseDetailHelper> viewHelpers = new ArrayList<>();
    private PrettyDetailActionBarHelper mTopViewHelper;
    private TCommentInputFragment2 commentInputFragment;
    private PrettyPicDetailView mBottomViewHelper;
    private View rootView;
    private String authorName;
    private int pid;
    private boolean isUgc;
    private String mFromPage;
    /**
     * Pager index that delayLocation moves to after each data bind; it is reset to 0 before a
     * neighbouring group is requested.
     */
    private int mSelectedImagePosition;
    private TSlidePagerAdapter adapter;
    /**
     * Set when a neighbouring group is requested and cleared at the end of updateView. While it is
     * set, updateView reports a page-cycle event and keeps the index that the request chose.
     */
    private boolean isLoadingNextData;
    /**
     * Filled together with fragmentMgr on the first reflective lookup, so later calls skip the
     * search.
     */
    private Method noteStateNotSavedMethod;
    private Object fragmentMgr;
    private boolean fromIndexPage;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the activity;
     * runnableAutoPlay is the only work posted to it.
     */
    private final Handler autoPlayHandler = new Handler();
    /**
     * Delay in milliseconds between auto-play steps.
     */
    private final long autoPlayDuration = 3000L;
    public ViewPager viewPager;
    TUgcPicDetail mUgcData;
    SlideDetailActions mInteractionHelper;
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;
    BottomListSheet bottomSheet;
    boolean hideViewAllContent;
    // return true => show follow , false => hide
    boolean showFocus;
    /**
     * Set in onPause and cleared in onResume; while it is set, auto-play does not request the next
     * group.
     */
    private boolean isPagePaused;
    public TCasePrettyPicSliderViewModel viewModel;
    private boolean isFirstLoad = true;
    /**
     * Last scroll direction reported by the middle image view's listener.
     */
    private boolean scrollLeft = true;

    /**
     * Posting after startActivity still reaches the page, because the subscriber is sticky and
     * gets the event when it registers in onStart.
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int targetPosition) {
        context.startActivity(new Intent(context, TCasePrettyPicPlanBActivity.class));
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, targetPosition));
    }

    /**
     * Same as the plain start, but adds a comment id that bindUIAndData or ugcDataCallBack opens
     * once.
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int targetPosition, String positionCommentId) {
        Intent intent = new Intent(context, TCasePrettyPicPlanBActivity.class);
        intent.putExtra("positionCommentId", positionCommentId);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, targetPosition));
    }

    /**
     * Delegates with an empty fromPage, so no fromPage extra is written and finish posts no
     * position event.
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int targetPosition, boolean autoLoadMoreData, boolean allowBounceJump) {
        start(context, list, targetPosition, autoLoadMoreData, allowBounceJump, "");
    }

    public static void start(
            Context context, List<? extends TSlideMultiType> list, int targetPosition
            , boolean autoLoadMoreData, boolean bounceJump, boolean fromSimilarList) {
        // Turns the flag into the fromSimilarList marker, which selects the MultiTypeSlideInfo
        // event in the full overload.
        start(context, list, targetPosition, autoLoadMoreData, bounceJump, fromSimilarList ? "fromSimilarList" : "");
    }

    public static void start(
            Context context, List<? extends TSlideMultiType> list, int targetPosition
            , boolean autoLoadMoreData, boolean bounceJump, String fromPage) {

        // The flags travel as Intent extras; onDataListEvent later hands the whole Intent to the
        // middle view.
        Intent intent = new Intent(context, TCasePrettyPicPlanBActivity.class);
        intent.putExtra("isAutoLoadMore", autoLoadMoreData);
        intent.putExtra("isBounceJump", bounceJump);
        if (!TextUtils.isEmpty(fromPage)) intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
        // Only the exact value fromSimilarList posts MultiTypeSlideInfo, which goes to
        // onSimilarListEvent; any other value posts MultiTypeSlideData, which goes to
        // onDataListEvent.
        if (!TextUtils.isEmpty(fromPage) && TextUtils.equals(fromPage, "fromSimilarList")) {
            MultiTypeSlideInfo multiTypeSlideInfo = new MultiTypeSlideInfo(list, targetPosition);
            EventDispatcher.getDefault().postSticky(multiTypeSlideInfo);
        } else {
            MultiTypeSlideData multiTypeSlideData = new MultiTypeSlideData(list, targetPosition);
            EventDispatcher.getDefault().postSticky(multiTypeSlideData);
        }
    }

    /**
     * ExtraParams is Serializable so it fits in the extra; onCreate reads it back before initView
     * uses its flags.
     */
    public static void start(Context context, List<? extends TSlideMultiType> list, int targetPosition, ExtraParams extraParams) {
        Intent intent = new Intent(context, TCasePrettyPicPlanBActivity.class);
        intent.putExtra("extra", extraParams);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, targetPosition));
    }

    /**
     * Needs rootView, hideViewAllContent and showFocus to be set first. fromIndexPage is still
     * false here, so parseData later calls setDetailVisible itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        viewPager = findViewById(R.id.pretty_detail_vp);
        scrollTagView = findViewById(R.id.scrollTag);
        scrollTagView.setVisibility(View.GONE);
        mInteractionHelper = new SlideDetailActions();
        mTopViewHelper = new PrettyDetailActionBarHelper(this, this, true);
        mTopViewHelper.bindView(rootView);
        mTopViewHelper.setActionHelper(mInteractionHelper);
        viewHelpers.add(mTopViewHelper);
        mImageContentViewHelper = new PrettyDetailMiddleView(this, this);
        // The hideViewContent launch option reaches the middle view only through this flag.
        if (hideViewAllContent) mImageContentViewHelper.hasData = true;
        mImageContentViewHelper.abTestType = 2;
        mImageContentViewHelper.bindView(rootView);
        mImageContentViewHelper.setSimilarMode(fromIndexPage);
        mImageContentViewHelper.setListener(new PrettyDetailMiddleView.PageListener() {
            @Override
            public void onPageChanged(int position) {
                // Keeps the bottom panel's offset in step with the page shown in the middle view.
                mBottomViewHelper.setBottomOffset(position);
            }

            @Override
            public void onDragStateChanged(boolean inDrag) {
            }

            @Override
            public void onScrolled(int position, boolean scrollLeft) {
                TCasePrettyPicPlanBActivity.this.scrollLeft = scrollLeft;
            }

        });
        viewHelpers.add(mImageContentViewHelper);
        mBottomViewHelper = new PrettyPicDetailView(this, this);
        mBottomViewHelper.setFragmentManager(getSupportFragmentManager());
        mBottomViewHelper.bindViews(rootView, 2);
        mBottomViewHelper.setSlideHost(mInteractionHelper);
        mBottomViewHelper.setDetailVisible(fromIndexPage);
        viewHelpers.add(mBottomViewHelper);
        mTopViewHelper.onResume();
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(this);
        bottomSheet = bottomListSheetBuilder.addItem("保存到相册").setCancelText("取消").build();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // isDragging is true only in ViewPager's dragging state, 1; the settling and idle
            // states clear it.
            boolean isDragging;
            boolean isLastPageSelected;

            @Override
            public void onPageScrollStateChanged(int i) {
                isDragging = i == 1;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {

                    return;
                }
                int size = viewPager.getAdapter().getCount();
                TsdkLogger.warnTagged("BigImage", "onPageScrolled  position:" + position + " , getCount:" + size);


                // Returns before the edge checks when the view model reports a repeated scroll.
                if (viewModel.isRepeatScroll()) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled 多次滑动 直接舍弃 ...");
                    return;
                }

                TsdkLogger.warnTagged("BigImage", "onPageScrolled  position:" + position + " , getCount:" + size);


                // A drag with zero pixel offset on the last index means the user pulls past the
                // end: with a count of 5 and position 4, the next group is loaded. On index 0 the
                // same test loads the previous group.
                if (position >= size - 1 && isDragging && positionOffsetPixels == 0) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到下一个图集 ... position =>" + position);
                    loadNextPics();
                } else if (position == 0 && isDragging && positionOffsetPixels == 0) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到上一个图集 ... position =>" + position);
                    // Mirrors loadNextPics with direction -1; updateView then uses the bean's
                    // isLoadedPrePage flag to land on the last page.
                    isLoadingNextData = true;
                    mSelectedImagePosition = 0;
                    viewModel.loadDetail(-1);
                }

            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0)
                    return;
                TsdkLogger.warnTagged("BigImage", "onPageSelected  position:" + position);

                isLastPageSelected = position == viewPager.getAdapter().getCount() - 1;

                if (mBottomViewHelper != null && viewModel != null) {
                    // Finds the group the pager index belongs to and the picture's place in that
                    // group. The bottom panel is updated only when both maps hold the index; a
                    // failed lookup leaves the panel as it is.
                    int group = -1;
                    int pic = -1;
                    try {
                        // The null check comes first because unboxing a missing Integer would
                        // throw.
                        if (viewModel.positionOfGroupMap.get(position) != null)
                            group = viewModel.positionOfGroupMap.get(position);
                        if (viewModel.positionOfPicListMap.get(position) != null)
                            pic = viewModel.positionOfPicListMap.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        pic = -1;
                    }

                    if (group != -1 && pic != -1)
                        mBottomViewHelper.onBigImageScrolled(group, pic, position);
                }

                // Reports each selected page for the current case.
                PhotoEventReporter.reportCaseShow(mPrettyData, position);
                AIDialogReportConfigHelper.setEffectImgTypeLookCount();
            }
        });
    }

    /**
     * Tag items come from the view model and replace the scroll tag view's list on every data
     * bind.
     */
    public void initTag() {
        List<TipItem> tipItems = viewModel.initTagByABTest();
        scrollTagView.items = (tipItems);
        scrollTagView.refresh();
    }

    /**
     * Must run after initView, because the observer calls updateView, which uses the pager and the
     * helpers. A null value from the LiveData shows the network error view instead.
     */
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(TCasePrettyPicSliderViewModel.class);
        viewModel.initBaseData(caseSource, caseId);
        viewModel.loadDetail();
        viewModel.getCaseDetailBeanLiveData().observe(this, d -> {
            if (d == null) {
                showNetErrorView();
                return;
            }
            updateView(d);
        });
    }

    /**
     * Order matters here. inject fills the route fields before initData reads them, ExtraParams is
     * read before initView, and initView builds the helpers that parseData and the later calls
     * use. initData comes last, so data binds land on views that already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.applyStatusBar(this);
        getWindow().setBackgroundDrawable(null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_pretty_pic_plan_b);
        rootView = findView(R.id.rootView);
        mFromPage = getIntent().getStringExtra("fromPage");
        ExtraParams extraParams = (ExtraParams) getIntent().getSerializableExtra("extra");
        if (extraParams != null) {
            hideViewAllContent = extraParams.hideViewContent;
            showFocus = extraParams.showFocusOrNot;
        }
        initView();
        parseData();
        // Runs after parseData, so when both picIds and base_id extras exist, the base_id list is
        // posted last.
        getBaseIdFromIntent();
        ActivityStack.ofPic().track(this, true);
        mBottomViewHelper.hideCommentIfOffline();
        mImageContentViewHelper.initScrollTagView();
        mTopViewHelper.checkShareVisibility();
        initData();
    }

    /**
     * A base_id extra becomes a one-item list at index 0, posted as MultiTypeSlideData; a value of
     * -1, which is also the default, shows a toast and calls finish.
     */
    private void getBaseIdFromIntent() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("base_id")) {
                try {
                    int baseId = getIntent().getIntExtra("base_id", -1);
                    if (baseId == -1) {
                        ToastUtils.show("图片暂未找到");
                        finish();
                    }
                    List<TSlideMultiType> lists = new ArrayList<>();
                    TSlideMultiTypeImpl mls = new TSlideMultiTypeImpl(String.valueOf(baseId), 0);
                    lists.add(mls);
                    EventDispatcher.getDefault().postSticky(
                            new MultiTypeSlideData(lists, 0));
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * A press outside the focused edit text hides the keyboard, a move cancels the pending
     * auto-play step, and a release restarts the three-second timer. Every event is then passed to
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (mInteractionHelper.isTouchOutsideEditText(v, ev)) {
                hideSoftInput();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            removeMsgAutoPlay();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            removeMsgAutoPlay();
            autoPlay();
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Calls noteStateNotSaved on the activity's fragment controller through reflection. The first
     * call walks up from this class to the superclass named Activity or FragmentActivity, reads
     * its declared mFragments field and searches that object's class chain for the method; both
     * results are cached. Any exception, including walking past the top of the hierarchy, is
     * swallowed, and the call then has no effect.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            Class<?> cls = getClass();
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName()) &&
                    !activityClassName[1].equals(cls.getSimpleName()));
            // getDeclaredField does not search superclasses, so the field must be declared on the
            // class where the walk stopped; otherwise NoSuchFieldException ends the attempt.
            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                Object mAcitivityFragments = fragmentMgrField.get(this);
                fragmentMgr = mAcitivityFragments;
                noteStateNotSavedMethod = getDeclaredMethod(mAcitivityFragments, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks the object's class and then each superclass, stopping before Object, and returns the
     * first declared method with that name and those parameter types. Any lookup error moves on to
     * the superclass, and null comes back when no class matches.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        Class<?> clazz = object.getClass();
        while (clazz != Object.class) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns the named field declared directly on cls, made accessible; a null class or a missing
     * field throws NoSuchFieldException.
     */
    private Field prepareField(Class<?> cls, String fieldName) throws NoSuchFieldException {
        if (cls == null) {
            throw new NoSuchFieldException();
        }
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } finally {
            cls.getSuperclass();
        }
    }

    /**
     * Simple class names at which the superclass walk stops.
     */
    private final String[] activityClassName = {"Activity", "FragmentActivity"};

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here delivers the pending sticky list, including lists posted by start or
        // during onCreate.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-play stops whenever the page is hidden, and events stop arriving until the next
        // onStart.
        removeMsgAutoPlay();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * A picIds extra holds a JSON array of objects with a string imageId and an int type:
     * [{"imageId":"7","type":1}] becomes one slide item, posted with index 0. Any parse error
     * drops the whole list. A from extra equal to index marks the page as opened from the index
     * and shows the bottom detail.
     */
    private void parseData() {
        if (getIntent() != null && getIntent().hasExtra("picIds")) {
            try {
                String picIdsStr = getIntent().getStringExtra("picIds");
                JSONArray array = new JSONArray(picIdsStr);
                List<TSlideMultiType> lists = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    TSlideMultiTypeImpl mls = new TSlideMultiTypeImpl(obj.getString("imageId"), obj.getInt("type"));
                    lists.add(mls);
                }
                EventDispatcher.getDefault().postSticky(
                        new MultiTypeSlideData(lists, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (getIntent() != null && getIntent().hasExtra("from")) {
            String fromPage = getIntent().getStringExtra("from");
            String params = getIntent().getStringExtra("params");
            if (fromPage.equals("index")) {
                fromIndexPage = true;
                mBottomViewHelper.setDetailVisible(true);
                int uid = getIntent().getIntExtra("id", 10835352);
            }
        }
    }

    /**
     * Clears every pending callback on the handler, which holds no other work than
     * runnableAutoPlay.
     */
    private void removeMsgAutoPlay() {
        if (autoPlayHandler != null) {
            autoPlayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedules one step, and the runnable schedules the next; each caller here cancels first, so
     * only one chain is pending at a time.
     */
    private void autoPlay() {
        if (autoPlayHandler == null) {
            return;
        }

    autoPlayHandler.postDelayed(runnableAutoPlay, autoPlayDuration);
    }

    /**
     * On each tick, if the pager is on its last page, no bottom sheet is open and the page is not
     * paused, it requests the next group. In every other case it moves one page forward. Then it
     * schedules the next tick.
     */
    private final Runnable runnableAutoPlay = () -> {
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        int size = viewPager.getAdapter().getCount();
        if (!isBottomDialogShowing && !isPagePaused && currentItem == size - 1) {
            loadNextPics();
        } else {
            viewPager.setCurrentItem(currentItem + 1);
        }
        autoPlay();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeMsgAutoPlay();
        mTopViewHelper.onStop();
        MSTShareHelper.getInstance().clean();
        ScreenShotDetector.getInstance().stop();
        GestureBoostReleaser.releaseGestureBoost();
        ActivityStack.ofPic().popTop(true);
        // Removing both sticky event classes stops a later launch from receiving this page's list.
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideData.class);
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideInfo.class);
    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType shareType) {

    }

    @Override
    public void shareFail(MSTShareHelper.ShareType shareType, int mShareState, String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBottomViewHelper.onPause();
        mTopViewHelper.onPause();
        isPagePaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTopViewHelper.onResume();
        mBottomViewHelper.onResume();
        isPagePaused = false;
        // From the second resume on, auto-play restarts here; the first resume waits for
        // delayLocation to start it after the first data bind.
        if (!isFirstLoad) {
            removeMsgAutoPlay();
            autoPlay();
        }
        isFirstLoad = false;
    }

    /**
     * 显示页面数据
     */
    public void updateView(TPrettyDetailBean bean) {

        // Reports a page-cycle event only when a neighbouring group was requested; the flag is
        // still set at this point and is cleared at the end of the method.
        uploadPointData();

        // 设置adapter
        List<TSlideMultiType> lists = viewModel.buildMultiTypeList(bean);
        int totalCount = lists.size();
        // For a previous group, the adapter gets totalCount as its start value and the pager
        // starts at totalCount; otherwise the start value is 0.
        adapter = new TSlidePagerAdapter(getSupportFragmentManager(), lists, bean.isLoadedPrePage ? totalCount : 0);
        adapter.mABTestType = 2;
        viewPager.setAdapter(adapter);
        if (bean.isLoadedPrePage) viewPager.setCurrentItem(totalCount);


        initTag();

        bindUIAndData(bean);
        if (bean.isLoadedPrePage) {
            // The target index is picked in one of three ways. For a previous group it is the last
            // page, so 6 items give index 5. After a next-group request it stays 0. Otherwise the
            // view model finds picId.
            mSelectedImagePosition = adapter.getCount() - 1;
            TsdkLogger.warnTagged("BigImage", " 加载上一页到最右边 :" + mSelectedImagePosition);
        } else if (!isLoadingNextData || mSelectedImagePosition > 0) {
            mSelectedImagePosition = viewModel.locationByPicId(picId);
        }
        // Both steps run posted, after a 300 ms delay for a previous group and with no delay for
        // other loads.
        delayLocation(bean.isLoadedPrePage);
        delayInitProgress(bean.isLoadedPrePage);
        setBottomData(bean);
        isLoadingNextData = false;
    }

    private void uploadPointData() {

        if (isLoadingNextData){
            AppPageCycleEvent.build()
                    .setPageUid(getClass().getCanonicalName())
                    .putString("bizlevel","案例|案例图集页B|")
                    .putString("is_show","1")
                    .putString("page_name","案例图集页B")
                    .report();
        }
    }

    private void bindIsUgcStatus2heleprs() {
        mTopViewHelper.setUgcMode(isUgc);
    }

    /**
     * Passes the current case detail, UGC detail and mode to the top, bottom and middle helpers;
     * either detail may still be null.
     */
    private void bindData2Helpers() {
        mTopViewHelper.setDetail(mPrettyData, mUgcData, isUgc);
        mBottomViewHelper.setDetailData(mPrettyData, mUgcData, isUgc);
        mImageContentViewHelper.bindDetail(mPrettyData, mUgcData, isUgc);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the state has been written, so the fragment controller's noteStateNotSaved is
        // called after each save.
        invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * Sets up the comment input fragment from the layout with the case's author, id, counters and
     * flags, where a status of 1 counts as collected or praised. When the fragment is missing
     * nothing else runs, including hideArticle. The bottom button callback opens the case detail
     * for code 99.
     */
    public void setBottomData(TPrettyDetailBean prettyDetailBean) {
        commentInputFragment = (TCommentInputFragment2) getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
        if (commentInputFragment == null) return;
        commentInputFragment.setPointInfo(TCasePrettyPicPlanBActivity.class.getCanonicalName(), "case_type", CaseTypeHelper.getCaseType(prettyDetailBean.getCaseDetail().getCaseSource()), "case_id", null);
        commentInputFragment.setObjectInformation("" + prettyDetailBean.getAuthorId(), prettyDetailBean.getCaseDetail().getCaseId(), prettyDetailBean.collectStatus == 1, prettyDetailBean.commentNum, prettyDetailBean.collectNum, prettyDetailBean.praiseNum, prettyDetailBean.praiseStatus == 1, prettyDetailBean.moduleCode, null);
        commentInputFragment.setTheme(true);
        mBottomViewHelper.hideArticle();
        commentInputFragment.handleBottomButtonOfPageB(prettyDetailBean, i -> {
            if (99 == i) {
                goCaseDetail();
            }
        });
    }

    /**
     * Opens the case detail route, using the picture id mapped to the pager's current item as
     * coverId; it does nothing before any case detail is bound.
     */
    public void goCaseDetail() {
        if (mPrettyData != null) {
            TRoute.obtain("/welnovik/case/detail/act")
                    .withInt("caseId", mPrettyData.getCaseDetail().getCaseId())
                    .withInt("type", mPrettyData.getCaseDetail().getCaseSource())
                    .withInt("coverId", viewModel.mPIdMap.get(viewPager.getCurrentItem()))
                    .withTransition(R.anim.similar_pic_enter, R.anim.similar_pic_exit)
                    .navigation(this);

            PhotoEventReporter.reportCaseClick(mPrettyData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataListEvent(MultiTypeSlideData multiTypeSlideData) {
        // The list reaches the middle view only while this activity is on top of the stack.
        if (ActivityUtils.getTopActivity() == this) mImageContentViewHelper.onNormalSlideEvent(multiTypeSlideData, getIntent(), getSupportFragmentManager());

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSimilarListEvent(MultiTypeSlideInfo multiTypeSlideInfo) {
    }

    /**
     * Requests the next group with direction 1 and resets the target to 0, so updateView opens the
     * new group at its first page.
     */
    private void loadNextPics() {
        isLoadingNextData = true;
        mSelectedImagePosition = 0;
        viewModel.loadDetail(1);
    }


    /**
     * Posted so it runs after the pager has its new adapter. The progress receives the group of
     * the target index, and a dot click moves the pager only to an index below the adapter's
     * count.
     */
    private void delayInitProgress(boolean loadPrevLoaded) {
        TBaseModuleApplication.post(() -> {
            if (mBottomViewHelper != null) {
                mBottomViewHelper.setupProgress(viewModel.getCaseDetailBeanLiveData().getValue(), go -> {
                    if (viewPager != null && viewPager.getAdapter() != null && go < viewPager.getAdapter().getCount()) {
                        TsdkLogger.warnTagged("BigImage", "点击小圆点回调  position : " + go);
                        viewPager.setCurrentItem(go);
                    }
                }, viewModel.positionOfGroupMap.get(mSelectedImagePosition), mSelectedImagePosition);
            }
        }, loadPrevLoaded ? 300 : 0);
    }

    /**
     * Moves the pager to the chosen index and restarts auto-play from a clean handler.
     */
    private void delayLocation(boolean loadPrevLoaded) {
        TBaseModuleApplication.post(() -> {
            viewPager.setCurrentItem(mSelectedImagePosition);
            removeMsgAutoPlay();
            autoPlay();
        }, loadPrevLoaded ? 300 : 0);
    }

    @Override
    public void isUgc(boolean isUgc, int picCount, int currentItem, int pid) {
        // Ignored once the activity is finishing or destroyed. Stores the mode and picture id,
        // passes the mode to the top bar, hides the ad layout for UGC pictures and refreshes the
        // index display.
        if (isFinishing() || isDestroyed()) return;
        this.isUgc = isUgc;
        bindIsUgcStatus2heleprs();
        this.pid = pid;
        mTopViewHelper.updatePicIndexVisibility(isUgc, picCount);
        if (isUgc) {
            mBottomViewHelper.hideAdLayout();
        }
        mTopViewHelper.updatePicIndex(currentItem, picCount);
    }

    @Override
    public void prettyDataCallBack(TPrettyDetailBean prettyBean) {

    }

    @Override
    public void ugcDataCallBack(TUgcPicDetail ugcData) {
        if (isFinishing() || isDestroyed()) return;
        mBottomViewHelper.hideArticleIfVisible();
        mUgcData = ugcData;
        bindData2Helpers();
        // Null data hides the top and bottom content. Otherwise the author id must parse as an
        // int: a non-numeric id skips the follow button and the header binding, but the rest still
        // runs.
        if (ugcData != null) {
            authorName = mUgcData.getAuthorName();
            mBottomViewHelper.releaseResources();
            mBottomViewHelper.showDescription(mUgcData.getContent());
            mBottomViewHelper.updateCommentInfo();
            try {
                int authorId = Integer.valueOf(mUgcData.getAuthorId());
                mTopViewHelper.showFollowButton(mUgcData.getAuthorIdentity(), authorId, mUgcData.getAuthorAvatar(), mUgcData.getAuthorName());
                mTopViewHelper.bindHeadInfo(mUgcData.getAuthorAvatar(), mUgcData.getAuthorName(), authorId, mUgcData.getIdentificationType(), mUgcData.subCategory);
            } catch (NumberFormatException e) {
            }

            // A pending comment id is opened once against the UGC base id and then cleared.
            if (!TextUtils.isEmpty(positionCommentId)) {
                showCommentPage(positionCommentId, mUgcData.getBaseId(), "ugcMeitu", "photo_type", "ugcMeitu", "photo_id", null, "" + mUgcData.getAuthorId());
                positionCommentId = null;
            }
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.hideContentViews();
        }
    }

    private void bindUIAndData(TPrettyDetailBean prettyBean) {
        if (isFinishing() || isDestroyed()) return;
        // Stores the detail and, when its case detail is present, copies the case id and source
        // into the route fields before binding all helpers.
        if (prettyBean != null) {
            mPrettyData = prettyBean;
            if (!com.lorvelia.housekeeper.base.util.ObjectUtil.isEmpty2(prettyBean.getCaseDetail())) {
                caseId = prettyBean.getCaseDetail().getCaseId();
                caseSource = prettyBean.getCaseDetail().getCaseSource();
            }
            mImageContentViewHelper.setDetailBean(mPrettyData);
            mImageContentViewHelper.setTags(viewModel.positionTagMap);
            bindData2Helpers();
            authorName = prettyBean.getAuthorName();
            // The follow button is shown from this data only when showFocus is false.
            if (!showFocus)
                mTopViewHelper.showFollowButton(prettyBean.getAuthorIdentity(), prettyBean.getAuthorId(), prettyBean.getAuthorAvatar(), prettyBean.getAuthorName());
            mTopViewHelper.bindHeadInfo(prettyBean.getAuthorAvatar(), prettyBean.getAuthorName(), prettyBean.getAuthorId(), prettyBean.getIdentificationType(), prettyBean.getSubCategory());
            mBottomViewHelper.showTitle();
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.hideContentViews();
        }
        // Same one-time comment opening as in ugcDataCallBack, keyed by getOldaid().
        if (!TextUtils.isEmpty(positionCommentId)) {
            showCommentPage(positionCommentId, prettyBean.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, "" + prettyBean.getAuthorId());
            positionCommentId = null;
        }
    }


    @Override
    public void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> list) {

    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Switches back to the normal view and reloads the detail.
        showNormalView();
        viewModel.loadDetail();
        return false;
    }

    @Override
    public void longPressPic(String imageUrl) {
        // Empty URLs are ignored. Each long press replaces the sheet's listeners and shows a newly
        // built sheet. isBottomDialogShowing stays true until an item is chosen or the sheet is
        // dismissed.
        if (TextUtils.isEmpty(imageUrl)) return;
        bottomListSheetBuilder.setItemListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            isBottomDialogShowing = false;
            // The id reported with the save comes from the case data in normal mode or from the
            // UGC data in UGC mode, and is 0 when neither is loaded.
            int baseId = 0;
            if (isPrettyDataValid()) {
                baseId = mPrettyData.getOldaid();
            } else if (isUgcDataValid()) {
                baseId = mUgcData.getBaseId();
            }
            int savePicId = baseId;
            int sdkInt = Build.VERSION.SDK_INT;

            // 检查权限
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            RuntimePermissionRequest permissionRequest = permissionHelper.with(this).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");


            // From API 33, TIRAMISU, the request asks only for READ_MEDIA_IMAGES instead of the
            // two storage permissions.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                permissionRequest = permissionHelper.with(this).permissions("android.permission.READ_MEDIA_IMAGES");
            }

            permissionRequest.setExplainListener(new PermissionExplainListener() {
                        @Override
                        public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest, @NonNull List<String> list) {
                            permissionRequest.showRationale(new PermissionRationale(TCasePrettyPicPlanBActivity.this, list));
                        }
                    }).setForwardListener(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope settingsForwarder, @NonNull List<String> list) {
                            settingsForwarder.showSettingsDialog(list, "您未允许应用获取手机的以下权限,您可以在系统设置中开启", "去设置", "取消");
                        }
                    }).explainFirst().setForceRequest(false).request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) doPermissionGranted(savePicId,imageUrl);
                        }
                    });
        });
        bottomListSheetBuilder.setOnDismissListener(dialog -> {
            this.isBottomDialogShowing = false;
        });
        bottomListSheetBuilder.build().show();
        isBottomDialogShowing = true;
    }

    private void doPermissionGranted(int savePicId,String imageUrl) {
        // Reports the save with a photo type chosen by mode, then saves the image with the author
        // name passed in for the watermark.
        AppWidgetEvent.build("savePic")
                .setWidgetUid("press_save")
                .putString("photo_type", isUgc ? "ugc_photo" : "des_photo")
                .putString("photo_id", String.valueOf(savePicId))
                .report();

        WatermarkImageSaver.watermarkUrl("" + authorName,imageUrl);
    }

    protected boolean isPrettyDataValid() {
        // Case data counts only outside UGC mode, and UGC data only inside it.
        return !isUgc && mPrettyData != null;
    }

    protected boolean isUgcDataValid() {
        return isUgc && mUgcData != null;
    }


    @Keep
    public static class ExtraParams implements Serializable {
        public boolean hideViewContent;
        public boolean showFocusOrNot;
    }

    @Override
    public void finish() {
        // Posts a TypedValueHolder with the current position and the source page name, only when
        // the page was not opened from the index, fromPage is set and fromPage is not
        // fromSimilarList.
        if (!fromIndexPage && !TextUtils.isEmpty(mFromPage) && !TextUtils.equals(mFromPage, "fromSimilarList"))
            EventDispatcher.getDefault().post(new TypedValueHolder(getCurrentPosition(), mFromPage));
        super.finish();
    }

    /**
     * 当前展示的位置，adapter 为空时返回 0
     */
    public int getCurrentPosition() {
        if (adapter == null) return 0;
        return adapter.getCurrentPosition();
    }
}
