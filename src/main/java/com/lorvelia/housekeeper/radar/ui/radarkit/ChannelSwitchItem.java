/*
 * Offers a radar menu entry that lets the user pick a channel name from a fixed dialog list and
 * saves it to preferences.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.base.R;

import common.PreferenceStore;
import common.ToastUtils;
import radarentry.FragmentEntryItem;

public class ChannelSwitchItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.base_ic_dark_inter_follow;
    }

    @Override
    public String getTitle() {
        return "channel 切换";
    }

    @Override
    public void onItemClick(Context context) {
        final String[] channels = new String[]{"华为联盟", "小米", "Nearme", "vivo手机助手", "rongyao", "三星"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择渠道");
        builder.setItems(channels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index into channels, so the row and the saved name
                // always match; the value goes under key channel in the ChannelSwitch store and,
                // as the toast says, applies after a restart.
                String channel = channels[which];
                PreferenceStore.getStore("ChannelSwitch").putString("channel", channel);
                ToastUtils.show("重启后生效: " + channel);
            }

        });
        builder.show();
    }
}
