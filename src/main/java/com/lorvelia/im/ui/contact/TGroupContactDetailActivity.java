package com.lorvelia.im.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;

import imageload.ImageLoader;
import io.rong.imkit.RongIM;

/**
 * A group member's card: avatar, name (the group nickname first), role and label; "send message"
 * opens a one-to-one chat with the member (not offered on one's own card).
 */
public class TGroupContactDetailActivity extends TIMBaseActivity {

    public static void start(Context ctx, String rongId, String projId, String groupId, int gType) {
        Intent intent = new Intent(ctx, TGroupContactDetailActivity.class);
        intent.putExtra("rongId", rongId);
        intent.putExtra("projId", projId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("gType", gType);
        if (!(ctx instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "群成员";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_contact_detail);
        final String rongId = getIntent().getStringExtra("rongId");
        String groupId = getIntent().getStringExtra("groupId");
        ImageView ivAvatar = findViewById(R.id.iv_member_avatar);
        TextView tvName = findViewById(R.id.tv_member_name);
        TextView tvRole = findViewById(R.id.tv_member_role);
        TextView btnSend = findViewById(R.id.btn_member_send);
        boolean self = rongId != null && rongId.equals(RongIM.getInstance().getCurrentUserId());
        btnSend.setVisibility(self ? android.view.View.GONE : android.view.View.VISIBLE);
        TGroupRepository.getInstance().getGroupMember(groupId, rongId).subscribe(new TSubscriber<TGroupMember>() {
            @Override
            public void onSuccess(TGroupMember member) {
                if (member == null) return;
                final String name = TextUtils.isEmpty(member.getNickName()) ? member.getAccountName() : member.getNickName();
                tvName.setText(name);
                String role = TextUtils.isEmpty(member.getLabelCodeName()) ? member.getRoleCodeName()
                        : member.getRoleCodeName() + " · " + member.getLabelCodeName();
                tvRole.setText(role);
                if (!TextUtils.isEmpty(member.getAccountUrl())) {
                    ImageLoader.with(ivAvatar).load(member.getAccountUrl()).into(ivAvatar);
                }
                btnSend.setOnClickListener(v -> IMRouter.startPrivateChat(TGroupContactDetailActivity.this, rongId, name,
                        null, false, null, null));
            }
        });
    }
}
