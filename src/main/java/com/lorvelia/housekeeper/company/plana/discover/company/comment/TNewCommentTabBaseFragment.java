/*
 * Shows one tab's comments in a vertical list, drawing each row through CompanyCommentBinder, and
 * shows either an empty view or the normal view depending on whether the list it was given has any
 * items.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.company.discover.company.comment.CompanyCommentBinder;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.util.List;

public class TNewCommentTabBaseFragment extends TBaseUiFragment {

    private RecyclerView recyclerView;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, which
     * leads to the empty view.
     */
    private List<TCommentInfo> list;

    public TNewCommentTabBaseFragment() {
    }

    public TNewCommentTabBaseFragment(List<TCommentInfo> list) {
        this.list = list;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.base_recycler_view_root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load view is shown first and replaced right away: by the empty view for a null or
        // empty list, by the normal view otherwise.
        showLoadView();
        recyclerView = view.findViewById(R.id.base_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        CommentAdapter commentAdapter = new CommentAdapter(list);
        recyclerView.setAdapter(commentAdapter);
        if (list==null || list.isEmpty()){
            hideLoadView();
            showEmptyView();
        }else {

            showNormalView();
        }
    }

    public static class CommentAdapter extends BaseQuickAdapter<TCommentInfo, BaseViewHolder> {
        private final CompanyCommentBinder mItemCover = new CompanyCommentBinder();

        public CommentAdapter(List<TCommentInfo> list) {
            super(CompanyCommentBinder.itemLayoutId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TCommentInfo item) {
            // Passes the holder's adapter position and the adapter's context to the binder along
            // with the item.
            int position = helper.getAdapterPosition();
            mItemCover.bindView(position, mContext, helper, item, false);
        }
    }
}
