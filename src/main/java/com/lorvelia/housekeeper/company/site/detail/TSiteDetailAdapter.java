/*
 * Binds site report rows in a paged multi-item list. Each report shows its author's avatar and
 * name, its text and stage, and a grid of picture thumbnails. Thumbnail sizes are worked out once
 * from the screen width in the constructor and then chosen by picture count at bind time. Tapping
 * a thumbnail sends the full-size paths, the tapped index and the tapped view's screen position to
 * the picture viewer route.
 */
package com.lorvelia.housekeeper.company.site.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TGridView;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.company.entity.site.TSiteCoverFile;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailMultiItem;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailReportInfo;
import imageload.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TSiteDetailAdapter extends TBaseMultiItemQuickPagingAdapter<TSiteDetailMultiItem, BaseViewHolder> {


    /**
     * Only view type 2 gets a layout here. Cell widths subtract a dp margin from the screen width
     * and divide by the column count with integer division. For a 1080px screen where 85dp is
     * 255px, m2Columns is (1080 - 255) / 2 = 412.
     */
    public TSiteDetailAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, @Nullable List<TSiteDetailMultiItem> data) {
        super(recyclerView, pagingConfig, data);
        addItemType(2, R.layout.company_activity_site_detail_report_layout);
        Context baseApplication = TBaseModuleApplication.getContext();
        int width = DisplayUtils.getScreenSize(baseApplication)[0];
        mImgHeight = DisplayUtils.dpToPx(165, baseApplication.getResources());
        m1Columns = width - DisplayUtils.dpToPx(80, baseApplication.getResources());
        m2Columns = (width - DisplayUtils.dpToPx(85, baseApplication.getResources())) / 2;
        m3Columns = (width - DisplayUtils.dpToPx(90, baseApplication.getResources())) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, TSiteDetailMultiItem item) {
        // Items of any other class are left unbound.
        if (item instanceof TSiteDetailReportInfo) {
            // 报告
            bindReportInfo(helper, (TSiteDetailReportInfo) item);
        }
    }

    /**
     * 报告
     */
    private void bindReportInfo(BaseViewHolder helper, TSiteDetailReportInfo item) {
        // 数据
        bindReportItem(helper, item);
        // The report's demo text goes with the pictures as the caption each one shows in the
        // viewer.
        bindReportItemImage(item.files, helper.getView(R.id.report_images), item.demo);
    }

    private void bindReportItem(BaseViewHolder holder, TSiteDetailReportInfo reportInfo) {
        if (reportInfo != null) {
            ImageView imageView = holder.getView(R.id.report_avatar);
            // Without author info the name is cleared and an empty path is loaded, so a recycled
            // row's name and image are reset rather than kept.
            if (reportInfo.createUserInfo != null) {
                ImageLoader.with(imageView)
                        .load(reportInfo.createUserInfo.avatar)
                        .circleCrop().placeholder(R.drawable.icon_head_photo_default).error(R.drawable.icon_head_photo_default)
                        .into(imageView);
                // The name is shown as nickname(identity).
                holder.setText(R.id.report_name, reportInfo.createUserInfo.nickname + "(" + reportInfo.createUserInfo.identity + ")");
            } else {
                holder.setText(R.id.report_name, "");
                ImageLoader.with(imageView)
                        .load("")
                        .circleCrop()
                        .into(imageView);
            }
            holder.setText(R.id.report_content, reportInfo.demo);
            // setGone receives true exactly when the text is non-empty, so each view's visibility
            // follows whether it has text.
            holder.setGone(R.id.report_content, !TextUtils.isEmpty(reportInfo.demo));
            holder.setText(R.id.report_stage, reportInfo.phase);
            holder.setGone(R.id.report_stage, !TextUtils.isEmpty(reportInfo.phase));
        }
    }

    /***
     * 加载报告绘图显示
     *
     * @param files 图片文件
     */
    private void bindReportItemImage(List<TSiteCoverFile> files, TGridView gridView, String demo) {
        // Null or empty file lists hide the grid in the else branch.
        if (files != null && files.size() != 0) {
            //加载数据
            gridView.setVisibility(View.VISIBLE);
            List<TQaDiaryPicBean> caseInfos = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (TSiteCoverFile info : files) {
                // The grid shows the small thumbnails while the viewer gets filePath, one entry
                // per file in the same order, so a grid position is also an index into caseInfos.
                urls.add(info.thumbnailSmall);
                TQaDiaryPicBean caseInfo = new TQaDiaryPicBean();
                caseInfo.setUrl(info.filePath);
                caseInfo.setDemo(demo);
                caseInfos.add(caseInfo);
            }
            // 直接显示图片
            int columns = m3Columns;
            int itemHeight = m3Columns;
            // One picture spans the m1Columns width at a fixed 165dp height. Two use square cells
            // of m2Columns, and three or more fall through to square m3Columns cells in three
            // columns.
            if (files.size() == 1) {
                gridView.setNumColumns(1);
                columns = m1Columns;
                itemHeight = mImgHeight;
            } else if (files.size() == 2) {
                gridView.setNumColumns(2);
                columns = m2Columns;
                itemHeight = m2Columns;
            } else {
                gridView.setNumColumns(3);
            }
            gridView.setAdapter(new SitePictureAdapter(TBaseModuleApplication.getContext(), urls, columns, itemHeight));
            // The listener is replaced on every bind, so it captures this report's caseInfos
            // rather than those of the row the view was recycled from.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Context context = TBaseModuleApplication.getContext();
                    TTorreNorInfo animInfo = new TTorreNorInfo(context);// 动画参数
                    // The screen rect and measured size of the tapped cell let the viewer animate
                    // from that cell.
                    animInfo.setLocations(AppUtils.getViewScreenRect(view));// 定位

                    // 图片比例
                    animInfo.setPicRatio(view.getMeasuredWidth(), view.getMeasuredHeight());

                    TRoute.obtain("/locale/pic/act")
                            .withInt("index", position)
                            .withInt("mInfoTv_max_line", 2)
                            .withString("from", "company")
                            .withSerializable("anim", animInfo)
                            .withSerializable("case", (Serializable) caseInfos)
                            .navigation();
                }
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * These pixel sizes are set once in the constructor. mImgHeight is the single-picture height,
     * and the column fields are cell widths for one, two and three columns.
     */
    private final int mImgHeight;
    private final int m1Columns;
    private final int m2Columns;
    private final int m3Columns;
}
