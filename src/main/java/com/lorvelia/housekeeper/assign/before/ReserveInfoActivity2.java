package com.lorvelia.housekeeper.assign.before;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.before.vm.ReserveViewModel;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedReserve2Binding;
import com.lorvelia.housekeeper.assign.entity.ReserveParam;
import com.lorvelia.housekeeper.assign.entity.TReserveInfo;

import java.util.List;

import netcallback.ResponseCallback;

/**
 * The invitation to meet the quotation's designers from a chat group (route /designOnline/appointment/invite, opened
 * from the chat's house card with its groupId): the appointment form without the pick of designers or a company's
 * address, asked for and sent by the group.
 */
@Route(path = "/designOnline/appointment/invite")
public class ReserveInfoActivity2 extends ReserveInfoActivity {

    private String groupId() {
        return getIntentCompat().getStringValue("groupId");
    }

    @Override
    protected View inflateContent() {
        return ActivityAssginedReserve2Binding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void load(ResponseCallback<TReserveInfo> callback) {
        ReserveViewModel.loadData2(groupId(), callback);
    }

    @Override
    protected void send(ReserveParam param, ResponseCallback<List<Integer>> callback) {
        ReserveViewModel.invitesubmit(groupId(), param, callback);
    }
}
