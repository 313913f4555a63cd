/*
 * Shows a topic's feed as flow cards in a lazily created fragment. Setup runs in a fixed order:
 * read subject_id and find the views, create the view model, build the FlowCardManager, then add
 * spacing. The manager's page loader asks the view model for a page, and results come back through
 * the observer into handleFlowData, which feeds the manager or shows the empty view.
 * Pull-to-refresh resets the manager's paging. Card clicks route to the card's target and report a
 * click event, and each card reports a show event once.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.diary.entity.TDiaryTopicFlowBean;
import com.lorvelia.housekeeper.diary.viewmodel.TDiaryTopicViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;

/**
 * @Description: 双列浪潮式列表
 */
@Route(path = "/locale/diary/subjectFlow/tab")
public class TDiaryDoubleFeedFragment extends TBaseUiFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created in initFlowCardManager; the refresh listener and the item decoration read it when
     * they run, so they depend on onCreateLazyView having finished.
     */
    public FlowCardManager<THomeFlowBean> mFlowCardManager;
    private TDiaryTopicViewModel mViewModel;
    /**
     * Topic id sent with every page request; stays 0 when no arguments are set.
     */
    int subjectId;
    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // The view model must exist before the manager's loader can request a page, and the
        // decoration needs recyclerView from initView.
        initView();
        initViewModel();
        initFlowCardManager();
        initRecyclerViewMargin();
    }

    private void initViewModel() {
        mViewModel = new TDiaryTopicViewModel();
        mViewModel.getFlowData().observe(this, coupleFlowhomeFlowBeans -> {
            handleFlowData(coupleFlowhomeFlowBeans);
        });
    }
    private void initView() {
        if(getArguments() != null){
            // Bundle.getInt returns 0 when the key is absent.
            subjectId = getArguments().getInt("subject_id");
        }
        mSwipeRefreshLayout = findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {

            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Restarts paging; the spinner is stopped later, when handleFlowData receives the
            // result.
            mFlowCardManager.resetPaging();
        });
    }
    private void initRecyclerViewMargin() {
        if (recyclerView == null) return;
        // 3dp gap on one side of each item: even span indexes get it on the left, odd ones on the
        // right.
        final int margin = DensityUtil.dp2px(3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int layoutPosition = parent.getChildAdapterPosition(view);
                // 超出数据范围的条目不处理
                if (layoutPosition >= mFlowCardManager.getAdapter().getData().size())
                    return;
                // 头两个距离顶部 5dp 间距
                if (layoutPosition == 0 || layoutPosition == 1) {
                    outRect.top = DensityUtil.dp2px(5);
                }
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view
                        .getLayoutParams();
                // E.g. span index 0 gives left 3dp, right 0; span index 1 gives left 0, right 3dp.
                if (layoutParams.getSpanIndex() % 2 == 0) {
                    outRect.left = margin;
                    outRect.right = 0;
                } else if (layoutParams.getSpanIndex() % 2 == 1) {
                    outRect.left = 0;
                    outRect.right = margin;
                }
            }
        });
    }
    private void handleFlowData(TDiaryTopicFlowBean coupleFlowhomeFlowBeans) {
        // The spinner is stopped for every result, empty ones included.
        setRefresh(false);
        // A null or empty bean and an empty waterfallFlow list are handled alike. On the first
        // page (current page at most 1) the empty view is shown. Later pages instead pass null to
        // onPagingLoadSuccess, so an empty later page does not replace the loaded cards with the
        // empty view.
        if (!ObjectUtil.isEmpty2(coupleFlowhomeFlowBeans)) {
            if (!ObjectUtil.isEmpty2(coupleFlowhomeFlowBeans.waterfallFlow)) {
                mFlowCardManager.onPagingLoadSuccess(coupleFlowhomeFlowBeans.waterfallFlow);
            } else {
                if (mFlowCardManager.getCurrentPage() <= 1) {
                    showEmptyView();
                } else {
                    mFlowCardManager.onPagingLoadSuccess(null);
                }
            }
        } else {
            if (mFlowCardManager.getCurrentPage() <= 1) {
                showEmptyView();
            } else {
                mFlowCardManager.onPagingLoadSuccess(null);
            }
        }
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_list;
    }

    private void initFlowCardManager() {
        // The manager is bound to the host activity. The loader ignores pageSize and its plugin
        // and adapter arguments, and passes only the page and subjectId to the view model.
        mFlowCardManager = FlowCardManager.from(getActivity());
        mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
            @Override
            public void request(int page, int pageSize, PagingManager pagingPlugin, FlowCardAdapter adapter) {
                // The result does not return here; it arrives through the observer set in
                // initViewModel.
                mViewModel.getFlowList(getActivity(), page,subjectId);
            }
        }, null, null).setOnViewCallback(new FlowClickListener<FlowItem>() {
            @Override
            public void onItemClick(FlowItem cardItem, int itemPosition, FlowCardAdapter adapter) {
                // Navigation comes first; the report bundle is added only when the card has one.
                TRoute.go(cardItem.getContent().getRouter());
                AppEvent event = AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(itemPosition));
                Bundle bundle = cardItem.getReportBundle();
                if (bundle != null) event.putAll(bundle);
                event.report();
            }

            @Override
            public void onInteractionClick(FlowItem cardItem, int itemPosition, FlowCardAdapter adapter) {

            }

        }).addRecyclerView(recyclerView, null, (flowBean, position, cardItem, adapter) -> {
            // 上报
            if (!cardItem.hasReport) {
                // The flag lives on the card item, so each item reports its show event at most
                // once, even when it is bound again during scrolling.
                cardItem.hasReport = true;
                AppEvent event = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(position));
                Bundle bundle = cardItem.getReportBundle();
                if (bundle != null) event.putAll(bundle);
                event.report();
            }
        }).flowing();
    }



    private void setRefresh(boolean isRefresh) {
        // Guards calls that arrive before initView has found the layout.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(isRefresh);
        }
    }
}
