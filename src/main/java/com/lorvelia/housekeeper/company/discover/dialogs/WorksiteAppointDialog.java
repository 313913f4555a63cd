/*
 * Fills the price stub for a worksite-visit booking with a fixed description, a blank fixed-height
 * title, fixed warning text and a hidden city notice. It then reports a widget-show event.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.DensityUtil;

public class WorksiteAppointDialog extends AppointDialogBase<TAppointParams> {
    @Override
    public void fill(Activity activity, TAppointParams params) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_price_content);
        priceViewStub.setVisibility(View.VISIBLE);
        if (priceViewStub.getVisibility() == View.VISIBLE) {
            TextView tvPriceTitle = activity.findViewById(R.id.tv_price_title);
            tvPriceTitle.setText("");
            // The cast requires tv_price_title's parent to be a ConstraintLayout; the 24 dp height
            // keeps the blank title taking space above the description.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPriceTitle.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(24);
            tvPriceTitle.setLayoutParams(layoutParams);
            TextView tvPriceItemDes = activity.findViewById(R.id.tv_price_item_des);
            TextView tvPriceItemSubDes = activity.findViewById(R.id.tv_price_item_subdes);
            tvPriceItemDes.setText("预约看工地");
            TextView txtWarn = activity.findViewById(R.id.txt_warn);
            txtWarn.setText("稍后装修公司将会电话联系你，沟通具体的装修服务流程");
            TextView cityView = activity.findViewById(R.id.txt_city);
            cityView.setVisibility(View.GONE);
            // Reported on each fill with the parameters' event bundle under the appointment_pop
            // widget id, as the store-visit and live fillers also do.
            AppWidgetEvent.build("appWidgetShow").setWidgetUid("appointment_pop").putAll(params.eyeBundle).report();
        }
    }
}
