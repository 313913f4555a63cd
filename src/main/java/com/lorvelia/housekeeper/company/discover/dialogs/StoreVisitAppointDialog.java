/*
 * Fills the price stub for a store-visit booking. The title view is emptied and held at a fixed
 * height, and the description comes from the event bundle's widget title or a default. A
 * widget-show event is then reported with that same bundle.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.DensityUtil;

public class StoreVisitAppointDialog extends AppointDialogBase<TAppointParams> {
    @Override
    public void fill(Activity activity, TAppointParams params) {
        ViewStub priceViewStub = activity.findViewById(R.id.ll_price_content);
        priceViewStub.setVisibility(View.VISIBLE);
        Bundle eyeBundle = params.eyeBundle;
        // Computed before the visibility check: an empty or missing bundle gives null, and a
        // bundle without the key gives the default label.
        String title = CollectionUtils.isNotEmpty(eyeBundle) ? eyeBundle.getString("widget_title","预约到店") : null;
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
            // A null or empty title falls back to the same default label.
            tvPriceItemDes.setText(!CollectionUtils.isEmpty2(title) ? title : "预约到店");
            TextView txtWarn = activity.findViewById(R.id.txt_warn);
            txtWarn.setText("稍后装修公司将会电话联系你，沟通具体的装修服务流程");
            TextView cityView = activity.findViewById(R.id.txt_city);
            cityView.setVisibility(View.GONE);
            AppWidgetEvent.build("appWidgetShow").setWidgetUid("appointment_pop").putAll(eyeBundle).report();
        }
    }
}
