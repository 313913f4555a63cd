/*
 * Draws three filled dots in a row, centered in the bounds, and pulses the scale of each dot with
 * its own endlessly repeating animator. Each update listener writes into the shared scales array
 * and asks the base drawable to redraw, and drawDots reads that array on every frame.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BounceDotsDrawable extends LoadingDrawable {

    private float scales[] = new float[]{1, 1, 1};

    @Override
    public void drawDots(Canvas canvas, Paint paint) {
        // Three diameters plus two 4-pixel gaps fill the shorter side: for 100x40 bounds, (40 - 8)
        // / 6 gives a radius of about 5.33.
        float radius = (Math.min(getWidth(), getHeight()) - 2 * 4) / 6f;
        // the middle dot sits at the horizontal center
        float x = getWidth() / 2 - (2 * radius + 4);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // Centers step by one diameter plus one gap, so with the example above they land at
            // about 35.33, 50 and 64.67.
            canvas.translate(x + radius * (2 * i) + 4 * i, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Staggered start delays make the dots shrink one after another instead of all together.
        int[] delay = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // Each cycle shrinks a dot from full size to 0.3 and back over 750 ms, and a repeat
            // count of -1 runs it without end.
            ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.3f, 1);
            anim.setDuration(750);
            anim.setRepeatCount(-1);
            anim.setStartDelay(delay[i]);
            final int index = i;
            // The listener is registered through the base class rather than on the animator, so it
            // is attached on start and removed on stop.
            setAnimatorUpdateListener(anim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    refresh();
                }
            });
            animators.add(anim);
        }
        return animators;
    }

}
