package com.lorvelia.housekeeper.base.ui.floatwindow;

import android.os.Bundle;
import android.view.View;

import com.lorvelia.housekeeper.base.TBaseActivity;

/**
 * A screen that floats over the previous one: its panel (the view that setContentView returns)
 * slides up from the bottom once measured, and slides down again before the screen finishes.
 */
public abstract class TFloatWindowActivity extends TBaseActivity {

    private static final long ANIMATION_MILLIS = 250;

    private boolean hiding;

    /** The panel that slides in and out, or null for a screen without one. */
    public abstract View setContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /** Once the panel is laid out, moves it below the screen and slides it up. */
    public void postMeasuredContentViewHeight() {
        final View content = setContentView();
        if (content == null) {
            return;
        }
        content.setVisibility(View.INVISIBLE);
        content.post(() -> {
            content.setTranslationY(content.getMeasuredHeight());
            content.setVisibility(View.VISIBLE);
            content.animate().translationY(0).setDuration(ANIMATION_MILLIS).start();
        });
    }

    /** Slides the panel down and then finishes; without a panel it finishes at once. */
    public void hiedContentView() {
        View content = setContentView();
        if (content == null) {
            finish();
            return;
        }
        if (hiding) {
            return;
        }
        hiding = true;
        content.animate().translationY(content.getHeight()).setDuration(ANIMATION_MILLIS)
                .withEndAction(this::finish).start();
    }
}
