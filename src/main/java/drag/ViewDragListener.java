package drag;

import android.view.View;

/**
 * Told while a picture is dragged in the viewer; isLast marks the drag that closes it.
 */
public interface ViewDragListener {
    void onViewDrag(View view, float scale, int position, float alpha, boolean isLast, int dragStatus);
}
