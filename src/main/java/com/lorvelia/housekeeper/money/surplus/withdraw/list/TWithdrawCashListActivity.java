package com.lorvelia.housekeeper.money.surplus.withdraw.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.ActivityTwithdrawCashListBinding;
import com.lorvelia.housekeeper.databinding.MoneyWithdrawListRecyclerItemNormalBinding;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TWithdrawCashBean;
import com.lorvelia.housekeeper.money.surplus.withdraw.TWithdrawCashDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/** The withdraw records: amount, bank, time and state of each; a row opens its detail. */
public class TWithdrawCashListActivity extends TBaseUiActivity {

    private ActivityTwithdrawCashListBinding binding;
    private final List<TWithdrawCashBean> records = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TWithdrawCashListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTwithdrawCashListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MoneyWithdrawListRecyclerItemNormalBinding row = MoneyWithdrawListRecyclerItemNormalBinding.inflate(getLayoutInflater(), parent, false);
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MoneyWithdrawListRecyclerItemNormalBinding row = (MoneyWithdrawListRecyclerItemNormalBinding) holder.itemView.getTag();
                TWithdrawCashBean record = records.get(position);
                row.moneyWithdrawListNormalAmount.setText(AppUtils.formatThousands(record.getAmount()));
                row.moneyWithdrawListNormalDestination.setText(record.getBankName());
                row.moneyWithdrawListNormalTime.setText(AppUtils.formatDateTime(record.getCreateTime() * 1000));
                row.moneyWithdrawListStatus.setText(stateText(record.getStatus()));
                row.getRoot().setOnClickListener(v -> TWithdrawCashDetailActivity.start(TWithdrawCashListActivity.this, record));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
        load();
    }

    static String stateText(int status) {
        switch (status) {
            case TWithdrawCashDetailActivity.WITHDRAW_STATE_ING:
                return "提现中";
            case TWithdrawCashDetailActivity.WITHDRAW_STATE_SUCCESS:
                return "提现成功";
            case TWithdrawCashDetailActivity.WITHDRAW_STATE_FAIL:
                return "提现失败";
            default:
                return "";
        }
    }

    private void load() {
        new TMoneyApi().getWithdrawList(this, new ResponseCallback<List<TWithdrawCashBean>>() {
            @Override
            public void onSuccess(List<TWithdrawCashBean> result) {
                records.clear();
                if (result != null) {
                    records.addAll(result);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
