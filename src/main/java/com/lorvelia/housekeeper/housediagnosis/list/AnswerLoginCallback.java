/*
 * Continues the consult flow after LoginHelper reports that the user passed the login check. If
 * the user was already logged in when the button was tapped, the chat starts at once. Otherwise a
 * loading dialog is shown and the server is asked whether consulting is allowed, and
 * AskPermissionCallback handles the reply. Cancelling login ends the flow with no feedback.
 */
package com.lorvelia.housekeeper.housediagnosis.list;

import android.app.Activity;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.housediagnosis.bean.AnswerInfoBean;
import com.lorvelia.housekeeper.housediagnosis.bean.ChatServiceInfoBean;
import com.lorvelia.housekeeper.housediagnosis.viewmodel.HouseDiagnosisViewModel;

class AnswerLoginCallback implements LoginHelper.LoginCheckListener {
    final boolean isNativeLogin;
    final Activity activity;
    final ChatServiceInfoBean serviceInfo;
    final AnswerInfoBean d;

    AnswerLoginCallback(boolean isNativeLogin, Activity activity, ChatServiceInfoBean serviceInfo, AnswerInfoBean d) {
        this.isNativeLogin = isNativeLogin;
        this.activity = activity;
        this.serviceInfo = serviceInfo;
        this.d = d;
    }

    @Override
    public void onCancelLogin() {
    }

    @Override
    public void onPassLoginCheck() {
        if (isNativeLogin) {
            AnswerListHelper.startChatDirect(activity, serviceInfo, d);
        } else {
            AnswerListHelper.showLoadingDialog(activity);
            HouseDiagnosisViewModel.getAskPermissionAsy(new AskPermissionCallback(this));
        }
    }
}
