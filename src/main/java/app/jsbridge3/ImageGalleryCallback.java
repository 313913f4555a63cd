/*
 * Passes the gallery's selection events back to an ImagePickerMethod. A non-null selection is
 * stored, the loading dialog is shown, and compression starts a second later. If the gallery
 * closes with nothing selected, the native caller is answered with an empty string.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;

import java.util.List;

import common.ObjectUtils;

class ImageGalleryCallback extends GalleryCallback {
    private final ImagePickerMethod picker;
    private final Context context;
    private final int maxSize;

    ImageGalleryCallback(ImagePickerMethod picker, Context context, int maxSize) {
        this.picker = picker;
        this.context = context;
        this.maxSize = maxSize;
    }

    @Override
    public void onGalleryData(Activity activity, List<MediaData> list, int counter, int max) {
        // The selection is stored even when it is null, so onGalleryFinish can still see that
        // nothing was picked.
        picker.setSelectedMedia(list);
        if (list != null) {
            picker.invokeShowLoading(context);
            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread. Compression runs on that thread 1000 ms after the dialog is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    picker.invokeCompressAndReturn(context, list, maxSize);
                }
            }, 1000);
        }
    }

    @Override
    public void onGalleryFinish() {
        super.onGalleryFinish();
        // The native callback gets an empty string only when ObjectUtils.isEmpty reports the
        // stored selection as empty and a callback was registered through pickImages.
        if (ObjectUtils.isEmpty(picker.getSelectedMedia()) && picker.getResultCallback() != null) {
            picker.getResultCallback().onSuccess("");
        }
    }
}
