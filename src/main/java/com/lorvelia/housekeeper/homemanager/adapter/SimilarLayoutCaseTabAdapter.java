/*
 * Binds the filter tabs of the similar-case section as round buttons whose background and text
 * colours follow the tab's selected flag. Taps are routed to the adapter's item-child click
 * listener, and each tab's show event is reported once.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.SimilarLayoutCaseProviderBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class SimilarLayoutCaseTabAdapter extends BaseQuickAdapter<SimilarLayoutCaseProviderBean.SimilarTabBean, BaseViewHolder> {


    public SimilarLayoutCaseTabAdapter(@Nullable List<SimilarLayoutCaseProviderBean.SimilarTabBean> data) {
        super(R.layout.hm_item_similar_layout_case_tab_rv_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SimilarLayoutCaseProviderBean.SimilarTabBean item) {
        holder.setText(R.id.item_tab_title, item.getTitle());
        TMUIRoundButton roundButton = (TMUIRoundButton) holder.getView(R.id.item_tab_title);
        // Selected tabs get a white background and dark text; unselected tabs get a grey
        // background and lighter grey text.
        roundButton.setBackgroundColor(Color.parseColor(item.isSelected() ? "#ffffff" : "#ECEEEC"));
        roundButton.setTextColor(Color.parseColor(item.isSelected() ? "#333533" : "#7E807E"));
        // The colours change only after the item-child click handler updates isSelected and
        // refreshes the list, because convert just reads the flag.
        holder.addOnClickListener(R.id.item_tab_title);

        // The report flag on the tab item limits the show event to the first bind, with the
        // position at that moment as its index.
        if (!item.isReport()) {
            item.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_case_style_filter_btn")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .setWidgetTitle(item.getTitle())
                    .report();
        }
    }
}
