package com.lorvelia.housekeeper.newucenter.own;

import android.os.Bundle;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.UcenterActivityAboutTo8toBinding;
import com.lorvelia.tianeye.util.AppInfo;

/**
 * About the app: the installed version.
 */
public class TAboutTo8toActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UcenterActivityAboutTo8toBinding binding = UcenterActivityAboutTo8toBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtVersion.setText("V" + AppInfo.getAppVersionName());
    }
}
