package com.lorvelia.housekeeper.money.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.MoneyItemBankInfoContentBinding;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * The wallet's bound bank cards: bank name, its style and the card's last four digits.
 */
@Route(path = "/money/bank/list")
public class TBankCardListActivity extends TBaseUiActivity {

    private final List<TBankCardInfo> cards = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TBankCardListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_unused_list);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MoneyItemBankInfoContentBinding row = MoneyItemBankInfoContentBinding.inflate(getLayoutInflater(), parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
                };
                holder.itemView.setTag(row);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MoneyItemBankInfoContentBinding row = (MoneyItemBankInfoContentBinding) holder.itemView.getTag();
                TBankCardInfo card = cards.get(position);
                String account = card.getBankAccount() == null ? "" : card.getBankAccount();
                row.txtTitle.setText(card.getBankName());
                row.txtCardNum.setText("**** **** **** " + account.substring(Math.max(0, account.length() - 4)));
                new BankStyleApplier().applyBankStyle(card.getBankCode(), row.imgIcon, row.imgBg, row.imgContent);
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        };
        list.setAdapter(adapter);
        new BankCardLoader().loadBankCards(this, TMoneyInfo.getInstance().getUserId(), new BankCardLoader.BankCardLoadCallback() {
            @Override
            public void onBankCardsLoaded(List<TBankCardInfo> bankCards) {
                cards.clear();
                if (bankCards != null) {
                    cards.addAll(bankCards);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onLoadFinished() {
            }
        });
    }
}
