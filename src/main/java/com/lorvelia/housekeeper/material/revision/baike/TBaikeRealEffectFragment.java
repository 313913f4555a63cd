/*
 * A lazily created tab fragment that shows a paged card feed for the host activity's category.
 * FlowCardManager owns the adapter and the paging. When it asks for a page, the view model is
 * called, and its LiveData result comes back through handleFlowData into the manager. Card clicks
 * open the card's route and report a click, and a card's first appearance reports a show. Both
 * reports carry the category id.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import common.DensityUtil;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;

@Route(path = "/material/baike/shooting")
public class TBaikeRealEffectFragment extends TRealLazyAndroidXFragment {

    public RecyclerView recyclerView;

    public FlowCardManager<THomeFlowBean> mFlowCardManager;

    private TBaikeViewModel mViewModel;

    /**
     * Stays 0 unless the host is a TBaikeIndexActivity; it is used in feed requests and in every
     * report.
     */
    private int categoryId;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_buy_skill);
        if (getActivity() instanceof TBaikeIndexActivity) {
            categoryId = ((TBaikeIndexActivity) getActivity()).getCategoryId();
        }
        // The RecyclerView must exist before the decoration and the flow card manager are attached
        // to it.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        initRecyclerView();
        initViewModel();
        // The decoration reads mFlowCardManager only when items are laid out, so creating the
        // manager after the decoration still works.
        initFlowCardManager();
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }

    private void initRecyclerView() {
        int decorSpace = DensityUtil.dp2px(3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Rows past the data list get no offsets and are skipped before the layout params
                // cast below.
                if (position >= mFlowCardManager.getAdapter().getData().size()) {
                    return;
                }

                // The cast assumes the flow card manager lays the list out with a
                // StaggeredGridLayoutManager.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Even span indexes get 3dp on the left and odd ones 3dp on the right; with two
                // spans, span 0 gets (left 3, right 0) and span 1 gets (left 0, right 3).
                if (layoutParams.getSpanIndex() % 2 == 0) {//left
                    outRect.left = decorSpace;
                    outRect.right = 0;
                } else if (layoutParams.getSpanIndex() % 2 == 1) {//right
                    outRect.left = 0;
                    outRect.right = decorSpace;
                }
                // Positions 0 and 1 form the first row of two columns, so both get the 10dp top
                // margin.
                if (position == 0 || position == 1) {
                    outRect.top = DensityUtil.dp2px(10);
                }
            }
        });
    }

    private void initViewModel() {
        mViewModel = new TBaikeViewModel();
        mViewModel.getFlowData().observe(this, this::handleFlowData);
    }

    private void handleFlowData(List<THomeFlowBean> list) {
        if (ObjectUtil.isEmpty2(list)) {
            // An empty result on the first page shows the empty view. On a later page, it is
            // passed to the manager as null.
            if (mFlowCardManager.getCurrentPage() <= 1) {
                showEmptyView();
            } else {
                mFlowCardManager.onPagingLoadSuccess(null);
            }
        } else {
            mFlowCardManager.onPagingLoadSuccess(list);
        }
    }

    private void initFlowCardManager() {
        mFlowCardManager = FlowCardManager.from(getActivity());
        mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int limit, PagingManager pagingManager, FlowCardAdapter mpAdapter) {
                        // Only the page number and category reach the view model; the reply
                        // arrives in handleFlowData.
                        mViewModel.getFlowList(getActivity(), page, categoryId);
                    }
                }, null, null)
                .setOnViewCallback(new FlowClickListener<FlowItem>() {
                    @Override
                    public void onInteractionClick(FlowItem t, int position, FlowCardAdapter flowCardAdapter) {

                    }

                    @Override
                    public void onItemClick(FlowItem t, int position, FlowCardAdapter flowCardAdapter) {
                        String route = t.getContent().getRouter();
                        TRoute.go(route);
                        // The click is reported after navigation starts, with the zero-based
                        // position as the widget index.
                        AppEvent event = AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(position));
                        Bundle bundle = t.getReportBundle();
                        if (bundle != null) {
                            // The card's own report bundle receives the category before it is
                            // copied into the event.
                            bundle.putString("widget_target", categoryId + "");
                            event.putAll(bundle);
                        }
                        event.report();
                    }
                })
                .addRecyclerView(recyclerView, null, (view, position, item, baseQuickAdapter) -> {
                    // The flag is set before reporting, so each card object reports its show event
                    // only once.
                    if (!item.hasReport) {
                        item.hasReport = true;
                        AppEvent appEvent = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(position));
                        Bundle bundle = item.getReportBundle();
                        if (null != bundle) {
                            bundle.putString("widget_target", categoryId + "");
                            appEvent.putAll(bundle);
                        }
                        appEvent.report();
                    }
                })
                .flowing();
    }

    public void refreshData() {
        if (mFlowCardManager != null) {
            // Does nothing if the lazy view has not created the manager yet.
            mFlowCardManager.resetPaging();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "如何选材实拍效果TAB页");
        bundle.putString("bizlevel", "如何选材|如何选材百科详情页|如何选材实拍效果TAB页");
        bundle.putString("is_show", "1");
        bundle.putString("widget_target", categoryId + "");
        return bundle;
    }
}
