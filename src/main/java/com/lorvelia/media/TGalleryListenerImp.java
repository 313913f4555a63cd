/*
 * Implements every OnGalleryListener callback as a no-op, so a subclass overrides only the events
 * it needs; TGalleryHelper takes this type for its listener.
 */
package com.lorvelia.media;

import android.content.Context;

import com.lorvelia.media.data.PhotoFileBean;

import java.util.List;

public class TGalleryListenerImp implements OnGalleryListener {

    @Override
    public void onGalleryFinish(Context context, List<PhotoFileBean> dataList, int position) {

    }

    @Override
    public void onGalleryClickMenu(Context context, List<PhotoFileBean> dataList, int currentPos) {

    }

    @Override
    public void onCameraData(Context context, List<PhotoFileBean> dataList, int currentPos) {

    }

    @Override
    public void onClose() {

    }

}
