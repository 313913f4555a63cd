/*
 * Hosts a web page as a home tab. The page URL comes from the url argument; the fragment builds a
 * web view with a JS bridge, progress bar and nested scroll view, then loads the URL with common
 * parameters appended. It rebuilds all of this when the user signs in or out. App bar changes are
 * mapped to a 0/1/2 state and handed to the scroll view. Tab selection, page-load completion and
 * visibility changes each call tabShowScrollToTop, which posts one back-to-top event once all its
 * conditions hold; tabSelectedType 3 marks that the event was posted until the next pause.
 */
package com.lorvelia.housekeeper.index.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.view.HomeTabWebView;
import com.lorvelia.housekeeper.base.view.WebViewNestedScrollView;
import com.lorvelia.housekeeper.base.web.BaseWebViewClient;
import com.lorvelia.housekeeper.base.web.KkJsBridge;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.jsbridge.JsBridge;

import app.util.toast.TsdkLogger;
import app.model.ProgressInfo;
import app.user.events.AppStateListener;
import app.lib.event.bus.EventDispatcher;

@Route(path = "/home/tab/webview")
public class HomeTabWebFragment extends TRealLazyAndroidXFragment implements HomePage {


    /**
     * Layout used by onCreateLazyView; it must contain the root FrameLayout that
     * refreshCommonParam fills.
     */
    protected int layoutResId = R.layout.activity_base_web_content;
    protected HomeTabWebView mWebView;
    protected ProgressBar mProgressBar;
    protected JsBridge jsBridge;
    private AppBarLayout mAppBar;
    private WebViewNestedScrollView scrollView;
    private FrameLayout root;
    /**
     * Copied into the scroll view in initView, so setCanHorizontalGesture only affects views built
     * after it is called.
     */
    private boolean enableHorizontalScroll = true;
    private String url;
    private String tagTitle;
    private int tabSelectedType;
    private View contentView;
    private float dx;
    private float dy;
    private int lastHeight;
    private boolean isLoaded;//网页是否加载过
    private boolean isLoading;//网页是否加载中
    private boolean isVisibleToUser;
    private String categoryId;
    private KkJsBridge kkjsBridge;


