package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialH5IndexContentAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexContentBean;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialH5IndexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the shop index: the tab's goods, shop and ad cards (listOperationInfos, by the tab's
 * "id" argument) in two columns, a page more near the end. The first tab's first page comes with
 * the index. Scrolling tells the index page how far the list is from its top (the return-top
 * button shows past one list height), and setTopAndBottomOffset scrolls back to the top.
 */
public class TMaterialH5IndexItemFragment extends TRealLazyAndroidXFragment {

    private final TMaterialH5IndexContentBean.ContentRootBean firstPage;
    private final TMaterialH5IndexContentAdapter adapter = new TMaterialH5IndexContentAdapter(new ArrayList<>());
    private TMaterialH5IndexViewModel viewModel;
    private RecyclerView recyclerView;
    private int tabId;

    public TMaterialH5IndexItemFragment() {
        this(null);
    }

    public TMaterialH5IndexItemFragment(TMaterialH5IndexContentBean.ContentRootBean firstPage) {
        this.firstPage = firstPage;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_material_h5_index_item);
        tabId = getArguments() != null ? getArguments().getInt("id") : 0;
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                TMaterialH5IndexFragment index = getIndexFragment();
                index.setRvOffset(index.getRvOffset() + dy);
                index.setReturnTopState(index.getRvOffset() > rv.getHeight());
            }
        });
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        viewModel = ViewModelProviders.of(this).get(TMaterialH5IndexViewModel.class);
        viewModel.getContentBean().observe(this, this::showPage);
        if (firstPage != null) {
            viewModel.setPageSize(TMaterialH5IndexViewModel.PAGE_SIZE + 1);
            showPage(firstPage);
        } else {
            loadMore();
        }
    }

    private void loadMore() {
        viewModel.getContentBeanData(getIndexFragment().getCurrentCityId(), tabId);
    }

    private void showPage(TMaterialH5IndexContentBean.ContentRootBean page) {
        if (page == null) {
            adapter.loadMoreFail();
            return;
        }
        List<TMaterialH5IndexContentBean> cards = new ArrayList<>();
        if (page.rows != null) {
            for (TMaterialH5IndexContentBean.Rows row : page.rows) {
                cards.add(new TMaterialH5IndexContentBean(row.cardType, row));
            }
        }
        adapter.addData(cards);
        if (cards.isEmpty() || adapter.getData().size() >= page.total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private TMaterialH5IndexFragment getIndexFragment() {
        return ((TMaterialH5IndexContentFragment) getParentFragment()).getIndexFragment();
    }

    public void setTopAndBottomOffset() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        getIndexFragment().setRvOffset(0);
    }
}
