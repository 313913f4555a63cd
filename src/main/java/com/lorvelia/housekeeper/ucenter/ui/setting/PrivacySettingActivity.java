package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityPrivacySettingBinding;
import com.lorvelia.housekeeper.newucenter.view.SettingSwitchItem;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;

/**
 * The privacy settings: the personal recommendation switch (kept on the server and in the local
 * store), the jump pop-up switch the server reports, and do-not-disturb.
 */
public class PrivacySettingActivity extends TBaseUiActivity {

    private ActivityPrivacySettingBinding binding;
    private PrivacySettingViewModle viewModel;
    private PrivacySettingViewModle.DoNotDisturbStatus doNotDisturbStatus;
    /** True while the screen shows a value it was given, so the switches send only the user's changes. */
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PrivacySettingViewModle.class);

        // The kept value shows at once; the server's answer replaces it when it comes.
        show(binding.btnSwitch, "1".equals(PrivacySettingViewModle.getindividualityPushStatus()));
        viewModel.switchLiveData.observe(this, value -> show(binding.btnSwitch, "1".equals(value)));
        viewModel.switchPopData.observe(this, value -> show(binding.btnSwitchJump, "1".equals(value)));
        viewModel.doNotDisturbStatusLiveData.observe(this, status -> {
            doNotDisturbStatus = status;
            show(binding.btnSwitchNotdisturb, status != null && status.doNotDisturbStatus == 1);
        });

        binding.btnSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!showing) {
                viewModel.setSwitchStatus(checked ? 1 : 0);
            }
        });
        binding.btnSwitchNotdisturb.setOnCheckedChangeListener((button, checked) -> {
            if (!showing) {
                int contactTimeType = doNotDisturbStatus != null ? doNotDisturbStatus.contactTimeType : 0;
                doNotDisturbStatus = new PrivacySettingViewModle.DoNotDisturbStatus(checked ? 1 : 0, contactTimeType);
                viewModel.doNotDisturb(doNotDisturbStatus.doNotDisturbStatus, contactTimeType);
            }
        });

        viewModel.getSwitchStatus();
        viewModel.getdoNotDisturb();
    }

    private void show(SettingSwitchItem item, boolean checked) {
        showing = true;
        item.setChecked(checked);
        showing = false;
    }
}
