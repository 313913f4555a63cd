/*
 * Drops every picture path that starts with "http" and passes the remaining paths, with the same
 * tag and callback, to the inherited ImageUploadHelper upload.
 */
package com.lorvelia.housekeeper.newask.ui;

import android.content.Context;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.ugc.pic.publish.ImageUploadHelper;

import netcallback.ApiCallback;

import java.util.Iterator;
import java.util.List;

public class AskUploadPicPublisher extends ImageUploadHelper {

    private final String uploadTag;

    public AskUploadPicPublisher(String uploadTag,Context context, Object lifecycle, String uuidKey) {
        super(context, lifecycle, uuidKey);
        this.uploadTag = uploadTag;
    }

    @Override
    public void uploadImages(List<String> pics, final String tag, ApiCallback<List<TUploadPic>> callback) {
        pics.iterator();
        // Pictures that are already remote URLs need no upload
        Iterator<String> pathIterator = pics.iterator();
        while (pathIterator.hasNext()) {
            String path = pathIterator.next();
            if (path.startsWith("http")) {
                // This removes entries from the caller's own list, so the list must support
                // Iterator.remove. A null entry throws at startsWith.
                pathIterator.remove();
            }
        }
        super.uploadImages(pics, tag, callback);
    }
}
