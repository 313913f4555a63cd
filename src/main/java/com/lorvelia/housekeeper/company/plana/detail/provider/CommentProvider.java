/*
 * Binds comment rows by handing each item to a TCommentHolder, which is kept and reused while the
 * same view holder is bound. Clearing the provider's state also asks that holder to send its
 * tracking report.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TCommentHolder;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailComment;

public class CommentProvider extends CompanyHeadItemProvider<TDetailComment, BaseViewHolder> {

    /**
     * Made from the bound itemView and made again when a different view holder is bound.
     */
    private TCommentHolder commentHolder;

    private BaseViewHolder boundHelper;

    @Override
    public int layout() {
        return R.layout.company_detail_comment_plan_a;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailComment data, int position) {
        // A new holder wraps the itemView whenever a different BaseViewHolder arrives, so only the
        // last bound row keeps a holder here.
        if (commentHolder == null || boundHelper != helper) {
            commentHolder = new TCommentHolder(helper.itemView);
            boundHelper = helper;
        }
        // The last flag is true only for the final index of mData; with 5 items, only position 4
        // passes true.
        commentHolder.bindData(data, position, position == mData.size() - 1);
    }

    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public void clearState() {
        super.clearState();
        if (commentHolder != null) {
            // Skipped when no row was ever bound, since the holder is created only in convert.
            commentHolder.onTrackReport();
        }
    }
}
