/*
 * Keeps a view's height equal to the bottom of the window's visible display frame, so the view
 * follows changes such as the soft keyboard covering part of the window. attach registers a global
 * layout listener that checks the height again on every layout pass.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class WindowHeightAdjuster {

    private View targetView;
    private ViewGroup.LayoutParams layoutParams;

    private WindowHeightAdjuster(View view) {
        if (view != null) {
            try {
                targetView = view;
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        onLayoutChanged();
                    }
                });

                layoutParams = targetView.getLayoutParams();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private int lastHeight;

    private void onLayoutChanged() {
        adjustHeight();
    }

    /**
     * Only the listener registered on the view's tree observer keeps the adjuster alive, and
     * nothing here removes that listener.
     */
    public static void attach(View view) {
        new WindowHeightAdjuster(view);
    }

    private int getVisibleBottom() {
        int bottom = 0;
        try {
            Rect rect = new Rect();
            targetView.getWindowVisibleDisplayFrame(rect);
            bottom = rect.bottom;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bottom;
    }

    private void adjustHeight() {
        try {
            int height = getVisibleBottom();
            // lastHeight starts at 0 and changes only after an adjustment, so the layout pass that
            // requestLayout causes sees the same bottom and does not loop.
            if (height != lastHeight) {
                layoutParams.height = height;
                targetView.requestLayout();
                lastHeight = height;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
