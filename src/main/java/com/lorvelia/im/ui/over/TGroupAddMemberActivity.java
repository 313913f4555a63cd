package com.lorvelia.im.ui.over;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.activity.TSelContactActivity;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TIMDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * "/im/group/groupAddMember": opens the contact picker for the group given as "group" (its members
 * shown as already in), invites the picked contacts into it and closes with RESULT_OK.
 */
public class TGroupAddMemberActivity extends Activity {

    private static final int REQ_PICK = 1;
    private TGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        group = getIntent().getParcelableExtra("group");
        if (group == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ArrayList<Integer> members = new ArrayList<>();
            if (group.getMembers() != null) {
                for (TGroupMember member : group.getMembers()) members.add((int) member.getAccountId());
            }
            TSelContactActivity.start(this, new TContactSelConfig().setMinSel(1).setReadyList(members), REQ_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picked = data == null ? null : data.getStringExtra(TSelContactActivity.FLAG_RETURN_CNTS);
        if (requestCode != REQ_PICK || resultCode != RESULT_OK || TextUtils.isEmpty(picked)) {
            finish();
            return;
        }
        List<TContact> contacts = new Gson().fromJson(picked, new TypeToken<List<TContact>>() {
        }.getType());
        List<TAccountDTO> accounts = new ArrayList<>();
        for (TContact contact : contacts) accounts.add(new TAccountDTO(contact.getId(), contact.getAccountType()));
        TGroupRepository.getInstance().inviteMembers(group.getGroupId(), accounts).subscribe(new TSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                TIMDialogHelper.showErrorToast(TGroupAddMemberActivity.this, msg);
                finish();
            }
        });
    }
}
