package com.lorvelia.housekeeper.newask.easy;

/**
 * A paged list's own load-more footer: its layout and the views shown while loading, after a
 * failed page and at the end.
 */
public abstract class BaseLoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
