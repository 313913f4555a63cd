package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.service.TThirdPartyService;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

/**
 * The third-party services of the own page's grid, one cell each: the service's icon, name and
 * second title.
 */
public class ThirdPartyServiceAdapter extends BaseAdapter {

    private final Context context;
    private final List<TThirdPartyService> services;

    public ThirdPartyServiceAdapter(Context context, List<TThirdPartyService> services) {
        this.context = context;
        this.services = services;
    }

    public List<TThirdPartyService> getItems() {
        return services;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public TThirdPartyService getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.own_third_party_service_item, null);
        }
        TThirdPartyService service = getItem(position);
        ImageView icon = convertView.findViewById(R.id.iv_service_icon);
        ImageLoader.with(icon).load(service.getPicUrl()).into(icon);
        ((TextView) convertView.findViewById(R.id.tv_service_name)).setText(service.getName());
        ((TextView) convertView.findViewById(R.id.tv_service_second_title)).setText(service.getSecondTitle());
        return convertView;
    }
}
