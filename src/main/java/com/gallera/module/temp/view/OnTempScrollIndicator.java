package com.gallera.module.temp.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A template child that follows the scrolling of the list just before it (TempManager binds it).
 */
public interface OnTempScrollIndicator {
    void onBindRecyclerView(RecyclerView recyclerView);
}
