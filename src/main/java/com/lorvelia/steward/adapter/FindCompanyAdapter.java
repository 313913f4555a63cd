package com.lorvelia.steward.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

/**
 * The company finder's rows: each company's picture and name, and its distance while the user's place is known.
 */
public class FindCompanyAdapter extends BaseAdapter {

    private final Context context;
    private final List<TCompany> companies;
    private final ImageLoader imageLoader;
    private boolean showDistance;

    public FindCompanyAdapter(Context context, List<TCompany> companies, ImageLoader imageLoader) {
        this.context = context;
        this.companies = companies;
        this.imageLoader = imageLoader;
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_company_item, parent, false);
        }
        TCompany company = companies.get(position);
        imageLoader.displayImage((ImageView) convertView.findViewById(R.id.img_company_head), company.getHeadPhoto());
        ((TextView) convertView.findViewById(R.id.txt_company_name)).setText(company.getCname());
        TextView distance = convertView.findViewById(R.id.txt_company_distance);
        distance.setText(company.getDistance());
        distance.setVisibility(showDistance && !TextUtils.isEmpty(company.getDistance()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
