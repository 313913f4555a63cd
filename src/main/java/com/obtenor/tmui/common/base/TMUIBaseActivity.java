/*
 * Base activity that wires a custom action bar, status bar setup, a loading dialog and a page
 * status manager into the activity lifecycle. The setContentView overloads set the layout, assign
 * mActivity, then set up the status bar and the custom bar, in that order, because initNavBar
 * needs mActivity. Page status changes hide or show the bar's actions, and the manager arrives
 * through onPageStatusManagerCreated. One tip dialog is kept and rebuilt only when its message
 * changes. On destroy, the content view tree is handed to ActivityLeakFixer before the framework
 * teardown runs.
 */
package com.obtenor.tmui.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obtenor.tmui.common.R;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;

import dialog.ProgressDialog2;
import pagestatus2.PageStatusManager;
import xk.StatusBarUtils;

public class TMUIBaseActivity extends AppCompatActivity implements PageStatusOwner {
    /**
     * Self reference assigned in onCreate and in every setContentView overload; initNavBar and
     * showTipDialog do nothing while it is null.
     */
    protected TMUIBaseActivity mActivity;
    protected TMUIActionBar mBaseActionBar;
    protected boolean isPause;
    protected PageStatusManager mPageStatusManager;
    protected ActionBar mSystemActionBar;
    protected ProgressDialog2 mTipDialog;
    /**
     * Message the current mTipDialog was built with, compared on each show to decide whether to
     * rebuild.
     */
    private String mTipMessage;

    @Override
    public void afterShowStatusView(int status) {
        // Nothing happens when no custom bar exists; otherwise the bar's actions follow the
        // status, hidden when isHideActionBarStatus reports true.
        boolean isHideActionBarStatus = isHideActionBarStatus(status);
        TMUIActionBar actionBar = this.mBaseActionBar;
        if (actionBar != null) {
            if (isHideActionBarStatus) {
                actionBar.hideActions();
            } else {
                actionBar.showActions();
            }
        }
    }

    public void changeNavBar(boolean show) {
        if (this.mBaseActionBar == null) {
            return;
        }
        if (show) {
            ActionBarUtils.attachActionBar(this.mActivity, this.mBaseActionBar);
        } else {
            ActionBarUtils.removeActionBar(this.mActivity, this.mBaseActionBar);
        }
    }

    public void dismissTipDialog() {
        Dialog dialog = this.mTipDialog;
        // Only a showing dialog is dismissed; a failure is logged and the dialog object stays for
        // reuse.
        if (dialog != null && dialog.isShowing()) {
            try {
                this.mTipDialog.dismiss();
            } catch (Exception e) {
                Log.e("showDialog error: ", e.getMessage());
            }
        }
    }

    public TMUIActionBar getBaseActionBar() {
        return this.mBaseActionBar;
    }

    public IntentCompat getIntentCompat() {
        // Builds a new wrapper around the current intent on every call.
        return new IntentCompat(getIntent());
    }

    protected int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(this);
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return this.mPageStatusManager;
    }

    public void initNavBar(boolean show) {
        TMUIBaseActivity activity;
        // The bar is created once; later calls keep the existing one, and show being false never
        // removes a bar. Its navigation callback runs the onNavigationClick hook and then finishes
        // the activity.
        if (show && (activity = this.mActivity) != null && this.mBaseActionBar == null) {
            this.mBaseActionBar = ActionBarUtils.createActionBar(activity, () -> {
                onNavigationClick();
                finish();
            });
        }
    }

    protected void initParam(Bundle bundle) {
    }

    public void initStatusBar(boolean statusBarFlag) {
        StatusBarUtils.initStatusBar(this, statusBarFlag);
    }

    public boolean isPause() {
        return this.isPause;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority over intent extras, and initParam is skipped when neither
        // exists. It runs before mActivity is assigned, so overrides see mActivity as null.
        if (bundle != null) {
            initParam(bundle);
        } else if (!(getIntent() == null || getIntent().getExtras() == null)) {
            initParam(getIntent().getExtras());
        }
        this.mActivity = this;
    }

    @Override
    protected void onDestroy() {
        try {
            System.currentTimeMillis();
            // The content tree is cleared before super.onDestroy, and any Throwable is logged so
            // destroy still completes.
            ActivityLeakFixer.recyclerAllView((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable th) {
            Log.e("doGcTraverse 崩溃 :", th.getMessage());
            th.printStackTrace();
        }
        super.onDestroy();
    }

    protected void onNavigationClick() {
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
        this.mPageStatusManager = pageStatusManager;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stays true from onPause until the next onResume.
        this.isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isPause = false;
    }

    public void setBaseActionBar(TMUIActionBar actionBar) {
        this.mBaseActionBar = actionBar;
    }

    /** A title set after the bar was made shows in the bar. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (this.mBaseActionBar != null) {
            this.mBaseActionBar.setTitle(title == null ? "" : title.toString());
        }
    }

    public void setContentView(int layoutResId, boolean showNavBar) {
        // The status bar flag defaults to true.
        setContentView(layoutResId, showNavBar, true);
    }

    protected void setDefaultActionBar() {
        try {
            // An IllegalStateException is printed and leaves mSystemActionBar unchanged; the setup
            // below runs only if a bar was obtained.
            this.mSystemActionBar = getSupportActionBar();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (this.mSystemActionBar != null) {
            this.mSystemActionBar.setDisplayHomeAsUpEnabled(true);
            this.mSystemActionBar.setDisplayShowHomeEnabled(true);
            this.mSystemActionBar.setDisplayUseLogoEnabled(true);
            this.mSystemActionBar.setBackgroundDrawable(getResources().getDrawable(R.color.tmui_config_color_white));
            this.mSystemActionBar.setElevation(0.0f);
            this.mSystemActionBar.setHomeAsUpIndicator(R.drawable.tmui_ic_base_back_black);
        }
    }

    public void showTipDialog() {
        // Default message used when the caller gives none.
        showTipDialog("加载中");
    }

    protected void translucentStatus() {
        StatusBarUtils.translucentStatus(this);
    }

    public void setContentView(int layoutResId, boolean showNavBar, boolean statusBarFlag) {
        // The layout is set first, then mActivity is assigned, because initNavBar reads it to
        // build the bar.
        super.setContentView(layoutResId);
        this.mActivity = this;
        initStatusBar(statusBarFlag);
        initNavBar(showNavBar);
    }

    public void setContentView(View view, boolean showNavBar) {
        setContentView(view, showNavBar, true);
    }

    public void showTipDialog(String message) {
        Activity activity = this.mActivity;
        // No dialog is shown before mActivity is set or while the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            // The dialog is rebuilt whenever the message changes, so the latest message is shown.
            if (this.mTipDialog == null || !TextUtils.equals(this.mTipMessage, message)) {
                dismissTipDialog();
                this.mTipDialog = new ProgressDialog2.LoadingDialogBuilder(this.mActivity).setType(1).setMessage(message).create();
                this.mTipMessage = message;
            }
            try {
                // Calling show again on a dialog that is already visible keeps the same instance
                // when the message is unchanged.
                this.mTipDialog.show();
            } catch (Exception e) {
                Log.e("showDialog error: ", e.getMessage());
            }
        }
    }

    public void setContentView(View view, boolean showNavBar, boolean statusBarFlag) {
        super.setContentView(view);
        this.mActivity = this;
        initStatusBar(statusBarFlag);
        initNavBar(showNavBar);
    }
}
