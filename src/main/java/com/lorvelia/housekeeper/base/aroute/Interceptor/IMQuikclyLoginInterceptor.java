/*
 * Intercepts routes whose path contains the enterIM, calc2Im, AIDispatchIm, companyPk or serviceIm
 * segments, stops the router chain, and asks the server which route to open instead. process picks
 * the branch. goIm finds an activity and, except on the companyPk path, runs the login check
 * before calling getRoute. getRoute posts the postcard extras to an endpoint chosen from the path
 * and navigates to the router in the reply, directly, through go, or through getHouseConfig. The
 * serviceIm path goes through getServerImRouter and getIMRouter instead. Fields are shared by
 * every call on this instance, so a later route overwrites an earlier one's activity, page URL and
 * dialog.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.entity.BaseDispatchPath;
import com.lorvelia.housekeeper.base.entity.BaseHouseSubmitResult;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.im.utils.TGroupTypeCache;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.ToastUtils;

import common.ToastUtils;

import app.model.ProgressInfo;

import netcallback.ResponseCallback;

import com.lorvelia.housekeeper.base.aroute.TARouterPath;

import app.lib.event.bus.EventDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 说明: /dispatch/main/enterIM和/dispatch/main/calc2Im处理
 */

@Interceptor(priority = 12)
public class IMQuikclyLoginInterceptor implements IInterceptor {

    /**
     * Activity used for the login check and requests; set by goIm and getServerImRouter, and read
     * again by the dispatch/onlineDesign branch of getRoute when it calls getHouseConfig.
     */
    private Activity currentActivity;
    /**
     * Path of the intercepted route; report may replace it with a longer extra value that contains
     * it, and reports nothing while it is empty. The serviceIm branch never sets it.
     */
    private String pageUrl = "";
    private String reportTag = "";
    /**
     * Dialog shown for the calc endpoint and for dispatch/onlineDesign routers; reply callbacks
     * dismiss it, and otherwise its own 8000 ms delayed dismissal hides it.
     */
    private LoadingDialogHelper loadingAnimation;
    /**
     * Endpoint last chosen by getRoute; the reply callback reads a local copy, because this field
     * can be rewritten by another call before the reply arrives.
     */
    private String urlPath;
    /**
     * Postcard of the last IM or companyPk route, read by report to look for a fuller page URL.
     */
    private Postcard postcard;


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();

