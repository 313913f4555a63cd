/*
 * Gives empty default handlers for the gallery events and sends camera results and the gallery and
 * preview done clicks through aiCalcData, which turns the chosen list into remaining quotas before
 * reporting it. The quotas come from static limits on GalleryManager, read again at each call.
 * Subclasses override the events they need. The four-argument onGalleryData is not defined in this
 * class, and aiCalcData always calls it, whether or not the five-argument one ran first.
 */
package com.lorvelia.gallery;

import android.app.Activity;
import android.content.Intent;

import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.List;

public abstract class GalleryCallback implements GalleryDataCallback {
    /**
     * Works from the first item's mediaType only, so a mixed list is sized by that item's kind.
     * Example: currentModel 9 with three images chosen gives imageLimit 6; a null or empty list
     * reports limit 0 and type 0.
     */
    private void aiCalcData(Activity activity,List<MediaData> datas) {
        int imageLimit = 0;
        int mediaType;
        if (datas != null && datas.size() > 0) {
            mediaType = datas.get(0).mediaType;
            // 2 = video
            int size = mediaType == 2 ? GalleryManager.videoLimit : GalleryManager.currentModel;
            imageLimit = Math.max(0, size - datas.size());
            // With the camera off, the five-argument overload is also called, before the
            // four-argument one, with separate remaining image, video and overall counts.
            if (!GalleryManager.getInstance().cameraEnabled) {
                int imageCount = 0, videoCount = 0;
                for (MediaData mediaData : datas) {
                    if (mediaData.isImage()) imageCount++;
                    if (mediaData.isVideo()) videoCount++;
                }
                // Arguments go in the order image, video, total remaining, whatever the parameter
                // names say; limits 9, 1 and 10 with two images and one video give 7, 0, 7.
                onGalleryData(activity,datas, Math.max(0, GalleryManager.currentModel - imageCount), Math.max(0, GalleryManager.videoLimit - videoCount), Math.max(0, GalleryManager.secondaryLimit - datas.size()));
            }
        } else {
            mediaType = 0;
        }

        onGalleryData(activity,datas, imageLimit, mediaType);
    }

    public void onGalleryOpenFail(int permissionRequest) {

    }

    public void onGalleryActivityResult(Activity activity,int requestCode, int resultCode, Intent data, List<MediaData> datas) {

    }

    @Override
    public void onGalleryData(Activity activity,List<MediaData> datas, int metaLimit, int secondaryLimit, int imageLimit) {

    }

    @Override
    public void onCamera(Activity activity,MediaData mediaData) {
        // A null camera result becomes an empty list, which aiCalcData reports as limit 0 and type
        // 0.
        List<MediaData> list = new ArrayList<>();
        if (null != mediaData) {
            list.add(mediaData);
        }
        aiCalcData(activity, list);
    }

    @Override
    public void onCameraFinish() {

    }

    @Override
    public void onClickDoneGallery(Activity activity,List<MediaData> datas) {
        aiCalcData(activity,datas);
    }

    @Override
    public void onPreViewFinish() {

    }

    @Override
    public void onClickDonePreView(Activity activity,List<MediaData> datas) {
        aiCalcData(activity,datas);
    }

    @Override
    public void onGalleryFinish() {

    }
}
