/*
 * Binds duration options as a list of time labels and styles the selected one. The selection lives
 * in a SelectManager built over this adapter and given the single-must-one-selected mode at
 * construction. CarMallActivity drives that manager after loading data and on item clicks.
 * onBindData styles each row from the manager's result for its model.
 */
package com.raltedex.live.module.carmall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.OpenTimeModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.h.a_2;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 购买时长选择
 */
public class CarActMallAdapter extends FSimpleRecyclerAdapter<OpenTimeModel> {

    /**
     * Final, so the activity and onBindData always work with the same manager instance.
     */
    private final SelectManager<OpenTimeModel> mSelectManager = new a_2<>(this);

    public CarActMallAdapter() {
        // The mode is set in the constructor, before any data or clicks reach the manager.
        getSelectManager().a(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
    }

    public SelectManager<OpenTimeModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.car_item_act_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<OpenTimeModel> holder, final int position, final OpenTimeModel model) {
        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);

        tv_time.setText(model.getTime());
        // Both branches set the background and text colour together, so a recycled row never keeps
        // the style of the item it showed before.
        if (getSelectManager().a(model)) {
            tv_time.setBackgroundResource(R.drawable.res_layer_main_color_corner_l);
            tv_time.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tv_time.setBackgroundResource(R.drawable.res_layer_gray_corner_l);
            tv_time.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
        }

        // The listener is reassigned on every bind, so a recycled view reports its current model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
