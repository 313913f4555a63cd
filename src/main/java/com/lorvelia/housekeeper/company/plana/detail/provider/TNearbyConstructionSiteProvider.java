/*
 * Binds the nearby construction site row: the shared header through bindItem with the site count,
 * and a three-column grid of site cards driven by the nested SiteAdapter. One adapter instance is
 * kept and refilled on each bind. Tapping a card reports a click and opens the company's site list
 * narrowed by that card's phase name, while the provider's own click opens the list unfiltered.
 * Company id and name come from CompanyDetailParams, and each card reports its show event once,
 * through a flag on the site item.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.site.list.TSiteListActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;
import text.WidgetEvents;

public class TNearbyConstructionSiteProvider extends CompanyHeadItemProvider<TDetailSite, BaseViewHolder> implements View.OnClickListener {

    private SiteAdapter siteAdapter;

    @Override
    public void convert(BaseViewHolder helper, TDetailSite data, int position) {
        // Size is 0 when data is null or has no rows, and it goes to bindItem. A null data
        // gives the adapter no rows, so the grid shows empty.
        int size = data == null || data.rows.isEmpty() ? 0 : data.rows.size();
        bindItem(helper, size);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new three-column GridLayoutManager is set on every bind, replacing any previous one on
        // the RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (siteAdapter == null) {
            siteAdapter = new SiteAdapter();
        }
        // setNewData replaces the adapter's list; null data leaves it with no rows.
        siteAdapter.setNewData(data == null ? null : data.rows);
        recyclerView.setAdapter(siteAdapter);
    }

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_a2;
    }

    @Override
    public void onClick(View v) {
        // The superclass click handling runs first, then the company's site list opens.
        super.onClick(v);
        TSiteListActivity.start(mContext, CompanyDetailParams.getInstance().getCompanyId(),
                CompanyDetailParams.getInstance().getCompanyName());
    }

    @Override
    public int viewType() {
        return 8;
    }

    public class SiteAdapter extends BaseQuickAdapter<TDetailSite.SiteInfo, BaseViewHolder> {
        public SiteAdapter() {
            super(R.layout.company_detail_site_item2);
        }

        /**
         * Reports a site card event, using the adapter position as the index along with the site
         * id and name.
         */
        private void point(String zone, int position, int id, String name) {
            WidgetEvents.companyEvent(zone)
                    .setWidgetUid("site_list")
                    .setWidgetIndex(String.valueOf(position))
                    .putString("site_type", "site")
                    .putInt("site_id", id)
                    .putString("site_title", name)
                    .report();
        }

        @Override
        protected void convert(BaseViewHolder helper, TDetailSite.SiteInfo item) {
            ImageView img = helper.getView(R.id.iv_cover);
            ImageLoader.with(mContext).load(item.picPath).placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .radius(6).scaleType(TSDKScaleType.CenterCrop).into(img);

            helper.setText(R.id.tv_name, item.phaseName);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at tap time. The list opens with the company id
                    // and name from CompanyDetailParams and the card's phase name.
                    point("appWidgetClick", helper.getAdapterPosition(), item.id, item.siteName);
                    TSiteListActivity.start(view.getContext(), CompanyDetailParams.getInstance().getCompanyId(), 0, 0,
                            CompanyDetailParams.getInstance().getCompanyName(), item.phaseName);
                }
            });
            // The flag is kept on the site item, so the show event fires once per item object.
            if (!item.hasShow) {
                item.hasShow = true;
                point("appWidgetShow", helper.getAdapterPosition(), item.id, item.siteName);
            }
        }
    }
}
