package com.lorvelia.im.ui.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells which rows of a list have come into view: a row counts as visible once the given share of
 * its height (1.0: all of it) is on screen, and is reported once until it leaves the screen again.
 * The direction passed along is 1 when the list last moved towards its end, -1 towards its start, 0
 * before it moved.
 */
public class RecyclerItemVisibleHelper {

    public interface ItemVisibleCallback {
        void onItemVisible(View childAt, int pos, int screenDir);
    }

    private final float visibleRatio;
    private final Set<Integer> shown = new HashSet<>();
    private ItemVisibleCallback callback;
    private int lastFirstPosition = RecyclerView.NO_POSITION;
    private int screenDir;

    public RecyclerItemVisibleHelper(float visibleRatio) {
        this.visibleRatio = visibleRatio;
    }

    public void setItemVisibleCallback(ItemVisibleCallback callback) {
        this.callback = callback;
    }

    /** Checks the rows when the list comes to rest, is dragged or settles, as each flag asks. */
    public void bindRecyclerScrollStateChanged(RecyclerView recyclerView, int newState, boolean onIdle,
                                               boolean onDragging, boolean onSettling) {
        if ((newState == RecyclerView.SCROLL_STATE_IDLE && onIdle)
                || (newState == RecyclerView.SCROLL_STATE_DRAGGING && onDragging)
                || (newState == RecyclerView.SCROLL_STATE_SETTLING && onSettling)) {
            handleCurrentVisibleItems(recyclerView);
        }
    }

    /** Follows the direction of movement, and forgets rows that left the screen. */
    public void bindRecyclerScrolled(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0) return;
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        if (lastFirstPosition != RecyclerView.NO_POSITION && first != lastFirstPosition) {
            screenDir = first > lastFirstPosition ? 1 : -1;
        }
        lastFirstPosition = first;
        Set<Integer> onScreen = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (isVisibleEnough(child)) onScreen.add(recyclerView.getChildAdapterPosition(child));
        }
        shown.retainAll(onScreen);
    }

    /** Reports each row now visible enough that was not reported since it came on screen. */
    public void handleCurrentVisibleItems(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int pos = recyclerView.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || !isVisibleEnough(child)) continue;
            if (shown.add(pos) && callback != null) {
                callback.onItemVisible(child, pos, screenDir);
            }
        }
    }

    private boolean isVisibleEnough(View child) {
        Rect rect = new Rect();
        if (child.getHeight() == 0 || !child.getLocalVisibleRect(rect)) return false;
        return rect.height() >= child.getHeight() * visibleRatio;
    }
}
