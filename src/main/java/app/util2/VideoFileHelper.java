/*
 * Video file helpers around an editing flow: a short test crop through the Aliyun crop SDK,
 * copying a finished video into MediaStore, and cleaning intermediate files out of the app's
 * storage root. cleanCache first renames the composed video through renameAndScan. On Android 10
 * (Q) and later that copies the video into the shared Movies collection and deletes the local file
 * once it is stored; before Q it asks the media scanner to index the file. cleanCache then deletes
 * intermediate recordings and crops by name suffix and asks the scanner to refresh every affected
 * path.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import storage.StorageDirs;
import format.FileNameFormatter;

import com.aliyun.crop.AliyunCropCreator;
import com.aliyun.crop.struct.CropParam;
import com.aliyun.crop.supply.AliyunICrop;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class VideoFileHelper {

    public static boolean cropVideo(Context context, String filepath) {
        boolean success = false;
        try {
            // The output name carries the -t-crop.mp4 suffix, which cleanCache also deletes.
            String outputVideoPath = StorageDirs.getRootPath(context) + FileNameFormatter.format(System.currentTimeMillis()) + "-t-crop.mp4";
            CropParam cropParam = new CropParam();
            cropParam.setOutputPath(outputVideoPath);
            cropParam.setInputPath(filepath);
            // Fixed parameters: a 240x320 output from the 500 to 600 time window, at 30 fps with a
            // 30-frame GOP.
            cropParam.setOutputWidth(240);
            cropParam.setOutputHeight(320);
            cropParam.setStartTime(500);
            cropParam.setEndTime(600);
            cropParam.setScaleMode(VideoDisplayMode.SCALE);
            cropParam.setFrameRate(30);
            cropParam.setGop(30);
            cropParam.setVideoBitrate(0);
            cropParam.setQuality(VideoQuality.SSD);
            cropParam.setVideoCodec(VideoCodecs.H264_HARDWARE);
            cropParam.setCrf(0);

            AliyunICrop cropper = AliyunCropCreator.createCropInstance(context);
            cropper.setCropCallback(null);//或设置回调
            cropper.setCropParam(cropParam);
            int rc = cropper.startCrop();
            // Only the SDK's return code is kept: zero counts as success, and the output file is
            // deleted right after.
            success = rc == 0 ? true : false;
            File file = new File(outputVideoPath);
            if (file.exists()) {
                file.delete();
            }
            // dispose is skipped if startCrop throws; the method then returns false.
            cropper.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri insertVideoToMediaStore(
            Context context, String relativePath,
            File videoFile, Uri videoCollection) {
        // DISPLAY_NAME and TITLE both take the file name, and RELATIVE_PATH places the row under
        // the given shared directory, a column available from Q on.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.MediaColumns.TITLE, videoFile.getName());
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        return copyToMediaStore(context, values, videoFile, videoCollection);
    }

    /**
     * Inserts a new MediaStore row and streams the file into it. Returns the row's uri even if
     * copying failed for a reason other than IOException; it is null when the insert itself
     * failed or an IOException removed the row.
     */
    private static Uri copyToMediaStore(
            Context context, ContentValues newImageDetails, File videoFile, Uri videoCollection) {
        ContentResolver resolver = context.getContentResolver();
        // Null when the provider rejects the insert; then no output stream is opened and null is
        // returned.
        Uri videoContentUri = resolver.insert(videoCollection, newImageDetails);

        BufferedInputStream bis = null;
        OutputStream imageOut = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(videoFile));
            imageOut =
                    videoContentUri != null ? resolver.openOutputStream(videoContentUri) : null;
            if (imageOut != null) {
                // Below Q the bytes are copied in 4096-byte chunks; from Q on, the platform
                // FileUtils.copy does the same job.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = bis.read(buf)) != -1) {
                        imageOut.write(buf, 0, len);
                    }
                    imageOut.flush();
                } else {
                    FileUtils.copy(bis, imageOut);

                }
            }
        } catch (IOException e) {
            // Undo the insert using the content provider.
            try {
                // Removes the half-written row so no broken entry stays visible.
                resolver.delete(videoContentUri, null, null);
            } catch (IllegalArgumentException ignored) {

            }
            videoContentUri = null;
        } catch (Throwable ignored) {
            // swallowed; the uri is returned below
        } finally {
            try {
                if (imageOut != null) {
                    imageOut.close();
                }

                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
            // Returning from finally also discards any exception still pending from the try or
            // catch blocks, so no exception leaves this method.
            return videoContentUri;
        }
    }

    public void cleanCache(Context context, String videoPath) throws Exception {
        // A new timestamped name for the composed video in the same root directory.
        String newVideoPath = StorageDirs.getRootPath(context) + FileNameFormatter.format(System.currentTimeMillis()) + "-v.mp4";
        //合成的文件
        renameAndScan(context, videoPath, newVideoPath);
        File dir = new File(StorageDirs.getRootPath(context));
        if (!dir.exists()) {
            return;
        }
        // If the root path is a plain file, that file is simply deleted.
        if (dir.isFile()) {
            dir.delete();
        } else {
            ArrayList<String> pathList = new ArrayList<>();
            // The original and renamed paths are scanned too, so the media store updates or drops
            // their entries.
            pathList.add(videoPath);
            pathList.add(newVideoPath);
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                for (File file : files) {
                    if (!file.isDirectory()) {
                        String fileName = file.getName();
                        if (!TextUtils.isEmpty(fileName) && (fileName.contains("-record.mp4") || fileName.contains("-crop.mp4")
                                || fileName.contains("-mute-crop.mp4") || fileName.contains("-t-crop.mp4") && !videoPath.contains(fileName))) {
                            file.delete();
                            // Each deleted path is scanned so the media store drops its entry.
                            pathList.add(file.getAbsolutePath());
                        }
                    }
                }
                MediaScannerConnection.scanFile(context, pathList.toArray(new String[pathList.size()]), null, null);
            }
        }

    }

    /**
     * From Q the renamed file is copied into MediaStore Movies and the local copy deleted once it
     * is stored; older releases keep the file and broadcast a scan request for it.
     */
    public void renameAndScan(Context context, String fromPath, String toPath) {
        File inputFile = new File(fromPath);
        File outputFile = new File(toPath);
        // The rename result is not checked; on Q and later a failed rename leaves no output file,
        // so nothing is inserted.
        inputFile.renameTo(outputFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (outputFile.exists()) {
                Uri inserted = insertVideoToMediaStore(context,
                        Environment.DIRECTORY_MOVIES,
                        outputFile, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (inserted != null) {
                    // The local copy is deleted only after the MediaStore row has been created.
                    outputFile.delete();
                }
            }
        } else {
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the scanner to index the renamed file at its new
            // path.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(outputFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }
}
