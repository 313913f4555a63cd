/*
 * Binds the decoration strategy card. It reports a show event once per bean, guarded by the bean's
 * isReport flag. A tap on the card container reports a click with the same widget id and then
 * routes to the strategy list. Both events send widget_type 0 for a preview bean and 1 otherwise.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.homemanager.bean.DecorationStrategyProviderBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class DecorationStrategyProvider extends BaseItemProvider<DecorationStrategyProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // The adapter selects this provider for items whose type is 21.
        return 21;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_decoration_strategy;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DecorationStrategyProviderBean data, int position) {
        baseViewHolder.setOnClickListener(R.id.item_container, view -> onCardClick(data, view));

        // Setting the flag first keeps later binds of the same bean from reporting again.
        if (!data.isReport) {
            data.isReport = true;
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_decoration_strategy_card")
                    .putInt("widget_type",data.isPreview ? 0 : 1)
                    .report();
        }
    }

    private void onCardClick(DecorationStrategyProviderBean data, View view) {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myhome_decoration_strategy_card")
                .putInt("widget_type",data.isPreview ? 0 : 1)
                .report();
        openStrategyList();
    }

    /**
     * A caller can use this to open the list directly, with no click event reported.
     */
    public void openStrategyList() {
        TRoute.go("to8to://tbtrouter/decorationraiders/list");
    }
}
