package com.lorvelia.housekeeper.base;

import android.view.View;

/**
 * Hears a tap on a list's item view.
 */
public interface BaseListItemClickListener {
    void onBaseListItemClick(View view);
}
