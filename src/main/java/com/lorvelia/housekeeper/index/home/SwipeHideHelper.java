package com.lorvelia.housekeeper.index.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the home's bottom float aside while the user drags the page and brings it back when the
 * finger lifts; a float that is not shown is left alone.
 */
public class SwipeHideHelper {

    private static final SwipeHideHelper INSTANCE = new SwipeHideHelper();
    private static final long DURATION = 200L;

    private View targetView;
    private boolean hidden;

    public static SwipeHideHelper getInstance() {
        return INSTANCE;
    }

    public void setTargetView(View targetView) {
        if (this.targetView != null && hidden) {
            this.targetView.setTranslationX(0f);
        }
        this.targetView = targetView;
        hidden = false;
    }

    public void onTouchEvent(MotionEvent event) {
        if (targetView == null || targetView.getVisibility() != View.VISIBLE) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!hidden) {
                    hidden = true;
                    targetView.animate().translationX(targetView.getWidth() * 0.6f).setDuration(DURATION).start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hidden) {
                    hidden = false;
                    targetView.animate().translationX(0f).setDuration(DURATION).start();
                }
                break;
            default:
                break;
        }
    }
}
