package com.lorvelia.housekeeper.newask.ui;

import android.content.Context;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.newask.bean.TAskAddQuestionOrAnswerBean;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.housekeeper.newask.utils.TNewAskApi;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

/**
 * 提问上传任务：上传问题的本地图片后提交问题 (pictures already on the server are kept as they are).
 */
public class TAskUploadTask extends BaseUploadTask {

    private final Context context;
    private final TAskQustionContentBean askEntity;

    public TAskUploadTask(Context context, TAskQustionContentBean askEntity) {
        this.context = context;
        this.askEntity = askEntity;
        // Also kept on the task entity, which the upload manager stores and restores.
        taskEntity.askEntity = askEntity;
    }

    @Override
    public void notifyFinished(int what, String msg, int code) {
        askEntity.setUploadState(what);
        super.notifyFinished(what, msg, code);
    }

    @Override
    public int getState() {
        return askEntity.getUploadState();
    }

    @Override
    public void start() {
        final TAskQustionContentBean.DataBean data = askEntity.getData();
        final List<TUploadPic> pics = new ArrayList<>();
        for (TUploadPic pic : data.getImageList()) {
            if (pic.getPath() != null && pic.getPath().startsWith("http")) {
                pics.add(pic);
            }
        }
        if (pics.size() == data.getImageList().size()) {
            // No local picture to upload (the upload of none is refused): the question goes out.
            submitQuestion();
            return;
        }
        new AskUploadPicPublisher("ask", context, context, getTaskId()).uploadImages(new ArrayList<>(data.getmImageStringList()), "ask",
                new ApiCallback<List<TUploadPic>>() {
                    @Override
                    public void onError(ApiError error) {
                        notifyFinished(2, error.getMessage(), error.getCode());
                    }

                    @Override
                    public void onSuccess(List<TUploadPic> uploaded) {
                        if (uploaded != null) {
                            pics.addAll(uploaded);
                        }
                        data.setImageList(pics);
                        submitQuestion();
                    }
                });
    }

    private void submitQuestion() {
        TNewAskApi.addQuestion(context, askEntity, new ResponseCallback<TAskAddQuestionOrAnswerBean>() {
            @Override
            public void onSuccess(TAskAddQuestionOrAnswerBean result) {
                if (result != null) {
                    askEntity.getData().setAskId(String.valueOf(result.getId()));
                }
                notifyFinished(1, "", -1);
            }

            @Override
            public void onError(ApiError error) {
                notifyFinished(2, error.getMessage(), error.getCode());
            }
        });
    }
}
