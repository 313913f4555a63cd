package com.lorvelia.housekeeper.strategy.fragment;

/**
 * Where a recommendation list's paging stands: not loading, loading a page, a page loaded, no
 * more pages, or the last page failed.
 */
public enum LoadingStatus {
    Init, LoadingMore, LoadMoreSuccess, NoMoreData, LoadMoreFailed
}
