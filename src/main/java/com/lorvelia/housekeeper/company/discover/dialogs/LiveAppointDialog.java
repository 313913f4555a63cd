/*
 * Fills the appointment view for a live-service booking. It inflates the price stub, writes the
 * service name and description from the parameters along with fixed title and warning text, hides
 * the city notice and reports a widget-show event.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsLive;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class LiveAppointDialog extends AppointDialogBase<TAppointParamsLive> {
    @Override
    public void fill(Activity activity, TAppointParamsLive params) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_price_content);
        // Setting a ViewStub visible inflates it, so the lookups below succeed only after this
        // call.
        priceViewStub.setVisibility(View.VISIBLE);
        if (priceViewStub.getVisibility() == View.VISIBLE) {
            TextView tvPriceTitle = activity.findViewById(R.id.tv_price_title);
            tvPriceTitle.setText("预约服务");
            TextView tvPriceItemDes = activity.findViewById(R.id.tv_price_item_des);
            TextView tvPriceItemSubDes = activity.findViewById(R.id.tv_price_item_subdes);
            tvPriceItemDes.setText(params.liveServiceName);
            tvPriceItemSubDes.setText(params.liveServiceDes);
            TextView txtWarn = activity.findViewById(R.id.txt_warn);
            txtWarn.setText("稍后将会有人电话联系你，沟通具体的服务流程");
            TextView cityView = activity.findViewById(R.id.txt_city);
            cityView.setVisibility(View.GONE);
            // Runs on every fill, so each time the view is filled counts as one show event, tagged
            // with the parameters' event bundle.
            AppWidgetEvent.build("appWidgetShow").setWidgetUid("appointment_pop").putAll(params.eyeBundle).report();
        }
    }
}
