package com.lorvelia.im.ui.plugin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The group's member search (route /Member/Search/activity, extra {@code groupId}): the "@" pick
 * with a search box; the list shows the members whose name holds the typed text, and a tap
 * returns the member as the pick does.
 */
@Route(path = "/Member/Search/activity")
public class TMemberSearchActivity extends TMemberMentionedActivity {

    @Override
    protected String getPageTitle() {
        return "搜索群成员";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchInput.setVisibility(View.VISIBLE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString().trim());
            }
        });
    }
}
