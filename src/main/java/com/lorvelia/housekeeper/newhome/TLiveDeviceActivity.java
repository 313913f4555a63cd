package com.lorvelia.housekeeper.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityLiveDeviceBinding;

import common.ToastUtils;

/**
 * The site live's device: the device number typed in and confirmed goes back to the opener as "device" (the live
 * page that opens it for a result closes on it).
 */
@Route(path = "/myhome/liveDevice")
public class TLiveDeviceActivity extends TBaseUiActivity {

    private ActivityLiveDeviceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("直播设备");
        mBinding = ActivityLiveDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot(), true);
        mBinding.btnConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String device = mBinding.edtDevice.getText().toString().trim();
        if (TextUtils.isEmpty(device)) {
            ToastUtils.show("请输入设备号");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("device", device));
        finish();
    }
}
