/*
 * Base activity for the app's screens. It shows and hides a lazily built progress dialog for both
 * progress callback interfaces, ties HTTP request cancellation to its own lifetime, reports pause
 * and resume to Umeng analytics, and tells StreamManager when it starts and stops. Both dialogs
 * are created on first use and then kept and reused. An instance rebuilt from saved state also
 * relaunches the app from its launcher entry.
 */
package com.raltedex.live.module.common.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import core.kit.app.http.RequestManager;
import core.kit.app.service.ServiceLocator;

import com.raltedex.live.module.common.dialog.LoadingDialog;
import com.raltedex.live.module.common.stream.StreamManager;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.develop.callback.ProgressCallback;
import com.sd.lib.dialoger.animator.DialogAnimatorCreator;
import com.sd.lib.dialogview.DialogView;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.sd.lib.utils.extend.ClickTrigger;
import com.sd.libcore.activity.FStreamActivity;
import com.sd.libcore.common.callback.ProgressHandler;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FStreamActivity implements ProgressCallback, ProgressHandler
{
    private LoadingDialog mLoadingDialog;
    private DialogView mProgressView;

    private ClickTrigger mExitAppTrigger;

    /**
     * Both callback pairs, bs* and onBs*, end in the same showProgressDialog and
     * dismissProgressDialog methods, so either interface drives the same dialog.
     */
    @Override
    public void bsHideProgress()
    {
        dismissProgressDialog();
    }

    @Override
    public void bsShowProgress(String msg)
    {
        showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog()
    {
        // Either dialog may never have been created, so each one is dismissed only if it exists.
        if (mLoadingDialog != null)
        {
            mLoadingDialog.dismiss();
        }
        if (mProgressView != null)
        {
            mProgressView.getDialoger().dismiss();
        }
    }

    protected String getHttpCancelTag()
    {
        // The default tag is this instance's string form, which differs between live instances.
        // onDestroy cancels requests carrying this tag, so requests must be tagged with the same
        // value, and an override must return the same value on every call.
        return this.toString();
    }

    protected final LoadingDialog getLoadingDialog()
    {
        if (mLoadingDialog == null)
        {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setAnimatorCreator(new DialogAnimatorCreator());
        }
        return mLoadingDialog;
    }

    protected final DialogView getProgressView()
    {
        if (mProgressView == null)
        {
            mProgressView = new FDialogProgressView(this);
            mProgressView.getDialoger().setAnimatorCreator(new DialogAnimatorCreator());
        }
        return mProgressView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBsHideProgress()
    {
        dismissProgressDialog();
    }

    @Override
    public void onBsShowProgress(String msg)
    {
        showProgressDialog(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system rebuilt this activity from saved state. The code logs
        // this and starts the package's launch intent with the task-clearing flag, while the rest
        // of this onCreate still runs.
        if (savedInstanceState != null)
        {
            ServiceLocator.get(AppLogger.class).info("activity recreate " + this);
            final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // 隐藏标题
        final ActionBar actionBar = getActionBar();
        if (actionBar != null)
        {
            actionBar.hide();
        }

        // The framework and AndroidX action bars are separate objects, so whichever one the theme
        // provides is hidden.
        final androidx.appcompat.app.ActionBar actionBarNew = getSupportActionBar();
        if (actionBarNew != null)
        {
            actionBarNew.hide();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancels the requests tagged with getHttpCancelTag() once the activity is destroyed.
        RequestManager.getInstance().cancelTag(getHttpCancelTag());
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Lets the content view take padding for the system bars instead of drawing under them.
        contentView.setFitsSystemWindows(true);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // This call must stay paired with MobclickAgent.onResume in onResume so each analytics
        // visit has a start and an end.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Paired with onActivityStop in onStop, so StreamManager sees each start matched by a stop
        // for this activity.
        StreamManager.INSTANCE.onActivityStart(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        StreamManager.INSTANCE.onActivityStop(this);
    }

    public final void pressBackExitApp()
    {
        // This finishes only this activity; other activities of the app stay open.
        finish();
    }

    public void showLoadingDialog()
    {
        getLoadingDialog().show();
    }

    @Override
    public void showProgressDialog(String msg)
    {
        // The message is set before showing, so a repeat call reuses the same dialog view with new
        // text.
        getProgressView().setMessage(msg);
        getProgressView().getDialoger().show();
    }
}
