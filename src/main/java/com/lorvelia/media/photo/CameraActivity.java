/*
 * Takes one photo with the system camera and hands its file path back to the caller, either
 * directly or after a crop step. onCreate calls checkCamera, which stops early when external
 * storage is not mounted, then takePhoto, which requests the storage and camera permissions if
 * needed, then startNCamera, which launches the capture. onActivityResult routes each result by
 * request code and result code. A capture result goes to TCropActivity when the "isCrop" extra is
 * true, or goes straight back to the caller otherwise. mImagePath is kept in the saved instance
 * state so it survives recreation, and mCaptureUri tracks the MediaStore row so it can be removed
 * if the capture is abandoned.
 */
package com.lorvelia.media.photo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvelia.media.BaseActivity;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.data.PhotoFileBean;

import java.io.File;
import java.util.ArrayList;

public class CameraActivity extends BaseActivity {

    /**
     * Request code for the system camera; onActivityResult uses it to pick the capture branch.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    /**
     * Request code for TCropActivity; its result data is passed back to the caller unchanged.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Bundle key under which mImagePath is saved and restored.
     */
    public static final String IMAGE_PATH_STATE = "mImagePath";

    /**
     * Plain file path of the photo being taken, set in startNCamera before the camera starts and
     * read when the result comes back.
     */
    private String mImagePath;
    /**
     * MediaStore row created before the capture; it is deleted if the capture does not return
     * RESULT_OK.
     */
    private Uri mCaptureUri;
    /**
     * Both permissions are checked in takePhoto and requested together under request code 102.
     */
    private String[] mNeedPermissions;

    {
        mNeedPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
    }

    /**
     * A null Uri means external storage is not mounted; the activity then shows a short toast and
     * finishes without setting a result.
     */
    private void checkCamera() {
        Uri imageFileUri = getOutputMediaFileUri();
        if (imageFileUri != null) {
            takePhoto(imageFileUri);
        } else {
            Toast.makeText(this, "外部存储器不可用！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The isCrop flag travels as an intent extra and is read back in onActivityResult; requestCode
     * is the caller's own code, and the result is returned under it.
     */
    public static void startActivity(Activity activity, boolean isCrop, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("isCrop", isCrop);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds a new "<millis>.jpg" file under mediakit/camera and registers its path with
     * MediaStore through the DATA column. The camera app receives the returned content Uri as
     * EXTRA_OUTPUT, so it writes the image into that file.
     */
    private void startNCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "mediakit/camera");
        file.mkdirs();

        File mediaFile = new File(file, System.currentTimeMillis() + ".jpg");
        // The same file as a plain path; this is what is returned or cropped later, while
        // mCaptureUri is kept only so the row can be deleted.
        mImagePath = Uri.fromFile(mediaFile).getPath();
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.DATA, mediaFile.getAbsolutePath());
        Uri imageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        mCaptureUri = imageFileUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Returns null unless the storage state is exactly MEDIA_MOUNTED. Otherwise it makes sure the
     * directory exists and returns a file Uri for a new timestamped name; the file itself is not
     * created here.
     */
    public Uri getOutputMediaFileUri() {
        String sdState = Environment.getExternalStorageState();
        if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "mediakit/camera");

        if (!file.exists()) {
            file.mkdirs();
        }
        File mediaFile = new File(file, System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(mediaFile);
    }

    /**
     * Looks for an exact match in the requestedPermissions that the package declares. Returns
     * false when the package declares none, when nothing matches, or when the package lookup
     * fails.
     */
    public boolean hasPermissionInmanfest(Context context, String permission) {
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions != null && permissions.length > 0) {
                for (String p : permissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture that is cancelled or fails leaves an empty MediaStore row behind, so the row
        // is deleted here before any other routing happens.
        if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode && Activity.RESULT_OK != resultCode && mCaptureUri != null) {
            getContentResolver().delete(mCaptureUri, null, null);
            mCaptureUri = null;
        }
        Intent intent = new Intent();
        if (Activity.RESULT_OK == resultCode) {
            // The crop activity has already built the result, so its data is forwarded as it is.
            if (CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
                // Missing extra defaults to no crop.
                boolean isCrop = getIntent().getBooleanExtra("isCrop", false);
                if (isCrop) {
                    intent.setClass(this, TCropActivity.class);
                    intent.putExtra("picPath", mImagePath);
                    startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                } else {
                    // Without cropping, the caller gets both the raw "imagePath" and a one-element
                    // "photo_data" list holding the same path.
                    intent.putExtra("imagePath", mImagePath);
                    PhotoFileBean photoFileBean = new PhotoFileBean(mImagePath);
                    ArrayList<PhotoFileBean> list = new ArrayList<>();
                    list.add(photoFileBean);
                    intent.putExtra("photo_data", list);
                    if (PhotoBookFactory.getInstance().getGalleryListenerImp() != null) {
                        PhotoBookFactory.getInstance().getGalleryListenerImp().onCameraData(this, list, 100);
                    }
                    // In keep-alive mode the listener takes over with code 206, and this activity
                    // stays open; the 206 branch below ends that flow.
                    if (PhotoBookFactory.getInstance().isKeepOnLive() && PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                        PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onPhotoSelected(this, list, 206);
                    } else {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (206 == requestCode) {
                // Completion of the follow-up flow: the listener gets the returned data, and this
                // activity closes.
                if (PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                    PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onGalleryFinish(data);
                }
                finish();
            }
        } else if (resultCode == 1) {
            // A result code of 1 (Activity.RESULT_FIRST_USER) starts a new capture instead of
            // closing.
            checkCamera();
        } else {
            // Any other non-OK result closes the flow: the listener is told, and the caller
            // receives RESULT_CANCELED.
            if (PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onColse();
            }
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the saved path is restored and the camera is not launched again,
        // because its result is still pending; only a fresh start calls checkCamera.
        if (savedInstanceState != null && savedInstanceState.containsKey(IMAGE_PATH_STATE)) {
            mImagePath = savedInstanceState.getString(IMAGE_PATH_STATE);
        } else {
            checkCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 102 is the code used by takePhoto.
        if (requestCode == 102) {
            // An empty grant array means the request was interrupted, so the activity finishes.
            boolean hasResult = grantResults.length > 0;
            if (!hasResult) {
                finish();
            }
            // A single denied permission is enough to finish the activity, and the camera is then
            // skipped.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    hasResult = false;
                    break;
                }
            }
            // Reached only when every requested permission was granted.
            if (hasResult) {
                startNCamera();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the same path as onCreate, in case the state arrives only through this
        // callback.
        if (savedInstanceState != null && savedInstanceState.containsKey(IMAGE_PATH_STATE)) {
            mImagePath = savedInstanceState.getString(IMAGE_PATH_STATE);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the path across process death while the camera app is in front.
        outState.putString(IMAGE_PATH_STATE, mImagePath);
    }

    /**
     * If any permission is missing, all of them are requested at once and the method returns; the
     * camera then starts from onRequestPermissionsResult. The passed Uri is not read.
     */
    public void takePhoto(Uri imageFileUri) {
        for (String permission : mNeedPermissions) {
            int checkPermissionResult = ContextCompat.checkSelfPermission(this, permission);
            if (checkPermissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, mNeedPermissions, 102);
                return;
            }
        }
        startNCamera();
    }

}
