/*
 * Shows a company's case list as paged flow cards and reports each card's display and click to
 * analytics. bindRecyclerViewAdapter builds a FlowCardManager whose request callback loads one
 * page through CaseListRequest using companyId and the current filter selections. Empty or failed
 * first pages swap in an empty view. The filter-read helpers feed both the request parameters
 * (type ids) and the analytics payload (display values). Refreshes and filter changes both go back
 * through the paging manager, which calls the same request callback again.
 */
package com.lorvelia.housekeeper.company.plan.company.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.callback.DecorationClickCallback;
import com.lorvelia.housekeeper.base.flowcard.callback.DecorationFlowCallback;
import com.lorvelia.housekeeper.base.flowcard.callback.DecorationRequestCallback;
import com.lorvelia.housekeeper.base.paging.PagingCallback;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.welnovik.request.CaseListRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter list, refresh layout, app bar and loading views come from TCaseBaseSelectFragment; this
 * class supplies the adapter and the data loading.
 */
public class TCaseFragment extends TCaseBaseSelectFragment {
    /**
     * Read from the "companyId" argument in onViewCreated and sent with every page request.
     */
    private int companyId;
    /**
     * Built in bindRecyclerViewAdapter and released in onDestroy; refresh paths use it, so they
     * need it to be built first.
     */
    private FlowCardManager mFlowCardManager;

    /**
     * Builds a fresh empty-state view each time and hands it to the flow card adapter.
     */
    private void setEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null);
        // The view is inflated without a parent, so it gets no layout params of its own; these
        // make it full width and 400dp tall.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(400));
        view.setLayoutParams(lp);
        TextView textView = view.findViewById(R.id.empty_text);
        textView.setText("暂时没有找到符合条件的方案哦\n请修改条件后重新筛选");
        ImageView iconEmpty = view.findViewById(R.id.empty_image);
        iconEmpty.setImageResource(R.drawable.base_ui_emp_picture);
        mFlowCardManager.getAdapter().setEmptyView(view);
    }

    @Override
    protected void bindRecyclerViewAdapter() {
        // The loader stays up until the first request reaches onEnd.
        showLoadView();
        mFlowCardManager = FlowCardManager.with(getActivity()).setRequestCallback(new DecorationRequestCallback() {

            @Override
            public void request(final int paging, int pageSize, final PagingCallback callback, FlowCardAdapter adapter) {
                // Filter index 4 is passed before indexes 0 to 3; an unset filter, or one whose
                // type id is "0", is sent as null.
                CaseListRequest.loadCaseList(paging, companyId, getSelectedFilterItemCanNull(4, null), getSelectedFilterItemCanNull(0, null), getSelectedFilterItemCanNull(1, null), getSelectedFilterItemCanNull(2, null), getSelectedFilterItemCanNull(3, null), new ResponseCallback<List<FlowCommonItem>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Clears both the loading overlay and the pull-to-refresh spinner,
                        // whichever one started this request.
                        hideLoadView();
                        mRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Only a failed first page shows the empty view; a failure on a later page
                        // leaves the cards already loaded.
                        if (paging == 1) {
                            setEmptyView();
                        }
                    }

                    @Override
                    public void onSuccess(List<FlowCommonItem> response) {
                        // An empty first page shows the empty view, but the list is still passed
                        // on below so paging also sees it.
                        if (paging == 1) {
                            if (CollectionUtils.isEmpty(response)) {
                                setEmptyView();
                            }
                        }
                        callback.onDataLoaded(response);
                    }
                });
            }
        }, null).bindRecyclerView(recyclerView, new DecorationFlowCallback<FlowCommonItem>() {


            @Override
            public void onTrack(View itemView, int position, FlowCommonItem t, FlowCardAdapter adapter) {
                // The flag lives on the item object, so rebinding the same card while scrolling
                // does not report it again.
                if (!t.hasReport) {
                    t.hasReport = true;
                    // widget_value carries the display values of filters 0 to 3 from
                    // getSelectedValue.
                    AppWidgetShowEvent.build().setPageUid(TCaseFragment.class).putString("widget_uid", "case_all_list").putInt("widget_index", position).putStringArrayList("widget_value", getSelectedValue()).putAll(t.getReportBundle()).report();
                }
            }
        })
                .setClickCallback(new DecorationClickCallback<FlowCommonItem>() {
                    @Override
                    public void onItemClick(FlowCommonItem t, int position, FlowCardAdapter adapter) {
                        // Navigation happens first; the click event is reported right after with
                        // the same fields as the show event.
                        TRoute.go(t.getContent().getRouter());
                        AppWidgetClickEvent.build().setPageUid(TCaseFragment.class).putString("widget_uid", "case_all_list").putInt("widget_index", position).putStringArrayList("widget_value", getSelectedValue()).putAll(t.getReportBundle()).report();
                    }

                    @Override
                    public void onInteractionClick(FlowCommonItem t, int position, FlowCardAdapter adapter) {
                    }
                }).build();
    }

    /**
     * Returns the filter's type id, or defaStr when the filter or its id is null or the id is "0";
     * for example an id of "0" with defaStr null gives null.
     */
    public String getSelectedFilterItemCanNull(int index, String defaStr) {
        TBaseFilter f = filters.get(index);
        if (f != null &&
                f.getTypeId() != null && !f.getTypeId().equals("0")) {
            return f.getTypeId();
        } else return defaStr;
    }

    /**
     * Same pattern as getSelectedFilterItemCanNull but for the display value, treating the literal
     * "全部" entry as no selection.
     */
    public String getSelectedFilterValue(int index, String defaStr) {
        TBaseFilter f = filters.get(index);
        if (f != null &&
                f.getValue() != null && !f.getValue().equals("全部")) {
            return f.getValue();
        } else return defaStr;
    }

    /**
     * Always four entries in filter order 0 to 3, with "" for unset filters; filter 4 is not
     * included.
     */
    public ArrayList<String> getSelectedValue() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getSelectedFilterValue(0, ""));
        strings.add(getSelectedFilterValue(1, ""));
        strings.add(getSelectedFilterValue(2, ""));
        strings.add(getSelectedFilterValue(3, ""));
        return strings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is null if the fragment is destroyed before bindRecyclerViewAdapter ran.
        if (mFlowCardManager != null) {
            mFlowCardManager.release();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to super so the id is already set when the base class's view
        // setup runs.
        companyId = getArguments().getInt("companyId");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefreshLoadData() {
        // Pull-to-refresh reruns the request callback with the current filters; onEnd stops the
        // spinner.
        mFlowCardManager.getPagingManager().refresh(true);
    }

    @Override
    public void onFilterSelectLoadData() {
        // On a filter change the loader is shown, the app bar expanded and the filter popup and
        // its line hidden, then the list reloads.
        showLoadView();
        mAppBarLayout.setExpanded(true);
        mFilterViewPop.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFlowCardManager.getPagingManager().refresh(true);
    }
}
