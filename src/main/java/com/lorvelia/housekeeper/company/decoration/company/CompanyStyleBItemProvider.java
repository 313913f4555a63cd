/*
 * Binds one company row in the style-B layout from a TCompanyList item. convert paints the root
 * background and hands off to bindItem. bindItem sets the avatar or a default head built from the
 * name, then the name and the ad marker, then runs the star, brand/activity, sign-info, distance,
 * activity-label, service-label and tag binders in turn. The binders set both the shown and hidden
 * state of their views, since holders are reused across items. The setters change provider-wide
 * state that is read on every later bind, so rows already on screen only change when they are
 * bound again.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.LabelStyle;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

import text.LabelButtonFactory;
import text.TextHighlighter;

import common.StringUtils;

public class CompanyStyleBItemProvider extends TCompanyBaseProvider<TCompanyList> {

    /**
     * When true, the ad marker follows selectedPosition instead of the item's own ad flags.
     */
    private boolean highlightMode;
    /**
     * This is compared with holder.getAdapterPosition(), so it must be counted in adapter
     * positions.
     */
    private int selectedPosition;
    /**
     * When set, its showDistance overrides this provider's own flag in bindDistance.
     */
    private TCompanyFilterVo filterVo;

    /**
     * 装修公司 条目中的活动标签
     */
    private void bindActivityLabel(Label label, BaseViewHolder helper) {
        // The image starts hidden and is shown only when the label has both an image URL and a
        // name.
        ImageView mActivityTv = helper.getView(R.id.decoration_company_activity);
        mActivityTv.setVisibility(View.GONE);
        if (label == null)
            return;

        if (TextUtils.isEmpty(label.tabImage) || TextUtils.isEmpty(label.name)) {
            mActivityTv.setVisibility(View.GONE);
            return;
        }

        mActivityTv.setVisibility(View.VISIBLE);

        // Only the width is resized, and only when both sizes are positive. For example, width 120
        // on a density-3 screen gives 120 / 3 * 3 = 120 px. Otherwise the current layout width is
        // left as it is.
        if (label.getWidth() > 0 && label.getHeight() > 0) {

            ViewGroup.LayoutParams layoutParams = mActivityTv.getLayoutParams();
            // 宽度取原始值的三分之一，再按屏幕密度换算成像素
            layoutParams.width = (int) ((float) (label.getWidth()) / 3f * Resources.getSystem().getDisplayMetrics().density);
            mActivityTv.setLayoutParams(layoutParams);
        }
        ImageLoader.with(mContext)
                .load(label.tabImage)
                .roundCorners(2, 0, 2, 0)
                .into(mActivityTv);
    }

    /**
     * 装修公司 条目中的服务标签
     */
    private void addServiceLabels(List<Label> newLabels, List<String> serviceLabel, TMUIFloatLayout serviceLabelsLayout) {


        // New labels come first, each with its own style. Any of their names found in serviceLabel
        // are removed from that list in place, so the same text is not added again below. Because
        // the item's serviceLabelList is passed in, it is this list that gets edited.
        if (newLabels != null && !newLabels.isEmpty()) {
            for (int i = 0, size = newLabels.size(); i < size; i++) {
                Label label = newLabels.get(i);
                if (serviceLabel != null && !serviceLabel.isEmpty()) {
                    if (!TextUtils.isEmpty(label.name)) {
                        serviceLabel.remove(label.name);
                    }
                }
                serviceLabelsLayout.addView(LabelButtonFactory
                        .createLabelButton(mContext, label.name, label.getLabelStyle()));
            }
        }
        // The remaining plain labels use the default LabelStyle and skip empty strings. The size
        // is read after the removals above.
        if (serviceLabel != null && !serviceLabel.isEmpty()) {
            int size = serviceLabel.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(serviceLabel.get(i))) {
                    serviceLabelsLayout.addView(LabelButtonFactory.createLabelButton(mContext, serviceLabel.get(i), new LabelStyle().getTypeDef()));
                }
            }
        }

    }

    private void bindServices(BaseViewHolder holder, TCompanyList item) {
        TMUIFloatLayout serviceLabelsLayout = holder.getView(R.id.decoration_company_services_layout);
        // The layout is hidden first, so if building the labels throws, it stays hidden; the catch
        // swallows the error.
        serviceLabelsLayout.setVisibility(View.GONE);

        // 适配从公司列表中带来的服务标签数据
        try {
            // Clearing is needed because a reused holder still holds the previous company's label
            // buttons.
            serviceLabelsLayout.removeAllViews();
            addServiceLabels(item.newServiceLabelList, item.serviceLabelList, serviceLabelsLayout);
            serviceLabelsLayout.setVisibility(serviceLabelsLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception exception) {
            // Ignore this exception.
        }
    }

    private void bindStar(BaseViewHolder holder, TCompanyList item) {
        TextView star_tv = (TextView) holder.getView(R.id.decoration_company_star);
        // The score row shows only for a positive evaluation level. Missing comment info or a
        // level of 0 hides star_layout.
        if (item.getNewCommentInfo() != null && item.getNewCommentInfo().getEvaluationLevel() > 0) {
            star_tv.setText(SpanTextUtil.formatScore(item.getNewCommentInfo().getEvaluationLevel()));
            holder.setVisible(R.id.star_layout,true);
        } else {
            holder.setVisible(R.id.star_layout,false);
        }
    }

    private void bindBrandAndActivity(BaseViewHolder holder, TCompanyList item) {
        TextView tvBrandTitle = (TextView) holder.getView(R.id.tv_brand_title_company_head);
        // The brand title is shown only when cityHighRanking has text.
        if (!TextUtils.isEmpty(item.cityHighRanking)) {
            tvBrandTitle.setVisibility(View.VISIBLE);
            TextHighlighter.setBoldAfterSplit(tvBrandTitle, item.cityHighRanking);
        } else {
            tvBrandTitle.setVisibility(View.GONE);
        }

        View llSign = holder.getView(R.id.ll_sign);
        // The sign row needs an activity with a non-empty title. tv_title2 is made visible each
        // time it is filled.
        if (item.activityVO != null && !TextUtils.isEmpty(item.activityVO.title)) {
            llSign.setVisibility(View.VISIBLE);
            TextView tvTitle2 = holder.getView(R.id.tv_title2);
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(item.activityVO.title);
        } else {
            llSign.setVisibility(View.GONE);
        }
    }

    private void bindSignInfo(BaseViewHolder helper, TCompanyList item) {
        // The info block is reset first: it is shown with both counts hidden. A non-empty
        // signOwnerLowerMsg then shows only that message. Otherwise checkInsurance == 1 shows the
        // quality rate and the two-year site count, each only when it is positive. Any other case
        // hides the whole block.
        helper.setGone(R.id.ll_info, true);
        helper.setGone(R.id.tv_count1, false);
        helper.setGone(R.id.tv_count2, false);

        if (!TextUtils.isEmpty(item.signOwnerLowerMsg)) {
            helper.setGone(R.id.tv_count1, true);
            helper.setText(R.id.tv_count1, item.signOwnerLowerMsg);
        } else if (item.checkInsurance == 1) {
            if (item.qualityRate > 0) {
                helper.setVisible(R.id.tv_count1, true);
                // The rate is the SpanTextUtil.toPercentString result with a "%" suffix, built
                // into a span with the given colour.
                helper.setText(R.id.tv_count1, SpanTextUtil.buildSpan("施工质检合格率  ",
                        SpanTextUtil.toPercentString(item.qualityRate) + "%", "#CC602D08", true));
            }
            if (item.signNumTwoYear > 0) {
                helper.setGone(R.id.tv_count2, true);
                helper.setText(R.id.tv_count2, SpanTextUtil.buildSpan("承诺合格再付款工地  ",
                        item.signNumTwoYear + "个", "#CC602D08", true));
            }
        } else {
            helper.setGone(R.id.ll_info, false);
        }
    }

    private void bindDistance(BaseViewHolder holder, TCompanyList item, boolean hasRecentService) {
        // The provider-wide flag applies by default, and a filter, when present, overrides it.
        // True shows distanceStr; false shows townName.
        boolean showDistance = this.showDistance;
        // 有筛选条件时，以筛选条件的距离显示设置为准
        if (null != filterVo) {
            showDistance = filterVo.showDistance;
        }
        holder.setText(R.id.decoration_company_distance, showDistance ? item.distanceStr : item.townName);
    }

    private void bindItem(BaseViewHolder holder, TCompanyList item) {
        ImageView avatar_img = (ImageView) holder.getView(R.id.decoration_company_avatar);
        // Items without cooperation load the default head image instead of their own photo.
        ImageLoader.withView(avatar_img)
                .roundedCorners(6)
                .load(item.withoutCooperation() ? defaultHeadUrl : item.headPhoto)
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(avatar_img);

        TCompanyDefaultHeadView companyDefaultHeadView = (TCompanyDefaultHeadView) holder
                .getView(R.id.decoration_company_default_avatar);
        // A non-cooperating company with no photo, or with the default photo, gets the default
        // head built from the name. The avatar is made INVISIBLE rather than GONE, so it still
        // takes its space.
        if (!item.isCooperate() && (TextUtils.isEmpty(item.headPhoto) || defaultHeadUrl.equals(item.headPhoto))) {
            String headName = TextUtils.isEmpty(item.cname) ? item.shortName : item.cname;
            companyDefaultHeadView.setVisibility(View.VISIBLE);
            companyDefaultHeadView.setHeadName("", headName);
            avatar_img.setVisibility(View.INVISIBLE);
        } else {
            companyDefaultHeadView.setVisibility(View.GONE);
            avatar_img.setVisibility(View.VISIBLE);
        }

        TextView name_tv = (TextView) holder.getView(R.id.decoration_company_name);
        name_tv.setText(item.cname);

        // Only cooperating items with a positive isAd count as ads.
        boolean isAD = !item.withoutCooperation() && item.isAd > 0;

        // 高亮模式下只在选中位置显示广告标记
        holder.setGone(R.id.decoration_company_ad,
                (!highlightMode && isAD && item.isCpcAD())
                        || (highlightMode && holder.getAdapterPosition() == selectedPosition));

        boolean hasRecentService = !item.withoutCooperation() && !TextUtils.isEmpty(item.recentServiceNumStr);

        // Each binder below touches its own set of views, so their order does not change the
        // result.
        bindStar(holder, item);
        bindBrandAndActivity(holder, item);
        bindSignInfo(holder, item);
        bindDistance(holder, item, hasRecentService);
        bindActivityLabel(item.activityLabel, holder);
        bindServices(holder, item);
        holder.setText(R.id.decoration_company_tag_text, item.tagText);
        // The tag view is shown (VISIBLE) only when tagText is non-empty; otherwise it is GONE.
        holder.setGone(R.id.decoration_company_tag_text, !StringUtils.isEmpty(item.tagText));
    }


    /**
     * This colour is applied on every bind in convert, so a change shows on rows as they are
     * rebound. It defaults to white.
     */
    private int backgroundColor = Color.WHITE;

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.decoration_company_item_layout_page_style_b;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyList item, int position) {
        helper.setBackgroundColor(R.id.decoration_company_item_root, backgroundColor);
        bindItem(helper, item);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The default head image address. bindItem compares headPhoto with it to spot companies still
     * using the default.
     */
    String defaultHeadUrl = "https://img.decor-app.example/common/defaultHead.png";

    public boolean getShowDistance() {
        return showDistance;
    }

    /**
     * The default used by bindDistance when no filter is set; false shows the town name.
     */
    private boolean showDistance = false;

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setHighlightMode(boolean highlightMode) {
        this.highlightMode = highlightMode;
    }

    public void setFilterVo(TCompanyFilterVo filterVo) {
        this.filterVo = filterVo;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