    /**
     * Used on sign-in inside the 3D design activity: reuses the existing web view and creates the
     * bridge only if it is missing. The bridge gets the raw url; the field then keeps the url with
     * common params appended, which toTop reloads later.
     */
    private void appendUrlAgain() {
        if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("url"))) {
            return;
        }
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity(), mWebView);
            jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
        }
        jsBridge.loadUrl(url);
        url = CommonParams.appendCommonParams(url.trim());
    }

    private void initView(View rootView) {
        scrollView = rootView.findViewById(R.id.id_scroll_view);
        scrollView.setEnableHorizontalScroll(enableHorizontalScroll);
        mWebView = rootView.findViewById(R.id.id_web);
        //设置全局变量 window.KKJSBridgeConfig
        mWebView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};");
        kkjsBridge = new KkJsBridge();
        // Exposes the bridge object to page scripts under the name the bridge reports for itself.
        mWebView.addJavascriptInterface(kkjsBridge, kkjsBridge.getBridgeName());

        mProgressBar = rootView.findViewById(R.id.web_pb);
        mProgressBar.setMax(100);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
                // Replaces the script alert with a dialog that cannot be cancelled; arg3.confirm
                // has to be called so the page script is released from the alert.
                AlertDialog.Builder builder = new AlertDialog.Builder(mAttachContext);
                builder.setTitle("提示").setMessage(arg2)
                        .setPositiveButton("确定", (dialogInterface, which) -> arg3.confirm());
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (mProgressBar != null) {
                    // Only 100 counts as finished; any lower value marks the page as loading
                    // again, so a reload keeps isLoading true until it reaches 100.
                    if (newProgress == 100) {
                        mProgressBar.setProgress(newProgress);
                        mProgressBar.setVisibility(View.GONE);
                        setPageFinished();
                    } else {
                        isLoading = true;
                        if (mProgressBar.getVisibility() != View.VISIBLE) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);

            }
        });

        mWebView.setWebViewClient(new BaseWebViewClient(getActivity(), mWebView, false));

        // Without an app bar passed through setAppBarLayout(AppBarLayout), app bar states come
        // from a listener registered on HomeHeadController.
        if (mAppBar == null) {
            setAppBarLayout();
        }
        // One-shot: it removes itself on the first pre-draw and returns false, which cancels that
        // draw. If the scroll view already has a height by then, the web view is switched to its
        // locked re-measure mode.
        scrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                if (scrollView != null) {
                    scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (scrollView.getMeasuredHeight() > 0) {
                        mWebView.setLockReMeasureMode(true);
                    }
                }
                return false;
            }
        });

        // Lets the scroll view ask whether the web content is at its top.
        scrollView.setOnWebViewCallback(new WebViewNestedScrollView.ScrollCallback() {
            @Override
            public boolean isContentAtTop() {
                return mWebView.isAtTop();
            }
        });
    }

    /**
     * Tears down the old web view and builds a new one from scratch, then loads the url with
     * common params appended. Returns false without touching any view when there is no url
     * argument.
     */
    private boolean refreshCommonParam() {
        if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("url"))) {
            return false;
        }
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // root must already be set; onCreateLazyView assigns it before the first call.
        root.removeAllViews();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        // Inflates a different layout from layoutResId: activity_base_web3 holds the scroll view,
        // web view and progress bar that initView looks up.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_base_web3, null);
        root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (contentView != null) {
            initView(contentView);
        }
        if (mWebView != null) {
            // A new bridge on every rebuild, because the previous one was bound to the destroyed
            // web view.
            jsBridge = new JsBridge(getActivity(), mWebView);
            jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
            jsBridge.loadUrl(url);
            // The bridge gets the bare url and the web view the one with common params; the field
            // keeps the latter for toTop.
            url = CommonParams.appendCommonParams(url.trim());
            mWebView.loadUrl(url);
        }

        return true;
    }

    AppStateListener simpleOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            // Compares the hosting activity's class name. In that activity, sign-in only reloads
            // through the existing bridge; elsewhere the whole web view is rebuilt and the url
            // loaded again with common params.
            if ("com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity"
                    .equals(getActivity().getClass().getCanonicalName())) {
                appendUrlAgain();
            } else {
                refreshCommonParam();
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            refreshCommonParam();
        }
    };

    /**
     * EXPANDED maps to 0, COLLAPSING to 1 and COLLAPSED to 2.
     */
    private void setAppBarLayoutState(TAppBarStateChangeListener.State state) {
        int appBarState = 0;
        if (state == TAppBarStateChangeListener.State.COLLAPSING) {
            appBarState = 1;
        } else if (state == TAppBarStateChangeListener.State.COLLAPSED) {
            appBarState = 2;
        }
        if (scrollView != null) {
            scrollView.setAppBarLayoutState(appBarState);
        }
    }

    @Override
    public String getTabTitle() {
        return tagTitle;
    }

    @Override
    public void homePageSelected() {

    }

    /**
     * A positive type is recorded unless the event was already posted (3). E.g. type 1 on a
     * loaded, visible page posts the event and sets 3; later selections are then ignored until
     * onPauseLazy resets it to 0.
     */
    @Override
    public void isTabSelected(int type) {
        if (type > 0) {
            if (tabSelectedType != 3) {
                tabSelectedType = type;
                tabShowScrollToTop();
            }
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(layoutResId);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
        if (mBaseRootView == null) {
            return;
        }
        root = mBaseRootView.findViewById(R.id.root);
        // Without a url argument an error view is shown and no sign-in listener is registered.
        if (!refreshCommonParam()) {
            showNetErrorView();
            return;
        }
        // Registered only after the first build succeeds; removed again in onDestroy.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(simpleOnUserStatusImp);
    }

    @Override
    public void onDestroy() {
        // Detaches the chrome client and turns off scripts before destroying the view. Any
        // throwable is logged, so super.onDestroy in finally always runs.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.setWebChromeClient(null);
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(simpleOnUserStatusImp);
        } catch (Throwable ex) {
            ex.printStackTrace();
            TsdkLogger.error("error==" + ex);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        // Tracking data is returned only for tabs opened with a categoryId; otherwise null.
        if (!CollectionUtils.isEmpty(categoryId)) {
            Bundle bundle = new Bundle();
            bundle.putString("page_name", "如何选材参数对比详情页");
            bundle.putString("bizlevel", "如何选材|如何选材参数对比详情页|");
            bundle.putString("is_show", "1");
            bundle.putString("widget_target", categoryId);
            return bundle;
        }
        return null;
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Clears the posted marker so the back-to-top event can be posted again after the tab
        // resumes and is selected.
        resetTabSelectedType();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);

        isVisibleToUser = visibleToUser;
        tabShowScrollToTop();
    }

    public void resetTabSelectedType() {
        tabSelectedType = 0;
    }

    @Override
    public void scrollTop() {


    }

    public void setAppBarLayout() {
        HomeHeadController.getInstance().addAppBarListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                setAppBarLayoutState(state);
            }
        });
    }

    /**
     * Alternative to the controller listener: once mAppBar is set, initView no longer registers
     * the HomeHeadController listener.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {

        mAppBar = appBarLayout;

        appBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                setAppBarLayoutState(state);
            }
        });
    }

    public void setCanHorizontalGesture(boolean isCanHorizontalGesture) {
        enableHorizontalScroll = isCanHorizontalGesture;
    }

    /**
     * Ignored for heights of 0 or less, or before initView has run. Gives the scroll view and web
     * view the same fixed height and makes the scroll view fill its viewport.
     */
    public void setContentHeight(int height) {
        if (height > 0 && scrollView != null) {
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = height;
            scrollView.setLayoutParams(layoutParams);
            scrollView.setFillViewport(true);
            layoutParams = mWebView.getLayoutParams();
            layoutParams.height = height;
            mWebView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called at progress 100; it can post the back-to-top event right away if the tab is already
     * selected and visible.
     */
    protected void setPageFinished() {
        isLoaded = true;
        isLoading = false;
        tabShowScrollToTop();
    }

    @Override
    public void setTabTitle(String title) {
        this.tagTitle = title;
    }

    public void tabShowScrollToTop() {
        // All five conditions must hold. Setting 3 before posting makes the event fire at most
        // once until tabSelectedType is reset.
        if (isLoaded && !isLoading && isVisibleToUser && tabSelectedType > 0 && tabSelectedType != 3) {
            tabSelectedType = 3;
            //用来控制出现返回顶部icon
            EventDispatcher.getInstance().post(new ProgressInfo(21, tagTitle));
        }
    }

    /**
     * Reloads the stored url with common params through both the bridge and the web view; does
     * nothing until url has been set.
     */
    @Override
    public void toTop() {
        if (jsBridge != null && !TextUtils.isEmpty(url) && mWebView != null) {
            jsBridge.loadUrl(url);
            mWebView.loadUrl(url);
        }
    }
}
