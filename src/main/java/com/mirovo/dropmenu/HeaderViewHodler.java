package com.mirovo.dropmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a section header, looks up the R.id.title_text TextView once, and render puts the given
 * title string into it.
 */
public class HeaderViewHodler extends RecyclerView.ViewHolder {

    TextView textView;

    public HeaderViewHodler(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.title_text);
    }

    public void render(String text) {
        textView.setText(text);
    }

}
