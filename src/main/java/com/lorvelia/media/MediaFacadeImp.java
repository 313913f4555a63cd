/*
 * Implements the photo facade by launching CameraActivity or SelectorPhotoActivity with the
 * facade's request codes. showCameraOrSelectDialog first stores max and crop in the
 * PhotoBookFactory singleton, then shows a dialog of two items: the first item leads to
 * selectPhoto and any other to cameraPhoto, and the dialog closes after either.
 */
package com.lorvelia.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.photo.CameraActivity;
import com.lorvelia.media.photo.SelectorPhotoActivity;

public class MediaFacadeImp implements  MediaFacade {

    /**
     * Package-private, so callers outside the package get an instance through MediaSelect.
     */
    MediaFacadeImp() {
    }

    @Override
    public void cameraPhoto(final Activity context, boolean isCrop) {
        CameraActivity.startActivity(context,isCrop,MediaFacade.REQUEST_CAMERA_CODE);
    }

    @Override
    public void selectPhoto(Activity context,int max,boolean isCrop) {
        SelectorPhotoActivity.startActivity(context,max,MediaFacade.REQUEST_SELECT_CODE);
    }

    @Override
    public void showCameraOrSelectDialog(final Activity context, final int max, final boolean isCrop) {
        PhotoBookFactory.getInstance().setMax(max);
        PhotoBookFactory.getInstance().setCrop(isCrop);
        String[] items  = new String[]{"相册","相机"};
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0){
                    selectPhoto(context,max,isCrop);
                }else{
                    cameraPhoto(context,isCrop);
                }
                dialog.dismiss();
            }
        }).create().show();
    }

}
