package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * A plugin-board entry that opens an app screen by its route, passing the conversation it came from.
 */
abstract class RoutePlugin implements IPluginModule {
    private final String title;
    private final int drawableRes;
    private final String path;

    RoutePlugin(String title, int drawableRes, String path) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.path = path;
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
        ARouter.getInstance().build(path)
                .withString("targetId", extension.getTargetId())
                .withInt("conversationType", extension.getConversationType().getValue())
                .navigation(currentFragment.getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
