/*
 * Gives fixed status numbers names: load 1, trans-load 2, empty 3, no network 4, network error 5
 * and normal 6; showNormalView and hideLoadView both send 6 to showCustomStatusView.
 */
package pagestatus2;

public interface PageStatusShortcuts {

    void showCustomStatusView(int status);

    default void showLoadView() {
        showCustomStatusView(1);
    }

    default void showTransLoadView() {
        showCustomStatusView(2);
    }

    default void showEmptyView() {
        showCustomStatusView(3);
    }

    default void showNoNetErrorView() {
        showCustomStatusView(4);
    }

    default void showNetErrorView() {
        showCustomStatusView(5);
    }

    default void showNormalView() {
        showCustomStatusView(6);
    }

    default void hideLoadView() {
        showCustomStatusView(6);
    }

}
