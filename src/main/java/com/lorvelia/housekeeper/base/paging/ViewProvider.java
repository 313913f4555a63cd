/*
 * Supplies views for paging; paging starts only if the first is a RecyclerView.
 */
package com.lorvelia.housekeeper.base.paging;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewProvider {

    /**
     * 第一个View为RecyclerView时才会启用分页
     * @return 提供的View
     */
    @NonNull
    View[] getViews();

}
