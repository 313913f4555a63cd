/*
 * Handles the login-check result for the online-ask button. When login passes, it casts the
 * button's context to the case-detail activity and hands that activity the case detail. A
 * cancelled login does nothing.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

class AskButtonLoginCallback implements LoginHelper.LoginCheckListener {
    final CompanyAskProvider provider;
    final TMUIRoundButton btnOnlineAsk2;
    final TCaseDetail mData;

    AskButtonLoginCallback(CompanyAskProvider provider, TMUIRoundButton btnOnlineAsk2, TCaseDetail detail) {
        this.provider = provider;
        this.btnOnlineAsk2 = btnOnlineAsk2;
        this.mData = detail;
    }

    @Override
    public void onPassLoginCheck() {
         ((TCaseDetailActivity) btnOnlineAsk2.getContext()).onIMAskButtonClickedNoReport(mData);
    }

    @Override
    public void onCancelLogin() {

    }
}
