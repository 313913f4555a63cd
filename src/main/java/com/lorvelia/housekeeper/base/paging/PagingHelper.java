/*
 * Drives page-by-page loading for a BaseQuickAdapter. Requests go out through the config's
 * DataRequester, and each result comes back through onPagingLoadSuccess or onPagingLoadFail.
 * currentPage is the only mutable state: it starts at the first page, moves forward only after a
 * non-empty page is shown, and so names the page the next request asks for. A result counts as the
 * first page while currentPage still equals the first page number. First-page outcomes go to the
 * FirstLoadListener, while later ones set the adapter's load-more state. Results carry no page
 * number, so each request should be answered before the next.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CollectionUtils;

import java.util.List;

/**
 * 使RecyclerView拥有分页功能
 *
 * @param <T> Item数据格式
 * @param <K> ViewHolder
 */
public class PagingHelper<T, K extends BaseViewHolder> implements BaseQuickAdapter.RequestLoadMoreListener, PagingController<T, K> {

    private final PagingConfig config;


    private int currentPage;
    private final BaseQuickAdapter<T, K> adapter;
    private final RecyclerView recyclerView;


    private PagingHelper(@NonNull PagingConfig config, @NonNull BaseQuickAdapter<T, K> adapter, @NonNull RecyclerView recyclerView) {

        this.config = config;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.currentPage = config.getFirstPage();
        // With load-more disabled no listener is attached, and onLoadMoreRequested then runs only
        // through loadNextPage.
        if (config.isLoadMoreEnabled()) {
            adapter.setPreLoadNumber(config.getPreloadNumber());
            adapter.setOnLoadMoreListener(this, recyclerView);
        }
    }


    @NonNull
    public static <T, K extends BaseViewHolder> PagingHelper<T, K> create(@NonNull PagingConfig config, @NonNull BaseQuickAdapter<T, K> adapter, @NonNull RecyclerView recyclerView) {
        return new PagingHelper<>(config, adapter, recyclerView);
    }

    /**
     * 开始首次加载
     */
    public void startFirstLoad() {
        config.getRequester().request(config.getFirstPage(), config.getPageSize());
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        onLoadMoreRequested();
    }

    @Override
    public void onPagingLoadSuccess(@Nullable List<T> data, boolean toTop) {
        // An empty first page leaves currentPage unchanged, so the next result is again handled as
        // the first page.
        if (currentPage == config.getFirstPage()) {
            handleFirstPage(data);
        } else {
            handleNextPage(data, toTop);
        }
    }

    @Override
    public void resetPaging(boolean toTop) {
        // Clearing is optional; otherwise the old items stay until handleFirstPage replaces them
        // with setNewData.
        if (!toTop) {
            adapter.setNewData(null);
        }
        currentPage = config.getFirstPage();
        startFirstLoad();
    }

    private void handleFirstPage(@Nullable List<T> data) {
        if (CollectionUtils.isEmpty(data)) {
            adapter.setNewData(data);
            if (config.getListener() != null) {
                config.getListener().onFirstLoadEmpty();
            }
        } else {
            adapter.setNewData(data);
            if (config.getListener() != null) {
                config.getListener().onFirstLoadSuccess();
            }
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            // Short first page: with fullPageCheck and page size 10, 7 items means no further
            // pages, so load-more is ended or disabled at once.
            if (config.isFullPageCheck() && data.size() < config.getPageSize()) {
                if (!config.isShowLoadMoreEnd()) {
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    adapter.loadMoreEnd(config.isAutoLoadNextPage());
                }
            } else if (!config.isShowLoadMoreEnd()) {
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                adapter.loadMoreComplete();
            }
            // Also ends load-more when the total count shows the first page was the last, for
            // example a total of 8 with page size 10.
            if (!config.isShowEndView() && isAllPagesLoaded()) {
                adapter.loadMoreEnd(config.isAutoLoadNextPage());
            }
            // Advanced after the checks above so isAllPagesLoaded compares against the page just
            // shown; from here currentPage names the next page to request.
            currentPage++;
        }
    }

    private void handleNextPage(@Nullable List<T> data, boolean toTop) {

        if (CollectionUtils.isEmpty(data)) {
            // An empty later page ends paging without advancing currentPage. The argument is the
            // adapter's gone flag for the end view. With firstPage 1 it is also true when only
            // page 1 had loaded (currentPage 2) and showEndView is off.
            adapter.loadMoreEnd(config.isAutoLoadNextPage() || (!config.isShowEndView() && (currentPage - 1) == config.getFirstPage()));
        } else {
            // Example: total 25, page size 10, after page 3 ceil(2.5) = 3 <= 3, so load-more ends
            // here.
            if ((config.isFullPageCheck() && data.size() < config.getPageSize()) || isAllPagesLoaded()) {
                adapter.loadMoreEnd(config.isAutoLoadNextPage());
            } else {
                adapter.loadMoreComplete();
            }
            currentPage++;
            if (toTop) {
                if (!mergePreloadedItems(data)) {
                    adapter.addData(0, data);
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            } else {
                if (config.isStopScrollOnInsert() && recyclerView != null) {
                    recyclerView.stopScroll();
                }
                adapter.addData(data);
            }
        }
    }

    /**
     * Prepends data while keeping the item at each listed index at that same index afterwards;
     * returns false when no positions are configured. Example with positions {1}, adapter [a,b,c]
     * and data [x,y,z]: b moves into data as [x,b,y,z] and the result is [x,b,y,z,a,c]. data is
     * changed in place, so it must be mutable.
     */
    private boolean mergePreloadedItems(@NonNull List<T> data) {
        if (ObjectUtil.isNotEmpty(config.getInsertPositions())) {
            for (int i : config.getInsertPositions()) {
                if (i < adapter.getData().size()) {
                    if (i < data.size()) {
                        data.add(i, adapter.getData().remove(i));
                    } else {
                        // For an index past the new page, the item moves back by data.size() so
                        // the prepend puts it at i: positions {3}, adapter [a,b,c,d], data [x,y]
                        // give [x,y,a,d,b,c].
                        adapter.getData().add(i - data.size(), adapter.getData().remove(i));
                    }
                }
            }
            adapter.getData().addAll(0, data);
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    private boolean isAllPagesLoaded() {
        // Multiplying by 1.0 forces floating division so ceil counts a partial page as a page; a
        // total of 0 or less disables the check.
        return config.getTotalCount() > 0 && Math.ceil(config.getTotalCount() / (config.getPageSize() * 1.0)) <= currentPage;
    }

    @NonNull
    public BaseQuickAdapter<T, K> getAdapter() {
        return adapter;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    int getPageSize() {
        return config.getPageSize();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage was already moved past the last shown page, so this asks for the next one.
        config.getRequester().request(currentPage, config.getPageSize());
    }

    /**
     * 上一次数据加载失败时调用，分页功能将尝试取消功能
     */
    public void onPagingLoadFail() {
        // Past the first page the adapter shows its load-more failure state; currentPage is
        // unchanged, so a retry asks for the same page.
        if (currentPage > config.getFirstPage()) {
            adapter.loadMoreFail();
        } else if (config.getListener() != null) {
            config.getListener().onFirstLoadFail();
        }
    }

}