        // Matching uses contains, so a longer path holding one of these segments also matches. The
        // chain is interrupted at once, and the real navigation happens later, from the server
        // reply.
        if (path.contains("/dispatch/main/enterIM") || path.contains("/dispatch/main/calc2Im") || path.contains("/dispatch/main/AIDispatchIm")) {

            //拦截跳转
            callback.onInterrupt(null);

            pageUrl = path;
            this.postcard = postcard;

            goIm(false, postcard, path, callback);
        } else if (path.contains("/dispatch/main/companyPk")) {

            // The companyPk entry takes the same flow with isFromPK true, which skips the login
            // check and uses the value/point endpoint.
            callback.onInterrupt(null);

            pageUrl = path;
            this.postcard = postcard;
            //超级PK装入口
            goIm(true, postcard, path, callback);

        } else if (path.contains("/dispatch/main/serviceIm")) {
            // The routing is interrupted here; after login the navigation
            // happens through getIMRouter.
            getServerImRouter(postcard, callback);

        } else {
            // Every other path goes on to the next interceptor unchanged.
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Always uses the main activity, never the top one. The route is interrupted whether or not
     * that activity exists, and the router is fetched only after the login check passes.
     */
    private void getServerImRouter(Postcard postcard, InterceptorCallback callback) {
        currentActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getMainActivity();
        if (currentActivity != null) {
            callback.onInterrupt(null);
            LoginHelper.checkLoginWithListener(currentActivity, new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    getIMRouter(postcard, currentActivity);
                }

                @Override
                public void onCancelLogin() {
                    // Cancelling the login clears the listener held by the login manager, so no
                    // pending route resumes later.
                    LocationManager2.getInstance().getLoginManager().setLoginListener(null);
                }

            });
        } else {
            callback.onInterrupt(null);
        }
    }

    /**
     * Picks the activity in this order: the main activity when extra "from" equals "adp",
     * otherwise the top activity; if the result is missing or finishing, it falls back to the main
     * activity. With no activity at all, the route stays interrupted and no request is sent.
     */
    private void goIm(boolean isFromPK, Postcard postcard, String path, InterceptorCallback callback) {
        if (postcard.getExtras().containsKey("reportTag")) {
            reportTag = postcard.getExtras().getString("reportTag");
        }

        if (postcard.getExtras().containsKey("from") && TextUtils.equals(postcard.getExtras().getString("from"), "adp")) {
            currentActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getMainActivity();
        } else {
            if (TBaseModuleApplication.sAppLoginOutStateHelper != null)
                currentActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
        }

        if (currentActivity == null || currentActivity.isFinishing()) {
            currentActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getMainActivity();
        }

        if (currentActivity != null) {

            // The PK entry skips the login check and requests its router at once.
            if (isFromPK) {
                getRoute(isFromPK, postcard, path, currentActivity);
            } else {
                LoginHelper.checkLoginWithListener(currentActivity, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onPassLoginCheck() {
                        getRoute(postcard, path, currentActivity);
                    }

                    @Override
                    public void onCancelLogin() {
                        LocationManager2.getInstance().getLoginManager().setLoginListener(null);
                    }

                });

            }
        } else {
            callback.onInterrupt(null);
        }
    }

    /**
     * Shorthand for the non-PK flow, used after the login check passes.
     */
    private void getRoute(Postcard postcard, String path, Activity activity) {
        getRoute(false, postcard, path, activity);
    }

    /**
     * Builds the request from the postcard extras, chooses the endpoint from the path, and
     * navigates to the router the server returns. State such as loadingAnimation lives in fields,
     * so two requests running at once share it; the reply reads its endpoint from a local copy.
     */
    private void getRoute(boolean isFromPK, Postcard postcard, String path, Activity activity) {
        if (activity == null || postcard == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (postcard.getExtras() != null) {
            params.put("uniqueTag", postcard.getExtras().getString("uniqueTag"));
        }
        if (postcard.getExtras() != null) {
            Map paramMap = new HashMap<>();
            for (String key : postcard.getExtras().keySet()) {
                Object value = postcard.getExtras().get(key);
                if (value != null) {
                    //去掉所有参数额自动跳转
                    if (value instanceof String) {
                        if (!((String) value).startsWith("to8to://tbtrouter")) {
                            paramMap.put(key, value);
                        }
                    } else {
                        paramMap.put(key, value);
                    }


                }
            }
            params.put("paramMap", paramMap);
        }
        // Endpoint choice: PK uses value/point/getRouter; AIDispatchIm uses
        // aiDesignImDialog/createGroup; calc2Im uses calc/getRouter, adds location and shows a
        // dialog; anything else keeps home/getRouter. AIDispatchIm is tested before calc2Im, so a
        // path containing both takes the AI endpoint.
        urlPath = "tls/home/getRouter";
        if (isFromPK) {
            urlPath = "tls/home/value/point/getRouter";
        } else {
            if (path.contains("/dispatch/main/AIDispatchIm")) {

                urlPath = "tls/app/aiDesignImDialog/createGroup";
            } else if (path.contains("/dispatch/main/calc2Im")) {
                // lat and lng are sent only when a last known location exists; otherwise the calc
                // request goes without them.
                TLocation location = LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).getLastLocation();
                if (location != null) {
                    params.put("lat", location.getLatitude());
                    params.put("lng", location.getLongitude());
                }
                urlPath = "tls/calc/getRouter";
                if (!activity.isFinishing()) {
                    // The dialog must be built on the UI thread. isFinishing is checked again
                    // inside the runnable, because the activity may finish before the runnable
                    // runs.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (!activity.isFinishing()) {
                                IMQuikclyLoginInterceptor.this.loadingAnimation = new LoadingDialogHelper(activity);
                                IMQuikclyLoginInterceptor.this.loadingAnimation.show();
                                IMQuikclyLoginInterceptor.this.loadingAnimation.dismissDelayed(8000);
                            }
                        }
                    });
                }

            }
        }


        final String requestUrlPath = urlPath;

        // Every getRoute call reports before sending the request, whatever the endpoint.
        report();

        NetManager.getActivityGroupManager(activity).request(new TCommonJavaC1PostRequest(params, urlPath, new TypeToken<BaseDispatchPath>() {
        }.getType()), new ResponseCallback<BaseDispatchPath>() {
            @Override
            public void onSuccess(BaseDispatchPath pathEntity) {

                // PK replies navigate straight to the router, without dismissing a dialog or
                // refreshing the banner entrance.
                if (isFromPK) {
                    TRoute.go(pathEntity.getRouter());
                } else {
                    if (TextUtils.equals("tls/calc/getRouter", requestUrlPath)) {
                        if (loadingAnimation != null) {
                            loadingAnimation.dismissDialog();
                        }
                    }
                    // Group ids come from the returned router's extras; missing keys read as 0, so
                    // they are skipped. Example: a router with groupId=15 and groupType=20 caches
                    // "15" to 20, while groupType 10 caches nothing.
                    if (TextUtils.equals("tls/app/aiDesignImDialog/createGroup", requestUrlPath)) {
                        //提前把群类型写入缓存
                        BaseBundle bundle = TRoute.obtain(pathEntity.getRouter()).getExtras();
                        int groupId = bundle.getInt("groupId");
                        int groupType = bundle.getInt("groupType");
                        if (groupId > 0 && groupType == 20) {
                            TGroupTypeCache.setGroupType(String.valueOf(groupId), groupType);
                        }
                    }
                    if (pathEntity != null) {
                        // The order of tests decides the route: a router containing "tim" or
                        // "uniapp" opens directly even if it also contains
                        // "dispatch/onlineDesign"; onlineDesign routers go through getHouseConfig;
                        // all others go through go.
                        if (pathEntity.getRouter().contains("tim") || pathEntity.getRouter().contains("uniapp"))

                        {
                            TRoute.go(pathEntity.getRouter());

                            refreshIndexBannerEntrance();
                        } else if (pathEntity.getRouter().contains("dispatch/onlineDesign")) {
                            //显示加载弹窗，8秒后自动取消
                            loadingAnimation = new LoadingDialogHelper(activity);
                            loadingAnimation.show();
                            loadingAnimation.dismissDelayed(8000);

                            // Passes the field currentActivity, not the activity parameter, so it
                            // uses whatever activity the latest goIm or getServerImRouter call
                            // stored.
                            getHouseConfig(currentActivity);
                        } else {
                            refreshIndexBannerEntrance();
                            go(pathEntity.getRouter());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // Only the calc endpoint shows a loading dialog, so only its failure needs to
                // dismiss it. A message appears only when the error text is not empty.
                if (TextUtils.equals("tls/calc/getRouter", requestUrlPath)) {
                    if (loadingAnimation != null) {
                        loadingAnimation.dismissDialog();
                    }
                }
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    // The toast is delayed by 2000 ms so it does not overlap other
                    // tips.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(error.getMessage());
                        }
                    }, 2000);
                }
            }
        }).execute();
    }

    private void report() {
        if (TextUtils.isEmpty(pageUrl))
            return;

        if (postcard != null) {
            BaseBundle bundle = postcard.getExtras();
            if (bundle != null)
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String strValue = (String) value;
                        if (strValue.contains(pageUrl)) {
                            pageUrl = strValue;
                            break;
                        }

                    }
                }
        }
        AppWidgetEvent.build("requestCluesInterface")
                .putString("page_tag", "超级PK装")
                .putString("page_url", pageUrl)
                .report();


    }

    /**
     * Routes that contain the DISPATCH_MAIN path are opened through "/dispatch/main", with the
     * full path as routePath. Other routes open their "uniRouter" extra when it is non-empty, and
     * the path itself otherwise.
     */
    private void go(String path) {
        if (TextUtils.isEmpty(path)) return;
        if (path.contains(TARouterPath.Assign.DISPATCH_MAIN)) {
            TRoute.obtain("/dispatch/main").withString("routePath", path).navigation();
        } else {
            String extraRouter = TRoute.obtain(path).getExtras().getString("uniRouter");
            TRoute.go(TextUtils.isEmpty(extraRouter) ? path : extraRouter);
        }
    }


    /**
     * Posts an empty body to the assign endpoint. Both outcomes dismiss the shared dialog. When
     * assignStatus is 1 the router opens directly; any other status goes through go, which may
     * wrap it in "/dispatch/main". The banner refresh runs only when the body is non-null.
     */
    private void getHouseConfig(Activity activity) {
        if (activity != null) {
            HashMap<String, Object> params = new HashMap<>();
            NetManager.getActivityGroupManager(activity).request(new TCommonJavaC1PostRequest(params, "tls/home/insert/assign/v2", new TypeToken<BaseHouseSubmitResult>() {
            }.getType()), new ResponseCallback<BaseHouseSubmitResult>() {
                @Override
                public void onSuccess(BaseHouseSubmitResult baseHouseSubmitResult) {
                    if (loadingAnimation != null) {
                        loadingAnimation.dismissDialog();
                    }
                    TsdkLogger.debugTagged("editHouseConfig", "onSuccess");
                    if (baseHouseSubmitResult != null) {

                        if ((baseHouseSubmitResult.assignStatus == 1)) {
                            TRoute.go(baseHouseSubmitResult.router);
                        } else {
                            go(baseHouseSubmitResult.router);

                        }
                        refreshIndexBannerEntrance();
                    }
                }

                @Override
                public void onError(ApiError error) {
                    if (loadingAnimation != null) {
                        loadingAnimation.dismissDialog();
                    }
                    if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                        ToastUtils.show(error.getMessage());
                    }
                }
            }).execute();
        }
    }

    /**
     * Posts a ProgressInfo built with 278 on the event bus; subscribers to that event do the
     * refresh.
     */
    public void refreshIndexBannerEntrance() {
        ProgressInfo info = new ProgressInfo(278);
        EventDispatcher.getDefault().post(info);
    }

    /**
     * Requests the customer service chat router with the params from getParams. It navigates only
     * when the router is non-empty, and on error it shows the message at once, without the 2000 ms
     * delay that getRoute uses.
     */
    public void getIMRouter(Postcard postcard, Activity currentActivity) {
        NetManager.getActivityGroupManager(currentActivity)
                .request(new TCommonJavaC1PostRequest(getParams(postcard), "tls/smartChat/customerService/chat", new TypeToken<BaseDispatchPath>() {
                }.getType()), new ResponseCallback<BaseDispatchPath>() {
                    @Override
                    public void onError(ApiError apiError) {
                        if (apiError != null && !TextUtils.isEmpty(apiError.getMessage())) {
                            ToastUtils.show(apiError.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseDispatchPath dispatchPath) {
                        if (!TextUtils.isEmpty(dispatchPath.getRouter())) {
                            TRoute.go(dispatchPath.getRouter());
                        }
                    }
                }).execute();

    }

    /**
     * The returned map holds uniqueTag only when that extra is a String; with a null postcard,
     * null extras, or no such key, it is empty.
     */
    private Map<String, Object> getParams(Postcard postcard) {

        Map<String, Object> params = new HashMap<>();
        if (postcard != null) {
            if (postcard.getExtras() != null) {
                BaseBundle bundle = postcard.getExtras();
                Set<String> keys = postcard.getExtras().keySet();
                Map paramMap = new HashMap<>();
                for (String key : keys) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        if ("uniqueTag".equals(key))
                            params.put("uniqueTag", value);
                        //过滤掉to8to://tbtrouter...
                        if (!((String) value).startsWith("to8to://tbtrouter")) {
                            paramMap.put(key, value);
                        }
                    } else {
                        paramMap.put(key, value);
                    }

                }
            }
        }
        return params;
    }


}
