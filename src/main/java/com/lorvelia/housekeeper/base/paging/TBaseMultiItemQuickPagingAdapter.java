/*
 * Deprecated multi-item adapter that pages itself. It owns a PagingHelper built around this
 * adapter and forwards start, result, reset and page calls to it. Whoever performs the config's
 * requests must report each result through onPagingLoadSuccess or onPagingLoadFail.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 封装了分页逻辑的MultiItemQuickAdapter
 */
@Deprecated
public abstract class TBaseMultiItemQuickPagingAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    private final PagingHelper<T, K> mHelper;

    public TBaseMultiItemQuickPagingAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, @Nullable List<T> data) {
        super(data);
        // Created with this inside the constructor, so load-more is registered on the adapter
        // before any subclass constructor body runs.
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
        mHelper.resetPaging(force);

    }

    /**
     * 设置当前页码 不经过分页逻辑，使用时需要注意
     *
     * @param page 当前页码
     */
    public void setPage(int page) {
        // Setting the first page number here makes the next result replace the list instead of
        // being appended.
        mHelper.setCurrentPage(page);
    }

    public int getCurrentPage() {
        return mHelper.getCurrentPage();
    }

    public int getPageSize() {
        return mHelper.getPageSize();
    }
}
