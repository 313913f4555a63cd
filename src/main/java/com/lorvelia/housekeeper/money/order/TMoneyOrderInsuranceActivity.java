/*
 * Shows the insurance list held by OrderInsuranceManager in an adapter that can change the
 * selection, and keeps a snapshot of the selected map taken in onCreate. Leaving by back or by the
 * navigation button runs doFinish, which restores that snapshot into the manager's selected map
 * and so discards the changes. The commit button only calls finish and keeps the changes.
 * onDestroy then calls the manager's clear.
 */
package com.lorvelia.housekeeper.money.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.adapter.TMoneyInsuranceDetailAdapter;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderInsuranceBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import payment.OrderInsuranceManager;

public class TMoneyOrderInsuranceActivity extends TBaseUiActivity {

    /**
     * Copies the map's entries, not the beans, so it records which keys were selected while the
     * isCheck flags on the shared beans can still change.
     */
    private Map<String, TMoneyOrderInsuranceBean> originCheck;

    private void doFinish(){
        Collection<TMoneyOrderInsuranceBean> values = originCheck.values();
        for (TMoneyOrderInsuranceBean item:values
             ) {
            // Re-checks every bean that was selected on entry.
            item.isCheck = true;
        }
        Map<String, TMoneyOrderInsuranceBean> selectInsurance = OrderInsuranceManager.getInstance().getSelectedInsurance();
        for (TMoneyOrderInsuranceBean item:selectInsurance.values()
             ) {
            // Beans still in the manager's selection that were not in the entry snapshot lose
            // their check unless already paid; contains uses the bean's equals.
            item.isCheck = item.isPayed() || values.contains(item);
        }
        // The manager's map is emptied and refilled rather than replaced, so anything holding that
        // map sees the restored selection.
        selectInsurance.clear();
        selectInsurance.putAll(originCheck);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_order_insurance, true);
        RecyclerView insRv =  findViewById(R.id.item_insurance_rv);
        BaseQuickAdapter<TMoneyOrderInsuranceBean, BaseViewHolder> adapter = new TMoneyInsuranceDetailAdapter();
        insRv.setLayoutManager(new LinearLayoutManager(this));
        insRv.setAdapter(adapter);
        adapter.setNewData(OrderInsuranceManager.getInstance().getInsuranceList());
        View footer = LayoutInflater.from(this).inflate(R.layout.item_money_insurance_foot, null, false);
        adapter.addFooterView(footer);
        originCheck = new HashMap<>();
        originCheck.putAll(OrderInsuranceManager.getInstance().getSelectedInsurance());
        findViewById(R.id.item_insurance_commit).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OrderInsuranceManager.getInstance().clear();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed only asks the page to finish, and the manager is not cleared until
        // onDestroy, so doFinish still sees its data.
        super.onBackPressed();
        doFinish();
    }

    @Override
    public void onNavigationClick() {
        super.onNavigationClick();
        doFinish();
    }
}
