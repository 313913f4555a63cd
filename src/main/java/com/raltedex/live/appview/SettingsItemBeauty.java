/*
 * Settings row for the beauty switch. It hides itself when LiveRoomLauncher reports a beauty type
 * of zero or less. Otherwise it shows the switch with BeautyConfig's current enabled state and
 * writes every toggle back to that config.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.BeautyConfig;
import com.raltedex.live.common.LiveRoomLauncher;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.libcore.view.FViewGroup;

/**
 * Settings页面美颜开关
 */
public class SettingsItemBeauty extends FViewGroup {
    private FSwitchButton beautySwitch;

    private final BeautyConfig beautyConfig = BeautyConfig.getInstance();

    public SettingsItemBeauty(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_settings_item_beauty);

        beautySwitch = (FSwitchButton) findViewById(R.id.sb_settings_beauty);
        setupSwitch();
    }

    private void setupSwitch() {
        if (LiveRoomLauncher.getBeautyType() <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            beautySwitch.a(beautyConfig.isEnabled(), false, false);
            beautySwitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
                @Override
                public void onCheckedChanged(boolean checked, SwitchButton sb) {
                    // Each change is saved right away, so no separate commit step is needed when
                    // leaving settings.
                    beautyConfig.setEnabled(checked);
                    beautyConfig.save();
                }
            });
        }
    }
}
