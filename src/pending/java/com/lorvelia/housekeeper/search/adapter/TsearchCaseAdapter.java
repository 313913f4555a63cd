/*
 * Search-result list for cases. On top of the shared row binding it shows a video badge and a text
 * tag label. Its module code comes from the item's business type through the case fragment's
 * converter.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.search.TSearchCaseFragment;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;

public class TsearchCaseAdapter extends TSearchResultAdapter {

    public TsearchCaseAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int searchType, String searchTerm, String trackSelectWay) {
        super(recyclerView, pagingConfig, searchType, searchTerm, trackSelectWay);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TSearchCommData item) {
        super.convert(helper, item);
        // The badge is shown only when the set's data type is 1.
        helper.setVisible(R.id.iv_video_icon, item.getSet().getDataType() == 1);
        // In this BaseViewHolder, setGone's flag means visible, so the tag label shows only when
        // the tag string is non-empty and is gone otherwise.
        helper.setGone(R.id.tv_text_type, !TextUtils.isEmpty(item.getTagStr()));
        helper.setText(R.id.tv_text_type, item.getTagStr());
    }

    @Override
    public String getModuleCode(TSearchCommData obj) {
        return TSearchCaseFragment.bizTypeToColletType(obj.bizType);
    }
}
