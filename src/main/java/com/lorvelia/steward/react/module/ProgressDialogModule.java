/*
 * Lets JS show and hide one loading dialog on the host activity and forwards showAdvisory to that
 * activity. The dialog is created lazily on the first allowed show and then reused. Showing is
 * allowed only while the isRNF preference is true.
 */
package com.lorvelia.steward.react.module;

import android.app.ProgressDialog;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lorvelia.housekeeper.TMainActivity;
import app.toolkit.PreferenceStore;
import app.util.DebugLog;

public class ProgressDialogModule extends ReactContextBaseJavaModule {

    private TMainActivity mContext;

    public ProgressDialogModule(TMainActivity context, ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = context;
    }

    @Override
    public String getName() {
        return "ProgressDialogModule";
    }

    /**
     * Stays null until the first show() call that passes the isRNF check, which is why dismiss()
     * tests for null.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 显示进度条
     */
    @ReactMethod
    public void show() {
        DebugLog.log("show-->" +  PreferenceStore.getDefault().getBoolean("isRNF"));
        try {
            // Nothing is shown unless the isRNF boolean preference is true; any exception while
            // creating or showing is swallowed, so JS receives no error.
            if (PreferenceStore.getDefault().getBoolean("isRNF")) {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setMessage("加载中...");
                }
                // An already visible dialog is not shown again, so repeated show() calls do not
                // stack; the show itself goes through VdsAgent.showDialog.
                if (!mProgressDialog.isShowing()) {
                    DebugLog.log("in show-->");
                    ProgressDialog dialog = mProgressDialog;
                    if (!(dialog instanceof ProgressDialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog(dialog);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 隐藏进度条
     */
    @ReactMethod
    public void dismiss() {
        DebugLog.log("dismiss-->");
        // Does nothing if show() never created the dialog or if it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            DebugLog.log("in dismiss-->");
        }
    }

    @ReactMethod
    public void showAdvisory() {
        mContext.showAdvisory();
    }
}
