/*
 * The two refresh callbacks that DelegateManager forwards to each of its delegates.
 */
package app.ucenter.page;

/**
 * 刷新监听器
 */
public interface RefreshListener {

    void onEndRefresh();

    void onStartRefresh();
}
