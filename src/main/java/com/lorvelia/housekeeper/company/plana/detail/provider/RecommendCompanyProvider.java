/*
 * Binds one recommended company row: cover image, name, star rating, review count and area.
 * Tapping the row reports a click and opens that company's detail page. Each item also reports a
 * show event the first time it is bound. Both events index the item by its adapter position minus
 * positionOffset.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailRecommendCompanyItem;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;
import text.WidgetEventBuilder;
import ui.actionbar.RatingBarBinder;

public class RecommendCompanyProvider extends CompanyHeadItemProvider<TDetailRecommendCompanyItem, BaseViewHolder> {

    /**
     * Set from outside and subtracted from the adapter position in reported indexes; for example,
     * adapter position 7 with an offset of 5 reports index 2.
     */
    public int positionOffset;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailRecommendCompanyItem data, int position) {
        ImageView coverImageView = helper.getView(R.id.company_cover);
        ImageLoader.with(helper.itemView.getContext())
                .load(data.headPhoto).radius(2).placeholder(R.drawable.ic_company_default).scaleType(TSDKScaleType.CenterCrop).into(coverImageView);


        helper.setText(R.id.company_recommend_name, data.cname);
        TMUIRatingBar ratingBar = helper.getView(R.id.company_recommend_star);
        RatingBarBinder.bindRatingBar(ratingBar, data.evaluationLevel);
        // setGone shows the count view only when the review count is above zero; the text is still
        // set while the view is hidden.
        helper.setGone(R.id.company_recommend_star_number, data.evaluationNum > 0);
        helper.setText(R.id.company_recommend_star_number, mContext.getString(R.string.company_list_star_num,
                String.valueOf(data.evaluationNum)));
        helper.setText(R.id.company_recommend_area, data.townName);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read at tap time, so it reflects any moves since
                // binding.
                reportEvent("appWidgetClick", helper.getAdapterPosition(), data.id, data.cname);
                TRouteTable.Company.startCompanyDetail(data.id, "", "");
            }
        });

        // hasShow is stored on the item, so the show event fires once per item object, however
        // often it is rebound.
        if (!data.hasShow) {
            data.hasShow = true;
            reportEvent("appWidgetShow", helper.getAdapterPosition(), data.id, data.cname);
        }
    }

    private void reportEvent(String zone, int position, int id, String name) {
        new WidgetEventBuilder(zone).withCompany(id, name)
                .getEvent().setWidgetIndex(String.valueOf(position - positionOffset))
                .setWidgetUid("list")
                .setPageTitle("未合作装企详情").report();
    }

    @Override
    public int viewType() {
        return 19;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_no_recommend_item_plan_a;
    }
}
