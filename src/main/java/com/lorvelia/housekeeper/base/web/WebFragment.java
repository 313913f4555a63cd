/*
 * Lazily built tab fragment that hosts a Tencent X5 web view and loads the "url" argument with
 * common parameters appended. onCreateLazyView inflates the layout, initView creates the web view
 * inside web_contain, and refreshCommonParam loads the page. The user-status listener is
 * registered only when that first load succeeds; otherwise the network error view is shown.
 * Sign-in and sign-out reload the page. The chrome client handles JS alerts, microphone requests
 * and the progress bar, and calls the setPageFinished hook when a load completes.
 */
package com.lorvelia.housekeeper.base.web;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.jsbridge.JsBridge;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import app.device.PermissionHelper;
import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import common.ToastUtils;

import java.util.List;

@Route(path = "/common/tab/webview")
public class WebFragment extends TRealLazyAndroidXFragment {

    /**
     * Created on first need by refreshCommonParam or appendUrlAgain and shared by both. It
     * receives the raw url, while the web view gets the url with common parameters appended.
     */
    protected JsBridge jsBridge;

    /**
     * Read in onCreateLazyView, so a subclass must set it before the lazy view is created.
     */
    protected int layoutResId = R.layout.activity_base_web2;
    /**
     * After a successful refreshCommonParam this holds the trimmed url with common parameters
     * appended, not the raw argument.
     */
    protected String url;
    /**
     * Set true by onResumeLazy and false by onPauseLazy.
     */
    private boolean isResume;
    private String categoryId;
    protected ProgressBar mProgressBar;
    protected WebView mWebView;
    private FrameLayout mWebContain;
    private KkJsBridge kkjsBridge;
    /**
     * Default true; setLoginRefresh can turn off the reload on sign-in, except under the 3D design
     * activity, which always reloads.
     */
    private boolean isLoginRefresh = true;//是否因为登陆而刷新界面

