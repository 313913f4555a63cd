/*
 * Takes one photo with the system camera and returns its file path. On a fresh start it reserves a
 * timestamp-named .jpg, keeps its path in url, and, once permissions are granted, has the camera
 * write into it through a FileProvider content URI. url is saved in instance state, so after
 * recreation the path is restored and the camera is not launched again. On success the path goes
 * back in the "path" extra and the media scanner is asked to index the file. Any other outcome
 * just finishes.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.util.ImageFileHelper;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;

import java.io.File;
import java.util.List;

import app.device.PermissionHelper;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

public class TakePhotoActivity extends TBaseActivity {
    /**
     * Absolute path of the file the camera writes to; it is null until getOutputMediaFileUri runs
     * or the state is restored.
     */
    String url;
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Create a file Uri for saving a captured image
     */
    public Uri getOutputMediaFileUri() {
        // Must run before takephoto, because it sets url, which onActivityResult returns.
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for that provider authority.
        File file = ImageFileHelper.imageFile(System.currentTimeMillis() + ".jpg");
        url = ImageFileHelper.getFilePath(file);
        return FileProvider.getUriForFile(this, "com.lorvelia.housekeeper.base.provider.TFileProvider", file);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("url")) {
            url = savedInstanceState.getString("url");
        } else {
            Uri fileUri = getOutputMediaFileUri();
            takephoto(fileUri);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {


        if (savedInstanceState != null && savedInstanceState.containsKey("url")) {
            url = savedInstanceState.getString("url");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. The answer is this activity's own url, since with
        // EXTRA_OUTPUT the camera's data intent need not carry the image.
        if (resultCode == Activity.RESULT_OK) {
            Intent result = new Intent();
            result.putExtra("path", url);
            setResult(Activity.RESULT_OK, result);
            Uri uri = Uri.parse("file://" + url);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            finish();
        } else {
            finish();
        }
    }

    public void takephoto(final Uri path) {
        // From Android 13 the storage write permission is never granted; the camera app writes the file.
        PermissionHelper.PermissionBuilder.with(this).permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showReasonDialog(new PermissionRationale(TakePhotoActivity.this, deniedList));
                    }
                }).explainReasonBeforeRequest().request(new PermissionResultListener() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // If any permission is denied, nothing is launched and the activity finishes
                // with no result.
                if (allGranted) {
                    // start the image capture Intent
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
                    // These flags let the camera app read and write the content URI, which it
                    // could not open otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                } else {
                    finish();
                }
            }
        });
    }
}
