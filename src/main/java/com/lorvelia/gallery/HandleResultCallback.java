/*
 * Lets a caller react when a loading step starts, finishes or fails.
 */
package com.lorvelia.gallery;

public interface HandleResultCallback {
    void onLoadingStart();

    void onLoadingFinish();

    void onLoadingFail();
}
