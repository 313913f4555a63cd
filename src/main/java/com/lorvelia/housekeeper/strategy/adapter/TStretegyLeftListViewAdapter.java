/*
 * Binds TLeftData rows into a two-label layout, showing one label when the row is selected and the
 * other when it is not, and reports a widget-show event the first time each item is bound.
 * updateData replaces the adapter's backing list in place and redraws every row, so selection
 * changes appear only after a rebind.
 */
package com.lorvelia.housekeeper.strategy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.bean.TLeftData;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class TStretegyLeftListViewAdapter extends BaseMultiItemQuickAdapter<TLeftData, BaseViewHolder> {
    public TStretegyLeftListViewAdapter(List<TLeftData> data) {
        super(data);
        // Only item type 0 has a layout registered here, so every row uses
        // layout_left_listview_item.
        addItemType(0, R.layout.layout_left_listview_item);
    }

    public void updateData(List<TLeftData> list){
        // Clears and refills the existing mData list rather than replacing it, so the adapter and
        // the caller's list stay separate.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TLeftData item) {
        String info = item.getTitle();
        // Show at most the first four characters of the title
        info = TextUtils.isEmpty(info)?info:info.length()>4?info.substring(0,4):info;
        TextView tv1 = helper.getView(R.id.tv_parent);
        TextView tv2 = helper.getView(R.id.tv_parent_2);
        // Exactly one of the two labels is visible per row, and both get the same text, so only
        // the visibility changes between selected and unselected.
        tv1.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);
        tv2.setVisibility((!item.isSelected())?View.VISIBLE:View.GONE);
        tv1.setText(info);
        tv2.setText(info);
        // INVISIBLE rather than GONE keeps the underline's space, so rows keep the same height
        // whichever state they are in.
        helper.getView(R.id.tv_line).setVisibility(item.isSelected()?View.VISIBLE:View.INVISIBLE);
        // The shown flag lives on the data item, not the view holder, so a recycled or rebound row
        // does not report twice; the index sent is the adapter position at that first bind.
        if(!item.isHasShow()){
            item.setHasShow(true);
            AppWidgetShowEvent.build()
                    .putString("widget_title", item.getTitle())
                    .putString("widget_index", String.valueOf(helper.getAdapterPosition()))
                    .report();
        }
    }
}
