/*
 * Drives the home screen header: it binds the header views inside a given container, fades and
 * recolours them as the AppBarLayout collapses, and renders config-driven entrances (top banner,
 * mini banner, bottom tip, countdown tip, bubble, bottom float) from the view model's LiveData.
 * bind() must run first, because it fills every view field and registers the offset listener and
 * the config observer. Scroll offsets go from the AppBarLayout listener through ScrollHandler to
 * applyScrollOffset and then updateScrollEffects. These read the shared currentState (0 without a
 * top banner, 1 with one) and collapseThreshold. The visible flag, toggled by onResume and
 * onPause, decides whether tips may appear and whether show events report at once or wait in
 * pendingEvents.
 */
package com.lorvelia.housekeeper.index.home;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.THomeConfigBean;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.base.view.TCoordinatorLayout;
import com.lorvelia.housekeeper.base.view.TipFrameLayout;
import com.lorvelia.housekeeper.index.bean.THomeHeadBanner;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.index.home.planB.UnreadMessageManager;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment95;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.lib.event.bus.EventDispatcher;
import common.DensityUtil;
import common.PreferenceStore;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import app.config.cache.CacheManager;
import app.model.FollowEvent;
import app.model.ProgressInfo;
import app.model.StatusInfo;
import imageload.ImageLoader;
import app.location.LocationManager2;
import app.device.PermissionHelper;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadController {
    /**
     * Lazily created shared instance. Each bind() overwrites the view fields, so the controller
     * reflects the last container bound.
     */
    private static HomeHeadController instance;
    private ConstraintLayout headBannerLayout;
    private ImageView topBackground; //白色头部区域
    private ImageView topBackgroundStatusBar; //透明头部区域
    private View topBackgroundClick;
    private View topLayout;
    private ConstraintLayout bottomLayout;
    private ImageView bottomImage;
    private View indicator;// 指示器
    private AppBarLayout appBar;
    private View headShadow;
    private View bottomView;
    private View bottomScroll;
    private View searchLayout;
    private ShapeableImageView searchBg;
    private ShapeableImageView miniBanner;
    private TipFrameLayout tipLayout;
    private THomeHeadBannerHelper headBannerHelper;
    private THomeVMController viewModel;
    private View topBg;//导航栏背景
    private View indicatorBg;//指示器
    private View popBg;//出现pop时背景
    private View popBgWhite;
    private View popView;//出现pop的view
    private ViewGroup container;
    /**
     * 0 means no style-100 entrance with content was bound; 1 means a top banner image is present.
     * Only state 1 enables the banner parallax, watermark fade, white stroke and status-bar
     * callbacks while expanded.
     */
    private int currentState = 0;
    /**
     * Entrances picked from the config by style number. A new config clears the style-6, tip,
     * bubble and top-tip fields, but styleSevenEntrance and styleEightEntrance keep earlier values
     * until a later config replaces them.
     */
    private THomeConfigBean.EntranceDetail styleSevenEntrance = null;
    private THomeConfigBean.EntranceDetail styleSixEntrance = null;
    private THomeConfigBean.EntranceDetail styleEightEntrance = null;
    private THomeConfigBean.EntranceDetail tipEntrance = null;
    private THomeConfigBean.EntranceDetail bubbleEntrance = null;
    private THomeConfigBean.EntranceDetail topTipEntrance = null;
    private StateListener stateListener;

    private final int margin = DensityUtil.dpToPx(24);
    /**
     * statusBarHeight falls back to 24dp. headerHeight and collapseThreshold stay 0 until
     * updateHeaderHeight runs in the first pre-draw pass of the app bar.
     */
    private int statusBarHeight, headerHeight, collapseThreshold;// 状态栏高度、标准头部高度、折叠触发阈值
    private int scrollOffset = 0, pendingOffset = 0;
    /**
     * Holds the bubble text while a bubble is on screen and is cleared when it is dismissed.
     * setBubbleTextValue can overwrite it, and getBubbleText exposes it.
     */
    private String bubbleText;
    /**
     * Set once the entrance tip has been shown. Nothing in this class resets it, so the tip shows
     * at most once per instance.
     */
    private boolean tipShown;
    /**
     * Set on the first bubble shown and never reset here, so later showBubble calls do nothing.
     */
    private boolean bubbleShown = false;
    /**
     * Set when the user leaves through the tip or the mini banner, or by requestRefreshOnResume.
     * onResume then reloads the head data, and the next config emission only refreshes the style-8
     * entrance before clearing the flag.
     */
    private boolean refreshOnResume = false;
    /**
     * True between onResume and onPause. Tips and the bubble show only while it is true, and show
     * events are queued while it is false.
     */
    private boolean visible = false;
    private boolean reloadPending = false;
    /**
     * The last offset forwarded to the handler. -1 matches no real offset (offsets are 0 or
     * negative), so resetting it makes the next offset always pass the duplicate check.
     */
    private int lastScrollOffset = -1;
    private boolean canShowTip = true;
    /**
     * Set when the user closes the bottom float. Later style-11 configs then skip showing it,
     * though they still schedule the countdown tip.
     */
    private boolean bottomClosed;
    /**
     * Grey stroke used when the header is fully collapsed or has no banner; white stroke used
     * while a banner header is still expanding.
     */
    private final ColorStateList strokeColorHighlight = ColorStateList.valueOf(0xFFE2E4E2);
    private final ColorStateList strokeColorWhite = ColorStateList.valueOf(0xFFFFFFFF);
    /**
     * Controls whether the search location hint takes part in the scroll fade. It is cleared when
     * the hint is tapped or closed, or when coarse location turns out not to be granted on resume.
     */
    private boolean locationGranted = false;
    /**
     * The last value sent to stateListener. A new value is sent only when it flips, so listeners
     * see transitions, not every scroll frame.
     */
    private boolean statusBarDark = true;
    private View searchLocationHint;
    private View closeSearchLocation;
    private View publicWatermark;
    private boolean scrollRangeFull;
    private ArgbEvaluator colorEvaluator;
    /**
     * Show events created while the page was hidden. onResume reports them in insertion order and
     * then clears the list.
     */
    private List<AppEvent> pendingEvents = new ArrayList<>();

    /**
     * Shows the countdown tip for a style-11 entrance only while visible and only if the tip
     * layout does not already report its type-11 tip as shown. It passes the entrance's image
     * size, a 24dp margin and the delay through to the layout.
     */
    private void showTopCountdownTip(THomeConfigBean.EntranceDetail detail, long delay) {
        if (detail == null) return;
        boolean is11 = tipLayout.isType11Shown();
        boolean should = tipLayout != null && !is11;
        if (!visible || !should) return;
        tipLayout.showCountdownTip(delay, detail.width, detail.height, DensityUtil.dpToPx(24),
                detail.imgUrl, is11);
    }

    /**
     * Cancels the tip layout's pending delayed shows. It is called on pause and when a config
     * arrives with no bubble entrance.
     */
    private void hideTip() {
        if (tipLayout != null) tipLayout.cancelPendingShows();
    }

    /**
     * Reads the "start_up" launch config and toggles the qualification strip. A non-empty rule URL
     * shows the strip, its close button hides it, and its image routes to that URL. An empty URL
     * hides it, and a null config leaves its visibility unchanged.
     */
    private void bindZizhiBanner() {
        AppLaunchConfigBean toggle = ((ConfigStartUpItem) CacheManager.getInstance().getConfig("start_up")).getData();
        if (null != toggle) {
            if (TextUtils.isEmpty(toggle.ruleAndQualifyUrl)) {
                container.findViewById(R.id.lv_zizhi).setVisibility(View.GONE);
            } else {
                container.findViewById(R.id.lv_zizhi).setVisibility(View.VISIBLE);
                container.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container.findViewById(R.id.lv_zizhi).setVisibility(View.GONE);
                    }
                });
                container.findViewById(R.id.iv_zizhi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TRoute.go(toggle.ruleAndQualifyUrl);
                    }
                });
            }
        }
    }

    /**
     * Created on first call without locking; every later call returns the same object.
     */
    public static HomeHeadController getInstance() {
        if (instance == null) {
            instance = new HomeHeadController();
        }
        return instance;
    }

    /**
     * Delivers app bar offsets as messages, with the offset carried in msg.what (for example -120
     * arrives as what = -120). The no-argument Handler constructor binds to the looper of the
     * thread that creates it, so the work runs after the layout callback returns instead of inside
     * it.
     */
    public static class ScrollHandler extends Handler {
        HomeHeadController owner;

        public ScrollHandler(HomeHeadController owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int verticalOffset = msg.what;
            if (owner != null) owner.applyScrollOffset(verticalOffset);
        }
    }

    private ScrollHandler scrollHandler;

    /**
     * Posts applyState to the current thread's looper so it runs after the pre-draw pass that just
     * set headerHeight and collapseThreshold.
     */
    private void postApplyState() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                applyState(currentState);
            }
        });
    }

    /**
     * Skips offsets equal to the last one forwarded; repeated -50 callbacks, for example, produce
     * one message. Every distinct offset is queued to scrollHandler.
     */
    private void bindAppBarListener() {
        if (appBar == null) return;
        scrollHandler = new ScrollHandler(HomeHeadController.this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastScrollOffset == verticalOffset) return;
                lastScrollOffset = verticalOffset;
                scrollHandler.sendEmptyMessage(verticalOffset);
            }
        });
    }

    /**
     * Looks up every header view in the container and wires the click, tip and touch callbacks.
     * Most later methods dereference these fields, so it must run before any of them.
     */
    private void bindViews(Fragment fragment, ViewGroup container) {
        if (null != container) {
            headBannerHelper = new THomeHeadBannerHelper(fragment, (FrameLayout) container.findViewById(R.id.home_head_content_layout));
            // A non-positive status bar height is replaced by 24dp.
            statusBarHeight = StatusBarUtils.getStatusBarHeight();
            if (statusBarHeight <= 0) statusBarHeight = DensityUtil.dpToPx(24);
            TCoordinatorLayout coordinatorLayout = container.findViewById(R.id.cs_home_container);
            appBar = container.findViewById(R.id.app_bar_layout);
            topBackground = container.findViewById(R.id.home_top_background);
            topBackgroundStatusBar = container.findViewById(R.id.home_top_background_status_bar);
            topBackgroundClick = container.findViewById(R.id.home_top_background_click);
            topLayout = container.findViewById(R.id.ll_top);
            topBg = container.findViewById(R.id.ll_top_bg);
            searchLayout = container.findViewById(R.id.home_search_layout);
            searchBg = container.findViewById(R.id.home_top_search_bg);
            headShadow = container.findViewById(R.id.head_shadow);
            headShadow.setVisibility(View.INVISIBLE);
            publicWatermark = container.findViewById(R.id.iv_public_w);
            searchLocationHint = container.findViewById(R.id.home_search_location_hint_layout);
            closeSearchLocation = container.findViewById(R.id.btn_close_search_location);
            // The location hint starts visible only if coarse location is already granted.
            locationGranted = PermissionHelper.isGranted(searchLocationHint.getContext(), "android.permission.ACCESS_COARSE_LOCATION");
            searchLocationHint.setVisibility(locationGranted ? View.VISIBLE : View.GONE);
            // Tapping the hint hides it. If the host activity is a TMainActivity, it then requests
            // coarse and fine location with an explanation dialog first. The result callback
            // starts locating whether or not the permissions were granted.
            searchLocationHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationGranted = false;
                    searchLocationHint.setVisibility(View.GONE);

                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof TMainActivity) {
                        PermissionHelper.PermissionBuilder
                                .with(activity)
                                .permissions("android.permission.ACCESS_COARSE_LOCATION"
                                        , "android.permission.ACCESS_FINE_LOCATION").explainReasonBeforeRequest()
                                .setExplainListener(new PermissionExplainListener() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> explainPermissions) {
                                        request.showRequestReasonDialog(explainPermissions, "申请权限", "确定", null);
                                    }
                                })
                                .setShowDialog(false)
                                .request(new PermissionResultListener() {
                                    @Override
                                    public void onResult(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever) {
                                        LocationManager2.getInstance(TBaseModuleApplication.getContext()).startLocating(TBaseModuleApplication.getContext());
                                    }
                                });
                    }
                }
            });
            closeSearchLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationGranted = false;
                    searchLocationHint.setVisibility(View.GONE);
                }
            });
            bottomView = container.findViewById(R.id.ll_bottom);
            bottomScroll = container.findViewById(R.id.ll_bottom_nestedscrollview);
            indicator = container.findViewById(R.id.home_b_indicator);
            indicatorBg = container.findViewById(R.id.home_b_indicator_bg);
            headBannerLayout = container.findViewById(R.id.home_head_banner_layout);
            tipLayout = container.findViewById(R.id.tip_layout);
            miniBanner = container.findViewById(R.id.iv_mini_banner);
            popBg = container.findViewById(R.id.id_show_pop_bg);
            popBgWhite = container.findViewById(R.id.id_show_pop_bg_w);
            setSearchHint("", "");
            colorEvaluator = new ArgbEvaluator();
            // getType reports 10 when a style-11 entrance exists and 2 otherwise. onShow sends its
            // show event through reportOrQueue. onClick sets refreshOnResume so the config reloads
            // on return, reports the click and then routes.
            if (tipLayout != null) {
                tipLayout.setTipShowCallback(new TipFrameLayout.TipCallback() {
                    @Override
                    public int getType() {
                        return topTipEntrance == null ? 2 : 10;
                    }

                    @Override
                    public void onShow() {
                        if (tipEntrance != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("widget_tag", tipEntrance.title);
                            AppEvent event = AppWidgetShowEvent.build().setWidgetUid("dec_all_step_btn")
                                    .setWidgetSrc(tipEntrance.imgUrl).setWidgethref(tipEntrance.targetUrl)
                                    .setPageUid(THomeRecommendFragment95.class).setBundle(bundle);
                            reportOrQueue(event);
                        }
                    }

                    @Override
                    public void onClick() {
                        if (tipEntrance != null) {
                            refreshOnResume = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("widget_tag", tipEntrance.title);
                            AppWidgetClickEvent.build().setWidgetUid("dec_all_step_btn")
                                    .setWidgetSrc(tipEntrance.imgUrl).setWidgethref(tipEntrance.targetUrl)
                                    .setBundle(bundle).report();
                            TRoute.go(tipEntrance.targetUrl);
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
            // Giving the bar a click listener makes it clickable, so taps on it are consumed
            // instead of reaching views beneath it.
            if (topBg != null) {
                topBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // The bottom float stays hidden until a style-11 entrance arrives.
            bottomLayout = container.findViewById(R.id.cl_bottom);
            bottomLayout.setVisibility(View.GONE);
            bottomImage = bottomLayout.findViewById(R.id.clb_img);
            View closebtn = bottomLayout.findViewById(R.id.clb_close);
            // Closing sets bottomClosed, hides the float, asks the tip layout to hide after 50ms
            // and detaches the float from the swipe helper.
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomClosed = true;
                    bottomLayout.setVisibility(View.GONE);
                    if (tipLayout != null) tipLayout.scheduleHide(50L);
                    SwipeHideHelper.getInstance().setTargetView(null);
                }
            });
            // Every touch on the coordinator is forwarded to SwipeHideHelper, which currently
            // targets the bottom float.
            SwipeHideHelper.getInstance().setTargetView(bottomLayout);
            coordinatorLayout.setOnTouchCallback(new TCoordinatorLayout.OnTouchCallback() {
                @Override
                public void handleTouchEvent(MotionEvent motionEvent) {
                    SwipeHideHelper.getInstance().onTouchEvent(motionEvent);
                }
            });
        }

        // A one-shot listener: the first cover-guide page selection tries the entrance tip after
        // 1s and then unregisters itself.
        CoverGuideManager.getInstance().setPageListener(new CoverGuideManager.PageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                showEntranceTip(1000L);
                CoverGuideManager.getInstance().setPageListener(null);
            }
        });
        // Runs once, when the app bar is about to draw with measured children. Returning false
        // cancels that frame, so the next frame draws with the header height and state applied.
        appBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                appBar.getViewTreeObserver().removeOnPreDrawListener(this);
                updateHeaderHeight();
                return false;
            }
        });
    }

    /**
     * The header height is the top bar plus the indicator; for example, 180px + 120px gives 300px
     * and a collapse threshold of 100px. The bottom scroll view gets that minimum height, and
     * applyState is posted to refresh the effects.
     */
    private void updateHeaderHeight() {
        if (appBar != null) {
            headerHeight = topLayout.getMeasuredHeight() + indicator.getMeasuredHeight();
            collapseThreshold = headerHeight / 3;
            bottomScroll.setMinimumHeight(headerHeight);
            postApplyState();
        }
    }

    /**
     * After the visual update, scrollRangeFull records whether the bar is fully collapsed: a range
     * of 300 with an offset of -300 gives true. Any scroll hides the corner tip.
     */
    private void applyScrollOffset(int verticalOffset) {
        updateScrollEffects(verticalOffset);
        // 判断是否滑动到底部
        scrollRangeFull = (appBar.getTotalScrollRange() == -lastScrollOffset);
        if (tipLayout != null) tipLayout.hideCornerTip();
    }

    /**
     * Reports at once while visible; otherwise queues the event for flushPendingEvents on the next
     * resume. Null events are dropped.
     */
    private void reportOrQueue(AppEvent event) {
        if (event == null) return;
        if (visible) event.report();
        else {
            pendingEvents.add(event);
        }
    }

    /**
     * In state 0 the banner image becomes INVISIBLE, so it keeps its layout space, the search
     * stroke turns grey and the watermark becomes transparent.
     */
    private void updateTopBackground(int state) {
        if (topBackground == null) return;
        if (state == 0) {
            topBackground.setVisibility(View.INVISIBLE);// 如果没有资源banner的话显示透明的Banner区域
            searchBg.setStrokeColor(strokeColorHighlight);
            publicWatermark.setAlpha(0f);
        } else {
            topBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the banner click area to the top bar in state 0 or to the banner image in state 1. It
     * reads measured heights, so it only gives correct sizes after layout; bindTopBanner therefore
     * calls it from a pre-draw listener.
     */
    private void updateBannerHeight(int state) {
        if (topBackgroundClick == null) return;
        if (state == 0) {//如果没有资源banner的话显示透明的Banner区域
            ViewGroup.LayoutParams lp = topBackgroundClick.getLayoutParams();
            lp.height = topLayout.getMeasuredHeight();
            topBackgroundClick.setLayoutParams(lp);
        } else {//有资源banner的话显示banner图
            ViewGroup.LayoutParams lp = topBackgroundClick.getLayoutParams();
            lp.height = topBackground.getMeasuredHeight();
            topBackgroundClick.setLayoutParams(lp);
        }
    }

    /**
     * Reports each queued non-null event and then empties the queue.
     */
    private void flushPendingEvents() {
        if (pendingEvents.size() > 0) {
            for (AppEvent appEvent : pendingEvents) {
                if (appEvent != null) appEvent.report();
            }
            pendingEvents.clear();
        }
    }

    /**
     * Binds a style-100 banner: click tracking and routing, the status bar tint, the image and an
     * immediate show report. The show report bypasses reportOrQueue, so it is sent even while the
     * page is hidden.
     */
    private void bindTopBanner(THomeConfigBean.EntranceDetail detail) {
        if (topBackground == null) return;
        if (topBackgroundClick != null) {
            topBackgroundClick.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    AppWidgetClickEvent.build().setWidgetUid("operation_top_banner")
                            .setWidgetTitle(detail.title).setWidgethref(detail.targetUrl)
                            .putString("widget_tag", "首页顶部广告位")
                            .putInt("ad_id", detail.id).putString("ad_type", "feed").report();
                    TRoute.go(detail.targetUrl);
                }
            });
        }
        // The colour is accepted with or without a leading '#'. Color.parseColor throws
        // IllegalArgumentException for a value it cannot parse. An empty value leaves the status
        // bar area transparent.
        if (!TextUtils.isEmpty(detail.colorValue)) {
            if (detail.colorValue.startsWith("#")) {
                topBackgroundStatusBar.setBackgroundColor(Color.parseColor(detail.colorValue));
            } else {
                topBackgroundStatusBar.setBackgroundColor(Color.parseColor("#" + detail.colorValue));
            }
        } else {
            topBackgroundStatusBar.setBackgroundColor(Color.TRANSPARENT);
        }
        // Resizes the click area once the banner image has been measured, then removes the
        // listener.
        topBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                topBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                Log.d("ViewOffsetHelper", "highBackgroundView 111 bbc>>" + topBackground.getMeasuredHeight());
                updateBannerHeight(1);
                return false;
            }
        });
        ImageLoader.withView(topBackground).load(detail.imgUrl).into(topBackground);
        AppWidgetShowEvent.build().setWidgetUid("operation_top_banner")
                .setWidgetTitle(detail.title).setWidgethref(detail.targetUrl)
                .putString("widget_tag", "首页顶部广告位")
                .putInt("ad_id", detail.id).putString("ad_type", "feed").report();
    }

    /**
     * An empty URL leaves the image's previous listener in place.
     */
    private void bindBottomFloat(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) return;
        bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("design_online_float")
                        .setWidgetTitle("免费出效果图").report();
                TRoute.go(targetUrl);
            }
        });
    }

    private void setSearchHint(String hint, String url) {
    }

    /**
     * Applies every scroll-driven visual. For example, with a range of 300 and an offset of -150,
     * offsetPercent is 0.5: the indicator background is halfway from grey to white, and the two
     * pop backgrounds are each at alpha 0.5. Before updateHeaderHeight runs, collapseThreshold is
     * 0, so even offset 0 takes the collapsed branch.
     */
    private void updateScrollEffects(int verticalOffset) {
        if (topLayout == null) return;
        float offsetPercent2 = 1;
        int totalScrollRange = appBar.getTotalScrollRange();
        float offsetPercent = Math.abs(verticalOffset) * 1.0f / totalScrollRange;
        int color = (int) colorEvaluator.evaluate(offsetPercent, 0xFFF6F8FA, 0xffffffff);// 获取渐变的颜色值
        indicatorBg.setBackgroundColor(color);
        popBgWhite.setAlpha(offsetPercent);
        popBg.setAlpha(1.0f - offsetPercent);
        int i = -verticalOffset;
        // With threshold 100 and offset -40, localOffset is 0.4: the location hint alpha becomes
        // 0.6 and the search and nav backgrounds are 40% of the way to their collapsed colours.
        if (i < collapseThreshold) {// 折叠期（需要动画过渡）
            float localOffset = Math.abs(verticalOffset) * 1.0f / (float) collapseThreshold;
            float bannerAlpha = 1.0f - localOffset;
            if (locationGranted) {
                searchLocationHint.setAlpha(bannerAlpha);
                if (searchLocationHint.getVisibility() != View.VISIBLE) {
                    searchLocationHint.setVisibility(View.VISIBLE);
                }
            }
            // In banner state, entering the expanding zone reports statusBarDark false, once per
            // transition.
            if (currentState == 1 && stateListener != null) {
                if (statusBarDark) {
                    statusBarDark = false;
                    stateListener.onStateChanged(statusBarDark);
                }
            }
            float progress = localOffset;
            // ---- 2、搜索栏进度渐变
            int color2 = (int) colorEvaluator.evaluate(progress, 0XFFFFFFFF, 0xFFF6F8FA);
            searchBg.setBackgroundColor(color2);
            int color4 = (int) colorEvaluator.evaluate(progress, 0x00FFFFFF, 0xffffffff);
            topBg.setBackgroundColor(color4);
            offsetPercent2 = progress;
        } else {// 折叠完成（固定状态）
            // Past the threshold, the location hint is hidden and the colours are fixed at their
            // collapsed values.
            if (locationGranted) {
                searchLocationHint.setAlpha(0);
                if (searchLocationHint.getVisibility() == View.VISIBLE) {
                    searchLocationHint.setVisibility(View.GONE);
                }
            }
            if (currentState == 1 && stateListener != null) {
                if (!statusBarDark) {
                    statusBarDark = true;
                    stateListener.onStateChanged(statusBarDark);
                }
            }
            offsetPercent2 = 1f;
            searchBg.setBackgroundColor(0xFFF6F8FA);
            topBg.setBackgroundColor(0xffffffff);
        }
        // offsetPercent2 equals 1 only in the collapsed branch, because localOffset stays below 1
        // in the expanding branch. Only the collapsed branch therefore gets the grey stroke and
        // the banner translation.
        if (currentState == 1) {
            if (offsetPercent2 == 1) {
                searchBg.setStrokeColor(strokeColorHighlight);
            } else {
                searchBg.setStrokeColor(strokeColorWhite);
            }
            if (offsetPercent2 == 1) {
                // Moves the banner up 1.35 times faster than the scroll beyond the threshold. For
                // example, threshold 100 and offset -160 give (100 - 160) * 1.35 = -81px.
                topBackground.setTranslationY((collapseThreshold + verticalOffset) * 1.35f);
            } else {
                topBackground.setTranslationY(0);
            }
            // The watermark fades over the first 400px of scroll: offset -100 gives a = 0.25 and
            // alpha 0.75; from 400px onward it is fully transparent.
            float a = 1;
            if (i < 400) {
                a = Math.abs(verticalOffset) * 1.0f / 400.0f;
            }
            publicWatermark.setAlpha(1.0f - a);
        } else {
            // Without a banner, the status bar is forced back to dark and reported once if it was
            // not already.
            if (stateListener != null && !statusBarDark) {
                statusBarDark = true;
                stateListener.onStateChanged(statusBarDark);
            }
        }
    }

    /**
     * The tip requires every cover-guide page to be visited, the page to be visible and the tip
     * layout not to report a tip shown today. The first call that passes those checks also sets a
     * persisted preference and posts ProgressInfo(19), once per install. Showing still needs a tip
     * entrance, canShowTip and no earlier show on this instance.
     */
    private void showEntranceTip(long delay) {
        boolean is9 = tipLayout.isTipShownToday();
        boolean should = tipLayout != null && !is9;
        if (!CoverGuideManager.getInstance().isAllVisited() || !visible || !should) return;
        if (!PreferenceStore.getInstance().getBoolean("isShowKinged", false)) {
            PreferenceStore.getInstance().putBoolean("isShowKinged", true);
            EventDispatcher.getInstance().post(new ProgressInfo(19));
        }
        if (!canShowTip || tipEntrance == null || tipShown) return;
        tipShown = true;
        tipLayout.showBottomTip(delay, tipEntrance.width, tipEntrance.height,
                0, tipEntrance.imgUrl, is9);
    }

    /**
     * The bubble appears once, only while visible, only if the pop view is a TipFrameLayout and
     * only when origin is above 1. A config entrance with origin 1 therefore waits until
     * showBubbleNow raises it to 2.
     */
    private void showBubble(THomeConfigBean.EntranceDetail detail, long delay) {
        if (detail == null || TextUtils.isEmpty(detail.content)) {
            return;
        }
        if (!bubbleShown && visible && popView instanceof TipFrameLayout && detail.origin > 1) {
            bubbleShown = true;
            TipFrameLayout c = (TipFrameLayout) popView;
            c.showBottomLayout(detail.title, detail.content, detail.subImgUrl, delay, new TipFrameLayout.TipCallback() {
                @Override
                public int getType() {
                    return 0;
                }

                @Override
                public void onShow() {
                    bubbleText = detail.content;
                    AppEvent e = AppWidgetShowEvent.build().setWidgetUid("bubble_pop").setWidgetTitle("底部bar气泡")
                            .putString("widget_subtitle", detail.content);
                    e.report();
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onDismiss() {
                    bubbleText = "";
                }
            });
        }
    }

    public void updateHeadTitle(String name, String message) {
        if (headBannerHelper != null) {
            headBannerHelper.updateItemMessage(name, message);
        }
    }

    /**
     * True only after bind, while the bottom float is shown.
     */
    public boolean isBottomVisible() {
        return bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The order matters: the views are bound first, because the app bar listener and the
     * qualification strip use the fields bindViews sets. Both observers follow the fragment's
     * lifecycle.
     */
    public void bind(Fragment fragment, ViewGroup container, THomeVMController viewModel) {
        this.viewModel = viewModel;
        this.currentState = 0;
        this.container = container;
        bindViews(fragment, container);
        bindAppBarListener();
        bindZizhiBanner();
        if (this.viewModel != null) {
            this.viewModel.getHomeHeadContentData().observe(fragment,
                    new Observer<THomeHeadBanner>() {
                        @Override
                        public void onChanged(THomeHeadBanner tHomeHeadContentBean) {
                            if (headBannerHelper != null)
                                headBannerHelper.bindBanner(tHomeHeadContentBean);
                        }
                    });
            this.viewModel.getHomeHead().observe(fragment, new Observer<THomeConfigBean>() {
                @Override
                public void onChanged(THomeConfigBean bean) {
                    // A refresh triggered by a return from a tip or mini banner click only updates
                    // the style-8 entrance, then clears the flag and returns early. The banner,
                    // tips, bubble and float are not re-rendered on that pass.
                    if (refreshOnResume) {
                        if (bean != null) {
                            List<THomeConfigBean.BaseEntrance> entrances = bean.entrances;
                            if (entrances != null && entrances.size() > 0) {
                                for (THomeConfigBean.BaseEntrance ex : bean.entrances) {
                                    if (ex != null) {
                                        if (ex.style == 8 && ex.entrances != null && ex.entrances.size() > 0) {
                                            styleEightEntrance = ex.entrances.get(0);
                                        }
                                    }
                                }
                            }
                        }
                        refreshOnResume = false;
                        return;
                    }
                    // A full config resets the per-config entrances and the scroll duplicate
                    // check, and assumes state 0 until a style-100 entrance with content appears.
                    canShowTip = true;
                    lastScrollOffset = -1;
                    int state = 0;
                    styleSixEntrance = null;
                    tipEntrance = null;
                    bubbleEntrance = null;
                    topTipEntrance = null;
                    if (bean != null) {
                        List<THomeConfigBean.BaseEntrance> entrances = bean.entrances;
                        // An empty entrance list only clears the status bar tint; state stays 0,
                        // so an existing banner state is reverted below.
                        if (entrances == null || entrances.isEmpty()) {
                            topBackgroundStatusBar.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            for (THomeConfigBean.BaseEntrance ex : bean.entrances) {
                                if (ex != null) {
                                    switch (ex.style) {
                                        case 100:
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                // Only the first detail of each style is used; the
                                                // same holds for every case below.
                                                bindTopBanner(ex.entrances.get(0));
                                                state = 1; //只有有内容的时候，才按照1来处理
                                            }
                                            break;
                                        case 6:
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                styleSixEntrance = ex.entrances.get(0);
                                            }
                                            break;
                                        case 7:
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                styleSevenEntrance = ex.entrances.get(0);
                                            }
                                            break;
                                        case 8:
                                            int size = ex.entrances != null ? ex.entrances.size() : 0;
                                            if (size > 0) styleEightEntrance = ex.entrances.get(0);
                                            break;
                                        case 9:
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                tipEntrance = ex.entrances.get(0);
                                                // tipEntrance is assigned before the call, so
                                                // showEntranceTip can see it; it still shows only if
                                                // every gate in that method passes.
                                                showEntranceTip(1000);
                                            }
                                            break;
                                        case 10: // 气泡引导消息
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                THomeConfigBean.EntranceDetail detail = ex.entrances.get(0);
                                                bubbleEntrance = detail;
                                                if (bubbleEntrance != null) {
                                                    // Posts the bubble's target URL and unique tag as
                                                    // StatusInfo(10) to other listeners, then schedules
                                                    // the bubble 3s later if it has content.
                                                    EventDispatcher.getInstance().post(new StatusInfo(10, detail.targetUrl, detail.uniqueTag));
                                                }
                                                if (detail != null && !TextUtils.isEmpty(detail.content)) {
                                                    showBubble(detail, 3000);
                                                }
                                            }
                                            break;
                                        case 11:
                                            if (ex.entrances != null && ex.entrances.size() > 0) {
                                                THomeConfigBean.EntranceDetail d = ex.entrances.get(0);
                                                topTipEntrance = d;
                                                if (topTipEntrance != null) {
                                                    // Unless the user closed it, the float shows the
                                                    // detail's sub-image, its show event goes through
                                                    // reportOrQueue, and its click routes to the target
                                                    // URL. The countdown tip and ProgressInfo(22) are
                                                    // posted either way.
                                                    if (!bottomClosed) {
                                                        bottomLayout.setVisibility(View.VISIBLE);
                                                        ImageLoader.withView(bottomImage).load(d.subImgUrl).into(bottomImage);
                                                        reportOrQueue(AppWidgetShowEvent.build().setWidgetUid("design_online_float").setWidgetTitle("免费出效果图"));
                                                        bindBottomFloat(d.targetUrl);
                                                    }
                                                    showTopCountdownTip(topTipEntrance, 3000);
                                                    EventDispatcher.getInstance().post(new ProgressInfo(22));
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        // applyState runs only when the banner state changes, which avoids
                        // resetting the scroll visuals on every config emission.
                        if (state != currentState) {
                            applyState(state);
                        }
                        if (styleSevenEntrance != null && !TextUtils.isEmpty(styleSevenEntrance.title)) {
                            setSearchHint(styleSevenEntrance.title, styleSevenEntrance.targetUrl);
                        }
                        // Shows the mini banner for a retained style-8 entrance that has an image,
                        // and sends its show event through reportOrQueue.
                        if (styleEightEntrance != null && !TextUtils.isEmpty(styleEightEntrance.imgUrl) && miniBanner != null) {
                            if (headBannerLayout != null) headBannerLayout.setVisibility(View.VISIBLE);
                            ImageLoader.withContext(miniBanner.getContext()).load(styleEightEntrance.imgUrl).into(miniBanner);
                            Bundle bundle = new Bundle();
                            bundle.putString("widget_tag", styleEightEntrance.title);
                            AppEvent event = AppWidgetShowEvent.build().setWidgetUid("dec_all_step_btn")
                                    .setWidgetSrc(styleEightEntrance.imgUrl).setWidgethref(styleEightEntrance.targetUrl)
                                    .setPageUid(THomeRecommendFragment95.class).setBundle(bundle);
                            reportOrQueue(event);
                            if (styleEightEntrance.width > 0 && styleEightEntrance.height > 0) {
                                // The config size is divided by 3 before scaling. For example,
                                // 1035x300 becomes 345x100. With an app bar 1080px wide at density
                                // 3, maxW = 1080 - 72 = 1008, and h = 1008 * 300 / 1035 = 292px
                                // using integer division. An unmeasured app bar falls back to
                                // 336dp; a null app bar leaves the height unchanged.
                                int realWidth = styleEightEntrance.width / 3;
                                int realHeight = styleEightEntrance.height / 3;
                                int maxW = 0, h = 0;
                                if (appBar != null) {
                                    maxW = appBar.getMeasuredWidth() - DensityUtil.dpToPx(24);
                                    if (maxW == 0) maxW = DensityUtil.dpToPx(336);
                                }
                                if (maxW > 0) h = maxW * DensityUtil.dpToPx(realHeight) / DensityUtil.dpToPx(realWidth);
                                if (h > 0) {
                                    ViewGroup.LayoutParams lp = miniBanner.getLayoutParams();
                                    lp.height = h;
                                    miniBanner.setLayoutParams(lp);
                                }
                            }
                            miniBanner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (styleEightEntrance != null) {
                                        // Setting refreshOnResume makes the return to this page
                                        // reload the config and refresh only the style-8 entrance.
                                        refreshOnResume = true;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("widget_tag", styleEightEntrance.title);
                                        AppWidgetClickEvent.build().setWidgetUid("dec_all_step_btn")
                                                .setWidgetSrc(styleEightEntrance.imgUrl).setWidgethref(styleEightEntrance.targetUrl)
                                                .setBundle(bundle).report();
                                        TRoute.go(styleEightEntrance.targetUrl);
                                    }
                                }
                            });
                        }
                    }
                    // Runs even when the bean is null: with no bubble entrance, pending tip shows
                    // are cancelled, and with no style-11 entrance, the bottom float is hidden.
                    if (bubbleEntrance == null) {
                        hideTip();
                    }
                    if (topTipEntrance == null) {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    // Posts FollowEvent "updateTabTitle" after every full config pass.
                    EventDispatcher.getInstance().post(new FollowEvent("updateTabTitle", 2, ""));
                }
            });
        }
    }

    /**
     * Only starts the fetch; the result comes back through the getHomeHead observer registered in
     * bind.
     */
    public void loadHeadData(Fragment fragment) {
        if (this.viewModel != null) {
            this.viewModel.getHomeHeadData(fragment.getContext());
        }
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void markReloadPending() {
        this.reloadPending = true;
    }

    /**
     * Without a banner, it resets statusBarDark to true and returns true; with a banner, it
     * returns the value that tracks the scroll position.
     */
    public boolean shouldTintNav() {
        if (currentState == 0) {
            statusBarDark = true;
            return true;
        }
        // 有 banner：跟随滚动状态
        return statusBarDark;
    }

    /**
     * Clearing visible first makes later show events queue and blocks tip and bubble shows until
     * the next resume.
     */
    public void onPause() {
        visible = false;
        if (tipLayout != null) tipLayout.hideBottomTip();
        hideTip();
    }

    /**
     * visible is set before anything else so that the queued events report and the tip, countdown
     * and bubble checks can pass.
     */
    public void onResume(Fragment fragment) {
        visible = true;
        if (refreshOnResume) loadHeadData(fragment);
        flushPendingEvents();
        showEntranceTip(1000);
        showTopCountdownTip(topTipEntrance, 3000);
        showBubble(bubbleEntrance, 3000);
        UnreadMessageManager.getInstance().refreshDesignGroups();
        if (headBannerHelper != null) {
            headBannerHelper.onFragmentResume(fragment);
        }
        // If coarse location was revoked while paused, the hint is hidden and kept out of the
        // scroll fade.
        if (!PermissionHelper.isGranted(fragment.getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            if (searchLocationHint != null && searchLocationHint.getVisibility() == View.VISIBLE)
                searchLocationHint.setVisibility(View.GONE);
            locationGranted = false;
        }
    }

    public void clearRefreshOnResume() {
        this.refreshOnResume = false;
    }

    /**
     * 外部设置一个带pop的view来传入
     */
    public void setPopView(View pop) {
        this.popView = pop;
    }

    public void requestRefreshOnResume() {
        this.refreshOnResume = true;
    }

    public void addAppBarListener(TAppBarStateChangeListener listener) {
        if (appBar != null) {
            appBar.addOnOffsetChangedListener(listener);
        }
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * 外部动态控制泡泡气泡展示文案内容
     */
    public void setBubbleTextValue(String text) {
        bubbleText = text;
    }

    /**
     * Resetting lastScrollOffset lets the next real offset through the duplicate check. The
     * visuals are recomputed for offset 0, the expanded position, without moving the app bar
     * itself.
     */
    public void applyState(int state) {
        this.currentState = state;
        this.lastScrollOffset = -1;
        updateScrollEffects(0);
        updateBannerHeight(state);
        updateTopBackground(state);
    }

    /**
     * Raises origin to 2 to pass showBubble's origin check and shows the bubble after 50ms. It
     * still does nothing if a bubble was already shown or the page is hidden.
     */
    public void showBubbleNow() {
        if (bubbleEntrance != null) {
            bubbleEntrance.origin = 2;
            showBubble(bubbleEntrance, 50);
        }
    }


    /**
     * Receives the status bar darkness each time updateScrollEffects flips it.
     */
    public interface StateListener {
        void onStateChanged(boolean statusBarDark);
    }
}
