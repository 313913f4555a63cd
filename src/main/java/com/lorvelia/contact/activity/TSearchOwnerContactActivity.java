/*
 * Searches owner accounts by keyword, using a search type chosen from a filter popup, and saves a
 * picked result as a contact in a chosen category. Every edit of the input and every filter pick
 * calls search. search shows a prompt for empty text, or asks the repository for page 1 of matches
 * and ignores replies whose keyword no longer matches the box. Tapping a result stores it in
 * checkCnt and opens the category dialog, whose pick calls addFriends to save that account and
 * mark its row locally.
 */
package com.lorvelia.contact.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TSearchOwnerContactAdapter;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TSearchOwnerContactInfo;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.view.TDlgCategory;
import com.lorvelia.contact.view.TFilterPopwindow;

import java.util.List;

import common.StringUtils;
import common.ToastUtils;

public class TSearchOwnerContactActivity extends TBaseCntActivity implements View.OnClickListener, TFilterPopwindow.OnFilterSelectListener {


    private RecyclerView rv;
    private TextView tvHint;
    private TextView tvFilter;
    private TFilterPopwindow pop;
    private TSearchOwnerContactAdapter adapter;
    private EditText etInput;
    /**
     * The search type starts at 1 and is replaced by the integer form of the filter popup's second
     * value on each pick.
     */
    private int searchType = 1;
    private TDlgCategory categoryDlg;
    /**
     * Holds the result picked last, already converted to the shape addOwnerCnt takes; it stays
     * null until the first tap.
     */
    private TBaseContactInfo checkCnt;

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_search_owner_contact;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rv = findViewById(R.id.rv_contact);
        tvHint = findViewById(R.id.txt_no_result);
        tvFilter = findViewById(R.id.tv_filter);
        etInput = findViewById(R.id.et_txt);
        pop = new TFilterPopwindow(this, this);
        adapter = new TSearchOwnerContactAdapter();
        categoryDlg = new TDlgCategory(this, (categoryId, categoryName) -> addFriends(categoryId, categoryName));
        etInput.requestFocus();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Dismissing the popup puts the down arrow back; onClick sets the up arrow when it opens.
        pop.setOnDismissListener(() -> {
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_find, 0, R.drawable.ico_down_1, 0);
        });
        adapter.setListener(this::addFriendsCheck);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // Local contacts of category 6 are given to the adapter through refreshLocal.
        TContactHelper.getContactRepository()
                .getByCategory(6)
                .subscribe(new TSubscriber<List<TContact>>() {
                    @Override
                    public void onSuccess(List<TContact> datas) {
                        adapter.refreshLocal(datas);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_filter) {
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_find, 0, R.drawable.ico_up_1, 0);
            pop.showAsDropDown(tvFilter, 0, 2);
        } else if (v.getId() == R.id.tv_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onSelect(String value1, String value2) {
        tvFilter.setText(value1);
        searchType = StringUtils.toInt(value2);
        // The current text is searched again so the shown results match the newly picked type.
        search(etInput.getText().toString());
    }

    private void search(String key) {
        // An empty keyword sends no request and shows the usage prompt instead of the list.
        if (key.length() > 0) {
            TContactHelper.getContactRepository()
                    .searchOwnerCnt(key, searchType, 1)
                    .subscribe(new TSubscriber<List<TSearchOwnerContactInfo>>() {

                        @Override
                        public void onFail(String msg) {
                            // A failure is not checked against the current keyword; it hides the
                            // list and shows the no-result text.
                            rv.setVisibility(View.GONE);
                            tvHint.setVisibility(View.VISIBLE);
                            tvHint.setText("抱歉，没有找到相关结果");
                        }

                        @Override
                        public void onSuccess(List<TSearchOwnerContactInfo> data) {
                            // A reply for a keyword that no longer matches the box is dropped, so
                            // it does not cover newer results or the prompt hint.
                            if (key.equals(etInput.getText().toString())) {
                                adapter.refresh(data);
                                rv.setVisibility(View.VISIBLE);
                                tvHint.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            rv.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("请输入业主昵称,业主ID，账号ID或项目\nID等关键词查找业主");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // adapter点击事件
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 选择分组
     */
    public void addFriendsCheck(TSearchOwnerContactInfo data) {
        // The search row is turned into a TBaseContactInfo from its account id and the TO8TO
        // account type, which addFriends then passes to the repository.
        checkCnt = new TBaseContactInfo(data.getAccountId(), TConstact.TAppInfo.TO8TO.accountType());
        categoryDlg.show();
    }

    /**
     * 保存业主信息
     */
    private void addFriends(int categoryId, String categoryName) {
        // This guards a category pick that arrives before any row was tapped.
        if (checkCnt == null) {
            ToastUtils.show("添加联系人失败！");
            return;
        }
        TContactHelper.getContactRepository().addOwnerCnt(categoryId, categoryName, checkCnt)
                .subscribe(new TSubscriber<Boolean>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtils.show("添加联系人成功！");
                        // The account id is read from checkCnt when the reply arrives, and the row
                        // is marked in the adapter without running the search again.
                        adapter.addLocal(checkCnt.getAccountId());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here so its window is not left showing over a destroyed activity.
        pop.dismiss();
    }
}
