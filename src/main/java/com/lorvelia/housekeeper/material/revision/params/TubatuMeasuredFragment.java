/*
 * Shows a paged, pull-to-refresh list of BuySkillBean items for the category supplied by the
 * hosting TParamsDetailActivity, and reports show and click events for its rows. When the lazy
 * view is created it sets up the views, then the adapter and PagingManager, then the view model,
 * then starts the first load. That order matters because each step reads fields set by the one
 * before. PagingManager is built with this fragment as requester and first-load listener. request
 * asks the view model for a page, and the LiveData result returns through handleBuySkillData to
 * the paging manager.
 */
package com.lorvelia.housekeeper.material.revision.params;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.material.revision.baike.BaikeTypeMapper;
import com.lorvelia.housekeeper.material.revision.baike.TBaikeViewModel;
import com.lorvelia.housekeeper.material.revision.bean.BuySkillBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 建材详情实测
 */
public class TubatuMeasuredFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private TubatuMeasuredAdapter mAdapter;
    private PagingManager pagingHelper;

    private TBaikeViewModel mViewModel;

    //大的类目ID
    private int categoryId;

    /**
     * Both the first load and pull-to-refresh finish here, so the refresh spinner is stopped
     * before the page is handed to the paging manager.
     */
    private void handleBuySkillData(List<BuySkillBean> data) {
        //停止下拉刷新
        mRefreshLayout.setRefreshing(false);
        pagingHelper.onPagingLoadSuccess(data);
    }


    private void initData() {
        // Returns without loading if called before initPageConfig has created the paging manager.
        if (pagingHelper == null) {
            return;
        }
        showLoadView();
        pagingHelper.resetPaging();
    }

    private void initPageConfig() {

        mAdapter = new TubatuMeasuredAdapter(new ArrayList<>());
        //上拉加载更多的视图样式
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Paging starts at page 1 with pages of 10. This fragment supplies pages through request
        // and receives the first-load outcome.
        PagingConfig pageConfig = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        pagingHelper = new PagingManager<>(pageConfig, mRecyclerView, mAdapter);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(View view, int position) {
                if (mAdapter == null || position >= mAdapter.getItemCount()) {
                    return;
                }
                // hasReported is set on the bean itself, so each bean's show event is reported
                // only once, however often it scrolls back into view.
                BuySkillBean bean = mAdapter.getItem(position);
                if (bean != null && !bean.hasReported) {
                    reportPoint("appWidgetShow", position);
                    bean.hasReported = true;
                }
            }
        });


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stops on an empty list, or on a position not below the item count, before reading
            // the row's router.
            if (mAdapter == null || CollectionUtils.isEmpty2(mAdapter.getData()) ||
                    position >= mAdapter.getItemCount()) {
                return;
            }
            //页面跳转
            String url = mAdapter.getData().get(position).router;
            TRoute.go(url);
            reportPoint("appWidgetClick", position);
        });

    }

    /**
     * 上报数据
     * @param eventName 事件名
     * @param position item索引位置
     */
    private void reportPoint(String eventName, int position) {
        // Skips the event when position is not below the data size. The index and ids are sent as
        // strings, so position 3 becomes "3", and the category goes as widget_target.
        if (mAdapter != null) {
            List<BuySkillBean> data = mAdapter.getData();
            if (data != null && data.size() > position) {
                BuySkillBean bean = data.get(position);
                AppWidgetEvent.build(eventName)
                        .setWidgetUid("info_list")
                        .setWidgetIndex(position + "")
                        .putString("content_id", bean.bizId + "")
                        .putString("content_type", BaikeTypeMapper.mapCodeToType(bean.bizType))
                        .putString("widget_target", categoryId + "")
                        .report();
            }
        }
    }


    /**
     * The pull-to-refresh listener reads pagingHelper only when a refresh fires, and by then
     * initPageConfig has set it.
     */
    private void initView() {
        mRecyclerView = (RecyclerView) findView(R.id.recycler_view);
        mRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_layout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.getItemDecorationCount();

        //进度条颜色
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.main_color));
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> pagingHelper.resetPaging());
    }


    /**
     * The fragment is the lifecycle owner, so results are delivered only while it is active.
     */
    private void initViewModel() {
        mViewModel = new TBaikeViewModel();
        //精选技巧和经验
        mViewModel.getBuySkillData().observe(this, data -> handleBuySkillData(data));

    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.diary_fragment_list);

        //本地类目ID
        if (getActivity() instanceof TParamsDetailActivity) {
            // categoryId stays 0 when the fragment is hosted elsewhere. It is read later by
            // request, by the item events and by onLifeBundle.
            categoryId = ((TParamsDetailActivity) getActivity()).getCategoryId();
        }

        initView();
        initPageConfig();
        initViewModel();
        initData();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        if (mAdapter == null) {
            return;
        }
        // Clears the list so no earlier rows remain behind the error view.
        mAdapter.setNewData(null);
        showNetErrorView();
    }

    /**
     * Page fields for lifecycle reporting; widget_target carries the same category as the item
     * events.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        //必填 页面名称
        bundle.putString("page_name", "如何选材实测详情页");

        //非必填
        bundle.putString("bizlevel", "如何选材|如何选材实测详情页|");
        bundle.putString("is_show", "1");
        bundle.putString("widget_target", categoryId + "");
        return bundle;
    }

    @Override
    public void request(int page, int pageSize) {
        // When the fragment is detached, the request is dropped and no result reaches
        // handleBuySkillData.
        if (getActivity() == null) {
            return;
        }
        mViewModel.requestBuySkillData(getActivity(), categoryId, page, 2);
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }
}
