/*
 * Abstract base for a home-page card. It holds the view the card draws into, the fragment that
 * owns it, and four optional listeners (home refresh, app-bar offset, pager page change, recycler
 * scroll) that callers set and read back through paired setters and getters. The lifecycle hooks,
 * executeRefresh and appShowEvent are empty defaults for subclasses to override, and getAdKey
 * returns an empty string unless overridden. Call bindView before any code that uses itemView,
 * which stays null until then.
 */
package com.lorvelia.housekeeper.index.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import binding.HomeRefreshCallback;
import binding.ViewModelBinder;

public abstract class BaseHomeCard<T> implements ViewModelBinder<T> {
    /**
     * The root view passed to bindView, or the child found by id; null until a bindView overload
     * runs.
     */
    protected View itemView;
    /**
     * The owning fragment; getContext tolerates it being null.
     */
    protected TBaseUiFragment mFragment;

    protected HomeRefreshCallback refreshCallback;
    protected AppBarLayout.OnOffsetChangedListener appBarOffsetChangedCallback;
    protected ViewPager.SimpleOnPageChangeListener pageChangeCallback;

    protected RecyclerView.OnScrollListener recyclerViewScrollCallback;

    public BaseHomeCard(TBaseUiFragment mFragment) {
        this.mFragment = mFragment;
    }

    public void bindView(View itemView) {
        this.itemView = itemView;
    }

    /**
     * itemView becomes the child with the given id, not the passed view; if no child has that id,
     * findViewById returns null and itemView becomes null.
     */
    public void bindView(View itemView, @IdRes int targetViewId) {
        this.itemView = itemView.findViewById(targetViewId);
    }

    /**
     * Subclasses without an ad slot keep this empty default.
     */
    public String getAdKey() {
        return "";
    }

    public void executeRefresh() {

    }

    //-----------生命周期------------

    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokedByBackStackChange) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void appShowEvent() {

    }

    /**
     * Prefers the fragment's context but falls back to the application object when the fragment is
     * null or not attached (getContext returned null), so callers get a non-null Context as long
     * as the application instance is set.
     */
    public Context getContext() {
        Context context = (null != mFragment) ? mFragment.getContext() : null;
        return context != null ? context : TBaseModuleApplication.getTApplication();
    }

    //------------ 回调设置与获取 ------------

    public void setOnHomeRefreshCallback(HomeRefreshCallback callback) {
        this.refreshCallback = callback;
    }

    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    public void setAppBarOffsetChangedCallback(AppBarLayout.OnOffsetChangedListener callback) {
        this.appBarOffsetChangedCallback = callback;
    }

    public AppBarLayout.OnOffsetChangedListener getAppBarOffsetChangedCallback() {
        return appBarOffsetChangedCallback;
    }

    public void setSimpleOnPageChangeCallback(ViewPager.SimpleOnPageChangeListener callback) {
        this.pageChangeCallback = callback;
    }

    public ViewPager.SimpleOnPageChangeListener getSimpleOnPageChangeCallback() {
        return pageChangeCallback;
    }

    public void setRecyclerScrollCallback(RecyclerView.OnScrollListener callback) {
        this.recyclerViewScrollCallback = callback;
    }

    public RecyclerView.OnScrollListener getRecyclerScrollCallback() {
        return recyclerViewScrollCallback;
    }

}
