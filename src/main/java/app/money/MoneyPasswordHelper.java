/*
 * Runs a payment-password check: loadMoneyData fetches the user's money data, stores it in
 * TMoneyInfo and opens a password dialog, whose entered password goes to checkPassword for server
 * verification. The activity, callback and result are shared through the PasswordPageState
 * singleton, which must hold an activity before a dialog can be shown or a password checked. A
 * verified password stores the returned certificate as the result and calls the callback's
 * onSuccess; a rejected password, a failed money-data load or a dialog dismissal clears the result
 * to an empty string and calls onFail.
 */
package app.money;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyPswResultBean;
import com.lorvelia.housekeeper.money.surplus.widgit.TPaymentDialog;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.util.toast.TsdkLogger;
import common.ToastUtils;
import jsbridge3.PasswordPageState;
import netcallback.ResponseCallback;

public class MoneyPasswordHelper {

    /**
     * Holds the most recently shown dialog; the password listener reads this field when a password
     * arrives in order to dismiss it.
     */
    TPaymentDialog paymentDialog;

    /**
     * 校验密码
     */
    public void checkPassword(String password) {
        TsdkLogger.error("exbiz.gotoSetPasswordPage checkPwd");
        // With no activity in PasswordPageState the check is skipped entirely and the callback is
        // never told.
        if (PasswordPageState.getInstance().getActivity() != null) {
            new TMoneyApi().checkMoneyPsw2(PasswordPageState.getInstance().getActivity(), password, new ResponseCallback<TMoneyPswResultBean>() {
                @Override
                public void onSuccess(TMoneyPswResultBean tMoneyPswResultBean) {
                    // The server reports success as the string 1; any other value, including null,
                    // takes the failure branch.
                    if ("1".equals(tMoneyPswResultBean.getSuccess())) {
                        PasswordPageState.getInstance().result = tMoneyPswResultBean.getCertificate();
                        TsdkLogger.error("exbiz.gotoSetPasswordPage checkPwd onSuccess");
                        if (PasswordPageState.getInstance().getCallback() != null) {
                            PasswordPageState.getInstance().getCallback().onSuccess();
                        }
                    } else {
                        ToastUtils.show(tMoneyPswResultBean.getFailReason());
                        PasswordPageState.getInstance().result = "";
                        if (PasswordPageState.getInstance().getCallback() != null) {
                            PasswordPageState.getInstance().getCallback().onFail();
                        }
                    }

                }

                @Override
                public void onError(ApiError apiError) {
                    // A network or API error only logs and shows a toast; the result and callback
                    // are left as they were.
                    TsdkLogger.error("exbiz.gotoSetPasswordPage checkPwd onError" + apiError.getMessage());
                    ToastUtils.show(apiError.getMessage());
                }
            });
        }
    }


    /**
     * 获取金额数据
     */
    public void loadMoneyData(Activity activity) {
        // A user who is not logged in only sees a toast; no request is sent and the callback is
        // not called.
        if (TUserManager.getInstance().isLogined()) {
            new TMoneyApi().getMoneyData(activity, new ResponseCallback<TMoneyData>() {
                @Override
                public void onSuccess(TMoneyData moneyData) {
                    // A successful response with null data does nothing, so no dialog opens and no
                    // callback runs.
                    if (moneyData != null) {
                        TMoneyInfo.getInstance().setData(moneyData);
                        TMoneyInfo.getInstance().setUserInfo(TUserManager.getInstance().getUnNullUser());
                        TsdkLogger.error("exbiz.gotoSetPasswordPage getMoneyData moneyData");
                        // The dialog is shown on the activity held by PasswordPageState, not on
                        // the activity passed in to this method.
                        showPaymentDialog(PasswordPageState.getInstance().getActivity());
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    TsdkLogger.error("exbiz.gotoSetPasswordPage getMoneyData error " + apiError.getMessage());
                    PasswordPageState.getInstance().result = "";
                    if (PasswordPageState.getInstance().getCallback() != null) {
                        PasswordPageState.getInstance().getCallback().onFail();
                    }
                }
            });
        } else {
            ToastUtils.show("请登录账号!");
        }
    }

    /**
     * 初始化输入密码弹窗
     */
    public void showPaymentDialog(FragmentActivity activity) {
        //展示弹窗密码键盘
        if (activity != null) {
            //初始化弹窗并注册接口回调
            paymentDialog = TPaymentDialog.newDialog(0.0, "");
            paymentDialog.setPwdInputListener(new TPaymentDialog.PasswordListener() {
                @Override
                public void onPassword(String password, double money) {

                    //1：校验密码
                    checkPassword(password);
                    //3：关闭弹窗
                    TPaymentDialog dialog = paymentDialog;
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    TsdkLogger.error("exbiz.gotoSetPasswordPage getMoneyData dismiss pop ");
                }

                //备注: onDismiss()方法: 可用来处理弹窗销毁时的事件
                @Override
                public void onDismiss() {
                    // Only the dialog's dismiss() and cancel reach this; the dismissal after a
                    // password is entered uses dismissAllowingStateLoss, which does not.
                    PasswordPageState.getInstance().result = "";
                    if (PasswordPageState.getInstance().getCallback() != null) {
                        PasswordPageState.getInstance().getCallback().onFail();
                    }
                }
            });
            // The dialog is added through the activity's support fragment manager under the tag
            // paymentDialog.
            paymentDialog.show(activity.getSupportFragmentManager(), "paymentDialog");
            TsdkLogger.error("exbiz.gotoSetPasswordPage getMoneyData show pop ");
        }
    }

}
