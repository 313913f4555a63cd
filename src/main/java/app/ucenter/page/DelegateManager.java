/*
 * Passes page lifecycle calls and refresh events on to a set of ViewDelegate objects. The owner
 * adds delegates and forwards its own onStart, onResume, onPause, onStop, onHiddenChanged and
 * onDestroy calls, and each loop hands the call to every delegate. Refresh start and end arrive as
 * events on the shared dispatcher. The manager joins it on construction and leaves it in
 * onDestroy.
 */
package app.ucenter.page;

import android.util.SparseArray;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * View 页面委托管理器
 */
public class DelegateManager {

    private boolean refreshing;

    /**
     * Keyed by each delegate's hashCode. SparseArray keeps its keys sorted, so the loops visit
     * delegates in hash order, not in the order they were added.
     */
    protected final SparseArray<ViewDelegate> delegates = new SparseArray<>();

    public DelegateManager() {
        // Registering here means every manager receives every refresh event posted anywhere, until
        // onDestroy unregisters it.
        EventDispatcher.getDefault().register(this);
    }

    private void notifyEndRefresh() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onEndRefresh();
        }
    }

    private void notifyStartRefresh() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onStartRefresh();
        }
    }

    public void addDelegate(ViewDelegate delegate) {
        delegate.manager = this;
        // Adding the same delegate again replaces its entry instead of adding a second one, so it
        // is never notified twice.
        delegates.put(delegate.hashCode(), delegate);
    }

    public void onResume() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onResume();
        }
    }

    public void onDestroy() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onDestroy();
        }

        // Runs after the delegates' onDestroy. An owner that never calls onDestroy leaves the
        // manager registered.
        EventDispatcher.getDefault().unregister(this);
    }

    public void onPause() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onPause();
        }
    }

    public void onStop() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onStop();
        }
    }

    public void onStart() {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onStart();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        for (int i = 0; i < delegates.size(); i++) {
            ViewDelegate delegate = delegates.valueAt(i);
            delegate.onHiddenChanged(hidden);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndRefreshEvent(RefreshEndEvent event) {
        // End is sent to the delegates even when no start was seen, and the flag is cleared only
        // after all of them have been told.
        notifyEndRefresh();
        refreshing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRefreshEvent(RefreshStartEvent event) {
        // A second start before an end is dropped. For example, start, start, end gives each
        // delegate one onStartRefresh and one onEndRefresh.
        if (refreshing) return;

        refreshing = true;
        notifyStartRefresh();
    }
}
