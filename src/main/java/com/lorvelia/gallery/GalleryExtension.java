package com.lorvelia.gallery;

import com.lorvelia.gallery.data.MediaData;

import java.util.List;

/**
 * The app's hooks into the gallery: the items picked (with their JSON form), and a failed
 * processing of the picked items for the error reports.
 */
public interface GalleryExtension {

    void onErrorEvent(String traceId, String javaStackTraceString, long startTime, int duration, int dataSize);

    void onGalleryData(List<MediaData> listData, String formatString);
}
