/*
 * Lists owner accounts from a paged server query filtered by project id, city and date range, and
 * lets the user save one or all of them as contacts in a chosen category. Every filter change and
 * every scroll to the end goes through refresh, which posts the runnable run after a short delay;
 * run sends params and, on success, feeds the rows to the adapter and moves params to the next
 * page. A single-row tap opens the confirm dialog the first time and the category dialog after
 * that, while the add-all button always opens the confirm dialog first. Both paths end in
 * addFriends, with addDatas carrying the chosen accounts from the tap to the save.
 */
package com.lorvelia.contact.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TAddContactAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.contact.net.OwnerContactParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.view.TDlgCategory;
import com.lorvelia.contact.view.TDlgCity;
import com.lorvelia.contact.view.TDlgConfirm;
import com.lorvelia.contact.view.TDlgSelDate;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.CollectionUtils;
import common.ToastUtils;

public class TOwnerContactActivity extends TBaseCntActivity implements View.OnClickListener {

    private EditText etInput;
    private TDlgSelDate startDlg;
    private TDlgSelDate endDlg;
    private TDlgCity dlg;
    private TextView tvStart, tvEnd, tvCityName, tvEmpty;
    private Button btnConfirm;
    private TAddContactAdapter adapter;
    private Handler handler;
    /**
     * Total count from the last successful reply; the scroll listener compares it with the
     * adapter's item count to decide whether another page is needed.
     */
    private int curTotal;
    private OwnerContactParams params;
    private LinearLayoutManager llm;
    private TDlgCategory categoryDlg;
    private TDlgConfirm confirmDlg;
    /**
     * Set by the first single-row tap and never reset, so later single taps skip the confirm
     * dialog; the add-all button does not read it.
     */
    private boolean isReq;
    /**
     * Accounts waiting to be saved by the next category pick; both the single-item path and the
     * add-all path empty it and then append here.
     */
    private List<TBaseContactInfo> addDatas;

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_owner_contact;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etInput = findViewById(R.id.et_input);
        addDatas = new ArrayList<>();
        startDlg = new TDlgSelDate(this, startListener);
        endDlg = new TDlgSelDate(this, endListener);
        dlg = new TDlgCity(this, cityListener);
        // The category pick is the only place a save starts; both the single-row path and the
        // add-all path end here.
        categoryDlg = new TDlgCategory(this, (categoryId, categoryName) -> addFriends(categoryId, categoryName));
        confirmDlg = new TDlgConfirm(this);
        adapter = new TAddContactAdapter();
        params = new OwnerContactParams();
        handler = new Handler();
        llm = new LinearLayoutManager(this);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvCityName = findViewById(R.id.tv_city_show);
        tvEmpty = findViewById(R.id.txt_no_result);
        btnConfirm = findViewById(R.id.btn_all_confirm);
        RecyclerView rv = findViewById(R.id.rv_contact);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(scrollListener);
        // onClick handles the tv_confirm id by closing this dialog and opening the category
        // picker, which links the confirm step to the category step.
        confirmDlg.setOnConfirmListener(this);
        etInput.addTextChangedListener(textWatcher);
        adapter.setOnItemClickListener(this::addFriendsCheck);
        // Local contacts of category 6 are passed to the adapter through refreshLocal, then
        // refresh schedules the first server page.
        TContactHelper.getContactRepository()
                .getByCategory(6)
                .subscribe(new TSubscriber<List<TContact>>() {
                    @Override
                    public void onSuccess(List<TContact> datas) {
                        adapter.refreshLocal(datas);
                    }
                });
        refresh();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty box clears the project filter. Text that does not parse as an int, such as
            // "12a" or a number above Integer.MAX_VALUE, returns early with no request, and the
            // previous filter stays in params.
            if (TextUtils.isEmpty(s.toString())) {
                params.setProjectId(null);
            } else {
                try {
                    params.setProjectId(Integer.parseInt(s.toString()));
                } catch (Exception e) {
                    return;
                }
            }
            refresh();
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A page is requested only when the scroll state changes while the last row is visible
            // and the server reported more rows than are shown. For example, 20 rows with curTotal
            // 45 loads more, but 45 rows with curTotal 45 does not.
            if (llm.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                if (curTotal > adapter.getItemCount()) {
                    refresh();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (R.id.tv_start == v.getId()) {
            startDlg.show();
        } else if (v.getId() == R.id.btn_all_confirm) {
            if (adapter.getItemCount() > 0) {
                // Add-all copies every row now in the adapter into addDatas before asking; with an
                // empty list the button does nothing.
                addDatas.clear();
                addDatas.addAll(adapter.getAllDatas());
                confirmDlg.setText("添加全部联系人", "将所有业主账号添加为联系人");
                confirmDlg.show();
            }
        } else if (R.id.tv_end == v.getId()) {
            endDlg.show();
        } else if (R.id.tv_city_show == v.getId()) {
            dlg.show();
        } else if (R.id.tv_confirm == v.getId()) {
            confirmDlg.dismiss();
            categoryDlg.show();
        } else if (R.id.iv_back == v.getId()) {
            onBackPressed();
        }
    }

    OnItemClickListener cityListener = (OnItemClickListener<TCityInfo>) data -> {
        // A null pick leaves the city label and filter unchanged and sends no request.
        if (data != null) {
            tvCityName.setText(data.getTownName());
            params.setCityId(data.getTownId());
            refresh();
        }
    };

    OnItemClickListener startListener = (OnItemClickListener<Date>) data -> {
        tvStart.setText(DateFormat.format("yyyyMMdd", data));
        // Date.getTime is in milliseconds and params holds seconds. If the new start is later than
        // the end, the end is moved to the same instant, so the range is never inverted. For
        // example, start 1 700 000 000 with end 1 600 000 000 makes both 1 700 000 000, and both
        // labels show the picked day.
        params.setStartTime(data.getTime() / 1000);
        if (params.getStartTime() > params.getEndTime()) {
            params.setEndTime(params.getStartTime());
            tvEnd.setText(DateFormat.format("yyyyMMdd", data));
        }
        refresh();
    };

    OnItemClickListener endListener = (OnItemClickListener<Date>) data -> {
        tvEnd.setText(DateFormat.format("yyyyMMdd", data));
        // This mirrors the start picker: an end earlier than the start pulls the start down to it.
        params.setEndTime(data.getTime() / 1000);
        if (params.getStartTime() > params.getEndTime()) {
            params.setStartTime(params.getEndTime());
            tvStart.setText(DateFormat.format("yyyyMMdd", data));
        }
        refresh();
    };

    Runnable run = () -> NetManager.newGroupManager()
            .request(params, new ApiCallback<List<TBaseContactInfo>>() {
                @Override
                public void onError(ApiError apiError) {
                    ToastUtils.show("获取联系人失败!");
                }

                @Override
                public void onSuccess(List<TBaseContactInfo> data, int total) {
                    curTotal = total;
                    // The second argument is true only when params is still on page 1, which is
                    // how the adapter tells a first page from a later one.
                    adapter.refresh(data, params.getPage() == 1);
                    // The add-all button is disabled once the adapter reports every row as
                    // selected.
                    btnConfirm.setEnabled(!adapter.isAllSel());
                    if (CollectionUtils.isNotEmpty(data)) {
                        // The page moves on only when rows came back, so an empty reply leaves
                        // params on the same page for the next request.
                        params.addPage();
                    }
                    tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }).execute();

    // 延迟请求，连续触发时只执行最后一次
    private void refresh() {
        // Removing the pending run before posting means bursts collapse: typing "123" quickly
        // posts three times, but only one request goes out, 200 ms after the last key.
        handler.removeCallbacks(run);
        handler.postDelayed(run, 200L);
    }

    ///////////////////////////////////////////////////////////////////////////
    // adapter点击事件
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 选择分组
     */
    public void addFriendsCheck(TBaseContactInfo data) {
        // A single tap replaces whatever addDatas held with just this row.
        addDatas.clear();
        addDatas.add(data);
        if (isReq) {
            categoryDlg.show();
        } else {
            isReq = true;
            confirmDlg.setText("添加联系人", "将该业主账号添加为联系人");
            confirmDlg.show();
        }

    }

    /**
     * 保存业主信息
     */
    private void addFriends(int categoryId, String categoryName) {
        // The copy fixes which accounts this request saves and marks, even if a later tap clears
        // addDatas before the reply arrives.
        final List<TBaseContactInfo> saving = new ArrayList<>(addDatas);
        TContactHelper.getContactRepository().addOwnerCnt(categoryId, categoryName, saving)
                .subscribe(new TSubscriber<Boolean>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtils.show("添加联系人成功！");
                        // Rows saved by this request are marked as added locally, with no reload
                        // from the server.
                        adapter.addLocal(saving);
                        btnConfirm.setEnabled(!adapter.isAllSel());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing run here stops a delayed request from firing after the screen is gone; a
        // request that has already been sent is not cancelled by this.
        handler.removeCallbacks(run);
    }
}
