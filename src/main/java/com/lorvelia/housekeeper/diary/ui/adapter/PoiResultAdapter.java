/*
 * Binds a list of TPoiResult entries to rows built from the text_view layout, showing each entry's
 * title, an optional distance and a divider line. The optional filter marks one entry: the row
 * whose id equals the filter's type id is drawn in the highlight colour, and every other row is
 * drawn in the default grey.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;

import java.util.List;

public class PoiResultAdapter extends ViewHolderAdapter<PoiResultAdapter.PoiViewHolder, TPoiResult> {


    /**
     * Set through setFilter; while it is null, no row is highlighted.
     */
    private TBaseFilter filter;

    public PoiResultAdapter(Context context1, List<TPoiResult> models1) {
        super(context1, models1);
    }

    public void setFilter(TBaseFilter filter) {
        this.filter = filter;
    }

    protected static class PoiViewHolder {

        TextView text;
        View line;
        TextView distance;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup, int position) {
        return inflater.inflate(R.layout.text_view, null);
    }


    @Override
    public PoiViewHolder createHolder(View view, TPoiResult t, int position) {
        PoiViewHolder holder = new PoiViewHolder();
        holder.text = (TextView) view.findViewById(R.id.text_view);
        holder.line = view.findViewById(R.id.itemLine);
        holder.distance = (TextView) view.findViewById(R.id.distance);
        return holder;
    }


    /**
     * Every attribute is set on each bind, with the grey colour and the visible divider applied
     * first. The orange highlight and the hidden divider are then applied on top, only for the
     * matching row and for the first row.
     */
    @Override
    public void bindHolder(PoiViewHolder holder, TPoiResult t, int position) {
        holder.text.setTextColor(Color.parseColor("#333333"));
        holder.text.setText(t.title);
        holder.line.setVisibility(View.VISIBLE);
        if (filter != null && t.id.equals(filter.getTypeId())) {
            holder.text.setTextColor(Color.parseColor("#ff8a00"));
        }

        if (!TextUtils.isEmpty(t.distance)) {
            holder.distance.setText(t.distance);
        } else {
            // A null or empty distance writes an empty string, so the view never keeps text from
            // an earlier bind.
            holder.distance.setText("");
        }
        // 第一项不显示分割线
        if (position == 0) {
            holder.line.setVisibility(View.INVISIBLE);
        }
    }
}
