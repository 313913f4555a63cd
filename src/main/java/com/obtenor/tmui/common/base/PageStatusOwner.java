/*
 * Mixes page-status handling into a LoadViewHost. The first status shown binds a PageStatusManager
 * and hands it to onPageStatusManagerCreated; the implementer stores it there and returns it from
 * getTMUIPageStatusManager, so later calls reuse it. While the device is offline, showEmptyView
 * and showNetErrorView switch to the no-network view. Every status shown through
 * showCustomStatusView is wrapped by the beforeShowStatusView and afterShowStatusView hooks.
 */
package com.obtenor.tmui.common.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import pagestatus2.LoadViewHost;
import pagestatus2.PageStatusManager;

public interface PageStatusOwner extends LoadViewHost {
    void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager);

    default Object getPageStatusTarget() {
        return this;
    }

    default Context getPageStatusContext() {
        // Returns the owner only when it is itself a Context, such as an Activity; otherwise it
        // returns null.
        if (this instanceof Context) {
            return (Context) this;
        }
        return null;
    }

    default BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return null;
    }

    default boolean isHideActionBarStatus(int status) {
        // By default every status except 6 counts as one that hides the action-bar actions.
        return status != 6;
    }

    @Override
    default void showEmptyView() {
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            showNoNetErrorView();
            return;
        }
        showCustomStatusView(3);
    }

    @Override
    default void showNetErrorView() {
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            showNoNetErrorView();
            return;
        }
        showCustomStatusView(5);
    }

    @Override
    default void showCustomStatusView(int status) {
        PageStatusManager manager = getTMUIPageStatusManager();
        if (manager == null) {
            BaseQuickAdapter adapter = getPageStatusBaseQuickAdapter();
            Context context = getPageStatusContext();
            // With a list adapter and a context, a blank View becomes the adapter's empty view and
            // the manager binds to it, so status views appear inside the list. Otherwise the
            // manager binds to getPageStatusTarget(), which is the owner itself by default.
            if (adapter != null && context != null) {
                View containerView = new View(context);
                adapter.setEmptyView(containerView);
                manager = PageStatusManager.bind(this, containerView);
            } else {
                manager = PageStatusManager.bind(this, getPageStatusTarget());
            }
            onPageStatusManagerCreated(manager);
        }
        if (manager != null) {
            beforeShowStatusView(status);
            manager.showStatus(status);
            afterShowStatusView(status);
        }

    }

    default void beforeShowStatusView(int status) {

    }

    default void afterShowStatusView(int status) {

    }
}
