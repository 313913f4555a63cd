package com.mirovo.dropmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one grid cell: it keeps the row view as containerView, looks up the R.id.text TextView
 * once, and render writes the item's text into it.
 */
public class GridItemViewHolder extends RecyclerView.ViewHolder {
    View containerView;
    TextView textView;

    public GridItemViewHolder(View itemView) {
        super(itemView);
        containerView = itemView;
        textView = (TextView) itemView.findViewById(R.id.text);
    }

    public void render(DropDownItem item) {
        textView.setText(item.text);
    }

}
