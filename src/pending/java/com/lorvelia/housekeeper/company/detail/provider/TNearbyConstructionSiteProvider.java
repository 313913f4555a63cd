/*
 * Shows the company's nearby construction sites as a vertical list in the detail page. convert
 * binds the shared header and hands the site rows to SiteAdapter. SiteAdapter sizes each cover to
 * a third of the screen width, fills the style, price and date lines, opens TSiteDetailV2Activity
 * on tap and reports a show event once per row object. onClick reports a more-click whose event
 * name and title depend on the clicked view, then opens TSiteListActivity for the company held in
 * CompanyDetailContext.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.company.detail.BaseDetailProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.newhome.site.TSiteDetailV2Activity;
import com.lorvelia.housekeeper.company.site.list.TSiteListActivity;
import com.lorvelia.housekeeper.company.utils.EventReporter;
import com.lorvelia.housekeeper.diary.util.DiaryNumberUtils;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

public class TNearbyConstructionSiteProvider extends BaseDetailProvider<TDetailSite, BaseViewHolder> implements View.OnClickListener {
    private SiteAdapter adapter;
    /**
     * Cached by each convert so onClick can read the title or button text.
     */
    private TMUISuperTextView titleView;
    private TMUIRoundButton moreButton;


    @Override
    public int layout() {
        return R.layout.company_detail_case;
    }

    @Override
    public int viewType() {
        return 8;
    }

    @Override
    public void convert(BaseViewHolder helper, final TDetailSite item, int i) {
        titleView = helper.getView(R.id.company_head_case);
        moreButton = helper.getView(R.id.bt_more);
        // 8 matches viewType and is passed with the site total to the shared header binding.
        bindHeader(titleView, moreButton, item.total, 8);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The layout manager is replaced on every bind. The adapter is created only on the first
        // bind, the 10dp bottom decoration once per list view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        if (adapter == null) {
            adapter = new SiteAdapter();
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            final int margin = DensityUtils.dp2px(1);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The last-position check uses the item count of the list currently shown.
                    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        outRect.bottom = margin * 10;
                    }
                }
            });
        }
        adapter.setNewData(item.rows);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An inner class rather than a static one, so its convert can call the provider's sizeCover.
     */
    public class SiteAdapter extends BaseQuickAdapter<TDetailSite.SiteInfo, BaseViewHolder> {
        public SiteAdapter() {
            super(R.layout.company_detail_site_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, final TDetailSite.SiteInfo info) {
            ImageView cover = holder.getView(R.id.iv_cover);
            sizeCover(cover);
            ImageLoader.with(mContext)
                    .load(info.coverPic)
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .roundedCorners(3)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(cover);

            holder.setText(R.id.tv_name, info.siteName);
            // Style with area, and budget with decoration way, are each joined around a bar
            // wrapped in a font tag. Html.fromHtml turns that markup into styled text, so the
            // separator shows as a coloured bar.
            holder.setText(R.id.tv_style_info, Html.fromHtml(DiaryNumberUtils.join("    <font color='#EBECF5'>|</font>    ", info.style, info.area)));
            holder.setText(R.id.tv_price_info, Html.fromHtml(DiaryNumberUtils.join("    <font color='#EBECF5'>|</font>    ", info.budget, info.decorateWay)));
            // Dates are joined with a plain hyphen and set without HTML parsing.
            holder.setText(R.id.tv_date_info, DiaryNumberUtils.join("-", info.startTimeContent, info.endTimeContent));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read at click time. The site opens with the company id and name
                    // from CompanyDetailContext plus the site id.
                    point("appWidgetClick", holder.getAdapterPosition(), info.id, info.siteName);
                    TSiteDetailV2Activity.start(v.getContext(), CompanyDetailContext.getInstance().getCompanyId(), CompanyDetailContext.getInstance().getCompanyName(), info.id);
                }
            });

            // Reported once per SiteInfo object, since hasShow is set on the row before the event.
            if(!info.hasShow){
                info.hasShow = true;
                point("appWidgetShow", holder.getAdapterPosition(), info.id, info.siteName);
            }
        }

        /**
         * Site events share widget uid site_list and carry the index as text, plus the site id and
         * name.
         */
        private void point(String event, int position, int id, String title){
            EventReporter.widgetEvent(event)
                    .setWidgetUid("site_list")
                    .setWidgetIndex(String.valueOf(position))
                    .putString("site_type", "site")
                    .putInt("site_id", id)
                    .putString("site_title", title)
                    .report();
        }
    }

    private void sizeCover(View cover) {
        ViewGroup.LayoutParams parms = cover.getLayoutParams();
        // Width is a third of the screen and height is width / 1.5, so a 1080 px screen gives a
        // 360 x 240 px cover. Integer division drops any remainder before the height is derived.
        parms.width = (DisplayUtil.getScreenSize(TBaseModuleApplication.getContext())[0] / 3) ;
        parms.height = (int) (parms.width / 1.5f);
        cover.setLayoutParams(parms);
    }

    @Override
    public void onClick(View v) {
        // Clicks on bt_more report site_all_btn and clicks on any other view report site_more_btn.
        // The title is the header's left text for company_head_case and the button label
        // otherwise, so a header click reports site_more_btn with the header title.
        EventReporter.moreClick(v.getId() == R.id.bt_more ? "site_all_btn" : "site_more_btn").setWidgetTitle(v.getId() == R.id.company_head_case ? titleView.getLeftString() : moreButton.getText().toString()).report();
        TSiteListActivity.start(mContext, CompanyDetailContext.getInstance().getCompanyId(), CompanyDetailContext.getInstance().getCompanyName());
    }
}
