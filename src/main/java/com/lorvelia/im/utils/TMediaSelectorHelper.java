/*
 * Static entry points that open the picture selector for photos or videos, either directly or from
 * a two-item chooser dialog. Results reach the activity under CHOOSE_PIC or CHOOSE_VIDEO through
 * SelectionForResult, except in showSelectPicDialog, which hands them to a callback. The photo
 * chooser dialogs first request the permissions the chosen source needs. They open the selector
 * through chooseItem only once every permission is granted, while the video paths open it without
 * asking. Every launch uses the shared TImageloadEngine instance to draw images.
 */
package com.lorvelia.im.utils;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.SelectionForResult;
import com.luck.picture.lib.camera.CustomCameraType;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import app.device.PermissionHelper;

import rationale.PermissionRationale;

public class TMediaSelectorHelper {
    /**
     * The gallery branch of the photo dialogs needs only storage write access.
     */
    private static final String[] albumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The camera branch asks for camera, audio recording and storage together, and all three must
     * be granted before chooseItem runs.
     */
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request codes passed with each launch: one for every photo path and one for every video
     * path.
     */
    public static final int CHOOSE_PIC = 1001;
    public static final int CHOOSE_VIDEO = 1002;

    /**
     * which is the dialog item index. 0 opens the gallery with a camera tile, compression on, no
     * cropping and at most maxCount pictures. Any other value opens the custom camera limited to
     * still capture. Both report under CHOOSE_PIC.
     */
    private static void chooseItem(int which, Activity activity, int maxCount) {
        if (which==0){
            SelectionForResult.forResult(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                    .setPictureStyle(new PictureParameterStyle()).imageEngine(TImageloadEngine.createGlideEngine())
                    .isCompress(true).isCamera(true).isEnableCrop(false).maxSelectNum(maxCount), CHOOSE_PIC);
        }else {
            SelectionForResult.forResult(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE).isCompress(true)
                    .imageEngine(TImageloadEngine.createGlideEngine()).isUseCustomCamera(true), CHOOSE_PIC);
        }
    }
    /**
     * Opens the library camera at once with compression, without a dialog or a permission request.
     */
    public static void showCameraDialog(Activity activity,int maxCount) {
        SelectionForResult.forResult(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .imageEngine(TImageloadEngine.createGlideEngine()).isCompress(true), CHOOSE_PIC);
    }

    public static void showPicDialog(Activity activity,int maxCount,FragmentActivity fragmentActivity) {

                AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                // Item 0 is the gallery and item 1 the camera. The index chooses both the
                // permission set and, through chooseItem, what is opened.
                builder.setItems(new String[]{"相册", "相机"}, (dialog, which) -> {
                     // Permissions are requested against fragmentActivity, while the dialog and
                     // the selector use activity. When a rationale is needed, it is shown as a
                     // PermissionRationale dialog with a title plus settings and cancel buttons.
                     PermissionHelper.PermissionBuilder.with(fragmentActivity)
                             .setPermissions(which==0?albumPermissions:cameraPermissions)
                             .setShowRationale(false)
                             .onRequest((request,  permissions) ->
                                     request.setRationale(new PermissionRationale(activity, permissions)))
                             .build()
                             .onRationale((rationale, permissions) ->
                                     rationale.show(permissions,"申请权限","去设置","取消"))
                             .onResult((allGranted,  granted,  denied) -> {
                                if (allGranted) {
                                    chooseItem(which, activity, maxCount);
                                }
                            });
                    // The dialog closes as soon as the request is built. The selector opens later
                    // from onResult, and nothing opens if any permission is denied.
                    dialog.dismiss();
                }).show();
    }

    /**
     * Gallery-only variant that skips the dialog and the permission request, and delivers the
     * selection to resultCallback instead of to the activity result.
     */
    public static void showSelectPicDialog(Activity activity, int maxCount, OnResultCallbackListener resultCallback) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).setPictureStyle(new PictureParameterStyle())
                .imageEngine(TImageloadEngine.createGlideEngine()).isCompress(true).isCamera(true).isEnableCrop(false)
                .maxSelectNum(maxCount).forResult(CHOOSE_PIC,resultCallback);
    }

    /**
     * Here maxCount is a length in seconds. With 15, the camera records up to 15 s, videoMaxSecond
     * is 16 and videoMinSecond is 1.
     */
    public static void showVideoCameraDialog(Activity activity, int maxCount) {
        SelectionForResult.forResult(PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .imageEngine(TImageloadEngine.createGlideEngine()).isCompress(true).recordVideoSecond(maxCount)
                .videoMaxSecond(maxCount+1).videoMinSecond(1).isUseCustomCamera(true), CHOOSE_VIDEO);
    }
    /**
     * Video chooser with no permission request. maxCount is again in seconds, but both branches
     * use maxCount+1, so 15 gives a 16 s limit for gallery picks and for camera recording. The
     * gallery allows one video, and the camera shows only the record button.
     */
    public static void showVideoDialog(Activity activity, int maxCount) {

        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"选择视频", "相机拍摄"}, (dialog, which) -> {
            if (which==0){
                SelectionForResult.forResult(PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                        .setPictureStyle(new PictureParameterStyle()).imageEngine(TImageloadEngine.createGlideEngine())
                        .maxVideoSelectNum(1).videoMaxSecond(maxCount+1).isEnableCrop(false).isCamera(true), CHOOSE_VIDEO);
            }else {
                SelectionForResult.forResult(PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                        .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_RECORDER)
                        .imageEngine(TImageloadEngine.createGlideEngine()).recordVideoSecond(maxCount+1)
                        .videoMaxSecond(maxCount+1).videoMinSecond(1).isUseCustomCamera(true), CHOOSE_VIDEO);
            }
            dialog.dismiss();
        }).show();
    }




    /**
     * Same flow as the FragmentActivity overload, except that the permission request is bound to
     * fragment.
     */
    public static void showPicDialog(Activity activity, int maxCount, Fragment fragment) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"相册", "相机"}, (dialog, which) -> {
            PermissionHelper.PermissionBuilder.with(fragment)
                    .setPermissions(which==0?albumPermissions:cameraPermissions)
                    .setShowRationale(false)
                    .onRequest((request,  permissions) ->
                            request.setRationale(new PermissionRationale(activity, permissions)))
                    .build()
                    .onRationale((rationale, permissions) ->
                            rationale.show(permissions,"申请权限","去设置","取消"))
                    .onResult((allGranted,  granted,  denied) -> {
                        if (allGranted) {
                            chooseItem(which, activity, maxCount);
                        }
                    });
            dialog.dismiss();
        }).show();
    }
}
