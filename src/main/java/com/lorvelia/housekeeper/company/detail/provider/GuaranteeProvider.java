/*
 * Renders the service guarantee block from the bound item's safeguard: a title, a description and
 * an optional list of tabs shown as a two-column grid inside the block. When tabs exist the block
 * wraps its content; otherwise the grid is hidden and the block is fixed at 76dp. Tapping the
 * block opens the safeguard URL through the router and reports a click. Each bind that has a
 * safeguard reports a show event. Both events are tagged with the static company id from the
 * detail activity.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailFragment;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyGuarantee;
import com.lorvelia.housekeeper.company.entity.detail.TCompanySafeguard;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

/**
 * 服务保障
 * */
public class GuaranteeProvider extends BaseItemProvider<TCompanyGuarantee, BaseViewHolder> {
    @Override
    public int viewType() {
        return 21;
    }

    @Override
    public int layout() {
        return R.layout.item_service_guarantee;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyGuarantee data, int position) {
        ConstraintLayout container = helper.getView(R.id.cl_guarantee);
        TextView title = helper.getView(R.id.tv_title);
        TextView description = helper.getView(R.id.tv_discription);
        RecyclerView recyclerView = helper.getView(R.id.rv_guarantee);
        // A new grid manager is set on every bind, so a recycled view never keeps an earlier one.
        // Two columns means tabs fill rows left to right, so five tabs take three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // With nested scrolling disabled, the inner grid does not take part in the outer list's
        // scroll handling.
        recyclerView.setNestedScrollingEnabled(false);
        TCompanySafeguard safeguard = data.getData();
        // With no safeguard nothing is set, so a recycled view keeps whatever it showed before.
        if (safeguard != null) {
            title.setText(safeguard.getSafeguardTitle());
            description.setText(safeguard.getSafeguardContent());
            List<TCompanySafeguard.Tab> safeguardTab = safeguard.getCompanyTab();
            if (safeguardTab != null && safeguardTab.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(new GuaranteeTabAdapter(safeguardTab));
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(lp);
            } else {
                recyclerView.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                // 76dp is converted to pixels with the view's resources, so the fixed height
                // scales with screen density.
                lp.height = DisplayUtils.dpToPx(76, container.getResources());
                container.setLayoutParams(lp);
            }
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at click time from the captured safeguard. An empty or null
                    // URL makes the click do nothing, and no event is reported.
                    if (!TextUtils.isEmpty(safeguard.getSafeguardUrl())) {
                        TRoute.go(safeguard.getSafeguardUrl());
                        AppWidgetClickEvent.build()
                                .setPageUid(TCompanyDetailFragment.class)
                                .setWidgetUid("zhuangxiubao_btn")
                                .putString("cmp_type", "cmp")
                                .putInt("cmp_id", TCompanyDetailActivity.companyId)
                                .putString("widget_href", safeguard.getSafeguardUrl())
                                .report();
                    }

                }
            });
            // This show event is sent on every bind, so scrolling the block out and back in
            // reports it again.
            AppWidgetShowEvent.build().setPageUid(TCompanyDetailFragment.class)
                    .setWidgetUid("zhuangxiubao_btn")
                    .putString("cmp_type", "cmp")
                    .putInt("cmp_id", TCompanyDetailActivity.companyId)
                    .putString("widget_href", safeguard.getSafeguardUrl())
                    .report();
        }
    }

    /**
     * Adapter for the tab grid; each cell inflates item_guarantee and shows one tab's title.
     */
    private class GuaranteeTabAdapter extends RecyclerView.Adapter<GuaranteeTabAdapter.TabViewHolder> {

        private final List<TCompanySafeguard.Tab> tabs;

        public GuaranteeTabAdapter(List<TCompanySafeguard.Tab> tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            holder.bindTitle(position);
        }

        @NonNull
        @Override
        public GuaranteeTabAdapter.TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guarantee, parent, false);
            return new GuaranteeTabAdapter.TabViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid instead of failing.
            if (tabs != null) {
                return tabs.size();
            }
            return 0;
        }

        private class TabViewHolder extends RecyclerView.ViewHolder {

            private final TextView description;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                description = itemView.findViewById(R.id.tv_discription);
            }

            public void bindTitle(int position) {
                // tabs is the enclosing adapter's list. The position comes from onBindViewHolder
                // and stays below getItemCount, so the lookup is in range.
                description.setText(tabs.get(position).tabTitle);
            }
        }
    }

}
