/*
 * Public wrapper around PagingHelper, whose constructor is private, so paging can be used outside
 * a fragment. The constructor builds the helper, which registers load-more on the adapter when
 * enabled. Every method forwards to the helper unchanged.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分页管理类 ， 可在非Fragment中使用
 */
public class PagingManager<T, K extends BaseViewHolder> implements PagingController<T, K> {

    private final PagingHelper<T, K> helper;

    public PagingManager(@NonNull PagingConfig config, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter<T, K> adapter) {
        helper = PagingHelper.create(config, adapter, recyclerView);
    }

    @NonNull
    public BaseQuickAdapter<T, K> getAdapter() {
        return helper.getAdapter();
    }

    public int getCurrentPage() {
        return helper.getCurrentPage();
    }

    public void loadNextPage() {
        helper.loadNextPage();
    }

    @Override
    public void onPagingLoadSuccess(List<T> data, boolean reverse) {
        helper.onPagingLoadSuccess(data, reverse);
    }

    public void onPagingLoadFail() {
        helper.onPagingLoadFail();
    }

    @Override
    public void resetPaging(boolean toTop) {
        helper.resetPaging(toTop);
    }

    /**
     * Overwrites the page the next load-more request asks for; setting it to the first page number
     * makes the next result be handled as a first page.
     */
    public void setPage(int nextPage) {
        helper.setCurrentPage(nextPage);
    }

    public void startFirstLoad() {
        helper.startFirstLoad();
    }
}
