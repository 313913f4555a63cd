/*
 * A full-screen picture viewer for a case's images, reached through its router path. It is fed by
 * Intent extras and by sticky slide events on the bus. onCreate injects the routed fields and
 * builds three view helpers (top bar, image content, bottom panel) on the shared root view. It
 * then reads the extras and asks the view model to load the detail, and each LiveData result
 * rebuilds the pager adapter, tags, helper bindings and bottom comment bar in updateView. Dragging
 * past either end of the pager asks the view model for the next or previous album;
 * isLoadingNextData and mSelectedImagePosition carry that state into the following updateView.
 * Page callbacks switch between case (pretty) data and user-generated (ugc) data, and the bottom
 * buttons open chats, appointment popups or web pages.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;
import com.lorvelia.housekeeper.base.ui.bigpic.GestureBoostReleaser;
import com.lorvelia.housekeeper.base.ui.commonslide.vm.TCasePrettyPicSliderViewModel;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.WatermarkImageSaver;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.base.view.CasePrettyDetailBottomView;
import com.lorvelia.housekeeper.base.view.PrettyDetailMiddleView;
import com.lorvelia.housekeeper.base.view.TipItem;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.util.toast.TsdkLogger;
import app.core.InteractionComponents;
import app.device.PermissionHelper;
import app.model.NamedFlag;
import app.screenshot.ScreenShotDetector;
import app.caldabex.CaldaBexHelper;
import activity.stack.ActivityStack;
import antispam.ReportTypeCodes;
import appoint.AppointLauncher;
import imageload.ImageLoader;
import ui.detail.BaseDetailHelper;
import ui.detail.CasePicDetailActionBarHelper;

import dialog.BottomListSheet;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import common.ToastUtils;

import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 大图详情Activity
 */
@Route(path = "/casePic/prettyPic/detail")
@TTianEyePageInfo(page_name = "案例查看大图详情页", is_show = 1, bizlevel = "案例|案例查看大图详情页|")

public class TCasePicDetailActivity extends TInteractionActivity implements OnShareListener, DetailDataListener, CasePrettyDetailBottomView.ButtonClickListener {


    /**
     * The adapter is replaced on every detail load, so the listeners read the page count from
     * getAdapter each time instead of keeping it.
     */
    public ViewPager viewPager;

    /**
     * Null until the first detail arrives; getCurrentPosition returns 0 while it is null.
     */
    private TSlidePagerAdapter adapter;

    /**
     * Looked up by fragment id in setBottomData, so it stays null until a detail has loaded.
     * handleBottomButton and onBottomButtonClicked check for that.
     */
    public TCommentInputFragment commentInputFragment;

    /**
     * Holds the top, middle and bottom helpers in the order initView creates them.
     */
    private final List<BaseDetailHelper> viewHelpers = new ArrayList<>();
    /**
     * Latest case detail, set by bindUIAndData and prettyDataCallBack. Several click handlers
     * return early while it is null.
     */
    public TPrettyDetailBean mPrettyData;
    /**
     * Latest user-generated detail from ugcDataCallBack. It is passed to the helpers together with
     * mPrettyData and isUgc.
     */
    TUgcPicDetail mUgcData;

    /**
     * Copied from the ExtraParams "extra" in onCreate.
     */
    boolean showFocus;

    /**
     * Set by parseData when the "from" extra equals "index". When true, finish posts no position
     * event.
     */
    private boolean fromIndexPage;
    /**
     * Pager index to jump to after a load. It is reset to 0 when an edge drag starts a neighbour
     * load, and recomputed in updateView.
     */
    private int mSelectedImagePosition;
    /**
     * Bubble text from the "firstQues" extra; the bubble only shows when this is non-empty.
     */
    private String mFirstQuestion = null;


    /**
     * Vertical tag strip, filled by initTag from the view model's A/B-test list.
     */
    public BigPicViewerScrollTagView scrollTagView;

    /**
     * Middle helper that shows the pages; it also receives sticky slide data in onDataListEvent.
     */
    public PrettyDetailMiddleView mImageContentViewHelper;
    private CasePrettyDetailBottomView mBottomViewHelper;
    private CasePicDetailActionBarHelper mTopViewHelper;
    /**
     * One action object shared by the top and bottom helpers, and also used for the
     * touch-outside-edit-text check.
     */
    SlideDetailActions mInteractionHelper;

    /**
     * Assigned in onCreate before initView, which hands it to each helper's bind call.
     */
    private View rootView;


    /**
     * True from the moment an edge drag requests a neighbour album until updateView finishes.
     * uploadPointData only reports while it is true.
     */
    private boolean isLoadingNextData;

    /**
     * Stored from the isUgc callback.
     */
    private int pid;


    /**
     * Chooses case or user-generated mode for the helpers and the save id; only the isUgc callback
     * sets it.
     */
    private boolean isUgc;
    /**
     * Question bubble found in initView; each use checks it for null.
     */
    private BubbleLayout imNotice;


    /**
     * Created in initData, after initView has already installed pager listeners that call it.
     */
    public TCasePrettyPicSliderViewModel viewModel;

    /**
     * Web page opened by the free-design button; being public, it can be replaced before a click.
     */
    public String freeDesignTarget = "https://m.homedesign.example/app/newFindDesign.html";


    /**
     * Filled by the generated syringe in onCreate, and each int keeps its default when its extra
     * is missing. caseId and caseSource are later overwritten from the loaded detail.
     */
    @Autowired
    int caseId;
    @Autowired
    int caseSource;
    /**
     * Picture to focus in the loaded album; updateView turns it into a pager index through
     * locationByPicId.
     */
    @Autowired
    int picId;
    /**
     * Int source page. A value of 1 stops the right-edge drag from loading the next album, and it
     * is also passed to the adapter and the bottom title.
     */
    @Autowired
    int fromPage;
    /**
     * Comment to open once data arrives. Each data callback opens the comment page and then clears
     * this, so it opens at most once.
     */
    @Autowired()
    public String positionCommentId;


