/*
 * Inserts views into a parent at fixed positions even when they arrive out of order. A view whose
 * position is beyond the current child count is parked in tampMap under that position, and every
 * successful insert retries the lowest parked position, so parked views drain as the gaps before
 * them fill. Example: with 2 children, position 5 is parked; position 2 then inserts, the count
 * becomes 3, and 5 is parked again.
 */
package com.gallera.module.temp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TempViewAddMan2 {
    private final Map<Integer, View> tampMap = new HashMap<>();

    /**
     * 底层流水控制，会释放缓存的view
     */

    public synchronized void flow(ViewGroup viewParent, View childView, int position) {
        if (viewParent == null || position < 0) {
            return;
        }
        // A null view is replaced by an empty View so the position is still occupied.
        if (childView == null) {
            childView = new View(viewParent.getContext());
        }
        if (position <= viewParent.getChildCount()) {
            Log.d("TempViewAddMan", "flow() bbc>> with: 真正的add childView = [" + childView + "], position = [" + position + "]");
            // An existing child at the position is replaced; when the position equals the child
            // count, getChildAt returns null and the view is appended.
            View view = viewParent.getChildAt(position);
            if (view != null) {
                viewParent.removeViewAt(position);
            }
            viewParent.addView(childView, position);
            View shape = tampMap.get(position);
            if (shape != null) {
                Log.d("TempViewAddMan", "flow() bbc>> with: 删除缓存 position = [" + position + "]");
                tampMap.remove(position);
            }
            Log.d("TempViewAddMan", "flow() bbc>> with: size = [" + tampMap.size() + "]");
            // After each insert, the lowest pending view is retried. If it still doesn't fit, it is put
            // back, so the recursion ends.
            if (tampMap.size() > 0) {
                Integer next = Collections.min(tampMap.keySet());
                childView = tampMap.get(next);
                Log.d("TempViewAddMan", "flow() bbc>> with: 尝试一个缓存 nextView = [" + childView + "], next = [" + next + "]");
                flow(viewParent, childView, next);
            }
        } else {
            Log.d("TempViewAddMan", "flow() bbc>> with: 缓存下次add childView = [" + childView + "], position = [" + position + "]");
            tampMap.put(position, childView);
        }
    }


    /**
     * Drops parked views without adding them to any parent.
     */
    public void resetFlow() {
        tampMap.clear();
    }

}
