package com.lorvelia.im.utils;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.w_2;

import app.device.PermissionHelper;

import rationale.PermissionRationale;

/**
 * Entry points for the picture selector. Results come back through onActivityResult with
 * CHOOSE_PIC or CHOOSE_VIDEO, except in showSelectPicDialog, which uses a callback.
 */
public class TMediaSelectorHelper {
    private static final String[] albumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Camera capture also asks for RECORD_AUDIO, so denying the microphone blocks even photo
     * capture.
     */
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final int CHOOSE_PIC = 1001;
    public static final int CHOOSE_VIDEO = 1002;

    /**
     * which comes from the dialog, where 0 is the album and any other value is the camera. Both
     * branches report under CHOOSE_PIC.
     */
    private static void chooseItem(int which, Activity activity, int maxCount) {
        if (which==0){
            w_2.a(activity).g(PictureMimeType.ofImage()).l(new PictureParameterStyle()).g(TImageloadEngine.createGlideEngine())
                    .a(true).f(true).d(false).h(maxCount).b(CHOOSE_PIC);
        }else {
            w_2.a(activity).f(PictureMimeType.ofImage()).k(257)
                    .a(true).g(TImageloadEngine.createGlideEngine()).e(true).b(CHOOSE_PIC);
        }
    }
    /**
     * maxCount is accepted but not used here.
     */
    public static void showCameraDialog(Activity activity,int maxCount) {
        w_2.a(activity).f(PictureMimeType.ofImage()).g(TImageloadEngine.createGlideEngine())
                .a(true).b(CHOOSE_PIC);
    }

    /**
     * Permissions are requested through the FragmentActivity, while the dialog and the selector
     * use activity. Selection only starts once every requested permission is granted; a partial
     * grant does nothing.
     */
    public static void showPicDialog(Activity activity,int maxCount,FragmentActivity fragmentActivity) {

                AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                builder.setItems(new String[]{"相册", "相机"}, (dialog, which) -> {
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
                    // Dismissed right away, so the permission flow runs after the dialog has
                    // closed.
                    dialog.dismiss();
                }).show();
    }

    public static void showSelectPicDialog(Activity activity, int maxCount, OnResultCallbackListener resultCallback) {
        w_2.a(activity).g(PictureMimeType.ofImage()).l(new PictureParameterStyle()).g(TImageloadEngine.createGlideEngine())
                .a(true).f(true).d(false).h(maxCount).c(CHOOSE_PIC,resultCallback);
    }

    public static void showVideoCameraDialog(Activity activity, int maxCount) {
        // Video limits are derived from maxCount: with maxCount 10, one bound gets 10 and another
        // gets 11.
        w_2.a(activity).f(PictureMimeType.ofVideo()).g(TImageloadEngine.createGlideEngine())
                .a(true).i(maxCount).m(maxCount+1).n(1).e(true).b(CHOOSE_VIDEO);
    }
    /**
     * This path opens the selector without a runtime-permission request.
     */
    public static void showVideoDialog(Activity activity, int maxCount) {

        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"选择视频", "相机拍摄"}, (dialog, which) -> {
            if (which==0){
                w_2.a(activity).g(PictureMimeType.ofVideo()).l(new PictureParameterStyle()).g(TImageloadEngine.createGlideEngine())
                        .j(1).m(maxCount+1).d(false).f(true).b(CHOOSE_VIDEO);
            }else {
                w_2.a(activity).f(PictureMimeType.ofVideo()).k(258)
                        .g(TImageloadEngine.createGlideEngine()).i(maxCount+1).m(maxCount+1).n(1).e(true).b(CHOOSE_VIDEO);
            }
            dialog.dismiss();
        }).show();
    }




    /**
     * Same flow as the FragmentActivity overload, but permissions are requested through the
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
