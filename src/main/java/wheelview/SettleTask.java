/*
 * Timer step that moves the wheel by startDistance in shrinking steps so it lands on an item. Each
 * run moves 10% of the remaining distance, at least 1 in its direction, then posts 1000 to redraw.
 * It cancels the timer and posts 3000 for item selection when at most 1 remains, or when a
 * non-looping wheel would reach either end.
 */
package wheelview;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import java.util.TimerTask;

public final class SettleTask extends TimerTask {

    private final TMUISmoothWheelView wheelView;

    private int remainingDistance;
    private int step;
    private int startDistance;

    public SettleTask(final TMUISmoothWheelView wheelView, final int startDistance) {
        this.wheelView = wheelView;
        this.startDistance = startDistance;
        // Integer.MAX_VALUE marks that startDistance has not yet been loaded.
        this.remainingDistance = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = startDistance;
        }
        // For example, 57 gives 5, leaving 52; once under 10, the step truncates to 0 and becomes
        // ±1.
        step = (int) ((float) remainingDistance * 0.1F);
        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // Checked after the step is computed, so a last remaining unit of ±1 is never applied.
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            // 3000: item selected
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Reaching or passing either end undoes this step and finishes as a selection.
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        // 1000: redraw
        wheelView.getHandler().sendEmptyMessage(1000);
        remainingDistance = remainingDistance - step;
    }
}
