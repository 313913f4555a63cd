package com.lorvelia.im.ui.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's "@" pick (route /Member/Mentioned/activity, extra {@code groupId}): the group's
 * members from the group repository; a tap closes the screen with RESULT_OK and the picked member
 * as the {@code member} extra.
 */
@Route(path = "/Member/Mentioned/activity")
public class TMemberMentionedActivity extends TIMBaseActivity {

    protected final List<TGroupMember> members = new ArrayList<>();
    protected final List<TGroupMember> shown = new ArrayList<>();
    protected final List<String> names = new ArrayList<>();
    protected ArrayAdapter<String> adapter;
    protected EditText searchInput;

    @Override
    protected String getPageTitle() {
        return "选择提醒的人";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_member_pick);
        searchInput = findViewById(R.id.et_member_search);
        ListView list = findViewById(R.id.lv_member);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("member", shown.get(position)));
            finish();
        });
        TGroupRepository.getInstance().getGroupMemberList(getIntent().getStringExtra("groupId"))
                .subscribe(new TSubscriber<List<TGroupMember>>() {
                    @Override
                    public void onSuccess(List<TGroupMember> data) {
                        members.clear();
                        if (data != null) {
                            members.addAll(data);
                        }
                        show(searchInput.getText().toString().trim());
                    }
                });
    }

    /** Shows the members whose name holds the given text (all of them for an empty one). */
    protected void show(String text) {
        shown.clear();
        names.clear();
        for (TGroupMember m : members) {
            String name = TextUtils.isEmpty(m.getNickName()) ? m.getAccountName() : m.getNickName();
            if (TextUtils.isEmpty(text) || (name != null && name.contains(text))) {
                shown.add(m);
                names.add(name);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