    /**
     * Looks up a declared field on the given class only, not its ancestors, and makes it
     * accessible. A null class, or a name that is not found, throws NoSuchFieldException.
     */
    private Field prepareField(Class<?> cls, String fieldName) throws NoSuchFieldException {
        if (cls == null) {
            throw new NoSuchFieldException();
        }
        Field localField;
        try {
            localField = cls.getDeclaredField(fieldName);
            localField.setAccessible(true);
        } finally {
            cls = cls.getSuperclass();
        }
        return localField;
    }

    /**
     * Walks from the object's runtime class up to, but not including, Object. It returns the first
     * declared method with this name and these parameter types, even a private one, or null when
     * none matches.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;

        for (Class clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
                //这里甚么都不要做！并且这里的异常必须这样写，不能抛出去。
                //如果这里的异常打印或者往外抛，则就不会执行clazz = clazz.getSuperclass(),最后就不会进入到父类中了
            }
        }

        return null;
    }


    /**
     * Deep link to this case's detail page with the menu shown, built from the current caseSource
     * and caseId. It is attached as the extra of the chat card.
     */
    public String getCaseRouter() {
        return "homedesign://approuter/welnovik/case/detail/act" + "?showMenu=1&type=" + caseSource + "&caseId=" + caseId;
    }


    @Override
    public void ugcDataCallBack(TUgcPicDetail dorroVo) {
        // The comment page opens only when a target comment id was passed in. As in the pretty
        // path, the id is cleared once used.
        if (isFinishing() || isDestroyed()) return;
        // Hides the article text, then stores and binds the ugc detail. A null detail still gets
        // bound, and then the content is hidden.
        mBottomViewHelper.hideArticleText();
        this.mUgcData = dorroVo;
        bindData2Helpers();
        if (null != mUgcData) {
            authorName = mUgcData.getAuthorName();
            mBottomViewHelper.onDestroyView();
            mBottomViewHelper.setDescription(mUgcData.getContent());
            //ut 评论滚动列表
            mBottomViewHelper.updateCommentInfo();
            if (TextUtils.isEmpty(positionCommentId)) {
                return;
            }
            showCommentPage(positionCommentId, mUgcData.getBaseId(), "ugcMeitu", "photo_type", "ugcMeitu", "photo_id", null, mUgcData.getAuthorId() + "");
            positionCommentId = null;
        } else {
            mBottomViewHelper.hideContent();
        }
    }


    /**
     * 加载detail
     */
    public void initData() {
        // Any exception while creating or starting the view model is only logged, and the page
        // stays without data.
        try {
            viewModel = ViewModelProviders.of(this).get(TCasePrettyPicSliderViewModel.class);
            // Sets the case before the first load request.
            viewModel.initBaseData(caseSource, caseId);
            viewModel.loadDetail();
            // A null result shows the network error view, from which onRetryStatusClick reloads. A
            // non-null result restores the normal view and rebuilds everything through updateView.
            viewModel.getCaseDetailBeanLiveData().observe(this, tPrettyDetailBean -> {
                if (null == tPrettyDetailBean) {
                    showNetErrorView();
                } else {
                    showNormalView();
                    updateView(tPrettyDetailBean);
                }
            });
        } catch (Exception exception) {
            TsdkLogger.errorTagged("TCasePrettyPicPlanAActivity", exception.getLocalizedMessage());
        }
    }

    /**
     * Replaces the tag strip items with the A/B-test list and redraws. The arguments false and 12
     * go straight to populateViews.
     */
    public void initTag() {
        //ABTesting
        List<TipItem> tipItemList = viewModel.initTagByABTest();
        scrollTagView.items = tipItemList;
        scrollTagView.populateViews(false, 12);
    }


