/*
 * A single-layout adapter that draws every comment through one shared CommentDetailCover.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.util.List;

public class TCompanyCommentDetailAdapter extends BaseQuickAdapter<TCommentInfo, BaseViewHolder> {

    private final CommentDetailCover mItemCover;

    public TCompanyCommentDetailAdapter(List<TCommentInfo> data) {
        super(CommentDetailCover.detailItemLayoutRes, data);
        mItemCover = new CommentDetailCover();
    }

    @Override
    protected void convert(BaseViewHolder helper, TCommentInfo item) {
        List<TCommentInfo> data = getData();
        // The current data size is passed to the binder before each bind, so the last row is still
        // found after the list grows or shrinks.
        int itemCount = data.size();
        mItemCover.setItemCount(itemCount);
        mItemCover.bind(helper.getAdapterPosition(), mContext, helper, item, false);
    }
}
