package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * A plugin-board entry that opens one of the IM pickers for the conversation it came from; the
 * picker sends the choice itself.
 */
abstract class ScreenPlugin implements IPluginModule {
    private final String title;
    private final int drawableRes;
    private final Class<?> screen;

    ScreenPlugin(String title, int drawableRes, Class<?> screen) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.screen = screen;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public String obtainTitle(Context context) {
        return title;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(currentFragment.getActivity(), screen);
        intent.putExtra("targetId", extension.getTargetId());
        intent.putExtra("conversationType", extension.getConversationType().getValue());
        currentFragment.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
