package com.lorvelia.housekeeper.index.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list's scroll indicator: as the list scrolls, the anchor moves along its track by
 * the share of the list's scroll range that has been scrolled.
 */
public class ScrollTranslator {
    private View track;
    private View anchor;
    private float scrollOffset;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            scrollOffset += dx;
            int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
            if (anchor != null && track != null && range > 0) {
                float share = Math.max(0f, Math.min(1f, scrollOffset / range));
                anchor.setTranslationX(share * (track.getWidth() - anchor.getWidth()));
            }
        }
    };

    public void attach(RecyclerView list, View track, View anchor) {
        this.track = track;
        this.anchor = anchor;
        list.removeOnScrollListener(scrollListener);
        list.addOnScrollListener(scrollListener);
    }

    /** The list starts again from its start (new entrances): the anchor goes back and shows. */
    public void resetScrollRange() {
        scrollOffset = 0;
        if (anchor != null) {
            anchor.setTranslationX(0);
        }
        if (track != null) {
            track.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the indicator, for a list too short to scroll. */
    public void hideAnchor() {
        if (track != null) {
            track.setVisibility(View.GONE);
        }
    }
}
