package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivitySetttingNotifBinding;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TNotifSetting;
import com.lorvelia.housekeeper.newucenter.view.SettingSwitchItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import app.toolkit.ToastUtils;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;

/**
 * The notification settings: the system's switch for the app (a tap opens the system's page), then one switch per
 * message type as the server lists them (msgStatus 0 is on); a change is sent at once.
 */
public class TNotifSettingActivity extends TBaseUiActivity {

    private ActivitySetttingNotifBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetttingNotifBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        binding.itemOpennotif.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        TUcenterApi.getNotifSettings(new ApiCallback<List<TNotifSetting>>() {
            @Override
            public void onSuccess(List<TNotifSetting> settings) {
                showSettings(settings);
            }

            @Override
            public void onError(ApiError error) {
                binding.tvGourpTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.itemOpennotif.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    private void showSettings(List<TNotifSetting> settings) {
        binding.lvItemContainer.removeAllViews();
        if (settings == null) {
            return;
        }
        for (int i = 0; i < settings.size(); i++) {
            final TNotifSetting setting = settings.get(i);
            SettingSwitchItem item = new SettingSwitchItem(this);
            item.bindData(setting.getTitle(), setting.getDesc(), false, i < settings.size() - 1, setting.getMsgStatus() == 0);
            final boolean[] reverting = {false};
            item.getaSwitch().setOnCheckedChangeListener((button, checked) -> {
                    if (reverting[0]) {
                        return;
                    }
                    TUcenterApi.setMessageSwitch(checked, setting.getMsgType(), new ResponseCallback<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            setting.setMsgStatus(checked ? 0 : 1);
                        }

                        @Override
                        public void onError(ApiError error) {
                            ToastUtils.show(error.getMessage());
                            reverting[0] = true;
                            button.setChecked(!checked);
                            reverting[0] = false;
                        }
                    });
            });
            binding.lvItemContainer.addView(item);
        }
    }
}
