/*
 * Renders mall vehicle items as rows of icon, name, price and the currency label from
 * CarInterface.DEFAULT. Unlike the other two adapters, it takes the hosting activity in its
 * constructor. Row taps go through notifyItemClickCallback to whichever item callback the owner
 * set.
 */
package com.raltedex.live.module.carmall.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.common.CarInterface;
import com.raltedex.live.module.carmall.model.CarVehicleItemModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 商城
 */
public class CarViewMallAdapter extends FSimpleRecyclerAdapter<CarVehicleItemModel> {

    public CarViewMallAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.car_item_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<CarVehicleItemModel> holder, final int position, final CarVehicleItemModel model) {
        ImageView iv_icon = (ImageView) holder.findViewById(R.id.iv_icon);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView tv_money = (TextView) holder.findViewById(R.id.tv_money);
        TextView tv_diamond_name = (TextView) holder.findViewById(R.id.tv_diamond_name);

        // The icon is loaded on every bind, so a recycled row is repointed to the new model's
        // image.
        ImageLoader.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());
        tv_money.setText(model.getMoney());
        // Every row shows the same currency name, read again on each bind.
        tv_diamond_name.setText(CarInterface.DEFAULT.getDiamondName());

        // The listener is set again on each bind, so a recycled row reports its current model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
