/*
 * Lists city names as selectable chips. Each row's look follows the select manager's answer for
 * its model, and a tap passes the row's position to the select manager and then raises the
 * item-click callback. The select manager is built with this adapter and given SINGLE mode in the
 * constructor.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.SelectCityModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

public class SelectCityRecyclerAdapter extends FRecyclerAdapter<SelectCityModel>
{
    private final SelectManager<SelectCityModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SelectManager<SelectCityModel> getSelectManager()
    {
        return mSelectManager;
    }

    public SelectCityRecyclerAdapter(List<SelectCityModel> selectCityModels, Activity activity)
    {
        super(activity);
        getSelectManager().a(SelectManager.Mode.SINGLE);
    }

    @Override
    public FRecyclerViewHolder<SelectCityModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new LocationViewHolder(parent, R.layout.item_location_select);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SelectCityModel> holder, final int position, final SelectCityModel model)
    {
        final LocationViewHolder locationHolder = (LocationViewHolder) holder;

        locationHolder.locationView.setText(model.getCity());
        // A true answer from the select manager gives the selected shape with white text;
        // otherwise the row gets the normal shape with gray text, which also resets recycled rows.
        if (getSelectManager().a(model))
        {
            com.sd.lib.utils.u.a(locationHolder.itemView, R.drawable.video_category_selected_shape);
            locationHolder.locationView.setTextColor(com.sd.lib.context.b_2.a().getResources().getColor(R.color.white));
        } else
        {
            com.sd.lib.utils.u.a(locationHolder.itemView, R.drawable.video_category_shape);
            locationHolder.locationView.setTextColor(com.sd.lib.context.b_2.a().getResources().getColor(R.color.gray_6));
        }

        locationHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the position captured when this row was bound, and calls the select manager
                // before the click callback, so any listener runs after the manager call.
                getSelectManager().a(position, true);
                notifyItemClickCallback(model, locationHolder.itemView);
            }
        });
    }

    private static class LocationViewHolder extends FRecyclerViewHolder<SelectCityModel>
    {
        /**
         * 地理位置
         */
        private TextView locationView;

        @Override
        public void onCreate()
        {
            // Fetches the city text view once per holder through get rather than findViewById.
            locationView = (TextView) get(R.id.tv_location);
        }

        @Override
        public void onBindData(int position, SelectCityModel data)
        {
        }

        private LocationViewHolder(ViewGroup parent, int layoutId)
        {
            super(layoutId, parent);
        }
    }

}
