package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.material.index.bean.HotRankDataBean;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialHotRankAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialHotRankBean;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialRankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门品牌榜页: one card per category with its top three brands, 50 categories a page.
 */
@Route(path = "/material/rank/hot")
public class TMaterialHotRankActivity extends TMaterialBaseRankActivity {

    @Override
    protected void initAdapter() {
        materialRankAdapter = new TMaterialHotRankAdapter(new ArrayList<>());
        materialRankAdapter.setLoadMoreView(new PagingLoadMoreView());
        materialRankAdapter.setOnLoadMoreListener(this::loadMore);
        super.initAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getHotRank();
    }

    @Override
    protected void initVM() {
        super.initVM();
        viewModel.hotRankListLiveData.observe(this, list -> {
            refreshLayout.setRefreshing(false);
            showDefaultBGColor();
            if (list == null) {
                if (isEmptyData()) {
                    showNetErrorView();
                } else {
                    loadMoreEnd();
                }
                return;
            }
            if (list.isEmpty() && isEmptyData()) {
                showEmptyView();
                return;
            }
            handleData(list);
        });
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle page_life = super.onLifeBundle();
        if (page_life == null) {
            page_life = new Bundle();
        }
        page_life.putString("page_name", "热门品牌榜单页");
        page_life.putString("bizlevel", "如何选材|热门品牌榜单页|");
        page_life.putInt("is_show", 1);
        return page_life;
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        viewModel.resetHotRankPage();
        viewModel.getHotRank();
    }

    @Override
    public boolean onRetryStatusClick(int clickType) {
        refreshLayout.setRefreshing(true);
        viewModel.getHotRank();
        return true;
    }

    private void handleData(List<HotRankDataBean.HotRankContent> list) {
        showBGColor();
        List<TMaterialHotRankBean> dataList = new ArrayList<>();
        if (!isLoadMore) {
            dataList.add(new TMaterialHotRankBean(0, null));
        }
        for (HotRankDataBean.HotRankContent content : list) {
            // A card draws three brands.
            if (content.brandList != null && content.brandList.size() >= 3) {
                dataList.add(new TMaterialHotRankBean(1, content));
            }
        }
        handler.post(() -> {
            if (isLoadMore) {
                materialRankAdapter.addData(dataList);
            } else {
                materialRankAdapter.setNewData(dataList);
            }
            materialRankAdapter.loadMoreComplete();
            if (list.size() < TMaterialRankViewModel.SIZE) {
                materialRankAdapter.loadMoreEnd(true);
            }
        });
    }

    private void loadMore() {
        isLoadMore = true;
        viewModel.getHotRank();
    }
}
