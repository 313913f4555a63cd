/*
 * Runs an in-app camera screen around a CameraPreview. The shutter captures JPEG bytes, saves them
 * under a timestamped name in the public Pictures "MyCameraApp" folder and shows an OK button. OK
 * sends that file to a system crop screen, and the cropped bitmap replaces the file before the
 * activity returns a one-item LocalFile list with result code 2. A loader fills the thumbnail with
 * the newest MediaStore image, and tapping it opens the multi-select picker, whose result code 2
 * is passed straight through. The cancel label's text acts as the mode flag shared by onClick and
 * takePhoto, and picPath links the capture callback to the OK and crop steps.
 */
package com.lorvelia.steward.ui.selectpic;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.custom.CameraPreview;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakePicActivity extends BaseActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {
    /**
     * Refreshed from cameraPreview on each takePhoto call, so it follows whichever camera
     * switchCamera left active.
     */
    private Camera mCamera;
    private CameraPreview cameraPreview;
    private FrameLayout previewFramelayout;
    private ImageView imgFace;
    private ImageView imgFlash;
    private ImageView imgTakePhoto;
    private LinearLayout tkphotolayout;
    private TextView txtCancel;
    private ImageView imgPhotoResult;
    private TextView txtOk;
    private int camereaFaceId = 0;
    /**
     * Path of the last saved capture: set in the picture callback, read by the OK button and by
     * the crop result, which overwrites that same file.
     */
    private String picPath;

    /**
     * Request code for the crop screen; onActivityResult tells it apart from the picker's request
     * code 2.
     */
    private final int PHOTO_REQUEST_CUT = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takepic);
        actionBar.hide();
        previewFramelayout = (FrameLayout) findViewById(R.id.preview);
        // The preview owns the Camera; this activity reaches it only through getmCamera().
        cameraPreview = new CameraPreview(this, 0); // create our Preview view
        previewFramelayout.addView(cameraPreview);
        initView();
        initData();

    }

    public void initData() {
        // Loader id 0 with this activity as callbacks: onCreateLoader builds the query and
        // onLoadFinished fills the thumbnail.
        getSupportLoaderManager().initLoader(0, null, this);
    }


    public void initView() {
        imgFace = findView(R.id.face_switch);
        imgFace.setOnClickListener(this);
        imgFlash = findView(R.id.flash_switch);
        imgFlash.setOnClickListener(this);
        imgTakePhoto = findView(R.id.takepic);
        tkphotolayout = (LinearLayout) findViewById(R.id.tkphotolayout);
        imgTakePhoto.setOnClickListener(this);
        txtCancel = findView(R.id.cancle);
        txtCancel.setOnClickListener(this);
        imgPhotoResult = findView(R.id.photo_result);
        imgPhotoResult.setOnClickListener(this);
        txtOk = findView(R.id.ok);
        txtOk.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // The player is created lazily in shootSound and reused for every shot, so it is released
        // once here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.flash_switch:
                cameraPreview.switchFlash();

                break;

            case R.id.face_switch:
                cameraPreview.switchCamera();
                break;

            case R.id.cancle:
                // The label doubles as screen state: "取消" means live preview, so the tap closes
                // the screen. Any other label means a shot is on screen, so the tap restores the
                // capture controls and restarts the preview.
                if (txtCancel.getText().equals("取消")) {
                    finish();
                } else {
                    tkphotolayout.setVisibility(View.VISIBLE);
                    txtOk.setVisibility(View.INVISIBLE);
                    txtCancel.setText("取消");
                    cameraPreview.getmCamera().startPreview();
                }

                break;

            case R.id.takepic:
                takePhoto();
                break;

            case R.id.photo_result:
                Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.ok:
                // OK only becomes visible after a successful save has set picPath.
                crop(Uri.fromFile(new File(picPath)));
                break;

            default:
                break;
        }
    }

    public void takePhoto() {

        mCamera = cameraPreview.getmCamera();
        // Label "重拍" means the preview is frozen on a shot; the shutter then only restarts the
        // preview instead of taking another picture.
        if (txtCancel.getText().equals("重拍")) {
            mCamera.startPreview();
            txtCancel.setText("取消");
            return;
        }
        // Capture is asynchronous: the callback later receives the JPEG bytes, writes them to disk
        // and swaps the controls to the OK state.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The label switches to retake even if saving fails below, so the next shutter or
                // cancel tap restarts the preview.
                txtCancel.setText("重拍");

                String savedPath = saveImage(data);
                File pictureFile = savedPath == null ? null : new File(savedPath);
                // pictureFile is null when saving failed.
                if (pictureFile == null) {
                    return;
                } else {
                    picPath = pictureFile.getPath();
                    byte[] datas = data;
                    // Decodes the in-memory bytes rather than re-reading the saved file.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);

                    imgPhotoResult.setImageBitmap(bitmap);
                    imgPhotoResult.setVisibility(View.GONE);
                    txtOk.setVisibility(View.VISIBLE);
                    tkphotolayout.setVisibility(View.INVISIBLE);

                }
            }
        });
        // Runs right after the capture request, not inside the callback, so the beep plays while
        // the picture is still being taken.
        shootSound();
    }


    /**
     * 将图片写入本地文件，保存在卡中
     */
    public static void saveImageInLocalFile(String path, Bitmap bitmap) {
        // A null bitmap writes nothing and creates no file.
        if (bitmap != null) {

            BufferedOutputStream bos = null;
            try {
                File imgFile = new File(path);
                bos = new BufferedOutputStream(new FileOutputStream(imgFile));
                // Always written as PNG, where the quality argument has no effect, so the crop
                // result is stored lossless at picPath whatever its extension.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            } catch (IOException e) {

                e.printStackTrace();
            } finally {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void crop(Uri uri) {
        // Asks a system crop activity for a 1:1 crop scaled to 250x250. With return-data set, the
        // cropped bitmap comes back in the result's "data" extra rather than as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    public void shootSound() {
        AudioManager meng = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Only the notification volume decides whether to beep; the system stream is raised around
        // start() and then put back.
        int volume = meng.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        int systemVolume = meng.getStreamVolume(AudioManager.STREAM_SYSTEM);
        meng.setStreamVolume(AudioManager.STREAM_SYSTEM, 30,
                AudioManager.FLAG_VIBRATE);
        // A muted notification stream (0) skips the beep entirely.
        if (volume != 0) {
            // MediaPlayer.create returns null when the resource cannot be prepared, hence the
            // second check.
            if (mediaPlayer == null)
                mediaPlayer = MediaPlayer.create(this,
                        R.raw.beep_twice);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        // Flags 0 restore the volume without UI. start() returns at once, so this restore happens
        // while the beep is still playing.
        meng.setStreamVolume(AudioManager.STREAM_SYSTEM, systemVolume, 0);
    }

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    private MediaPlayer mediaPlayer;

    /**
     * Create a File for saving an image or video
     */
    private static File getOutputMediaFile(int type) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyCameraApp");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the folder cannot be created; saveImage then returns null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names have one-second resolution (IMG_yyyyMMdd_HHmmss.jpg), so two shots saved within
        // the same second get the same file, and the later one overwrites the earlier.
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");
        }else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_" + timeStamp + ".mp4");
        } else {
            // Any type other than the two constants yields null, the same as a failed mkdirs.
            return null;
        }

        return mediaFile;
    }

    /**
     * Returns the written path, or null when no file could be named or the write failed; on null
     * the picture callback leaves the controls unchanged.
     */
    public String saveImage(byte[] data) {
        File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
        if (pictureFile == null) {
            return null;
        }

        // try-with-resources closes the stream on every path; the path is returned only after the
        // whole byte array is written and flushed.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            fos.write(data);
            fos.flush();
            return pictureFile.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Column order matters: onLoadFinished reads the file path by index 4, which is DATA.
     */
    private final static String[] STORE_IMAGES = {
            MediaStore.Images.Media.DISPLAY_NAME, // 显示的名字
            MediaStore.Images.Media.LATITUDE, // 纬度
            MediaStore.Images.Media.LONGITUDE, // 经度
            MediaStore.Images.Media.DATE_ADDED, // 添加时间
            MediaStore.Images.ImageColumns.DATA // 数据
    };

    /**
     * The sort clause carries a trailing limit, so the query yields at most one row: the image
     * with the newest DATE_ADDED.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
        //create the cursor loader that queries the database
        return new CursorLoader(
                this, // context
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // URI representing the table/resource to be queried
                STORE_IMAGES, // the names of the columns to return
                null, // the selection clause (null to include all rows)
                null, // the selection arguments (not needed since the clause is null)
                MediaStore.Images.Media.DATE_ADDED + " DESC limit 1");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> arg0, Cursor arg1) {
        // A fresh cursor sits before the first row, so moveToNext reaches the single row; an empty
        // result leaves the thumbnail unchanged.
        if (arg1.moveToNext()) {
            // Decodes the full-size file with no sampling.
            imgPhotoResult.setImageBitmap(BitmapFactory.decodeFile(arg1.getString(4)));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checked regardless of requestCode: a result code 2 from the picker opened by the
        // thumbnail is passed straight back to this activity's caller, with its data when present.
        if (resultCode == 2) {
            if (data != null) {
                setResult(2, data);
            } else {
                setResult(2);
            }
            finish();
        }
        // Crop result. A missing intent, extras or bitmap returns early and leaves the screen open
        // on the taken shot.
        if (requestCode == PHOTO_REQUEST_CUT) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bitmap = extras.getParcelable("data");
                    if (bitmap == null) {
                        return;
                    }
                    // The raw capture is deleted and the cropped bitmap written at the same path,
                    // so the caller receives one file holding only the crop.
                    File raw_file = new File(picPath);
                    raw_file.delete();
                    saveImageInLocalFile(picPath, bitmap);
                    LocalFile localFile = new LocalFile(picPath);
                    List<LocalFile> files = new ArrayList<>();
                    files.add(localFile);
                    Intent intent = new Intent();
                    // Returned with result code 2, the same code forwarded from the picker, so the
                    // caller handles both sources alike.
                    intent.putExtra("localFiles", (Serializable) files);
                    setResult(2, intent);
                    finish();
                }
            }
        }
    }


}
