/*
 * Binds one company record into the full list row, which adds grade icons, sign tags, a composed
 * rating line and custom-styled label buttons to the compact row. convert() paints the row
 * background, then bindItem() runs the binders in a fixed order. bindGradeIcons decides whether
 * the service count line is shown before bindDistance anchors the distance view to it.
 * bindServiceLabels fills the label layout before adjustLayoutMargins reads its child count. The
 * distance view, the count line and the description container get new ConstraintLayout params on
 * each bind, so a recycled row always matches its current record, while provider settings from the
 * setters are read at bind time.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.toast.TsdkLogger;
import ui.actionbar.RatingBarBinder;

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

import imageload.ImageLoader;
import common.CollectionUtils;
import common.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DecorationCompanyItem extends TCompanyBaseProvider<TCompanyList> {
    
    
    /**
     * Serves as the fallback avatar. A headPhoto equal to it also counts as having no real photo.
     */
    String defaultHeadUrl = "https://img.cdn.example/xiaochengxu/main/common/defaultHead.png";
    
    
    private boolean defaultShowDistance = false;
    
    /**
     * The adapter position that shows the ad marker while adMode is on.
     */
    private int adPosition = 0;
    
    /**
     * When true, the per-row CPC ad label is replaced by the single positional marker.
     */
    private boolean adMode;
    
    /**
     * Applied to the row root on every convert(). Defaults to white.
     */
    private int backgroundColor = Color.WHITE;
    
    /**
     * When set, its showDistance chooses between distance and town name. When null,
     * defaultShowDistance decides instead.
     */
    private TCompanyFilterVo filterVo;
    
    /**
     * Builds one label button sized from lineWidth, using integer maths. Horizontal padding is
     * lineWidth*4 and vertical padding is lineWidth*3/2, so lineWidth 3 gives 12 and 4. Text and
     * fill colours are parsed from the label's colour strings. If a step fails, the exception is
     * logged, the steps after it are skipped, and the partly styled button is still returned.
     */
    private View createLabelView(Label label) {
        TMUIRoundButton child = new TMUIRoundButton(mContext);
        try {
            int padding = lineWidth * 4;
            int dp4 = lineWidth * 3 / 2;
            child.setText(label.name);
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            child.setTextColor(Color.parseColor(label.getLabelColor()));
            child.setPadding(padding, dp4, padding, dp4);
            // Relies on the button's background being a RoundGradientDrawable to set the stroke
            // width lineWidth/2, corner radius lineWidth*3 and fill colour. Any other background
            // type ends in the catch below.
            RoundGradientDrawable myGrad = (RoundGradientDrawable) child.getBackground();
            myGrad.setStrokeData(lineWidth / 2, ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_c3c5cc)));
            myGrad.setCornerRadius(lineWidth * 3);
            myGrad.setColor(Color.parseColor(label.getBackgroundColor()));
        } catch (Exception e) {
            TsdkLogger.debug("company" + e.getMessage());
        }
        return child;
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyList item, int position) {
        helper.setBackgroundColor(R.id.decoration_company_item_root, backgroundColor);
        bindItem(helper, item);
    }
    
    private void bindItem(BaseViewHolder helper, TCompanyList item) {
        /**
         * 装修公司头像
         */
        ImageView decorationCompanyAvatar = helper.getView(R.id.decoration_company_avatar);
        // Same avatar source rule as the compact row, but with corner radius 2.
        ImageLoader.withView(decorationCompanyAvatar)
                            .radius(2)
                            .load(!item.withoutCooperation() ? item.headPhoto : defaultHeadUrl)
                            .placeholder(R.drawable.ic_company_default)
                            .scaleType(TSDKScaleType.CenterCrop)
                            .into(decorationCompanyAvatar);

        TCompanyDefaultHeadView TCompanyDefaultHeadView = helper.getView(R.id.decoration_company_default_avatar);
        // The text avatar replaces the image for a non-cooperating company with no photo, or only
        // the default one. INVISIBLE keeps the image's space.
        if (!item.isCooperate() && (TextUtils.isEmpty(item.headPhoto) || defaultHeadUrl.equals(item.headPhoto))){
            String  shortName = TextUtils.isEmpty(item.cname)?item.shortName:item.cname;
            TCompanyDefaultHeadView .setVisibility(View.VISIBLE);
            TCompanyDefaultHeadView .setHeadName("",shortName);
            decorationCompanyAvatar.setVisibility(View.INVISIBLE);
        }else {
            TCompanyDefaultHeadView .setVisibility(View.GONE);
            decorationCompanyAvatar.setVisibility(View.VISIBLE);
        }

        //装修公司全称
        TextView decorationCompanyName = helper.getView(R.id.decoration_company_name);
        // This row shows cname, while the compact row shows shortName.
        decorationCompanyName.setText(item.cname);
        
        /*是否是广告*/
        /*装修公司广告标签*/
        boolean isAD = !item.withoutCooperation() && item.isAd > 0;
        
        // The inline ad label needs a cooperating company with isAd above zero that is also a CPC
        // ad, and it is never shown in adMode.
        boolean showAdLabel = !adMode && isAD && item.isCpcAD();
        
        helper.setGone(R.id.decoration_company_ad, showAdLabel);
        // setGone with true shows the view, so the marker appears only in adMode, on the row at
        // adPosition.
        helper.setGone(R.id.decoration_ad, adMode && helper.getAdapterPosition() == adPosition);
        
        bindBrandLogo(helper, item);
        //评分
        bindRating(helper, item);
        
        // True for a cooperating company with recent service count text. It picks the grade icon
        // slot, the distance anchor, the count line's right bound and the title margin.
        boolean hasServiceNum = !item.withoutCooperation() && !TextUtils.isEmpty(item.recentServiceNumStr);
        bindGradeIcons(helper,item,hasServiceNum);
        
        // Colours are passed without the leading '#', which bindSignTag adds before parsing. The
        // returned flags say whether each tag was shown.
        boolean showSignClass = bindSignTag(helper, item.diaryLabel, R.id.decoration_company_sign, "CD8544");
        boolean showAssuranceClass = bindSignTag(helper, item.qualityInspectLabel, R.id.tv_assurance_company_sign, "1A1C1A");
        
        // The divider appears when at least one of the two tags is shown.
        helper.setGone(R.id.line_company_sign, showAssuranceClass || showSignClass);
        
        bindDistance(helper, item,hasServiceNum);
        
        //活动标签
        bindActivityLabel(item.activityLabel, helper);
        
        // Must run before adjustLayoutMargins, which reads the child count left here.
        bindServiceLabels(helper, item);
        
        adjustLayoutMargins(helper, hasServiceNum);
        
        helper.setText(R.id.decoration_company_tag_text, item.tagText);
        // Shown only when tagText is non-empty.
        helper.setGone(R.id.decoration_company_tag_text, !StringUtils.isEmpty(item.tagText));
    }
    
    
    
    private void bindDistance(BaseViewHolder helper, TCompanyList item,boolean hasServiceNum) {
        //距离
        String distanceText = (filterVo == null ? isDefaultShowDistance() : filterVo.showDistance) ?
                                      item.distanceStr : item.townName;
        //距离控件
        View decorationCompanyDistance = helper.getView(R.id.decoration_company_distance);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) decorationCompanyDistance.getLayoutParams();
        // Top and bottom are tied to the same view, so the distance is vertically centred on it.
        // That view is the count line when there is a count, otherwise the services layout for
        // non-cooperating companies, otherwise the star bar.
        params.topToTop = hasServiceNum ? R.id.decoration_company_line_3 : item.withoutCooperation() ? R.id.decoration_company_services_layout : R.id.decoration_company_star;
        params.bottomToBottom = hasServiceNum ? R.id.decoration_company_line_3 : item.withoutCooperation() ? R.id.decoration_company_services_layout : R.id.decoration_company_star;
        
        decorationCompanyDistance.setLayoutParams(params);
        
        helper.setText(R.id.decoration_company_distance, distanceText);
        
        TextView decorationCompanyLine3 = helper.getView(R.id.decoration_company_line_3);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) decorationCompanyLine3.getLayoutParams();
        // With a count, the count line ends at the distance's left edge. -1 is ConstraintLayout's
        // UNSET value and clears that bound.
        if (hasServiceNum) {
            layoutParams.rightToLeft = R.id.decoration_company_distance;
        } else {
            layoutParams.rightToLeft = -1;
        }
        decorationCompanyLine3.setLayoutParams(layoutParams);
        
        View clCommentContainer = helper.getView(R.id.cl_description_container);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) clCommentContainer.getLayoutParams();
        // The description container is bounded by the distance only for a cooperating company
        // without a count. In that case the distance sits on the star bar's line beside it.
        if (hasServiceNum || item.withoutCooperation()) {
            layoutParams2.rightToLeft = -1;
        } else {
            layoutParams2.rightToLeft = R.id.decoration_company_distance;
        }
        clCommentContainer.setLayoutParams(layoutParams2);
    }
    
    private void bindGradeIcons(BaseViewHolder helper,  TCompanyList item,boolean hasServiceNum ) {
        // The count line is shown only when there is a count.
        helper.setGone(R.id.decoration_company_line_3, hasServiceNum);
        TextView decorationCompanyLine3 = helper.getView(R.id.decoration_company_line_3);
		ImageView iv_grade_pos_1 = helper.getView(R.id.iv_grade_pos_1_company_item);
		ImageView iv_grade_pos_2 = helper.getView(R.id.iv_grade_pos_2_company_item);
        // The character icon goes into slot 2 when there is a count and into slot 1 otherwise.
        // Both slots are hidden when companyCharacterVO or its iconUrl is empty.
        if (hasServiceNum) {
            decorationCompanyLine3.setText(item.recentServiceNumStr);
            if(ObjectUtil.isNotEmpty(item.companyCharacterVO)&&ObjectUtil.isNotEmpty(item.companyCharacterVO.iconUrl)){
				iv_grade_pos_2.setVisibility(View.VISIBLE);
				iv_grade_pos_1.setVisibility(View.GONE);
				ImageLoader.withView(iv_grade_pos_2)
								.load(item.companyCharacterVO.iconUrl)
								.into(iv_grade_pos_2);
			}else {
				iv_grade_pos_1.setVisibility(View.GONE);
				iv_grade_pos_2.setVisibility(View.GONE);
			}

        } else {
            // Cleared so a recycled row does not keep an old count.
            decorationCompanyLine3.setText("");
			if(ObjectUtil.isNotEmpty(item.companyCharacterVO)&&ObjectUtil.isNotEmpty(item.companyCharacterVO.iconUrl)){
				iv_grade_pos_1.setVisibility(View.VISIBLE);
				iv_grade_pos_2.setVisibility(View.GONE);
				ImageLoader.withView(iv_grade_pos_1)
								.load(item.companyCharacterVO.iconUrl)
								.into(iv_grade_pos_1);
			}else {
				iv_grade_pos_1.setVisibility(View.GONE);
				iv_grade_pos_2.setVisibility(View.GONE);
			}



        }


        // The identity icon is shown only when isCooperate() is true.
        helper.setGone(R.id.iv_icon_identify0_company_item,item.isCooperate());

    }
    
    private void bindServiceLabels(BaseViewHolder helper, TCompanyList item) {
        TMUIFloatLayout decorationCompanyServicesLayout = helper.getView(R.id.decoration_company_services_layout);
        // Hidden up front, so an exception inside the try leaves the layout hidden.
        decorationCompanyServicesLayout.setVisibility(View.GONE);
        try {
            // Companies without cooperation get one fixed, unstyled text button instead of their
            // own labels.
            if (item.withoutCooperation()) {
                decorationCompanyServicesLayout.removeAllViews();
                TMUIRoundButton child = new TMUIRoundButton(mContext);
                child.setText("装修设计");
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                child.setTextColor(mContext.getResources().getColor(R.color.color_5F6277));
                decorationCompanyServicesLayout.addView(child);
            }else {
                //服务标签
                addLabelViews(item.label, decorationCompanyServicesLayout);
            }
            int conut = decorationCompanyServicesLayout.getChildCount();
            decorationCompanyServicesLayout.setVisibility(conut > 0 ? View.VISIBLE : View.GONE);

            TextView decorationCompanyLine3 = helper.getView(R.id.decoration_company_line_3);
            ConstraintLayout.LayoutParams tv3lp = (ConstraintLayout.LayoutParams) decorationCompanyLine3.getLayoutParams();
            // The count line sits at bias 0.65 when label buttons exist, and at 0.95, near the
            // bottom, when the layout is empty.
            tv3lp.verticalBias = conut > 0 ? 0.65f : 0.95F;
            decorationCompanyLine3.setLayoutParams(tv3lp);
        } catch (Exception e) {
        }
    }
    
    
    /**
     * When the label has a name, this shows the tag layout, fills its text and image from the
     * iv_flag and tv_des children, and returns true. Otherwise it hides the layout and returns
     * false. color is a hex string without '#'.
     */
    private boolean bindSignTag(BaseViewHolder helper, Label item, int layoutId, String color) {
        View _signLayout = helper.getView(layoutId);
        if (item != null && !TextUtils.isEmpty(item.name)) {
            _signLayout.setVisibility(View.VISIBLE);
            ImageView _signFlag = _signLayout.findViewById(R.id.iv_flag);
            TMUIRoundButton _signText = _signLayout.findViewById(R.id.tv_des);
            try{
                // A colour that fails to parse is logged, and the text keeps its current colour.
                _signText.setTextColor(Color.parseColor("#" + color));
            } catch (Exception e) {
                TsdkLogger.debug("company" + e.getMessage());
            }
            // The placeholder shows until tabImage loads.
            ImageLoader.withContext(mContext)
                                .placeholder(R.drawable.ic_sign_flag)
                                .load(item.tabImage)
                                .into(_signFlag);


            _signText.setText(item.name);
            return true;
        } else {
            _signLayout.setVisibility(View.GONE);
        }
        return false;
    }
    
    private void bindRating(BaseViewHolder helper, TCompanyList item) {
        TMUIRatingBar decorationCompanyStar = helper.getView(R.id.decoration_company_star);
        // Composes score, comment count and price into one line. Example: level 4.5, 120 comments
        // and price P give 4.50, a U+2000 space, 120条, another U+2000 space, then P.
        StringBuilder stringBuilder = new StringBuilder();
        
        //星级
        RatingBarBinder.bindRatingBar(decorationCompanyStar, item.evaluationLevel);
        
        helper.setGone(R.id.cl_description_container, !item.withoutCooperation());
        
        // The pattern #0.00# keeps two or three decimals: 4.5 gives 4.50, 4.875 gives 4.875 and 5
        // gives 5.00.
        String scoreStr = new DecimalFormat("#0.00#").format(item.evaluationLevel);
        
        //评分分值
        if (item.evaluationLevel > 0) {
            stringBuilder.append(scoreStr);
            stringBuilder.append("\u2000");
        }
        
        //评论数
        int evaluationNum = item.evaluationNum;
        if (evaluationNum > 0) {
            stringBuilder.append(evaluationNum);
            stringBuilder.append("条\u2000");
        }
        //价格
        stringBuilder.append(item.avgPriceDetail);
        
        String text = stringBuilder.toString();
        TextView decorationCompanyStarNumber = helper.getView(R.id.decoration_company_star_number);
        // Only a positive score gets spans; otherwise the plain text is set directly.
        if (item.evaluationLevel > 0) {
            try {
                Spannable spannableStringBuilder = Spannable.Factory.getInstance().newSpannable(text);
                // The score is appended first, so start is 0 here and the spans cover exactly the
                // score characters.
                int start = Math.min(text.indexOf(scoreStr), text.length());

                // A rating of exactly 5 gets one colour and lower ratings another. The same score
                // range is also set in bold.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(item.evaluationLevel == 5f ? "#FA2525" : "#FA5A25")), start,
                        start + scoreStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + scoreStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                decorationCompanyStarNumber.setText(spannableStringBuilder);
            } catch (Exception e) {
            }
        } else {
            decorationCompanyStarNumber.setText(text);
        }
    }
    
    private void bindBrandLogo(BaseViewHolder helper, TCompanyList item) {
        // 品牌标签
        ImageView decorationCompanyTips = helper.getView(R.id.decoration_company_tips);
        // Reset first, so a recycled row does not keep another company's logo.
        decorationCompanyTips.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(item.brandLabel)) {
            // Only the first brand label is used, and it needs a non-null entry with a tabImage to
            // be shown.
            Label brandLabel = item.brandLabel.get(0);
            if(brandLabel!=null && !TextUtils.isEmpty(brandLabel.tabImage)){
                decorationCompanyTips.setVisibility(View.VISIBLE);
                ImageLoader.withContext(mContext)
                        .load(brandLabel.tabImage)
                        .into(decorationCompanyTips);
            }
        }
    }
    
    private void adjustLayoutMargins(BaseViewHolder helper, boolean hasServiceNum) {
        TMUIFloatLayout decorationCompanyServicesLayout = helper.getView(R.id.decoration_company_services_layout);
        TMUIRatingBar decorationCompanyStar = helper.getView(R.id.decoration_company_star);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) decorationCompanyStar.getLayoutParams();
        // The star bar moves up, to bias 0.35 instead of the centred 0.5, only when label buttons
        // and a service count are both present.
        lp.verticalBias = decorationCompanyServicesLayout.getChildCount() > 0 && hasServiceNum ? 0.35f : 0.5f;
        decorationCompanyStar.setLayoutParams(lp);
        
        
        //标题
        TextView decorationCompanyName = helper.getView(R.id.decoration_company_name);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) decorationCompanyName.getLayoutParams();
        // Example with lineWidth 3: with a count the top margin is (int) 4.5 = 4, and without one
        // it is 15.
        params.topMargin = hasServiceNum ? (int) (1.5 * lineWidth) : lineWidth * 5;
        decorationCompanyName.setLayoutParams(params);
    }
    
    @Override
    public int viewType() {
        // Must differ from viewType() of other providers in the same adapter; the compact row
        // provider returns 10.
        return 9;
    }
    /**
     * 设置活动标签
     */
    private void bindActivityLabel(Label label, BaseViewHolder holder) {
        ImageView decorationCompanyTips2 = holder.getView(R.id.decoration_company_activity);
        // Hidden first. It stays hidden unless the label has both an image and a name.
        decorationCompanyTips2.setVisibility(View.GONE);
        if (label == null || TextUtils.isEmpty(label.tabImage) || TextUtils.isEmpty(label.name)) {
            return;
        }
        decorationCompanyTips2.setVisibility(View.VISIBLE);
        Resources system = Resources.getSystem();
        ViewGroup.LayoutParams lp = decorationCompanyTips2.getLayoutParams();
        // 设置宽度为 实际宽度/3; without a size the layout's wrap_content is restored
        lp.width = label.getWidth() > 0 && label.getHeight() > 0
                ? (int) (label.getWidth() / 3.0f * system.getDisplayMetrics().density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        decorationCompanyTips2.setLayoutParams(lp);
        ImageLoader.withContext(mContext)
                            .load(label.tabImage)
                            .roundCorners(2,0,2,0)
                            .into(decorationCompanyTips2);
    }
    /**
     * 添加装修公司的标签
     */
    private void addLabelViews(List<Label> labelList, TMUIFloatLayout parent) {
        // Cleared first, so a null or empty list leaves no buttons, and bindServiceLabels then
        // hides the layout.
        parent.removeAllViews();
        if (labelList == null || labelList.size() <= 0) {
            return;
        }
        int size = labelList.size();
        for (int i = 0; i < size; i++) {
            Label label = labelList.get(i);
            // Labels without a name are skipped, so the count of buttons can be lower than the
            // list size.
            if (TextUtils.isEmpty(label.name)) {
                continue;
            }
            parent.addView(createLabelView(label));
        }
    }
    
    public boolean isDefaultShowDistance() {
        return defaultShowDistance;
    }
    
    /**
     * Read by bindDistance only while filterVo is null.
     */
    public void setDefaultShowDistance(boolean defaultShowDistance) {
        this.defaultShowDistance = defaultShowDistance;
    }
    
    /**
     * Compared with the adapter position of each row while adMode is on.
     */
    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
    
    public void setItemBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    
    /**
     * Read by bindDistance on each bind. Passing null falls back to defaultShowDistance.
     */
    public void setFilterVo(TCompanyFilterVo defaultShowDistance) {
        this.filterVo = defaultShowDistance;
    }
    
    public void setAdMode(boolean adMode) {
        this.adMode = adMode;
    }
    
    @Override
    public int layout() {
        return R.layout.decoration_company_item_layout_def;
    }
}
