/*
 * Static helpers for the login screens: WeChat presence, phone validation and display formatting,
 * privacy-checkbox state, keyboard focus, analytics events and a two-button dialog. The privacy
 * state is persisted under "PrivacyPolicyCheckBox" in the "LoginState" store. isPrivacyChecked
 * rereads that state unless setPrivacyLoaded(true) asked for one read of the value set by
 * setPrivacyCache. createLoginPromptDialog ties the dialog, event tracking and navigateToMain
 * together: its skip button routes to the main screen, and each show or click is reported through
 * trackWidgetEvent.
 */
package com.lorvelia.module.login.biz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.util.toast.TsdkLogger;
import app.ui.TipDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.module.login.R;
import com.lorvelia.module.login.utils.LoginTracker;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import j8.AppActivityManager;
import config.WechatConfig;
import route2.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.PreferenceStore;

public class LoginUtils {

    private static boolean privacyChecked;
    private static boolean privacyLoaded;
    /**
     * Phone pattern kept across calls; when it is empty, checkPhoneNumber applies no pattern
     * check.
     */
    private static String cachedPhoneRegex;


    public static boolean isWeChatInstalled(Context context) {
        // Built with the configured app ID and signature checking on; it only reports whether the
        // WeChat app is installed.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WechatConfig.WX_APP_ID, true);
        return wxapi.isWXAppInstalled();
    }

    public static boolean checkPhoneNumber(Context context, String phone) {

        String regex = getPhoneRegex(context);
        // An empty number always fails; with no pattern any non-empty number passes, otherwise the
        // whole number must match. On failure a tip is shown and false is returned.
        if (TextUtils.isEmpty(phone) || (!TextUtils.isEmpty(regex) && !phone.matches(regex))) {
            new TipDialog().show(context, "请输入正确的手机号码", TipDialog.defaultDuration);
            return false;
        }
        return true;
    }

    public static String getPhoneRegex(Context context) {
        if (TextUtils.isEmpty(cachedPhoneRegex)) {
            List<TBaseFilter> filterList = new ArrayList<>();
            if (filterList.size() > 0) {
                cachedPhoneRegex = filterList.get(0).getValue();
                // The filter value's first and last characters are dropped, so "/abc/" becomes
                // "abc".
                cachedPhoneRegex = cachedPhoneRegex.substring(1, cachedPhoneRegex.length() - 1);
            }
        }
        return cachedPhoneRegex;
    }

    public static void navigateToMain() {
        AppActivityManager.getInstance().clearActivities();
        Router.buildPostcard("/app/main")
                .withBoolean("isShowLogin", false)
                .withBoolean("isOddGuide", true)
                .navigation();
    }

    // privacyLoaded 为 true 时本次直接使用内存中的值，之后恢复为从存储读取
    public static boolean isPrivacyChecked() {
        if (!privacyLoaded) {
            privacyChecked = PreferenceStore.getInstance("LoginState").getBoolean("PrivacyPolicyCheckBox", false);
        }
        // Reset on every read: setPrivacyCache(true) followed by setPrivacyLoaded(true) makes this
        // call return true without touching the store, and the next call reads the stored value,
        // which is false by default.
        privacyLoaded = false;
        return privacyChecked;
    }


    /**
     * Changes only the in-memory value; savePrivacyChecked is what persists it.
     */
    public static void setPrivacyCache(boolean checked) {
        privacyChecked = checked;
    }

    public static void setPrivacyLoaded(boolean loaded) {
        privacyLoaded = loaded;
    }
    /**
     * Tells the home screen the guide's state: whether the guide shows, whether none was seen yet,
     * and whether it is done.
     */
    public static void checkHomePopup(Context context, com.lorvelia.housekeeper.base.ui.login.GuideStateCallback callback) {
        com.lorvelia.housekeeper.base.comm.config.GuideConfigManager guide =
                com.lorvelia.housekeeper.base.comm.config.GuideConfigManager.getInstance();
        // The three guide queries run only when a callback is given; the second argument is the
        // negation of hasGuided.
        if (callback != null) {
            callback.onGuideState(guide.shouldShowGuide(), !guide.hasGuided(), guide.isGuideFinished());
        }
    }

    public static void savePrivacyChecked(boolean checked) {
        // Same store and key that isPrivacyChecked reads.
        PreferenceStore.getInstance("LoginState").putBoolean("PrivacyPolicyCheckBox", checked);
    }

    /** A phone number as it is shown: its digits in groups of 3, 4 and 4 ("138 0013 8000"). */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String digits = normalizePhone(phone);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before index 3 and every fourth index after it (7, 11, ...), so
            // "13800138000" gives "138 0013 8000" and a twelfth digit starts a new group. Only
            // whitespace is removed first; other characters stay.
            if (i == 3 || (i > 3 && (i - 3) % 4 == 0)) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /** A typed phone number without the spaces that group its digits. */
    public static String normalizePhone(String phone) {
        // \s covers spaces, tabs and line breaks; null gives an empty string.
        return phone == null ? "" : phone.replaceAll("\\s", "");
    }

