package com.lorvelia.housekeeper.video.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;

import java.util.ArrayList;

import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;

/**
 * Edits a picture post again (one whose upload failed, or one already published) and sends it:
 * its title and text, over the pictures it carries. A failed upload's old task is dropped first.
 */
public class TPublishContentActivity extends TBaseUiActivity {

    private static final String EXTRA_BASE_ID = "baseId";
    private static final String EXTRA_PARAM = "param";
    private static final String EXTRA_REASONS = "reasons";
    private static final String EXTRA_ENTITY_ID = "entityId";

    /** Whether a picture of the post being edited carries an activity tag (only one may). */
    private static boolean isHasActivityTag;

    private TUploadPicParam param;
    private String entityId;
    private EditText titleEdit;
    private EditText contentEdit;

    public static boolean isIsHasActivityTag() {
        return isHasActivityTag;
    }

    public static void setIsHasActivityTag(boolean hasActivityTag) {
        isHasActivityTag = hasActivityTag;
    }

    public static void startActivityFroEdit(Context context, int baseId, TUploadPicParam param, String entityId) {
        startActivityFroEdit(context, baseId, param, null, entityId);
    }

    /** reasons: why the review refused the post (its error 20012), shown above the form. */
    public static void startActivityFroEdit(Context context, int baseId, TUploadPicParam param, ArrayList<Integer> reasons, String entityId) {
        Intent intent = new Intent(context, TPublishContentActivity.class);
        intent.putExtra(EXTRA_BASE_ID, baseId);
        intent.putExtra(EXTRA_PARAM, param);
        intent.putExtra(EXTRA_REASONS, reasons);
        intent.putExtra(EXTRA_ENTITY_ID, entityId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = (TUploadPicParam) getIntent().getSerializableExtra(EXTRA_PARAM);
        if (param == null) {
            param = new TUploadPicParam();
        }
        param.baseId = getIntent().getIntExtra(EXTRA_BASE_ID, param.baseId);
        entityId = getIntent().getStringExtra(EXTRA_ENTITY_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getSerializableExtra(EXTRA_REASONS) != null) {
            TextView reasonView = new TextView(this);
            reasonView.setText("内容审核未通过，请修改后重新发布");
            root.addView(reasonView);
        }
        titleEdit = new EditText(this);
        titleEdit.setHint("标题");
        titleEdit.setText(param.getTitle());
        root.addView(titleEdit);
        contentEdit = new EditText(this);
        contentEdit.setHint("分享你的装修故事");
        contentEdit.setText(param.getContent());
        root.addView(contentEdit);
        TextView picsView = new TextView(this);
        int picCount = param.getImgInfo() == null ? 0 : param.getImgInfo().size();
        picsView.setText(picCount + "张图片");
        root.addView(picsView);
        Button publish = new Button(this);
        publish.setText("发布");
        publish.setOnClickListener(v -> publish());
        root.addView(publish);
        setContentView(root);
    }

    private void publish() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入内容");
            return;
        }
        param.setTitle(titleEdit.getText().toString().trim());
        param.setContent(content);
        if (!TextUtils.isEmpty(entityId)) {
            EventDispatcher.getDefault().post(new UploadEvents.UploadMessageEvent(entityId));
        }
        UploadTaskManager.getInstance().addUgcPicTask(param);
        finish();
    }
}
