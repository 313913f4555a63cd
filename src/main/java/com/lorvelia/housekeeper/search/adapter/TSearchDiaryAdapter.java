/*
 * Search-result list for diary entries. It reuses the parent adapter's row binding and paging,
 * adds a video badge, and reports "diary" as its module code.
 */
package com.lorvelia.housekeeper.search.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;

/**
 * 搜索日记列表
 */
public class TSearchDiaryAdapter extends TSearchResultAdapter {

    public TSearchDiaryAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int searchType, String searchTerm, String trackSelectWay) {
        super(recyclerView, pagingConfig, searchType, searchTerm, trackSelectWay);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TSearchCommData item) {
        super.convert(helper, item);
        // The badge shows only when the item's set has data type 1 and is hidden otherwise, so a
        // recycled row never keeps a badge from an earlier item.
        helper.setVisible(R.id.iv_video_icon, item.getSet().getDataType() == 1);
    }

    @Override
    public String getModuleCode(TSearchCommData obj) {
        return "diary";
    }
}