    /**
     * Looks only at direct children of the window's decor view for one whose id resource name is
     * "navigationBarBackground".
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity != null) {
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            if (rootView != null) {
                for (int i = 0; i < rootView.getChildCount(); i++) {
                    rootView.getChildAt(i).getContext().getPackageName();
                    // Views without an id (-1) are skipped before the resource name is looked up.
                    if (rootView.getChildAt(i).getId() != -1 && "navigationBarBackground"
                            .equals(activity.getResources().getResourceEntryName(rootView.getChildAt(i).getId()))) {
                        TsdkLogger.error("isNavigationBarExist2 ..");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void focusInput(final Context context, final EditText input) {
        focusInputDelayed(context, input, 100);
    }

    public static void focusInputDelayed(final Context context, final EditText input, int delayMillis) {
        if (input != null) {
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
            // Focus is taken at once, but the keyboard request is posted through the view to run
            // after the delay; a null input does nothing.
            input.requestFocus();
            input.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftKeyboard(context, input);
                }
            }, delayMillis);
        }
    }

    public static void showSoftKeyboard(Context context, EditText input) {
        if (context != null && input != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(input, 0);
        }
    }

    /**
     * A null click listener gets a default handler that reports "positive" or "negative" to the
     * callback and then dismisses; a supplied listener replaces that handler, so neither happens
     * for that button. onShow gets "" before the dialog is shown. Any exception is printed and
     * null is returned.
     */
    public Dialog showAlertDialog(Context context, String msg, String positiveText, String negativeText, View.OnClickListener positiveClick, View.OnClickListener negativeClick, final DialogCallback callback) {
        try {
            final Dialog dialog = new Dialog(context, R.style.TMUI_Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.module_login_base_ui_alert_dialog_layout, null);
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            tvMsg.setText(msg);
            tvNegative.setText(negativeText);
            tvPositive.setText(positiveText);
            dialog.setContentView(view);
            if (positiveClick == null) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onButtonClick("positive");
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                tvPositive.setOnClickListener(positiveClick);
            }
            if (negativeClick == null) {
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onButtonClick("negative");
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                tvNegative.setOnClickListener(negativeClick);
            }
            if (callback != null) {
                callback.onShow("");
            }
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void trackWidgetEvent(String pageUid, String eventName, String widgetUid, Bundle paramsBundle) {
        AppEvent event = AppWidgetClickEvent.build().setEventName(eventName).setPageUid(pageUid).setWidgetUid(widgetUid);
        // The bundle is attached only when one is given; the event is then handed to LoginTracker.
        if (paramsBundle != null) {
            event.setBundle(paramsBundle);
        }
        LoginTracker.track(event);
    }

    /**
     * When called from showAlertDialog, onShow receives "" and onButtonClick receives "positive"
     * or "negative".
     */
    public interface DialogCallback {
        void onShow(String tagValue);

        void onButtonClick(String tagValue);
    }

    public static String removeWhitespace(String input) {
        String result = "";
        if (input != null) {
            try {
                // The "\s*" branch also matches empty runs, so find succeeds on any input, even
                // "", and replaceAll strips every whitespace run: "a b\tc" gives "abc". Null input
                // or an exception yields "".
                Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
                Matcher matcher = pattern.matcher(input);
                if (matcher.find()) {
                    result = matcher.replaceAll("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Dialog createLoginPromptDialog(Context context) {

        String pageUid = "";
        if (context instanceof Activity) {
            // The page id for tracking is the activity's local class name, or empty for other
            // contexts.
            pageUid = ((Activity) context).getLocalClassName();
        }
        final String finalPageUid = pageUid;
        final Bundle bundle = new Bundle();
        // A one-slot array lets the skip listener reach the dialog, which exists only after
        // showAlertDialog returns and may be null if showing failed.
        final Dialog[] dialogHolder = new Dialog[1];
        // The skip listener dismisses the dialog and navigates to main. Continue uses the
        // default handler, which reports "back" and then dismisses.
        dialogHolder[0] = new LoginUtils().showAlertDialog(context, "未登录的用户，将无法获得礼包中的权益哦~", "继续登录", "仍然跳过", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared bundle's "widget_value" is overwritten before each event, so
                        // each event carries the value set just before it.
                        bundle.putString("widget_value", "skip");
                        trackWidgetEvent(finalPageUid, "appWidgetClick", "redeem_window", bundle);
                        if (dialogHolder[0] != null) {
                            dialogHolder[0].dismiss();
                        }
                        navigateToMain();
                    }
                }, new DialogCallback() {
                    @Override
                    public void onShow(String tagValue) {
                        // The show event is tagged "skip", the same value as the skip click.
                        bundle.putString("widget_value", "skip");
                        trackWidgetEvent(finalPageUid, "appWidgetShow", "redeem_window", bundle);
                    }

                    @Override
                    public void onButtonClick(String tagValue) {
                        bundle.putString("widget_value", "back");
                        trackWidgetEvent(finalPageUid, "appWidgetClick", "redeem_window", bundle);
                    }
                });
        // Null when the dialog could not be built or shown.
        return dialogHolder[0];
    }

}
