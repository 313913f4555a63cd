/*
 * Deprecated single-layout adapter with paging built in. It starts with no data, owns a
 * PagingHelper around itself and forwards start, result and reset calls to it. It has no page
 * setter, so the page changes only through results and resets.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 封装了分页逻辑的BaseQuickAdapter
 *
 * @param <T> 对应的数据类型
 * @param <K> ViewHolder
 */
@Deprecated
public abstract class TBaseQuickPagingAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final PagingHelper<T, K> mHelper;

    public TBaseQuickPagingAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int layoutResId) {
        super(layoutResId, null);
        // Passing this during construction registers load-more on this adapter before subclass
        // fields are set.
        mHelper = PagingHelper.create(pagingConfig, this, recyclerView);
    }

    public void startFirstLoad() {
        mHelper.startFirstLoad();
    }

    /**
     * 上一次数据加载失败时调用，分页功能将尝试取消分页逻辑
     *
     * @see BaseQuickAdapter#loadMoreFail()
     */
    public void onPagingLoadFail() {
        mHelper.onPagingLoadFail();
    }

    /**
     * 加载数据成功时调用
     *
     * @see BaseQuickAdapter#loadMoreComplete()
     */
    public void onPagingLoadSuccess(@Nullable List<T> data, boolean reverse) {
        mHelper.onPagingLoadSuccess(data, reverse);
    }

    /**
     * 重置分页符，重置为分页起始页
     */
    public void resetPaging() {
        resetPaging(true);
    }

    /**
     * 重置分页符，重置为分页起始页
     *
     * @param force false时会先清空当前数据
     */
    public void resetPaging(boolean force) {
        // true keeps current items until the first page replaces them; false clears them before
        // the request.
        mHelper.resetPaging(force);
    }

    public int getCurrentPage() {
        return mHelper.getCurrentPage();
    }

    public int getPageSize() {
        return mHelper.getPageSize();
    }


}
