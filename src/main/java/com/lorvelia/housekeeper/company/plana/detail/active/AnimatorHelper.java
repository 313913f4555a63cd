package com.lorvelia.housekeeper.company.plana.detail.active;

import android.view.View;

/**
 * The blind box's opening animation on the pop-up's first page: the page shrinks and fades out,
 * then the given action runs (the second page is shown). Stopping it puts the page back as it was.
 */
class AnimatorHelper {

    private static final long DURATION = 300L;

    private final View view;

    AnimatorHelper(View view) {
        this.view = view;
    }

    void startOpenAnimation(Runnable onEnd) {
        view.animate().cancel();
        view.animate()
                .alpha(0f)
                .scaleX(0.6f)
                .scaleY(0.6f)
                .setDuration(DURATION)
                .withEndAction(onEnd)
                .start();
    }

    void stopAnimation() {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
