/*
 * Contact picker started for a result with a TContactSelConfig. It shows categories in an
 * expandable list and the chosen contacts in a horizontal strip, and returns the choice as JSON.
 * The selection lives in the static list TSeledContactAdapter.CNT_SELS, so it outlives this
 * instance; it is reloaded on every onResume and cleared on destroy only when the config asks for
 * it. Confirming, by the button or by an ACTION_SEL_CONFIRM broadcast, runs selConfirm. selConfirm
 * serializes the check list and either routes to the config's path through ARouter or sets the
 * result and finishes.
 */
package com.lorvelia.contact.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TSelContactAdapter;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.List;

import common.StringUtils;

@Route(path = "/cnts/flag_cnt_sel")
public class TSelContactActivity extends TBaseCntActivity implements View.OnClickListener {

    /**
     * These are the intent extra keys for the incoming config and for the returned selection JSON.
     */
    public static final String FLAG_CNT_SEL_CONFIG = "flag_sel_config";
    public static final String FLAG_RETURN_CNTS = "flag_return_cnts";

    public static final String ACTION_SEL_CONFIRM = "action_sel_confirm";
    private TextView tv;
    private Button btnConfirm;
    private ExpandableListView rvContacts;
    private RecyclerView rvSelected;
    private TSelContactAdapter adapter;
    private TSeledContactAdapter selectedAdapter;
    private TContactSelConfig config;

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_sel;
    }

    @Override
    protected void initData() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // A missing extra gives a default config, so later reads of config never meet null.
        config = (TContactSelConfig) getIntent().getSerializableExtra(FLAG_CNT_SEL_CONFIG);
        if (config == null) {
            config = new TContactSelConfig();
        }
        // Contacts for the config's ready list of uids are looked up once and handed to the
        // adapter when it is built.
        adapter = new TSelContactAdapter(
                TContactHelper.getContactRepository().getCntByUidsSync(config.getReadyList()));
        // The selected-strip adapter receives the config's maximum selection count.
        selectedAdapter = new TSeledContactAdapter(config.getMaxSel());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        tv.setText(TReqParams.getFindHint());
        rvContacts.setAdapter(adapter);
        adapter.setSelAdapter(selectedAdapter);
        adapter.setOnItemClickListener(listener);
        rvSelected.setLayoutManager(llm);
        rvSelected.setAdapter(selectedAdapter);
        selectedAdapter.setOnDataChangerListener(setOnDataChangerListener);
        // The label starts at zero, and the button is enabled only when no minimum applies; with
        // minSel 2 it stays disabled until onChange sees two contacts.
        btnConfirm.setText("确认(0)");
        btnConfirm.setEnabled(config.getMinSel() <= 0);
        TContactHelper.getContactRepository().getByCategories(false, config.getCategoryIds())
                .subscribe(new TSubscriber<List<TCategory>>() {
                    @Override
                    public void onSuccess(List<TCategory> data) {
                        adapter.refresh(data);
                        // Every group is expanded once the categories arrive, so no group starts
                        // collapsed.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            rvContacts.expandGroup(i);
                        }
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView runs before initData here, because initData writes to tv, rvContacts and
        // rvSelected, which are found here. The receiver is not exported, so only broadcasts from
        // this app can trigger selConfirm (as ContextCompat.RECEIVER_NOT_EXPORTED does on newer
        // AndroidX core: the flag from Android 13, a signature permission before it).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(ACTION_SEL_CONFIRM), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(ACTION_SEL_CONFIRM),
                    getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        tv = findViewById(R.id.tv_hint);
        rvContacts = findViewById(R.id.elv_data);
        rvSelected = findViewById(R.id.rv_check_list);
        btnConfirm = findViewById(R.id.btn_confirm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from a screen started here closes this one as well; the request code and
        // the returned data are not read.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_confirm) {
            selConfirm();
        } else if (v.getId() == R.id.ll_find) {
            TSelContactFindActivity.start(this, config, 1);
        }
    }

    TSeledContactAdapter.OnDataChangerListener setOnDataChangerListener = new TSeledContactAdapter.OnDataChangerListener() {
        @Override
        public void onChange(List<TContactItem> checkList) {
            // This keeps the list's check marks in step with the strip. The strip is hidden when
            // empty and scrolled to its last item, and the button follows the minimum: with minSel
            // 1 and three picks it is enabled and reads 确认(3).
            adapter.refreshSel(checkList);
            rvSelected.setVisibility(checkList.size() > 0 ? View.VISIBLE : View.GONE);
            rvSelected.scrollToPosition(checkList.size() - 1);
            btnConfirm.setEnabled(checkList.size() >= config.getMinSel());
            btnConfirm.setText(String.format("确认(%s)", checkList.size()));
        }
    };

    /**
     * 是组选择时跳转到分组list页面
     */
    OnItemClickListener listener = (OnItemClickListener<TContactItem>) data -> {
        // A company opens the list screen with type 3, and an organization opens it with type 1
        // plus its category id. Any other item does nothing here.
        if (data instanceof TCompanyInfo) {
            TSelContactListActivity.start(this, data.getItemId(), data.getShowName(),
                    3, config, 1);
        } else if (data instanceof TOrganization) {
            TSelContactListActivity.start(this, data.getItemId(), data.getShowName(),
                    1, ((TOrganization) data).getCategoryId(),
                    config, 1);
        }
    };

    public static final void start(Activity context, TContactSelConfig config, int reqCode) {
        // A null caller is ignored, so no intent is built.
        if (context == null) return;
        context.startActivityForResult(new Intent(context, TSelContactActivity.class)
                .putExtra(TSelContactActivity.FLAG_CNT_SEL_CONFIG, config), reqCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static selection is cleared only when the config asks for it; otherwise it carries
        // over to the next time the picker opens.
        if (config.isClear()) {
            TSeledContactAdapter.CNT_SELS.clear();
        }
        // This pairs with the registration in initView.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from the static list on each resume shows picks made while another screen was
        // on top.
        selectedAdapter.refresh(TSeledContactAdapter.CNT_SELS);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            selConfirm();
        }
    };

    /*===================================确认业务===================================*/
    protected void selConfirm() {
        String selListStr = new Gson().toJson(selectedAdapter.getCheckList());
        // A non-empty path starting with "/" counts as a route. It receives every incoming extra
        // plus the JSON, with request code 1, so "/a/b" navigates. Any other path, such as "a/b"
        // or none at all, returns the JSON as this screen's result and finishes.
        if (!StringUtils.isEmpty(config.getPath()) && config.getPath().startsWith("/")) {
            ARouter.getInstance().build(config.getPath()).with(getIntent().getExtras())
                    .withString(FLAG_RETURN_CNTS, selListStr)
                    .navigation(this, 1);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(FLAG_RETURN_CNTS, selListStr));
            finish();
        }
    }
}
