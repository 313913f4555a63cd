/*
 * Compresses a list of local image paths and uploads the result through the upload factory from
 * TSDKUploadManage, turning the upload response into a TUploadPic list for an ApiCallback.
 * compressImages reports one of three outcomes through CompressCallback: the compressed paths,
 * which are uploaded; a compressor error, which uploads the original paths instead; or missing or
 * empty source files, which ends in an error with no upload. compressAndUpload and uploadImages
 * share this flow and differ only in the size threshold: one takes it from the caller, the other
 * fixes it at 1000. taskId appears only in log lines.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import compress.CompressListener;
import compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadHelper {

    protected final Object requestTag;
    protected Context context;
    public String taskId;

    public ImageUploadHelper(Context context, Object tag, String taskId) {
        this.context = context;
        this.requestTag = tag;
        this.taskId = taskId;
    }

    private String getTaskId() {
        return taskId;
    }

    /**
     * Predicate handed to the compressor's filter; it returns false for empty paths, for paths
     * ending in ".gif" in any case, and for files whose names start with "t_magic_".
     */
    private static boolean isUploadable(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif") && !new File(path).getName().toLowerCase().startsWith("t_magic_");
    }

    /**
     * Compresses to maxSize KB from quality 95. callback gets exactly one outcome on the
     * normal paths: compressed, fallback or failed.
     */
    protected void compressImages(final List<String> imageList, int maxSize, final CompressCallback callback) {
        TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "compressImage start:" + imageList.toString());
        // Collects results across onSuccess calls; completion is detected by its size reaching the
        // input count.
        final List<String> compressImageList = new ArrayList<>();
        final int size = imageList.size();
        List<File> originFileList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            File item = new File(imageList.get(i));
            // Only files that exist and have a non-zero length are counted toward the guard below.
            if (item.exists() && item.length() > 0) {
                originFileList.add(item);
            }
            TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "before compressImage: taskId : " + getTaskId() + " position :" + i + " originFileList size :" + originFileList.size() + " File path:" + item.getAbsolutePath() + " File exists:" + item.exists() + " File size :" + item.length());
        }
        // Requires every input path to be an existing, non-empty file: with 3 paths and one
        // missing, originFileList has 2 entries, 2 ≠ 3, and onFailed runs without compressing. An
        // empty input list gives 0 and also reaches onFailed.
        if (originFileList.size() > 0 && originFileList.size() == size) {
            ImageCompressor.with(context).load(originFileList).ignoreBy(maxSize).setQuality(95).filter(ImageUploadHelper::isUploadable).setCompressListener(new CompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    compressImageList.add(file.getAbsolutePath());
                    TsdkLogger.infoTagged("Upload>> UploadImageUtil>", " after compressImage :taskId : " + getTaskId() + " File path:" + file.getAbsolutePath() + " File exists:" + file.exists() + " File size :" + file.length());
                    // With 3 inputs, onCompressed fires on the third successful result and
                    // receives all three output paths.
                    if (size == compressImageList.size()) {
                        callback.onCompressed(compressImageList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "compressImage onError taskId : " + getTaskId() + " msg :" + e.getMessage());
                    // A compressor error falls back to uploading the uncompressed originals
                    // instead of failing the request.
                    callback.onFallback();
                }
            }).launch();
        } else {
            TsdkLogger.debug("UploadImage imageFileList is null");
            callback.onFailed();
        }
    }

    /**
     * Upload errors are forwarded unchanged; a response is converted by buildPicList, and the
     * count passed along is 0 when the response is null.
     */
    private void uploadFilesToOss(final List<String> imageList, final String contentType, final ApiCallback<List<TUploadPic>> callback) {
        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(context, contentType, imageList, new OnUploadCallbackImp() {
            @Override
            public void onUploadError(ApiError error) {
                super.onUploadError(error);
                callback.onError(error);
                TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "uploadImageToOss onUploadError ");
            }


            @Override
            public void onUploadResponse(UploadResponse response, List<File> uploadList, List<String> successPathList, List<String> failurePathList) {
                super.onUploadResponse(response, uploadList, successPathList, failurePathList);
                TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "uploadImageToOss onUploadResponse");
                List<TUploadPic> upPicList = new ArrayList<>();
                // buildPicList fills upPicList in place, so an early return there still yields an
                // empty list for onSuccess.
                buildPicList(response, upPicList, successPathList);
                callback.onSuccess(upPicList, response == null ? 0 : response.getCount());
            }
        });
    }

    /**
     * 把上传结果转换为图片列表
     */
    private void buildPicList(UploadResponse response, List<TUploadPic> picList, List<String> successPathList) {
        // A null response or an empty bean list leaves picList empty, and the caller still reports
        // success with that empty list.
        if (response == null || ObjectUtil.isEmpty2(response.getUploadBeans())) {
            TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "uploadImageToOss onUploadResponse>>>response/uploadBeans is null");
            return;
        }
        for (UploadBean item : response.getUploadBeans()) {
            // One entry per bean, with the cloud path, then the height, then the width as
            // constructor arguments.
            picList.add(new TUploadPic(item.getCloudFilePath(), item.getHeight(), item.getWidht()));
        }
        // Without success paths there is nothing to pair, so the entries keep only what the beans
        // supplied.
        if (ObjectUtil.isEmpty2(successPathList) || ObjectUtil.isEmpty2(picList)) {
            TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "uploadImageToOss onUploadResponse>>> urls/picList is null");
            return;
        }
        int uploadSize = picList.size();
        int realSize = successPathList.size();
        // Pairs URLs with entries by index up to the shorter list: with 3 beans and 2 success
        // paths, only the first two entries get setUrl; with 2 beans and 3 paths, the third path
        // is ignored.
        for (int i = 0; i < realSize; i++) {
            if (i < uploadSize) {
                picList.get(i).setUrl(successPathList.get(i));
            }
        }
        TsdkLogger.infoTagged("Upload>> UploadImageUtil>", "wrapperResponse>>>>>" + picList);
    }

    /**
     * 压缩图片并上传到云平台
     */
    public void compressAndUpload(final List<String> imageList, final String contentType, int length, final ApiCallback<List<TUploadPic>> callback) {
        // The caller's length becomes the compressor's maxSize threshold.
        compressImages(imageList, length, new CompressCallback() {
            @Override
            public void onCompressed(List<String> compressImageList) {
                uploadFilesToOss(compressImageList, contentType, callback);
            }

            @Override
            public void onFallback() {
                uploadFilesToOss(imageList, contentType, callback);
            }

            @Override
            public void onFailed() {
                // Reached only when a source file is missing or empty; the callback gets an
                // ApiError and no upload starts.
                callback.onError(new ApiError("\u83b7\u53d6\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u9009\u62e9\u56fe\u7247\u91cd\u8bd5"));
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    public void uploadImages(final List<String> imageList, final String contentType, final ApiCallback<List<TUploadPic>> callback) {
        // Same flow as compressAndUpload, with the threshold fixed at 1000.
        compressImages(imageList, 1000, new CompressCallback() {
            @Override
            public void onCompressed(List<String> compressImageList) {
                uploadFilesToOss(compressImageList, contentType, callback);
            }

            @Override
            public void onFallback() {
                uploadFilesToOss(imageList, contentType, callback);
            }

            @Override
            public void onFailed() {
                callback.onError(new ApiError("\u83b7\u53d6\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u9009\u62e9\u56fe\u7247\u91cd\u8bd5"));
            }
        });
    }

    /**
     * Exactly one method is meant per compression attempt: compressed output, fallback to
     * originals, or failure with no upload.
     */
    interface CompressCallback {
        void onCompressed(List<String> compressImageList);

        void onFallback();

        void onFailed();
    }
}
