package com.lorvelia.housekeeper.newask.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.databinding.VideoItemPublishFooterBinding;
import com.lorvelia.housekeeper.databinding.AskActivityAddQuestionBinding;
import com.lorvelia.housekeeper.databinding.AskAddAnswerToolbarBinding;
import com.lorvelia.housekeeper.databinding.AskAddQuestionBottomLayoutBinding;
import com.lorvelia.housekeeper.databinding.AskItemNewAddQustionContentBinding;
import com.lorvelia.housekeeper.databinding.AskItemNewAddQustionTitleBinding;
import com.lorvelia.housekeeper.base.custom.addimagelayout.TAddImageLayout;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * 提问: the question's title and description (the head rows of the picture grid), up to nine
 * pictures and the topic it was opened from. "发布" hands the question to the upload queue
 * (`TAskUploadTask`: its local pictures, then `TNewAskApi.addQuestion`); a question without a
 * title is refused.
 */
@Route(path = "/ask/issue/act")
public class TAskAddQuestionActivity extends TBaseUiActivity {

    private static final String EXTRA_TOPIC = "topic";

    private AskItemNewAddQustionTitleBinding titleBinding;
    private AskItemNewAddQustionContentBinding contentBinding;
    private AskActivityAddQuestionBinding binding;
    private CommunityTopic topic;

    public static void startActiviy(Context context, CommunityTopic topic) {
        Intent intent = new Intent(context, TAskAddQuestionActivity.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topic = (CommunityTopic) getIntent().getSerializableExtra(EXTRA_TOPIC);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AskAddAnswerToolbarBinding toolbar = AskAddAnswerToolbarBinding.inflate(getLayoutInflater(), root, true);
        toolbar.tvTitle.setText("提问");
        toolbar.lyPublish.getRoot().setText("发布");
        toolbar.ivClose.setOnClickListener(v -> finish());
        toolbar.lyPublish.getRoot().setOnClickListener(v -> publish());

        binding = AskActivityAddQuestionBinding.inflate(getLayoutInflater(), root, true);
        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.VERTICAL);
        titleBinding = AskItemNewAddQustionTitleBinding.inflate(getLayoutInflater(), head, true);
        titleBinding.askQuestionTitle.setHint("一句话简洁描述您的问题");
        contentBinding = AskItemNewAddQustionContentBinding.inflate(getLayoutInflater(), head, true);
        contentBinding.etQuestionContent.setHint("补充问题的背景和细节（选填）");
        binding.addQuestionImg.addHeadView(head);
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
        VideoItemPublishFooterBinding footer = binding.footerView;
        footer.layoutLocation.setVisibility(View.GONE);
        footer.llGoods.setVisibility(View.GONE);
        footer.topicTvTitle.setText(topic == null ? "" : topic.getTitle());

        AskAddQuestionBottomLayoutBinding bottom = AskAddQuestionBottomLayoutBinding.inflate(getLayoutInflater(), root, true);
        bottom.tvEditNum.setText("0 / 1500");
        contentBinding.etQuestionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bottom.tvEditNum.setText(s.length() + " / 1500");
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
        String title = titleBinding.askQuestionTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入问题标题");
            return;
        }
        TAskQustionContentBean question = new TAskQustionContentBean();
        TAskQustionContentBean.DataBean data = new TAskQustionContentBean.DataBean();
        data.setTitle(title);
        data.setContent(contentBinding.etQuestionContent.getText().toString().trim());
        List<TUploadPic> pictures = new ArrayList<>();
        for (String path : binding.addQuestionImg.getmImgPathList()) {
            pictures.add(new TUploadPic(path, 0, 0));
        }
        data.setImageList(pictures);
        if (topic != null) {
            data.setTweetId(topic.getId());
            question.setTopic(topic);
        }
        question.setData(data);
        UploadTaskManager.getInstance().addAskTask(question);
        finish();
    }
}
