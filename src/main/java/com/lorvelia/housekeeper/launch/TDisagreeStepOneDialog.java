/*
 * Shows the privacy-consent dialog and carries out whichever of its three choices the user picks.
 * Each time the dialog attaches, and on each button press, an analytics record is appended to a
 * JSON array kept in the "default" SharedPreferences. "Agree" records consent, refreshes the
 * device id and city cache, and starts the startup work that waits on consent. After the
 * dismissal, the Action given to showDialog runs once. "Exit" kills the process, and "browse only"
 * just closes the dialog. showDialog must be called first so that the callback is stored before
 * the user can agree.
 */
package com.lorvelia.housekeeper.launch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import launch.Action;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.web.ContentUrls;
import j8.AppActivityManager;
import com.lorvelia.tianeye.util.AppInfo;
import app.util.toast.TsdkLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户服务协议与隐私政策弹窗
 * 协议与隐私文档通过 ARouter 打开同一个本地网页页面
 */
public class TDisagreeStepOneDialog extends DialogFragment {

    /**
     * SharedPreferences key for the JSON array of show records. It is public and non-final, so
     * other code may read it or reassign it.
     */
    public static String PRIVACY_BTN_SHOW = "privacy_btn_show";
    public static String PRIVACY_BTN_CLICK = "privacy_btn_click";

    /**
     * Set only by the agree button, before the dialog is dismissed, so that onDismiss can tell
     * agreement apart from the browse-only dismissal.
     */
    private boolean isClickAgree = false;

    /**
     * Runs the consent-gated startup on the application context rather than the fragment's, so the
     * work does not depend on this dialog or its activity living on.
     */
    private void initPrivacyPolicyInitializer() {
        Log.i("osmd", "初始化 隐私弹窗同意后的sdk");
        MainStartupProcess.getInstance().privateAppStartup(TBaseModuleApplication.getContext());

    }

    /**
     * Appends one click record to the array stored under PRIVACY_BTN_CLICK by reading the stored
     * string, parsing it, adding the record and writing it back asynchronously with apply(). The
     * array grows by one entry per click and is never trimmed here. If the stored value is not
     * valid JSON, the JSONException is caught and that click is not recorded.
     */
    public void cachClickEvent(String title) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("widget_uid", "privacy_pop");
            jsonObject.put("widget_type", "3选项");
            jsonObject.put("widget_title", title);

            Log.i("osmd", "缓存 title:" + title);


