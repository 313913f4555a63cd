package com.lorvelia.housekeeper.newhome.customercomplaint;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.databinding.ActivityCustomerComplaintListBinding;
import com.lorvelia.housekeeper.databinding.NhItemCustomerComplaintListBinding;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintBean;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintListBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A project's complaints (my home's complaint entry, "yid"): the rows that "views/ComplaintsListNew"
 * answers for the project, each with its number, first type, status, note, target, demand and
 * project id, as the complaint beans hold them.
 */
@Route(path = "/myhome/complaint/list")
public class TCustomerComplaintListActivity extends TBaseUiActivity {

    private final List<TCusComplaintBean> complaints = new ArrayList<>();
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomerComplaintListBinding binding = ActivityCustomerComplaintListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        getBaseActionBar().setTitle("我的投诉");
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ComplaintAdapter());
        binding.baseRecviewContaint.addView(list, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadComplaints(getIntentCompat().getStringValue("yid"));
    }

    private void loadComplaints(String yid) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", "1");
        params.put("size", "20");
        params.put("type", "1");
        params.put("ts_invaild", "0");
        params.put("ts_ywid", yid);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("complaintsListVo", params);
        NetManager.getContextManager(this).addRequest(new TCommonJavaPostRequest(paramMap, "views/ComplaintsListNew",
                new TypeToken<TCusComplaintListBean>() {
                }.getType()), new ResponseCallback<TCusComplaintListBean>() {
            @Override
            public void onSuccess(TCusComplaintListBean result) {
                complaints.clear();
                if (result != null && result.getRow() != null) {
                    complaints.addAll(result.getRow());
                }
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        }).execute();
    }

    private class ComplaintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NhItemCustomerComplaintListBinding row = NhItemCustomerComplaintListBinding.inflate(getLayoutInflater(), parent, false);
            row.getRoot().setTag(row);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NhItemCustomerComplaintListBinding row = (NhItemCustomerComplaintListBinding) holder.itemView.getTag();
            TCusComplaintBean item = complaints.get(position);
            String type = item.getContent_treenames();
            // only the first of the comma-separated type names is shown
            if (type.contains(",")) {
                type = type.substring(0, type.indexOf(","));
            }
            row.nhItemCcListNumber.setText(item.getTsid());
            row.nhItemCcListType.setText(type);
            row.nhItemCcListStatus.setText(item.getStatus());
            row.nhItemCcListStatusDes.setText(item.getDemo());
            row.nhItemCcListTarget.setText(item.getObject_name());
            row.nhItemCcListRequire.setText(item.getAppeal_treenames());
            row.nhItemCcListPid.setText(item.getTs_ywid());
            row.nhItemCcListBtnCancel.setVisibility(View.GONE);
            row.nhItemCcListBtnComplete.setVisibility(View.GONE);
            row.nhItemCcListBtnSpace.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return complaints.size();
        }
    }
}
