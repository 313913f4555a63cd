package com.lorvelia.radar.ui.fragment;

import android.view.View;
import android.widget.Switch;

import com.lorvelia.radar.R;

import common.PreferenceStore;
import radar.manager.ModuleManager;

/**
 * The radar's settings: whether it collects. The choice is kept in the "radarConfig" store that the
 * app reads at start.
 */
public class RadarSettingFragment extends BaseRadarFragment {

    @Override
    public int getLayoutViewId() {
        return R.layout.radar_fragment_setting;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initData() {
        Switch openRadar = rootView.findViewById(R.id.switch_open_radar);
        openRadar.setChecked(PreferenceStore.getStore("radarConfig").getBoolean("openRadar", false));
        openRadar.setOnCheckedChangeListener((button, checked) -> {
            PreferenceStore.getStore("radarConfig").putBoolean("openRadar", checked);
            if (ModuleManager.getInstance() != null) {
                ModuleManager.getInstance().setRadarEnabled(checked);
            }
        });
    }

    @Override
    public String getTitle() {
        return "设置";
    }
}
