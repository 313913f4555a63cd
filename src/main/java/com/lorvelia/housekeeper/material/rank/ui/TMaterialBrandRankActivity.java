package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialBrandRankAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialBrandRankBean;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialRankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌排行榜页: a sub-category's brands by score, 50 a page, headed by the sub-category.
 */
@Route(path = "/material/rank/all")
public class TMaterialBrandRankActivity extends TMaterialBaseRankActivity {

    private int subCategoryId;

    @Override
    protected void initAdapter() {
        materialRankAdapter = new TMaterialBrandRankAdapter(new ArrayList<>());
        materialRankAdapter.setLoadMoreView(new PagingLoadMoreView());
        materialRankAdapter.setOnLoadMoreListener(this::loadMore);
        super.initAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        subCategoryId = getIntentCompat().getIntValue("subCategoryId");
        loadData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        viewModel.brandRankListLiveData.observe(this, bean -> {
            refreshLayout.setRefreshing(false);
            showDefaultBGColor();
            if (bean == null || bean.brandPageResult == null) {
                if (isEmptyData()) {
                    showNetErrorView();
                } else {
                    loadMoreEnd();
                }
                return;
            }
            if (bean.brandPageResult.total == 0 && isEmptyData()) {
                showEmptyView();
                return;
            }
            handleData(bean);
        });
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle page_life = super.onLifeBundle();
        if (page_life == null) {
            page_life = new Bundle();
        }
        page_life.putString("page_name", "品牌榜单页");
        page_life.putString("bizlevel", "如何选材|品牌榜单页|");
        page_life.putInt("is_show", 1);
        return page_life;
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        viewModel.resetBrandRankPage();
        loadData();
    }

    @Override
    public boolean onRetryStatusClick(int clickType) {
        refreshLayout.setRefreshing(true);
        loadData();
        return true;
    }

    private void handleData(TMaterialBrandRankBean.RootBean bean) {
        showBGColor();
        List<TMaterialBrandRankBean> dataList = new ArrayList<>();
        if (!isLoadMore) {
            dataList.add(new TMaterialBrandRankBean(TMaterialBrandRankBean.TYPE_HEAD, bean.subCategory, null));
        }
        for (TMaterialBrandRankBean.Rows row : bean.brandPageResult.rows) {
            dataList.add(new TMaterialBrandRankBean(TMaterialBrandRankBean.TYPE_CONTENT, bean.subCategory, row));
        }
        // The last page's last row closes the white card.
        boolean lastPage = bean.brandPageResult.rows.size() < TMaterialRankViewModel.SIZE;
        if (lastPage && !dataList.isEmpty()) {
            dataList.get(dataList.size() - 1).loadMoreEnd = true;
        }
        handler.post(() -> {
            if (isLoadMore) {
                materialRankAdapter.addData(dataList);
            } else {
                materialRankAdapter.setNewData(dataList);
                String title = bean.subCategory.categoryName;
                setTitle(title.endsWith(TMaterialBrandRankAdapter.CONTENT) ? title : title + TMaterialBrandRankAdapter.CONTENT);
            }
            materialRankAdapter.loadMoreComplete();
            if (lastPage) {
                materialRankAdapter.loadMoreEnd(true);
            }
        });
    }

    private void loadData() {
        viewModel.getBrandRank(subCategoryId);
    }

    private void loadMore() {
        isLoadMore = true;
        loadData();
    }
}
