/*
 * Launches a WeChat mini program through the OpenSDK, normally after the user confirms in a
 * dialog. The open methods look up the top activity. With no activity, or a finishing one, they
 * launch at once. Otherwise they post a task to the application handler, and that task shows the
 * dialog and launches from its confirm listener. The dialog is either a plain AlertDialog or an
 * image dialog, and a JSON config can override its texts. Showing the dialog and each button press
 * are reported as widget events, and a settings flag can skip the dialog and confirm straight
 * away.
 */
package com.lorvelia.housekeeper.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.view.OpenWechatDialog;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.AppInfo;

import java.util.HashMap;
import java.util.Map;

import config.WechatConfig;

import org.json.JSONObject;


import event.ActionEvent;

/**
 * 微信小程序跳转工具
 **/
public class MiniProgramHelper {

    /**
     * Maps mini program user names, in the same form that is set into req.userName, to display
     * titles; the default used by launchMiniProgram is one of the keys.
     */
    public static Map<String, String> miniProgramNames = new HashMap<>();

    static {
        // 某些小程序
        miniProgramNames.put("gh_000000000001", "装修设计效果图");
        miniProgramNames.put("gh_000000000002", "优家家居装修");
        miniProgramNames.put("gh_000000000003", "装修必备设计软件");
        miniProgramNames.put("gh_000000000004", "设计本");
        miniProgramNames.put("gh_000000000005", "装修质检管家");
        miniProgramNames.put("gh_000000000006", "优家装修优惠券");
        miniProgramNames.put("gh_000000000007", "装修管家顾问");
        miniProgramNames.put("gh_000000000008", "户型设计");
        miniProgramNames.put("gh_000000000009", "优家家居建材");
        miniProgramNames.put("gh_000000000010", "装修兔博士");
        miniProgramNames.put("gh_000000000011", "优家合作装修公司");
        miniProgramNames.put("gh_000000000012", "优家店员通");
        miniProgramNames.put("gh_000000000013", "优家分享客");
        miniProgramNames.put("gh_000000000014", "优家3D装修效果图");
        miniProgramNames.put("gh_000000000015", "优家商家服务");
        miniProgramNames.put("gh_000000000016", "生态角色");
    }

