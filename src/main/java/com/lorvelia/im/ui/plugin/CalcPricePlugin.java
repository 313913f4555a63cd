package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * The quotation chat's price entry: asks the chat for its calculator config again, which shows the
 * calculator's title and picture above the input.
 */
public class CalcPricePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_plugin_calc);
    }

    @Override
    public String obtainTitle(Context context) {
        return "报价计算";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        IChat chat = IChatProvider.getIChat();
        if (chat != null) {
            extension.collapseExtension();
            chat.calcConfig();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
