/*
 * Handles the login-check result for one tapped question chip in the provider's horizontal list.
 * When login passes, it opens IM with that chip's content text. Cancelling does nothing.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.adapter.TCompanyAskIMAdapter;

class CompanyAskImLoginCallback implements LoginHelper.LoginCheckListener {
    final CompanyAskProvider provider;
    final TCompanyAskIMAdapter imAdapter;
    final int position;

    CompanyAskImLoginCallback(CompanyAskProvider provider, TCompanyAskIMAdapter imAdapter, int position) {
        this.provider = provider;
        this.imAdapter = imAdapter;
        this.position = position;
    }

    @Override
    public void onPassLoginCheck() {
        ((TCaseDetailActivity) CompanyAskProvider.getImRecyclerView(provider).getContext()).goIM(imAdapter.getData().get(position).content);
    }

    @Override
    public void onCancelLogin() {

    }
}
