/*
 * Shows a company's discounts in a vertical list inside the detail header. convert binds a
 * TDetailDiscount and lists only its first discount until the more button is tapped, after which
 * it lists them all. The provider's discounts list is the same list object the DiscountAdapter
 * holds, so convert and onClick refill it in place and then notify the adapter. The adapter runs a
 * one-second timer that counts down every item, merges status and stock from a list fetched by
 * resume, and redraws; release cancels that timer. clearState reports a one-time show event for
 * each listed discount that has not been reported yet.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.plana.detail.CompanyDetailApi;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import common.CollectionUtils;
import imageload.ImageLoader;
import text.WidgetEventBuilder;
import appoint.AppointLauncher;

public class TDiscountProvider extends CompanyHeadItemProvider<TDetailDiscount, BaseViewHolder> {

    /**
     * Passed to DiscountAdapter as its data, so it is cleared and refilled in place and never
     * replaced; a new list here would leave the adapter showing stale items.
     */
    public List<TDetailDiscount.Discount> discounts = new ArrayList<>();
    /**
     * Created on the first convert and reused by later binds, so its timer, its counters and any
     * fetched status list carry across rebinds.
     */
    private DiscountAdapter adapter;
    /**
     * The last bound item, kept so onClick can list every discount without waiting for a new bind.
     */
    private TDetailDiscount detail;
    /**
     * Set true only by the more button and never reset in this class, so every later convert lists
     * all discounts.
     */
    private boolean showAll = false;

    /**
     * Subtracts 110 and picks a label by bands of ten: for example, 135 gives 25, which falls in
     * the third band. Any value below 120, including negatives, gets the first label, and 160 or
     * more gets the last, fallback label.
     */
    public static String getDiscountTypeName(int typeSub) {
        int calcValue = typeSub - 110;
        String type;
        if (calcValue < 10) {
            type = "礼品券";
        } else if (calcValue < 20) {
            type = "抵用券";
        } else if (calcValue < 30) {
            type = "满减券";
        } else if (calcValue < 40) {
            type = "打车券";
        } else if (calcValue < 50) {
            type = "店铺活动";
        } else {
            type = "优惠券";
        }
        return type;
    }

    /**
     * Reports at most one show event per item: hasShow is set before reporting, so repeated calls
     * skip it. The index is the position in discounts, so while collapsed only index 0 is
     * reported.
     */
    @Override
    public void clearState() {
        super.clearState();
        if (!discounts.isEmpty()) {
            int size = discounts.size();
            for (int i = 0; i < size; i++) {
                TDetailDiscount.Discount item = discounts.get(i);
                if (item != null && !item.hasShow) {
                    item.hasShow = true;
                    // adapter is non-null here because discounts only gains items in convert,
                    // which creates the adapter in the same call, or in onClick, which checks the
                    // adapter first.
                    new WidgetEventBuilder("appWidgetShow")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .withDiscount("discount", item.id).getEvent()
                            .setWidgetIndex(String.valueOf(i))
                            .setWidgetUid("take_coupon_btn")
                            .setWidgetTitle(item.title)
                            .setWidgetSubTitle(adapter.getSubTitle(item))
                            .putString("discount_type", getDiscountTypeName(item.activityTypeSub))
                            .report();
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailDiscount item, int position) {
        detail = item;
        RecyclerView recyclerViewActivity = helper.getView(R.id.activity_recycler_view);
        recyclerViewActivity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Cleared before the refill, so a bind with a null or empty mDiscounts leaves the list
        // empty and the adapter shows no rows.
        discounts.clear();
        if (item.mDiscounts != null && !item.mDiscounts.isEmpty()) {
            // Receives the full discount count even when only the first discount is listed.
            bindItem(helper, item.mDiscounts.size());
            // Collapsed state: with 3 discounts, 1 row is shown until the more button is tapped.
            if (!showAll) {
                discounts.add(item.mDiscounts.get(0));
            } else {
                discounts.addAll(item.mDiscounts);
            }
        }
        if (adapter == null) {
            adapter = new DiscountAdapter(discounts);
        }
        // The more button depends only on showAll, not on how many discounts exist.
        setMoreButtonVisible(!showAll);
        recyclerViewActivity.setAdapter(adapter);
        // Needed because the list was changed in place; the adapter would not otherwise redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int layout() {
        return R.layout.company_detail_discount_plan_a;
    }

    @Override
    public int viewType() {
        return 4;
    }

    /**
     * Cancels the adapter's timer, which stops the countdown. A cancelled java.util.Timer accepts
     * no new tasks, and the adapter is reused, so the countdown stays stopped for this provider.
     */
    public void release() {
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    /**
     * Starts a fetch whose result the adapter's next timer tick merges into the shown items.
     */
    public void resume(int companyId) {
        if (adapter != null) {
            adapter.onResume(companyId);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the more button is handled here; the superclass receives every click first.
        if (view.getId() == R.id.bt_more) {
            // Set before the adapter check, so a later convert still expands the list even if no
            // adapter existed at tap time.
            showAll = true;
            if (adapter != null) {
                adapter.setShowAll(true);
                if (detail != null && detail.mDiscounts != null && !detail.mDiscounts.isEmpty()) {
                    // The provider's discounts list is refilled in place, so the adapter keeps
                    // holding it.
                    discounts.clear();
                    discounts.addAll(detail.mDiscounts);
                    adapter.notifyDataSetChanged();
                }
            }
            // Hidden whether or not the adapter existed; convert keeps it hidden from then on
            // because showAll stays true.
            setMoreButtonVisible(false);
        }
    }

    /**
     * Each tick advances the timing of every item, applies a fetched status list at most once, and
     * redraws so convert shows the new remaining time. Rows are laid out by setDiscountViewStyle
     * according to the band of activityTypeSub.
     */
    public static class DiscountAdapter extends BaseQuickAdapter<TDetailDiscount.Discount, BaseViewHolder> {

        private boolean isShowAll = false;

        /**
         * java.util.Timer runs its tasks on its own background thread, which is why each tick is
         * posted to the main thread.
         */
        private Timer timer = new Timer();
        /**
         * Written by the onResume fetch callback, read and then set to null by the next tick.
         */
        private List<TDetailDiscount.Discount> discountList;

        public DiscountAdapter(@Nullable List<TDetailDiscount.Discount> data) {
            super(R.layout.company_detail_discount_item2, data);
            // Field initializers run before the constructor body, so task is already set here; the
            // first tick comes after one second, then one tick per second.
            timer.schedule(task, 1000, 1000);
        }

        /**
         * Posts each tick through TBaseModuleApplication so item fields are changed and
         * notifyDataSetChanged is called on the main thread.
         */
        private TimerTask task = new TimerTask() {
            @Override
            public void run() {
                TBaseModuleApplication.post(new Runnable() {
                    @Override
                    public void run() {
                        // This is the list passed to the constructor, the provider's discounts
                        // list.
                        List<TDetailDiscount.Discount> data = getData();
                        boolean counting = false;
                        for (TDetailDiscount.Discount d1 : data) {
                            // timing counts ticks since the adapter started, and it grows for each
                            // item currently in the list, including items added later by the more
                            // button.
                            d1.timing++;
                            // For example, countdown 10 after 10 ticks gives 0, so that item no
                            // longer keeps the timer alive.
                            if (d1.countdown - d1.timing > 0) {
                                counting = true;
                            }
                            if (CollectionUtils.isNotEmpty(discountList)) {
                                for (TDetailDiscount.Discount d2 : discountList) {
                                    // The first fetched entry with the same id overwrites status
                                    // and remaining stock; fetched entries with no matching item
                                    // are ignored.
                                    if (d1.id == d2.id) {
                                        d1.activityStatus = d2.activityStatus;
                                        d1.availableNum = d2.availableNum;
                                        break;
                                    }
                                }
                            }
                        }
                        // Cleared after one pass, so each fetched list is applied once; the copied
                        // values stay on the items afterwards.
                        if (CollectionUtils.isNotEmpty(discountList)) {
                            discountList = null;
                        }
                        // The timer is cancelled only once no item is still counting.
                        if (!data.isEmpty() && !counting) {
                            timer.cancel();
                        }
                        // Runs on every tick so handleRestCouponV2 recomputes the remaining time
                        // from countdown minus timing.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        /**
         * Hour part, padded to two digits. Exactly 3600 gives "01". For example, 7322 gives "02".
         */
        public String getHours(long second) {
            long hour;
            if (second >= 3600) {
                hour = second / 3600;
            } else {
                hour = 0;
            }
            if (hour > 9) {
                return "" + hour;
            } else {
                return "0" + hour;
            }
        }

        /**
         * Minute part of the countdown. For example, 7322 % 3600 = 122, which gives "02". A
         * remainder below 60 gives "00".
         */
        public String getMins(long second) {

            long min;
            long l = second % 3600;
            if (second >= 3600) {
                if (l == 0 || l < 60) {
                    min = 0;
                } else {
                    min = l / 60;
                }
            } else {

                min = second / 60;
            }


            if (min > 9) {
                return "" + min;
            } else {
                return "0" + min;
            }
        }

        /**
         * Second part of the countdown. For example, 7322 gives remainder 122, and 122 % 60 = 2,
         * which gives "02". A remainder below 60 is shown as-is.
         */
        public String getSeconds(long second) {

            long sec;
            long remainder = second % 3600;
            if (second > 3600) {
                if (remainder == 0) {
                    sec = 0;
                } else if (remainder < 60) {
                    sec = remainder;
                } else {
                    sec = remainder % 60 == 0 ? 0 : remainder % 60;
                }
            } else {
                long minuteRemainder = second % 60;
                sec = minuteRemainder == 0 ? 0 : minuteRemainder;
            }

            if (sec > 9) {
                return "" + sec;
            } else {
                return "0" + sec;
            }
        }

        public void onDestroy() {
            if (timer != null) {
                timer.cancel();
            }
        }

        /**
         * An error leaves discountList unchanged, so the next tick merges nothing; a success
         * stores the list for the next tick to apply.
         */
        public void onResume(int companyId) {
            CompanyDetailApi.fetchDiscountActivities(companyId, new ResponseCallback<List<TDetailDiscount.Discount>>() {

                @Override
                public void onError(ApiError error) {
                }

                @Override
                public void onSuccess(List<TDetailDiscount.Discount> collectList) {
                    discountList = collectList;
                }
            });
        }

        public void setShowAll(boolean isShow) {
            isShowAll = isShow;
        }

        @Override
        protected void convert(BaseViewHolder helper, final TDetailDiscount.Discount discount) {
            setImageLayoutParams(helper.itemView);
            helper.setText(R.id.discount_cu_title, discount.title);
            // The claimed-count row is shown only when appointNum is above zero.
            helper.setGone(R.id.discount_cu_number, discount.appointNum > 0);
            helper.setText(R.id.discount_cu_number, getAppointStr(discount));
            setDiscountViewStyle(helper, discount);
            helper.setOnClickListener(R.id.discount_cu_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only values from 150 to 159 route to the shop activity page, e.g. 152 gives
                    // 42; every other type ignores this tap.
                    int calcValue = discount.activityTypeSub - 110;
                    if (calcValue >= 40 && calcValue < 50) {
                        new WidgetEventBuilder("appWidgetClick")
                                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                                .getEvent()
                                .setWidgetTitle(discount.title).setWidgethref(discount.companyShopActivityDetailUrl)
                                .setWidgetIndex(helper.getAdapterPosition() + "")
                                .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                                .setWidgetUid("activity_btn").report();
                        TRoute.go(discount.companyShopActivityDetailUrl);
                    }
                }
            }).setOnClickListener(R.id.activities_v1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the status check, so the position is recorded even when the
                    // tap does nothing.
                    discount.position = helper.getAdapterPosition();
                    // Only status 1 opens the popup; handleRestCouponV2 makes activities_v1
                    // visible only for status 1.
                    if (discount.activityStatus != 1) {
                        return;
                    }
                    String companyName = CompanyDetailParams.getInstance().getCompanyName();
                    boolean isShopActivity = isShopActType(discount);
                    // Shop activities are launched with appoint type 7 and page position "41", and
                    // every other discount with 4 and "02". The launch is followed by a click
                    // event for the button and a show event for the popup.
                    new AppointLauncher().setAppointParams(
                            new TAppointParamsDiscount().setDiscountBean(discount.activityTypeSub, discount.overAmount, discount.giftImgUrl, discount.title,
                                    discount.companyShopActivityDetailUrl, discount.activityRule)
                                    .setDate("领优惠券弹窗", discount.title, getDiscountTypeName(discount.activityTypeSub))
                                    .setStartDate(discount.startDate)
                                    .setEndDate(discount.endDate)
                                    .setActivityType(discount.activityType)
                                    .setAppointmentId(discount.id)
                                    .setAppointNum(discount.appointNum)
                                    .setTitle(discount.title)
                                    .setCompanyId(String.valueOf(discount.companyId))
                                    .setCpcAdKey(CompanyDetailParams.getInstance().getAdKey())
                                    .setCompanyName(companyName)
                                    .setWidgetUid("take_coupon_btn")
                                    .setAppointType(isShopActivity ? 7 : 4)
                                    .setAppointTag(getDiscountTag(discount))
                                    .setPagePosition(isShopActivity ? "41" : "02")
                                    .build())
                            .launchPopType3(mContext);

                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), companyName)
                            .withDiscount("discount", discount.id).getEvent()
                            .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                            .setWidgetUid("take_coupon_btn")
                            .setWidgetTitle(discount.title)
                            .setWidgetSubTitle(getSubTitle(discount))
                            .putString("discount_type", getDiscountTypeName(discount.activityTypeSub))
                            .report();

                    new WidgetEventBuilder("appWidgetShow")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), companyName)
                            .getEvent()
                            .setWidgetUid("pop_appointment_btn")
                            .setWidgetTitle("领优惠券弹窗")
                            .putString("widget_value", discount.title)
                            .putString("discount_type", getDiscountTypeName(discount.activityTypeSub))
                            .putInt("discount_id", discount.id)
                            .report();

                }
            });
        }

        private String getAppointStr(TDetailDiscount.Discount item) {
            StringBuilder numbAppointStr = new StringBuilder();
            // For example, appointNum 12 with a non-empty lastReceiveTimeStr gives the count text,
            // a space, then that string.
            numbAppointStr.append(item.appointNum).append("人已领取");
            if (ObjectUtil.isNotEmpty(item.lastReceiveTimeStr)) {
                numbAppointStr.append(" ").append(item.lastReceiveTimeStr);
            }
            return numbAppointStr.toString();
        }

        /**
         * Amounts of 10000 or more are shortened by CommentCountFormatter with the "w" suffix stripped.
         * The "万元" unit label is chosen separately in setDiscountViewStyle.
         */
        private String getBounceStr(int overAmount) {
            if (overAmount >= 10000) {
                return CommentCountFormatter.formatCount(overAmount).replace("w", "");
            } else {
                return overAmount + "";
            }
        }

        private void setImageLayoutParams(View view) {
        }

        /**
         * Branches by the same bands as getDiscountTypeName. Values from 30 to 39 and 50 or more
         * match no branch and change none of these views.
         */
        private void setDiscountViewStyle(BaseViewHolder helper, TDetailDiscount.Discount item) {
            if (helper != null && item != null) {
                int calcValue = item.activityTypeSub - 110;

                // Gift band: a non-empty giftImgUrl is loaded into iv_gift; otherwise an icon with
                // a text label is shown.
                if (calcValue < 10) {
                    helper.setGone(R.id.discount_detail_cu_number, false);
                    if (ObjectUtil.isNotEmpty(item.giftImgUrl)) {
                        ImageView iv_gift = helper.getView(R.id.iv_gift);
                        iv_gift.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.group_ic_text, false).setGone(R.id.ic_gift, true);
                        ImageLoader.with(iv_gift).load(item.giftImgUrl).into(iv_gift);
                    } else {
                        helper.setGone(R.id.iv_gift, false).setGone(R.id.ic_gift, false)
                                .setGone(R.id.group_ic_text, true).setText(R.id.tv_group_ic_text, "礼品券")
                                .setImageResource(R.id.iv_group_ic_text, R.drawable.ic_company_shop_gift);
                    }
                    helper.setText(R.id.activity_time, item.activityRule);
                    handleRestCouponV2(helper, item);
                } else if (calcValue < 20) {
                    helper.setGone(R.id.ic_gift, false).setGone(R.id.iv_gift, false).setGone(R.id.group_ic_text, false)
                            .setGone(R.id.group_price, true)
                            .setGone(R.id.discount_detail_cu_number, false)
                            .setText(R.id.discount_cu_price, "抵用券")
                            .setText(R.id.tv_num_discount_cu_price, getBounceStr(item.overAmount))
                            .setText(R.id.tv_unit_discount_cu_price, (item.overAmount - 10000) >= 0 ? "万元" : "元");
                    helper.setText(R.id.activity_time, item.activityRule);
                    handleRestCouponV2(helper, item);
                } else if (calcValue < 30) {
                    helper.setGone(R.id.ic_gift, false).setGone(R.id.iv_gift, false).setGone(R.id.group_ic_text, false)
                            .setGone(R.id.group_price, true)
                            .setGone(R.id.discount_detail_cu_number, false)
                            .setText(R.id.discount_cu_price, "满减券")
                            .setText(R.id.tv_num_discount_cu_price, getBounceStr(item.overAmount))
                            .setText(R.id.tv_unit_discount_cu_price, (item.overAmount - 10000) >= 0 ? "万元" : "元");
                    helper.setText(R.id.activity_time, item.activityRule);
                    handleRestCouponV2(helper, item);
                } else if (calcValue >= 40 && calcValue < 50) {
                    helper.setGone(R.id.iv_gift, false).setGone(R.id.group_ic_text, true)
                            .setGone(R.id.group_price, false)
                            .setGone(R.id.discount_detail_cu_number, true)
                            .setText(R.id.tv_group_ic_text, "店铺活动")
                            .setImageResource(R.id.iv_group_ic_text, R.drawable.ic_company_shop_activity);
                    helper.setText(R.id.activity_time, mContext.getString(R.string.company_detail_discount_time_new,
                            item.startDate, item.endDate));
                    handleRestCouponV1(helper, item);
                    if (!item.hasShowActivityBtn) {
                        item.hasShowActivityBtn = true;
                        new WidgetEventBuilder("appWidgetShow")
                                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                                .getEvent()
                                .setWidgetTitle(item.title).setWidgethref(item.companyShopActivityDetailUrl)
                                .setWidgetIndex(helper.getAdapterPosition() + "")
                                .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                                .setWidgetUid("activity_btn").report();
                    }
                }

                // 任一详情行可见时显示该区域
                helper.setGone(R.id.ll_detail,
                        helper.getView(R.id.discount_cu_number).getVisibility() == View.VISIBLE ||
                                helper.getView(R.id.discount_detail_cu_number).getVisibility() == View.VISIBLE ||
                                helper.getView(R.id.line3_v2).getVisibility() == View.VISIBLE);
            }
        }

        /**
         * The shop activity footer: line3_v1 with only activities_v4 visible, with no stock bar
         * and no countdown.
         */
        private void handleRestCouponV1(BaseViewHolder helper, TDetailDiscount.Discount part) {
            helper.setGone(R.id.line3_v1, true);
            helper.setGone(R.id.line3_v2, false);

            helper.setVisible(R.id.activities_v1, false);
            helper.setVisible(R.id.activities_v2, false);
            helper.setVisible(R.id.activities_v3, false);
            helper.setVisible(R.id.activities_v5, false);
            helper.setVisible(R.id.activities_v4, true);
        }

        /**
         * Stock bar: max is total and progress is the number taken, e.g. total 100 with 30
         * available gives 70 and the text shows 30 remaining.
         */
        private void handleRestCouponV2(BaseViewHolder helper, TDetailDiscount.Discount item) {
            helper.setGone(R.id.line3_v1, false);
            helper.setGone(R.id.line3_v2, true);
            ProgressBar progressBar = helper.getView(R.id.progress_bar);
            progressBar.setMax(item.total);
            progressBar.setProgress(item.total - item.availableNum);
            helper.setText(R.id.progress_bar_text, "剩余" + item.availableNum + "份");
            if (item.activityStatus == 1) {
                // For example, countdown 3700 with timing 100 gives 3600, shown as "01", "00",
                // "00".
                int time = item.countdown - item.timing;
                helper.setText(R.id.txt_time_1, getHours(time));
                helper.setText(R.id.txt_time_2, getMins(time));
                helper.setText(R.id.txt_time_3, getSeconds(time));
                // At zero or below, the status is switched to 0 on the item itself, so the
                // next-start lines below are filled in during this same bind. A later status merge
                // from a fetched list can still overwrite it.
                if (time <= 0) {
                    item.activityStatus = 0;
                }
            }
            if (item.activityStatus == 0) {
                helper.setText(R.id.activities_v3_line1, item.nextStartTime);
                helper.setText(R.id.activities_v3_line2, item.activityStartTimeStr);
            }
            helper.setVisible(R.id.activities_v4, false);
            // Status 1, 2, 0 and 3 each show one of v1, v2, v3 and v5; any other status shows none
            // of them.
            helper.setVisible(R.id.activities_v1, item.activityStatus == 1);
            helper.setVisible(R.id.activities_v2, item.activityStatus == 2);
            helper.setVisible(R.id.activities_v3, item.activityStatus == 0);
            helper.setVisible(R.id.activities_v5, item.activityStatus == 3);
        }

        private boolean isShopActType(TDetailDiscount.Discount item) {
            int calcValue = item.activityTypeSub - 110;
            return calcValue >= 40 && calcValue < 50;
        }

        /**
         * Used as the subtitle of the reported events: shop activities get one label and every
         * other type gets the other.
         */
        public String getSubTitle(TDetailDiscount.Discount item) {
            int calcValue = item.activityTypeSub - 110;
            return calcValue >= 40 && calcValue < 50 ? "查看" : "领取";
        }

        /**
         * 礼品券     Android_offer_lipinquan
         * 抵用券     Android_offer_diyongquan
         * 店铺活动   Android_activity_shop
         * 其他       Android_offer_manjianquan
         */
        private String getDiscountTag(TDetailDiscount.Discount item) {
            // The shop check comes first, so activityType only decides the tag for types that are
            // not shop activities.
            if (isShopActType(item)) {
                return "Android_activity_shop";
            } else if (TDetailDiscount.Discount.TYPE_GIFT.equals(item.activityType)) {
                return "Android_offer_lipinquan";
            } else if (TDetailDiscount.Discount.TYPE_DIYONG.equals(item.activityType)) {
                return "Android_offer_diyongquan";
            } else {
                return "Android_offer_manjianquan";
            }

        }
    }
}
