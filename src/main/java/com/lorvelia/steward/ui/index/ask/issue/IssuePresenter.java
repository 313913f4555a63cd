package com.lorvelia.steward.ui.index.ask.issue;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvelia.api.entity.ask.TQnaAsk;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.newask.bean.TAskAddQuestionOrAnswerBean;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.housekeeper.newask.ui.AskUploadPicPublisher;
import com.lorvelia.housekeeper.newask.utils.TNewAskApi;
import com.lorvelia.media.MediaSelect;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

/**
 * Sends the question through the app's question call ({@link TNewAskApi#addQuestion}, which names the type by its
 * id): a picked picture is uploaded first. A question without a title is refused, as the app's question page
 * refuses one. Once it is asked, the result for the caller is RESULT_OK.
 */
public class IssuePresenter implements IssueContract.Presenter {

    private final IssueContract.View view;
    private String imagePath;
    private int resultCode = Activity.RESULT_CANCELED;

    public IssuePresenter(IssueContract.View view) {
        this.view = view;
    }

    @Override
    public void postIssue(Activity activity, String subject, String desc, int typePid, int typeId, String typeName) {
        String title = subject.trim();
        if (TextUtils.isEmpty(title)) {
            view.showInformation("请输入问题标题");
            return;
        }
        final TAskQustionContentBean question = new TAskQustionContentBean();
        final TAskQustionContentBean.DataBean data = new TAskQustionContentBean.DataBean();
        data.setTitle(title);
        data.setContent(desc.trim());
        data.setTypeId(String.valueOf(typeId));
        question.setData(data);
        final TQnaAsk ask = new TQnaAsk();
        ask.setSubject(title);
        ask.setDirection(data.getContent());
        ask.setType_pid(typePid);
        ask.setType_id(typeId);
        ask.setType_id_name(typeName);
        ask.setFilename(imagePath);
        if (imagePath == null) {
            submit(activity, question, ask);
            return;
        }
        List<String> pictures = new ArrayList<>(Collections.singletonList(imagePath));
        new AskUploadPicPublisher("ask", activity, activity, String.valueOf(System.currentTimeMillis()))
                .uploadImages(pictures, "ask", new ApiCallback<List<TUploadPic>>() {
                    @Override
                    public void onSuccess(List<TUploadPic> uploaded) {
                        data.setImageList(uploaded != null ? uploaded : new ArrayList<TUploadPic>());
                        submit(activity, question, ask);
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.onPostIssueError();
                    }
                });
    }

    private void submit(Activity activity, TAskQustionContentBean question, final TQnaAsk ask) {
        TNewAskApi.addQuestion(activity, question, new ResponseCallback<TAskAddQuestionOrAnswerBean>() {
            @Override
            public void onSuccess(TAskAddQuestionOrAnswerBean result) {
                resultCode = Activity.RESULT_OK;
                int askId = result != null ? result.getId() : 0;
                ask.setId(String.valueOf(askId));
                view.onPostIssueSuccess(askId, ask);
            }

            @Override
            public void onError(ApiError error) {
                view.onPostIssueError();
            }
        });
    }

    @Override
    public void selectImage(Activity activity) {
        MediaSelect.getMediaFacade().selectPhoto(activity, 1, false);
    }

    @Override
    public void setImagePath(String path) {
        imagePath = path;
    }

    @Override
    public void clearImage() {
        imagePath = null;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }
}
