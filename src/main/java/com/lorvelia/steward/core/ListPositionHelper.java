package com.lorvelia.steward.core;

import android.view.View;
import android.widget.ListView;

/**
 * Keeps a list's scroll place for each of count pages that share the list, so a page comes back where it was left.
 */
public class ListPositionHelper {

    private final int[] positions;
    private final int[] offsets;

    public ListPositionHelper(int count) {
        positions = new int[count];
        offsets = new int[count];
    }

    public void savePosition(ListView listView, int index) {
        if (index < 0 || index >= positions.length) {
            return;
        }
        positions[index] = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        offsets[index] = first != null ? first.getTop() : 0;
    }

    public void restorePosition(ListView listView, int index) {
        if (index < 0 || index >= positions.length) {
            return;
        }
        listView.setSelectionFromTop(positions[index], offsets[index]);
    }
}
