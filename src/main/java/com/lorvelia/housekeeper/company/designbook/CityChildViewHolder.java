/*
 * Holds the text view and container of one city child row, looked up once when the holder is built
 * so each bind reuses them.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import adapter.ChildItemAdapter;

public class CityChildViewHolder extends ChildItemAdapter.ChildItemHolder{

    public TextView textView;
    public RelativeLayout container;


    public CityChildViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.city_child_textView);
        this.container = itemView.findViewById(R.id.relativeLayout);
    }
}
