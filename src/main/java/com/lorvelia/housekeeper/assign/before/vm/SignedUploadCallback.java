/*
 * OkHttp callback for the signed file upload, carrying the upload state and the parsed image bean
 * from TuMaxUploadCallback. A successful response either hands the bean to the original caller or,
 * when no caller callback was given, submits the picture through the view model.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import com.lorvelia.housekeeper.base.entity.TuMaxApiGetImageBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SignedUploadCallback implements Callback {

    final TuMaxUploadCallback owner;
    final TuMaxApiGetImageBean bean;


    SignedUploadCallback(TuMaxUploadCallback callback, TuMaxApiGetImageBean bean) {
        this.owner = callback;
        this.bean = bean;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    /**
     * Only a successful HTTP status counts as success; other statuses go to onFailure.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("Unexpected code " + response.code()));
                return;
            }
            // The caller supplied a callback, so it receives the bean and does any submit itself.
            if (owner.callback != null) {
                owner.callback.onSuccess(bean);
            } else {
                owner.viewModel.v11AddHousePicSubmit(owner.context, bean.getCdnUrl(), bean.getFileId(), owner.pic);
            }
        } finally {
            // Runs on every path, including the early return, so the response is always closed.
            response.close();
        }
    }
}
