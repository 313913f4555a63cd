/*
 * Binds the works section: a header with the total count and a more button, above a vertical list
 * of site cases built from the bound data's rows. The provider keeps one site adapter across all
 * binds and stores the latest header views so onClick can read their text. Each click handled here
 * reports an event and opens the site list for the company held in CompanyDetailParams.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.site.list.TSiteListActivity;
import common.DensityUtil;
import text.WidgetEvents;

/**
 * 作品
 */
public class SiteCaseProvider extends CompanyBlockProvider<TDetailSite, BaseViewHolder> implements View.OnClickListener {

    /**
     * Adapter is kept across binds; the bottom spacing decoration is added once per list view.
     */
    private SiteAdapter siteAdapter;
    /**
     * Overwritten on each bind; onClick reads whichever views were bound last.
     */
    private TMUISuperTextView headCaseView;
    private TMUIRoundButton moreButton;

    @Override
    public void convert(BaseViewHolder helper, TDetailSite data, int position) {
        //head view
        headCaseView = helper.getView(R.id.company_head_case);
        moreButton = helper.getView(R.id.bt_more);
        bindStatsView(headCaseView, moreButton, data.total, 8);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        if (siteAdapter == null) {
            siteAdapter = new SiteAdapter();
        }
        // The count check stops a rebind of the same list view from stacking another decoration
        // and doubling the bottom gap.
        if (recyclerView.getItemDecorationCount() == 0) {
            int spacing = DensityUtil.dp2px(1);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The last-position check uses the item count of the list currently shown.
                    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        // Adds 10dp below the last row only; with 3 rows, only position 2 gets the
                        // gap.
                        outRect.bottom = spacing * 10;
                    }
                }
            });
        }
        siteAdapter.setNewData(data.rows);
        recyclerView.setAdapter(siteAdapter);
    }

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_b;
    }

    @Override
    public int viewType() {
        return 8;
    }

    @Override
    public void onClick(View v) {
        // The event name is site_all_btn for the more button and site_more_btn for any other view.
        // The title comes from the header's left text when the header is clicked, and from the
        // button text otherwise.
        WidgetEvents.clickEvent(v.getId() == R.id.bt_more ? "site_all_btn" : "site_more_btn")
                .setWidgetTitle(v.getId() == R.id.company_head_case ? headCaseView.getLeftString() : moreButton.getText().toString())
                .report();
        TSiteListActivity.start(mContext, CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName());
    }
}
