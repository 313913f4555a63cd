/*
 * Declares the entry points for taking a photo, selecting photos or choosing between the two, plus
 * the request codes and extra keys that go with them; fields in an interface are implicitly static
 * and final.
 */
package com.lorvelia.media;

import android.app.Activity;

public interface MediaFacade {

    static final int REQUEST_SELECT_CODE = 0x01;
    static final int REQUEST_CAMERA_CODE = 0x0C8;
    static final int REQUEST_CROP_CODE = 0x190;


    static final String MAXCOUNT = "maxcount";
    static final String RESULT_SELETEDPIC = "photo_data";
    static final String RESULT_CAMERA_IMAGE_PATH = "imagePath";
    static final String CAMERA_FOLDER = "to8to/camera";

    void cameraPhoto(Activity context,boolean isCrop);

    void selectPhoto(Activity context, int max,boolean isCrop);

    void showCameraOrSelectDialog(Activity context, int max,boolean isCrop);

}
