package com.lorvelia.housekeeper.newucenter.own;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.UcenterActivityAboutTo8toBinding;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.util.AppInfo;

import app.update3.UpdateDialog;
import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * About the app: the installed version, and 检查更新, which asks the update service as a manual check and shows
 * the update dialog for a newer version's package, else the service's answer.
 */
public class TAboutTo8toActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UcenterActivityAboutTo8toBinding binding = UcenterActivityAboutTo8toBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        binding.txtVersion.setText("V" + AppInfo.getAppVersionName());
        binding.linearSettingUpdate.setOnClickListener(v -> AppUtils.requestUpdateCheck(true, new ResponseCallback<TUpdateInfo>() {
            @Override
            public void onSuccess(TUpdateInfo info) {
                if (isFinishing()) {
                    return;
                }
                // an answer without a package to update to: this version is the newest
                if (info == null || TextUtils.isEmpty(info.getPackageUrl())) {
                    ToastUtils.show("当前已是最新版本");
                } else {
                    new UpdateDialog(TAboutTo8toActivity.this, info).show();
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        }));
    }
}
