/*
 * Fills the taxi-reimbursement stub. Fixed title and warning text are set first, then the
 * reimbursement cap and the usage rules come from the parameters' extra-info bundle.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;

public class TaxiReimbursementDialog extends AppointDialogBase<TAppointParamsDiscount> {
    @Override
    public void fill(Activity activity, TAppointParamsDiscount param) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_taxi_content);
        // Making the ViewStub visible inflates the taxi layout, so its views can be found below.
        priceViewStub.setVisibility(View.VISIBLE);
        if (priceViewStub.getVisibility() == View.VISIBLE) {
            activity.findViewById(R.id.txt_city).setVisibility(View.GONE);
            TextView tvTaxiTitle = activity.findViewById(R.id.tv_price_title);
            tvTaxiTitle.setText("打车报销");

            TextView txtWarn = activity.findViewById(R.id.txt_warn);
            txtWarn.setText("稍后装修公司将会电话联系你，沟通具体的装修服务流程");

            BaseBundle extraInfo = param.extraInfo;
            // Without extra info the method returns here, leaving the item texts and the commit
            // button's label as the layout defines them.
            if (extraInfo == null) return;
            // Missing keys fall back to a cap of 100 and empty rules; e.g. an absent price yields
            // a subtitle stating a 100 yuan maximum through the %d placeholder.
            int taxiPrice = extraInfo.getInt("taxi_discount_price",100);
            String taxiRules = extraInfo.getString("taxi_rules", "");
            TextView tvTaxiItemTitle = activity.findViewById(R.id.tv_taxi_item_title);
            tvTaxiItemTitle.setText("领取打车报销优惠");
            TextView tvTaxiItemSubtitle = activity.findViewById(R.id.tv_taxi_item_subtitle);
            tvTaxiItemSubtitle.setText(String.format("打车报销的最高额度为%d元，优惠使用规则如下",taxiPrice));
            TextView tvTaxiItemRule = activity.findViewById(R.id.tv_taxi_item_rules);
            // Turns literal backslash-n sequences into real line breaks; a missing rules string
            // is shown as empty.
            tvTaxiItemRule.setText(taxiRules.replace("\\n","\n"));
            TextView btCommit = activity.findViewById(R.id.bt_price_commit);
            btCommit.setText("立即领取");
        }
    }
}
