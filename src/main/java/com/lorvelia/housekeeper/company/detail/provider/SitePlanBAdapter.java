/*
 * Binds company site entries into the company_detail_site_item_plan_b layout with the same fields
 * as SiteAdapter: a cover one third of the screen wide, the site name, two HTML-rendered info
 * lines and contract dates joined by a dash. A tap reports a click and launches the site detail
 * screen for that site, using the company id and name from the CompanyDetailParams singleton. A
 * show event is sent the first time each entry is bound, after which its hasShow flag stops
 * repeats.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.site.detail.vt.TSiteDetailActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import app.diary2.TextFormatUtils;

import imageload.ImageLoader;

import text.WidgetEvents;

public class SitePlanBAdapter extends BaseQuickAdapter<TDetailSite.SiteInfo, BaseViewHolder> {
    public SitePlanBAdapter() {
        super(R.layout.company_detail_site_item_plan_b);
    }

    @Override
    protected void convert(BaseViewHolder holder, TDetailSite.SiteInfo item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        setImageLayoutParams(imageView);
        ImageLoader.with(mContext).uri(item.coverPic).placeholder(R.drawable.company_bg_rounded_rect_3dp).cornerRadius(3).scaleType(TSDKScaleType.CenterCrop).into(imageView);
        holder.setText(R.id.tv_name, item.siteName);
        holder.setText(R.id.tv_style_info, Html.fromHtml(item.getFirstLine()));
        holder.setText(R.id.tv_price_info, Html.fromHtml(item.getSecondLine()));
        holder.setText(R.id.tv_date_info, TextFormatUtils.joinArray("-", item.getContractStartTime(), item.getContractEndTime()));
        // The listener is replaced on each bind, and the position is read when tapped, so a row
        // that has moved reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                point("appWidgetClick", holder.getAdapterPosition(), item.id, item.siteName);
                TSiteDetailActivity.start(v.getContext(), CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName(), item.id);
            }
        });
        // Marking the item itself means a recycled row showing the same entry again sends no
        // second show event.
        if (!item.hasShow) {
            item.hasShow = true;
            point("appWidgetShow", holder.getAdapterPosition(), item.id, item.siteName);
        }
    }

    private void setImageLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // On a 1080px wide screen the cover is 1080 / 3 = 360px wide and 360 / 1.5 = 240px tall.
        layoutParams.width = DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] / 3;
        layoutParams.height = (int) (layoutParams.width / 1.5f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sends the event under the site_list widget, with the row index as a string and the site's id
     * and name.
     */
    private void point(String widgetEventName, int index, int id, String title) {
        WidgetEvents.companyEvent(widgetEventName).setWidgetUid("site_list").setWidgetIndex(index + "").putString("site_type", "site").putInt("site_id", id).putString("site_title", title).report();
    }
}
