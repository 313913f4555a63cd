/*
 * Radar menu entry that steps through three environment indexes on each click, passes the index to
 * UploadEnvSwitcher and toasts its label.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.UploadEnvSwitcher;

import common.ToastUtils;
import radarentry.FragmentEntryItem;

public class EnvSwitchItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "切环境（配置）";
    }
    /**
     * Starts at 0 for each new instance, so the first click selects 1; the sequence is 1, 2, 0, 1
     * and so on, since the modulo wraps 3 back to 0.
     */
    int envIndex;

    @Override
    public void onItemClick(Context context) {
        envIndex = (envIndex + 1) % 3;
        UploadEnvSwitcher.forEnvironment(envIndex);
        switch (envIndex) {
            case 1:
                ToastUtils.show("测试环境");
                break;
            case 2:
                ToastUtils.show("uat环境");
                break;
            case 0:
            default:
                ToastUtils.show("线上环境");
                break;
        }
    }
}
