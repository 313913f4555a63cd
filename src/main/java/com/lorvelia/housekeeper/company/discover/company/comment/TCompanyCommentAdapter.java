/*
 * A multi-type paging adapter for a company's comment list, with three row kinds: other users'
 * comments, the user's own comment and section titles. convert checks each item's class. It hands
 * comments to one of two binders made in the constructor, along with an index counted past the
 * leading rows, and sets titles directly.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.company.entity.TCommentSelf;
import com.lorvelia.housekeeper.company.entity.TCompanyCommentTitle;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.util.List;

/**
 * desc: 公司评论列表适配器  自定义样式
 */
public class TCompanyCommentAdapter extends TBaseMultiItemQuickPagingAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Set by the caller before rows bind; it decides which offsets convert subtracts from adapter
     * positions.
     */
    public boolean hasOwnComment;
    private final Activity mActivity;

    //其他用户的评论样式
    private final CommentItemRenderer commentItemCover;
    //自己的评论样式
    private final SelfCommentBinder mSelfItemCover;

    public TCompanyCommentAdapter(RecyclerView recyclerView, PagingConfig pagingConfig, Activity activity, List<MultiItemEntity> dataList) {
        super(recyclerView, pagingConfig, dataList);
        // Each entity's getItemType picks which of these three layouts its row inflates.
        addItemType(1, CommentItemRenderer.itemLayoutRes);
        addItemType(2, SelfCommentBinder.layoutRes);
        addItemType(4, R.layout.company_comment_title_layout);
        mActivity = activity;

        commentItemCover = new CommentItemRenderer();
        mSelfItemCover = new SelfCommentBinder(mActivity);
    }

    /**
     * Copies one sort setting into both binders, so own rows and other rows read the same value.
     */
    public void setFilterAllValue(String filterAllValue) {
        if (mSelfItemCover != null) {
            mSelfItemCover.reviewSortMethod = filterAllValue;
        }
        if (commentItemCover != null) {
            commentItemCover.reviewSortMethod = filterAllValue;
        }
    }

    /**
     * Only the own-comment binder receives this listener.
     */
    public void setMoreClickListener(SelfCommentBinder.CommentActionListener2 moreClickListener) {
        if (mSelfItemCover != null) {
            mSelfItemCover.setActionListener(moreClickListener);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof TCommentSelf) {
            // For example, with hasOwnComment true an own comment at adapter position 2 gets index
            // 0; when it is false the raw position is used.
            int pos = hasOwnComment ? helper.getAdapterPosition() - 2 : helper.getAdapterPosition();
            mSelfItemCover.bind(pos, mActivity, helper, (TCommentSelf) item, false);
        } else if (item instanceof TCommentInfo) {
            // For example, a comment at adapter position 5 gets index 1 when hasOwnComment is true
            // and index 4 when it is false.
            int pos = hasOwnComment ? helper.getAdapterPosition() - 4 : helper.getAdapterPosition() - 1;
            commentItemCover.bind(pos, mActivity, helper, (TCommentInfo) item, false);
        } else if (item instanceof TCompanyCommentTitle) {
            helper.setText(R.id.comment_list_item_title, ((TCompanyCommentTitle) item).title);
        }
    }
}
