/*
 * Binds a list of TCommentInfo rows with the company_detail_comment_item_plan_b layout, handing
 * each row to one shared CommentItemCover.
 */
package com.lorvelia.housekeeper.company.site.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.util.List;

public class TSiteCommentListAdapter extends BaseQuickAdapter<TCommentInfo, BaseViewHolder> {
    /**
     * One binder serves every row; the constructor gives it this adapter through setAdapter.
     */
    private final CommentItemCover mItemCover = new CommentItemCover();

    public TSiteCommentListAdapter(List<TCommentInfo> data) {
        super(R.layout.company_detail_comment_item_plan_b, data);
        mItemCover.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCommentInfo item) {
        // fromSearch is always false here.
        mItemCover.bind(helper.getAdapterPosition(), mContext, helper, item, false);
    }
}
