/*
 * Gives React Native JavaScript native alert dialogs over the host activity: a plain notice, a
 * confirm that reports back, a message that closes itself after 2.5 s, and a full-screen
 * verification prompt. The self-closing message reuses one builder across calls, and the
 * verification prompt reuses one dialog instance, so repeated calls share their state.
 */
package com.lorvelia.steward.react.module;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;

public class ShowButtonDialogModule extends ReactContextBaseJavaModule {

    private static final String MODULE_NAME = "ShowButtonDialogModule";
    private TMainActivity mActivity;
    /**
     * Shared builder for showNotButtonDialog; settings from an earlier call carry over into later
     * ones.
     */
    private AlertDialog.Builder mLogBuilder;
    private AlertDialog mDialog;
    /**
     * Created on first use and then reused; its window is set up again each time it is shown.
     */
    private AlertDialog mAuthenticationDialog;

    public ShowButtonDialogModule(TMainActivity activity, ReactApplicationContext reactContext) {

        super(reactContext);
        mActivity = activity;
        mLogBuilder = new AlertDialog.Builder(activity);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void show(String title, String content) {
        // The button only logs; nothing is reported back to JavaScript.
        new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        Log.e("sam-->", "确定");
                    }
                }).create().show();
    }

    @ReactMethod
    public void showButtonDialog(String title, String content, final Callback callback) {
        new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        Log.e("sam-->", "确定");
                        // Called only from the confirm button; closing the dialog any other way,
                        // such as with back, never invokes the callback.
                        callback.invoke(true);
                    }
                }).create().show();
    }

    //无按钮的显示框
    @ReactMethod
    public void showNotButtonDialog(String title, String content) {
        if (mLogBuilder == null) {
            mLogBuilder = new AlertDialog.Builder(mActivity);
        }
        // An empty title leaves the builder's previous title in place, e.g. a call with "A" and
        // then one with "" both show "A".
        if (!TextUtils.isEmpty(title)) {
            mLogBuilder.setTitle(title);
        }
        mLogBuilder.setMessage(content);
        // Each call replaces mDialog. Each timer dismisses the dialog created by its own call.
        final AlertDialog dialog = mLogBuilder.create();
        mDialog = dialog;
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2500);//显示2.5s消失
    }

    //认证提示框
    @ReactMethod
    public void showAuthenticationDialog() {
        if (mAuthenticationDialog == null) {
            mAuthenticationDialog = new AlertDialog.Builder(mActivity).create();
        }
        // The guard stops a second call from redoing the setup while the prompt is already open.
        if (!mAuthenticationDialog.isShowing()) {
            // The window is set up after show(), since showing builds the dialog's own content,
            // which setContentView then replaces.
            mAuthenticationDialog.show();
            Window window = mAuthenticationDialog.getWindow();
            window.setWindowAnimations(R.style.share_dialog_anim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setContentView(R.layout.rn_authentication_dialog);
            // A transparent background, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));

            window.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mAuthenticationDialog != null && mAuthenticationDialog.isShowing()) {
                        mAuthenticationDialog.dismiss();
                    }
                }
            });
        }
    }

}
