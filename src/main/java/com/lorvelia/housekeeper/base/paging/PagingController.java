/*
 * Extends the load-success callback with paging reset; the no-argument form passes true, so
 * current data is not cleared first.
 */
package com.lorvelia.housekeeper.base.paging;

import com.chad.library.adapter.base.BaseViewHolder;

public interface PagingController<T,K extends BaseViewHolder> extends PagingLoadListener<T>{

    /**
     * 重置分页符
     */
    default void resetPaging() {
        resetPaging(true);
    }

    /**
     * 重置分页符
     *
     * @param toTop false时会先清空当前数据
     */
    void resetPaging(boolean toTop);

}
