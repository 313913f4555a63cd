package com.lorvelia.im.ui.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;
import com.lorvelia.im.utils.TImageloadEngine;
import com.lorvelia.im.utils.TMediaSelectorHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import io.rong.imkit.RongExtension;

/**
 * Takes a photo with the picture selector's camera and sends it, as the picture entry sends a
 * picked one.
 */
public class TakePhotoPlugin extends TImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_plugin_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        PictureSelector.create(currentFragment.getActivity()).openCamera(PictureMimeType.ofImage())
                .imageEngine(TImageloadEngine.createGlideEngine()).isCompress(true)
                .forResult(TMediaSelectorHelper.CHOOSE_PIC, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                            LinkedHashMap<String, Integer> taken = new LinkedHashMap<>();
                            taken.put(Uri.fromFile(new File(path)).toString(), 1);
                            extension.getExtensionClickListener().onImageResult(taken, true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
