/*
 * Second-step confirmation shown after the user declines the privacy policy. Its agree button
 * posts a TShowPrivacyDialogEvent on the app event bus and closes. Its disagree button clears
 * every activity and kills the process at once, without recording a click or waiting. Like the
 * first dialog, it cannot be cancelled, so one of the two buttons ends it. showDialog shows it,
 * resets the stored privacy-checked flag and keeps the given Action.
 */
package com.lorvelia.housekeeper.launch;

import app.util.toast.TsdkLogger;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import launch.Action;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import j8.AppActivityManager;

import app.lib.event.bus.EventDispatcher;

/**
 * 不同意隐私政策后的二次确认弹窗
 * 同意则重新显示隐私弹窗，不同意则退出应用
 */
public class TDisagreeStepTwoDialog extends DialogFragment {

    private Action policyCallback;

    private final boolean isClickAgree = false;

    private void initPrivacyPolicyInitializer() {
        Log.i("osmd", "初始化 隐私弹窗同意后的sdk");
        MainStartupProcess.getInstance().privateAppStartup(TBaseModuleApplication.getContext());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Drops the fragment state saved under this key before super.onCreate restores from the
        // bundle, the same as the first-step dialog does.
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
        // Back and touches outside are ignored, so the dialog can only be left through one of the
        // two buttons.
        this.setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_disagree_steptwo, null);
        view.findViewById(R.id.btn_agree).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Reopening the policy dialog is left to whoever subscribes to
                // TShowPrivacyDialogEvent on the app's event bus. This dialog only posts the event and
                // closes.
                TShowPrivacyDialogEvent privacyDialogEvent = new TShowPrivacyDialogEvent();
                privacyDialogEvent.showwich = 1;
                EventDispatcher.getDefault().post(privacyDialogEvent);

                dismiss();
            }
        });

        view.findViewById(R.id.btn_disagree).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the first dialog's exit button, this one kills the process immediately,
                // with no delay and no click record.
                AppActivityManager.getInstance().clearActivities();
                Process.killProcess(Process.myPid());
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Shows the dialog first. If show() throws, the exception is printed, and the flag reset and
     * the callback assignment after it do not run.
     */
    public void showDialog(AppCompatActivity activity, Action action) {
        try {
            TsdkLogger.debugTagged("TPrivacyPolicyDialog", "showDialog() tom>>  show ");
            this.show(activity.getSupportFragmentManager(), "xxx");
            LoginUtils.savePrivacyChecked(false);
            policyCallback = action;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
