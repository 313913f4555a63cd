/*
 * Handles a click on the item at a position, given its selected flag, and returns a boolean
 * result.
 */
package com.lorvelia.housekeeper.welnovik.View.vote;

import android.view.View;

public interface VoteItemClickListener {
    boolean onItemClick(View view, int position, boolean selectItem);
}
