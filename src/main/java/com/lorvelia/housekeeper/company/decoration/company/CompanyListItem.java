/*
 * Binds one company entry of a list to its row view. convert paints the row background and hands
 * off to bindData, which fills the avatar, name, ad markers, badges, distance, labels and
 * right-side image from a TCompanyList. Two per-item facts drive most of the layout: whether the
 * company is non-cooperating (withoutCooperation) and whether it has a recent-service count
 * (showGradeIcons). These choose which views show and which ConstraintLayout anchors and biases
 * apply. Rows are recycled, so most steps reset visibility or clear containers before filling
 * them, and caller-set fields are read afresh on every bind.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import common.CollectionUtils;
import imageload.ImageLoader;
import app.util.toast.TsdkLogger;

public class CompanyListItem extends TCompanyBaseProvider<TCompanyList> {

    /**
     * Serves two purposes: it is the image loaded for non-cooperating companies, and it is
     * compared against headPhoto to decide whether the text avatar replaces the image.
     */
    String defaultHeadUrl = "https://img.example/xiaochengxu/main/common/defaultHead.png";
    /**
     * Picks distance text over town name only while filterVo is null; once a filter is set, its
     * showDistance flag decides instead.
     */
    private boolean showDefaultDistance = false;

    /**
     * Adapter position of the one row that shows the list-level ad marker, used only while showAd
     * is true.
     */
    private int adPosition = 0;
    private boolean showAd;
    private int backgroundColor = Color.WHITE;
    private TCompanyFilterVo filterVo;


    /**
     * Builds one rounded service-label chip whose size is scaled from lineWidth with integer math.
     * For example, lineWidth 2 gives horizontal padding 8 and vertical padding 2*3/2 = 3;
     * lineWidth 1 gives vertical padding 1 and a stroke width of 1/2 = 0.
     */
    private View createLabelView(Label label) {
        TMUIRoundButton button = new TMUIRoundButton(mContext);

        // A bad color string from the label makes parseColor throw, which jumps here. The chip is
        // still returned, styled only up to the failing step, and the error is logged.
        try {
            int paddingHor = lineWidth * 4;
            int paddingVer = lineWidth * 3 / 2;
            button.setText(label.name);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            button.setTextColor(Color.parseColor(label.getLabelColor()));
            button.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
            // The cast relies on the chip's default background being a RoundGradientDrawable.
            RoundGradientDrawable drawable = (RoundGradientDrawable) button.getBackground();
            drawable.setStrokeData(lineWidth / 2, ColorStateList.valueOf(Color.parseColor("#e6e6e6")));
            drawable.setCornerRadius(lineWidth * 2);
            drawable.setColor(Color.parseColor(label.getBackgroundColor()));

        } catch (Exception e) {
            TsdkLogger.debug("company"+e.getMessage());
        }

        return button;
    }


    /**
     * 聚合页装企数据
     */
    private void bindData(BaseViewHolder helper, TCompanyList item) {

        // 头像
        ImageView head = helper.getView(R.id.decoration_company_avatar);
        // Non-cooperating companies always load the default head image, whatever headPhoto holds.
        // The placeholder covers loading and failure.
        ImageLoader.withView(head).roundCorner(2).load(item.withoutCooperation() ? defaultHeadUrl : item.headPhoto).placeholder(R.drawable.ic_company_default).scaleType(TSDKScaleType.CenterCrop).into(head);

        // 默认头像（未合作且无头像或为默认头像时显示）
        TCompanyDefaultHeadView tcdhv = helper.getView(R.id.decoration_company_default_avatar);
        // The initials-style avatar is used when the company does not cooperate and has no real
        // photo. The image view becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (!item.isCooperate() && (TextUtils.isEmpty(item.headPhoto) || defaultHeadUrl.equals(item.headPhoto))) {
            // Falls back to shortName when cname is empty.
            String text = TextUtils.isEmpty(item.cname) ? item.shortName : item.cname;
            tcdhv.setVisibility(View.VISIBLE);
            tcdhv.setHeadName("", text);
            head.setVisibility(View.INVISIBLE);
        } else {
            tcdhv.setVisibility(View.GONE);
            head.setVisibility(View.VISIBLE);
        }

        // 装企名字
        TextView tvName = helper.getView(R.id.decoration_company_name);
        tvName.setText(item.cname);

        // Ad
        boolean showCompanyAd = ((!item.withoutCooperation() && item.isAd > 0) ? true : false) && !showAd && item.isCpcAD();
        helper.setGone(R.id.decoration_company_ad, showCompanyAd);
        // The list-level ad marker is tied to exactly one adapter position, so it moves with
        // adPosition rather than with the data item.
        helper.setGone(R.id.decoration_ad, showAd && helper.getAdapterPosition()  == adPosition);



        //  品鉴体验官
        bindBrandTips(helper, item);

        // 等级
        boolean showGradeIcons = false;
        // The grade/subscribe line is shown only for cooperating companies with a non-empty
        // recentServiceNumStr. The same flag later sets distance anchors, margins and biases.
        if (!item.withoutCooperation() && !TextUtils.isEmpty(item.recentServiceNumStr)) {
            showGradeIcons = true;
        }
        bindGradeIcons(helper, item, showGradeIcons);

        // 签约
        boolean hasSign = bindSignLabel(helper, item.diaryLabel, R.id.decoration_company_sign, "CD8544");
        // 放心购
        boolean hasAssurance = bindSignLabel(helper, item.qualityInspectLabel, R.id.tv_assurance_company_sign, "1A1C1A");
        // 分割线
        helper.setGone(R.id.line_company_sign, hasAssurance || hasSign);


        // 距离
        String distanceStr = "";
        // With no filter set, the default flag decides. For example, filterVo null and
        // showDefaultDistance false shows townName.
        if (filterVo == null) {
            distanceStr = showDefaultDistance ? item.distanceStr : item.townName;
        }else {
            distanceStr = filterVo.showDistance ? item.distanceStr : item.townName;
        }


        View distanceV = helper.getView(R.id.decoration_company_distance);
        ConstraintLayout.LayoutParams distanceLp = (ConstraintLayout.LayoutParams) distanceV.getLayoutParams();
        // The distance is centered vertically on one of three views. It uses the subscribe line
        // when grade icons show, the services layout for non-cooperating companies, and otherwise
        // the rating star. Top and bottom must name the same view to keep it centered.
        distanceLp.topToTop = showGradeIcons ? R.id.decoration_company_line_3 : item.withoutCooperation() ? R.id.decoration_company_services_layout : R.id.decoration_company_star;
        distanceLp.bottomToBottom = showGradeIcons ? R.id.decoration_company_line_3 : item.withoutCooperation() ? R.id.decoration_company_services_layout : R.id.decoration_company_star;
        distanceV.setLayoutParams(distanceLp);
        helper.setText(R.id.decoration_company_distance, distanceStr);

        // 预约数
        TextView tvSubscribeNum = helper.getView(R.id.decoration_company_line_3);
        ConstraintLayout.LayoutParams subscribeLp = (ConstraintLayout.LayoutParams) tvSubscribeNum.getLayoutParams();
        // The subscribe text is bounded on the right by the distance only when both share a row;
        // otherwise the constraint is cleared so a recycled row keeps no stale anchor.
        if (showGradeIcons) {
            subscribeLp.rightToLeft = R.id.decoration_company_distance;
        } else {
            subscribeLp.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        }
        tvSubscribeNum.setLayoutParams(subscribeLp);

        View flAct = helper.getView(R.id.cl_description_container);
        ConstraintLayout.LayoutParams flActLp = (ConstraintLayout.LayoutParams) flAct.getLayoutParams();
        // The description container yields to the distance only in the cooperating case without
        // grade icons, which is when the distance sits beside the star on that row.
        if (!showGradeIcons && !item.withoutCooperation()) {
            flActLp.rightToLeft = R.id.decoration_company_distance;
        } else {
            flActLp.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        }
        flAct.setLayoutParams(flActLp);

        // 活动标签
        bindActivity(item.activityLabel, helper);

        // 服务标签
        bindServices(helper, item);
        // Must run after bindServices, because it reads the child count that bindServices just
        // rebuilt.
        bindRatingLayout(helper, showGradeIcons);

        // 右侧图标
        ImageView tagImg = helper.getView(R.id.decoration_company_tag);
        ImageLoader.withView(tagImg).load(item.middleImage).into(tagImg);

    }


    /**
     * showGradeIcons chooses which of the two icon slots shows the character icon: slot 2 beside
     * the subscribe line, or slot 1 otherwise. The other slot is always hidden, and both are
     * hidden when there is no icon URL.
     */
    private void bindGradeIcons(BaseViewHolder helper, TCompanyList item, boolean showGradeIcons) {
        helper.setGone(R.id.decoration_company_line_3, showGradeIcons);
        TextView tvSubscribeNum = helper.getView(R.id.decoration_company_line_3);
        ImageView gradeIcon1 = helper.getView(R.id.iv_grade_pos_1_company_item);
        ImageView gradeIcon2 = helper.getView(R.id.iv_grade_pos_2_company_item);
        if (showGradeIcons) {
            tvSubscribeNum.setText(item.recentServiceNumStr);

            if (ObjectUtil.isNotEmpty(item.companyCharacterVO) && ObjectUtil.isNotEmpty(item.companyCharacterVO.iconUrl)) {
                gradeIcon2.setVisibility(View.VISIBLE);
                gradeIcon1.setVisibility(View.GONE);
                ImageLoader.withView(gradeIcon2).load(item.companyCharacterVO.iconUrl).into(gradeIcon2);
            }else {
                gradeIcon1.setVisibility(View.GONE);
                gradeIcon2.setVisibility(View.GONE);
            }
        } else {
            // Clearing the text keeps a recycled row from showing a previous item's count.
            tvSubscribeNum.setText("");
            if (ObjectUtil.isNotEmpty(item.companyCharacterVO) && ObjectUtil.isNotEmpty(item.companyCharacterVO.iconUrl)) {
                gradeIcon1.setVisibility(View.VISIBLE);
                gradeIcon2.setVisibility(View.GONE);
                ImageLoader.withView(gradeIcon1).load(item.companyCharacterVO.iconUrl).into(gradeIcon1);
            }else {
                gradeIcon1.setVisibility(View.GONE);
                gradeIcon2.setVisibility(View.GONE);
            }

        }

        // 是否合作
        ImageView ivIdentify = helper.getView(R.id.iv_icon_identify0_company_item);
        // The identity badge follows isCooperate directly, independent of the grade flag.
        ivIdentify.setVisibility(item.isCooperate() ? View.VISIBLE : View.GONE);
    }


    /**
     * 服务标签
     */
    private void bindServices(BaseViewHolder helper, TCompanyList item) {
        TMUIFloatLayout flServices = helper.getView(R.id.decoration_company_services_layout);
        // Hidden first so that an exception in the try block leaves the layout hidden rather than
        // showing stale chips.
        flServices.setVisibility(View.GONE);
        try {
            // 未合作时展示 "装修设计"
            if (item.withoutCooperation()) {
                // removeAllViews is needed because rows are recycled and chips would otherwise
                // pile up across binds.
                flServices.removeAllViews();
                TMUIRoundButton button = new TMUIRoundButton(mContext);
                button.setText("装修设计");
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                button.setTextColor(mContext.getResources().getColor(R.color.color_5F6277));
                flServices.addView(button);
            } else {
                addLabels(item.label, flServices);
            }
            // An empty label list, or one whose names are all empty, leaves no children and keeps
            // the layout gone.
            flServices.setVisibility(flServices.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            TextView tvLine3 = helper.getView(R.id.decoration_company_line_3);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvLine3.getLayoutParams();

            // The subscribe line sits higher (0.65) when service chips occupy the lower area, and
            // near the bottom (0.95) when there are none.
            lp.verticalBias = flServices.getChildCount() > 0 ? 0.65f : 0.95f;
            tvLine3.setLayoutParams(lp);
        } catch (Exception e) {
        }
    }

    /**
     * 签约 & 放心购
     */
    private boolean bindSignLabel(BaseViewHolder helper, Label signLabel, int id, String tvColor) {
        // Shared by the sign label and the assurance label; id picks the container and tvColor is
        // a hex string without '#'.
        View signContainer = helper.getView(id);

        // 展示签约
        if (signLabel != null && !TextUtils.isEmpty(signLabel.name)) {
            signContainer.setVisibility(View.VISIBLE);
            ImageView flag = signContainer.findViewById(R.id.iv_flag);
            TextView des = signContainer.findViewById(R.id.tv_des);
            try {
                // A malformed tvColor only skips the text color; the image and text are still
                // bound.
                int color = android.graphics.Color.parseColor("#"+tvColor);
                des.setTextColor(color);
            } catch (Exception e) {
                TsdkLogger.debug("company"+e.getMessage());
            }

            ImageLoader.withContext(mContext).placeholder(R.drawable.ic_sign_flag).load(signLabel.tabImage).into(flag);
            des.setText(signLabel.name);
            return true;
        } else {
            signContainer.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * 品鉴体验图标
     */
    private void bindBrandTips(BaseViewHolder helper, TCompanyList item) {
        ImageView ivTips = helper.getView(R.id.decoration_company_tips);
        ivTips.setVisibility(View.GONE);

        // 品鉴体验官标签
        if (CollectionUtils.isNotEmpty(item.brandLabel)) {
            // Only the first brand label is used; a null entry or one with an empty tabImage
            // leaves the icon hidden.
            Label tips = item.brandLabel.get(0);
            if (tips != null && !TextUtils.isEmpty(tips.tabImage)) {
                ivTips.setVisibility(View.VISIBLE);
                ImageLoader.withContext(mContext).load(tips.tabImage).into(ivTips);
            }
        }
    }

    /**
     * 调整星星和装企姓名位置
     */
    private void bindRatingLayout(BaseViewHolder helper, boolean showGradeIcons) {
        TMUIFloatLayout flServices = helper.getView(R.id.decoration_company_services_layout);
        TMUIRatingBar star = helper.getView(R.id.decoration_company_star);
        ConstraintLayout.LayoutParams clps = (ConstraintLayout.LayoutParams) star.getLayoutParams();
        // The star moves up (0.35) only when chips exist and the grade line also shows; otherwise
        // it stays centered.
        clps.verticalBias = flServices.getChildCount() > 0 && showGradeIcons ? 0.35f : 0.5f;
        star.setLayoutParams(clps);

        TextView tvCompanyName = helper.getView(R.id.decoration_company_name);
        ViewGroup.MarginLayoutParams tvNameParams = (ConstraintLayout.LayoutParams) tvCompanyName.getLayoutParams();
        // The name sits close to the top with grade icons (1.5 lineWidth, truncated to int) and
        // lower without them (5 lineWidth).
        tvNameParams.topMargin = showGradeIcons ? (int) (lineWidth * 1.5) : lineWidth * 5;
        tvCompanyName.setLayoutParams(tvNameParams);
    }

    /**
     * 活动标签
     */
    private void bindActivity(Label activityLabel, BaseViewHolder helper) {
        ImageView activityIv = helper.getView(R.id.decoration_company_activity);
        activityIv.setVisibility(View.GONE);

        // The image appears only when both tabImage and name are present.
        if (activityLabel != null && !TextUtils.isEmpty(activityLabel.tabImage) && !TextUtils.isEmpty(activityLabel.name)) {
            activityIv.setVisibility(View.VISIBLE);
            // 先按缩放3倍大小显示图片大小兼容不同屏幕图
            if (activityLabel.getWidth() > 0 && activityLabel.getHeight() > 0) {
                ViewGroup.LayoutParams lp = activityIv.getLayoutParams();
                // Width is the label's stated width divided by 3, then converted to pixels with
                // the screen density. For example, width 300 at density 3 gives 100 * 3 = 300 px,
                // and at density 2 gives 200 px. Height is left to the layout.
                lp.width = (int) (((activityLabel.getWidth() / 3f) * Resources.getSystem().getDisplayMetrics().density));
                activityIv.setLayoutParams(lp);
            }
            ImageLoader.withContext(mContext).load(activityLabel.tabImage)
                    .roundCorners(2, 0, 2, 0)
                    .into(activityIv);
        }
    }

    /**
     * 添加标签
     */
    private void addLabels(List<Label> labels, TMUIFloatLayout flServices) {
        // Clearing first keeps recycled rows from accumulating chips. A null or empty list leaves
        // the layout with no children.
        flServices.removeAllViews();
        if (labels != null && labels.size() > 0) {
            for (int i = 0, size = labels.size(); i < size; i++) {
                Label label = labels.get(i);
                // Labels with empty names are skipped, so the chip count can be smaller than the
                // list size.
                if (!TextUtils.isEmpty(label.name)) {
                    flServices.addView(createLabelView(label));
                }
            }
        }
    }


    @Override
    public int viewType() {
        // Identifies this provider's row type among the providers of the same list.
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.decoration_company_item_layout_pk;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyList data, int position) {
        // Applied on every bind so a changed backgroundColor reaches recycled rows.
        helper.setBackgroundColor(R.id.decoration_company_item_root, backgroundColor);
        bindData(helper, data);
    }

    public boolean isShowDefaultDistance() {
        return showDefaultDistance;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setFilterVo(TCompanyFilterVo filterVo) {
        this.filterVo = filterVo;
    }

    public void setAdPosition(int adPosition) {this.adPosition = adPosition;}

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setShowDefaultDistance(boolean showDefaultDistance) {
        this.showDefaultDistance = showDefaultDistance;
    }
}
