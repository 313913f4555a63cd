/*
 * Second step of the signed floor-plan upload: it receives the authorization response as a JSON
 * string, parses it into an image bean, and uploads the local file to the bean's signed URL with
 * the bean's headers. The upload result goes to SignedUploadCallback. Authorization errors and
 * file read errors both end in onError, which shows a toast and notifies the caller when one is
 * present.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.content.Context;

import com.aliyun.common.utils.FileUtils;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.entity.TuMaxApiGetImageBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;

import netcallback.ResponseCallback;

import http.ImageUploader;

import java.io.File;
import java.io.IOException;

class TuMaxUploadCallback extends ResponseCallback<String> {

    final MyHouseDesginRequestVM viewModel;
    final String localPicUrl;
    final String extension;
    final ResponseCallback callback;
    final Context context;
    final THousePic pic;


    TuMaxUploadCallback(MyHouseDesginRequestVM vm, String url, String type, ResponseCallback responseCallback, Context context, THousePic pic) {
        this.viewModel = vm;
        this.localPicUrl = url;
        this.extension = type;
        this.callback = responseCallback;
        this.context = context;
        this.pic = pic;
    }

    @Override
    public void onError(ApiError e) {
        // The ApiError is passed to the callback, and the user sees a toast.
        ToastUtils.show("上传户型图失败");
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onSuccess(String s) {
        try {

            Gson gson = new Gson();
            TuMaxApiGetImageBean imageBean = gson.fromJson(s, new ImageBeanTypeToken(this).getType());

            ImageUploader.uploadJpeg(imageBean.getSignedUrl().replace("http://", "https://"), FileUtils.readFileToByteArray(new File(localPicUrl)), imageBean.getHeadMap(), extension, new SignedUploadCallback(this, imageBean));
        } catch (IOException e) {
            // an unreadable local file skips the upload and is reported as an error
            onError(new ApiError("上传户型图失败"));
        }
    }
}
