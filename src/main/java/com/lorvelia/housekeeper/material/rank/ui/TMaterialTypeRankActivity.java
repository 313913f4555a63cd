/*
 * Shows a ranked goods list for one subcategory and list id, loaded page by page through the view
 * model. Requests go through loadData, and results arrive on typeRankListLiveData, where the
 * observer picks an error, end, empty or data state. handleData turns each page into rows: a
 * header row of type 0 only on the first load, then one type-1 row per goods item. The isLoadMore
 * flag decides whether rows are appended or replace the list. Refresh clears that flag and resets
 * the view model's page, while load-more sets it.
 */
package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialTypeRankAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialTypeRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品排行榜页
 */
@Route(path = "/material/rank/model")
public class TMaterialTypeRankActivity extends TMaterialBaseRankActivity {

    private int subCategoryId;
    private int listId;

    @Override
    protected void initAdapter() {
        // The adapter, its load-more view and its load-more listener are set before the base
        // initAdapter runs.
        materialRankAdapter = new TMaterialTypeRankAdapter(new ArrayList<>());
        materialRankAdapter.setLoadMoreView(new PagingLoadMoreView());
        materialRankAdapter.setOnLoadMoreListener(this::loadMore);
        super.initAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        subCategoryId = getIntentCompat().getIntValue("subCategoryId");
        listId = getIntentCompat().getIntValue("listId");
        // subCategoryId and listId must be read first because loadData passes them to the view
        // model.
        loadData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        viewModel.typeRankListLiveData.observe(this, bean -> {
            refreshLayout.setRefreshing(false);
            showDefaultBGColor();
            // A missing result shows the network error view when nothing is listed yet. After
            // earlier pages it just ends load-more, so the rows already shown are kept.
            if (bean == null || bean.goodsPageResult == null) {
                if (isEmptyData()) {
                    showNetErrorView();
                } else {
                    loadMoreEnd();
                }
                return;
            }
            // A total of zero shows the empty view only when the list is empty. On a later page it
            // falls through to handleData.
            if (bean.goodsPageResult.total == 0 && isEmptyData()) {
                showEmptyView();
                return;
            }
            handleData(bean);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        materialRankRv.setScrollDy(getResources().getDimensionPixelOffset(R.dimen.material_rank_type_scroll));
    }


    @Override
    public Bundle onLifeBundle() {
        Bundle page_life = super.onLifeBundle();
        if (page_life == null) {
            page_life = new Bundle();
        }
        page_life.putString("page_name", "商品榜单页");
        page_life.putString("bizlevel", "如何选材|品牌榜单页|");
        page_life.putInt("is_show", 1);
        return page_life;
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        viewModel.resetTypeRankPage();
        loadData();
    }

    @Override
    public boolean onRetryStatusClick(int clickType) {
        // Retry reloads with the current isLoadMore flag and view model page, and unlike onRefresh
        // does not reset either.
        refreshLayout.setRefreshing(true);
        loadData();
        return true;
    }

    private void handleData(TMaterialTypeRankBean.RootBean bean) {
        showBGColor();
        List<TMaterialTypeRankBean> dataList = new ArrayList<>();
        if (!isLoadMore) {
            // The type-0 header row, carrying the subcategory, is added only on a first load or
            // refresh, never when appending a page.
            dataList.add(new TMaterialTypeRankBean(0, bean.subCategory,null , bean.name));
        }
        for (TMaterialTypeRankBean.Rows row : bean.goodsPageResult.rows) {
            dataList.add(new TMaterialTypeRankBean(1, null, row, bean.name));
        }
        // Adapter changes are posted through handler rather than applied directly in the observer.
        handler.post(() -> {
            if (isLoadMore) {
                materialRankAdapter.addData(dataList);
            } else {
                materialRankAdapter.setNewData(dataList);
                String title = bean.subCategory.categoryName;
                // Adds the suffix only when it is missing: "沙发" becomes "沙发推荐榜", while "沙发推荐榜"
                // stays unchanged.
                setTitle(title.endsWith("推荐榜") ? title : title+"推荐榜");
            }
            materialRankAdapter.loadMoreComplete();
            // A page shorter than 50 rows ends paging. For example 50 rows allows another
            // load-more, while 37 rows calls loadMoreEnd(true).
            if (bean.goodsPageResult.rows.size() < 50) {
                materialRankAdapter.loadMoreEnd(true);
            }
        });
    }

    private void loadData() {
        viewModel.getTypeRank(subCategoryId, listId);
    }

    private void loadMore() {
        // Setting isLoadMore before the request makes handleData append rows and skip the header
        // row.
        isLoadMore = true;
        loadData();
    }
}