            // getContext() is non-null only while the fragment is attached. Clicks can happen only
            // then, so the call here is covered.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
            String cachJson = sharedPreferences.getString(PRIVACY_BTN_CLICK, "");
            JSONArray jsonArray;
            if (TextUtils.isEmpty(cachJson)) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(cachJson);
            }
            jsonArray.put(jsonObject);

            sharedPreferences.edit().putString(PRIVACY_BTN_CLICK, jsonArray.toString()).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same read, append and write cycle as cachClickEvent, under PRIVACY_BTN_SHOW and with no
     * title field. Because onAttach calls it, each attach, including a re-attach, adds one entry.
     */
    public void cachShowEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("widget_uid", "privacy_pop");
            jsonObject.put("widget_type", "3选项");

            SharedPreferences sharedPreferences = getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
            String cachJson = sharedPreferences.getString(PRIVACY_BTN_SHOW, "");
            JSONArray jsonArray;
            if (TextUtils.isEmpty(cachJson)) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(cachJson);
            }
            jsonArray.put(jsonObject);

            sharedPreferences.edit().putString(PRIVACY_BTN_SHOW, jsonArray.toString()).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        cachShowEvent();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Nulls whatever fragment state the saved bundle holds under this key before
        // super.onCreate reads it, so that state is not restored into this fragment.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelling off, Back and touches outside the dialog do not close it, so one of the
        // three buttons must be pressed.
        this.setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_disagree_stepone, null);
        view.findViewById(R.id.btn_agree).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                cachClickEvent("同意");

                // This must happen before dismissAllowingStateLoss(), since onDismiss reads the
                // flag to decide whether to run the callback.
                isClickAgree = true;

                PrivacyDialogManager.getInstance().updateVersionRecord();

                PrivacyInitProject.granted();

                /**
                 * 同意后刷新设备id
                 */
                AppInfo.refreshDeviceId(getActivity());

                resetParam();

                // Unlike dismiss(), this variant does not throw if the activity has already saved
                // its state.
                dismissAllowingStateLoss();

                // Started after the dismissal is requested. The stored callback, however, waits
                // for the delayed post in onDismiss.
                initPrivacyPolicyInitializer();

            }
        });

        view.findViewById(R.id.btn_disagree_exit).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                cachClickEvent("不同意，退出");

                // The 200 ms delay leaves the asynchronous apply() in cachClickEvent time to
                // proceed before all activities are cleared and the process is killed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppActivityManager.getInstance().clearActivities();
                        Process.killProcess(Process.myPid());
                    }
                }, 200);

            }
        });

        view.findViewById(R.id.btn_disagree_preview).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                cachClickEvent("不同意，仅浏览");

                // The flag stays false, so onDismiss does not run the callback and consent is not
                // recorded.
                dismiss();

            }
        });


        TextView dialogPolicyContent = view.findViewById(R.id.dialog_policy_content);

        SpannableString spannableString = new SpannableString(
                "我们制定了《家乐筑用户服务协议》和《隐私政策》，帮助您了解我们如何收集、使用和共享个人信息，在此我们提醒您重点注意以下内容：\n" +
                "1、在您使用相关功能或服务时，我们可能收集、使用或共享您的必要的个人信息；\n" +
                "2、为保障相关功能的实现与应用安全稳定的运行，我们可能会申请或使用设备的权限； 以及接入由第三方提供的软件开发包（SDK）实现相关目的，请您知悉，我们接入的第三方SDK也可能会申请或使用某些设备权限；\n" +
                "3、您可以通过我们提供的账户注销渠道进行账户注销。\n" +
                "以上收集的信息与权限情况请您详见《隐私政策》内容；如您对以上协议内容有疑问，您可以通过以上协议中注明的联系方式与我们取得联系。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务！");

        // The span offsets are hard-coded character positions in the text above; if that text
        // changes, the offsets must be recomputed. For example, 5 to 16 covers the user agreement
        // title including both 《》 marks: 我们制定了 takes indices 0 to 4, and the title's 11 characters
        // take 5 to 15.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // All the links go to the same local web route, and only the url and title extras
                // differ.
                String privacyUrl = ContentUrls.detailUrl26;
                ARouter.getInstance()
                        .build("/ucenter/setting/feedback/localweb")
                        .withString("intent_url", privacyUrl)
                        .withString("intent_title", "家乐筑用户服务协议")
                        .navigation();
            }

            // Removes the default underline and sets the link color, so the link is shown only by
            // its green text.
            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(0xFF24C77E);
                }
            }
        }, 5, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indices 17 to 23 cover the first 《隐私政策》: index 16 is the character 和, and the six
        // characters from 17 to 22 are the bracketed title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String privacyUrl = ContentUrls.detailUrl27;
                ARouter.getInstance()
                        .build("/ucenter/setting/feedback/localweb")
                        .withString("intent_url", privacyUrl)
                        .withString("intent_title", "隐私政策")
                        .navigation();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(0xFF24C77E);
                }
            }
        }, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second link to the same privacy-policy page, placed further into the text at offsets
        // 244 to 250.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String privacyUrl = ContentUrls.detailUrl27;
                ARouter.getInstance()
                        .build("/ucenter/setting/feedback/localweb")
                        .withString("intent_url", privacyUrl)
                        .withString("intent_title", "隐私政策")
                        .navigation();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds != null) {
                    ds.setUnderlineText(false);
                    ds.setColor(0xFF24C77E);
                }
            }
        }, 244, 250, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置可点击状态，最后的文字颜色就是你刚刚设置的颜色
        dialogPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());

        dialogPolicyContent.setText(spannableString);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isClickAgree) {
            // Posted 16 ms later so that it runs after the dismissal has finished. It checks
            // consent again before running the callback and then clears it, so the callback runs
            // at most once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PrivacyInitProject.isGranted()) {
                        if (policyCallback != null) {
                            policyCallback.run();
                            policyCallback = null;
                        }
                    }
                }
            }, 16);

        }
    }

    private Action policyCallback;

    /**
     * Reloads the city cache. The agree handler calls it after consent is granted.
     */
    public void resetParam() {
        CityCacheUtils.load();
    }


    /**
     * The callback is stored only if show() does not throw. If show() fails, for example because
     * the fragment manager has already saved its state, the exception is printed and neither
     * savePrivacyChecked nor the callback assignment runs.
     */
    public void showDialog(AppCompatActivity activity, Action action) {
        try {
            TsdkLogger.debugTagged("TPrivacyPolicyDialog", "showDialog() tom>>  show ");
            this.show(activity.getSupportFragmentManager(), "xxx");
            // Clears the stored privacy-checked flag each time the dialog is shown.
            LoginUtils.savePrivacyChecked(false);
            policyCallback = action;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
