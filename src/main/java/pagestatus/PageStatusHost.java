/*
 * Default behaviour for hosts that show page-status views (empty, network error, custom). Every
 * show goes through showCustomStatusView, which binds a PageStatusManager on first need and wraps
 * showStatus in before and after hooks. Empty and error requests turn into the no-network view
 * while the device is offline.
 */
package pagestatus;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import pagestatus2.LoadViewHost;
import pagestatus2.PageStatusManager;

public interface PageStatusHost extends LoadViewHost {

    /**
     * 获取 Context 对象，自身不是 Context 时返回 null
     */
    default Context getPageStatusContext() {
        // Only hosts that are themselves a Context get one here; others must override this for the
        // adapter path to work.
        if (this instanceof Context) {
            return (Context) this;
        }
        return null;
    }

    default Object getPageStatusTarget() {
        return this;
    }

    default BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return null;
    }

    @Override
    default void showEmptyView() {
        // Offline wins over empty data, so the no-network view is shown instead.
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
        PageStatusManager tmuiPageStatusManager = getTMUIPageStatusManager();
        // getTMUIPageStatusManager is checked on every call, so unless the implementation returns
        // the manager passed to onPageStatusManagerCreated, a new binding is made each time.
        if (tmuiPageStatusManager == null) {
            BaseQuickAdapter quickAdapter = getPageStatusBaseQuickAdapter();
            Context pageStatusContext = getPageStatusContext();
            if (quickAdapter != null && pageStatusContext != null) {
                // A blank View is set as the adapter's empty view and the manager is bound to it,
                // so the status shows inside the list.
                View view = new View(pageStatusContext);
                quickAdapter.setEmptyView(view);
                tmuiPageStatusManager = PageStatusManager.bind(this, view);
            }else {
                tmuiPageStatusManager = PageStatusManager.bind(this, getPageStatusTarget());
            }
            // Called with whatever bind returned, which is why the parameter is nullable.
            onPageStatusManagerCreated(tmuiPageStatusManager);
        }
        // If no manager could be made, neither the hooks nor showStatus run.
        if (null != tmuiPageStatusManager) {
            beforeShowStatusView(status);
            tmuiPageStatusManager.showStatus(status);
            afterShowStatusView(status);
        }
    }

    void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager);

    /**
     * 展示加载页之前的回调
     */
    default void beforeShowStatusView(int status) {
    }

    /**
     * 展示加载页之后的回调
     */
    default void afterShowStatusView(int status) {
    }

    /**
     * 判断是否隐藏 action bar
     */
    default boolean isHideActionBarStatus(int status) {
        // Returns true for every status except 6.
        return status != 6;
    }

}
