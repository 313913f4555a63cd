package com.lorvelia.im.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReadReceiptInfo;

/**
 * Who has read a group message: the members that answered its read receipt, and the others (the
 * sender aside), by their group names.
 */
public class TReadReceiptStateActivity extends TIMBaseActivity {

    public static void start(Activity activity, Message message) {
        ReadReceiptInfo info = message.getReadReceiptInfo();
        Intent intent = new Intent(activity, TReadReceiptStateActivity.class);
        intent.putExtra("groupId", message.getTargetId());
        intent.putExtra("senderId", message.getSenderUserId());
        intent.putExtra("readIds", info == null ? new HashMap<String, Long>() : info.getRespondUserIdList());
        activity.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "消息接收人列表";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_read_receipt_state);
        final String senderId = getIntent().getStringExtra("senderId");
        final HashMap<String, Long> readIds = (HashMap<String, Long>) getIntent().getSerializableExtra("readIds");
        final TextView tvRead = findViewById(R.id.tv_receipt_read);
        final TextView tvUnread = findViewById(R.id.tv_receipt_unread);
        TGroupRepository.getInstance().getGroupMemberList(getIntent().getStringExtra("groupId"))
                .subscribe(new TSubscriber<List<TGroupMember>>() {
                    @Override
                    public void onSuccess(List<TGroupMember> members) {
                        List<String> read = new ArrayList<>();
                        List<String> unread = new ArrayList<>();
                        for (TGroupMember m : members) {
                            if (m.getRongId() == null || m.getRongId().equals(senderId)) continue;
                            String name = TextUtils.isEmpty(m.getNickName()) ? m.getAccountName() : m.getNickName();
                            (readIds != null && readIds.containsKey(m.getRongId()) ? read : unread).add(name);
                        }
                        tvRead.setText(read.size() + "人已读\n" + TextUtils.join("、", read));
                        tvUnread.setText(unread.size() + "人未读\n" + TextUtils.join("、", unread));
                    }
                });
    }
}
