/*
 * Binds the decoration quotation card in a multi-type list. Each bind attaches a click handler to
 * the card container and reports one show event per bean, using the bean's isReport flag. A click
 * reports a click event with the same widget id and then routes to a fixed calculator page. Both
 * events send widget_type as 0 for a preview bean and 1 otherwise.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.homemanager.bean.DecorationQuotationProviderBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class DecorationQuotationProvider extends BaseItemProvider<DecorationQuotationProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // The adapter uses this value to pick this provider, so it must equal the type that the
        // matching list items report.
        return 19;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_decoration_quotation;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DecorationQuotationProviderBean data, int position) {
        baseViewHolder.setOnClickListener(R.id.item_container, view -> onCardClick(data, view));

        // The flag is set before reporting, so the show event fires once per bean object, not once
        // per bind; rebinding the same bean in a recycled row reports nothing.
        if (!data.isReport) {
            data.isReport = true;
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_price_card")
                    .putInt("widget_type",data.isPreview ? 0 : 1)
                    .report();
        }
    }

    private void onCardClick(DecorationQuotationProviderBean data, View view) {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myhome_price_card")
                .putInt("widget_type",data.isPreview ? 0 : 1)
                .report();
        openCalculator();
    }

    /**
     * Because this is public, a caller can open the page without the click report that onCardClick
     * sends first.
     */
    public void openCalculator() {
        String url = "https://napp.example/mlwf/pages/app/calculate-quotation.html?t8t_screen_full=true&t8t_screen_full_back=false&t8t_statusbar_show_when_fullscreen=true&ptag=3001225_102_152_12382";
        TRoute.go(url);
    }
}
