package com.lorvelia.housekeeper.base.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of a list's pinned header rows, over the holder type that shows one header.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
}