    /**
     * Builds the helpers in top, middle, bottom order, each bound to rootView, then wires the
     * pager and the bubble. It runs after onCreate has read hideViewAllContent from the extras and
     * before parseData.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        viewPager = findViewById(R.id.pretty_detail_vp);
        scrollTagView = findViewById(R.id.scrollTag);
        ivVideoButton = findViewById(R.id.btn_ai_description);
        mInteractionHelper = new SlideDetailActions();
        mTopViewHelper = new CasePicDetailActionBarHelper(this, this, true);
        mTopViewHelper.bindView(rootView);
        mTopViewHelper.setActionHelper(mInteractionHelper);
        viewHelpers.add(mTopViewHelper);

        mImageContentViewHelper = new PrettyDetailMiddleView(this, this);
        // With the content hidden, the middle view is marked as already having data.
        if (hideViewAllContent) mImageContentViewHelper.hasData = true;
        //abtest
        mImageContentViewHelper.abTestType = 1;
        mImageContentViewHelper.bindView(rootView);
        mImageContentViewHelper.setSimilarMode(fromIndexPage);
        // The middle view's page callbacks are accepted and ignored here.
        mImageContentViewHelper.setListener(new PrettyDetailMiddleView.PageListener() {
            @Override
            public void onDragStateChanged(boolean isDragAction) {
            }

            @Override
            public void onScrolled(int position, boolean isUgc) {
            }

            @Override
            public void onPageChanged(int position) {
            }

        });
        viewHelpers.add(mImageContentViewHelper);
        mBottomViewHelper = new CasePrettyDetailBottomView(this, this);
        mBottomViewHelper.clickListener = this;
        mBottomViewHelper.setFragmentManager(getSupportFragmentManager());
        //abtest
        mBottomViewHelper.initViews(rootView, 1);
        mBottomViewHelper.setPicDetailController(mInteractionHelper);
        mBottomViewHelper.setContentExpanded(fromIndexPage);
        viewHelpers.add(mBottomViewHelper);
        mTopViewHelper.onResume();
        // Long-press sheet with a single save-to-album item. longPressPic adds the item listener
        // and builds a new sheet from this builder each time.
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(this);
        bottomSheet = bottomListSheetBuilder
                .addItem("保存到相册")
                .setCancelText("取消")
                .build();
        // Turns an over-scroll at either end of the pager into a request for the neighbouring
        // album.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // True only while the finger drags; onPageScrollStateChanged sets it.
            boolean dragging;
            // Set on each selection; true when the selected page is the last one.
            boolean lastPage;

            @Override
            public void onPageScrolled(int pos, float posOffSet, int posOffsetPixels) {
                if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
                    return;
                }
                int size = viewPager.getAdapter().getCount();
                TsdkLogger.warnTagged("BigImage", "onPageScrolled  position:" + pos + " , getCount:" + size);
                // Scroll callbacks are dropped while the view model reports a repeated scroll, so
                // one gesture does not request further loads.
                if (viewModel.isRepeatScroll()) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled 多次滑动 直接舍弃 ...");
                    return;
                }
                // 最后一页的进行滑动
                if (pos >= size - 1 && dragging && posOffsetPixels == 0 && fromPage != 1) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到下一个图集 ... position =>" + pos);
                    isLoadingNextData = true;
                    mSelectedImagePosition = 0;
                    viewModel.loadDetail(1);
                } else if (0 == pos && dragging && posOffsetPixels == 0) {
                    TsdkLogger.warnTagged("BigImage", "onPageScrolled  正在尝试滑动到上一个图集 ... position =>" + pos);
                    isLoadingNextData = true;
                    mSelectedImagePosition = 0;
                    viewModel.loadDetail(-1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
                    return;
                }
                TsdkLogger.warnTagged("BigImage", "onPageSelected  position:" + position);

                // For example, with 6 pages, selecting position 5 sets this to true.
                lastPage = position == viewPager.getAdapter().getCount() - 1;
                PhotoEventReporter.reportCaseShow(mPrettyData,position);
                updatePicCount(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                TsdkLogger.error("onPageScrollStateChanged:" + state);
                // Only SCROLL_STATE_DRAGGING counts as dragging; settling and idle clear it.
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                if (dragging) {
                    // The first drag while the bubble is gone shows it and posts a hide after 5000
                    // ms. setImNoticeVisible shows it at most once, because isImNoticeShow is
                    // never set back to false.
                    if (imNotice != null && imNotice.getVisibility() == View.GONE) {
                        setImNoticeVisible(true);
                        TBaseModuleApplication.post(() -> setImNoticeVisible(false), 5000L);
                    }
                }
            }
        });
        imNotice = (BubbleLayout) findView(R.id.pop_im_notice);
        if (imNotice != null) {
            // Centres the bubble's pointer once the bubble is measured. The listener removes
            // itself on the first pre-draw and sets the look position to half the measured width,
            // so a width of 240 px gives 120.
            imNotice.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (imNotice != null) {
                        imNotice.getViewTreeObserver().removeOnPreDrawListener(this);
                        int offset = imNotice.getMeasuredWidth() / 2;
                        imNotice.setLookPosition(offset);
                        Log.e("TCaseDetailActivity", "onPreDraw() bbc>> ");
                    }

                    // Returning false cancels only this frame's draw; later frames draw normally
                    // because the listener is already gone.
                    return false;
                }
            });
        }
    }

    /**
     * Called from onCreate; the pager listener itself is installed in initView.
     */
    private void initViewPagerChangeListener() {


    }

    /**
     * True only in case mode with case data loaded; longPressPic uses it to pick the save id.
     */
    protected boolean isPrettyDataValid() {
        return !isUgc && null != mPrettyData;
    }

    /**
     * True only in ugc mode with ugc data loaded; it is checked after isPrettyDataValid.
     */
    protected boolean isUgcDataValid() {
        return isUgc && null != mUgcData;
    }

