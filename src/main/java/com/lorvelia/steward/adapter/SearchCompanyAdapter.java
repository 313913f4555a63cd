package com.lorvelia.steward.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvelia.api.entity.company.TSearchCompanyValue;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The companies found by name: each name with the searched keyword marked in the app's colour.
 */
public class SearchCompanyAdapter extends BaseAdapter {

    private final Context context;
    private final List<TSearchCompanyValue> companies;
    private String keyword;

    public SearchCompanyAdapter(Context context, List<TSearchCompanyValue> companies) {
        this.context = context;
        this.companies = companies;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.search_company_item, parent, false);
        }
        String name = companies.get(position).getCname();
        SpannableString text = new SpannableString(name == null ? "" : name);
        int start = TextUtils.isEmpty(keyword) ? -1 : text.toString().indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), start,
                    start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) convertView.findViewById(R.id.txt_company_name)).setText(text);
        return convertView;
    }
}
