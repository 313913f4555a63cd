/*
 * Turns the app bar's vertical offset into three states and calls onStateChanged only when the new
 * state differs from the last one. Offset 0 is EXPANDED, and an offset whose absolute value
 * reaches the total scroll range is COLLAPSED. Anything in between is COLLAPSING.
 */
package com.lorvelia.housekeeper.index.helper;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 描述：appBar变化监听
 */

public abstract class TAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as COLLAPSING, so a first offset between the two ends raises no callback.
     */
    private State currentState = State.COLLAPSING;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        if (i == 0) {

            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {

            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {

            if (currentState != State.COLLAPSING) {
                onStateChanged(appBarLayout, State.COLLAPSING);
            }
            currentState = State.COLLAPSING;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        EXPANDED,
        COLLAPSED,
        COLLAPSING
    }
}
