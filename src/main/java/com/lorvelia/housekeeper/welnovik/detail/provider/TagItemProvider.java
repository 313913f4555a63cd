/*
 * Binds a case-detail tag row: for a TCaseDetailTagItem, convert writes its tag into txt_tag, and
 * other item types are ignored.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;

public class TagItemProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    @Override
    public int viewType() {
        // Adapter key for this provider; it must differ from the designer (151) and 3D (152)
        // providers' keys.
        return 147;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_itemt_tag;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        if (!(item instanceof TCaseDetail.TCaseDetailTagItem)) {
            return;
        }

        helper.setText(R.id.txt_tag, ((TCaseDetail.TCaseDetailTagItem) item).tag);
    }
}
