/*
 * Binds each designer row for the paged list: avatar, name, a title line, an optional
 * certification icon and a nine-grid of work thumbnails. It also reports one exposure event per
 * item the first time that item binds. setCompanyInfo should be called before rows bind; until
 * then the events carry company id -1 and an empty name.
 */
package com.lorvelia.housekeeper.company.plana.designer.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem.Works;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import imageload.ImageLoader;

import app.diary2.TextFormatUtils;

public class TCompanyDesignerListAdapter extends TBaseQuickPagingAdapter<TDesignerListItem, BaseViewHolder> {

    /**
     * Until setCompanyInfo runs, events carry these defaults.
     */
    private String companyName = "";
    private int mCompanyId = -1;

    public TCompanyDesignerListAdapter(@NonNull RecyclerView recycle,
                                       @NonNull PagingConfig config
    ) {
        // Paging behaviour comes from the base class using the activity's shared config; each row
        // inflates the plan-a item layout.
        super(recycle, config, R.layout.company_designer_list_item_plana);
    }

    /**
     * Builds and sends the "appWidgetShow" exposure event for one row, with page_class fixed to
     * "old_page".
     */
    private void point(TDesignerListItem item, int position) {
        AppWidgetEvent.build("appWidgetShow")
                .setPageUid(TCompanyDesignerListActivity.class)
                .setWidgetUid("designer_all_list")
                .setWidgetIndex("" + position)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("designer_id", String.valueOf(item.designerId))
                .putString("designer_name", item.designerName)
                .putString("designer_type", "designer")
                .putString("page_class", "old_page")
                .report();
    }

    public void setCompanyInfo(int companyId, String companyName) {
        this.companyName = companyName;
        this.mCompanyId = companyId;
    }

    @Override
    protected void convert(BaseViewHolder holder, TDesignerListItem item) {

        ImageView headImage = holder.getView(R.id.designer_head_image);
        // Resets the avatar to the default before loading, so a recycled row does not show the
        // previous designer while the new image loads.
        headImage.setImageResource(R.drawable.icon_head_photo_default);
        ImageLoader.with(headImage.getContext()).load(item.filename).applyDefaultOptions().into(headImage);

        holder.setGone(R.id.iv_awards_flag, item.showLabel == 1);
        holder.setText(R.id.tv_designer_name, item.designerName);
        // Joins job name, works count and experience with a full-width space. When caseCount is 0,
        // the middle slot is null instead of a count; caseCount 12 with workExperience 5 gives
        // "作品12" and "5年经验".
        holder.setText(R.id.tv_designer_title, TextFormatUtils.joinArray("　",
                item.jobsName,
                item.caseCount > 0 ? "作品" + item.caseCount : null,
                item.workExperience + "年经验"
        ));

        ImageView designerTag = holder.getView(R.id.iv_identified_designer);
        TOwnInfo.IconBean tag = item.icon;
        // The icon is shown only when an icon with a non-empty URL exists. Otherwise it is set
        // GONE, so a recycled row does not keep an old icon.
        if (tag != null && !TextUtils.isEmpty(tag.iconUrl)) {
            designerTag.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext)
                    .load(item.icon.iconUrl)
                    .into(designerTag);
        } else {
            designerTag.setVisibility(View.GONE);
        }

        TMUINineGridView nineGridView = holder.getView(R.id.nineGridView);
        List<Works> worksList = item.works;
        // No works, or an empty list, hides the whole grid.
        if (worksList == null || worksList.isEmpty()) {
            nineGridView.setVisibility(View.GONE);
        } else {
            nineGridView.setVisibility(View.VISIBLE);
            // A new grid adapter is built on each bind, over this item's works list.
            nineGridView.setAdapter(new TMUINineGridView.DataAdapter<Works>(worksList) {
                @Override
                public boolean isClickable() {
                    // Grid cells are not clickable.
                    return false;
                }

                @Override
                public View createView(@NonNull Context context) {
                    return View.inflate(context, R.layout.company_designer_nine_image_item, null);
                }

                @Override
                public void onItemClick(@NonNull Context context, int position, @NonNull List<Works> list) {
                    super.onItemClick(context, position, list);
                }

                @Override
                public void bindView(@NonNull View view, int position, @NonNull Works works) {
                    ImageView imageView = view.findViewById(R.id.iv_image);
                    ImageView image3D = view.findViewById(R.id.work_3d);
                    ImageLoader.with(imageView).load(works.fileName)
                            .placeholder(R.drawable.bg_rounded_rect_small_default)
                            .error(R.drawable.bg_rounded_rect_small_default)
                            .roundedCorners(2)
                            .scaleType(TSDKScaleType.CenterCrop)
                            .into(imageView);

                    // The 3D badge shows only when caseSource is 3; setting GONE otherwise clears
                    // the badge from recycled cells.
                    image3D.setVisibility(works.caseSource == 3 ? View.VISIBLE : View.GONE);
                }
            });
        }

        // Setting isReport on the item sends the exposure event only once per item object, even
        // when scrolling rebinds its row.
        if (!item.isReport) {
            item.isReport = true;
            point(item, holder.getAdapterPosition());//上报曝光点
        }
    }
}
