/*
 * Reduces AppBarLayout offset callbacks to expanded, collapsed or in between. onStateChanged is
 * called only when that state differs from the last one seen, so repeated offsets within one state
 * cause no calls.
 */
package com.obtenor.tmui.common.filter;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 项目实现的监听AppBar展开和折叠状态的listener
 */
public abstract class TMUIAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

  public enum State {
    EXPANDED, COLLAPSED, COLLAPSING
  }

  /**
   * Starts as COLLAPSING, so a first offset that is fully expanded or collapsed fires a callback,
   * while a first mid-scroll offset does not.
   */
  private State state = State.COLLAPSING;

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (verticalOffset == 0) {
      if (state != State.EXPANDED) {
        onStateChanged(appBarLayout, State.EXPANDED);
      }
      state = State.EXPANDED;
    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
      if (state != State.COLLAPSED) {
        onStateChanged(appBarLayout, State.COLLAPSED);
      }
      state = State.COLLAPSED;
    } else {
      if (state != State.COLLAPSING) {
        onStateChanged(appBarLayout, State.COLLAPSING);
      }
      state = State.COLLAPSING;
    }
  }

  /**
   * 状态改变
   */
  public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
