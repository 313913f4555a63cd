package com.lorvelia.steward.custom;

import android.view.View;
import android.widget.Scroller;

/**
 * Runs a {@link Scroller} on the view's animation frames and hands each step to the listener: every frame while the
 * scroll runs, and once more when it ends.
 */
public class HeightAnimator implements Runnable {

    public interface AnimationListener {
        void onScrollUpdate(Scroller scroller, int x, int y, int deltaX, int deltaY);

        void onScrollFinish(Scroller scroller, int x, int y, int deltaX, int deltaY);
    }

    private final View view;
    private final AnimationListener listener;
    private final Scroller scroller;
    private int lastX;
    private int lastY;

    public HeightAnimator(View view, AnimationListener listener) {
        this.view = view;
        this.listener = listener;
        this.scroller = new Scroller(view.getContext());
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        view.removeCallbacks(this);
        scroller.startScroll(startX, startY, dx, dy, duration);
        lastX = startX;
        lastY = startY;
        view.postOnAnimation(this);
    }

    @Override
    public void run() {
        boolean running = scroller.computeScrollOffset();
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        int deltaX = x - lastX;
        int deltaY = y - lastY;
        lastX = x;
        lastY = y;
        if (running && !scroller.isFinished()) {
            listener.onScrollUpdate(scroller, x, y, deltaX, deltaY);
            view.postOnAnimation(this);
        } else {
            listener.onScrollFinish(scroller, x, y, deltaX, deltaY);
        }
    }
}
