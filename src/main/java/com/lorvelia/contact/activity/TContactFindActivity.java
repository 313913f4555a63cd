/*
 * A contact search screen. Every text change runs a category search, and the grouped results are
 * shown in an expandable list with all groups expanded. A "no result" label appears only for a
 * non-empty keyword that matches nothing. Tapping a company opens its contact list. Tapping a
 * contact either opens the detail page or returns the contact to the caller, depending on an
 * intent flag. Organization names are loaded once at start and handed to the adapter for display.
 */
package com.lorvelia.contact.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TCategoryAdapter;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;

import java.util.List;

public class TContactFindActivity extends TBaseCntActivity {
    private TextView txtNoResult;
    private ExpandableListView elv;
    private TCategoryAdapter adapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_find;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EditText et = findViewById(R.id.et_input);
        elv = findViewById(R.id.elv_result);
        txtNoResult = findViewById(R.id.txt_no_result);
        adapter = new TCategoryAdapter(true);

        et.setHint(TReqParams.getFindHint());
        elv.setAdapter(adapter);
        elv.setOnChildClickListener(listener);
        // Returning true consumes group clicks, so groups stay expanded as `search` left them
        // instead of collapsing.
        elv.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the field, which searches with an empty
                // keyword.
                search(s.toString());
            }
        });
        TContactHelper.getContactRepository().getOrgByCategoryName(6)
                .subscribe(new TSubscriber<SparseArray<String>>() {
            @Override
            public void onSuccess(SparseArray<String> data) {
                adapter.setOrgs(data);
            }
        });
    }

    /**
     * Only the back view is handled here; any other view passed in is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    ExpandableListView.OnChildClickListener listener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            TContactItem item = adapter.getChild(groupPosition, childPosition);
            if (item instanceof TCompanyInfo) {
                TContactListActivity.start(TContactFindActivity.this, item.getItemId(),
                        item.getShowName(), 3, item.getCategoryId(), 1);
            } else if (item instanceof TContact) {
                // Defaults to false. Without the flag the tapped contact is returned to the caller
                // under "flag_contact" with result code 2, reusing this activity's own intent, and
                // the screen closes; with it the detail page opens and this screen stays.
                boolean isSend = getIntent().getBooleanExtra("flag_contact_send", false);
                if (isSend) {
                    TContactDetailActivity.start(item.getItemId(), ((TContact)item).getAccountType());
                } else {
                    setResult(2,
                            getIntent().putExtra("flag_contact", item));
                    finish();
                }
            }
            // Returning false leaves the click unconsumed, so the list's default child-click
            // handling still runs.
            return false;
        }
    };
    public void search(String keyword) {
        TContactHelper.getContactRepository().searchByCategory(keyword)
                .subscribe(new TSubscriber<List<TCategory>>() {
            @Override
            public void onSuccess(List<TCategory> data) {
                adapter.refresh(data);
                // With no groups, the label is hidden for an empty keyword, so a cleared field
                // shows a blank list rather than "no result".
                if (adapter.getGroupCount() <= 0) {
                    txtNoResult.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                } else {
                    // Expansion is redone after every refresh because new groups from the adapter
                    // start collapsed.
                    for (int i = 0; i < adapter.getGroupCount(); ++i) {
                        elv.expandGroup(i);
                    }
                    txtNoResult.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus, such as when another screen is
        // opened from a result.
        hideInputMethod();
    }
}
