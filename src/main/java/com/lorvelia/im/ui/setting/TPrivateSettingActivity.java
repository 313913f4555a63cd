package com.lorvelia.im.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import common.ToastUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Settings of a one-to-one or system conversation. The flags choose the rows: pin to top, do not
 * disturb, clear the history, report the other side, and hide (leave the conversation and its
 * messages out of the list).
 */
public class TPrivateSettingActivity extends TIMBaseActivity {

    public static final int PRIVATE_TOP = 1;
    public static final int PRIVATE_DISTURB = 1 << 1;
    public static final int PRIVATE_CLEAR = 1 << 2;
    public static final int PRIVATE_REPORT = 1 << 3;
    public static final int PRIVATE_BLACK = 1 << 4;
    private static final int PRIVATE_DEFAULT = PRIVATE_TOP | PRIVATE_DISTURB | PRIVATE_CLEAR | PRIVATE_REPORT;

    private String targetId;
    private Conversation.ConversationType type;

    public static void start(Context ctx, String targetId, Conversation.ConversationType type) {
        start(ctx, targetId, type, PRIVATE_DEFAULT);
    }

    public static void start(Context ctx, String targetId, Conversation.ConversationType type, int flags) {
        Intent intent = new Intent(ctx, TPrivateSettingActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("conversationType", type.getValue());
        intent.putExtra("flags", flags);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_private_setting);
        targetId = getIntent().getStringExtra("targetId");
        type = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType", 1));
        int flags = getIntent().getIntExtra("flags", PRIVATE_DEFAULT);

        CompoundButton top = findViewById(R.id.sw_setting_top);
        CompoundButton disturb = findViewById(R.id.sw_setting_disturb);
        show(R.id.row_setting_top, flags, PRIVATE_TOP);
        show(R.id.row_setting_disturb, flags, PRIVATE_DISTURB);
        show(R.id.row_setting_clear, flags, PRIVATE_CLEAR);
        show(R.id.row_setting_report, flags, PRIVATE_REPORT);
        show(R.id.row_setting_black, flags, PRIVATE_BLACK);

        RongIM.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) return;
                top.setChecked(conversation.isTop());
                disturb.setChecked(conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        top.setOnCheckedChangeListener((b, checked) -> RongIM.getInstance().setConversationToTop(type, targetId, checked, null));
        disturb.setOnCheckedChangeListener((b, checked) -> RongIM.getInstance().setConversationNotificationStatus(type, targetId,
                checked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, null));
        findViewById(R.id.row_setting_clear).setOnClickListener(v -> RongIM.getInstance().deleteMessages(type, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        ToastUtils.show("聊天记录已清空");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                }));
        findViewById(R.id.row_setting_report).setOnClickListener(v -> {
            IChat chat = IChatProvider.getIChat();
            TIMProvider provider = chat == null ? null : chat.getTIMProvider();
            if (provider != null) provider.report(this, type == Conversation.ConversationType.SYSTEM ? "system" : "private", false);
        });
        findViewById(R.id.row_setting_black).setOnClickListener(v -> {
            RongIM.getInstance().deleteMessages(type, targetId, null);
            RongIM.getInstance().removeConversation(type, targetId, null);
            finish();
        });
    }

    @Override
    protected String getPageTitle() {
        return "聊天设置";
    }

    private void show(int rowId, int flags, int flag) {
        findViewById(rowId).setVisibility((flags & flag) != 0 ? View.VISIBLE : View.GONE);
    }
}