    /**
     * 获取data
     */
    private void parseData() {
        // 获得照片id
        Intent intent = getIntent();
        // A "picIds" extra is a JSON array of objects with imageId and type. Each object becomes a
        // slide item, and the list is posted as sticky slide data starting at index 0, which
        // onDataListEvent receives. A parse error only prints the stack trace.
        if (intent != null && intent.hasExtra("picIds")) {
            try {
                String picIdsStr = intent.getStringExtra("picIds");
                JSONArray arr = new JSONArray(picIdsStr);
                List<TSlideMultiType> datas = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    datas.add(new TSlideMultiTypeImpl(item.getString("imageId"), item.getInt("type")));
                }
                MultiTypeSlideData data = new MultiTypeSlideData(datas, 0);
                EventDispatcher.getDefault().postSticky(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only the exact value "index" marks the page as opened from the index.
        if (intent != null && intent.hasExtra("from")) {
            String from = intent.getStringExtra("from");
            intent.getStringExtra("params");
            if (from.equals("index")) {
                fromIndexPage = true;

            }

        }

        if (intent != null && intent.hasExtra("firstQues")) {
            mFirstQuestion = intent.getStringExtra("firstQues");
        }

        // The button extras are read only when the image url extra exists. setAIDescription shows
        // the button only when both the url and the router end up non-empty.
        if (intent != null &&
                (intent.hasExtra("videoButtonImgUrl"))) {
            if (intent.hasExtra("videoButtonRouter")) {
                videoButtonRouter = getIntent().getStringExtra("videoButtonRouter");
            }
            if (intent.hasExtra("videoButtonImgUrl")) {
                videoButtonImgUrl = getIntent().getStringExtra("videoButtonImgUrl");
            }
        }


    }

    /**
     * String "fromPage" extra read in onCreate; finish uses it to tag the position event.
     */
    private String mFromPage;


    /**
     * Unless the page was opened from the index or the similar list, posts the current pager
     * position tagged with mFromPage before closing. An empty mFromPage posts nothing.
     */
    @Override
    public void finish() {
        if (!fromIndexPage && !TextUtils.isEmpty(mFromPage) && !TextUtils.equals(mFromPage, "fromSimilarList")) {
            EventDispatcher.getDefault().post(new TypedValueHolder(getCurrentPosition(), mFromPage));
        }
        super.finish();
    }

    private String videoButtonImgUrl = null;
    private String videoButtonRouter = null;

    /**
     * Simple names of the activity classes where the fragment field is looked for.
     */
    private final String[] activityClassName = new String[]{"Activity", "FragmentActivity"};
    /**
     * Cached with fragmentMgr after the first reflective lookup.
     */
    private Method noteStateNotSavedMethod;
    private Object fragmentMgr;

    /**
     * On each finger-down, hides the keyboard when the touch lands outside the focused edit text.
     * The event is still passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (mInteractionHelper.isTouchOutsideEditText(v, ev)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 不传递mFragments情况下使用反射调用FragmentManager的noteStateNotSaved()
     */
    @SuppressWarnings("unchecked")
    private void invokeFragmentManagerNoteStateNotSaved() {
        try {
            // Once both are cached, later saves call the method directly.
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            // Climbs from this class's superclass to the first ancestor named Activity or
            // FragmentActivity. If neither is an ancestor, the walk reaches null and the catch
            // below swallows the resulting exception.
            Class cls = getClass();
            do {
                cls = cls.getSuperclass();
            } while (!(activityClassName[0].equals(cls.getSimpleName()) || activityClassName[1].equals(cls.getSimpleName())));
            // Reads the mFragments value on that class and calls noteStateNotSaved on it; any
            // reflective failure is ignored.
            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Opens the full case page for the loaded case, using the picture id mapped from the current
     * pager index as its cover. Nothing happens before the data loads.
     */
    public void goCaseDetail() {
        if (null == mPrettyData) return;

        TRoute.obtain("/welnovik/case/detail/act")
                .withInt("caseId", mPrettyData.getCaseDetail().getCaseId())
                .withInt("type", mPrettyData.getCaseDetail().getCaseSource())
                .withInt("coverId", viewModel.mPIdMap.get(viewPager.getCurrentItem()))
                .navigation();
        PhotoEventReporter.reportCaseClick(mPrettyData);
    }

    /**
     * Stops when no data has loaded, when the logged-in user is the case's company or designer (a
     * cannot-chat-with-yourself toast is shown), or when the click is throttled. Otherwise types 1
     * to 4 open the company chat, the appointment popup, the free-design page and the designer
     * page; any other type is only reported.
     */
    private void onBottomButtonClicked(int buttonType) {
        if (null == mPrettyData) {
            return;
        }
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, mPrettyData.companyId + "") || TextUtils.equals(uid, mPrettyData.designerId + ""))) {
            ToastUtils.show("无法对自己发起聊天");
            return;
        }
        if (!ActionThrottle.allowClick()) {
            return;
        }
        // The report uses the comment bar's button text as module id, or an empty string when
        // there is no bar.
        String moudleId = "";
        if (null != commentInputFragment) {
            moudleId = commentInputFragment.getBtnTxt();
        }
        CaseShareMessageHelper.reportCaseEvent("appWidgetClick", buttonType, mPrettyData, moudleId);
        switch (buttonType) {
            case 1:
                onClickFloatingCompanyIm();
                break;
            case 2:
                onClickFloatingCmp();
                break;
            case 3:
                onClickFloatingFreeDesign();
                break;
            case 4:
                onClickGoToDesigner();
                break;
        }
    }

    /**
     * Opens the type-5 appointment popup for the case's company, with a tracking bundle that names
     * this case, the company and the case type.
     */
    private void onClickFloatingCmp() {
        Bundle eye = new Bundle();
        eye.putInt("case_id", caseId);
        eye.putString("cmp_type", "cmp");
        eye.putInt("cmp_id", mPrettyData.companyId);
        eye.putString("case_type", CaseShareMessageHelper.getCaseType(caseSource));
        eye.putInt("content_is_finish", 0);
        eye.putString("content_position", "");
        new AppointLauncher()
                .setAppointParams(new TAppointParams()
                        .setCompanyId(String.valueOf(mPrettyData.companyId))
                        .setCompanyName(mPrettyData.shortName)
                        .setReferWidgetUid("free_bid_btn")
                        .setEyeBundle(eye)
                        .setCityName(CityUtils2.getCompanySelectedCityName())
                        .setAppointType(3)
                        .setAppointTag("Android_casedetails_reservation")
                        .setPagePosition("04")
                        .build())
                .launchPopType5(this);
    }

    private void onClickFloatingFreeDesign() {
        TWebCollectDetailActivity.startWeb(this, "", freeDesignTarget);
    }

    public void onClickGoToDesigner() {
        TWebCollectDetailActivity.startWeb(this, "", "https://mapp.homedesign.example/wap/app/designtd?designerId=" + mPrettyData.designerId);
    }

    /**
     * Installs the comment bar's button listener, which reports each show and click and routes
     * clicks to handleButtonClick, then reports the floating widget type. The case source
     * overrides the detail's value: 5 gives 1, and 1 or 4 gives 4, so caseSource 4 reports 4
     * whatever floatingWindow holds.
     */
    private void handleBottomButton() {
        if (commentInputFragment == null || mPrettyData == null) {
            return;
        }
        int floatingWindow = mPrettyData.floatingWindow;
        if (5 == caseSource) {
            floatingWindow = 1;
        } else if (1 == caseSource || 4 == caseSource || 5 == caseSource) {
            floatingWindow = 4;
        }
        commentInputFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
            @Override
            public void onButtonClick(int buttonType, String url, String action, String floatWindowWidgetUid, String elId) {
                InteractionComponents.getInstance()
                        .reportWidgetClick(floatWindowWidgetUid, elId, caseId + "", "case", "", "", mPrettyData.getAuthorId() + "", "cmp");
                handleButtonClick(url, action);
            }

            @Override
            public void onButtonShow(String floatWindowWidgetUid, String elId) {
                InteractionComponents.getInstance().reportWidgetShow(floatWindowWidgetUid, elId, caseId + "", "case", "", "", mPrettyData.getAuthorId() + "", "cmp");
            }
        });
        CaseShareMessageHelper.reportCaseEvent("appWidgetShow", floatingWindow, mPrettyData, commentInputFragment == null ? "" : commentInputFragment.getBtnTxt());
    }

    /**
     * A url takes priority over an action. A url containing the dispatch path in the check is
     * routed directly; any other url first opens the appointment popup and then routes to the url.
     * With no url, a non-empty action asks for login and then opens the company chat. If both are
     * empty, nothing happens.
     */
    private void handleButtonClick(String url, String action) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("/dispatch/main/calc2Im")) {
                TRoute.go(url);
                return;
            }
            Bundle eye = new Bundle();
            eye.putInt("case_id", caseId);
            eye.putString("cmp_type", "cmp");
            eye.putInt("cmp_id", mPrettyData.companyId);
            eye.putString("case_type", CaseShareMessageHelper.getCaseType(caseSource));
            eye.putInt("content_is_finish", 0);
            eye.putString("content_position", "");
            new AppointLauncher()
                    .setAppointParams(new TAppointParams()
                            .setCompanyId(String.valueOf(mPrettyData.companyId))
                            .setCompanyName(mPrettyData.shortName)
                            .setReferWidgetUid("suspend_free_design_btn")
                            .setEyeBundle(eye)
                            .setCityName(CityUtils2.getCompanySelectedCityName())
                            .setAppointType(3)
                            .setAppointTag("Android_casedetails_reservation")
                            .setPagePosition("04")
                            .build())
                    .launchPopType5(this);
            TRoute.go(url);
            return;
        }
        if (!TextUtils.isEmpty(action)) {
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

    /**
     * Builds a rich card (cover, case title, deep link, share url) and starts a private chat.
     * Sources 1, 4 and 5 go to the author's account with the company-QA chat type. Other sources
     * go to the company, using the first company IM id (or 0) and the short name (or else the full
     * name). Share text is built only for identification types 11 and 6.
     */
    public void onClickFloatingCompanyIm() {

        RichContentMessage richContentMessage = new RichContentMessage();
        richContentMessage.setImgUrl(mPrettyData.getIMCover());
        richContentMessage.setContent(mPrettyData == null ? "" : mPrettyData.getCaseDetail().getTitle());
        richContentMessage.setTitle(mPrettyData == null ? "" : mPrettyData.getCaseDetail().getTitle());
        richContentMessage.setExtra(getCaseRouter());
        richContentMessage.setUrl(mPrettyData.getShareUrl());
        String shareMessage = null;
        if (mPrettyData.identificationType == 11 || mPrettyData.identificationType == 6) {
            shareMessage = CaseShareMessageHelper.buildCaseShareMessage(mPrettyData);
        }

        if (1 == caseSource || 4 == caseSource || 5 == caseSource) {
            CaldaBexHelper.startDesignerPrivateChatWithSource(mPrettyData.authorAccountId, ReportTypeCodes.reportCodeSeven, richContentMessage, caseSource + "_" + caseId, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA, shareMessage);
        } else {
            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(mPrettyData.companyId), ObjectUtil.isEmpty2(mPrettyData.companyIm) ? 0 : mPrettyData.companyIm.get(0), TextUtils.isEmpty(mPrettyData.shortName) ? mPrettyData.companyName : mPrettyData.shortName, ReportTypeCodes.reportCodeSeven, richContentMessage, caseSource + "_" + caseId, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, shareMessage);
        }

    }

    // 获取单个baseid
    private void getBaseIdFromIntent() {
        // A "base_id" extra becomes a one-item sticky slide list, with type 0 at index 0. A value
        // of -1, which is also the default when the value cannot be read as an int, shows a
        // not-found toast and calls finish.
        if (getIntent() != null && getIntent().hasExtra("base_id")) {
            try {
                int baseId = getIntent().getIntExtra("base_id", -1);
                if (baseId == -1) {
                    ToastUtils.show("图片暂未找到");
                    finish();
                }
                List<TSlideMultiType> datas = new ArrayList<>();
                datas.add(new TSlideMultiTypeImpl(String.valueOf(baseId), 0));
                MultiTypeSlideData data = new MultiTypeSlideData(datas, 0);
                EventDispatcher.getDefault().postSticky(data);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Order matters here: routed fields are injected first, and the layout and rootView are set
     * before initView. The extras and sticky slide data come next, and the view model is created
     * and starts loading last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.applyStatusBar(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        //软键盘弹出时窗口不做调整
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_pretty_pic_detail);
        rootView = findView(R.id.rootView);
        mFromPage = getIntent().getStringExtra("fromPage");
        // A missing "extra" leaves both flags false.
        ExtraParams extras = (ExtraParams) getIntent().getSerializableExtra("extra");
        if (extras != null) {
            hideViewAllContent = extras.hideViewContent;
            showFocus = extras.showFocusOrNot;
        }
        //基础views初始化
        initView();
        //解析views和data
        parseData();
        //通过baseId获取图片
        getBaseIdFromIntent();
        //初始化vp监听事件
        initViewPagerChangeListener();
        // Registers this page in the picture activity stack; onDestroy pops it.
        ActivityStack.ofPic().track(this, true);
        //初始化滑动竖tag
        mImageContentViewHelper.initScrollTagView();
        mTopViewHelper.checkShareVisibility();
        initData();
    }



    /**
     * Similar-list slide info is accepted as a sticky event and ignored.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSimilarListEvent(MultiTypeSlideInfo eventData) {
    }

    /**
     * Sticky slide data is applied only while this activity is on top, so an instance lower in the
     * stack ignores it. onDestroy removes the sticky event.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataListEvent(MultiTypeSlideData eventData) {
        if (ActivityUtils.getTopActivity() == this) mImageContentViewHelper.onNormalSlideEvent(eventData, getIntent(), getSupportFragmentManager());
    }

    /**
     * From ExtraParams.hideViewContent; read in initView.
     */
    boolean hideViewAllContent;


    /**
     * Stores the detail and takes caseId and caseSource from its case detail when present. It
     * passes the detail and the position tags to the middle view, binds all helpers and refreshes
     * the counter. A pending positionCommentId then opens the comment page once.
     */
    private void bindUIAndData(TPrettyDetailBean pretty) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (null != pretty) {
            mPrettyData = pretty;
            if (!ObjectUtil.isEmpty2(mPrettyData.getCaseDetail())) {
                caseId = mPrettyData.getCaseDetail().getCaseId();
                caseSource = mPrettyData.getCaseDetail().getCaseSource();
            }
            mImageContentViewHelper.setDetailBean(mPrettyData);
            mImageContentViewHelper.setTags(viewModel.positionTagMap);
            bindData2Helpers();
            //初始化图片数量
            updatePicCount(getCurrentPosition());
            authorName = mPrettyData.getAuthorName();
        }

        if (TextUtils.isEmpty(positionCommentId)) {
            return;
        }
        showCommentPage(positionCommentId, pretty.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, pretty.getAuthorId() + "");
        positionCommentId = null;
    }


    /**
     * Moves the pager to mSelectedImagePosition on the main queue: after 200 ms when the previous
     * album was loaded, otherwise at once.
     */
    private void delayLocation(boolean delay) {
        TBaseModuleApplication.post(() -> viewPager.setCurrentItem(mSelectedImagePosition), delay ? 200 : 0);
    }

    public int getCurrentPosition() {
        if (adapter == null) {
            return 0;
        }

        return adapter.getCurrentPosition();
    }

    /**
     * 加载所有Helper
     */
    private void bindData2Helpers() {
        // Each helper gets both data objects and the mode flag, so a callback that updates either
        // one rebinds all three.
        mTopViewHelper.setDetail(mPrettyData, mUgcData, isUgc);
        mBottomViewHelper.bindData(mPrettyData, mUgcData, isUgc);
        mImageContentViewHelper.bindDetail(mPrettyData, mUgcData, isUgc);
    }

    /**
     * Only the top helper receives the mode separately.
     */
    private void bindIsUgcStatus2heleprs() {
        mTopViewHelper.setUgcMode(isUgc);
    }


    /**
     * Shows the bubble at most once per activity, and only when there is a first question. It
     * posts a named flag, sets the text with two leading spaces, and adds a click that posts the
     * question again. Any other call, including a repeated show request, hides it.
     */
    private void setImNoticeVisible(boolean visible) {
        Log.e("TCaseDetailActivity", "setImNoticeVisible() bbc>> visible: " + visible);
        if (imNotice == null) return;
        if (!isImNoticeShow && visible && !TextUtils.isEmpty(mFirstQuestion)) {
            isImNoticeShow = true;
            imNotice.setVisibility(View.VISIBLE);
            EventDispatcher.getDefault().post(new NamedFlag(mFirstQuestion, true));
            imNotice.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventDispatcher.getDefault().post(new NamedFlag(mFirstQuestion));
                }
            });

            TextView tvNotice = imNotice.findViewById(R.id.tv_notice);
            if (tvNotice != null) tvNotice.setText("  " + mFirstQuestion);
        } else {
            imNotice.setVisibility(View.GONE);
        }
    }

    private boolean isImNoticeShow = false;

    /**
     * 点亮生命周期
     */
    private void uploadPointData() {
        // Reports a page-cycle event with the page name and level of the class annotation, but
        // only when the detail came from an edge-drag neighbour load.
        if (!isLoadingNextData) return;
        AppPageCycleEvent.build().setPageUid(getClass().getCanonicalName())
                .putString("bizlevel", "案例|案例查看大图详情页|")
                .putString("is_show", "1")
                .putString("page_name", "案例查看大图详情页")
                .report();
    }


    /**
     * Retry from the error view shows the normal content again and reloads the detail.
     */
    @Override
    public boolean onRetryStatusClick(int statusCode) {
        showNormalView();
        viewModel.loadDetail();
        return false;
    }


    @Override
    public void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> searchBeans) {
    }

    /**
     * 更新图片数量
     *
     * @param position 当前图片下标
     */
    private void updatePicCount(int position) {
        // Shows index + 1 from positionOfPicListMap and the total from positionTagCountMap. For
        // example, entries 2 and 7 at this position show 3 and 7. A missing map or entry hides the
        // counter.
        if (null == viewModel || null == viewModel.positionOfPicListMap || null == viewModel.positionOfPicListMap.get(position)
                || null == viewModel.positionTagCountMap || null == viewModel.positionTagCountMap.get(position)) {
            mTopViewHelper.setPicIndexVisibility(View.GONE);
        } else {
            mTopViewHelper.setPicIndexVisibility(View.VISIBLE);
            mTopViewHelper.updatePicIndex(viewModel.positionOfPicListMap.get(position) + 1, viewModel.positionTagCountMap.get(position));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mTopViewHelper.onResume();

        AiStyleCardManager.getInstance().resume();

        setStatusBarIconLight(this);
        setNavigationBarBackgroundDark(this);


    }

    @Override
    protected void onPause() {
        super.onPause();
        mTopViewHelper.onPause();
        setImNoticeVisible(false);
    }


    /**
     * Bus registration follows start, so sticky slide data posted by a start method arrives once
     * the activity has started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventDispatcher.getDefault().register(this);
    }


    /**
     * Unregisters on stop, so events posted while the page is hidden are not delivered, except
     * sticky ones on the next start.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Releases shared managers and pops this page off the picture stack. It also removes the
     * sticky slide data, so a later viewer is not fed this one's list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTopViewHelper.onStop();
        MSTShareHelper.getInstance().clean();
        ScreenShotDetector.getInstance().stop();
        GestureBoostReleaser.releaseGestureBoost();
        ActivityStack.ofPic().popTop(true);
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideData.class);
        AiStyleCardManager.getInstance().release(this);
    }


    /**
     * After the framework saves state, marks the fragment manager as not saved through reflection.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        invokeFragmentManagerNoteStateNotSaved();
    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType type) {
    }

    @Override
    public void shareFail(MSTShareHelper.ShareType type, int errorCode, String errorMsg) {

    }

    public ImageView ivVideoButton;
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;
    BottomListSheet bottomSheet;
    private String authorName;

    /**
     * Same flow as ugcDataCallBack but for case data; a null detail hides the content and also
     * skips the comment page.
     */
    @Override
    public void prettyDataCallBack(TPrettyDetailBean prettyDetail) {
        if (isFinishing() || isDestroyed()) return;

        if (null != prettyDetail) {
            mPrettyData = prettyDetail;
            bindData2Helpers();
            authorName = mPrettyData.getAuthorName();
            mBottomViewHelper.setDescription(prettyDetail.getDesc());
            mBottomViewHelper.onRecycle();
            mBottomViewHelper.refreshCaseTitle();
        } else {
            mBottomViewHelper.hideContent();
        }

        if (null == prettyDetail || TextUtils.isEmpty(positionCommentId)) {
            return;
        }
        showCommentPage(positionCommentId, prettyDetail.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, prettyDetail.getAuthorId() + "");
        positionCommentId = null;
    }

    /**
     * Installs a new item listener and shows a sheet built from the shared builder. Choosing the
     * item picks the save id (case old id, ugc base id, or 0), asks for the media permission, and
     * saves only when every requested permission is granted.
     */
    @Override
    public void longPressPic(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        bottomListSheetBuilder
                .setItemListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    int refId = 0;
                    if (isPrettyDataValid()){
                        refId = mPrettyData.getOldaid();
                    }else if (isUgcDataValid()){
                        refId = mUgcData.getBaseId();
                    }
                    final int refIdReal = refId;
                    // API 33 and up ask for READ_MEDIA_IMAGES instead of the storage permissions.
                    int deviceBuildVersion = Build.VERSION.SDK_INT;
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    RuntimePermissionRequest permissionRequest = permissionHelper.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (deviceBuildVersion >= 33) {
                        permissionRequest = permissionHelper.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                    permissionRequest.onExplainRequestReason(new PermissionExplainListener() {
                                @Override
                                public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                                    request.showReasonDialog(new PermissionRationale(TCasePicDetailActivity.this, deniedList));
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(@NonNull ForwardScope forwardRequest, @NonNull List<String> deniedList) {
                                    forwardRequest.showSettingsDialog(deniedList, "您未允许应用获取手机的以下权限,您可以在系统设置中开启", "去设置", "取消");
                                }
                            })
                            .explainReasonBeforeRequest()
                            .setForceRequest(false)
                            .request(new PermissionResultListener() {
                                @Override
                                public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (isAllGranted) {
                                        doPermissionGranted(refIdReal, url);
                                    }
                                }
                            });
                });
        bottomListSheetBuilder.build().show();
    }


    @Override
    public void isUgc(boolean isUgc, int picCount, int bizlevel, int pid) {
        // Ignored once finishing. The field is assigned before the helpers get the isUgc value.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.isUgc = isUgc;
        bindIsUgcStatus2heleprs();
        this.pid = pid;
        if (isUgc) {
            mBottomViewHelper.hideAdLayout();
        }
    }

    /**
     * Reports the save with a photo type chosen by mode and the given id, then saves the image
     * watermarked with authorName concatenated to an empty string.
     */
    private void doPermissionGranted(int baseId, String url) {
        AppWidgetEvent.build("savePic")
                .setWidgetUid("press_save")
                .putString("photo_type", (isUgc ? "ugc_photo" : "des_photo"))
                .putString("photo_id", String.valueOf(baseId)).report();
        WatermarkImageSaver.watermarkUrl(authorName + "", url);
    }


    private void setAIDescription(TPrettyDetailBean pretty) {
        // A missing image url or router hides the button.
        if (!(ObjectUtil.isNotEmpty(videoButtonImgUrl) && ObjectUtil.isNotEmpty(videoButtonRouter))) {
            ivVideoButton.setVisibility(View.GONE);
            return;
        }
        // Show and click events carry the same widget id and case type; the click routes to the
        // saved router.
        AppWidgetShowEvent.build()
                .setWidgetUid("AI_interpret_float")
                .setWidgetTitle("案例解说")
                .putString("case_id", caseId + "")
                .putString("case_type", CaseTypeHelper.getCaseType(pretty.getCaseDetail().getCaseSource())).report();
        ivVideoButton.setVisibility(View.VISIBLE);
        ImageLoader.with(this).load(videoButtonImgUrl).into(ivVideoButton);
        ivVideoButton.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("AI_interpret_float")
                        .setWidgetTitle("案例解说")
                        .putString("case_id", caseId + "")
                        .putString("case_type", CaseTypeHelper.getCaseType(pretty.getCaseDetail().getCaseSource())).report();
                TRoute.go(videoButtonRouter);
            }
        });
    }


    /**
     * Updates the title by source page, then configures the comment bar from the detail: collect
     * and praise states count as on when 1, plus the counts and module code. If the layout has no
     * such fragment, nothing after the title runs.
     */
    public void setBottomData(TPrettyDetailBean pretty) {
        mBottomViewHelper.updateCaseTitleByState(fromPage);
        commentInputFragment = (TCommentInputFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
        if (commentInputFragment == null) {
            return;
        }
        commentInputFragment.setPointInfo(TCasePicDetailActivity.class.getCanonicalName(), "case_type", CaseTypeHelper.getCaseType(pretty.getCaseDetail().getCaseSource()), "case_id", null);
        int collectStatus = pretty.collectStatus;
        commentInputFragment.setObjectInformation(pretty.getAuthorId() + "", pretty.getCaseDetail().getCaseId(), collectStatus == 1, pretty.commentNum, pretty.collectNum, pretty.praiseNum, pretty.praiseStatus == 1, pretty.moduleCode, null);
        commentInputFragment.setTheme(true);
        handleBottomButton();
    }

    /**
     * Rebuilds the pager for each new detail. When the previous album was loaded, the adapter gets
     * the list size and the pager starts there, so 8 items set the pager to 8 and
     * mSelectedImagePosition to the last adapter index. Otherwise the target is picId's index,
     * except on an edge load still at 0. isLoadingNextData is cleared only after uploadPointData
     * has read it.
     */
    public void updateView(TPrettyDetailBean pretty) {
        uploadPointData();
        List<TSlideMultiType> multiTypes = viewModel.buildMultiTypeList(pretty);
        int size = multiTypes.size();
        adapter = new TSlidePagerAdapter(getSupportFragmentManager(), multiTypes, pretty.isLoadedPrePage ? size : 0);
        adapter.mFromPage = fromPage;
        adapter.mABTestType = 1;
        viewPager.setAdapter(adapter);
        if (pretty.isLoadedPrePage) {
            viewPager.setCurrentItem(size);
        }
        initTag();
        bindUIAndData(pretty);
        if (pretty.isLoadedPrePage && adapter != null && adapter.getCount() > 0) {
            mSelectedImagePosition = adapter.getCount() - 1;
            TsdkLogger.warnTagged("BigImage", " 加载上一页到最右边 :" + mSelectedImagePosition);
        } else if (!isLoadingNextData || mSelectedImagePosition > 0) {
            mSelectedImagePosition = viewModel.locationByPicId(picId);
        }
        delayLocation(pretty.isLoadedPrePage);
        setBottomData(pretty);
        isLoadingNextData = false;
        setAIDescription(pretty);
    }


    /**
     * Only button type 99 is handled; it opens the case page.
     */
    @Override
    public void onButtonClicked(int buttonType) {
        if (99 == buttonType) goCaseDetail();
    }


    /**
     * 图集查看大图跳转页面
     *
     * @param viewModels
     * @param selectedImagePosition
     */
    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition) {
        // Starts the viewer, then posts the list as sticky data. Because it is sticky, it is still
        // delivered when the new activity registers in onStart, even though it was posted after
        // startActivity.
        Intent i = new Intent(context, TCasePicDetailActivity.class);
        context.startActivity(i);
        MultiTypeSlideData data = new MultiTypeSlideData(viewModels, selectedImagePosition);
        EventDispatcher.getDefault().postSticky(data);
    }

    /**
     * Same as above, plus the comment id that the routed field picks up.
     */
    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition, String positionCommentId) {
        Intent i = new Intent(context, TCasePicDetailActivity.class);
        i.putExtra("positionCommentId", positionCommentId);
        context.startActivity(i);
        MultiTypeSlideData data = new MultiTypeSlideData(viewModels, selectedImagePosition);
        EventDispatcher.getDefault().postSticky(data);

    }


    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition, boolean isAutoLoadMore, boolean isBounceJump) {
        start(context, viewModels, selectedImagePosition, isAutoLoadMore, isBounceJump, "");
    }


    /**
     * The "fromSimilarList" source posts slide info, which onSimilarListEvent ignores, instead of
     * slide data. Any other source, including an empty one, posts slide data.
     */
    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition, boolean isAutoLoadMore, boolean isBounceJump, String fromPage) {
        Intent i = new Intent(context, TCasePicDetailActivity.class);
        i.putExtra("isAutoLoadMore", isAutoLoadMore);
        i.putExtra("isBounceJump", isBounceJump);
        if (!TextUtils.isEmpty(fromPage)) {
            i.putExtra("fromPage", fromPage);
        }
        context.startActivity(i);
        if (!TextUtils.isEmpty(fromPage) && TextUtils.equals(fromPage, "fromSimilarList")) {
            MultiTypeSlideInfo data = new MultiTypeSlideInfo(viewModels, selectedImagePosition);
            EventDispatcher.getDefault().postSticky(data);
        } else {

            MultiTypeSlideData data = new MultiTypeSlideData(viewModels, selectedImagePosition);
            EventDispatcher.getDefault().postSticky(data);
        }
    }

    /**
     * True maps to "fromSimilarList" and false to an empty source.
     */
    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition, boolean isAutoLoadMore, boolean isBounceJump, boolean isFromSimilar) {
        start(context, viewModels, selectedImagePosition, isAutoLoadMore, isBounceJump, isFromSimilar ? "fromSimilarList" : "");
    }

    /**
     * Passes the display flags as the "extra" that onCreate reads.
     */
    public static void start(Context context, List<? extends TSlideMultiType> viewModels, int selectedImagePosition, ExtraParams params) {

        Intent i = new Intent(context, TCasePicDetailActivity.class);
        i.putExtra("extra", params);
        context.startActivity(i);
        MultiTypeSlideData data = new MultiTypeSlideData(viewModels, selectedImagePosition);
        EventDispatcher.getDefault().postSticky(data);
    }

    @Keep
    public static class ExtraParams implements Serializable {
        public boolean hideViewContent;
        public boolean showFocusOrNot;
    }
}
