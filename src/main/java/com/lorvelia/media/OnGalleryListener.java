/*
 * Callback contract for gallery events: finishing with a selection, tapping the menu, returning
 * camera data and closing; each data callback gets the photo list and a position.
 */
package com.lorvelia.media;

import android.content.Context;

import com.lorvelia.media.data.PhotoFileBean;

import java.util.List;

public interface OnGalleryListener {

    void onGalleryFinish(Context context,List<PhotoFileBean> dataList,int selectedPos);

    void onGalleryClickMenu(Context context,List<PhotoFileBean> dataList,int currentPos);

    void onCameraData(Context context, List<PhotoFileBean> dataList,int currentPos);

    void onClose();

}
