/*
 * Binds the 3D house card. The first bind of each bean reports a show event. A tap reports a click
 * and then posts a HousePicUpdateEvent on the default event dispatcher instead of navigating. Both
 * events send widget_type as a constant 0, so they never depend on the bean's preview state.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.Designer3DStyleProviderBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.model.HousePicUpdateEvent;
import app.lib.event.bus.EventDispatcher;

public class Designer3DStyleProvider extends BaseItemProvider<Designer3DStyleProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 20;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_designer_3d_style;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Designer3DStyleProviderBean data, int position) {
        // The handler takes only the view, so a click reports the same data whichever bean is
        // bound.
        baseViewHolder.setOnClickListener(R.id.item_container, view -> onCardClick(view));

        if (!data.isReport) {
            data.isReport = true;
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_3d_house_card")
                    .putInt("widget_type", 0)
                    .report();
        }
    }

    private static void onCardClick(View view) {
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myhome_3d_house_card")
                .putInt("widget_type", 0)
                .report();
        // The click's effect is left to whatever subscribes to this event; the provider itself
        // does not change any view.
        EventDispatcher.getDefault().post(new HousePicUpdateEvent(2));
    }
}
