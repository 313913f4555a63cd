/*
 * Binds the company's limited-time discount block: up to two coupon cards, each with a claim
 * button, above a list of activity descriptions. convert gathers the bound item's views into fixed
 * three-slot arrays, hides every slot, and then fills slots according to how many discounts there
 * are. bindDiscount fills one slot and reports its show event. The slot's claim button calls
 * receiveDiscount, which opens an appointment popup through AppointLauncher and reports a click.
 * The slot views are shared fields, so they always describe the most recently bound item view.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appoint.AppointLauncher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailFragment;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyAcEvent;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount2;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import text.WidgetEventBuilder;

import java.util.ArrayList;
import java.util.List;

public class TDiscountProvider2 extends CompanyBlockProvider<TDetailDiscount2, BaseViewHolder> {

    /**
     * Slot 0 is the left card, slot 1 the right card and slot 2 the single wide card; all four
     * view arrays use this indexing.
     */
    private final TMUIRoundButton[] mBtnsReceiveDiscount = new TMUIRoundButton[3];
    private final LinearLayout[] mLayoutsDiscount = new LinearLayout[3];
    private final TextView[] mTvsDiscountName = new TextView[3];
    private final TextView[] mTvsDiscountContent = new TextView[3];
    public List<TDetailDiscount.Discount> mDiscounts = new ArrayList<>();
    private final TextView[] mTvsDiscountTime = new TextView[3];
    /**
     * Created on the first bind that has activities and reused afterwards, across item views.
     */
    private DiscountAdapter mAdapter;

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_discount2;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailDiscount2 item, int position) {
        mBtnsReceiveDiscount[0] = (TMUIRoundButton) helper.getView(R.id.bt_receive_left);
        mBtnsReceiveDiscount[1] = (TMUIRoundButton) helper.getView(R.id.bt_receive_right);
        mBtnsReceiveDiscount[2] = (TMUIRoundButton) helper.getView(R.id.bt_receive_one);
        mLayoutsDiscount[0] = (LinearLayout) helper.getView(R.id.ll_discount_left);
        mLayoutsDiscount[1] = (LinearLayout) helper.getView(R.id.ll_discount_right);
        mLayoutsDiscount[2] = (LinearLayout) helper.getView(R.id.ll_discount_one);
        // Every slot starts hidden so a rebind does not keep cards from an earlier item;
        // bindDiscount makes the slots it fills visible again.
        mLayoutsDiscount[0].setVisibility(View.GONE);
        mLayoutsDiscount[1].setVisibility(View.GONE);
        mLayoutsDiscount[2].setVisibility(View.GONE);
        mTvsDiscountName[0] = (TextView) helper.getView(R.id.tv_title_left);
        mTvsDiscountName[1] = (TextView) helper.getView(R.id.tv_title_right);
        mTvsDiscountName[2] = (TextView) helper.getView(R.id.tv_title_one);
        mTvsDiscountContent[0] = (TextView) helper.getView(R.id.tv_discription_left);
        mTvsDiscountContent[1] = (TextView) helper.getView(R.id.tv_discription_right);
        mTvsDiscountContent[2] = (TextView) helper.getView(R.id.tv_discription_one);
        mTvsDiscountTime[1] = helper.getView(R.id.tv_time_right);
        mTvsDiscountTime[0] = helper.getView(R.id.tv_time_left);
        mTvsDiscountTime[2] = helper.getView(R.id.tv_time_one);
        // A null companyActivities throws a NullPointerException at the log call below, and a null
        // discount list throws one at the size check.
        final TCompanyAcEvent company = item.companyActivities;
        Log.e("****", company.toString());
        ArrayList<TCompanyAcEvent.Discount> discounts = company.getDiscounts();
        // Exactly two discounts fill the left and right slots in order, and exactly one goes to
        // the wide slot 2. Any other count, such as zero or three, leaves all three slots hidden.
        if (discounts.size() == 2) {
            for (int i = 0; i < discounts.size(); i++) {
                bindDiscount(i, discounts.get(i));
            }
        } else if (discounts.size() == 1) {
            bindDiscount(2, discounts.get(0));
        }
        ArrayList<TCompanyAcEvent.AcEvent> activities = company.getActivities();
        RecyclerView recyclerView = helper.getView(R.id.activity_recycler_view);
        // A null or empty activity list hides the list view; a non-empty list shows it again.
        if (activities != null && activities.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter is created once with the first activities list it sees; later calls
            // reuse it and pass it the current list.
            if (mAdapter == null) {
                mAdapter = new DiscountAdapter(R.layout.item_company_discount_activities, activities);
            } else {
                mAdapter.setNewData(activities);
            }
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills slot i from one discount and wires its claim button. i is also reported as the widget
     * index, so the single-card case reports index 2, not 0.
     */
    private void bindDiscount(final int i, final TCompanyAcEvent.Discount discount) {
        mLayoutsDiscount[i].setVisibility(View.VISIBLE);
        mTvsDiscountName[i].setText(discount.getActivityTypeSubStr());
        mTvsDiscountContent[i].setText(discount.getTitle());
        // The time text is the fixed label, a space, then start and end joined by a hyphen, using
        // the discount's preformatted start and end strings.
        mTvsDiscountTime[i].setText("时间" + " " + discount.getStartTimeContent() + "-" + discount.getEndTimeContent());

        // The listener captures i and discount, so a tap claims the discount this slot was bound
        // to in that bind.
        mBtnsReceiveDiscount[i].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // receiveDiscount reports its own appWidgetClick event before the one below, so
                // one tap sends two click events with the widget uid take_coupon_btn.
                receiveDiscount(discount, i);
                AppWidgetClickEvent.build()
                        .setPageUid(TCompanyDetailFragment.class)
                        .setWidgetUid("take_coupon_btn")
                        .setWidgetTitle("限时特惠领取按钮")
                        .setWidgetIndex(i + "")
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", TCompanyDetailActivity.companyId)
                        .putInt("discount_id", discount.getActivityId())
                        .putString("discount_type", "discount")
                        .putString("discount_title", discount.getTitle())
                        .report();
            }
        });
        // The show event is sent on every bind of the slot, not once per discount.
        AppWidgetShowEvent.build()
                .setPageUid(TCompanyDetailFragment.class)
                .setWidgetUid("take_coupon_btn")
                .setWidgetTitle("限时特惠领取按钮")
                .setWidgetIndex(i + "")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", TCompanyDetailActivity.companyId)
                .putInt("discount_id", discount.getActivityId())
                .putString("discount_type", "discount")
                .putString("discount_title", discount.getTitle())
                .report();
    }

    /**
     * Builds the appointment parameters from the discount with a fixed appoint type of 4 and page
     * position "02", then opens the popup on mContext. The company name comes from the static
     * TCompanyDetailActivity field, the reported company id from CompanyDetailParams and the
     * appointment's company id from the discount itself.
     */
    private void receiveDiscount(TCompanyAcEvent.Discount discount, int index) {
        String companyName = TCompanyDetailActivity.companyName;
        new AppointLauncher().setAppointParams(new TAppointParamsDiscount()
                .setStartDate(discount.getStartTimeContent())
                .setEndDate(discount.getEndTimeContent())
                .setActivityType(discount.getActivityTypeSubStr())
                .setAppointmentId(discount.getActivityId())
                .setAppointNum(discount.usedCount)
                .setTitle(discount.getTitle())
                .setCompanyId(String.valueOf(discount.companyId))
                .setCpcAdKey(CompanyDetailParams.getInstance().getAdKey())
                .setCompanyName(companyName)
                .setWidgetUid("take_coupon_btn")
                .setAppointType(4)
                .setAppointTag(getAppointTag(discount))
                .setPagePosition("02")
                .build()).launchPopType3(mContext);
        // This event uses the discount title as its widget title, whereas the listener's event
        // uses the fixed button title.
        new WidgetEventBuilder("appWidgetClick")
                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), companyName)
                .withDiscount("discount", discount.getActivityId())
                .getEvent()
                .setWidgetIndex(String.valueOf(index))
                .setWidgetUid("take_coupon_btn")
                .setWidgetTitle(discount.getTitle())
                .report();
    }

    /**
     * Picks the tag from the discount's type string. It starts from the default tag and replaces
     * it with the gift tag when the type equals TYPE_GIFT, or with the TYPE_DIYONG tag when it
     * equals TYPE_DIYONG. The TYPE_DIYONG check runs last, so it wins if both match.
     */
    private String getAppointTag(TCompanyAcEvent.Discount discount) {
        String appointTag = "Android_offer_manjianquan";
        if (TDetailDiscount.Discount.TYPE_GIFT.equals(discount.getActivityTypeSubStr())) {
            appointTag = "Android_offer_lipinquan";
        }
        if (TDetailDiscount.Discount.TYPE_DIYONG.equals(discount.getActivityTypeSubStr())) {
            appointTag = "Android_offer_diyongquan";
        }
        return appointTag;
    }

    /**
     * List adapter for the activity rows; each row shows an activity's title text and content
     * text.
     */
    public static class DiscountAdapter extends BaseQuickAdapter<TCompanyAcEvent.AcEvent, BaseViewHolder> {

        public DiscountAdapter(int layoutResId, @Nullable List<TCompanyAcEvent.AcEvent> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TCompanyAcEvent.AcEvent item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getActivityTitle());
            ((TextView) helper.getView(R.id.tv_acevent)).setText(item.getActivityContent());
        }
    }
}
