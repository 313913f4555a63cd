/*
 * Hosts a camera screen: a child CameraInstance fragment, tagged CameraInstance and placed in
 * R.id.content, does the preview and capture, and this fragment wires the close, switch, shutter
 * and flash buttons to it. The child is created when this page becomes visible or when a
 * permission request succeeds. Visibility, onResume and onPause drive its resume and pause. A
 * finished photo is sent to the media scanner and passed as a MediaData to the GalleryManager
 * callback, and it ends the activity unless multi-select is on. Missing permissions start a
 * request flow that either creates the camera or finishes the activity.
 */
package com.lorvelia.gallery;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import player.callback.SelectionInfo;
import b8.ControlsListener;
import b8.StateListener;

import app.click.ClickGuard;

import com.lorvelia.camera.core.CameraInstance;
import com.lorvelia.camera.core.config.Configuration;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.device.PermissionHelper;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import camera.CameraControl;

import rationale.PermissionRationale;

public class CameraFragment extends Fragment implements View.OnClickListener {



    /**
     * 关闭
     */
    public ImageView ivClose;
    /**
     * 摄像头 切换
     */
    public ImageView ivSwitch;
    /**
     * 拍照按钮
     */
    public ImageView ivtakePhoto;

    public ImageView ivFlashSwitch;

    /**
     * Guards the shutter against a second capture while one is in flight. It is cleared when a
     * photo starts and set again in onFileReady and in onCreateView.
     */
    boolean canClick = true;
    private static final String FRAGMENT_TAG = "CameraInstance";
    /**
     * Kept so that repeated calls to showPermissionDialog reuse one dialog instead of stacking new
     * ones.
     */
    AlertDialog openAppDetDialog = null;

    /**
     * Looks up the camera child by tag and casts it to CameraControl. It returns null until the
     * transaction from initCameraFragment has run, so every caller checks for null.
     */
    private CameraControl getCameraFragment() {
        return (CameraControl) getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * 显示 没有权限后的 dialog
     */
    private void showPermissionDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.app_name) + "需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则将无法使用拍摄照片功能, 请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        // Ignores a second tap in quick succession so the settings screen is not
                        // opened twice.
                        if (ClickGuard.isDoubleClick()) {
                            return;
                        }

                        if (getActivity() == null) {
                            return;
                        }
                        // Opens this app's details page in system settings, in a new task that
                        // keeps no history and stays out of recents.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                });

        builder.setCancelable(false); // 不可取消
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (getActivity() == null) {
                    return;
                }

