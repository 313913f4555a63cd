/*
 * Binds one recommended company card: cover image, name, star rating, review count and an area
 * line that may include the distance from the user. layout() computes the distance flag that
 * convert() reads. Card clicks open the company detail page. Clicks and first displays are
 * reported through reportRecommend with a list index shifted by positionOffset.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.database.entity.TLocation;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWithoutCooperationRecommendItem;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import common.DensityUtil;
import imageload.ImageLoader;
import text.WidgetEventBuilder;
import ui.actionbar.RatingBarBinder;

public class RecommendItemProvider extends CompanyBlockProvider<TDetailWithoutCooperationRecommendItem, BaseViewHolder> {
    /**
     * True only when the selected city equals the GPS city and the last location's parsed
     * longitude is above zero. It is false when no location is known.
     */
    private boolean showDistance;
    private int cardWidth;
    private int cardSpacing;

    /**
     * Subtracted from the adapter position before reporting: with an adapter position of 5 and an
     * offset of 3, the reported index is "2".
     */
    public int positionOffset;

    private void reportRecommend(String from, int position, int companyId, String companySettingName) {
        new WidgetEventBuilder(from)
                .withCompany(companyId, companySettingName)
                .getEvent()
                .setWidgetIndex(String.valueOf(position - positionOffset))
                .setWidgetUid("list")
                .setPageTitle("未合作装企详情")
                .report();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TDetailWithoutCooperationRecommendItem item, int position) {
        ImageView imageView = holder.getView(R.id.company_cover);
        ImageLoader.with(holder.itemView.getContext())
                .load(item.companySettingPic)
                .radius(2)
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imageView);


        holder.setText(R.id.company_recommend_name, item.companySettingName);
        TMUIRatingBar ratingBar = holder.getView(R.id.company_recommend_star);
        // Reset before the new rating is set because the bar may come from a recycled card.
        RatingBarBinder.resetRatingBar(ratingBar);
        ratingBar.setRating(item.evaluationLevel);
        // setGone takes a visibility flag where true means visible, so the count view is shown
        // only when there is at least one review.
        holder.setGone(R.id.company_recommend_star_number, item.evaluationNum > 0);

        holder.setText(R.id.company_recommend_star_number, mContext.getString(R.string.company_list_star_num, String.valueOf(item.evaluationNum)));

        String distanceTitle = "";
        if (showDistance) {
            // The separator is added only after a non-empty area. Area "A" with distance "2km"
            // gives "A · 距我2km", and an empty area gives "距我2km".
            distanceTitle += (TextUtils.isEmpty(item.areaName) ? "" : " · ") + "距我" + item.distanceStr;
        }
        holder.setText(R.id.company_recommend_area, item.areaName + distanceTitle);

        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, so it reflects the card's current place
            // in the list.
            reportRecommend("appWidgetClick", holder.getAdapterPosition(), item.companyId, item.companySettingName);
            TRouteTable.Company.startCompanyDetail(item.companyId, "", "");
        });
        // hasShow on the item makes the show event fire once per item object, even when the card
        // is bound again.
        if (!item.hasShow) {
            item.hasShow = true;
            reportRecommend("appWidgetShow", holder.getAdapterPosition(), item.companyId, item.companySettingName);
        }

    }

    @Override
    public int layout() {
        TLocation location = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        double accuracy = location == null ? 0 : Double.parseDouble(location.getLongitude());
        showDistance = TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getGpsCityName()) && accuracy > 0;
        cardSpacing = DensityUtil.dp2px(1);
        cardWidth = DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] / 2 - cardSpacing * 25;
        return R.layout.company_detail_item_no_recommend_item;
    }

    @Override
    public int viewType() {
        return 19;
    }
}