    AppStateListener simpleOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {

            super.onSignIn();
            // Under the 3D design main activity the page is reloaded through appendUrlAgain, which
            // leaves the url field untouched; any other host reloads through refreshCommonParam
            // only while isLoginRefresh is set.
            if ("com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity".equals(getActivity().getClass().getCanonicalName())) {
                appendUrlAgain();
            } else if (isLoginRefresh || isLoginRefresh) {
                refreshCommonParam();
            }

        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            // Sign-out always reloads, so the page picks up the changed common parameters.
            refreshCommonParam();
        }
    };

    /**
     * Performs the same load as refreshCommonParam, passing the raw url to the bridge and the
     * trimmed url with parameters to the web view, but returns nothing and does not store the url
     * field.
     */
    private void appendUrlAgain() {
        if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("url"))) {
            return;
        }
        String url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity(), mWebView);
            jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
        }
        jsBridge.loadUrl(url);
        mWebView.loadUrl(CommonParams.appendCommonParams(url.trim()));
    }


    private void initView() {
        // Without a root view no web view is created; mWebView then stays null, refreshCommonParam
        // returns false and the error view is shown.
        if (mBaseRootView == null) {
            return;
        }

        mWebContain = mBaseRootView.findViewById(R.id.web_contain);

        // SRLWebView is only the container added to web_contain; all loading goes through its
        // inner web view.
        SRLWebView srlWebView = new SRLWebView(mAttachContext);
        mWebContain.addView(srlWebView);
        mWebView = srlWebView.getWebView();
        // Sets window.KKJSBridgeConfig with ajaxHook enabled through a javascript: url, then
        // exposes the KkJsBridge object under the name it reports.
        mWebView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};");
        kkjsBridge = new KkJsBridge();
        mWebView.addJavascriptInterface(kkjsBridge, kkjsBridge.getBridgeName());

        mProgressBar = (ProgressBar) mBaseRootView.findViewById(R.id.web_pb);
        // Progress values from the chrome client run from 0 to 100, matching this maximum.
        mProgressBar.setMax(100);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message,
                                     final JsResult result) {

                // Replaces the page's alert() with a native dialog that cannot be cancelled. The
                // only way out is the confirm button, which confirms the JsResult so the script
                // continues. Returning true marks the alert as handled.
                AlertDialog.Builder b = new AlertDialog.Builder(mAttachContext);
                b.setTitle("提示").setMessage(message).setPositiveButton("确定",
                        (dialog, which) -> confirm(result, dialog, which));
                AlertDialog alertDialog = b.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
                return true;
            }

            private static void confirm(JsResult result, DialogInterface dialog, int which) {
                result.confirm();
            }


            // 网页请求录音时，先申请麦克风权限再授权给网页
            @Override
            public void onPermissionRequest(final PermissionRequest permissionRequest) {
                // Only the first AUDIO_CAPTURE entry starts the RECORD_AUDIO flow, and the loop
                // then breaks. When every permission is granted, all resources the page asked for
                // are granted; on denial only a toast is shown.
                String[] resources = permissionRequest.getResources();//获得可用的资源
                for (String resource : resources) {
                    if ("android.webkit.resource.AUDIO_CAPTURE".equals(resource)) {
                        // 可以访问麦克风
                        PermissionHelper.PermissionBuilder.init(getActivity())
                                .permissions("android.permission.RECORD_AUDIO")
                                .onExplainRequestReason(new PermissionExplainListener() {
                                    @Override
                                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                                        // Because explainReasonBeforeRequest is set, this
                                        // rationale dialog listing the denied permissions appears
                                        // before the system prompt.
                                        PermissionRationale rationaleMessage = new PermissionRationale(getActivity(), deniedList);
                                        request.showReasonDialog(rationaleMessage);

                                    }
                                })
                                .isSpecialPermission(false)
                                .explainReasonBeforeRequest().request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (!isAllGranted) {
                                    ToastUtils.show("您拒绝了录音权限无法使用该功能，请在设置中打开");

                                } else {
                                    permissionRequest.grant(permissionRequest.getResources());
                                }
                            }
                        });

                        break;
                    }

                }

            }



            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    // At 100 the bar is filled, hidden and setPageFinished runs. Any lower value
                    // first makes the bar visible again, so each new load shows progress.
                    if (newProgress == 100) {
                        mProgressBar.setProgress(newProgress);
                        mProgressBar.setVisibility(View.GONE);
                        setPageFinished();
                    } else {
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
    }


    /**
     * Empty hook for subclasses, called each time progress reaches 100.
     */
    protected void setPageFinished() {
    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(layoutResId);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }

        initView();
        // A false result means no web view or no url argument, so the listener is never registered
        // for a page that did not load.
        if (!refreshCommonParam()) {
            showNetErrorView();
        }else
        {
            TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(simpleOnUserStatusImp);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the web view from its container, stops loading, drops the chrome client,
        // disables JavaScript and clears history before destroy, then nulls the field.
        try {
            if (mWebContain != null) {
                mWebContain.removeAllViews();
            }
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

        } catch (Throwable e) {
            try {
                e.printStackTrace();
                TsdkLogger.error("error==" + e);
            } catch (Throwable ex) {
                super.onDestroy();
                throw ex;
            }
        }
        super.onDestroy();
    }

    @Override
    public Bundle onLifeBundle() {
        // Page-tracking data is produced only when a categoryId argument was given; otherwise null
        // is returned.
        if (!ObjectUtil.isEmpty2(categoryId)) {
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
        isResume = false;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        isResume = true;
    }


    /**
     * 融合公共参数
     */
    public boolean refreshCommonParam() {

        // Requires both a created web view and a non-empty "url" argument; otherwise returns false
        // without loading.
        if (mWebView != null && getArguments() != null
                && !TextUtils.isEmpty(getArguments().getString("url"))) {
        } else {
            return false;
        }
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity(), mWebView);
            jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
        }
        jsBridge.loadUrl(url);
        String appendUrl = url.trim();
        url = CommonParams.appendCommonParams(appendUrl);
        mWebView.loadUrl(url);
        return true;
    }


    public void setLoginRefresh(boolean isLoginRefresh) {
        this.isLoginRefresh = isLoginRefresh;
    }
}
