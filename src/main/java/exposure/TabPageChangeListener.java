package exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the children of a tab row that are shown: each child with at least the given percent of
 * its width on screen is handed to the callback (for its show report).
 */
public class TabPageChangeListener {

    public interface ScrollCallback {
        void onVisible(View view, int index);
    }

    public void checkVisibleChildren(boolean visibleToUser, ViewGroup container, int percent, ScrollCallback callback) {
        if (!visibleToUser || container == null || callback == null) {
            return;
        }
        Rect rect = new Rect();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getWidth() > 0 && child.getLocalVisibleRect(rect) && rect.width() * 100 >= child.getWidth() * percent) {
                callback.onVisible(child, i);
            }
        }
    }
}
