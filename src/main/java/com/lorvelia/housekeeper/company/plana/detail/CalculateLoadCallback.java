/*
 * Continues detail loading after the calculator fetch. Whether that fetch succeeds or fails, it
 * asks the shared view model for the first-stage data of the company that the head callback was
 * built for.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import company.data.ResultCallback;

class CalculateLoadCallback implements ResultCallback<String> {
    final HeadLoadCallback headLoadCallback;

    CalculateLoadCallback(HeadLoadCallback headLoadCallback) {
        this.headLoadCallback = headLoadCallback;
    }

    @Override
    public void onSuccess(String s) {
        headLoadCallback.viewModel.requestFirstData(headLoadCallback.companyId);
    }

    @Override
    public void onFail(String error) {
        headLoadCallback.viewModel.requestFirstData(headLoadCallback.companyId);
    }
}
