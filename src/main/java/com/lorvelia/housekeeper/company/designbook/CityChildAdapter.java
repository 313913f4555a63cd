/*
 * Adapts a list of city name strings into child rows, keeping one selected index that sets each
 * row's selected state. The two-argument constructor finds that index by matching text, and
 * setSelectedPosition replaces it later.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvelia.housekeeper.R;

import java.util.List;

import adapter.ChildItemAdapter;

public class CityChildAdapter extends ChildItemAdapter<CityChildViewHolder, String> {

    /**
     * -1 means no row is selected, since no bound position can equal it.
     */
    private int selectedPosition = -1;

    public CityChildAdapter(List<String> data, String selectedData) {
        super(data);
        // Only the first entry whose text equals selectedData is chosen; null data or no match
        // leaves -1.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i), selectedData)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    public CityChildAdapter(List<String> data) {
        super(data);
    }

    @Override
    public CityChildViewHolder onCreateHolder(LayoutInflater mInflater, int viewType) {
        View view = mInflater.inflate(R.layout.company_design_book_item_city_child, null);
        CityChildViewHolder holder = new CityChildViewHolder(view);
        return holder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindHolder(CityChildViewHolder holder, int position, String data) {
        holder.textView.setText(data);
        // Selected state is recomputed on every bind, so a recycled row does not keep an earlier
        // highlight.
        holder.textView.setSelected(position == getSelectedPosition());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
