/*
 * Search-result adapter for the pictures tab; it reuses TSearchResultAdapter unchanged and only
 * fixes the module code reported for each item.
 */
package com.lorvelia.housekeeper.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.search.adapter.TSearchResultAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;

/**
 * 搜索标签结果 - 效果图adapter
 */

public class TSearchPrePicAdapter extends TSearchResultAdapter {

    public TSearchPrePicAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int fromPage, String searchWord, String searchWordFrom) {
        super(recyclerView, pagingConfig, fromPage, searchWord, searchWordFrom);
    }

    /**
     * Returns the same code for every item, whatever the item's data holds.
     */
    @Override
    public String getModuleCode(TSearchCommData item) {
        return "beautyChart";
    }
}
