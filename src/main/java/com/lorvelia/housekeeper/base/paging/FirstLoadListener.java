/*
 * Callbacks for the first page's outcome: data, no data, or failure.
 */
package com.lorvelia.housekeeper.base.paging;

/**
 * 在第一次加载时，三种状态的回调
 */
public interface FirstLoadListener {
    void onFirstLoadSuccess();

    void onFirstLoadEmpty();

    void onFirstLoadFail();
}