    /**
     * 打开微信小程序
     *
     * @param path     打开路径
     * @param userName 跳转的小程序用户名 如果为空则跳默认小程序
     */
    public static void openMiniProgram(final String path, final String userName, final boolean preview, final JSONObject jsonObject) {
        // The task holds the activity captured here, so the dialog attaches to whatever was on top
        // when the call was made, even if the handler runs the task later.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            // Without a usable activity no dialog can be shown, so the launch happens with no
            // confirmation.
            launchMiniProgram(path, userName, preview);
            return;
        }
        TBaseModuleApplication.getAppHandler().post(new OpenMiniProgramTask(activity, userName, jsonObject, path, preview));
    }

    /**
     * 打开微信小程序
     *
     * @param path     打开路径
     * @param userName 跳转的小程序用户名 如果为空则跳默认小程序
     */
    public static void openMiniProgramWithCallback(final String path, final String userName, final boolean preview, final JSONObject jsonObject, final MiniProgramCallback callback) {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            // In this branch the callback is never invoked, neither onConfirm nor onCancel.
            launchMiniProgram(path, userName, preview);
            return;
        }
        TBaseModuleApplication.getAppHandler().post(new OpenMiniProgramWithCallbackTask(activity, userName, jsonObject, path, preview, callback));
    }

    /**
     * 启动微信小程序
     */
    public static void launchMiniProgram(final String path, final String userName, final boolean preview) {
        // The device id parameter is joined with '&', so it extends whatever query the path
        // already has: "pages/a?x=1" becomes "pages/a?x=1&tmp_firstid=" followed by the id.
        final String wxPath = path + "&tmp_firstid=" + AppInfo.getDeviceId();
        // A fresh IWXAPI is created on each launch from the application context and
        // WechatConfig.APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(TBaseModuleApplication.getContext(), WechatConfig.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 是否安装了微信
        if (!api.isWXAppInstalled()) {
            app.toolkit.ToastUtils.show("没有安装微信");
            // Returning here sends nothing, yet CallbackConfirmClickListener still calls onConfirm
            // after this method returns.
            return;
        }
        // A null or empty userName falls back to one fixed default mini program.
        req.userName = TextUtils.isEmpty(userName) ? "gh_000000000005" : userName;
        req.path = wxPath; // 拉起小程序页面的可带参路径
        if (TBaseModuleApplication.IS_DEBUG) {
            // Debug builds open the preview or the test variant, depending on preview; release
            // builds ignore preview.
            req.miniprogramType = preview ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        } else {
            req.miniprogramType = 0; // 正式版
        }
        api.sendReq(req);
    }

    /**
     * 获取提示信息文案
     */
    public static String getConfirmMessage(String userName) {
        // Returns the same fixed text for every userName.
        return "“优家”将要打开“微信小程序”";
    }

    /**
     * Only a TBaseWebActivity supplies a page URL; any other context yields an empty string, which
     * reportWidgetEvent treats as having no URL.
     */
    private static String getWebUrl(Context context) {
        if (context instanceof TBaseWebActivity) {
            return ((TBaseWebActivity) context).url;
        }
        return "";
    }

    /**
     * 显示打开小程序弹窗
     */
    public static void showOpenMiniProgramDialog(Context context, String message, JSONObject data, final DialogInterface.OnClickListener listener,
                                                 final DialogInterface.OnClickListener cancelListener) {
        // When the setting turns the dialog off, the confirm listener is called at once with a
        // null dialog and which = 1, and the cancel listener is never called.
        if (!SettingConfigHelper.isShowDialog2()) {
            if (listener != null) {
                listener.onClick(null, 1);
            }
            return;
        }
        final String url = getWebUrl(context);
        String title = "打开";
        String cTitle = "取消";
        String bkgImg = "";
        int bkgImgWidth = 0;
        int bkgImgHeight = 0;
        // Each text is replaced only when the config has a non-empty value for its key; missing
        // keys keep the defaults above.
        if (data != null) {
            // 提示文字
            if (!TextUtils.isEmpty(data.optString("popTitle"))) {
                message = data.optString("popTitle");
            }

            if (!TextUtils.isEmpty(data.optString("popDoneTitle"))) {
                title = data.optString("popDoneTitle");
            }

            if (!TextUtils.isEmpty(data.optString("popCancelTitle"))) {
                cTitle = data.optString("popCancelTitle");
            }
            // 背景图片
            if (!TextUtils.isEmpty(data.optString("bkgImg"))) {
                // The image sizes are read only along with a non-empty image. optInt gives 0 for a
                // missing key, and a 0 sends the flow to the AlertDialog branch below.
                bkgImg = data.optString("bkgImg");
                bkgImgWidth = data.optInt("bkgImgWidth");
                bkgImgHeight = data.optInt("bkgImgHeight");
            }
        }
        // The lambdas need effectively final copies of the titles, which may have been overridden.
        final String dTitle = title;
        final String cdTitle = cTitle;

        // The show event is reported before either dialog appears, under a fixed title rather than
        // a button title.
        reportWidgetEvent(url, "跳转小程序提醒", "appWidgetShow");
        // The image dialog needs an image and two positive sizes. Otherwise the AlertDialog shows
        // the message, which the image branch does not use.
        if (!android.text.TextUtils.isEmpty(bkgImg) && bkgImgWidth > 0 && bkgImgHeight > 0) {
            // app dialog
            final OpenWechatDialog fragment = new OpenWechatDialog();
            fragment.setData(bkgImg, bkgImgWidth, bkgImgHeight);
            fragment.btnCancelViewOnClickListener = view -> onCancelDialogClick(url, cdTitle, fragment, cancelListener, view);
            fragment.btnToWechatViewOnClickListener = view -> onConfirmDialogClick(url, dTitle, fragment, listener, view);
            // The fragment goes on the current top activity, which must be a FragmentActivity and
            // need not be the context passed in.
            fragment.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton(dTitle, (dialogInterface, i) -> onPositiveClick(url, dTitle, listener, dialogInterface, i));
            builder.setNegativeButton(cdTitle, (dialogInterface, i) -> onNegativeClick(url, cdTitle, cancelListener, dialogInterface, i));
            // Because it is not cancelable, back presses and outside taps cannot close it, so one
            // of the two buttons always decides.
            builder.setCancelable(false);
            // Only this branch records the first show; the image dialog does not.
            SettingConfigHelper.setFirstShow(true);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

    }

    private static boolean popupShowing = false;

    /**
     * Carries the arguments of openMiniProgram until the handler runs it. It passes no cancel
     * listener, so cancelling only closes the dialog and reports the click.
     */
    static class OpenMiniProgramTask implements Runnable {

        final Activity activity;
        final String userName, path;
        final JSONObject config;
        final boolean preview;

        OpenMiniProgramTask(Activity activity, String userName, JSONObject config, String path, boolean preview) {
            this.activity = activity;
            this.userName = userName;
            this.config = config;
            this.path = path;
            this.preview = preview;
        }

        @Override
        public void run() {
            showOpenMiniProgramDialog(activity, getConfirmMessage(userName), config, new ConfirmClickListener(this), null);
        }

        /**
         * Holds the task and, on confirm, launches with the task's path, userName and preview.
         */
        static class ConfirmClickListener implements DialogInterface.OnClickListener {

            final OpenMiniProgramTask task;

            ConfirmClickListener(OpenMiniProgramTask task) {
                this.task = task;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                launchMiniProgram(task.path, task.userName, task.preview);
            }

        }

    }

    /**
     * Cancel in the image dialog: posts ActionEvent(11) on the default event bus, reports the
     * click under the cancel title and dismisses the fragment. It then calls cancelListener with a
     * null dialog and which = 0.
     */
    private static void onCancelDialogClick(String url, String cdTitle, OpenWechatDialog fragment, DialogInterface.OnClickListener cancelListener, View dialog) {
        app.lib.event.bus.EventDispatcher.getDefault().post(new ActionEvent(11));
        reportWidgetEvent(url, cdTitle, "appWidgetClick");
        fragment.dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(null, 0);
        }
    }

    /**
     * Confirm in the image dialog: reports, dismisses, then calls listener with a null dialog and
     * which = 0. The AlertDialog path passes its own button value, and the skipped-dialog path
     * passes 1.
     */
    private static void onConfirmDialogClick(String url, String dTitle, OpenWechatDialog fragment, DialogInterface.OnClickListener listener, View dialog) {
        reportWidgetEvent(url, dTitle, "appWidgetClick");
        fragment.dismiss();
        if (listener != null) {
            listener.onClick(null, 0);

        }
    }

    /**
     * Confirm in the AlertDialog: records setOkNoShow(true) before reporting and forwards the real
     * dialog and which. The AlertDialog closes itself after any button click.
     */
    private static void onPositiveClick(String url, String title, DialogInterface.OnClickListener listener, DialogInterface dialogInterface, int i) {
        SettingConfigHelper.setOkNoShow(true);
        reportWidgetEvent(url, title, "appWidgetClick");
        if (listener != null) {
            listener.onClick(dialogInterface, i);
        }
    }

    /**
     * Mirrors onCancelDialogClick for the AlertDialog (same ActionEvent and report) but forwards
     * the real dialog and which.
     */
    private static void onNegativeClick(String url, String title, DialogInterface.OnClickListener cancelListener, DialogInterface dialogInterface, int i) {
        app.lib.event.bus.EventDispatcher.getDefault().post(new ActionEvent(11));
        reportWidgetEvent(url, title, "appWidgetClick");
        if (cancelListener != null) {
            cancelListener.onClick(dialogInterface, i);

        }
    }

    /**
     * Every event uses the widget uid "open_mpro_pop". page_url is added only for a non-empty url,
     * and report is called exactly once either way.
     */
    private static void reportWidgetEvent(String url, String title, String action) {
        AppEvent event = AppWidgetEvent.build(action).setWidgetUid("open_mpro_pop").setWidgetTitle(title);
        if (!TextUtils.isEmpty(url)) {
            event.putString("page_url", url).report();
        } else {
            event.report();
        }
    }

    /**
     * Result hooks for openMiniProgramWithCallback. onConfirm runs after launchMiniProgram
     * returns, and onCancel runs when the cancel button is pressed.
     */
    public interface MiniProgramCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Works like OpenMiniProgramTask but also passes a cancel listener. callback is called without
     * a null check, so it must be non-null whenever a dialog can appear.
     */
    static class OpenMiniProgramWithCallbackTask implements Runnable {

        final MiniProgramCallback callback;
        final Activity activity;
        final String userName, path;
        final JSONObject config;
        final boolean preview;

        OpenMiniProgramWithCallbackTask(Activity activity, String userName, JSONObject config, String path, boolean preview, MiniProgramCallback callback) {
            this.activity = activity;
            this.userName = userName;
            this.config = config;
            this.path = path;
            this.preview = preview;
            this.callback = callback;
        }

        @Override
        public void run() {
            showOpenMiniProgramDialog(activity, getConfirmMessage(userName), config, new CallbackConfirmClickListener(this), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onCancel();
                }
            });
        }

        static class CallbackConfirmClickListener implements DialogInterface.OnClickListener {

            final OpenMiniProgramWithCallbackTask task;

            CallbackConfirmClickListener(OpenMiniProgramWithCallbackTask task) {
                this.task = task;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The launch comes first, so onConfirm runs even when launchMiniProgram returned
                // early because WeChat is not installed.
                launchMiniProgram(task.path, task.userName, task.preview);
                task.callback.onConfirm();
            }

        }

    }

}
