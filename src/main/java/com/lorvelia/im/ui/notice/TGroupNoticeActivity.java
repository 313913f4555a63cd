package com.lorvelia.im.ui.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TIMDialogHelper;

/**
 * The group notice: shows the group's notice for editing; saving stores it on the group and hands
 * it back to the settings screen (request 2, extra "notice").
 */
public class TGroupNoticeActivity extends TIMBaseActivity {

    public static final int REQUEST_NOTICE = 2;

    private String groupId;
    private EditText etNotice;

    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, TGroupNoticeActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivityForResult(intent, REQUEST_NOTICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_notice);
        groupId = getIntent().getStringExtra("groupId");
        etNotice = findViewById(R.id.et_group_notice);
        View tvSave = getLayoutInflater().inflate(R.layout.im_plugin_send_menu, mToolbarExpand, false);
        ((android.widget.TextView) tvSave).setText("保存");
        tvSave.setOnClickListener(v -> save());
        setMenu(tvSave);
        TGroupRepository.getInstance().getGroup(groupId, false, 3).subscribe(new TSubscriber<TGroup>() {
            @Override
            public void onSuccess(TGroup group) {
                if (group != null && group.getNotice() != null) etNotice.setText(group.getNotice());
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "群公告";
    }

    private void save() {
        final String notice = etNotice.getText().toString().trim();
        TGroupRepository.getInstance().updateGroup(TGroup.makeNotice(groupId, notice), true).subscribe(new TSubscriber<TGroup>() {
            @Override
            public void onSuccess(TGroup group) {
                setResult(RESULT_OK, new Intent().putExtra("notice", notice));
                finish();
            }

            @Override
            public void onFail(String s) {
                TIMDialogHelper.showErrorToast(TGroupNoticeActivity.this, s);
            }
        });
    }
}
