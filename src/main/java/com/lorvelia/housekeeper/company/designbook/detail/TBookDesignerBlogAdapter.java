/*
 * Binds designer blog entries into paged rows showing title, description, creation time and view
 * count. Page loading is driven by the TBaseQuickPagingAdapter base with the caller's
 * PagingConfig.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerBolg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;

public class TBookDesignerBlogAdapter extends TBaseQuickPagingAdapter<TDesignerBolg, BaseViewHolder> {

    public TBookDesignerBlogAdapter(@NonNull RecyclerView mRecyclerView, @NonNull PagingConfig config) {
        super(mRecyclerView, config, R.layout.company_design_book_item_blog);
    }

    @Override
    protected void convert(BaseViewHolder helper, TDesignerBolg item) {
        helper.setText(R.id.textView_title, item.title);
        helper.setText(R.id.textView_detail, item.desc);
        helper.setText(R.id.textView_time, item.createTime);
        // The hit count is followed by a fixed viewers suffix, e.g. 12 gives "12人浏览".
        helper.setText(R.id.textView_hits, item.hits + "人浏览");
    }
}
