package com.lorvelia.housekeeper.material.revision.index.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialRealShootingBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialRealShootingAdapter;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 实拍效果: the category's shots of {@code tls/materialV3/realShot/effectList} in two columns, a page
 * more at the end until the answer's total is shown; a tap opens the shot's route.
 */
@Route(path = "/material/shoot/shoot")
public class TMaterialRealShootingFragment extends TRealLazyAndroidXFragment {

    private static final int START_PAGE = 1;
    private int categoryId;
    private int page = START_PAGE;
    private TMaterialRealShootingAdapter adapter;
    private TMaterialNewIndexViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId");
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_material_new_index_item);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TMaterialRealShootingAdapter(new ArrayList<>());
        adapter.setLoadMoreView(new PagingLoadMoreView());
        adapter.setOnLoadMoreListener(() -> viewModel.getRealShotEffectListData(categoryId, page));
        adapter.setOnItemClickListener((a, view, position) -> {
            TMaterialRealShootingBean item = adapter.getItem(position);
            if (item != null && item.rootBean.content != null) {
                TRoute.go(item.rootBean.content.router);
            }
        });
        recyclerView.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        viewModel.getMaterialRealShootingBean().observe(this, this::showPage);
        showLoadView();
        viewModel.getRealShotEffectListData(categoryId, page);
    }

    private void showPage(TMaterialRealShootingBean bean) {
        hideLoadView();
        List<TMaterialRealShootingBean> list = new ArrayList<>();
        if (bean.rootBeans != null) {
            for (TMaterialRealShootingBean.RootBean row : bean.rootBeans) {
                list.add(new TMaterialRealShootingBean(row));
            }
        }
        if (page == START_PAGE) {
            adapter.setNewData(list);
            if (list.isEmpty()) {
                showEmptyView();
            }
        } else {
            adapter.addData(list);
        }
        page++;
        adapter.loadMoreComplete();
        if (list.isEmpty() || adapter.getData().size() >= bean.total) {
            adapter.loadMoreEnd();
        }
    }
}
