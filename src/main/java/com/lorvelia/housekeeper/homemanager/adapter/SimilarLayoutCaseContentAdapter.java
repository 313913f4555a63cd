/*
 * Binds cards of similar-layout cases: a cover image, an optional floor-plan thumbnail with a
 * rounded similarity percentage, a title, a dismiss button and a design-same-style button. The
 * card's own show event is reported directly, once per item. The show events for the two buttons
 * are queued with ExposureStatusHelper through addReport and tagged with the IM state from
 * checkImBean when it has been set. Dismissing a card moves it to the end of the list. The design
 * button starts CompanyBookHelper's chat check with a ButtonConfig built from the item.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.SimilarLayoutCaseProviderBean;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class SimilarLayoutCaseContentAdapter
        extends BaseQuickAdapter<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean,
        BaseViewHolder> {
    /**
     * Set from outside through setCheckImBean. While it is null, queued events carry no
     * widget_target and the design-button show event is not queued.
     */
    private CheckImBean checkImBean;

    public SimilarLayoutCaseContentAdapter(
            @Nullable List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean> data) {
        super(R.layout.hm_item_similar_layout_case_content_rv_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean item) {
        // The report flag is set below, together with the card's own show event
        if (!item.isReport()) {
            // Matches the visibility rule for tv_un_like below: the dismiss button and its queued
            // show event appear only when the list holds more than two cards.
            if (getData().size() > 2) {
                addReport(AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_similar_case_design_btn")
                        .setWidgetTitle("不感兴趣"));
            }
        }
        ImageLoader.with(mContext).uri(item.getCover().getThumbnailImageUrl()).crop(12, 12, 0, 0).into(holder.getView(R.id.item_case_image));
        String similarity = "";
        if (item.getHouseTypeImg() == null) {
            holder.setGone(R.id.house_type_image, false);
            holder.setGone(R.id.house_type_similarity, false);
        } else {
            holder.setGone(R.id.house_type_image, true);
            holder.setGone(R.id.house_type_similarity, true);
            ImageLoader.with(mContext).uri(item.getHouseTypeImg().getThumbnailImageUrl()).cornerRadius(6).into(holder.getView(R.id.house_type_image));
            // Rounded to a whole percent, so 0.856 gives 85.6, rounds to 86 and shows as "86%相似".
            // With no floor-plan image it stays empty, and that empty value is what the events
            // report.
            similarity = (int) Math.round(item.getMatchSimilarity() * 100.0) + "%相似";
            holder.setText(R.id.house_type_similarity, similarity);
        }

        holder.setText(R.id.item_title, item.getInfo());
        // Captured at bind time for the dismiss click below. Unlike the root click, it is not read
        // again when the tap happens.
        final int adapterPosition = holder.getAdapterPosition();
        holder.setGone(R.id.tv_un_like, getData().size() > 2);
        // A separate effectively final copy is needed because similarity is reassigned above and
        // the lambda cannot capture it.
        String finalSimilarity = similarity;

        holder.setOnClickListener(R.id.tv_un_like, v -> {
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myhome_similar_case_design_btn")
                    .setWidgetTitle("不感兴趣")
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();
            // Appending first and then removing at the bound index drops the original entry, so
            // the card moves to the end. For example, with five cards, dismissing index 1 leaves
            // that card at index 4. notifyDataSetChanged then rebinds the rows, which captures
            // fresh positions.
            getData().add(item);
            getData().remove(adapterPosition);
            notifyDataSetChanged();

        });

        // Taps pass through OnDebounceClickListener with an interval of 3000, and only
        // onSingleClick does the work.
        holder.setOnClickListener(R.id.tv_do_case, new OnDebounceClickListener(3000l) {
            @Override
            public void onSingleClick(View v) {
                AppEvent appWidgetEvent = AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_similar_case_design_btn")
                        .setWidgetTitle("我要设计同款")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus());

                // reportWidgetTarget receives the click event together with checkImBean, which may
                // still be null at this point.
                CompanyBookHelper.reportWidgetTarget(appWidgetEvent, checkImBean);
                String premotionType = "57";
                int bizType = 27;
                String entrance = "Android_Same_Design";
                // The entrance string, promotion type and business type are fixed values passed in
                // the ButtonConfig next to the item's company, cover, author, title and layout
                // details.
                CompanyBookHelper.getInstance().checkImChatAndShow(v, new ButtonConfig(item.getCompanyId(), item.getCover().getThumbnailImageUrl(), item.getAuthorName(), item.getAuthorAvatar(), item.getTitle(), item.getHouseType(), item.getArea(), item.getStyleTagName(), entrance, premotionType, bizType));
            }
        });


        holder.setOnClickListener(R.id.item_root, v -> {
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myhome_case_content_card")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("widget_value", finalSimilarity)
                    .putString("widget_tag", item.getContentId())
                    .report();
            // Navigation uses the router string from the item's jump data.
            TRoute.go(item.getJumpData().getRouter());
        });

        if (!item.isReport()) {
            item.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_case_content_card")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("widget_value", similarity)
                    .putString("widget_tag", item.getContentId())
                    .report();
        }
    }


    /**
     * Adds widget_target "1" when checkImBean.isImChat() is true and "0" otherwise, then hands the
     * event to ExposureStatusHelper under the key SimilarLayoutCaseProviderBean.
     */
    private void addReport(AppWidgetEvent appWidgetEvent) {
        if (appWidgetEvent != null && checkImBean != null) {
            appWidgetEvent.putString("widget_target", checkImBean.isImChat() ? "1" : "0");
        }
        ExposureStatusHelper.getInstance().addEvent("SimilarLayoutCaseProviderBean", appWidgetEvent);
    }


    /**
     * Each non-null call queues a design-button show event tagged from the new bean. Dismiss show
     * events queued before this call were added without a widget_target.
     */
    public void setCheckImBean(CheckImBean checkImBean) {
        this.checkImBean = checkImBean;
        if (checkImBean != null) {
            AppWidgetEvent appWidgetEvent = AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_similar_case_design_btn")
                    .setWidgetTitle("我要设计同款");
            addReport(appWidgetEvent);
        }
    }
}
