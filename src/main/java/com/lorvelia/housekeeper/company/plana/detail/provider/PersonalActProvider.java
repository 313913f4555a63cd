/*
 * Binds the personal activity section, view type 23: a total through bindItem and a nested
 * vertical list showing just the first feed entry. The feed adapter, divider and scroll listener
 * are created once per provider, gated on feedAdapter being null. The listener reports each feed
 * row that becomes visible. clearState re-runs that visibility check, and a click on the section
 * opens the full personal activity screen.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.recyclerview.FirstItemDividerItemDecoration;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.personal.TCompanyPersonalActActivity;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailPersonalAct;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.community.feed.WidgetReporter;
import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalActProvider extends CompanyHeadItemProvider<TDetailPersonalAct, BaseViewHolder> {

    /**
     * Kept so clearState can pass it to the visibility tracker.
     */
    private RecyclerView recyclerView;
    private TPersonalActFeedAdapter feedAdapter;

    /**
     * Attached once as a scroll listener; reports shows for rows that become visible.
     */
    private OnScrollListenerVisibleTrack visibleTrack;

    @Override
    public int layout() {
        return R.layout.company_detail_personal_act;
    }

    @Override
    public int viewType() {
        return 23;
    }

    @Override
    public void convert(BaseViewHolder holder, TDetailPersonalAct item, int position) {
        bindItem(holder, item.total);
        // The view reference and layout manager are refreshed on every bind.
        recyclerView  = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Divider and scroll listener go only onto the RecyclerView bound the first time.
        if (feedAdapter == null) {
            feedAdapter = new TPersonalActFeedAdapter(TCompanyDetailActivity.class.getCanonicalName());
            recyclerView.addItemDecoration(new FirstItemDividerItemDecoration(DensityUtil.dp2px(16), RecyclerView.VERTICAL));
            visibleTrack = new OnScrollListenerVisibleTrack() {
                @Override
                public void onTrack(View view, int position) {
                    // The position is within the nested feed list and picks the feed item reported
                    // as shown.
                    WidgetReporter.forPage(mContext).reportShow(position , feedAdapter.getItem(position));
                }
            };
            recyclerView.addOnScrollListener(visibleTrack);
        }
        List<TopicFeed> rows = item.rows;
        // Null or empty rows leave the adapter and its earlier data as they were. Otherwise only
        // the first row is shown; for example, 8 rows display just rows.get(0).
        if (rows != null && !rows.isEmpty()) {
            List<TopicFeed> subList = new ArrayList<>();
            subList.add(item.rows.get(0));
            feedAdapter.setNewData(subList);
            recyclerView.setAdapter(feedAdapter);
        }
    }

    @Override
    public void clearState() {
        // Checks visibility again only after a bind has set both the view and the tracker.
        if (recyclerView != null && visibleTrack != null) visibleTrack.onVisibleToUserChanged(recyclerView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The company id comes from the shared detail params singleton, not from the bound item.
        Intent intent = new Intent(mContext, TCompanyPersonalActActivity.class);
        intent.putExtra("companyId", CompanyDetailParams.getInstance().getCompanyId());
        mContext.startActivity(intent);
    }
}
