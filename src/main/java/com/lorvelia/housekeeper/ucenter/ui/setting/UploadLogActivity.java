/*
 * Shows the log-upload screen and tracks an upload through UploadStateController. onCreate flushes
 * the log and puts the controller in its normal state. As XLogUploadHelper's broadcast listener,
 * onReceive shows a progress dialog on START; on ERROR or COMPLETED it dismisses the dialog and
 * moves the controller to a done state that carries the broadcast data. The navigation bar is
 * styled through the shared NavigationBarConfigHolder, and navigation taps reach this activity
 * through ActivityUiController.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.housekeeper.radar.BroadcastData;
import com.lorvelia.housekeeper.radar.XLogUploadHelper;
import com.lorvelia.sdk.base.ui.ActivityUiController;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;

import app.upload.UploadDoneState;
import app.upload.UploadNormalState;
import app.upload.UploadStateController;
import app.util.toast.TsdkLogger;
import dialog.ProgressDialog2;
import xk.StatusBarUtils;

public class UploadLogActivity extends TBaseUiActivity implements XLogUploadHelper.BroadcastListener,
        ActivityUiController.ActivityUiListener, IAndroidAdapterAPI {
    private ActivityUiController mBaseUiHelper;

    private UploadStateController mUploadStateMachine;
    private ProgressDialog2 mDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared navigation style is reset and set before setContentView and super.onCreate
        // run; the reset keeps settings from another screen from carrying over.
        initBaseUiConfig();
        setContentView(R.layout.ucenter_activity_upload_log);
        super.onCreate(savedInstanceState);
        initTitleView();
        initBaseUi();
        checkUploadStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissUploadDialog();
    }

    private void checkUploadStatus() {

        // Logs are flushed before the state machine starts.
        TsdkLogger.flush(false);
        // The controller is created once and reused, so only its state changes.
        if (mUploadStateMachine == null) {
            mUploadStateMachine = new UploadStateController(this);
        }
        mUploadStateMachine.setState(new UploadNormalState());

    }


    /**
     * The dialog is built lazily once, and the isShowing check stops repeated START broadcasts
     * from showing it again.
     */
    private void showUploadDialog() {
        if (mDialog == null) {
            ProgressDialog2.LoadingDialogBuilder builder = new ProgressDialog2.LoadingDialogBuilder(this).setType(1).setMessage(ResourceUtil.getString2(R.string.ucenter_text_upload_log_progress));
            mDialog = builder.create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Also called from onDestroy so no dialog window stays attached to a destroyed activity; the
     * null and isShowing checks let it run when nothing was ever shown.
     */
    private void dismissUploadDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void initBaseUi() {
        //是否开启沉浸式状态栏
        StatusBarUtils.initStatusBar(this, true);
        // Registering this activity as the listener routes navigation and reload taps to the
        // callbacks below.
        mBaseUiHelper = new ActivityUiController(this, true);
        //回调接口
        mBaseUiHelper.setListener(this);
    }

    /**
     * 配置UI
     */
    private void initBaseUiConfig() {
        NavigationBarConfigHolder.getInstance().getStyle().reset();
        NavigationBarConfigHolder.getInstance().getStyle().setTitleTypeface(Typeface.DEFAULT_BOLD);
    }

    private void initTitleView() {
        TextView tvTitle = new TextView(this);
        tvTitle.setTextColor(getResources().getColor(R.color.base_ui_bar_title));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_ui_bar_title_font_size));
        tvTitle.setMaxEms(10);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setText(R.string.ucenter_title_upload_log);
        NavigationBarConfigHolder.getInstance().getStyle().setCustomTitleView(tvTitle);
    }


    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void onReceive(BroadcastData data) {
        // ERROR and COMPLETED share one path: the dialog closes and the controller moves to a done
        // state that gets the data. Other statuses are ignored.
        switch (data.getStatus()) {
            case START:
                showUploadDialog();
                break;
            case ERROR:
            case COMPLETED:
                dismissUploadDialog();
                if (mUploadStateMachine != null)
                    mUploadStateMachine.setState(new UploadDoneState(data));
                break;
        }

    }

    /** The navigation bar's back closes the screen. */
    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onNavigationMenuClick() {
    }

    @Override
    public void onReloadViewClick() {
    }
}
