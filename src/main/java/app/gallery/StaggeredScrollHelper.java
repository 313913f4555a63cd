/*
 * Scrolls a staggered grid to a position with a given offset, unless the item's view is already
 * attached and at least minVisiblePercent visible.
 */
package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredScrollHelper {


    private final Rect visibleRect = new Rect();

    /**
     * 获取View的可见百分比
     */
    private int getVisiblePercent(View view) {
        // The shared Rect is overwritten on each call.
        view.getLocalVisibleRect(visibleRect);
        int height = view.getHeight();
        int visiblePercent = 100;
        // A clipped top gives (height - top) * 100 / height, so height 200 with top 50 gives 75. A
        // clipped bottom gives bottom * 100 / height, so bottom 80 gives 40.
        if (visibleRect.top != 0 || visibleRect.bottom != height) {
            if (visibleRect.top > 0) {
                visiblePercent = (height - visibleRect.top) * 100
                        / height;
            } else if (visibleRect.bottom > 0
                    && visibleRect.bottom < height) {
                visiblePercent = visibleRect.bottom * 100 / height;
            }

        }
        return visiblePercent;
    }

    public void scrollToVisible(StaggeredGridLayoutManager layoutManager, int position, int offset) {
        View childView = layoutManager.findViewByPosition(position);
        if (childView != null) {
            int percent = getVisiblePercent(childView);
            if (percent < minVisiblePercent) {
                layoutManager.scrollToPositionWithOffset(position,offset);
            }
        } else {
            // findViewByPosition returns null when no view is attached at that position, so the
            // grid scrolls there without a visibility check.
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }


    //最小露出比例
    public static long minVisiblePercent = 50;

}
