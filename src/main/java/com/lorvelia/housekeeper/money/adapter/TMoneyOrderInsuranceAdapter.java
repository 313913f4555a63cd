/*
 * Binds insurance products on the order detail screen. Each row shows a name, info and a
 * per-person price, links out through the item's url, and has a checkbox that mirrors the bean's
 * isCheck flag. Tapping the row flips that flag, reports it to the shared OrderInsuranceManager
 * singleton, updates the box, and then asks the owning activity to show the amount to pay. Paid
 * items are locked: they are unchecked and disabled, their price is hidden, and a look link is
 * shown in its place.
 */
package com.lorvelia.housekeeper.money.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderInsuranceBean;
import com.lorvelia.housekeeper.money.order.TMoneyOrderDetailActivity;

import payment.OrderInsuranceManager;

public class TMoneyOrderInsuranceAdapter extends BaseQuickAdapter<TMoneyOrderInsuranceBean, BaseViewHolder> {

    /**
     * Held so that a change in selection can call back into the screen, which then redisplays the
     * money to pay.
     */
    private final TMoneyOrderDetailActivity moneyOrderDetailActivity;

    public TMoneyOrderInsuranceAdapter(TMoneyOrderDetailActivity moneyOrderDetailActivity) {
        super(R.layout.item_money_order_insurance);
        this.moneyOrderDetailActivity = moneyOrderDetailActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TMoneyOrderInsuranceBean item) {
        helper.setText(R.id.money_include_insurance_tv_name, item.name);
        helper.getView(R.id.money_include_insurance_iv_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRoute.go(item.url);
            }
        });
        final CheckBox cb = ((CheckBox) helper.getView(R.id.money_include_insurance_cb));
        cb.setChecked(item.isCheck);

        // The look link is hidden first and only shown again for paid items, because a recycled
        // view keeps whatever visibility the previous row left it.
        helper.setVisible(R.id.money_include_look, false);

        // For a paid item the flag is forced to false, so it never counts as selected even if the
        // bean arrived checked.
        if (item.isPayed()) {
            item.isCheck = false;
            cb.setChecked(false);
            cb.setEnabled(false);
            helper.setVisible(R.id.money_include_look, true);
            helper.getView(R.id.money_include_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go(item.url);
                }
            });
            helper.setVisible(R.id.money_include_insurance_tv_price, false);
        } else {
            cb.setEnabled(true);
            helper.setVisible(R.id.money_include_insurance_tv_price, true);
        }
        helper.setText(R.id.money_include_insurance_tv_info, item.info);
        // The price text is filled in even when the view is hidden for a paid item.
        helper.setText(R.id.money_include_insurance_tv_price, "¥" + item.amount + "/人");

        helper.getView(R.id.money_include_insurance_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root stays clickable on paid rows, so this guard is what stops a paid item
                // from being toggled.
                if (item.isPayed()) {
                    return;
                }
                item.isCheck = !item.isCheck;
                OrderInsuranceManager.getInstance().updateChecked(item, item.isCheck);
                cb.setChecked(item.isCheck);
                // Called last, once the bean, the manager and the checkbox all hold the new state.
                moneyOrderDetailActivity.showPayMoney();
            }
        });
    }
}
