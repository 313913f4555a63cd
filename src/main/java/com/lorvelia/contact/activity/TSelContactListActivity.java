/*
 * Shows one level of an organisation tree as a selectable contact list, loading its children from
 * the repository by the id, type and category carried in the launching intent. Tapping a company
 * or organization row opens another instance of this screen one level down, so the user drills
 * through levels while the shared selection stays visible in a horizontal strip. Confirm
 * broadcasts "action_sel_confirm", which finishes every registered level at once.
 */
package com.lorvelia.contact.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TSelContactListAdapter;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.List;

import common.StringUtils;

public class TSelContactListActivity extends TBaseCntActivity {

    private RecyclerView rvContacts, rvSelected;
    private Button btnConfirm;

    private TSelContactListAdapter adapter;
    private TSeledContactAdapter selectedAdapter;
    private TContactSelConfig config;

    private TextView tv;
    /**
     * Company rows open the next level with type 3, organization rows with type 1 plus their
     * category id; any other row does nothing here. Each level passes the same config on and uses
     * request code 1.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener<TContactItem>() {
        @Override
        public void onItemClick(TContactItem data) {
            if (data instanceof TCompanyInfo) {
                TSelContactListActivity.start(TSelContactListActivity.this, data.getItemId(), data.getShowName(), 3, config, 1);//公司
            } else if (data instanceof TOrganization) {
                TSelContactListActivity.start(TSelContactListActivity.this, data.getItemId(), data.getShowName(), 1, data.getCategoryId(), config, 1);//部门
            }
        }
    };

    TSeledContactAdapter.OnDataChangerListener setOnDataChangerListener = new TSeledContactAdapter.OnDataChangerListener() {
        @Override
        public void onChange(List<TContactItem> check) {
            // Pushes the current selection into the list's marks before updating the strip and the
            // button.
            adapter.refreshSel(check);
            rvSelected.setVisibility(check.size() > 0 ? View.VISIBLE : View.GONE);
            rvSelected.scrollToPosition(check.size() - 1);
            // With a minimum of 1 and an empty selection the button stays disabled and shows
            // 确认(0).
            btnConfirm.setEnabled(check.size() >= config.getMinSel());
            btnConfirm.setText(String.format("确认(%s)", check.size()));
        }
    };

    /**
     * Variant without a category extra; the load in initData then falls back to category 1.
     */
    public static final void start(Activity activity, int id, String pName, int type, TContactSelConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TSelContactListActivity.class).putExtra("flag_id", id).putExtra("flag_title", pName).putExtra("flag_type", type).putExtra("flag_sel_config", config), requestCode);
    }

    /**
     * Variant carrying the category id, used for organization rows.
     */
    public static final void start(Activity activity, int id, String pName, int type, int categoryId, TContactSelConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TSelContactListActivity.class).putExtra("flag_id", id).putExtra("flag_title", pName).putExtra("flag_type", type).putExtra("flag_category_id", categoryId).putExtra("flag_sel_config", config), requestCode);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_list;
    }

    @Override
    protected void initData() {
        config = (TContactSelConfig) getIntent().getSerializableExtra("flag_sel_config");
        // A missing config falls back to a default instance, so the getMinSel, getMaxSel and
        // getReadyList calls always have an object to read.
        if (config == null) config = new TContactSelConfig();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        adapter = new TSelContactListAdapter(TContactHelper.getContactRepository().getCntByUidsSync(config.getReadyList()));
        selectedAdapter = new TSeledContactAdapter(config.getMaxSel());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A missing title becomes an empty string instead of null.
        tv.setText(StringUtils.nullToEmpty(getIntent().getStringExtra("flag_title")));
        //确定按钮
        btnConfirm.setVisibility(View.VISIBLE);
        //联系人列表
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.setAdapter(adapter);
        adapter.setSelAdapter(selectedAdapter);
        adapter.setOnItemClickListener(onItemClickListener);
        //选中列表
        rvSelected.setLayoutManager(lm);
        rvSelected.setAdapter(selectedAdapter);
        selectedAdapter.setOnDataChangerListener(setOnDataChangerListener);
        btnConfirm.setText("确认(0)");
        selectedAdapter.refresh(TSeledContactAdapter.CNT_SELS, true);//获取已经选中的数据
        // Loads this level's items; absent extras default to id 0, type 1 and category 1, and the
        // list fills in only when the call succeeds.
        TContactHelper.getContactRepository().getCntByUid(getIntent().getIntExtra("flag_id", 0), getIntent().getIntExtra("flag_type", 1), getIntent().getIntExtra("flag_category_id", 1)).subscribe(new TSubscriber<List<TContactItem>>() {
            @Override
            public void onSuccess(List<TContactItem> data) {
                adapter.refresh(data);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv = findViewById(R.id.tv_title);
        rvContacts = findViewById(R.id.recyclerview);
        rvSelected = findViewById(R.id.rv_check_list);//选中列表
        btnConfirm = findViewById(R.id.btn_confirm);//确定按钮
        // Pairs with unregisterReceiver in onDestroy, so each level listens only while it exists.
        registerReceiver(receiver, new IntentFilter("action_sel_confirm"));
    }

    /**
     * Any click routed here closes this level; confirm also broadcasts, so every open level closes
     * with it.
     */
    public void onClick(View v) {
        if (R.id.btn_confirm == v.getId()) {
            sendBroadcast(new Intent("action_sel_confirm"));
        }
        finish();
    }

    //关闭广播
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows selections changed on deeper levels once the user comes back
        // to this one.
        selectedAdapter.refresh(TSeledContactAdapter.CNT_SELS);
    }
}
