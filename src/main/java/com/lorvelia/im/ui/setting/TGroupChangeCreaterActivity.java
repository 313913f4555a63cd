package com.lorvelia.im.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TIMDialogHelper;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * Hands the group over: lists the other members; the one picked and confirmed becomes the group's
 * creator, and the screen closes with RESULT_OK.
 */
public class TGroupChangeCreaterActivity extends TIMBaseActivity {

    private final List<TGroupMember> members = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private String groupId;

    public static void start(Activity activity, String groupId, int groupType) {
        Intent intent = new Intent(activity, TGroupChangeCreaterActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupType", groupType);
        activity.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "转让群主";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_change_creater);
        groupId = getIntent().getStringExtra("groupId");
        ListView list = findViewById(R.id.lv_group_members);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> confirm(members.get(position), names.get(position)));
        final String me = RongIM.getInstance().getCurrentUserId();
        TGroupRepository.getInstance().getGroupMemberList(groupId).subscribe(new TSubscriber<List<TGroupMember>>() {
            @Override
            public void onSuccess(List<TGroupMember> data) {
                members.clear();
                names.clear();
                for (TGroupMember m : data) {
                    if (m.getRongId() != null && m.getRongId().equals(me)) continue;
                    members.add(m);
                    names.add(TextUtils.isEmpty(m.getNickName()) ? m.getAccountName() : m.getNickName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void confirm(final TGroupMember member, String name) {
        TIMDialogHelper.showCommAlertDialog(this, "确定将群主转让给" + name + "吗？", (dlg, which) -> {
            dlg.dismiss();
            TAccountDTO owner = new TAccountDTO(String.valueOf(member.getAccountId()), member.getAccountType());
            TGroupRepository.getInstance().changeGroupCreator(groupId, owner).subscribe(new TSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    TIMDialogHelper.showErrorToast(TGroupChangeCreaterActivity.this, msg);
                }
            });
        }).show();
    }
}
