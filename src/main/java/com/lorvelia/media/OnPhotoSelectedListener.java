/*
 * Older selection callback contract, set through a deprecated TGalleryHelper setter; it reports a
 * selection, the finishing intent and closing.
 */
package com.lorvelia.media;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.media.data.PhotoFileBean;

import java.util.List;

public interface OnPhotoSelectedListener {

    void onPhotoSelected(Context context, List<PhotoFileBean> list, int position);

    void onGalleryFinish(Intent intent);

    void onColse();

}
