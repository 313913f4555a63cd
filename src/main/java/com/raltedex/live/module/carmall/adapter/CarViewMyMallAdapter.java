/*
 * Lists the user's vehicles with icon, name, expiry text and a use label whose wording depends on
 * the current-vehicle flag. Only taps on that label reach the item callback, carrying the row's
 * model.
 */
package com.raltedex.live.module.carmall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.UserVehicleModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 我的商城
 */
public class CarViewMyMallAdapter extends FSimpleRecyclerAdapter<UserVehicleModel> {

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.car_item_my_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserVehicleModel> holder, final int position, final UserVehicleModel model) {
        ImageView iv_icon = (ImageView) holder.findViewById(R.id.iv_icon);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);
        TextView tv_use = (TextView) holder.findViewById(R.id.tv_use);

        // 当前使用中状态
        // 0 否 1 是
        if (model.getCurrent_vehicle() == 1) {
            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_4));
        } else {
            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_3));
        }

        ImageLoader.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());
        // The expiry value is shown as received, with no formatting here.
        tv_time.setText(model.getExpire_time());

        // Only the use label is clickable, not the whole row. It is rebound each time so a
        // recycled row sends its current model.
        tv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
