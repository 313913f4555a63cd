/*
 * Fills the price stub for a priced service booking, prefixing the service title and describing
 * the price.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsService;

public class ServiceAppointDialog extends AppointDialogBase<TAppointParamsService> {

    @Override
    public void fill(Activity activity, TAppointParamsService params) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_price_content);
        priceViewStub.setVisibility(View.VISIBLE);
        if (priceViewStub.getVisibility() == View.VISIBLE) {
            TextView tvPriceTitle = activity.findViewById(R.id.tv_price_title);
            tvPriceTitle.setText("预约"+ params.title);
            TextView tvPriceItemDes = activity.findViewById(R.id.tv_price_item_des);
            TextView tvPriceItemSubDes = activity.findViewById(R.id.tv_price_item_subdes);
            TextView cityView = activity.findViewById(R.id.txt_city);
            // The city notice is hidden for service bookings.
            cityView.setVisibility(View.GONE);
            // params.priceText must be non-null. The free label gets a time-limited prefix and any
            // other price a time-limited "only" prefix, e.g. "99元" becomes "限时仅需99元".
            tvPriceItemDes.setText((params.priceText.equals("免费") ? "限时" : "限时仅需") + params.priceText);
            tvPriceItemSubDes.setText(params.content);
        }
    }
}
