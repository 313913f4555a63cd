/*
 * Provides the recommendation section of the PK scheme list, as view type 4 with layout
 * item_pk_scheme_recommend. It overrides no convert, so rows get only the base provider's binding.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeRecommendItem;

/**
 * @desc: PK方案 推荐模块
 */
public class PKSchemeRecommendProvider extends StaggeredFullSpanProvider<TPKSchemeRecommendItem> {

    public PKSchemeRecommendProvider(boolean isFullSpan) {
        super(isFullSpan);
    }

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.item_pk_scheme_recommend;
    }
}
