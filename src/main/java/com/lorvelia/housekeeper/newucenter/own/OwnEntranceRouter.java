/*
 * Dispatches taps on user-center entrances by matching fragments of each entrance's target URL.
 * Measure-report, live-device and creator-center URLs get dedicated openers. Every other URL first
 * passes runWithLoginCheck when the entrance needs login, then routeMoneyDetail. That step either
 * routes straight through TRoute or, for money-detail links, shows a WarningDialog when ToolConfig
 * reports valid. That check may be retried once after 500 ms on the tapped view. Several paths
 * wait on LoginChecker callbacks, and a failed login silently drops the tap.
 */
package com.lorvelia.housekeeper.newucenter.own;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.newucenter.own.tool.ToolConfig;
import com.lorvelia.housekeeper.newucenter.own.tool.WarningDialog;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

public class OwnEntranceRouter {


    /**
     * Checks connectivity before navigating; when offline it only shows a toast, and the route is
     * never opened.
     */
    public static void openCreatorCenter(Activity context) {
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            common.ToastUtils.show(R.string.empty_network_toast_video);
            return;
        }
        ARouter.getInstance().build("/creator/center").navigation();
    }

    /**
     * After a valid login, asks the server for a live-broadcast address. It routes to the returned
     * string, or to the default live-device route when the call fails or returns an empty string.
     * An invalid login does nothing.
     */
    private static void openLiveDevice(Activity activity) {
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                TBaseAPI.getLiveBroadcastAddress(activity, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        TRoute.go("/myhome/liveDevice");
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (TextUtils.isEmpty(s)) {
                            TRoute.go("/myhome/liveDevice");
                        } else {
                            TRoute.go(s);
                        }
                    }

                });
            }

            @Override
            public void onLoginInvalid() {

            }
        });
    }

    /**
     * Opens the measure report in TWebActivity. The URL's query carries the current user's phone
     * id, the session token and the given yid. The page is opened only after login succeeds and
     * while a user object is present.
     */
    private static void openMeasureReport(Activity activity, String yid) {
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                if (TUserManager.getInstance().getUser() != null) {
                    Intent intent = new Intent(activity, TWebActivity.class);
                    intent.putExtra("url", "https://measure.example/#/measure-relate-list?&source=tbt-app&apptype=1"
                            + "&phoneId=" + TUserManager.getInstance().getUser().getPhoneId()
                            + "&ticket=" + TUserManager.getInstance().getToken()
                            + "&yid=" + yid
                    );
                    // Request code 1000 is how the starting activity recognises this page's result
                    // in its onActivityResult.
                    activity.startActivityForResult(intent, 1000);
                }
            }

            @Override
            public void onLoginInvalid() {
            }
        });
    }

    /**
     * 入口点击事件处理
     */
    public static void handleEntranceClick(OwnCenterListener listener, final View view,
                                           AppEntrance.EntrancesBean clickData, int position) {
        // An entrance without data or without a target URL has nowhere to go, so the tap is
        // ignored.
        if (clickData == null || clickData.getTargetUrl() == null) {
            return;
        }

        // The contains checks run in this order and the first match wins. For example, a URL
        // holding both /myhome/measurereport and /creator/center opens the measure report.
        Activity activity = listener.getCurrentContext();
        if (clickData.getTargetUrl().contains("/myhome/measurereport")) {
            openMeasureReport(activity, listener.getYid());
        } else if (clickData.getTargetUrl().contains("/myhome/liveDevice")) {
            openLiveDevice(activity);
        } else if (clickData.getTargetUrl().contains("/creator/center")) {
            openCreatorCenter(activity);
        } else {
            // All remaining URLs, including /money/detail ones, go through the entrance's login
            // requirement before routeMoneyDetail runs.
            runWithLoginCheck(activity, clickData, () -> routeMoneyDetail(clickData, view, activity));
        }
    }

    /**
     * Re-reads ToolConfig after the delay: if it has become valid the warning dialog is shown,
     * otherwise the URL is routed directly with no dialog.
     */
    private static void routeAfterMembershipCheck(Activity activity, AppEntrance.EntrancesBean clickData) {
        if (ToolConfig.getInstance().isValid()) {
            showMemberDialog(activity, clickData);
        } else {
            TRoute.go(clickData.getTargetUrl());
        }
    }

    /**
     * Only money-detail URLs with a view to post on take the dialog path; every other URL is
     * routed straight away.
     */
    private static void routeMoneyDetail(AppEntrance.EntrancesBean clickData, View view, Activity activity) {
        if (clickData != null && CollectionUtils.isNotEmpty(clickData.getTargetUrl())
                && clickData.getTargetUrl().contains("/money/detail") && view != null) {
            if (!ToolConfig.getInstance().isValid()) {
                // Gives ToolConfig 500 ms to become valid before checking once more; the retry
                // runs on the view's message queue.
                view.postDelayed(() -> {
                    routeAfterMembershipCheck(activity, clickData);
                }, 500);
            } else {
                showMemberDialog(activity, clickData);
            }
        } else {
            TRoute.go(clickData.getTargetUrl());
        }
    }

    /**
     * 登录校验并执行点击动作
     */
    public static void runWithLoginCheck(Activity activity, AppEntrance.EntrancesBean clickData,
                                         PostLoginAction action) {
        // Entrances flagged as needing login run the action only from onLoginValid. Others run it
        // at once. A null action, or an invalid login, means nothing happens.
        if (clickData.isNeedLogin()) {
            LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
                @Override
                public void onLoginValid() {
                    if (action == null) {
                        return;
                    }
                    action.execute();
                }

                @Override
                public void onLoginInvalid() {
                }
            });
        } else {
            if (action == null) {
                return;
            }
            action.execute();
        }
    }

    /**
     * Deferred step that runWithLoginCheck runs once the login requirement is met;
     * handleEntranceClick passes a lambda calling routeMoneyDetail.
     */
    interface PostLoginAction {
        void execute();
    }

    /**
     * Without a live activity there is nowhere to attach a dialog, so the URL is routed directly.
     * Otherwise a WarningDialog built with ToolConfig's key routes the URL when its click listener
     * fires.
     */
    private static void showMemberDialog(Activity context, AppEntrance.EntrancesBean clickData) {
        if (context == null || context.isDestroyed()) {
            TRoute.go(clickData.getTargetUrl());
        } else {
            new WarningDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TRoute.go(clickData.getTargetUrl());
                }
            }, ToolConfig.getInstance().getKey()).show();
        }
    }

}
