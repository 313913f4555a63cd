/*
 * Fills the appointment screen for discount offers. fill always sets the title, warning and button
 * text. Unless the appointment type marks a bonus activity, it inflates one of two view stubs and
 * writes the offer's title, dates and rules into it. For the detailed stub it first calls
 * bindDiscountDetail, which turns the offer's sub type into one coupon layout through
 * null-tolerant view helpers. fill then overrides some of that method's visibility and text
 * choices.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;

import imageload.ImageLoader;

public class DiscountAppointDialog extends AppointDialogBase<TAppointParamsDiscount> {

    /**
     * True only when the parent exists and contains a view with this id, so the helpers below can
     * skip optional views that a layout lacks.
     */
    private boolean isViewPresent(ViewGroup parent, @IdRes int id) {
        return parent != null && parent.findViewById(id) != null;
    }

    /**
     * Amounts below 10000 print as plain digits, e.g. 5000 gives "5000". Larger amounts go through
     * the shared count formatter with its "w" marker stripped, since the caller shows the unit in
     * a separate view.
     */
    private String formatCount(int amount) {
        if (amount >= 10000) {
            return CommentCountFormatter.formatCount(amount).replace("w", "");
        }
        return String.valueOf(amount);
    }

    /**
     * Switches root's children to one coupon layout chosen by param.activityTypeSub, and does
     * nothing if either argument is null.
     */
    private void bindDiscountDetail(Context context, ViewGroup root, TAppointParamsDiscount param) {
        if (root == null || param == null) return;
        // The sub type is offset by 110; each range of ten selects a coupon kind
        int activityType = param.activityTypeSub - 110;
        // These checks overlap, but the else-if chain below turns them into bands: below 10
        // (negatives included) takes the first branch, 10 to 19 the second, 20 to 29 the third and
        // 40 to 49 the shop branch. For example, sub type 125 gives 15 and takes the second
        // branch. Values 30 to 39 or 50 and up take no branch and only get the colour and the
        // detail toggle.
        boolean isCoupon = activityType < 10;
        boolean isGiftCoupon = activityType < 20;
        boolean isReductionCoupon = activityType < 30;
        boolean isShopActivity = activityType >= 40 && activityType < 50;
        // This lookup skips the presence check, so every root passed in needs this view. Shop
        // activities get a different colour resource from the other kinds.
        TextView groupIcText = root.findViewById(R.id.tv_group_ic_text);
        groupIcText.setTextColor(ContextCompat.getColor(context, isShopActivity ? R.color.color_FF5B60 : R.color.color_FF5B2A));
        if (isCoupon) {
            setViewVisible(root, R.id.discount_detail_cu_number, false);
            // With a gift image URL, the remote image replaces the text badge; otherwise a fixed
            // gift-coupon label and drawable are shown.
            if (CollectionUtils.isNotEmpty(param.giftImgUrl)) {
                ImageView giftImage = root.findViewById(R.id.iv_gift);
                giftImage.setVisibility(View.VISIBLE);
                setViewVisible(root, R.id.group_ic_text, false);
                setViewVisible(root, R.id.ic_gift, true);
                ImageLoader.with(giftImage)
                        .load(param.giftImgUrl)
                        .into(giftImage);
            } else {
                setViewVisible(root, R.id.iv_gift, false);
                setViewVisible(root, R.id.ic_gift, false);
                setViewVisible(root, R.id.group_ic_text, true);
                TextView groupIcTextView = root.findViewById(R.id.tv_group_ic_text);
                groupIcTextView.setText("礼品券");
                ImageView groupIcImage = root.findViewById(R.id.iv_group_ic_text);
                groupIcImage.setImageResource(R.drawable.ic_company_shop_gift);
            }
        } else if (isGiftCoupon) {
            setViewVisible(root, R.id.ic_gift, false);
            setViewVisible(root, R.id.iv_gift, false);
            setViewVisible(root, R.id.group_ic_text, false);
            setViewVisible(root, R.id.group_price, true);
            setViewVisible(root, R.id.discount_detail_cu_number, false);
            setTextIfPresent(root, R.id.discount_cu_price, "抵用券");
            // The unit switches at the same 10000 threshold that formatCount uses. For example,
            // 800 shows "800" with the plain unit, while 20000 pairs the formatter's stripped
            // number with the ten-thousand unit.
            setTextIfPresent(root, R.id.tv_num_discount_cu_price, formatCount(param.overAmount));
            setTextIfPresent(root, R.id.tv_unit_discount_cu_price,
                    (param.overAmount - 10000 >= 0) ? "万元" : "元");
        } else if (isReductionCoupon) {
            setViewVisible(root, R.id.ic_gift, false);
            setViewVisible(root, R.id.iv_gift, false);
            setViewVisible(root, R.id.group_ic_text, false);
            setViewVisible(root, R.id.group_price, true);
            setViewVisible(root, R.id.discount_detail_cu_number, false);
            setTextIfPresent(root, R.id.discount_cu_price, "满减券");
            setTextIfPresent(root, R.id.tv_num_discount_cu_price, formatCount(param.overAmount));
            setTextIfPresent(root, R.id.tv_unit_discount_cu_price,
                    (param.overAmount - 10000 >= 0) ? "万元" : "元");
        } else if (isShopActivity) {
            // Shop activities show the text badge with their own label and drawable, and they
            // reveal the secondary detail line.
            setViewVisible(root, R.id.iv_gift, false);
            setViewVisible(root, R.id.group_ic_text, true);
            setViewVisible(root, R.id.discount_detail_cu_number, true);
            setTextIfPresent(root, R.id.tv_group_ic_text, "店铺活动");
            ImageView groupIcImage = root.findViewById(R.id.iv_group_ic_text);
            groupIcImage.setImageResource(R.drawable.ic_company_shop_activity);
        }

        // The detail block shows when either detail line is visible; discount_cu_number is not
        // changed in this method, so its state is whatever it was before the call.
        boolean showDetail = root.findViewById(R.id.discount_cu_number).getVisibility() == View.VISIBLE ||
                root.findViewById(R.id.discount_detail_cu_number).getVisibility() == View.VISIBLE;

        setViewVisible(root, R.id.ll_detail, showDetail);
    }

    /**
     * Views missing from parent are skipped silently, and hidden views use GONE so they give up
     * their space.
     */
    private void setViewVisible(ViewGroup parent, @IdRes int id, boolean visible) {
        if (!isViewPresent(parent, id)) return;
        parent.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTextIfPresent(ViewGroup parent, @IdRes int id, String text) {
        if (!isViewPresent(parent, id)) return;
        TextView textView = parent.findViewById(id);
        textView.setText(text);
    }

    @Override
    public void fill(Activity activity, TAppointParamsDiscount params) {
        // Appointment type 7 marks a bonus activity; for it, only the title and button text change
        // and no stub is inflated.
        boolean isBonusActivity = params.appointType == 7;
        TextView tvPriceTitle = activity.findViewById(R.id.tv_price_title);
        TextView txtWarn = activity.findViewById(R.id.txt_warn);
        TextView txtCity = activity.findViewById(R.id.txt_city);
        txtCity.setVisibility(View.GONE);
        txtWarn.setText("稍后装修公司将会电话联系你，沟通具体的装修服务流程");

        Button btPriceCommit = activity.findViewById(R.id.bt_price_commit);
        tvPriceTitle.setText(isBonusActivity ? "领取活动优惠" : "优惠促销");
        btPriceCommit.setText(isBonusActivity ? "立即领取" : "一键领取");

        if (!isBonusActivity) {
            // isFromDiscount == 1 selects the detailed layout; any other value uses the simpler
            // voucher stub.
            if (params.isFromDiscount == 1) {
                ViewStub viewStub = activity.findViewById(R.id.ll_discount_content);
                // Making a not-yet-inflated ViewStub visible inflates its layout, so the views
                // looked up below exist only after this call.
                viewStub.setVisibility(View.VISIBLE);
                if (viewStub.getVisibility() == View.VISIBLE) {
                    ConstraintLayout llDiscountCu = activity.findViewById(R.id.discount_cu_ll);
                    // Full width with wrapped height lets the container grow to fit multi-line
                    // titles and rules.
                    ViewGroup.LayoutParams layoutParams = llDiscountCu.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    llDiscountCu.setLayoutParams(layoutParams);
                    // Must run before the lines below, which override its result by forcing
                    // ll_detail visible, hiding the secondary detail line and replacing any price
                    // label it wrote.
                    bindDiscountDetail(activity, llDiscountCu, params);
                    activity.findViewById(R.id.txt_get).setVisibility(View.GONE);
                    activity.findViewById(R.id.ll_detail).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.discount_detail_cu_number).setVisibility(View.GONE);
                    TextView tvDiscountCuTitle = activity.findViewById(R.id.discount_cu_title);
                    tvDiscountCuTitle.setVisibility(View.VISIBLE);
                    tvDiscountCuTitle.setMaxLines(Integer.MAX_VALUE);
                    tvDiscountCuTitle.setText(params.title);
                    TextView tvDiscountCuNumber = activity.findViewById(R.id.discount_cu_number);
                    tvDiscountCuNumber.setVisibility(View.VISIBLE);
                    tvDiscountCuNumber.setMaxLines(Integer.MAX_VALUE);
                    tvDiscountCuNumber.setText(String.format("使用规则：%s", params.activityRule));
                    TextView activityTime = activity.findViewById(R.id.activity_time);
                    // The start and end dates fill the string resource's two placeholders; the
                    // simple stub below uses a different resource.
                    String time = activity.getString(R.string.company_detail_discount_time_new, params.startDate, params.endDate);
                    activityTime.setText(time);
                    TextView tvDiscountCuPrice = activity.findViewById(R.id.discount_cu_price);
                    tvDiscountCuPrice.setText(params.activityType);
                }
            } else {
                ViewStub viewStub = activity.findViewById(R.id.ll_youhuiquqan_content);
                viewStub.setVisibility(View.VISIBLE);
                if (viewStub.getVisibility() == View.VISIBLE) {
                    TextView activityTime = activity.findViewById(R.id.activity_time);
                    String time = activity.getString(R.string.company_detail_discount_time, params.startDate, params.endDate);
                    activityTime.setText(time);
                    TextView tvDiscountCuTitle = activity.findViewById(R.id.discount_cu_title);
                    tvDiscountCuTitle.setText(params.title);
                    TextView tvDiscountCuPrice = activity.findViewById(R.id.discount_cu_price);
                    tvDiscountCuPrice.setText(params.activityType);
                }
            }
        }
    }
}
