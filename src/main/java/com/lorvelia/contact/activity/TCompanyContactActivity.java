/*
 * Shows the contacts of one company, chosen by the int extra flag_id and titled by flag_title, and
 * lets the user add single entries or all of them. initData loads already-saved contacts from the
 * local repository and the full list from the network into one adapter, then filters it as the
 * user types. Picked entries collect in addDatas. The confirm dialog routes its click to onClick,
 * which submits them through addFriends.
 */
package com.lorvelia.contact.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TAddContactAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.CompanyContactParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.view.TDlgConfirm;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

public class TCompanyContactActivity extends TBaseCntActivity implements View.OnClickListener {

    private TAddContactAdapter adapter;
    private List<TBaseContactInfo> addDatas;
    private TDlgConfirm dlg;
    private CompanyContactParams params;
    /**
     * Set by the first item click. After that, clicks submit at once without showing the dialog.
     */
    private boolean isReq;


    /**
     * Relies on addDatas and dlg, which initData creates before the adapter receives this
     * listener.
     */
    OnItemClickListener listener = new OnItemClickListener<TBaseContactInfo>() {
        @Override
        public void onItemClick(TBaseContactInfo contactInfo) {
            addDatas.add(contactInfo);
            if (isReq) {
                addFriends();
            } else {
                isReq = true;
                dlg.setText("添加联系人","将该装企账号添加为联系人");
                dlg.show();
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_company_contact;
    }

    @Override
    protected void initData() {
        RecyclerView rvCompanyContact = findViewById(R.id.rv_company_contact);
        EditText etInput = findViewById(R.id.et_input);
        TextView tvTitle = findViewById(R.id.tv_title);

        addDatas = new ArrayList<>();
        adapter = new TAddContactAdapter();
        // A missing flag_id falls back to 0.
        params = new CompanyContactParams(getIntent().getIntExtra("flag_id", 0));
        dlg = new TDlgConfirm(this);

        // The activity itself handles the dialog's confirm click, in onClick.
        dlg.setOnConfirmListener(this);
        adapter.setOnItemClickListener(listener);
        rvCompanyContact.setLayoutManager(new LinearLayoutManager(this));
        rvCompanyContact.setAdapter(adapter);
        tvTitle.setText(getIntent().getStringExtra("flag_title"));

        etInput.addTextChangedListener(watcher);
        // Local contacts load alongside the network list started by refresh(); they reach the
        // adapter through refreshLocal rather than refresh(t, true).
        TContactHelper.getContactRepository()
                .getCntByUid(params.getDecId(), 3, 4)
                .subscribe(new TSubscriber<List<TContactItem>>() {
                    @Override
                    public void onSuccess(List<TContactItem> t) {
                        adapter.refreshLocal(t);
                    }
                });
        refresh();
    }

    /**
     * Sends the whole addDatas list. Entries are not removed after a submit, so later calls
     * include earlier picks. On success the same list goes to adapter.addLocal; on failure the
     * server message is shown as a toast.
     */
    private void addFriends() {
        TContactHelper.getContactRepository()
                .addCompanyCnt(addDatas)
                .subscribe(new TSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean t) {
                        ToastUtils.show("添加成功！");
                        adapter.addLocal(addDatas);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filters the loaded list by the current text after every edit.
            adapter.search(s.toString());

        }
    };

    private void refresh() {
        NetManager.newGroupManager()
                .request(params, new ResponseCallback<List<TBaseContactInfo>>() {
                    @Override
                    public void onSuccess(List<TBaseContactInfo> t) {
                        adapter.refresh(t,true);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show("获取联系人失败!");
                    }
                })
                .execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_all_confirm) {
            // Appends every entry the adapter currently holds. Nothing is sent until the dialog's
            // confirm calls addFriends.
            addDatas.addAll(adapter.getAllDatas());
            dlg.setText("添加全部联系人","将该装企的所有子账号添加为联系人");
            dlg.show();
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm closes the dialog before submitting, on both the single-item path and the
            // add-all path.
            dlg.dismiss();
            addFriends();
        }
    }
}
