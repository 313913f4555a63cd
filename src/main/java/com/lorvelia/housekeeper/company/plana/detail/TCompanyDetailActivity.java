/*
 * Hosts a company detail page built around a two-column RecyclerView whose items come from the
 * shared list in TCompanyDetailViewModel. onCreate pushes a CompanyDetailParams scope, inflates
 * the binding, then runs initData (view models, observers, view binders) before initView (views,
 * adapter, helpers, first head load); initView depends on objects that initData creates. LiveData
 * messages from the view model decide which part to refresh: the banner and bottom action bar, the
 * tab bar, the top countdown ad, the non-cooperating layout, or plain list redraws. The header
 * video is played by a single VideoGo created in onVideoUi, and its watch statistics are reported
 * when the page finishes. Event-bus subscriptions let other parts of the page request a scroll to
 * the calculator item, an appointment, or a comment-button refresh.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import xk.StatusBarUtils;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.database.entity.TLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMAppEvent;
import com.lorvelia.housekeeper.base.util.ScrollGridLayoutManger;
import com.lorvelia.housekeeper.base.util.VideoGo;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.VideoPlayStateListener;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.discover.dialogs.CompanyActionBar;
import com.lorvelia.housekeeper.company.entity.ShowCommentButton;
import com.lorvelia.housekeeper.company.entity.TCommentListButtonEvent;
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.plana.TItemDecoration;
import com.lorvelia.housekeeper.company.plana.detail.active.TCompanyActivePopHelper;
import com.lorvelia.housekeeper.company.plana.detail.adapter.TCompanyDetailAdapter;
import com.lorvelia.housekeeper.company.plana.detail.provider.DetailScrollEvent;
import com.lorvelia.housekeeper.company.plana.detail.provider.VideoUiListener;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.BubbleViewBinder;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.CompanyDetailActionBar;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.DetailViewBinder;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.ProviderVisibilityTracker;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.TBannerHelper;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.TRecyclerViewTabScrollHelper;
import com.lorvelia.housekeeper.company.plana.detail.viewbinder.ViewBinderHelper;
import com.lorvelia.housekeeper.databinding.CompanyDetailPlanaBinding;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;

import app.caldabex.CaldaBexHelper;
import app.model.CodeBean;
import app.page.keys.PageKeys;
import app.util.toast.TsdkLogger;
import antispam.ReportTypeCodes;
import appoint.AppointLauncher;
import appoint.DefaultAppointSender;
import common.DensityUtil;
import location.LocationHelper;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import text.WidgetEvents;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/detail/act")
public class TCompanyDetailActivity extends TBaseUiActivity implements View.OnClickListener
        , CompanyDetailActionBar.ActionBarCallback, VideoUiListener {


    /**
     * Restored from the "defaultNotCooperateData" key in initParam, written back in
     * onSaveInstanceState, and passed to every loadDetailHead call as the fallback head.
     */
    public TCompanyDetailHead companyDetailHead;
    /**
     * Starts at -1 but is replaced in initParam by Bundle.getInt, which returns 0 when the key is
     * absent; the id feeds routing, analytics, chats and every network load.
     */
    private int companyId = -1;
    /**
     * Set in onVideoUi from the chosen head video and reported as video_id when the page finishes.
     */
    public int videoId;
    private String companyName;
    /**
     * Compared with "AiCyclopedia" in onDestroy; initParam may replace the empty default with
     * null, which TextUtils.equals treats as unequal.
     */
    private String event = "";
    /**
     * Read from the "adKey" extra, published to CompanyDetailParams and forwarded to the
     * appointment parameters in onAppointClick.
     */
    private String cpcAdKey;
    private String adType;
    /**
     * When greater than zero, setTabLayout maps it through getTabIndexByRoute and selects that tab
     * once the tabs are ready.
     */
    private int subModule;

    /**
     * Built on mModel.mDataList, so rows the view model adds or removes only show after one of the
     * notify calls in this class.
     */
    private TCompanyDetailAdapter mAdapter;

    private RecyclerView recyclerView;
    private TCompanyDetailViewModel mModel;
    private TCompanyActivityViewModel mActivityModel;
    private TBannerHelper mBannerHelper;
    private ViewBinderHelper viewBinderHelper;

    private AppBarLayout mAppBarLayout;
    private LinearLayout mTabLayout;

    private TRecyclerViewTabScrollHelper mTabLayoutHelper;
    private CompanyDetailActionBar mTitleBarHelper;
    //弹窗帮助类
    private CompanyActionBar mAppointHelper;
    private ConstraintLayout mTopAdLayout;
    private ImageView mTopAdImage;
    private ImageView mTopAdClose;

    /**
     * Two-span manager; onDetailScrollEvent sets its top offset to the tab bar height before
     * scrolling, so the target row is not hidden under the tabs.
     */
    private ScrollGridLayoutManger manager;
    private CompanyDetailPlanaBinding binding;

    private BubbleViewBinder bubbleViewBinder;

    private LinearLayout mFloatAsk;
    private ImageView mIvArrowFloatAsk;
    /**
     * Last fold state that was animated; setFloatButtonFold compares against it so an unchanged
     * state does not start a new animation.
     */
    private boolean floatFoldState = true;
    /**
     * Horizontal shift applied to the floating ask button while folded; a positive translationX
     * moves it right by 72dp.
     */
    private static final float TRANSLATION_VALUE = DensityUtil.dp2px(72);


    private MotionLayout mMotionLayout;
    private VideoGo videoGo;

    private ImageView actionBarIv;
    private ImageView actionBarRightIv;
    /**
     * Last known location read once at the end of initData and passed unchanged to each head load
     * and reload.
     */
    private TLocation location;
    /**
     * Stays 0 unless playback completes within 2000 ms of the reported duration; finish sends it
     * as play_is_finish.
     */
    private int isPlayFinish;
    /**
     * Assigned only in onVideoUi after a head video is found, so finish skips the playback report
     * when the page never showed a video.
     */
    private SeekBar seekBar;

    /**
     * The base class calls this after switching the status view; the title bar visibility follows
     * isHideActionBarStatus, and the null check covers calls made before initView creates the
     * title bar helper.
     */
    @Override
    public void afterShowStatusView(int status) {
        boolean hideActionBarStatus = isHideActionBarStatus(status);
        if (mTitleBarHelper != null) {
            mTitleBarHelper.setActionBarVisible(hideActionBarStatus);
        }
    }

    @Override
    public void finish() {
        // The playback report runs after super.finish, using the seek bar's last max and progress
        // values.
        super.finish();
        if (seekBar != null) {
            // Max and progress are divided by 1000 and truncated to int, so a max of 95500 is sent
            // as 95 and a progress of 1999 as 1.
            AppWidgetEvent.build("videoPlay")
                    .putInt("video_id", videoId)
                    .putInt("video_time", (int) (seekBar.getMax() / 1000f))
                    .putInt("play_duration", (int) (seekBar.getProgress() / 1000f))
                    .putInt("play_is_finish", isPlayFinish)
                    .report();
        }
    }

    public String getAdType() {
        return adType;
    }

    public String getCpcAdKey() {
        return cpcAdKey;
    }

    private View getRootView() {
        return getWindow().getDecorView();
    }


    /**
     * Adds the gap between the two columns: the left item gets 3.5dp on its right and the right
     * item 3.5dp on its left, so neighbours sit 7dp apart, and every non-full-span item gets 7dp
     * above it. The cast requires the layout manager to hand out
     * StaggeredGridLayoutManager.LayoutParams; any other params type throws ClassCastException.
     */
    private static class SpanSpacingDecoration extends RecyclerView.ItemDecoration {
        int unitPx;
        int spacingHorizontal; //横向间隔
        int spacingTop; //顶部间隔

        private SpanSpacingDecoration() {
            unitPx = DensityUtil.dp2px(1);
            // The product is truncated, so a density of 3 px per dp gives 10.5, stored as 10 px.
            spacingHorizontal = (int) (3.5 * unitPx);
            spacingTop = 7 * unitPx;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view
                , @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The base implementation zeroes outRect, so full-span items that return early get no
            // extra space from this decoration.
            super.getItemOffsets(outRect, view, parent, state);
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.isFullSpan()) {
                return;
            }
            // With two spans the index is 0 or 1, so one of the two branches always applies to a
            // non-full-span item.
            if (lp.getSpanIndex() % 2 == 0) {
                outRect.left = 0;
                outRect.right = spacingHorizontal;
            } else if (lp.getSpanIndex() % 2 == 1) {
                outRect.left = spacingHorizontal;
                outRect.right = 0;
            }
            outRect.top = spacingTop;
        }
    }

    /**
     * Loading, error and empty status views are placed inside R.id.content instead of the whole
     * window.
     */
    @Nullable
    @Override
    public View getPageStatusRootView() {
        return findView(R.id.content);
    }

    /**
     * Must run after the binding is inflated, because BubbleViewBinder takes it, and before
     * initView, which builds the adapter from mModel.mDataList and adds more binders to
     * viewBinderHelper.
     */
    public void initData() {
        mModel = ViewModelProviders.of(this).get(TCompanyDetailViewModel.class);

        // A true refresh flag redraws every row and re-applies the tab bar layout; false is
        // ignored.
        mModel.getRefreshKeyData().observe(this, aBoolean -> {
            if (aBoolean) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                setTabLayout();
            }
        });

        // Dispatches on the resource status and then on the message key the view model attached to
        // it; a null resource is dropped.
        mModel.getDataLiveData().observe(this, mListTDataResource -> {
            if (mListTDataResource == null) return;

            switch (mListTDataResource.status) {
                case 1:
                    String message = mListTDataResource.message;
                    // This check uses contains while the next one uses equals, so any message
                    // whose text includes HEAD's value switches to the normal view and binds the
                    // title bar, but only an exact HEAD binds the banner and the rest of the page.
                    if (message != null && message.contains(TCompanyDetailViewModel.HEAD)) {
                        showNormalView();
                        if (null != bubbleViewBinder) {
                            bubbleViewBinder.onHeadLoaded();
                        }
                        setTitleBarContent();
                    }
                    if (TCompanyDetailViewModel.HEAD.equals(mListTDataResource.message)) {
                        // The banner reports whether it has an image; without one the tab helper
                        // pins the top bar.
                        mBannerHelper.setData(mModel.mDetailHead, new TBannerHelper.BannerLoadListener() {
                            @Override
                            public void onLoadFinished(boolean isHasImage) {
                                mTabLayoutHelper.setTopBarPinned(!isHasImage);
                            }
                        });
                        // Caches the company name, redraws, starts the active-campaign load and
                        // builds the bottom action bar.
                        setViewData();
                    } else if (TCompanyDetailViewModel.COUNTDOWN_AD.equals(mListTDataResource.message)) {
                        //顶部限时广告数据
                        bindCountDownData();
                    } else if (TCompanyDetailViewModel.WITHOUT_COOPERATION_HEAD.equals(mListTDataResource.message)) {
                        setWithoutCooperationView();
                    } else {
                        // Every remaining status-1 message ends with a full redraw; SECOND also
                        // lays out the tabs, and WITHOUT_COOPERATION_RECOMMEND first hands the
                        // recommendation title position to the adapter.
                        if (TCompanyDetailViewModel.SECOND.equals(mListTDataResource.message)) {
                            setTabLayout();
                        } else if (TCompanyDetailViewModel.WITHOUT_COOPERATION_RECOMMEND.equals(mListTDataResource.message)) {
                            mAdapter.setRecommendTitlePosition(mModel.recommendTitlePosition);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                // Status 2 for HEAD shows the network error view; for SECOND the tab bar is still
                // laid out from whatever tab list exists; other messages are ignored.
                case 2:
                    if (TCompanyDetailViewModel.HEAD.equals(mListTDataResource.message)) {
                        showNetErrorView();
                    } else if (TCompanyDetailViewModel.SECOND.equals(mListTDataResource.message)) {
                        setTabLayout();
                    }
                    break;
            }
        });

        // Any marquee change re-checks whether the floating ask menu can be shown, since its
        // conditions read mMarqueeData.
        mModel.mMarqueeData.observe(this, tDataResource -> setFloatAskMenu());

        mModel.mCalculateUtilIndexData.observe(this, integerTDataResource -> {
            // Only a positive index is redrawn, so null data, 0 and negative values leave the list
            // untouched.
            if (null != integerTDataResource && null != integerTDataResource.data && integerTDataResource.data > 0) {
                mAdapter.notifyItemChanged(integerTDataResource.data);
            }
        });

        // This view model is obtained with mActivity as owner; its observer applies campaign data
        // only for status 1 with non-null data.
        mActivityModel = ViewModelProviders.of(mActivity).get(TCompanyActivityViewModel.class);
        mActivityModel.getMutableLiveData().observe(mActivity, tDataResource -> {
            if (tDataResource.status == 1 && null != tDataResource.data) {
                TCompanyActiveBean companyActiveBean = tDataResource.data;

                if (companyActiveBean.isHasBannerIcon() && null != this.mBannerHelper) {
                    this.mBannerHelper.showActiveImage(true, companyActiveBean.bannerIcon);
                }

                // The existing campaign row (the last one found, if several) is removed before the
                // new one is inserted at index 0, so repeated loads replace the row instead of
                // stacking them.
                if (companyActiveBean.isHasNotificationBar()) {
                    removeCurrentActiveBean(mAdapter.getData());
                    mAdapter.getData().add(0, companyActiveBean);
                    mModel.notifyItemPosition(1);
                    mAdapter.notifyDataSetChanged();
                }

                // While the blind-box popup is shown the bubble is deferred: needToShowBubble
                // makes the next onResume show it once; without the popup the bubble is shown
                // right away.
                if (companyActiveBean.isPopUpBlindBox) {
                    TCompanyActivePopHelper.showCompanyActiveGift(this.companyId, this, companyActiveBean);
                    needToShowBubble = true;
                } else if (null != this.bubbleViewBinder) {
                    this.bubbleViewBinder.showBubble();
                }
            }
        });

        // Collects the view binders that receive lifecycle calls and activity results; initView
        // adds the tab and detail binders to it.
        viewBinderHelper = new ViewBinderHelper(this, companyId);
        bubbleViewBinder = new BubbleViewBinder(binding);
        this.viewBinderHelper.addBinder(bubbleViewBinder);

        // The location is read once here; reloads reuse it and do not ask again.
        location = com.lorvelia.housekeeper.base.core.LocationManager2.getInstance().getLocator(this).getLastLocation();
    }

    /**
     * Set when the gift popup covers the page and cleared by onResume after the bubble is shown.
     */
    private boolean needToShowBubble = false;

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // The bundle passed in is read directly, so it must be non-null; a missing key gives 0 for
        // ints and null for strings and the serializable head.
        super.initParam(savedInstanceState);
        companyDetailHead = (TCompanyDetailHead) savedInstanceState.getSerializable("defaultNotCooperateData");
        companyId = savedInstanceState.getInt("companyId");
        event = savedInstanceState.getString("event");
        adType = savedInstanceState.getString("adType");
        subModule = savedInstanceState.getInt("subModule");
        cpcAdKey = savedInstanceState.getString("adKey");

        // Publishes id, ad type and ad key to the CompanyDetailParams scope that onCreate pushed,
        // for other page parts that read them from there.
        CompanyDetailParams.getInstance()
                .setCompanyId(companyId)
                .setAdType(adType)
                .setAdKey(cpcAdKey);
    }

    /**
     * Wires views, the grid and its decorations, the action bar and tab helpers, and the scroll
     * behaviour, then shows the loading view and starts the head load; mModel, binding and
     * viewBinderHelper must already exist from onCreate and initData.
     */
    public void initView() {
        mTabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        mTopAdLayout = (ConstraintLayout) findViewById(R.id.cl_top_ad);
        mTopAdImage = (ImageView) findViewById(R.id.company_top_ad);
        mTopAdClose = (ImageView) findViewById(R.id.company_top_ad_close);

        mTopAdClose.setOnClickListener(this);
        mTopAdImage.setOnClickListener(this);

        mMotionLayout = findViewById(R.id.ml_menu_bg);
        // Any touch on the menu background returns the ask menu to its start state; returning
        // false leaves the touch unconsumed, so MotionLayout still handles it.
        mMotionLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                motionTransition(true);
                return false;
            }
        });
        TMUIActionBar mTeamUiActionBar = findViewById(R.id.company_detail_toolbar_layout);
        actionBarIv = mTeamUiActionBar.getIvBack();
        actionBarRightIv = mTeamUiActionBar.getIvRight();

        mFloatAsk = (LinearLayout) findViewById(R.id.fl_ask_float_company_detail_activity);
        mFloatAsk.setOnClickListener(this);
        mIvArrowFloatAsk = findViewById(R.id.iv_arrow_float_ask);

        mAppBarLayout = (AppBarLayout) findView(R.id.company_detail_app_bar);
        recyclerView = (RecyclerView) findView(R.id.company_detail_recycler_view);
        //弹窗帮助类
        mAppointHelper = new CompanyActionBar(this, 1);

        // Two spans, which matches SpanSpacingDecoration's even/odd index handling and
        // setWithoutCooperationView's span count.
        manager = new ScrollGridLayoutManger(2, this);
        recyclerView.setLayoutManager(manager);

        // The divider decoration is added first and the span spacing second; RecyclerView adds
        // both decorations' offsets for each item.
        TItemDecoration decoration = new TItemDecoration();
        // 设置分割线
        decoration.setDividerSize(DensityUtil.dp2px(10), getResources().getColor(R.color.color_f5f7fa));
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new SpanSpacingDecoration());

        mAdapter = new TCompanyDetailAdapter(mModel.mDataList, this);
        recyclerView.setAdapter(mAdapter);

        // The divider decoration is given the adapter only after it is attached to the
        // RecyclerView.
        decoration.setAdapter(mAdapter);
        mTitleBarHelper = new CompanyDetailActionBar(this, companyId);
        mTitleBarHelper.setCallback(this);

        // The tab helper reports two things: whether the tabs are visible, which toggles the
        // follow button in the title bar, and whether the top bar has a header image, which
        // restyles the bar's icons and follow button.
        mTabLayoutHelper = new TRecyclerViewTabScrollHelper(binding);
        mTabLayoutHelper.setVisibilityListener(new TRecyclerViewTabScrollHelper.TabVisibilityListener() {
            @Override
            public void onTabVisibilityChanged(boolean isVisible) {
                if (mTitleBarHelper != null) {
                    mTitleBarHelper.setFollowVisible(isVisible);
                }
            }

            @Override
            public void onTopBarVisibilityChanged(boolean isHasImage) {
                // Back and right icons are tinted black over an image header and white otherwise.
                actionBarIv.setColorFilter(isHasImage ? Color.BLACK : Color.WHITE);
                actionBarRightIv.setColorFilter(isHasImage ? Color.BLACK : Color.WHITE);
                //根据是否有头图来设置关注样式
                if (null != mTitleBarHelper) {
                    CommonFollow commonFollow  = mTitleBarHelper.getFollowView();
                    if (null == commonFollow) {
                        return;
                    }
                    // Theme 1 is used with a header image and theme 3 without; the stroke below is
                    // changed only when the background is a RoundGradientDrawable.
                    commonFollow.updateTheme(isHasImage ? 1 : 3);
                    Drawable background = commonFollow.getBackground();
                    if (background instanceof RoundGradientDrawable) {
                        RoundGradientDrawable gradientDrawable = (RoundGradientDrawable) background;
                        // With an image the stroke is 1dp of #F8FAFC; without one it is 1dp white
                        // and the background color is then set to fully transparent.
                        if (isHasImage) {
                            gradientDrawable.setStroke(DensityUtil.dp2px(1), Color.parseColor("#F8FAFC"));
                        } else {
                            gradientDrawable.setStroke(DensityUtil.dp2px(1), Color.parseColor("#FFFFFF"));
                            commonFollow.setBackgroundColor(Color.parseColor("#00000000"));
                        }
                    }
                }
            }
        });

        this.viewBinderHelper.addBinder(mTabLayoutHelper);

        DetailViewBinder detailViewBinder = new DetailViewBinder(binding);
        this.viewBinderHelper.addBinder(detailViewBinder);
        // Shows the loading state before the head request so that the status observer has
        // something to replace.
        showLoadView();
        mModel.loadDetailHead(this.companyId, adType, this.location, this.companyDetailHead);
        //列表滑动时收起悬浮提问入口
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled also runs with dy 0 after a layout pass, which unfolds the button.
                setFloatButtonFold(dy == 0 ? false : true);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    motionTransition(true);
                }

                setFloatButtonFold(newState == RecyclerView.SCROLL_STATE_IDLE ? false : true);
            }
        });

        new ProviderVisibilityTracker(recyclerView);

        // The banner helper is bound to the app bar and the list here; the HEAD branch of the data
        // observer uses it without a null check.
        mBannerHelper = new TBannerHelper();
        mBannerHelper.bindViews(this, mAppBarLayout, recyclerView);

        // Only rows of view type 20 that hold a TCompanyActiveBean react to clicks: the click is
        // reported and the gift popup is shown again for that bean.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 20
                    && mAdapter.getItem(position) != null && mAdapter.getItem(position) instanceof TCompanyActiveBean) {
                TCompanyActiveBean activeBean = (TCompanyActiveBean) mAdapter.getItem(position);
                AppWidgetClickEvent.build().setWidgetUid("718_cmp_banner").putInt("cmp_id", this.companyId).report();
                TCompanyActivePopHelper.showCompanyActiveGiftAlways(this.companyId, this, activeBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // View binders receive every result first, whatever its request code.
        if (viewBinderHelper != null) {
            viewBinderHelper.onActivityResult(requestCode, resultCode, data);
        }

        // Request 1101 is the fullscreen video route launched from onVideoUi; the returned
        // "duration" extra, default 0, becomes the start position before the player reloads.
        if (resultCode == RESULT_OK && requestCode == 1101) {
            if (data == null) return;
            long duration = data.getLongExtra("duration", 0L);
            videoGo.setStartPosition(duration);
            videoGo.reload();
        }
    }

    /**
     * A pending bubble popup takes priority over booking; otherwise an appointment of type 3 is
     * launched with the cached company name and ad key. bindAppointData registers this listener
     * only when mDetailHead is non-null, which the code here relies on.
     */
    public void onAppointClick(int widgetType) {
        if (bubbleViewBinder != null && mModel.mDetailHead.bubbleAndPopUpsVO != null
                && bubbleViewBinder.shouldShowPopup(mModel.mDetailHead.bubbleAndPopUpsVO)) {
            bubbleViewBinder.showPopup();
            return;
        }
        new AppointLauncher()
                .setAppointParams(new TAppointParams()
                        .setCompanyId(String.valueOf(companyId))
                        .setCompanyName(companyName)
                        .setCityName(mModel.mDetailHead.cityName)
                        .setWidgetUid("offer_price_btn")
                        .setAppointType(3)
                        .setAppointTag("Android_detailsbottom_reservation")
                        .setPagePosition("02")
                        .setCpcAdKey(cpcAdKey)
                        .build())
                .launch(this);
    }

    /**
     * The title bar is bound to the loaded head; the null check covers head messages that arrive
     * before initView.
     */
    private void setTitleBarContent() {
        if (null == mTitleBarHelper) return;
        mTitleBarHelper.bindHead(mModel.mDetailHead);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while there is no model, and while the head is loaded but mDetail is
        // still null.
        if (mModel == null || (mModel.mDetail == null && mModel.mDetailHead != null)) {
            return;
        }
        int i = v.getId();
        // Closing the top ad only hides it for this page; the delayed hide from bindCountDownData
        // is left in place.
        if (i == R.id.company_top_ad_close) {
            WidgetEvents.clickEvent("top_activity_close_btn").report();
            mTopAdLayout.setVisibility(View.GONE);
        } else if (i == R.id.company_top_ad) {
            // The top-ad click is reported whenever the ad data exists, but the web page opens
            // only when its URL is non-empty.
            if (null != mModel.mDetailHead.mTopCountdownAD) {
                WidgetEvents.clickEvent("top_activity_btn")
                        .putString("widget_value", mModel.mDetailHead.mTopCountdownAD.activityName)
                        .putString("widget_href", mModel.mDetailHead.mTopCountdownAD.activityUrl)
                        .report();
                if (!TextUtils.isEmpty(mModel.mDetailHead.mTopCountdownAD.activityUrl)) {
                    TWebCollectDetailActivity.startWeb(this, mModel.mDetailHead.mTopCountdownAD.activityName,
                            mModel.mDetailHead.mTopCountdownAD.activityUrl);
                }
            }
        } else if (i == R.id.fl_ask_float_company_detail_activity) {
            // Opens a private chat with the head's phone staff id, tagged with the current page
            // node from SimplePageHandler.
            if (null == mMotionLayout) {
                return;
            }
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(companyId), mModel.mDetailHead.phoneStaffId, companyName, ReportTypeCodes.reportCodeThree, null,
                    null, SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The scope is pushed before super.onCreate and popped in onDestroy, so every page
        // instance has its own CompanyDetailParams entries.
        CompanyDetailParams.getInstance().pushScope();
        super.onCreate(savedInstanceState);
        // Registration here is matched by unregister in onDestroy; the @Subscribe methods below
        // only receive events between the two.
        EventDispatcher.getDefault().register(this);
        TsdkLogger.debug("TCompanyDetailActivity hashCode:" + TCompanyDetailActivity.this.hashCode());
        StatusBarUtils.initStatusBar(this, true);
        // The binding is inflated before initData because BubbleViewBinder and the other binders
        // take it.
        binding = CompanyDetailPlanaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        VideoGo.readStreamVolume(this);
        initData();
        initView();
    }

    /**
     * Cleans up in a fixed order: the AiCyclopedia notice and binder teardown run before
     * super.onDestroy, while scope pop, unregister, view model clearing and the adapter countdown
     * stop run after it.
     */
    @Override
    protected void onDestroy() {
        // Pages opened from "AiCyclopedia" send a half-button event whose JSON body holds
        // companyName and cancel "1".
        if (TextUtils.equals(event, "AiCyclopedia")) {
            HashMap<Object, Object> companyMap = new HashMap<>();
            companyMap.put("companyName", companyName);
            companyMap.put("cancel", "1");
            UniIMAppEvent.sendUniHalfButtonEvent("nextPriceGuide", new Gson().toJson(companyMap));
            Log.e("TCompanyDetailActivity", "onDestroy() bbc nextPriceGuide >>");
        }
        if (viewBinderHelper != null) {
            viewBinderHelper.onDestroy();
        }
        super.onDestroy();
        CompanyDetailParams.getInstance().popScope();
        EventDispatcher.getDefault().unregister(this);
        // onCleared is called directly here, alongside the framework's own call when the
        // ViewModelStore is cleared.
        mModel.onCleared();
        if (null != mAdapter) {
            mAdapter.cancelCountDown();
            mAdapter.onDestroy();
        }
    }

    /**
     * Show events for each question row, built by setFloatAskMenu and reported the first time the
     * menu moves to its end state; the list is then nulled, so they are reported once per rebuild.
     */
    private List<AppEvent> floatMenuShowEventList;

    /**
     * Scrolls to the calculator item when another part of the page asks for it; indexOf gives -1
     * when the item is absent and 0 for the first row, and both are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailScrollEvent(DetailScrollEvent event) {
        if (event != null && mModel != null && mModel.getCalculateUtil() != null) {
            int position = mAdapter.getData().indexOf(mModel.getCalculateUtil());
            if (position > 0 && mTabLayout != null) {
                // The tab bar height becomes the manager's top offset before the smooth scroll, so
                // the target row stops below the tabs.
                manager.setTopOffset(mTabLayout.getHeight());
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * A code of 1 sends an appointment of type 2 straight away with the head's axnPhone; other
     * codes, or a missing head, do nothing.
     */
    @Subscribe
    public void onEventAppoint(CodeBean registerData) {
        if (registerData == null) return;
        if (registerData.code == 1 && mModel != null && mModel.mDetailHead != null) {
            TAppointParams params = new TAppointParams()
                    .setCompanyId(String.valueOf(mModel.mDetailHead.companyId))
                    .setCompanyName(mModel.mDetailHead.companyName)
                    .setCityName(mModel.mDetailHead.cityName)
                    .setWidgetUid("offer_price_btn")
                    .setAppointType(2)
                    .setAppointTag("Android_detailsbottom_reservation")
                    .setPagePosition("02");
            new DefaultAppointSender().send(params, mModel.mDetailHead.axnPhone, null, null);
        }
    }

    /**
     * Supplies page metadata to the base class; cmp_status is added only after the head has
     * loaded.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("cmp_id", companyId);
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.KEY_PAGE_TYPE, "cmp");
        bundle.putString(PageKeys.KEY_PAGE_STYLE, "old_page");
        if (mModel.mDetailHead != null) {
            bundle.putString("cmp_status", mModel.mDetailHead.getCmpStatus());
        }
        return bundle;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewBinderHelper != null) {
            viewBinderHelper.onPause();
        }
    }

    /**
     * Type 1 re-queries whether the comment button should show; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TCommentListButtonEvent event) {
        if (event.type == 1) {
            showCommentButton();
        }
    }

    /**
     * Both reload paths repeat the first load with the same id, ad type, location and fallback
     * head.
     */
    @Override
    public void onReloadViewClick() {
        showLoadView();
        mModel.loadDetailHead(this.companyId, adType, this.location, this.companyDetailHead);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewBinderHelper != null) {
            viewBinderHelper.onStop();
        }
        // Shows the bubble held back while the gift popup was open, then clears the flag so it
        // appears once.
        if (needToShowBubble && null != this.bubbleViewBinder) {
            this.bubbleViewBinder.showBubble();
            needToShowBubble = false;
        }
        // Calculator data is reloaded on every resume, but only when the list already holds a
        // calculator item.
        if (mModel != null && mModel.getCalculateUtil() != null) {
            mModel.loadCalculateData(companyId, null);
        }
        if (null != mAdapter) {
            mAdapter.onResume(companyId);
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        if (null != mModel) {
            mModel.loadDetailHead(this.companyId, adType, this.location, this.companyDetailHead);
        }
        return true;
    }

    /**
     * Writes the head, id, ad type and ad key under the same keys initParam reads back.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("defaultNotCooperateData", companyDetailHead);
        outState.putInt("companyId", companyId);
        outState.putString("adType", adType);
        outState.putString("adKey", cpcAdKey);
    }

    @Override
    public void onShareClick() {
        // Sharing needs both mDetail and mDetailHead loaded; otherwise the click does nothing.
        if (null != mModel && null != mModel.mDetail && null != mModel.mDetailHead) {
            // Shares the head's H5 URL and a mini-program page with fromApp and companyId; the
            // image falls back to the img_url string when the company logo is empty.
            MSTShareHelper.getInstance()
                    .setTianEyeUploadData("page_uid",
                            TCompanyDetailActivity.class.getCanonicalName())
                    .setTianEyeUploadData("cmp_type", "cmp")
                    .setTianEyeUploadData("cmp_id", String.valueOf(companyId))
                    .setTianEyeUploadData("cmp_title", companyName)
                    .setContent(companyName + "-公司主页")
                    .setTitle(companyName + "-公司主页")
                    .setShareUrl(mModel.mDetailHead.h5IndexUrl)
                    .setImgUr(TextUtils.isEmpty(mModel.mDetailHead.companyLogo) ? getString(R.string.img_url) :
                            mModel.mDetailHead.companyLogo)
                    .setReqShareData(false)
                    .setShareMiniProgram(new MSTMiniProgramHelper.Builder("companyPackage/index/index")
                            .addParams("fromApp", "Android")
                            .addParams("companyId", String.valueOf(companyId)))
                    .share(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewBinderHelper != null) {
            viewBinderHelper.onStart();
        }
    }

    /**
     * Binds the header video item: getHeadVideoPath(true) picks the clip, and when it is null the
     * whole view is hidden. The first call creates the single VideoGo with a state listener and
     * attaches it to this root's sfv frame; later calls reuse that player, its listener and its
     * first views, and only rebind the click handlers, cover, videoId and seekBar.
     */
    @Override
    public void onVideoUi(TCompanyDetailHead data, View rootView) {
        if (rootView == null || data == null) {
            return;
        }
        TCompanyDetailHead d = data;
        TCompanyDetailHead.VmsVideoAppVO.VideoFlowVOListBean e = d.getHeadVideoPath(true);
        if (e == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        AppWidgetShowEvent.build()
                .setWidgetUid("company_detail_story_video_play_btn")
                .setWidgetTitle(e.getTitle())
                .report();
        videoId = e.getVideoId();
        OutlineHelper.applyOutline(rootView);
        ImageView ivCover = rootView.findViewById(R.id.iv_cover);
        Group coverGroup = rootView.findViewById(R.id.cover_group);
        Group controllerGroup = rootView.findViewById(R.id.controller_group);
        View loadingView = rootView.findViewById(R.id.loading_view);
        View playView = rootView.findViewById(R.id.play_view);
        View iv_full = rootView.findViewById(R.id.iv_full);
        View sfv = rootView.findViewById(R.id.sfv);
        // Kept in a field so finish can report the progress and length of playback.
        seekBar = rootView.findViewById(R.id.seek_bar);
        iv_full.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View clickView) {
                // Fullscreen prefers the URL from getHeadVideoPath(false) and falls back to the
                // inline clip when that is missing or empty, passing the current position so
                // onActivityResult can resume from the returned value.
                TCompanyDetailHead.VmsVideoAppVO.VideoFlowVOListBean d = data.getHeadVideoPath(false);
                String videoUrl = "";
                if (d != null) {
                    videoUrl = d.getUrl();
                }
                TRoute.obtain("/base/video")
                        .withString("videoPath", TextUtils.isEmpty(videoUrl) ? e.getUrl() : videoUrl)
                        .withString("videoCover", e.getCoverUrl())
                        .withLong("duration", videoGo.getCurrentPosition2())
                        .navigation(TCompanyDetailActivity.this, 1101);
            }
        });

        // The cover image is loaded only when the head has banner images.
        if (data.bannerList != null && !data.bannerList.isEmpty()) {
            ImageLoader.with(this).load(e.getCoverUrl()).into(ivCover);
        }

        if (videoGo == null) {
            videoGo = new VideoGo().setSeekBar(seekBar)
                    .setListener(new VideoPlayStateListener() {
                        @Override
                        public void onStateChanged(VideoGo player, VideoGo.PlayState state) {
                            // Each play state sets the same four views: loading shows spinner and
                            // cover; play shows only controls; pause shows controls and play
                            // button; idle and completion show cover and play button.
                            if (VideoGo.PlayState.STATE_LOADING == state) {
                                loadingView.setVisibility(View.VISIBLE);
                                coverGroup.setVisibility(View.VISIBLE);
                                controllerGroup.setVisibility(View.GONE);
                                playView.setVisibility(View.GONE);
                            } else if (VideoGo.PlayState.STATE_PLAY == state) {
                                loadingView.setVisibility(View.GONE);
                                coverGroup.setVisibility(View.GONE);
                                controllerGroup.setVisibility(View.VISIBLE);
                                playView.setVisibility(View.GONE);
                            } else if (VideoGo.PlayState.STATE_PAUSE == state) {
                                loadingView.setVisibility(View.GONE);
                                coverGroup.setVisibility(View.GONE);
                                controllerGroup.setVisibility(View.VISIBLE);
                                playView.setVisibility(View.VISIBLE);
                            } else if (VideoGo.PlayState.STATE_IDLE == state || VideoGo.PlayState.STATE_COMPLETION == state) {
                                loadingView.setVisibility(View.GONE);
                                coverGroup.setVisibility(View.VISIBLE);
                                controllerGroup.setVisibility(View.GONE);
                                playView.setVisibility(View.VISIBLE);
                            }
                            // Completion counts as a finished watch only when the position is
                            // within 2000 of the duration; for example 60000 and 59000 differ by
                            // 1000, which sets the flag.
                            if (VideoGo.PlayState.STATE_COMPLETION == state && Math.abs((int) (player.getDuration2() - player.getCurrentPosition2())) < 2000) {
                                isPlayFinish = 1;
                            }
                        }
                    });
            videoGo.attach(this, (FrameLayout) rootView.findViewById(R.id.sfv));
        }

        sfv.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View clickView) {
                // A click is reported only when the tap starts playback; togglePlay then switches
                // between playing and paused for the inline URL.
                if (!videoGo.isPlaying()) {
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("company_detail_story_video_play_btn")
                            .setWidgetTitle(e.getTitle())
                            .report();
                }
                videoGo.togglePlay(e.getUrl());
            }
        });

    }

    /**
     * Runs for the HEAD message: caches the company name, redraws, lets binders react, starts the
     * campaign load whose observer may add a banner row, a popup or a bubble, then builds the
     * bottom bar and the ask menu.
     */
    public void setViewData() {
        if (null != mModel && null != mModel.mDetailHead) {
            companyName = mModel.mDetailHead.companyName;
        }
        mAdapter.notifyDataSetChanged();

        if (viewBinderHelper != null) {
            viewBinderHelper.onResume();
        }

        if (mActivityModel != null) {
            mActivityModel.loadCompanyActive(this.companyId);
        }

        bindAppointData();
        setFloatAskMenu();
    }

    /**
     * Builds the bottom action bar from the head's capabilities; with no head the widgets are
     * cleared. An empty commentUrl triggers a server check for the comment button, and the consult
     * parameters and optional WeChat entrance are set before the buttons.
     */
    private void bindAppointData() {
        if (mModel.mDetailHead == null) {
            mAppointHelper.setWidgets(null);
            return;
        }
        if (TextUtils.isEmpty(mModel.mDetailHead.commentUrl)) {
            showCommentButton();
        }
        mAppointHelper.setConsultParams(companyId, companyName, mModel.mDetailHead.axnPhone,
                mModel.mDetailHead.phoneStaffId, mModel.mDetailHead.getIntentionUrl());
        if (mModel.mDetailHead.imType == 2) {
            mAppointHelper.setWeChatEntrance(mModel.mDetailHead.appointWeChatEntranceVO);
        }
        // 底部按钮，key 为按钮位置
        SparseArray<CompanyActionBar.WidgetInfo> actions = new SparseArray<>(5);
        if (mModel.mDetailHead.hasPhone()) {
            actions.put(0, new CompanyActionBar.WidgetInfo(null, "bottom_dial_btn", "电话咨询"));
        }
        if (mModel.mDetailHead.hasIM()) {
            actions.put(1, new CompanyActionBar.WidgetInfo(null, "im_btn", "在线咨询"));
        }
        if (mModel.mDetailHead.hasRegister()) {
            actions.put(3, new CompanyActionBar.WidgetInfo(null, "offer_price_btn", "免费预约"));
        }
        // The decorate button appears when registration is missing but intention exists, or when
        // the head reports the company as unregistered.
        if ((!mModel.mDetailHead.hasRegister() && mModel.mDetailHead.hasIntention())
                || mModel.mDetailHead.isUnregistered()) {
            actions.put(2, new CompanyActionBar.WidgetInfo(null, "want_decorate_btn", "我要装修"));
        }
        if (ObjectUtil.isNotEmpty(mModel.mDetailHead.commentUrl)) {
            actions.put(4, new CompanyActionBar.WidgetInfo(null, "to_comment_btn", "写评价"));
        }
        mAppointHelper.setWidgets(actions);
        // Clicks on every bottom button go through onAppointClick; the widget type argument is
        // passed but not read there.
        mAppointHelper.setListener(this::onAppointClick);
    }

    /**
     * Removes one existing campaign row before a new one is inserted; the loop keeps the last
     * match, and a list that ObjectUtil.isEmpty2 treats as empty is left alone.
     */
    private void removeCurrentActiveBean(List<MultiItemEntity> dataList) {
        if (ObjectUtil.isEmpty2(dataList)) {
            return;
        }
        MultiItemEntity currentActiveBean = null;
        for (MultiItemEntity e : dataList) {
            if (e instanceof TCompanyActiveBean) {
                currentActiveBean = e;
            }
        }
        if (null != currentActiveBean) {
            dataList.remove(currentActiveBean);
        }
    }

    /**
     * Requires mDetailHead to be loaded. The top ad appears only once its start time is not after
     * the server time, and hides after (endTime - serverTime) * 1000 ms; for example end 1000 and
     * server 940 give 60000 ms. Handler treats a negative delay as zero.
     */
    private void bindCountDownData() {
        TDetailCountdownAD topCountdownAD = mModel.mDetailHead.mTopCountdownAD;
        if (null != topCountdownAD && topCountdownAD.startTime <= topCountdownAD.serverTime) {
            ImageLoader.withView(mTopAdImage).load(mModel.mDetailHead.mTopCountdownAD.imgUrl).into(mTopAdImage);
            mTopAdLayout.setVisibility(View.VISIBLE);
            mTopAdLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTopAdLayout != null) {
                        mTopAdLayout.setVisibility(View.GONE);
                    }
                }
            }, (topCountdownAD.endTime - topCountdownAD.serverTime) * 1000L);
        }
        //限时广告数据
        TDetailCountdownAD centerCountdownAD = mModel.mDetailHead.mCenterCountdownAD;
        // The centre countdown ad, when present, is handed to the adapter, which drives that
        // countdown.
        if (null != centerCountdownAD) {
            mAdapter.notifyCountDown(centerCountdownAD);
        }
    }

    /**
     * Layout for a company without cooperation: two columns, the app bar hidden and collapsed so
     * the list fills the page, then a redraw and the bottom bar.
     */
    private void setWithoutCooperationView() {
        if (null != mModel && null != mModel.mDetailHead) {
            companyName = mModel.mDetailHead.companyName;
        }
        //列表双列展示
        manager.setSpanCount(2);
        mAppBarLayout.setVisibility(View.GONE);
        mAppBarLayout.setExpanded(false);
        mAdapter.notifyDataSetChanged();
        bindAppointData();
    }

    private void showCommentButton() {
        CompanyDetailApi.fetchCommentButton(companyId, new ResponseCallback<ShowCommentButton>() {

            @Override
            public void onSuccess(ShowCommentButton response) {
                // Only isDisplay 1 shows the button; the comment id falls back to 0 when plId is
                // missing, empty or not a whole number.
                if (response.isDisplay == 1) {
                    int id = 0;
                    if (response.commentDetail != null && !TextUtils.isEmpty(response.commentDetail.plId)) {
                        try {
                            id = Integer.parseInt(response.commentDetail.plId);
                        } catch (Exception e) {
                        }
                    }
                    mAppointHelper.setCommentState(id, true, response.commentDetail);
                } else {
                    mAppointHelper.setCommentState(0, false, null);
                }
            }

            // Failures are ignored, so the comment button keeps its previous state.
            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * Builds the floating ask menu at most once while it is visible; repeated head or marquee
     * updates return early. The menu is hidden unless the head has questions, IM support and a
     * staff name, and the marquee holds a resource whose data is null or empty.
     */
    private void setFloatAskMenu() {
        if (mFloatAsk.getVisibility() == View.VISIBLE) {
            return;
        }

        if (mModel == null || mModel.mDetailHead == null
                || ObjectUtil.isEmpty2(mModel.mDetailHead.questionList)
                || !mModel.mDetailHead.hasIM()
                || ObjectUtil.isEmpty2(mModel.mDetailHead.phoneStaffName)
                || TextUtils.equals(mModel.mDetailHead.phoneStaffName, "")
                || mModel.mMarqueeData.getValue() == null
                || (mModel.mMarqueeData.getValue() != null && mModel.mMarqueeData.getValue().data != null && mModel.mMarqueeData.getValue().data.size() > 0)
        ) {
            mFloatAsk.setVisibility(View.GONE);
            return;
        }

        mFloatAsk.setVisibility(View.VISIBLE);
        LinearLayout mLlMenuContainer = findViewById(R.id.ll_menu_container);
        // Old rows are removed and the show-event list restarted, so the menu and its pending
        // reports reflect the current question list only.
        mLlMenuContainer.removeAllViews();
        floatMenuShowEventList = new ArrayList<>();
        for (String question : mModel.mDetailHead.questionList) {
            View menuView = LayoutInflater.from(this).inflate(R.layout.item_ask_float_menu, null);
            TextView mTvContentAskFloat = menuView.findViewById(R.id.tv_content_ask_float);
            mTvContentAskFloat.setText(question);
            // Tapping a question returns the menu to its start state, opens a QA chat seeded with
            // that question, and reports the click.
            menuView.setOnClickListener(v -> {
                motionTransition(true);
                CaldaBexHelper.startCompanyQAPrivateChat2(String.valueOf(companyId), mModel.mDetailHead.phoneStaffId, companyName, ReportTypeCodes.reportCodeThree, null,
                        null, SimplePageHandler.getLastPageNode().pageId,
                        SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, question);
                AppWidgetClickEvent.build()
                        .setWidgetUid("ask_list_btn")
                        .setWidgetTitle(question)
                        .setWidgetClass("ask_module_btn")
                        .putString("widget_type", "提问列表")
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", companyId)
                        .report();
            });
            // Row show events are queued, not reported, because the rows are only visible after
            // the menu moves to its end state.
            floatMenuShowEventList.add(AppWidgetShowEvent.build()
                    .setWidgetUid("ask_list_btn")
                    .setWidgetTitle(question)
                    .setWidgetClass("ask_module_btn")
                    .putString("widget_type", "提问列表")
                    .putString("cmp_type", "cmp")
                    .putInt("cmp_id", companyId));
            mLlMenuContainer.addView(menuView);
        }
        // The ask button's show event is reported each time the menu is built.
        AppWidgetShowEvent.build()
                .setWidgetUid("ask_btn")
                .setWidgetTitle("提问")
                .setWidgetClass("ask_module_btn")
                .putString("widget_type", "提问")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", companyId)
                .report();
    }

    /**
     * Tracks which MotionLayout state was last requested; true means the start state, whose arrow
     * is rotated 180 degrees.
     */
    private boolean isTransitionStartStatus = true;

    private void motionTransition() {
        if (isTransitionStartStatus) {
            AppWidgetClickEvent.build()
                    .setWidgetUid("ask_btn")
                    .setWidgetTitle("提问")
                    .setWidgetClass("ask_module_btn")
                    .putString("widget_type", "提问")
                    .putString("cmp_type", "cmp")
                    .putInt("cmp_id", companyId)
                    .report();
        }
        motionTransition(!isTransitionStartStatus);
    }

    /**
     * True moves the menu to its start state and rotates the arrow to 180; false moves it to the
     * end state, rotates the arrow to 0 and reports the queued row show events once.
     */
    private void motionTransition(boolean forward) {
        if (mMotionLayout == null) return;
        isTransitionStartStatus = forward;
        if (isTransitionStartStatus) {
            mMotionLayout.transitionToStart();
            mIvArrowFloatAsk.animate().rotation(180);
        } else {
            mMotionLayout.transitionToEnd();
            mIvArrowFloatAsk.animate().rotation(0);
            if (ObjectUtil.isNotEmpty(floatMenuShowEventList)) {
                for (AppEvent appEvent : floatMenuShowEventList) {
                    appEvent.report();
                }
                floatMenuShowEventList = null;
            }
        }
    }

    /**
     * Tabs are laid out only when there are at least three of them; fewer, or a null list, skips
     * setTabLayout entirely.
     */
    private boolean isTabLayoutVisible() {
        return mModel.tabList != null && mModel.tabList.size() >= 3;
    }

    /**
     * Slides the ask button by translationX over 300 ms; for example fold true animates to 72dp
     * and false back to 0.
     */
    private void setFloatButtonFold(boolean fold) {
        if (mFloatAsk == null) {
            return;
        }

        // The animation is skipped when the state is unchanged and the button is visible; while
        // the button is hidden it still animates, so its position is correct when it appears.
        if (floatFoldState == fold && mFloatAsk.getVisibility() == View.VISIBLE) {
            return;
        }

        floatFoldState = fold;

        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mFloatAsk, "translationX", fold ? TRANSLATION_VALUE : 0f);
        mAnimator.setDuration(300);
        mAnimator.start();
    }

    private void setTabLayout() {
        if (!isTabLayoutVisible()) return;
        // Horizontal padding depends on the tab count: 3 tabs get 40dp, 4 get 30dp, and 5 or more
        // get 6dp.
        int tabLayoutPadding = mModel.tabList.size() == 3 ? 40 : mModel.tabList.size() == 4 ? 30 : 6;
        int padding = DensityUtil.dp2px(tabLayoutPadding);
        mTabLayout.setPadding(padding, 0, padding, 0);
        mTabLayoutHelper.notifyTabDataChanged();

        // Tab selection is posted to the tab bar's queue so it runs after the tab data change
        // above has been handled; getTabIndexByRoute maps subModule to a tab index.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (subModule > 0) {
                    int tabIndex = mModel.getTabIndexByRoute(subModule);
                    mTabLayoutHelper.onTabClicked(tabIndex);
                }
            }
        });
    }

}