                getActivity().finish();
            }
        });

        // The dialog is built only on the first call; later calls reuse that instance.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }


        // 有一个显示当前 dialog 就 不显示
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }

    }


    /**
     * 切换摄像头
     */

    private void switchCamera() {
        CameraControl instance = getCameraFragment();
        if (instance != null) {
            instance.switchCameraTypeFrontBack();
        }

    }


    /**
     * 拍照
     */
    private void takePhoto() {
        // Photos go under demoapp/pic on external storage and are named IMG_ followed by the
        // current time in milliseconds.
        final String picDir = Environment.getExternalStorageDirectory() + "/demoapp/pic";
        CameraControl instance = getCameraFragment();
        if (instance != null) {
            instance.takePhotoOrCaptureVideo(new SelectionInfo() {
                @Override
                public void onFileReady(byte[] data, String path, Uri uri) {
                    // Re-enables the shutter once the file exists, then asks the media scanner to
                    // index it.
                    canClick = true;
                    refreshPic(new File(path));
                    MediaData mediaData = new MediaData(uri, 1);
                    mediaData.filePath = path;

                    if (GalleryManager.getInstance().getCallback() != null) {
                        GalleryManager.getInstance().getCallback().onCamera(getActivity(), mediaData);
                    }
                    // In single-select mode one photo completes the flow, so the activity closes;
                    // in multi-select mode the user stays on the camera.
                    if (!GalleryManager.multiSelect) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }


                }
            }, picDir, "IMG_" + System.currentTimeMillis());
        }
    }


    /**
     * 打开关闭 闪光灯
     */
    private void toggleFlashMode() {
        CameraControl cameraControl = getCameraFragment();
        if (cameraControl != null) {
            cameraControl.toggleFlashMode();
        }

    }

    /**
     * 绑定点击事件
     */
    public void bindClick() {
        ivClose.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        ivtakePhoto.setOnClickListener(this);
        ivFlashSwitch.setOnClickListener(this);
    }


    /**
     * The default permission set. On Android 13 and later, showRequestPermissionTips replaces it
     * with media-images and camera, and after that checkPermission checks that set too.
     */
    String[] permiss = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};


    /**
     * 检测权限
     */
    public boolean checkPermission() {
        // Collects each permission in permiss that is not yet granted; the method reports true
        // only when none is missing.
        List<String> needToRequest = new ArrayList<>();
        // 检查权限
        for (String s : permiss) {
            if (ContextCompat.checkSelfPermission(getContext(), s) != PackageManager.PERMISSION_GRANTED) {
                needToRequest.add(s);
            }
        }
        int size = needToRequest.size();
        String[] permissionArr = new String[size];
        for (int j = 0; j < needToRequest.size(); j++) {
            permissionArr[j] = needToRequest.get(j);
        }

        return size == 0;
    }


    /**
     * CameraInstance 照像 实例
     */
    CameraInstance cameraInstance;

    /**
     * 初始化 照相
     */
    public void initCameraFragment() {

        // Without a context the child cannot be added, so initialisation waits for a later call.
        if (getContext() == null) {
            return;
        }

        // 避免重复初始化
        if (cameraInstance != null) {
            return;
        }

        cameraInstance =
                CameraInstance.newInstance(
                        new Configuration.Builder()
                                .setCaptureMode(7)
                                .build());

        // commitAllowingStateLoss lets this run even after state has been saved, for example from
        // a permission result. The child is added asynchronously, so getCameraFragment can still
        // return null right after this.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content, cameraInstance, FRAGMENT_TAG)
                .commitAllowingStateLoss();
        // 设置旋转和闪光灯监听
        if (cameraInstance != null) {
            cameraInstance.setStateListener(new StateListener() {
                @Override
                public void onOrientationChanged(int degree) {
                    ViewCompat.setRotation(ivFlashSwitch, degree);
                    ViewCompat.setRotation(ivClose, degree);
                    ViewCompat.setRotation(ivSwitch, degree);
                }

                @Override
                public void onFlashOn() {
                    ivFlashSwitch.setBackgroundResource(R.mipmap.md_ic_camera_flash_open);
                }

                @Override
                public void onFlashOff() {
                    ivFlashSwitch.setBackgroundResource(R.mipmap.md_ic_camera_flash_close);
                }
            });


            cameraInstance.setControlsListener(new ControlsListener() {

                // Switch and flash are disabled while the camera reports its controls as off. The
                // shutter stays enabled and relies on canClick instead.
                @Override
                public void onControlsDisabled() {
                    super.onControlsDisabled();
                    ivFlashSwitch.setEnabled(false);
                    ivSwitch.setEnabled(false);
                }

                @Override
                public void onControlsEnabled() {
                    super.onControlsEnabled();
                    ivFlashSwitch.setEnabled(true);
                    ivSwitch.setEnabled(true);
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are found and click listeners are bound before returning, and the shutter is
        // re-armed for the new view.
        View rootView = inflater.inflate(R.layout.gallery_fragment_camera, container, false);
        initView(rootView);
        bindClick();
        canClick = true;

        return rootView;
    }

    /**
     * 初始化 view
     */
    public void initView(View rootView) {
        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        ivSwitch = (ImageView) rootView.findViewById(R.id.iv_switch);
        ivtakePhoto = (ImageView) rootView.findViewById(R.id.iv_takephoto);
        ivFlashSwitch = (ImageView) rootView.findViewById(R.id.iv_flash);
    }


    /**
     * Set once the user has been sent towards system settings. The result then finishes the
     * activity even if every permission ends up granted.
     */
    private boolean needFinishAfterPermissionRequest = false;

    public void showRequestPermissionTips(final Context context) {
        // Reset at the start of each request so that an earlier settings detour does not close the
        // activity.
        needFinishAfterPermissionRequest = false;
        // 权限请求构造器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permiss = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        }
        // Explains the reason before asking, offers system settings for the permissions the flow
        // forwards there, and on the result either creates the camera or finishes the activity.
        PermissionHelper
                .PermissionBuilder
                .init(this)
                .permissions(permiss)
                .setForceRequest(false)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new PermissionExplainListener() {// 权限说明
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(new PermissionRationale(context, deniedList, "权限申请", "确认"));
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {// 告诉用户去系统设置里手动打开权限
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "DemoApp将申请以下权限:",
                                "去开启", "取消");
                        needFinishAfterPermissionRequest = true;
                    }
                })
                .request(new PermissionResultListener() {// 获取结果
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The camera starts only when everything was granted without a settings
                        // detour; any denial or detour finishes the activity.
                        if (allGranted && !needFinishAfterPermissionRequest) {
                            initCameraFragment();
                        } else {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 点击事件集合
     */
    @Override
    public void onClick(View v) {

        // Close tells the gallery callback that the camera is done before it finishes the
        // activity.
        if (v.getId() == R.id.iv_close) {
            if (GalleryManager.getInstance().getCallback() != null) {
                GalleryManager.getInstance().getCallback().onCameraFinish();
            }

            if (getActivity() != null) {
                getActivity().finish();
            }

        } else if (v.getId() == R.id.iv_flash) {
            toggleFlashMode();
        } else if (v.getId() == R.id.iv_takephoto) {

            // A tap while canClick is false, that is during a capture, is dropped.
            if (canClick) {

                // Tapping before the camera exists starts a permission request and skips the
                // capture, leaving the shutter enabled.
                if (cameraInstance == null) {
                    showRequestPermissionTips(getContext());
                    return;
                }
                // Cleared before the capture starts; onFileReady sets it back.
                canClick = false;
                takePhoto();
            }
        } else if (v.getId() == R.id.iv_switch) {
            switchCamera();
        }

    }

    /**
     * Sends a media-scanner broadcast for the file so it is indexed. This needs an attached
     * context.
     */
    public void refreshPic(File pictureFolder) {
        Uri uri = Uri.fromFile(pictureFolder);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getContext().sendBroadcast(intent);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the camera is created if needed. Its resume is posted to run later
        // on the current thread's queue, behind work already queued there, such as the child
        // transaction just committed. Permissions are requested if any are missing.
        if (isVisibleToUser) {// 可见
            if (cameraInstance == null) {
                initCameraFragment();
            }

            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (cameraInstance != null) {
                        cameraInstance.resume();
                    }
                }
            });

            if (getContext() != null && !checkPermission()) {
                showRequestPermissionTips(getContext());
            }

        } else {
            if (cameraInstance != null) {
                Log.e("CameraFragment", "setUserVisibleHint() bbc>> with: pause isVisibleToUser = [" + isVisibleToUser + "]");
                cameraInstance.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when this page is the visible one, so a page a pager has preloaded does not
        // start the camera.
        if (getUserVisibleHint() && cameraInstance != null) {
            cameraInstance.resume();
        } else {
            Log.i("osmd",getContext()+"");
        }
    }

    @Override
    public void onPause() {
        // Pauses whenever the host pauses, whether this page is visible or not.
        super.onPause();
        if (cameraInstance != null) {
            cameraInstance.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
