/*
 * Shows a launch consent dialog that blocks use of the app until the user agrees. showDialog()
 * first checks a version-update flag, the "is_new" preference and a stored consent flag. If it can
 * skip, it calls back at once; otherwise it shows the dialog, disables LoginStatus and keeps the
 * callback. Only the agree button stores consent and dismisses. onDismiss() then rechecks the
 * stored flag after a short delay and calls the kept callback once.
 */
package com.lorvelia.housekeeper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.log.Logger;

import common.PreferenceStore;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.base.ui.login.LoginStatus;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.supreme.sdk.utils.SharedPrefsHelper;

public class TPrivacyPolicyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Plain field, not saved with the fragment state, so a fragment rebuilt by the framework has
     * null here and onDismiss() calls no one.
     */
    private PolicyCallback policyCallback;

    /**
     * Consent flag in SharedPrefsHelper: written true only by the agree button, read by
     * showDialog() and onDismiss().
     */
    private final String KEY = "isPolicyGranted";

    /**
     * The framework rebuilds fragments through a public no-argument constructor, so this must
     * remain.
     */
    public TPrivacyPolicyDialog() { }


    @Override public void onClick(View view) {
        switch (view.getId()) {
            // The flag is stored before dismissing because onDismiss() reads it to decide whether
            // to call back. dismissAllowingStateLoss() still dismisses after the activity has
            // saved its state.
            case R.id.dialog_policy_granted:
                GuideConfigManager.getInstance().saveVision();
                SharedPrefsHelper.getInstance().putBoolean(KEY, true);
                dismissAllowingStateLoss();
                break;

            // Shows only a toast; since the dialog is not cancelable, it stays open until the user
            // agrees.
            case R.id.dialog_policy_denied:
                ToastUtil.show("点击\"同意\"后方可使用本软件");
                break;

            default:break;
        }
    }


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Clears this entry before super.onCreate() reads the bundle, so nothing saved under
            // it is restored.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }


    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is set on the dialog, and
        // DialogFragment sets the returned view only after this method.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches no longer dismiss it, so the agree button is the only
        // way out from the user's side.
        setCancelable(false);

        // A null root means the layout root's own layout parameters are ignored.
        View view = inflater.inflate(R.layout.dialog_launch_policy_layout, null);

        view.findViewById(R.id.dialog_policy_granted).setOnClickListener(this);
        view.findViewById(R.id.dialog_policy_denied).setOnClickListener(this);

        final TextView content=view.findViewById(R.id.dialog_policy_content);
        SpannableString  span=new SpannableString("亲爱的用户，感谢您对好家园一直以来的信任！我们依据最新的监管要求更新了好家园《隐私政策》，特向您说明如下：\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
                "5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
        // makes the policy title (characters 38..44) a link
        ClickableSpan clickableSpan1= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TRoute.go("https://mapp.example/about/artical/privacy?fromapp=app&appostype=2");
            }

            @Override public void updateDrawState(@NonNull TextPaint ds) {
                if (ds!=null){
                    ds.setUnderlineText(false);
                    ds.setColor(0xFF24C77E);
                }
            }
        };
        // Both spans cover the same range with the same opaque ARGB colour; updateDrawState() also
        // sets that colour and removes the underline.
        span.setSpan(clickableSpan1,38,44,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(0xFF24C77E),38,44,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(span);

        return view;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Handler() binds to the calling thread's looper, and the check runs 16 milliseconds after
        // dismissal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing the callback after calling it means onGranted() runs at most once per
                // showDialog() call. If the flag is still false, the callback is kept and not
                // called.
                if (SharedPrefsHelper.getInstance().getBoolean(KEY, false) && policyCallback != null) {
                    policyCallback.onGranted();
                    policyCallback = null;
                }
            }
        }, 16);
    }


    /**
     * Example: checkVisionUpdate2() false and "is_new" set to "0" skips the dialog and calls
     * onGranted() right away. With "is_new" missing, it defaults to "1", and if the consent flag
     * is false the dialog is shown.
     */
    public void showDialog(AppCompatActivity activity, PolicyCallback callback) {
        try {
            // Skips the dialog when the version check reports no update and either this is no new
            // install or consent was already given. The public param "isnew" is set from the same
            // "is_new" value only once consent is given (CommonParamsInitTask), so the value is read here.
            if (!GuideConfigManager.getInstance().checkVisionUpdate2()
                    && (!"1".equals(PreferenceStore.of("home").getStringOrDefault("is_new", "1")) || SharedPrefsHelper.getInstance().getBoolean(KEY, false))) {
                Logger.debug("TPrivacyPolicyDialog", "showDialog() alex>>  showed ");
                callback.onGranted();
            } else {
                Logger.debug("TPrivacyPolicyDialog", "showDialog() alex>>  show ");
                // show() commits a fragment transaction that runs later, so assigning
                // policyCallback after it still happens before any click can dismiss the dialog.
                show(activity.getSupportFragmentManager(), "xxx");
                LoginStatus.setEnabled(false);
                policyCallback = callback;
            }
        } catch (Exception e) {
            // If any step throws, the exception is only printed: the callback is neither called
            // nor kept.
            e.printStackTrace();
        }
    }


    /** The launch page's form (PrivacyDialogTask): the action runs once consent is given. */
    public void showDialog(AppCompatActivity activity, launch.Action action) {
        // action::run becomes the body of onGranted(), so it runs either at once or after the
        // delayed check in onDismiss().
        showDialog(activity, (PolicyCallback) action::run);
    }

    /**
     * The single method lets callers pass a lambda or method reference, as the overload above
     * does.
     */
    public interface PolicyCallback {
        void onGranted();
    }
}
