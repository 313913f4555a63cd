package com.lorvelia.im.ui.over;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.activity.TSelContactActivity;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TCreateGroupDTO;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.utils.TIMDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * "/im/group/groupCreate": the contact picker hands its picks here (TSelContactActivity.FLAG_RETURN_CNTS,
 * when its config's path is this route); creates a group of them with the current user as creator,
 * opens its chat and closes with RESULT_OK, which closes the picker too.
 */
public class GroupCreateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picked = getIntent().getStringExtra(TSelContactActivity.FLAG_RETURN_CNTS);
        if (savedInstanceState != null || TextUtils.isEmpty(picked)) {
            finish();
            return;
        }
        List<TContact> contacts = new Gson().fromJson(picked, new TypeToken<List<TContact>>() {
        }.getType());
        TCreateGroupDTO group = new TCreateGroupDTO();
        group.createUser = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID);
        group.accountIds = new ArrayList<>();
        for (TContact contact : contacts) group.accountIds.add(new TAccountDTO(contact.getId(), contact.getAccountType()));
        TGroupRepository.getInstance().createGroup(group, 0).subscribe(new TSubscriber<String>() {
            @Override
            public void onSuccess(String groupId) {
                IMRouter.startGroupChat(GroupCreateActivity.this, groupId, "", null);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                TIMDialogHelper.showErrorToast(GroupCreateActivity.this, msg);
                finish();
            }
        });
    }
}
