package com.lorvelia.supreme.sdk.upload;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.more.TFileUploadRequest;
import com.lorvelia.supreme.sdk.upload.bean.OneStepResultBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import compress.ImageCompressor;
import netcallback.ResponseCallback;

/**
 * One upload of the upload SDK: files go in one multipart request to the upload gateway, which
 * answers each file's stored key and host; images are first re-encoded when compress is set.
 */
public class UploadUtil {

    private final TSDKUploadManage manage;
    private boolean compress;

    UploadUtil(TSDKUploadManage manage) {
        this.manage = manage;
    }

    /** Re-encodes the images (as JPEG, in the cache) before they are sent. */
    public UploadUtil setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public void uploadFile(Context context, String customPath, File file, OnUploadCallbackImp callback) {
        uploadFilePath(context, customPath, file.getAbsolutePath(), callback);
    }

    /** Uploads one local file under the given business path ("userHeader", ...). */
    public void uploadFilePath(Context context, String customPath, String path, OnUploadCallbackImp callback) {
        uploadFilePath(context, customPath, Collections.singletonList(path), callback);
    }

    /** Uploads local files in one request; the response counts the files sent and stored. */
    public void uploadFilePath(Context context, String customPath, List<String> paths, final OnUploadCallbackImp callback) {
        List<File> picked = new ArrayList<>();
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                picked.add(new File(path));
            }
        }
        final List<File> files = compress ? compress(context, picked) : picked;
        Uri.Builder url = Uri.parse(manage.getBaseHost() + "/oss/oneStep/upload").buildUpon()
                .appendQueryParameter("customPath", customPath);
        if (manage.getUploadUrlParamsKey() != null) {
            for (Map.Entry<String, Object> param : manage.getUploadUrlParamsKey().urlParams().entrySet()) {
                url.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        final String traceId = UUID.randomUUID().toString();
        final long start = SystemClock.elapsedRealtime();
        callback.onUploadStart();
        NetManager.newGroupManager().enqueueRequest(new TFileUploadRequest(url.build().toString(), files),
                new ResponseCallback<List<OneStepResultBean.ResultBean>>() {
                    @Override
                    public void onSuccess(List<OneStepResultBean.ResultBean> results) {
                        List<String> keys = new ArrayList<>();
                        List<String> urls = new ArrayList<>();
                        List<UploadBean> beans = new ArrayList<>();
                        for (int i = 0; results != null && i < results.size(); i++) {
                            OneStepResultBean.ResultBean result = results.get(i);
                            String key = result.getKey();
                            if (TextUtils.isEmpty(key)) {
                                continue;
                            }
                            String host = TextUtils.isEmpty(result.host) ? "" : result.host.replaceAll("/+$", "") + "/";
                            keys.add(key);
                            urls.add(host + key);
                            UploadBean bean = i < files.size() ? bean(files.get(i), host, key) : new UploadBean(key, host, 0, 0);
                            beans.add(bean);
                            callback.onUploadProgress(i, files.size(), i < files.size() ? files.get(i) : null, bean);
                        }
                        UploadResponse response = new UploadResponse(200, null, files.size(), keys.size());
                        response.setUploadBeans(beans);
                        callback.onUploadResponse(response, files, keys, urls);
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (manage.getOnUploadErrorEventCallback() != null) {
                            manage.getOnUploadErrorEventCallback().onErrorEvent(traceId, error.getMessage(),
                                    (int) (SystemClock.elapsedRealtime() - start), error.getCode());
                        }
                        callback.onUploadError(error);
                        for (int i = 0; i < files.size(); i++) {
                            callback.onUploadFailure(i, files.size(), files.get(i), new UploadBean(error));
                        }
                        callback.onUploadResponse(new UploadResponse(error.getCode(), error.getMessage(), files.size(), 0),
                                files, Collections.<String>emptyList(), Collections.<String>emptyList());
                    }
                }).start();
    }

    /** The images re-encoded; any file that is no image is sent as it is. */
    private static List<File> compress(Context context, List<File> files) {
        try {
            return ImageCompressor.with(context).load(files).filter(path -> imageSize(new File(path)).outWidth > 0).get();
        } catch (IOException e) {
            return files;
        }
    }

    private static UploadBean bean(File file, String host, String key) {
        BitmapFactory.Options size = imageSize(file);
        return new UploadBean(key, host, Math.max(size.outWidth, 0), Math.max(size.outHeight, 0));
    }

    private static BitmapFactory.Options imageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options;
    }
}
