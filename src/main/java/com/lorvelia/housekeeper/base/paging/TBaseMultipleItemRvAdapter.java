package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Paging adapter that forwards page state and load results to a PagingHelper built over this
 * adapter and the given RecyclerView.
 */
@Deprecated
public class TBaseMultipleItemRvAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends MultipleItemRvAdapter<T, K> {

    private PagingHelper<T, K> mHelper;

    @Override
    public void registerItemProvider() {
        //default empty
    }

    public TBaseMultipleItemRvAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, @Nullable List<T> data) {
        super(data);
        mHelper = PagingHelper.create(pagingConfig, this, recyclerView);
    }

    public int getCurrentPage() {
        return mHelper.getCurrentPage();
    }

    public int getPageSize() {
        return mHelper.getPageSize();
    }

    public void onPagingLoadFail() {
        mHelper.onPagingLoadFail();
    }

    public void onPagingLoadSuccess(@Nullable List<T> data, boolean pagingEnable) {
        // Appended in order; a page that turns paging off ends the load-more.
        mHelper.onPagingLoadSuccess(data, false);
        if (!pagingEnable) loadMoreEnd();
    }

    public void resetPaging() {
        resetPaging(true);
    }

    public void startFirstLoad() {
        mHelper.startFirstLoad();
    }

    /**
     * Resets the helper, which then starts the first load from the cleared page state; notify is
     * passed to the reset.
     */
    public void resetPaging(boolean notify) {
        mHelper.resetPaging(notify);
    }

    @Override
    protected int getViewType(T data) {
        // Every item reports view type 0, so only one item provider can be matched unless a
        // subclass overrides this.
        return 0;
    }


}
