/*
 * Slides a floating view out past the bottom while a RecyclerView scrolls one way, and brings it
 * back when it scrolls the other way; small moves are ignored. Each direction starts a short
 * ViewPropertyAnimator on translationY. Each direction also has a flag that is set when its
 * animation starts and cleared when it ends or is cancelled, so a repeat call returns early
 * instead of starting the same slide again.
 */
package com.lorvelia.housekeeper.diary.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义滑动切换动画，隐藏fab
 */
public class TMenuSwitchListener extends RecyclerView.OnScrollListener {


    /**
     * May be null; onScrolled then does nothing, so the hide and show methods can rely on it being
     * set.
     */
    private final View mFab;
    private boolean isHidingFab = false;
    private boolean isShowingFab = false;

    public TMenuSwitchListener(View fab) {
        mFab = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // A move of 5 px or less per callback is ignored so jitter does not toggle the view;
        // positive dy hides it and negative dy shows it.
        if (Math.abs(dy) > 5) {
            if (mFab != null) {
                if (dy > 0) {
//                    向上滑动
                    hideFab();
                } else {
                    showFab();
                }
            }
        }
    }

    private void hideFab() {
        if (isHidingFab) {
            return;
        }
        // The hidden offset is the view's measured height plus its bottom margin. For example, 56
        // px tall with a 16 px margin gives 72 px, which moves it fully below its resting spot.
        // The cast needs the view to have margin layout params.
        int bottom = ((ViewGroup.MarginLayoutParams) mFab.getLayoutParams()).bottomMargin;
        int y = mFab.getMeasuredHeight() + bottom;
        float translationY = mFab.getTranslationY();
        int targetHeight = y;
        // The view is already at the hidden offset, so no animation is started.
        if (translationY == targetHeight) {
            return;
        }
        ViewPropertyAnimator animator = mFab.animate().translationY(targetHeight).setDuration(mFab.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isHidingFab = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isHidingFab = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                isHidingFab = true;
            }
        });
        animator.start();
    }

    private void showFab() {
        if (isShowingFab) {
            return;
        }
        // Zero translation is the resting position, so there is nothing to show.
        if (mFab.getTranslationY() == 0) {
            return;
        }
        ViewPropertyAnimator animator = mFab.animate().translationY(0).setDuration(mFab.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isShowingFab = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowingFab = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isShowingFab = false;
            }
        });
        animator.start();
    }


}
