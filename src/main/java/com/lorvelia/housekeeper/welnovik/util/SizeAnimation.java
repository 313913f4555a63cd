/*
 * Animates a view's layout width, and its height when a positive target height is set, from its
 * size at the start toward the targets. Each frame is applied by writing the layout params and
 * requesting a layout. initialize captures the start size before any frame runs. A positive
 * fixedWidth overrides the measured start width.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SizeAnimation extends Animation {
    View view;
    int startWidth;
    int startHeight;
    int targetWidth;
    int targetHeight;
    public int fixedWidth;

    public SizeAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Linear in the interpolated time, with the cast truncating toward zero. For example,
        // start 100, target 300 and time 0.25 give 100 + (int) 50.0 = 150.
        params.width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        // targetHeight defaults to 0, so the height stays as it is unless a positive target has
        // been assigned. startHeight is used only in this step.
        if (targetHeight > 0) {
            params.height =
                    startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // A fixedWidth of 0 or less uses the width passed in at start. For example, fixedWidth 0
        // with width 120 starts at 120, while fixedWidth 80 starts at 80 whatever the width is.
        this.startWidth = fixedWidth <= 0 ? width : fixedWidth;
        this.startHeight = height;
        Log.d("startAnim3", "startAnim4 ====>> " + " initialWidth=" + startWidth);

        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that this animation changes the view's
        // bounds.
        return true;
    }
}
