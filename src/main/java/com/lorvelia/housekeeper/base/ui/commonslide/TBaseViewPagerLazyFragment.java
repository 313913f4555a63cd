package com.lorvelia.housekeeper.base.ui.commonslide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

/**
 * A page of a pager that learns when it is shown: {@link #onFragmentFirstVisible()} runs once, the
 * first time the page is visible with its view made, and {@link #onFragmentVisibleChange(boolean)}
 * each time it is shown or hidden (from the pager's user-visible hint).
 */
public class TBaseViewPagerLazyFragment extends TBaseUiFragment {

    private View lazyRootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (lazyRootView != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lazyRootView == null) {
            lazyRootView = view;
            if (getUserVisibleHint()) {
                dispatchVisible(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyRootView = null;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    private void dispatchVisible(boolean visible) {
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /** The page is visible for the first time: load its data here. */
    protected void onFragmentFirstVisible() {
    }

    /** The page was shown (true) or hidden (false). */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }
}
