/*
 * Binds one decoration-company row of a list: avatar, name, ad markers, brand and activity badges,
 * star score, insurance and activity signs, distance or town, service tags and up to three case
 * thumbnails. convert sets the row background and then hands off to bindCompany, which calls one
 * bind helper per area of the row. Each helper hides its view or clears its container before
 * deciding what to show, because recycled rows still hold the previous company's state. The
 * setters hold provider-wide settings that every bound row reads: ad mode and ad position,
 * background color, the distance flag and the filter. The two static report methods send list
 * click and show events built from the same company fields.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;
import app.util.toast.TsdkLogger;
import common.CollectionUtils;
import common.StringUtils;

public class DecorationCompanyProvider extends TCompanyBaseProvider<TCompanyList> {

    /**
     * Used as the avatar URL for companies without cooperation, and also compared against
     * headPhoto to decide whether the name-based default avatar replaces the image.
     */
    String defaultHeadUrl = "https://img.homeservice.example/xiaochengxu/main/common/defaultHead.png";

    /**
     * Chooses distance text over town name, but only while filterVo is null; a set filter's
     * showDistance takes precedence.
     */
    private boolean distanceFlag = false;

    /**
     * Adapter position at which the ad banner view appears when adMode is on.
     */
    private int adPosition = 0;

    private int itemBackground = Color.WHITE;

    /**
     * When non-null, its showDistance decides between distance and town name in bindDistance.
     */
    private TCompanyFilterVo filterVo;
    private boolean adMode;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyList item, int position) {
        // Reapplied on every bind so a recycled row always takes the provider's current
        // background.
        helper.setBackgroundColor(R.id.decoration_company_item_root, itemBackground);
        bindCompany(helper, item);
    }


    /**
     * Builds one rounded tag chip with the given text and hex colors. Padding is 5 by 3 lineWidth
     * units and the corner radius is 3 units. A bad color string or an unexpected background type
     * throws; the exception is logged and the chip is still returned with whatever styling was
     * applied before the failure.
     */
    private View createTagView(String title, String textColor, String bgColor) {
        TMUIRoundButton tv = new TMUIRoundButton(mContext);
        try {
            int ph = lineWidth * 5;
            int pv = lineWidth * 3;
            tv.setText(title);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(Color.parseColor(textColor));
            tv.setPadding(ph, pv, ph, pv);
            com.mirovo.tmui.widget.round.RoundGradientDrawable background = (com.mirovo.tmui.widget.round.RoundGradientDrawable) tv.getBackground();
            background.setCornerRadius(lineWidth * 3);
            background.setColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            TsdkLogger.debug("company" + e.getMessage());
        }
        return tv;
    }

    private void bindCompany(BaseViewHolder helper, TCompanyList t) {
        ImageView headImageView = helper.getView(R.id.decoration_company_avatar);
        // Loads the default head URL instead of headPhoto for companies without cooperation; the
        // placeholder covers the load and any empty URL.
        ImageLoader.withView(headImageView).radius(6)
                .load(t.withoutCooperation() ? defaultHeadUrl : t.headPhoto)
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(headImageView);
        TCompanyDefaultHeadView defaultHeadView = helper.getView(R.id.decoration_company_default_avatar);
        // Non-cooperating companies with no photo or the default photo get a name-based avatar;
        // cname is preferred and shortName is the fallback when cname is empty. The image view
        // goes INVISIBLE, not GONE, so it keeps its space in the layout.
        if (!t.isCooperate() && (TextUtils.isEmpty(t.headPhoto) || defaultHeadUrl.equals(t.headPhoto))) {
            String shortName = TextUtils.isEmpty(t.cname) ? t.shortName : t.cname;
            defaultHeadView.setVisibility(View.VISIBLE);
            defaultHeadView.setHeadName("", shortName);
            headImageView.setVisibility(View.INVISIBLE);
        } else {
            defaultHeadView.setVisibility(View.GONE);
            headImageView.setVisibility(View.VISIBLE);
        }
        helper.<TextView>getView(R.id.decoration_company_name).setText(t.cname);
        // The inline ad tag needs a cooperating company with isAd above zero. It is also a CPC ad,
        // and it is never shown in ad mode. In ad mode, only the row whose adapter position equals
        // adPosition shows the ad banner instead.
        boolean showAdTag = !t.withoutCooperation() && t.isAd > 0;
        helper.setGone(R.id.decoration_company_ad, !adMode && showAdTag && t.isCpcAD());
        helper.setGone(R.id.decoration_ad, adMode && helper.getAdapterPosition() == adPosition);
        bindBrandTip(helper, t);
        bindStars(helper, t);
        // hasComment is true only for cooperating companies with a non-empty recent service count
        // text; it is passed on to decide how the grade icon is shown.
        boolean hasComment = !t.withoutCooperation() && !TextUtils.isEmpty(t.recentServiceNumStr);
        bindGrade(helper, t, hasComment);
        bindSign(helper, t, R.id.tv_assurance_company_sign, 1);
        bindSign(helper, t, R.id.decoration_company_sign, 2);
        bindDistance(helper, t, hasComment);
        bindActivity(t.activityLabel, helper);
        bindServiceTags(helper, t);
        bindReserved(helper, hasComment);
        bindCaseList(helper, t);
        helper.setText(R.id.decoration_company_tag_text, t.tagText);
        helper.setGone(R.id.decoration_company_tag_text, !StringUtils.isEmpty(t.tagText));
    }

    private void bindDistance(BaseViewHolder helper, TCompanyList companyItem, boolean hasComment) {
        // Example: filterVo null and distanceFlag true shows distanceStr. With a filter whose
        // showDistance is false, townName is shown regardless of distanceFlag.
        helper.setText(R.id.decoration_company_distance, (filterVo == null ? distanceFlag : filterVo.showDistance) ? companyItem.distanceStr : companyItem.townName);
    }

    private void bindGrade(BaseViewHolder helper, TCompanyList companyItem, boolean hasComment) {
        ImageView ivGrade = helper.getView(R.id.iv_grade_pos_1_company_item);
        // With hasComment true, the grade icon is hidden on both paths. It is shown only when
        // there is no comment and companyCharacterVO has an icon URL.
        if (hasComment) {
            if (ObjectUtil.isNotEmpty(companyItem.companyCharacterVO) && ObjectUtil.isNotEmpty(companyItem.companyCharacterVO.iconUrl)) {
                ivGrade.setVisibility(View.GONE);
            } else {
                ivGrade.setVisibility(View.GONE);
            }
        } else {
            if (ObjectUtil.isNotEmpty(companyItem.companyCharacterVO) && ObjectUtil.isNotEmpty(companyItem.companyCharacterVO.iconUrl)) {
                ivGrade.setVisibility(View.VISIBLE);
                ImageLoader.withView(ivGrade).load(companyItem.companyCharacterVO.iconUrl).into(ivGrade);
            } else {
                ivGrade.setVisibility(View.GONE);
            }
        }
        ImageView pos0 = helper.getView(R.id.iv_icon_identify0_company_item);
        // Cooperation badge follows isCooperate alone.
        pos0.setVisibility(companyItem.isCooperate() ? View.VISIBLE : View.GONE);
    }

    private void bindServiceTags(BaseViewHolder helper, TCompanyList companyItem) {
        TMUIFloatLayout serviceTagLayout = helper.getView(R.id.decoration_company_services_layout);
        // Hidden and emptied first so a failure part way through leaves the layout hidden rather
        // than showing stale chips.
        serviceTagLayout.setVisibility(View.GONE);
        try {
            serviceTagLayout.removeAllViews();

            // The city ranking chip, when present, is always added before the service labels, so
            // it comes first in the flow.
            if (!TextUtils.isEmpty(companyItem.cityHighRanking)) {
                View tagView = createTagView(companyItem.cityHighRanking, "#602D08", "#FFF6E8");
                serviceTagLayout.addView(tagView);
            }

            addServiceLabels(companyItem.serviceLabelList, serviceTagLayout);

            // Shown only when at least one chip was added; an item with neither ranking nor labels
            // leaves it GONE.
            serviceTagLayout.setVisibility(serviceTagLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {

        }
    }

    /**
     * 绑定站内保险标和活动标
     *
     * @param viewType 1-站内保险标，2-活动标
     */
    private void bindSign(BaseViewHolder helper, TCompanyList t, int resId, int viewType) {
        View tv_sign = helper.getView(resId);
        // Type 1 shows the insurance sign only when checkInsurance equals 1 and fills its text
        // lines. Type 2 shows the activity sign only when activityVO has a non-empty title.
        if (viewType == 1) {

            if (t.checkInsurance == 1) {
                tv_sign.setVisibility(View.VISIBLE);
                bindSignInfo(t, tv_sign, t.signOwnerLowerMsg);
            } else {
                tv_sign.setVisibility(View.GONE);
            }
        } else {
            if (t.activityVO != null && !TextUtils.isEmpty(t.activityVO.title)) {
                TMUIRoundButton tv_des = tv_sign.findViewById(R.id.tv_des);
                tv_des.setText(t.activityVO.title);
                tv_sign.setVisibility(View.VISIBLE);
            } else {
                tv_sign.setVisibility(View.GONE);
            }
        }
    }

    private void bindStars(BaseViewHolder helper, TCompanyList t) {
        TextView decoration_company_star = helper.getView(R.id.decoration_company_star);
        View decoration_company_no_star = helper.getView(R.id.decoration_company_no_star);
        TextView decoration_company_ok_num = helper.getView(R.id.decoration_company_ok_num);
        // A positive evaluationLevel shows the score and the quality line. Otherwise the no-star
        // view is shown, and the other two become INVISIBLE so the row height stays fixed.
        if (t.evaluationLevel > 0) {
            decoration_company_no_star.setVisibility(View.INVISIBLE);
            decoration_company_star.setVisibility(View.VISIBLE);
            decoration_company_ok_num.setVisibility(View.VISIBLE);
            float qualityRate = t.qualityRate;
            // The rate is a fraction floored to whole percent: 0.987 becomes floor(98.7) = 98 and
            // displays as 98%. A zero or negative rate clears the text but keeps the view visible.
            if (qualityRate > 0)
                decoration_company_ok_num.setText(String.format("施工质检合格率%.0f%%", Math.floor(qualityRate * 100)));
            else
                decoration_company_ok_num.setText("");
            decoration_company_star.setText(SpanTextUtil.formatScore(t.evaluationLevel));
        } else {
            decoration_company_star.setVisibility(View.INVISIBLE);
            decoration_company_ok_num.setVisibility(View.INVISIBLE);
            decoration_company_no_star.setVisibility(View.VISIBLE);
        }
    }

    private void bindBrandTip(BaseViewHolder helper, TCompanyList t) {
        ImageView ivTips = helper.getView(R.id.decoration_company_tips);
        ivTips.setVisibility(View.GONE);
        // Only the first brand label is used, and only when it is non-null with an image.
        if (CollectionUtils.isNotEmpty(t.brandLabel)) {

            Label labelBean = t.brandLabel.get(0);
            if (labelBean != null && !TextUtils.isEmpty(labelBean.tabImage)) {
                ivTips.setVisibility(View.VISIBLE);
                ImageLoader.withContext(mContext).load(labelBean.tabImage).into(ivTips);
            }
        }
    }

    private static void hideView(FrameLayout view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Reports a list click. ad_type is "cmp" plus adType, so adType 2 gives "cmp2". ad_tag maps 1
     * to "cpt", 2 to "cpc" and anything else to empty. The sort index fills both cmp_sort_index
     * and widget_index. It differs from reportCompanyShow only by adding widget_class. data must
     * be non-null.
     */
    public static void reportCompanyClick(String eventName, TCompanyList data, String method, String module, int sort, String tagName) {
        AppWidgetEvent.build().setEventName(eventName)
                .setWidgetUid("list")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", String.valueOf(data.id))
                .putString("cmp_title", data.cname)
                .putString("cmp_sort_method", method)
                .putString("widget_type", module)
                .putInt("cmp_sort_index", sort)
                .putInt("widget_index", sort)
                .putString("ad_type", "cmp" + data.adType)
                .putString("ad_id", String.valueOf(data.creativeId))
                .putString("ad_tag", data.adType == 1 ? "cpt" : data.adType == 2 ? "cpc" : "")
                .putString("widget_class", tagName)
                .report();
    }

    /**
     * Same fields as reportCompanyClick but without widget_class; called for exposure rather than
     * taps.
     */
    public static void reportCompanyShow(String eventName, TCompanyList data, String method, String module, int sort) {
        AppWidgetEvent.build().setEventName(eventName)
                .setWidgetUid("list")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", String.valueOf(data.id))
                .putString("cmp_title", data.cname)
                .putString("cmp_sort_method", method)
                .putString("widget_type", module)
                .putInt("cmp_sort_index", sort)
                .putInt("widget_index", sort)
                .putString("ad_type", "cmp" + data.adType)
                .putString("ad_id", String.valueOf(data.creativeId))
                .putString("ad_tag", data.adType == 1 ? "cpt" : data.adType == 2 ? "cpc" : "")
                .report();
    }

    private void bindReserved(BaseViewHolder helper, boolean hasComment) {
    }

    private void bindActivity(Label label, BaseViewHolder helper) {
        ImageView decoration_company_activity = helper.getView(R.id.decoration_company_activity);
        // Hidden first, shown only when the label has both an image and a name, so a recycled row
        // never keeps an old badge.
        decoration_company_activity.setVisibility(View.GONE);
        if (label != null && !TextUtils.isEmpty(label.tabImage) && !TextUtils.isEmpty(label.name)) {
            decoration_company_activity.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = decoration_company_activity.getLayoutParams();
            // The label width is read as three times the dp size, then scaled by the screen
            // density. For example, a width of 150 at density 3 gives 150 / 3 * 3 = 150 px.
            // Without a size the layout's wrap_content is restored. Height is left to the layout.
            lp.width = label.getWidth() > 0 && label.getHeight() > 0
                    ? (int) (label.getWidth() / 3f * Resources.getSystem().getDisplayMetrics().density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            decoration_company_activity.setLayoutParams(lp);
            // Rounds two opposite corners by 2 and leaves the other two square.
            ImageLoader.withContext(mContext).load(label.tabImage).roundCorners(2, 0, 2, 0).into(decoration_company_activity);
        }
    }

    private void bindCaseList(BaseViewHolder helper, TCompanyList bean) {
        LinearLayout llCase = helper.getView(R.id.ll_case);
        List<TCompanyList.companyCaseBean> companyCaseList = bean.companyCaseList;
        // The case strip needs at least three cases; with zero to two it is GONE. Three containers
        // are hidden first, then the first three cases fill them. Extra cases are skipped by the
        // index check, so a list of five still shows three.
        if (companyCaseList != null && companyCaseList.size()  > 2) {
            llCase.setVisibility(View.VISIBLE);
            List<FrameLayout> caseContainers = new ArrayList<>();
            caseContainers.add(llCase.findViewById(R.id.con_case_1));
            caseContainers.add(llCase.findViewById(R.id.con_case_2));
            caseContainers.add(llCase.findViewById(R.id.con_case_3));
            caseContainers.forEach(DecorationCompanyProvider::hideView);
            for (int i = 0; i < bean.companyCaseList.size(); i++) {
                if (i < caseContainers.size()) {
                    TCompanyList.companyCaseBean itemCase = bean.companyCaseList.get(i);
                    FrameLayout con_case = caseContainers.get(i);
                    con_case.setVisibility(View.VISIBLE);
                    // A fresh case view is inflated and replaces the container's children each
                    // bind; it is added with match_parent params because it was inflated without a
                    // parent.
                    View caseItem = LayoutInflater.from(llCase.getContext()).inflate(R.layout.decoration_company_item_layout_case_item, null);
                    con_case.removeAllViews();
                    con_case.addView(caseItem, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    TextView caseTvName = caseItem.findViewById(R.id.case_tv_name);
                    caseTvName.setText(itemCase.getStyleInfo());
                    ImageView caseImg = caseItem.findViewById(R.id.case_img);
                    ImageLoader.withView(caseImg).radius(8).placeholder(R.drawable.base_eee_r8).load(itemCase.getCoverImage()).into(caseImg);

                    View tvTag = caseItem.findViewById(R.id.case_tv_tag);
                    // INVISIBLE rather than GONE keeps the name and image in place whether or not
                    // the same-estate tag shows.
                    tvTag.setVisibility(itemCase.isSameEstateId() ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } else {
            llCase.setVisibility(View.GONE);
        }
    }

    /**
     * 服务标签
     */
    private void addServiceLabels(List<String> serviceLabelList, TMUIFloatLayout serviceTagLayout) {
        // Null or empty lists add nothing; empty strings inside the list are skipped, so each chip
        // has text.
        if (serviceLabelList != null && !serviceLabelList.isEmpty()) {
            int size = serviceLabelList.size();
            for (int j = 0; j < size; j++) {
                if (!TextUtils.isEmpty(serviceLabelList.get(j))) {
                    View tagView = createTagView(serviceLabelList.get(j), "#4C4E4C", "#F6F8F6");
                    serviceTagLayout.addView(tagView);
                }
            }
        }
    }

    /**
     * Fills the insurance sign's three text slots and their separators. A non-empty owner message
     * replaces all three with a single line.
     */
    private void bindSignInfo(TCompanyList t, View sign, String signOwnerLowerMsg) {
        TextView tv_des = sign.findViewById(R.id.tv_des);
        View v_line_2 = sign.findViewById(R.id.v_line_2);
        TextView tv_des2 = sign.findViewById(R.id.tv_des2);
        View v_line_3 = sign.findViewById(R.id.v_line_3);
        TextView tv_des3 = sign.findViewById(R.id.tv_des3);
        // The early return keeps the count and price lines hidden, so the message is the only
        // content.
        if (!TextUtils.isEmpty(signOwnerLowerMsg)) {
            tv_des.setText(signOwnerLowerMsg);
            tv_des.setVisibility(View.VISIBLE);
            v_line_2.setVisibility(View.GONE);
            tv_des2.setVisibility(View.GONE);
            v_line_3.setVisibility(View.GONE);
            tv_des3.setVisibility(View.GONE);
            return;
        }

        // 首行数据
        if (t.signNumTwoYear > 0) {
            tv_des.setText("近期签约" + t.signNumTwoYear + "业主");
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_des.setVisibility(View.GONE);
        }

        // 次行数据
        if (t.halfAvgGmv > 0) {
            // A separator appears only when the text before it is shown. Example: signNumTwoYear
            // 0, halfAvgGmv 800, wholeAvgGmv 1500 hides the first line and the first separator.
            // The half and whole prices then show with one separator between them.
            v_line_2.setVisibility(t.signNumTwoYear > 0 ? View.VISIBLE : View.GONE);
            tv_des2.setText("半包" + AppUtils.formatNumber(t.halfAvgGmv) + "元/㎡");

            tv_des2.setVisibility(View.VISIBLE);
        } else {
            v_line_2.setVisibility(View.GONE);
            tv_des2.setVisibility(View.GONE);
        }

        // 后行数据
        if (t.wholeAvgGmv > 0) {
            // This separator depends only on halfAvgGmv, not on the first line, since it sits
            // between the half and whole price texts.
            v_line_3.setVisibility(t.halfAvgGmv > 0 ? View.VISIBLE : View.GONE);
            tv_des3.setText("全包" + AppUtils.formatNumber(t.wholeAvgGmv) + "元/㎡");

            tv_des3.setVisibility(View.VISIBLE);
        } else {
            v_line_3.setVisibility(View.GONE);
            tv_des3.setVisibility(View.GONE);
        }
    }

    @Override
    public int layout() {
        // Row layout whose ids the bind helpers look up; each must exist there or getView returns
        // null.
        return R.layout.decoration_company_item_layout;
    }

    @Override
    public int viewType() {
        // Type key 1 that this provider answers for in the adapter.
        return 1;
    }

    public boolean getDistanceFlag() {
        return distanceFlag;
    }

    public void setDistanceFlag(boolean distanceFlag) {
        this.distanceFlag = distanceFlag;
    }

    /**
     * Read on every bind; existing rows only pick up a change after they are rebound.
     */
    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    /**
     * A non-null filter overrides distanceFlag for every row bound afterwards.
     */
    public void setFilterVo(TCompanyFilterVo filterVo) {
        this.filterVo = filterVo;
    }

    /**
     * Switches rows between the inline CPC ad tag and the single ad banner at adPosition.
     */
    public void setAdMode(boolean adMode) {
        this.adMode = adMode;
    }
}
