/*
 * Runs a contact search inside a multi-select flow. Each edit of the input queries the repository
 * within the configured categories and shows the result groups fully expanded. Selection goes
 * through TSeledContactAdapter, whose change callback keeps the row marks, the horizontal strip of
 * picked contacts and the confirm button in step. Confirm broadcasts "action_sel_confirm", and
 * every screen registered for that action, this one included, finishes, so the selection screens
 * close together.
 */
package com.lorvelia.contact.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TSelContactAdapter;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TCategory;

import java.util.List;

public class TSelContactFindActivity extends TBaseCntActivity {
    private TSelContactAdapter adapter;
    private ExpandableListView elv;
    private RecyclerView rvSeled;
    private Button btnConfirm;
    private TSeledContactAdapter seledAdapter;
    private TContactSelConfig config;

    private EditText searchView;
    private TextView tv;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Queries with the whole current text and the config's category ids, so results never
            // leave those categories.
            TContactHelper.getContactRepository().searchByCategory(s.toString(), config.getCategoryIds()).subscribe(new TSubscriber<List<TCategory>>() {
                @Override
                public void onSuccess(List<TCategory> data) {
                    adapter.refresh(data);
                    // Every group is expanded so matches show without tapping headers, and any
                    // non-empty result hides the no-result label.
                    if (adapter.getGroupCount() > 0) {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            elv.expandGroup(i);
                        }
                        txtNoResult.setVisibility(View.GONE);
                    } else {
                        // With zero groups the label shows only for a non-empty query, so clearing
                        // the input leaves a blank list rather than a no-result message.
                        txtNoResult.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                    }
                }
            });
        }
    };

    TSeledContactAdapter.OnDataChangerListener setOnDataChangerListener = new TSeledContactAdapter.OnDataChangerListener() {
        @Override
        public void onChange(List<TContactItem> check) {
            adapter.refreshSel(check);
            rvSeled.setVisibility(check.size() > 0 ? View.VISIBLE : View.GONE);
            rvSeled.scrollToPosition(check.size() - 1);
            // Confirm is enabled only once the count reaches the configured minimum; with a
            // minimum of 2, a single pick leaves it disabled while the label reads 确认(1).
            btnConfirm.setEnabled(check.size() >= config.getMinSel());
            btnConfirm.setText(String.format("确认(%s)", check.size()));
        }
    };
    private TextView txtNoResult;

    /**
     * A null activity is ignored and nothing starts; the config travels as a serializable extra.
     */
    public static void start(Activity activity, TContactSelConfig config, int requestCode) {
        if (activity != null)
            activity.startActivityForResult(new Intent(activity, TSelContactFindActivity.class).putExtra("flag_sel_config", config), requestCode);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_find;
    }

    @Override
    protected void initData() {
        // Every view used below is bound in initView, so this has to run after it.
        config = (TContactSelConfig) getIntent().getSerializableExtra("flag_sel_config");
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // The result adapter is seeded with the contacts whose ids are in the config's ready list,
        // fetched synchronously.
        adapter = new TSelContactAdapter(TContactHelper.getContactRepository().getCntByUidsSync(config.getReadyList()));
        seledAdapter = new TSeledContactAdapter(config.getMaxSel());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        btnConfirm.setVisibility(View.VISIBLE);
        rvSeled.setLayoutManager(lm);
        searchView.setHint(TReqParams.getFindHint());
        searchView.addTextChangedListener(textWatcher);//搜索
        btnConfirm.setText("确认(0)");
        elv.setAdapter(adapter);
        tv.setText("搜索联系人");
        adapter.setSelAdapter(seledAdapter);
        rvSeled.setAdapter(seledAdapter);
        // The listener is attached before the initial load from CNT_SELS, so any change that load
        // reports reaches the strip and the button.
        seledAdapter.setOnDataChangerListener(setOnDataChangerListener);
        seledAdapter.refresh(TSeledContactAdapter.CNT_SELS, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv = findViewById(R.id.tv_title);
        searchView = findViewById(R.id.et_input);
        elv = findViewById(R.id.elv_result);
        rvSeled = findViewById(R.id.rv_check_list);//选中列表
        btnConfirm = findViewById(R.id.btn_confirm);//确定按钮
        txtNoResult = findViewById(R.id.txt_no_result);//无搜索结果
        registerReceiver(receiver, new IntentFilter("action_sel_confirm"));
    }

    /**
     * Any click routed here closes this screen; only the confirm button also broadcasts, which
     * closes the other registered selection screens as well.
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
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened for the search input once the screen is no longer in
        // front.
        hideInputMethod();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the strip from the shared CNT_SELS so selections changed on screens opened from
        // here appear on return.
        seledAdapter.refresh(TSeledContactAdapter.CNT_SELS);
    }
}
