/*
 * Binds the content section of the PK scheme detail list. Registered as view type 1, it inflates
 * item_pk_scheme_content and fills the title and content text views from a TPKSchemeContentItem.
 * The full-span flag goes to the base provider, and the base provider's convert runs before the
 * texts are set.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeContentItem;

/**
 * @desc: PK方案详情 内容模块
 */
public class PKSchemeContentProvider extends StaggeredFullSpanProvider<TPKSchemeContentItem> {

    public PKSchemeContentProvider(boolean isFullSpan) {
        super(isFullSpan);
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_pk_scheme_content;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TPKSchemeContentItem data, int position) {

        super.convert(helper, data, position);
        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_content, data.content);
    }
}
