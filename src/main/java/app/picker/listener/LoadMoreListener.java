/*
 * Single callback with no arguments or result, for preloading more items.
 */
package app.picker.listener;

public interface LoadMoreListener {
    void onRecyclerViewPreloadMore();
}
