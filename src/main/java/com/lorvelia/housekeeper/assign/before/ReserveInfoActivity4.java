package com.lorvelia.housekeeper.assign.before;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.before.vm.ReserveViewModel;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedReserve4Binding;
import com.lorvelia.housekeeper.assign.entity.ReserveParam;

import netcallback.ResponseCallback;

/**
 * The visit form of the company comparison (route /companyPK/appointment/visit): the house visit form, with the
 * comparison's own description and submission.
 */
@Route(path = "/companyPK/appointment/visit")
public class ReserveInfoActivity4 extends ReserveInfoActivity3 {

    @Override
    protected View inflateContent() {
        return ActivityAssginedReserve4Binding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void load(String groupId) {
        viewModel.loadConfigCompanyPK(groupId);
    }

    @Override
    protected void send(ReserveParam param, ResponseCallback<String> callback) {
        ReserveViewModel.invitesubmitv4(param, callback);
    }
}
