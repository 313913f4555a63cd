/*
 * Connects page-level browser requests to the owning TBaseWebActivity. Geolocation prompts become
 * a non-cancelable allow/deny dialog, which is shown only once both location permissions are held.
 * JavaScript alerts become native dialogs. Page camera requests and file choosers first obtain
 * camera permission through PermissionHelper. A file chooser is routed by accept type to video
 * capture, TakePhotoActivity or a generic content picker, and its ValueCallback is stored on the
 * activity so that the activity's onActivityResult can answer it. Progress and title callbacks
 * drive the activity's progress bar, toolbar title and title hooks, reaching its private state
 * through package-level static accessors.
 */
package com.lorvelia.housekeeper.base.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.housekeeper.base.ui.selectpic.TakePhotoActivity;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;

import java.util.List;

import app.device.PermissionHelper;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

/**
 * Keeps no state of its own. Everything it records (geolocation callback and origin, dialog, file
 * callback, titles) is written into the activity, which therefore owns the later answers.
 */
class BaseWebChromeClient extends WebChromeClient {

    /**
     * Serves both as the dialog context and as the holder of every stored callback. It is fixed at
     * construction, so one client instance serves one activity.
     */
    private final TBaseWebActivity activity;

    BaseWebChromeClient(TBaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback and origin are saved before anything is shown so the activity's cleanCallback can
     * later deny the same origin. The dialog is always built, but it is shown only when
     * checkLocationPermission passes. Otherwise the activity's tip dialog asks for the permissions
     * and, once they are granted, reloads the page so the page asks again and this time reaches
     * the dialog. Both buttons pass false as the retain argument, so the decision is not
     * remembered and each prompt asks anew.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
        TBaseWebActivity.setGeolocationCallback(activity, callback);
        TBaseWebActivity.setOrigin(activity, origin);
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
        localBuilder.setTitle("提示");
        localBuilder.setMessage(origin + "想获取你的位置信息");
        localBuilder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, true, false);
            }
        });
        localBuilder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        TBaseWebActivity.setGeoLocationDialog(activity, localBuilder.create());
        // Not cancelable, so back or an outside tap cannot dismiss it without one of the buttons
        // answering the callback.
        TBaseWebActivity.getGeoLocationDialog(activity).setCancelable(false);

        if (TBaseWebActivity.invokeCheckLocationPermission(activity)) {
            TBaseWebActivity.getGeoLocationDialog(activity).show();
        } else {
            TBaseWebActivity.invokeShowLocationPermissionTip(activity);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * Returning true tells the WebView the alert is handled here. The page's script stays blocked
     * until result.confirm() runs, which is why the dialog cannot be cancelled and its only button
     * confirms.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定",

                new AlertDialog.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        result.confirm();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();

        return true;
    }

    /** From Android 13 the storage write permission is never granted, so the camera alone is asked for. */
    private static String[] cameraPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return new String[]{android.Manifest.permission.CAMERA};
        }
        return new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * With CAMERA already held, every resource the page asked for is granted at once, not only the
     * camera. Otherwise the camera permission set (plus storage below Android 13) is requested,
     * with the rationale dialog shown before the system prompt. The page's request is granted only
     * if all of them end up granted.
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        super.onPermissionRequest(request);
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            request.grant(request.getResources());
        } else {
            PermissionHelper.INSTANCE.with(activity)
                    .permissions(cameraPermissions())
                    .onExplainRequestReason(new PermissionExplainListener() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
                            request.showRequestReasonDialog(new PermissionRationale(activity, deniedList));
                        }
                    }).explainReasonBeforeRequest().request(new PermissionResultListener() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        request.grant(request.getResources());
                    }
                }
            });
        }
    }

    /**
     * Runs on every progress tick. At 100 the bar is filled and then hidden, and pages without an
     * action bar also close the activity's progress dialog. Below 100 the bar is shown again if
     * needed, so a new navigation re-reveals it. The title part then re-reads the WebView title on
     * each tick when the subclass wants page titles.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (null != activity.mProgressBar) {
            if (newProgress == 100) {
                activity.mProgressBar.setProgress(newProgress);
                activity.mProgressBar.setVisibility(View.GONE);
                if (activity.noActionBar) {
                    activity.dismissProgressDialog();
                }
            } else {
                if (activity.mProgressBar.getVisibility() != View.VISIBLE) {
                    activity.mProgressBar.setVisibility(View.VISIBLE);
                }
                activity.mProgressBar.setProgress(newProgress);
            }
        }
        if (activity.showWebTitle() && activity.webView != null && !TextUtils.isEmpty(activity.webView.getTitle())) {
            String pageTitle = activity.webView.getTitle();
            // Titles that look like a bare URL are not shown. The pattern allows an optional http
            // or https scheme, one or more dotted host labels and an optional path. For example,
            // "m.example.com/a?b=1" matches and is skipped, while "Home" does not match and
            // becomes the toolbar text. onWebTitleReceived below still receives both kinds.
            if (!pageTitle.matches("(https?://)?([\\w-]+\\.)+[\\w-]+(/[\\w-./?%&#=]*)?")) {
                TBaseWebActivity.setOldWebTitle(activity, activity.webView.getTitle());
                if (activity.tvLeft != null) {
                    activity.tvLeft.setText(TBaseWebActivity.getOldWebTitle(activity));
                } else {
                    activity.setTitle(TBaseWebActivity.getOldWebTitle(activity));
                }
            }

            activity.onWebTitleReceived(pageTitle);
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Only the first non-empty title fills the activity's webTitle, and only that one is passed to
     * checkTitle, which can add the live-device button. Later titles reach onWebTitleReceived
     * unless the current URL contains them, which drops titles that are just URL text.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(TBaseWebActivity.getWebTitle2(activity))) {
            TBaseWebActivity.setWebTitle2(activity, title);
            TBaseWebActivity.invokeCheckTitle(activity, TBaseWebActivity.getWebTitle2(activity));
        }

        if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
            activity.onWebTitleReceived(title);
        }
    }

    /**
     * Returns true at once, taking ownership of filePathCallback before the asynchronous
     * permission request finishes. The callback must be answered exactly once. On denial it gets
     * null so the page's file input is released; on grant, openFileChooser answers it directly or
     * hands it to the activity.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
            fileChooserParams) {

        PermissionHelper.INSTANCE.with(activity)
                .permissions(cameraPermissions())
                .onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
                        request.showRequestReasonDialog(new PermissionRationale(activity, deniedList));
                    }
                }).explainReasonBeforeRequest().request(new PermissionResultListener() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    openFileChooser(webView, filePathCallback, fileChooserParams);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            }
        });
        return true;
    }

    private boolean openFileChooser(final WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        for (String aType : acceptTypes) {
            if (aType.contains("video")) {//录制视频
                Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                //录制的画质 0 低质量 适合彩信 1 高质量
                capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                activity.startActivityForResult(capture, TBaseWebActivity.RECORD_VIDEO);
                TBaseWebActivity.setFilePathCallback(activity, filePathCallback);
                return true;
            } else if (aType.contains("image")) {
                Intent intent = new Intent(activity.getApplicationContext(), TakePhotoActivity.class);
                // 206 is the activity's TAKE_PHOTO code, whose branch turns the returned "path"
                // extra into a file Uri.
                activity.startActivityForResult(intent, 206);
                TBaseWebActivity.setFilePathCallback(activity, filePathCallback);
                return true;
            }
        }
        //其它类型文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only the first accept type becomes the MIME filter, so later entries such as a second
        // "text/plain" are not applied. An empty array or a blank first entry falls back to any
        // type.
        if (acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])) {
            intent.setType(acceptTypes[0]);
        } else {
            intent.setType("*/*");//无类型限制
        }
        // The picker is started only when some activity resolves the intent. Otherwise the super
        // class's chooser is tried, and if it declines, the callback gets null so the page is not
        // left waiting.
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);

        if (resolveInfos.size() > 0) {
            TBaseWebActivity.setFilePathCallback(activity, filePathCallback);
            activity.startActivityForResult(intent, 207);
            return true;
        }
        boolean handled = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        if (!handled) {
            filePathCallback.onReceiveValue(null);
        }
        return handled;
    }

}
