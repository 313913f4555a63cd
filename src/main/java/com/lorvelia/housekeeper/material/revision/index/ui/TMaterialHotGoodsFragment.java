/*
 * Shows a category's hot-goods list as pages of rows, each opening its buying link on click.
 * onCreate reads the category, and the lazily created view wires the adapter, listener and view
 * model. initData then asks for page 1 behind a loading view. Results come back through the view
 * model's LiveData into handleData, which replaces or appends rows and advances page. The
 * adapter's load-more callback requests the next page, and scrollTop reloads page 1 through a
 * LoadGate.
 */
package com.lorvelia.housekeeper.material.revision.index.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHotGoodsBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialHotGoodsAdapter;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/material/home/tab/qualityGoods")
public class TMaterialHotGoodsFragment extends TRealLazyAndroidXFragment implements HomePage {
    /**
     * Defaults to 0, and getInt also gives 0 for a missing key, so requests go out unless a
     * negative id is passed.
     */
    private int categoryId;
    private RecyclerView recyclerView;
    private TMaterialHotGoodsAdapter hotGoodsAdapter;
    private TMaterialNewIndexViewModel viewModel;
    private static final int START_PAGE=1;
    /**
     * Names the next page to request: initData sends 1 and each non-empty response raises it, so
     * the first load-more asks for page 2.
     */
    private int page = START_PAGE;
    private boolean isLoadMore;
    /**
     * Created on the first scrollTop and released at the start of handleData.
     */
    private LoadGate stateCallback;


    /**
     * Expects a non-null bean. Non-empty rows are wrapped one per item; a refresh replaces the
     * data and a load-more appends it. Fewer than 15 rows ends load-more: a page of 10 rows is
     * appended and paging stops.
     */
    private void handleData(TMaterialIndexHotGoodsBean bean) {
        if (stateCallback != null){
            stateCallback.setLoading(false);
        }
        hideLoadView();
        if (bean.hotDataBean != null && bean.hotDataBean.rows != null && !bean.hotDataBean.rows.isEmpty()) {
            List<TMaterialIndexHotGoodsBean> list = new ArrayList<>();
            for (TMaterialIndexHotGoodsBean.Rows row : bean.hotDataBean.rows) {
                list.add(new TMaterialIndexHotGoodsBean(row));
            }
            if (!isLoadMore) {
                hotGoodsAdapter.setNewData(list);
            } else {
                hotGoodsAdapter.addData(list);
            }
            hotGoodsAdapter.loadMoreComplete();
            if (list.size() < 15) {
                loadMoreEnd();
            }
            isLoadMore = false;
            page ++;
        } else {
            // With no usable rows, an empty list shows the empty view; otherwise an empty row list
            // ends load-more and a missing one marks it failed. page is left unchanged, so the
            // next load-more asks for the same page.
            if (isListEmpty()) {
                showEmptyView();
            } else {
                if (bean.hotDataBean != null && bean.hotDataBean.rows != null &&bean.hotDataBean.rows.isEmpty()){
                    loadMoreEnd();
                }else {
                    loadMoreFail();
                }
            }
        }
    }

    /**
     * Resets to page 1 and shows the loading view. isLoadMore is cleared here, so a refresh
     * replaces the list instead of being appended to it.
     */
    private void initData() {
        if (categoryId >= 0) {
            page = START_PAGE;
            isLoadMore = false;
            showLoadView();
            viewModel.getHotGoodsListData(categoryId,page);
        }
    }

    private void initListener() {
        hotGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the row's buying link and reports the click with its id, name, link, buying
            // way and brand.
            TMaterialIndexHotGoodsBean baseBean = (TMaterialIndexHotGoodsBean) adapter.getItem(position);
            if (baseBean != null) {
                TMaterialIndexHotGoodsBean.Rows bean = baseBean.rows;
                TRoute.go(bean.linkOfBuying);
                hotGoodsAdapter.reportContentClick(position,bean.id,bean.goodsName, bean.linkOfBuying,
                        bean.wayOfBuyingName,bean.brandName);
            }
        });
    }

    private void initVM() {
        viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        viewModel.getMaterialHotGoodsBean().observe(this, bean -> {
            handleData(bean);
        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotGoodsAdapter = new TMaterialHotGoodsAdapter(new ArrayList<>());
        hotGoodsAdapter.setLoadMoreView(new PagingLoadMoreView());
        hotGoodsAdapter.setOnLoadMoreListener(this::loadMore);
        recyclerView.setAdapter(hotGoodsAdapter);
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return hotGoodsAdapter;
    }

    private boolean isListEmpty() {
        return hotGoodsAdapter.getData().isEmpty();
    }

    @Override
    public void toTop() {
    }




    /**
     * Sets isLoadMore so handleData appends, then requests the current page.
     */
    private void loadMore() {
        if (categoryId >= 0) {
            isLoadMore = true;
            viewModel.getHotGoodsListData(categoryId,page);
        }
    }

    private void loadMoreEnd() {
        hotGoodsAdapter.loadMoreEnd();
    }

    private void loadMoreFail() {
        hotGoodsAdapter.loadMoreFail();
    }

    @Override
    public void homePageSelected() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId");
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // The adapter is built before the listener and observer that use it.
        setContentView(R.layout.fragment_material_new_index_item);
        initView();
        initListener();
        initVM();
        initData();
    }

    @Override
    public Bundle onLifeBundle() {
        // super may return null, so a fresh bundle is made; the added fields tag this page with
        // the category and fixed page names.
        Bundle bundle=super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("widget_target", categoryId);
        bundle.putString("page_name", "如何选材首页");
        bundle.putString("bizlevel", "如何选材|如何选材首页|爆款好物");
        bundle.putInt("is_show", 1);
        return bundle;
    }

    @Override
    public void scrollTop() {
        if (stateCallback == null) {
            stateCallback = new LoadGate();
        }
        if (stateCallback.tryStartLoad()) {
            initData();
        }
    }
}
