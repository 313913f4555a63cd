/*
 * Binds site list rows to show the site name, its phase and a preview of its first report, with
 * the author, text and image grid. The paging behaviour comes from the base paging adapter, which
 * takes the RecyclerView and paging config. The company id and name set through setCompanyInfo go
 * into the one-time show event that each item reports the first time it is bound.
 */
package com.lorvelia.housekeeper.company.site.list;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import appoint.AppointManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.entity.site.TCreateUserInfo;
import com.lorvelia.housekeeper.company.entity.site.TSiteCoverFile;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailReportInfo;
import com.lorvelia.housekeeper.company.entity.site.TSiteListItem;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.DensityUtil;

import imageload.ImageLoader;

import java.util.List;

import ui.actionbar.NineGridExtensionsKt;

public class TSiteListQuickAdapter extends TBaseQuickPagingAdapter<TSiteListItem, BaseViewHolder> {

    /**
     * Width of one of three images across the screen after 60dp of margins. For example, a 1080px
     * screen at density 3 gives (1080 - 180) / 3 = 300px.
     */
    private final int imgWidth;

    /**
     * Stays -1 and "" until setCompanyInfo is called; the show events send these values.
     */
    private int companyId = -1;
    private String companyName = "";

    public TSiteListQuickAdapter(@NonNull RecyclerView rvView, @NonNull PagingConfig pagingConfig) {
        super(rvView, pagingConfig, R.layout.company_activity_site_list_item);

        imgWidth = (rvView.getContext().getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(60)) / 3;


    }

    public void point(int position, TSiteListItem dat) {
        AppWidgetEvent.build("appWidgetShow")
                .setPageUid(TSiteListActivity.class)
                .setWidgetIndex(position + "")
                .setWidgetUid("site_all_list")
                .putString("cmp_id", String.valueOf(companyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("site_type", "site")
                .putString("site_id", String.valueOf(dat.id))
                .putString("site_title", dat.name)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }

    public void setCompanyInfo(int companyId, String companyName) {
        this.companyName = companyName;
        this.companyId = companyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TSiteListItem item) {


        // The hasShow flag on the item makes each item report its show event once, even when its
        // row is bound again after scrolling.
        if (!item.hasShow) {
            item.hasShow = true;
            point(helper.getAdapterPosition(), item);
        }
        helper.setText(R.id.item_title, item.name);
        helper.setText(R.id.item_state, item.phase);

        List<TSiteDetailReportInfo> reportList = item.reports;
        // Only the first report is previewed, and a null list, an empty list or a null first entry
        // all fall to the cleared layout below.
        if (reportList != null && !reportList.isEmpty() && reportList.get(0) != null) {
            TSiteDetailReportInfo report = reportList.get(0);
            helper.setText(R.id.item_content, report.demo);
            // Keeps the text visible only when the report has a non-empty demo.
            helper.setGone(R.id.item_content, !TextUtils.isEmpty(report.demo));
            TCreateUserInfo userInfo = report.createUserInfo;
            if (userInfo != null) {
                helper.setGone(R.id.item_author_layout, true);
                bindUserInfo(helper, userInfo.nickname, userInfo.identity, userInfo.avatar);
            } else {
                // Clears the name, position and avatar so a recycled row does not keep the
                // previous item's author.
                bindUserInfo(helper, "", "", "");
                helper.setGone(R.id.item_author_layout, false);
            }
            bindImageInfo(helper, report.files);
        } else {
            helper.setGone(R.id.nine_grid_view, false);
            helper.setText(R.id.item_content, "");
            helper.setGone(R.id.item_content, false);
            helper.setGone(R.id.item_author_layout, false);
            bindUserInfo(helper, "", "", "");
        }
    }


    /**
     * Every field is rebound each time, including empty values, and an empty avatar URL falls back
     * to the default head placeholder or error image. The position label is hidden when empty.
     */
    private void bindUserInfo(BaseViewHolder helper, String username, String position, String userHeadImage) {
        helper.setText(R.id.item_name, username);
        ImageView iv = helper.getView(R.id.item_avatar);
        ImageLoader.with(iv)
                .load(userHeadImage)
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .circleCrop()
                .into(iv);
        helper.setText(R.id.item_position, position);
        helper.setGone(R.id.item_position, !TextUtils.isEmpty(position));
    }

    /**
     * Hands the report's files to the nine-grid view's default adapter.
     */
    private void bindImageInfo(BaseViewHolder helper, List<TSiteCoverFile> files) {
        TMUINineGridView nineGridView = helper.getView(R.id.nine_grid_view);
        NineGridExtensionsKt.setItemsDefaultAdapter(nineGridView, files);
    }

}
