package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.repository.entity.TIMLocation;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import common.ToastUtils;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Sends the user's current place (city and district, as the app's provider knows it) into the chat.
 */
public class LocationPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_plugin_location);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        IChat chat = IChatProvider.getIChat();
        TIMProvider provider = chat == null ? null : chat.getTIMProvider();
        TIMLocation location = provider == null ? null : provider.getCurLocation();
        if (location == null || TextUtils.isEmpty(location.getCity())) {
            ToastUtils.show("暂时无法获取您的位置");
            return;
        }
        String place = location.getCity() + (TextUtils.isEmpty(location.getTown()) ? "" : " " + location.getTown());
        RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                TextMessage.obtain("我的位置：" + place)), null, null, new TSendCallback());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
