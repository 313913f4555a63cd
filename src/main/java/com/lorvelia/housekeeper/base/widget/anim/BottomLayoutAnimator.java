package com.lorvelia.housekeeper.base.widget.anim;

import android.app.Activity;
import android.view.View;

/**
 * Brings a page's bottom layout in: it rises from below its own height into place, over
 * {@code speed} tenths of a second.
 */
public class BottomLayoutAnimator {

    private final View view;
    private final int speed;

    public BottomLayoutAnimator(View view, Activity activity, int speed) {
        this.view = view;
        this.speed = speed;
    }

    public void start() {
        view.post(() -> {
            view.setTranslationY(view.getHeight());
            view.animate().translationY(0).setDuration(speed * 100L).start();
        });
    }
}
