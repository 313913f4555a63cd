/*
 * Timer step that animates a fling on the wheel view. Each run shifts the scroll offset by
 * velocity/100 and moves the velocity 20 closer to zero, bouncing back at the ends of a
 * non-looping list. Once the speed is 20 or less, it cancels the timer and posts 2000 so the
 * handler smooth-scrolls onto an item; other runs post 1000 to redraw.
 */
package wheelview;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    private final TMUISmoothWheelView wheelView;
    private final float  initialVelocity;
    /**
     * Current speed; Integer.MAX_VALUE marks a first run that has not yet loaded it.
     */
    private       float velocity;


    public FlingTask(final TMUISmoothWheelView wheelView, final float velocity) {
        this.wheelView = wheelView;
        initialVelocity = velocity;
        // sentinel: velocity not yet taken from the initial value
        this.velocity = (float) Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == (float) Integer.MAX_VALUE) {
            // Clamps the start to ±2000; for example, 3500 becomes 2000, so the first run moves
            // 20.
            if (Math.abs(initialVelocity) > 2000f) {
                velocity = initialVelocity > 0.0F ? 2000f : -2000f;
            } else {
                velocity = initialVelocity;
            }
        }
        // Speeds of 20 or less end the fling.
        if ((Math.abs(velocity) >= 0.0F) && (Math.abs(velocity) <= 20F)) {
            wheelView.cancelFuture();
            // 2000: smooth scroll after the fling
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Positive velocity lowers totalScrollY. Truncation means speeds under 100 move nothing
        // but still decay.
        int i = (int) (velocity / 100F);

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (float) i);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            double d = wheelView.getTotalScrollY();
            double s = itemHeight * 0.25D;
            // Within a quarter item of either end, the limit becomes the position before this
            // step's move, so the check below pins the wheel there and reverses it.
            if (d - s < top) {
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + s > bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // After the decay below, 40 becomes 20, so a bounce ends the fling on the next
                // run.
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        // 1000: redraw
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
