/*
 * Builds a login dialog that stacks three panels (SMS code, password and third-party) in one
 * FrameLayout inside a FloatLoginWindow, showing one at a time. Construction creates the
 * container, then the panels, then the window, and wires the back-key and cancel handlers. A user
 * cancel sends a login cancel broadcast and calls the listener's onCancel. switchTab toggles which
 * panel is visible. release frees the panels' views and drops the listener, container and window,
 * after which showDialog and dismissDialog do nothing.
 */
package li;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvelia.module.login.biz.floatlogin.PhoneLoginDialog;
import com.lorvelia.module.login.biz.floatlogin.AccountLoginView;
import com.lorvelia.module.login.biz.floatlogin.ThirdPartyLoginDialog;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;

import app.util.toast.TsdkLogger;

import app.login2.OneKeyLoginController;

import app.ui.FloatLoginWindow;

/**
 * 登录对话框
 */
public class FloatLoginDialog {
    private FrameLayout mContainer;
    private FloatLoginWindow mFloatLoginWindow;
    private FloatLoginListener mListener;
    private PhoneLoginDialog smsView;
    private AccountLoginView passwordView;
    private ThirdPartyLoginDialog quickView;

    public FloatLoginDialog(Context context, int logintype, FloatLoginListener listener) {
        mListener = listener;
        setupDialog(context,logintype);
    }

    /**
     * 初始化容器和配置
     * @param context
     * @param logintype
     */
    private void setupDialog(Context context, int logintype) {
        mContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // setupViews must run after the container exists, because it does nothing while the
        // container is null.
        setupViews(context,logintype);
        mContainer.setLayoutParams(params);
        mFloatLoginWindow = new FloatLoginWindow(context, mContainer);
        mFloatLoginWindow.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(dialogInterface, keyCode, keyEvent));
        mFloatLoginWindow.setOnCancelListener(dialog -> onDialogCancel(dialog));
    }

    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // With no one-key login in progress, back cancels and consumes the key even without a
        // listener. During one, back only clears the flag and returns false, letting the key pass
        // on to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!OneKeyLoginController.loginInProgress) {
                if (mListener != null) {
                    TsdkLogger.infoTagged("FloatLoginUi","onKey() bank>>  with: dialogInterface = [" + dialogInterface + "], keyCode = [" + keyCode + "], keyEvent = [" + keyEvent + "]");
                    ModuleLoginUserStatusReceiverHelper.getInstance().sendLoginCancelBroadcast();
                    mListener.onCancel();
                }
                return true;
            } else {
                OneKeyLoginController.loginInProgress=false;
            }
        }
        return false;
    }

    private void onDialogCancel(DialogInterface dialog) {
        // Runs for any cancellation of the window and reports the same broadcast and onCancel as
        // the back key.
        if (mListener != null) {
            TsdkLogger.infoTagged("ModuleLoginFloatLoginUi","onCancel() bank>>  with: dialog = [" +
                    dialog + "]");
            ModuleLoginUserStatusReceiverHelper.getInstance().sendLoginCancelBroadcast();
            mListener.onCancel();
        }
    }

    /**
     * 切换登录tab
     * @param logintype
     * 1 为验证码登录
     * 2，为密码登录
     * 其他 为三方登录
     */
    public void switchTab(int logintype) {
        // If switchTab is called before the panels exist, the first call throws, the catch ignores
        // it, and visibility is unchanged.
        try {
            // Each branch shows one panel, hides the other two, then refreshes the shown panel;
            // the third-party branch also reports its login button on every switch.
            if (logintype == 1) {
                smsView.getRootView().setVisibility(View.VISIBLE);
                passwordView.getRootView().setVisibility(View.GONE);
                quickView.getRootView().setVisibility(View.GONE);
                smsView.onShown2();
            } else  if (logintype == 2){
                smsView.getRootView().setVisibility(View.GONE);
                passwordView.getRootView().setVisibility(View.VISIBLE);
                quickView.getRootView().setVisibility(View.GONE);
                passwordView. refreshView();
            }else {
                smsView.getRootView().setVisibility(View.GONE);
                passwordView.getRootView().setVisibility(View.GONE);
                quickView.getRootView().setVisibility(View.VISIBLE);

                quickView.onShown();
                quickView.reportLoginButton();
            }
        }catch (Exception e){

        }
    }

    public void dismissDialog() {
        Dialog dialog = mFloatLoginWindow;
        // dismiss runs only while the window is showing, and any exception it throws is logged.
        if (dialog != null && dialog.isShowing()) {
            try {
                mFloatLoginWindow.dismiss();
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }

    public void release() {
        // The panel fields are kept after their views are released; only the listener, container
        // and window are set to null.
        if (passwordView != null) {
            passwordView.releaseViews();
        }
        if (smsView != null) {
            smsView.releaseViews();
        }
        if (quickView != null) {
            quickView.releaseViews();
        }
        mListener = null;
        mContainer = null;
        mFloatLoginWindow = null;
    }

    /**
     * lazy 创建view
     */
    public void setupViews(Context context, int logintype) {
        // Panels are created once and reused. A repeat call removes all children and re-adds the
        // same three roots in the order SMS, password, third-party, then applies the tab.
        if (mContainer != null) {
            if (smsView == null) {
                // Each panel receives this dialog and the listener as it stands at creation.
                smsView = new PhoneLoginDialog(context, this, mListener);
            }
            if (passwordView == null) {
                passwordView = new AccountLoginView(context, this, mListener);
            }
            if (quickView == null) {
                quickView = new ThirdPartyLoginDialog(context, this, mListener);
            }
            if (mContainer.getChildCount() > 0) {
                mContainer.removeAllViews();
            }
            mContainer.addView(smsView.getRootView());
            mContainer.addView(passwordView.getRootView());
            mContainer.addView(quickView.getRootView());
            switchTab(logintype);
        }
    }

    public void showDialog() {
        Dialog dialog = mFloatLoginWindow;
        // A released dialog has no window, so nothing is shown.
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }
}
