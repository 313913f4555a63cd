package com.lorvelia.supreme.sdk.upload;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.more.TFileUploadRequest;
import com.lorvelia.supreme.sdk.upload.bean.OneStepResultBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The upload SDK's entry: files go in one multipart request to the upload gateway (the
 * supreme.host.upload setting, read as DefaultNetConfig reads its hosts), which answers each
 * file's stored key and host.
 */
public class TSDKUploadManage {

    private static final TSDKUploadManage INSTANCE = new TSDKUploadManage();

    private final UploadFactory uploadFactory = new UploadFactory();

    public static TSDKUploadManage getInstance() {
        return INSTANCE;
    }

    private UploadKey uploadKey = new ReleaseUploadKey();

    /** Selects the upload environment (the radar panel's environment switch). */
    public void setUploadKey(UploadKey uploadKey) {
        this.uploadKey = uploadKey;
    }

    public UploadKey getUploadKey() {
        return uploadKey;
    }

    public UploadFactory getUploadFactory() {
        return uploadFactory;
    }

    public class UploadFactory {

        /** Uploads one local file under the given business path ("userHeader", ...). */
        public void uploadFilePath(Context context, String customPath, String path, final OnUploadCallbackImp callback) {
            uploadFilePath(context, customPath, Collections.singletonList(path), callback);
        }

        /** Uploads local files in one request; the response counts the files sent and stored. */
        public void uploadFilePath(Context context, String customPath, List<String> paths, final OnUploadCallbackImp callback) {
            final List<File> files = new ArrayList<>();
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    files.add(new File(path));
                }
            }
            String url = System.getProperty("supreme.host.upload", "https://gateway.example")
                    + "/oss/oneStep/upload?customPath=" + customPath;
            NetManager.newGroupManager().enqueueRequest(new TFileUploadRequest(url, files),
                    new ResponseCallback<List<OneStepResultBean.ResultBean>>() {
                        @Override
                        public void onSuccess(List<OneStepResultBean.ResultBean> results) {
                            List<String> keys = new ArrayList<>();
                            List<String> urls = new ArrayList<>();
                            if (results != null) {
                                for (OneStepResultBean.ResultBean result : results) {
                                    String key = result.getKey();
                                    if (TextUtils.isEmpty(key)) {
                                        continue;
                                    }
                                    keys.add(key);
                                    urls.add(TextUtils.isEmpty(result.host) ? key : result.host + "/" + key);
                                }
                            }
                            callback.onUploadResponse(new UploadResponse(200, null, files.size(), keys.size()), files, keys, urls);
                        }

                        @Override
                        public void onError(ApiError error) {
                            callback.onUploadResponse(new UploadResponse(error.getCode(), error.getMessage(), files.size(), 0),
                                    files, Collections.<String>emptyList(), Collections.<String>emptyList());
                        }
                    }).start();
        }
    }
}
