package com.lorvelia.steward.ui.pic.adapter;

import android.view.View;

/**
 * A tap on a picture grid's cell: its view and position.
 */
public interface OnTypeItemClickListener {
    void onItemClick(View view, int position);
}
