/*
 * Shows the company's discount coupons as a vertical list in the detail page. convert copies the
 * bound item's discounts into the provider's discounts list, which DiscountAdapter holds as its
 * data, and then refreshes the adapter. reportExposure walks that same list and reports a show
 * event once per coupon. Tapping a coupon's take button opens the DesignConsultBuilder form with a
 * tag chosen by activity type, then reports a click event.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.FontApplier;
import common.DensityUtil2;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.company.detail.BaseDetailProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.discover.dialogs.DesignConsultBuilder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.utils.EventTracker;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司详情的优惠活动的Provider
 */
public class TDiscountProvider extends BaseDetailProvider<TDetailDiscount, BaseViewHolder> {
    /**
     * Shared by reference with DiscountAdapter, so convert's clear and addAll change the adapter's
     * data in place. The decoration and reportExposure read this same list.
     */
    public List<TDetailDiscount.Discount> discounts = new ArrayList<>();
    private DiscountAdapter adapter;

    @Override
    public int layout() {
        return R.layout.company_detail_discount;
    }

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public void convert(BaseViewHolder helper, final TDetailDiscount item, int i) {
        TMUISuperTextView tmuiSuperTextView = helper.getView(R.id.company_head_activity);
        new FontApplier().apply(tmuiSuperTextView.getLeftTextView());
        RecyclerView recyclerView = helper.getView(R.id.activity_recycler_view);
        // A new layout manager is set on every bind.
        LinearLayoutManager lm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        if (adapter == null) {
            // Created once and bound to the discounts list object itself; later binds reuse it.
            adapter = new DiscountAdapter(R.layout.company_detail_discount_item, discounts);
        }
        final int margin = DensityUtils.dp2px(1);
        // Adding the decoration only when none is present keeps repeated binds of the same list
        // from stacking extra gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The size of the current discounts list decides which position gets the 12dp
                    // top gap, so the gap follows the latest bound item.
                    if (parent.getChildAdapterPosition(view) == discounts.size() - 1) {
                        outRect.top = margin * 12;
                    }
                }
            });
        }
        discounts.clear();
        discounts.addAll(item.mDiscounts);
        recyclerView.setAdapter(adapter);
        // The list was changed without the adapter being told, so a full refresh is needed to
        // redraw the rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reportExposure() {
        // Base exposure is reported first, then one show event per coupon.
        super.reportExposure();
        if(discounts.size() > 0){
            for (int i = 0, len = discounts.size(); i < len; i++) {
                TDetailDiscount.Discount discount = discounts.get(i);
                // Null entries are skipped. hasShow is set before reporting, so later exposure
                // calls send each Discount object at most once. i, the coupon's index in
                // discounts, becomes the widget index.
                if(discount != null && !discount.hasShow){
                    discount.hasShow = true;
                    new EventTracker("appWidgetShow")
                            .withCompany(CompanyDetailContext.getInstance().getCompanyId(), CompanyDetailContext.getInstance().getCompanyName())
                            .withTarget("discount", discount.id)
                            .build()
                            .setWidgetIndex(String.valueOf(i))
                            .setWidgetUid("take_coupon_btn")
                            .setWidgetTitle(discount.title).report();
                }
            }
        }
    }

    /**
     * 优惠券
     */
    public static class DiscountAdapter extends BaseQuickAdapter<TDetailDiscount.Discount, BaseViewHolder> {
        public DiscountAdapter(int layoutResId, @Nullable List<TDetailDiscount.Discount> data) {
            super(layoutResId, data);
        }

        /**
         * Computed once per adapter as screen width minus 40dp; for example, a 1080 px screen
         * where 40dp is 120 px gives 960.
         */
        private int imgWidth = DisplayUtil.getScreenSize(TBaseModuleApplication.getContext())[0] - DensityUtil2.dp2px(TBaseModuleApplication.getContext(), 40.0F);

        //       ===== 手动设置下 图片的 宽高  =====
        private void setImageLayoutParams(View v) {
            // Sizes the item's root view: width is imgWidth and height is imgWidth / 3.6363637, so
            // 960 px wide gives about 264 px high.
            ViewGroup.LayoutParams parms = v.getLayoutParams();
            parms.width = imgWidth;
            parms.height = (int) (imgWidth / 3.6363637f);
            v.setLayoutParams(parms);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TDetailDiscount.Discount item) {
            setImageLayoutParams(helper.itemView);
            helper.setText(R.id.discount_cu_title, item.title);
            helper.setText(R.id.activity_time, mContext.getString(R.string.company_detail_discount_time, item.startDate, item.endDate));
            // The claimed-count label is shown only when appointNum is above 0, though its text is
            // set either way.
            helper.setGone(R.id.discount_cu_number, item.appointNum > 0);
            helper.setText(R.id.discount_cu_number, item.appointNum + "人已领取");
            helper.setText(R.id.discount_cu_price, item.activityType);
            helper.setOnClickListener(R.id.txt_get, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //展示表单
                    item.position = helper.getAdapterPosition();
                    // The form opens with page type 4, origin "02" and widget uid take_coupon_btn,
                    // the same uid used by the exposure and click events.
                    new DesignConsultBuilder().setCompanyId(item.companyId).setCompanyName(CompanyDetailContext.getInstance().getCompanyName()).setWidgetUid("take_coupon_btn").setPageType(4).setDiscountTag(getDiscountTag(item)).setOrigin("02").show(mContext, item.id, item);
                    new EventTracker("appWidgetClick")
                            .withCompany(CompanyDetailContext.getInstance().getCompanyId(), CompanyDetailContext.getInstance().getCompanyName())
                            .withTarget("discount", item.id)
                            .build()
                            .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                            .setWidgetUid("take_coupon_btn")
                            .setWidgetTitle(item.title).report();
                }
            });

        }

        /**
         * Starts from TYPE_GIFT choosing the lipinquan tag and anything else the manjianquan tag.
         * The TYPE_DIYONG check runs last and overrides either choice.
         */
        private String getDiscountTag(TDetailDiscount.Discount item) {
            String tag;
            if (TDetailDiscount.Discount.TYPE_GIFT.equals(item.activityType)) {
                tag = "Android_offer_lipinquan";
            } else {
                tag = "Android_offer_manjianquan";
            }
            if (TDetailDiscount.Discount.TYPE_DIYONG.equals(item.activityType)) {
                tag = "Android_offer_diyongquan";
            }
            return tag;
        }
    }
}
