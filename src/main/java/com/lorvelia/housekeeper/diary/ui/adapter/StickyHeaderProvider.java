package com.lorvelia.housekeeper.diary.ui.adapter;

/**
 * The headers of a list's rows: rows with the same header id share one header, whose text is the
 * first such row's; an id of -1 means the row has none.
 */
public abstract class StickyHeaderProvider {

    public abstract long getHeaderId(int position);

    protected abstract CharSequence getHeaderText(int position);

    /** The header text of the row at position, for the decoration that draws it. */
    public CharSequence headerTextAt(int position) {
        return getHeaderText(position);
    }
}
