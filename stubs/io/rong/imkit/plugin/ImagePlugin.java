// Stand-in for the chat SDK's io.rong.imkit.plugin.ImagePlugin: the plugin board's picture entry;
// the picture picked is sent through the conversation screen.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.image.PictureSelectorActivity;

import java.util.LinkedHashMap;

public class ImagePlugin implements IPluginModule {
    private RongExtension extension;

    /** The bar whose screen gets the picture; set when the picker is started from it. */
    public void bind(RongExtension extension) {
        this.extension = extension;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_image);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_image);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), PictureSelectorActivity.class), 23, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        LinkedHashMap<String, Integer> picked = new LinkedHashMap<>();
        picked.put(data.getData().toString(), 1);
        if (extension != null) extension.getExtensionClickListener().onImageResult(picked, false);
    }
}
