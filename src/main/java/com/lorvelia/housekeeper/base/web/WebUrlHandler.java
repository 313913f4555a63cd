/*
 * Decides whether a URL from web content belongs to another app and either launches it at once
 * with an ACTION_VIEW intent or first asks the user in a confirmation dialog. Both entry points
 * return false for http, https, exampleapp and about:blank URLs, so the caller keeps loading those
 * itself. A settings helper chooses between launching at once and prompting, and its flags are
 * updated when a dialog is shown or confirmed. For URLs containing "weixin", the dialog being
 * shown and each button click are reported as widget events tagged with the current page URL.
 * Cancelling any dialog posts a LevelBean to the event bus.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.WebView;
import com.lorvelia.housekeeper.base.helper.SettingConfigHelper;
import com.lorvelia.housekeeper.base.view.OpenWechatDialog;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.model.LevelBean;

import common.StringUtils;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;

public class WebUrlHandler {

    /**
     * True means ask before launching; false means launch at once.
     */
    private static boolean isShowDialog() {
        return SettingConfigHelper.isShowDialog2();
    }

    /**
     * Only a TBaseWebActivity yields a page URL; any other context gives "", and reportEvent then
     * leaves out page_url.
     */
    private static String getCurrentUrl(Context context) {
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity activity = (TBaseWebActivity) context;
            return activity.url;
        }
        return "";
    }

    private static String getWebViewUrl(WebView view) {
        if (view != null) {
            return view.getUrl();
        }
        return "";
    }

    /**
     * Returns true only when a dialog was shown; false means the URL is left to the caller or was
     * already handed to another app. jsonObject may be null, and open may be null.
     */
    public static boolean openUrl(final Context context, String url, JSONObject jsonObject, final OpenListener open) {
        if (!isAppScheme(url)) {
            return false;
        }

        String currentUrl = getCurrentUrl(context);

        // Direct path: the launch is reported as a confirm with a fixed label, since no dialog is
        // shown.
        if (!isShowDialog()) {
            if (url.contains("weixin")) {
                reportEvent(currentUrl, "确定", "appWidgetClick");
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                // NEW_TASK lets the launch work when context is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                // onOpened runs only if startActivity did not throw; if no app handles the URL,
                // the exception is swallowed and neither callback runs.
                if (open != null) {
                    open.onOpened();
                }
            } catch (Exception e) {

            }
            // Returns false even after a launch, so the caller goes on as it does for a URL that
            // is not an app URL.
            return false;
        }

        // Default title; the name comes from getAppName and falls back to the generic third-party
        // label.
        String title = "“示例家居”想要打开“" + getAppName(url) + "”";
        String doneTitle = "打开";
        String cancelTitle = "取消";
        String imageUrl = "";
        int imgWidth = 0;
        int imgHeight = 0;

        // Each JSON key overrides its default only when non-empty; for example {"popTitle":""}
        // keeps the built title.
        if (jsonObject != null) {
            if (!TextUtils.isEmpty(jsonObject.optString("popTitle"))) {
                title = jsonObject.optString("popTitle");
            }

            if (!TextUtils.isEmpty(jsonObject.optString("popDoneTitle"))) {
                doneTitle = jsonObject.optString("popDoneTitle");
            }


            if (!TextUtils.isEmpty(jsonObject.optString("popCancelTitle"))) {
                cancelTitle = jsonObject.optString("popCancelTitle");
            }

            // The size is read only along with an image, and optInt gives 0 for a missing key, so
            // an image without both sizes falls back to the plain dialog.
            if (!TextUtils.isEmpty(jsonObject.optString("bkgImg"))) {
                imageUrl = jsonObject.optString("bkgImg");
                imgWidth = jsonObject.optInt("bkgImgWidth");
                imgHeight = jsonObject.optInt("bkgImgHeight");
            }
        }

        // The show event is sent before either dialog is built.
        if (url.contains("weixin")) {
            reportEvent(currentUrl, "跳转微信提醒", "appWidgetShow");
        }

        if (StringUtils.isEmpty(imageUrl) || imgWidth <= 0 || imgHeight <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(title);
            // doneTitle and cancelTitle are reassigned above and so are not effectively final;
            // these copies let the anonymous listeners capture them.
            final String btnName = doneTitle;
            final String btnCancelName = cancelTitle;
            builder.setPositiveButton(doneTitle,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Only a confirm in this plain dialog, or in the one in
                            // openWebViewUrl, records setOkNoShow.
                            SettingConfigHelper.setOkNoShow(true);
                            if (url.contains("weixin")) {
                                reportEvent(currentUrl, btnName, "appWidgetClick");
                            }

                            dialog.dismiss();
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);
                                if (open != null) {
                                    open.onOpened();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

            builder.setNegativeButton(cancelTitle,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (url.contains("weixin")) {
                                reportEvent(currentUrl, btnCancelName, "appWidgetClick");
                            }

                            dialog.dismiss();
                            if (open != null) {
                                open.onCancelled();
                            }
                            // Posts a LevelBean built with 11 to the event dispatcher.
                            EventDispatcher.getDefault().post(new LevelBean(11));
                        }
                    });
            // setFirstShow is recorded before the dialog appears.
            SettingConfigHelper.setFirstShow(true);
            builder.create().show();
        } else {
            OpenWechatDialog openWechatDialog = new OpenWechatDialog();
            openWechatDialog.setData(imageUrl, imgWidth, imgHeight);
            // Copies for the lambdas, for the same reason as the final copies in the plain dialog.
            String cancelTitle_temp = cancelTitle;
            openWechatDialog.btnCancelViewOnClickListener = v -> {
                onCancelClicked(url, currentUrl, cancelTitle_temp, openWechatDialog, open, v);
            };

            String doneTitle_temp = doneTitle;
            openWechatDialog.btnToWechatViewOnClickListener = v -> {
                onConfirmClicked(url, currentUrl, doneTitle_temp, openWechatDialog, context, open, v);
            };
            // Shown on the fragment manager of the activity that ActivityUtils reports as top, not
            // on context, so that activity must be a FragmentActivity for the cast to succeed.
            openWechatDialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "");
        }
        return true;
    }

    /**
     * Same decision as openUrl for a WebView, but it always uses the plain dialog with fixed
     * labels and calls no listener; the return value has the same meaning.
     */
    public static boolean openWebViewUrl(final WebView webView, String url) {
        if (!isAppScheme(url)) {
            return false;
        }

        String currentUrl = getWebViewUrl(webView);

        if (!isShowDialog()) {
            if (url.contains("weixin")) {
                reportEvent(currentUrl, "确定", "appWidgetClick");
            }
            // An "mbspay:" URL is started only if the package manager returns a launch intent for
            // the fixed package; otherwise nothing happens.
            if (url.startsWith("mbspay:")) {
                Intent launchIntent = webView.getContext().getPackageManager()
                        .getLaunchIntentForPackage("com.chinamworld.main");
                if (launchIntent != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    webView.getContext().startActivity(intent);
                }
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    webView.getContext().startActivity(intent);
                } catch (Exception e) {

                }
            }

            return false;
        }

        // Unlike openUrl, no JSON can change the title or the buttons.
        String title = "“示例家居”想要打开“" + getAppName(url) + "”";

        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                SettingConfigHelper.setOkNoShow(true);

                if (url.contains("weixin")) {
                    reportEvent(currentUrl, "确定", "appWidgetClick");
                }


                dialog.dismiss();
                if (url.startsWith("mbspay:")) {
                    Intent launchIntent = webView.getContext().getPackageManager()
                            .getLaunchIntentForPackage("com.chinamworld.main");
                    if (launchIntent != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        webView.getContext().startActivity(intent);
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        webView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (url.contains("weixin")) {
                    // The cancel here is reported with the event id "click", whereas every other
                    // button report uses "appWidgetClick".
                    reportEvent(currentUrl, "取消", "click");
                }
                dialog.dismiss();
                EventDispatcher.getDefault().post(new LevelBean(11));
            }

        });
        builder.create().show();
        // Here setFirstShow is recorded only after show, and the show event below is sent after
        // the dialog is displayed.
        SettingConfigHelper.setFirstShow(true);

        if (url.contains("weixin")) {
            reportEvent(currentUrl, "跳转微信提醒", "appWidgetShow");
        }

        return true;
    }

    // True for URLs that should be handed to another app rather than loaded in the web view
    private static boolean isAppScheme(String url) {
        return !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("exampleapp://")
                && !url.contains("about:blank");
    }

    /**
     * Called by openUrl and its dialogs: onOpened after a launch that did not throw, onCancelled
     * after the cancel button.
     */
    public static interface OpenListener {
        void onOpened();

        void onCancelled();
    }


    /**
     * Tests the prefixes in order and returns the first matching display name, or the generic
     * label; "weixin" counts here only as a prefix, while the reporting checks find it anywhere in
     * the URL.
     */
    public static String getAppName(String url) {
        String str = "第三方应用";
        if (url.startsWith("openapp.jdmobile:")) {
            str = "京东";
        } else if (url.startsWith("tbopen:") || url.startsWith("taobao:")) {
            str = "淘宝";
        } else if (url.startsWith("imeituan:")) {
            str = "美团";
        } else if (url.startsWith("weixin")) {
            str = "微信";
        }

        return str;
    }

    /**
     * Every event uses the widget uid "open_wechat_pop" with the button or prompt text as its
     * title; page_url is added only when currentUrl is non-empty.
     */
    private static void reportEvent(String currentUrl, String description, String eventId) {
        AppEvent appEvent = AppWidgetEvent.build(eventId)
                .setWidgetUid("open_wechat_pop")
                .setWidgetTitle(description);
        if (!TextUtils.isEmpty(currentUrl)) {
            appEvent.putString("page_url", currentUrl).report();
        } else {
            appEvent.report();
        }
    }

    /**
     * Same steps as the cancel button of the plain dialog in openUrl, including the LevelBean
     * post.
     */
    private static void onCancelClicked(String url, String currentUrl, String cancelTitle_temp,
                                        OpenWechatDialog openWechatDialog,
                                        OpenListener open, View v) {
        if (url.contains("weixin")) {
            reportEvent(currentUrl, cancelTitle_temp, "appWidgetClick");
        }
        openWechatDialog.dismiss();
        if (open != null) {
            open.onCancelled();
        }
        EventDispatcher.getDefault().post(new LevelBean(11));
    }

    /**
     * Same steps as the confirm button of the plain dialog in openUrl, except that setOkNoShow is
     * not called here.
     */
    private static void onConfirmClicked(String url, String currentUrl, String doneTitle,
                                         OpenWechatDialog openWechatDialog,
                                         Context context, OpenListener open, View view) {
        if (url.contains("weixin")) {
            reportEvent(currentUrl, doneTitle, "appWidgetClick");
        }
        openWechatDialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            if (open != null) {
                open.onOpened();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
