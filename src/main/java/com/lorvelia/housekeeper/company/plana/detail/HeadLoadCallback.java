/*
 * Handles the company head response and decides which loading path the detail page takes. The head
 * is first wrapped into the item list. After that, a missing head publishes status 2, and a
 * non-cooperating company loads ads and recommendations. An unregistered company goes straight to
 * the final recommendation request. Any other company starts the countdown ad and the calculator
 * fetch, whose callback chains on to the first-stage data.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import company.data.ResultCallback;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

class HeadLoadCallback implements ResultCallback<TCompanyDetailHead> {

    final TCompanyDetailViewModel viewModel;
    final int companyId;

    HeadLoadCallback(TCompanyDetailViewModel viewModel, int companyId) {
        this.viewModel = viewModel;
        this.companyId = companyId;
    }

    @Override
    public void onSuccess(TCompanyDetailHead head) {
        viewModel.wrapperHead(head);
        if (head == null) {
            viewModel.mDataLiveData.setValue(new TDataResource<>(2, viewModel.mDataList, TCompanyDetailViewModel.HEAD));
            return;
        }
        if (head.withoutCooperation()) {
            viewModel.loadWithoutCooperationData();
            viewModel.mDataLiveData.setValue(new TDataResource<>(
                    1, viewModel.mDataList, TCompanyDetailViewModel.WITHOUT_COOPERATION_HEAD));
        } else {
            if (head.isUnregistered()) {
                viewModel.requestRecommendData(true);
            } else {
                viewModel.requestCountdownAd(companyId);
                viewModel.loadCalculateData(companyId, new CalculateLoadCallback(HeadLoadCallback.this));
            }

            // The HEAD update is published right away, before any of the requests started above
            // report back.
            viewModel.mDataLiveData.setValue(new TDataResource<>(
                    1, viewModel.mDataList, TCompanyDetailViewModel.HEAD));
        }
    }

    @Override
    public void onFail(String error) {
        TsdkLogger.error("company> head " + error);
        viewModel.mDataLiveData.setValue(new TDataResource<>(2, viewModel.mDataList, TCompanyDetailViewModel.HEAD));
    }

}
