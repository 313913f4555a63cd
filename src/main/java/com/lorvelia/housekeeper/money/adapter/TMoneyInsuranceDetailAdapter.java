package com.lorvelia.housekeeper.money.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderInsuranceBean;

import payment.OrderInsuranceManager;

/**
 * Insurance rows with a checkbox whose state lives in the bean and is registered with
 * OrderInsuranceManager.
 */
public class TMoneyInsuranceDetailAdapter extends BaseQuickAdapter<TMoneyOrderInsuranceBean, BaseViewHolder> {

    public TMoneyInsuranceDetailAdapter() {
        super(R.layout.item_money_insurance_detail);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TMoneyOrderInsuranceBean item) {

        helper.setText(R.id.money_include_insurance_tv_name, item.name);
        helper.getView(R.id.money_include_insurance_iv_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRoute.go(item.url);
            }
        });
        final CheckBox cb = ((CheckBox) helper.getView(R.id.money_include_insurance_cb));
        // The checkbox is set from the bean on every bind because holders are recycled and may
        // carry another row's state.
        cb.setChecked(item.isCheck);
        OrderInsuranceManager.getInstance().bindCheckBox(cb, item);


        helper.setVisible(R.id.money_include_look, false);

        // A paid policy cannot be selected: its check flag is cleared, the box is disabled and the
        // look link is shown. The box is set again here so it reflects the cleared flag.
        if (item.isPayed()) {
            helper.setText(R.id.money_include_insurance_tv_info, item.appliantName);
            item.isCheck = false;
            cb.setChecked(item.isCheck);
            cb.setEnabled(false);
            helper.setVisible(R.id.money_include_look, true);
            helper.getView(R.id.money_include_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go(item.url);
                }
            });
        } else {
            helper.setText(R.id.money_include_insurance_tv_info, item.info);
            cb.setEnabled(true);
        }

        helper.setText(R.id.money_include_insurance_tv_price, "¥" + item.amount + "/人");

        helper.getView(R.id.money_include_insurance_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flip the bean first, then tell the manager and the checkbox, so all three agree;
                // a paid policy cannot be selected, so its row click does nothing.
                if (item.isPayed()) {
                    return;
                }
                item.isCheck = !item.isCheck;
                OrderInsuranceManager.getInstance().updateChecked(item, item.isCheck);
                cb.setChecked(item.isCheck);
            }
        });

        // Only the first item of a product group carries isHead and shows the group header.
        if(item.isHead) {
            helper.setGone(R.id.item_insurance_head, true);
            helper.setText(R.id.item_insurance_tv_head, item.productTypeStr);
        }else{
            helper.setGone(R.id.item_insurance_head,false);
        }
    }



}
