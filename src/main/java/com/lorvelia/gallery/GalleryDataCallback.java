package com.lorvelia.gallery;

import android.app.Activity;

import com.lorvelia.gallery.data.MediaData;

import java.util.List;

/**
 * What the gallery screens tell the app that opened them: the picked items (with how many more of
 * each kind may still be picked) and the screens closing.
 */
public interface GalleryDataCallback {
    void onGalleryData(Activity activity, List<MediaData> datas, int imageLimit, int mediaType);

    void onGalleryData(Activity activity, List<MediaData> datas, int metaLimit, int secondaryLimit, int imageLimit);

    void onCamera(Activity activity, MediaData mediaData);

    void onCameraFinish();

    void onClickDoneGallery(Activity activity, List<MediaData> datas);

    void onPreViewFinish();

    void onClickDonePreView(Activity activity, List<MediaData> datas);

    void onGalleryFinish();
}
