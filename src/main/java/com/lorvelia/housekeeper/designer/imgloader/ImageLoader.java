package com.lorvelia.housekeeper.designer.imgloader;

import android.widget.ImageView;

import app.imageloader.ImageRequestBuilder;

/**
 * Shows a picture from its address in an image view, over the given placeholder picture (0: none).
 */
public class ImageLoader {

    public void displayImage(String uri, ImageView imageView, int placeholder) {
        ImageRequestBuilder request = imageload.ImageLoader.with(imageView).load(uri);
        if (placeholder != 0) {
            request.placeholder(placeholder);
        }
        request.into(imageView);
    }

    public void displayLocalImage(String uri, ImageView imageView) {
        displayImage(uri, imageView, 0);
    }
}
