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
        mHelper = new PagingHelper<>(pagingConfig, this, recyclerView);
    }

    public int getCurrentPage() {
        return mHelper.getCurrentPage();
    }

    public int getPageSize() {
        return mHelper.getPageSize();
    }

    public void onPagingLoadFail() {
        mHelper.onLoadFail();
    }

    public void onPagingLoadSuccess(@Nullable List<T> data, boolean pagingEnable) {
        mHelper.onLoadSuccess(data, pagingEnable);
    }

    public void resetPaging() {
        resetPaging(true);
    }

    public void startFirstLoad() {
        mHelper.startFirstLoad();
    }

    /**
     * Resets the helper first, then starts the first load, so the fresh load always begins from
     * the cleared page state; notify is passed to the reset.
     */
    public void resetPaging(boolean notify) {
        mHelper.reset(notify);
        startFirstLoad();
    }

    @Override
    protected int getViewType(T data) {
        // Every item reports view type 0, so only one item provider can be matched unless a
        // subclass overrides this.
        return 0;
    }


}
