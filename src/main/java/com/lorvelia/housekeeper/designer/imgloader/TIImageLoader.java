/*
 * Contract for showing an image from a URI in an ImageView, from the network or locally, plus the
 * kinds of load source.
 */
package com.lorvelia.housekeeper.designer.imgloader;

import android.widget.ImageView;

public interface TIImageLoader {
    void displayImage(String uri, ImageView imageView);

    void displayLocalImage(String uri, ImageView imageView);

    enum LoadType{
        LOADING_NET,
        LOADING_LOCAL,
        LOADING_RES,
        LOADING_PROVIDER,
        LOADING_ASSETS;
    }
}
