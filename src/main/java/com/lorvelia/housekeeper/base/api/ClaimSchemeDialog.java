/*
 * Claims a scheme for a logged-in user and, when the claim succeeds, shows a success popup.
 * showWhenLoggedIn stores the listener, calls onStart and checks login, and only a valid login
 * sends the claim request. The request's result is routed to the listener, and on success
 * showDialogIfZero shows the popup only for type 0. The dialog is built once per instance and
 * reused; showDialog skips when it is already showing, sizes the window after showing it, then
 * calls onDialogShown.
 */
package com.lorvelia.housekeeper.base.api;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;
import dialog.CommonDialog;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

/**
 * 方案领取成功弹窗
 */
public class ClaimSchemeDialog {

    /**
     * Replaced on every showWhenLoggedIn call, and the response callbacks read this field when the
     * reply arrives. A second call made before an earlier reply therefore redirects that reply to
     * the newer listener.
     */
    private ClaimSchemeListener listener;
    private CommonDialog dialog ;

    /**
     * Every method has a default, so callers override only what they need. The default
     * onDialogShown reports a widget-show event, so an override that skips super drops that
     * report.
     */
    public interface ClaimSchemeListener{

        default void onStart(){};

        default void onError(ApiError error){};

        default void onSuccess(Object data){};

        default void onDialogShown(){
            AppWidgetShowEvent.build()
                    .setWidgetUid("take_succeed_pop")
                    .setWidgetTitle("领取成功")
                    .report();
        }
    }

    public void showWhenLoggedIn(Activity activity,int type,ClaimSchemeListener listener){
        this.listener = listener;
        if(listener != null) listener.onStart();
        // An invalid login ends the flow silently, so onStart can be followed by no other listener
        // callback.
        LoginChecker.checkLoginWithCallback(activity,new LoginChecker.LoginResultCallback(){
            @Override
            public void onLoginInvalid() { }

            @Override
            public void onLoginValid() {
                // Only a claim that succeeds shows the success popup (when type is 0); a failed one
                // goes to the listener alone.
                TBaseAPI.requestCaseCollectionBid(activity, -1, new ResponseCallback<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        if(ClaimSchemeDialog.this.listener != null) ClaimSchemeDialog.this.listener.onError(error);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if(ClaimSchemeDialog.this.listener != null) ClaimSchemeDialog.this.listener.onSuccess(data);
                        // Runs after listener.onSuccess, so the listener sees the data before the
                        // popup appears.
                        showDialogIfZero(activity,type);
                    }
                });
            }
        });
    }

    private void showDialogIfZero(Activity activity,int type){
        if(type == 0){
            showDialog(activity);
        }
    }

    /**
     * Both buttons only dismiss the dialog, which keeps the instance so the next show reuses it.
     */
    private void onConfirmClick(View v) {
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    private void showDialog(Activity activity){
        // Built lazily on the first show and kept, so later claims reuse one dialog bound to the
        // Activity passed the first time.
        if(dialog == null){
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.setContentLayout(R.layout.base_dialog_claim_scheme)
                    .setClickListener(R.id.btn_confirm_claim_scheme, v -> ClaimSchemeDialog.this.onConfirmClick(v))
                    .setClickListener(R.id.iv_close_claim_scheme, v -> ClaimSchemeDialog.this.onCloseClick(v))
                    .setCancelable2(false);
            dialog = builder.build();
        }
        // Returning here avoids a second show and a second onDialogShown report.
        if(dialog.isShowing()){
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus 40dp; for example, a 1080px screen at density 3
        // gives 1080 - 120 = 960px.
        int dialogWidth = ScreenUtils.getScreenWidth()- DensityUtil.dp2px(40);
        lp.width = dialogWidth;
        window.setAttributes(lp);
        if(listener != null) listener.onDialogShown();
    }

}
