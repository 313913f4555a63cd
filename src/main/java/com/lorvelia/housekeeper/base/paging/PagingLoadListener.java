package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.Nullable;

import java.util.List;

public interface PagingLoadListener<T> {


    /**
     * Shortcut that appends the data at the end.
     */
    default void onPagingLoadSuccess(@Nullable List<T> data) {
        onPagingLoadSuccess(data, false);
    }

    /**
     * 加载数据成功时调用
     *
     * @param data   加载到的数据
     * @param toTop true 会将数据添加到开头，false会添加到末尾
     * @see BaseQuickAdapter#loadMoreComplete()
     */
    void onPagingLoadSuccess(List<T> data,  boolean toTop);

}
