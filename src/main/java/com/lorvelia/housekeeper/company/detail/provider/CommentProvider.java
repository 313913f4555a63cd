package com.lorvelia.housekeeper.company.detail.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.holder.TCommentHolder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailComment;

public class CommentProvider extends CompanyBlockProvider<TDetailComment, BaseViewHolder> {

    private TCommentHolder commentHolder;

    private BaseViewHolder boundHelper;

    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_comment_plan_b;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailComment item, int position) {
        // One holder is built around the bound item view and built again when a different view
        // holder is bound, so later binds go to the view on screen.
        if (commentHolder == null || boundHelper != helper) {
            commentHolder = new TCommentHolder(helper.itemView);
            boundHelper = helper;
        }
        // The last flag is true only for the final entry of the outer adapter's data, not of the
        // comment list.
        commentHolder.bindData(item, position, position == mData.size() - 1);
    }
}
