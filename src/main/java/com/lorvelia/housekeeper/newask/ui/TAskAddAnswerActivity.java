package com.lorvelia.housekeeper.newask.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.addimagelayout.TAddImageLayout;
import com.lorvelia.housekeeper.databinding.AskActivityAddAnswerBinding;
import com.lorvelia.housekeeper.databinding.AskAddAnswerToolbarBinding;
import com.lorvelia.housekeeper.databinding.AskItemNewAddAnswerContentBinding;
import com.lorvelia.housekeeper.newask.bean.TAskAddAnswerResultBean;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerContentBean;
import com.lorvelia.housekeeper.newask.utils.TNewAskApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import common.ToastUtils;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;

/**
 * 回答: answers the question that the "json" extra names (a `TAskAnswerContentBean` with its id and
 * title, as the diagnosis lists pass it). The typed answer and its pictures (uploaded first) go
 * out through `TNewAskApi.addAnswer`; an empty answer is refused.
 */
@Route(path = "/ask/activity/add_answer")
public class TAskAddAnswerActivity extends TBaseUiActivity {

    private TAskAnswerContentBean answer;
    private AskActivityAddAnswerBinding binding;
    private AskItemNewAddAnswerContentBinding contentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("json");
        answer = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TAskAnswerContentBean.class);
        if (answer == null) {
            answer = new TAskAnswerContentBean();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AskAddAnswerToolbarBinding toolbar = AskAddAnswerToolbarBinding.inflate(getLayoutInflater(), root, true);
        toolbar.tvTitle.setText(TextUtils.isEmpty(answer.getTitle()) ? "回答" : answer.getTitle());
        toolbar.lyPublish.getRoot().setText("发布");
        toolbar.ivClose.setOnClickListener(v -> finish());
        toolbar.lyPublish.getRoot().setOnClickListener(v -> publish());

        binding = AskActivityAddAnswerBinding.inflate(getLayoutInflater(), root, true);
        contentBinding = AskItemNewAddAnswerContentBinding.inflate(getLayoutInflater(), root, false);
        contentBinding.etAddAnswer.setHint("写下你的回答");
        contentBinding.etAddAnswer.setText(answer.getContent());
        binding.addQuestionImg.addHeadView(contentBinding.getRoot());
        binding.addQuestionImg.setAddItemClickListener(new TAddImageLayout.AddImageListener() {
            @Override
            public void onAddItemClick() {
                pickPictures();
            }

            @Override
            public void onImageItemClick(int position) {
            }

            @Override
            public void onImageChange(List<String> imagePaths) {
            }
        });
        setContentView(root, false);
    }

    private void pickPictures() {
        GalleryBuilder.create(this)
                .setLegacyImageMode(TAskHouseTypeDiagnosePublishActivity.MAX_PIC - binding.addQuestionImg.getImageCounts())
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, List<MediaData> data, int selectedIndex, int mediaType) {
                        if (data == null) return;
                        List<String> paths = new ArrayList<>();
                        for (MediaData datum : data) {
                            paths.add(datum.filePath);
                        }
                        binding.addQuestionImg.addImages(paths);
                    }
                })
                .open(4);
    }

    private void publish() {
        String content = contentBinding.etAddAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入回答内容");
            return;
        }
        answer.setContent(content);
        showTipDialog();
        List<String> pictures = new ArrayList<>(binding.addQuestionImg.getmImgPathList());
        if (pictures.isEmpty()) {
            submit(new ArrayList<>());
            return;
        }
        new AskUploadPicPublisher("ask", this, this, UUID.randomUUID().toString()).uploadImages(pictures, "ask",
                new ApiCallback<List<TUploadPic>>() {
                    @Override
                    public void onError(ApiError error) {
                        dismissTipDialog();
                        ToastUtils.show(error.getMessage());
                    }

                    @Override
                    public void onSuccess(List<TUploadPic> uploaded) {
                        submit(uploaded);
                    }
                });
    }

    private void submit(List<TUploadPic> pictures) {
        answer.setImgListInfo(pictures);
        TNewAskApi.addAnswer(this, answer, new ResponseCallback<TAskAddAnswerResultBean>() {
            @Override
            public void onSuccess(TAskAddAnswerResultBean result) {
                dismissTipDialog();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiError error) {
                dismissTipDialog();
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
