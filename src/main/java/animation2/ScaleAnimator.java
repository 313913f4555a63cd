/*
 * Holds horizontal and vertical scale factors that start at 1 and are read through the getters,
 * and keeps the update listener passed to the constructor.
 */
package animation2;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class ScaleAnimator {
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public ScaleAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

}
