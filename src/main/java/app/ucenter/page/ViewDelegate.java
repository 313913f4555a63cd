/*
 * Base for one piece of a page that receives the lifecycle and refresh calls its DelegateManager
 * forwards. Every callback does nothing by default except onHiddenChanged, which records the
 * state.
 */
package app.ucenter.page;

import android.view.View;

/**
 * View 页面委托
 */
public abstract class ViewDelegate implements RefreshListener {

    protected final View view;

    protected DelegateManager manager;

    protected boolean hiddenChanged;

    protected boolean hidden;

    public ViewDelegate(View view) {
        this.view = view;
    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onStart() {

    }

    public void onHiddenChanged(boolean hidden) {
        // Stays true once any hidden change has arrived; nothing here resets it.
        hiddenChanged = true;
        this.hidden = hidden;
    }

    public abstract void onDestroyView();

    @Override
    public void onEndRefresh() {

    }

    @Override
    public void onStartRefresh() {

    }
}
