/*
 * Binds each company search result into a list row. A row shows the avatar, the highlighted name,
 * tip icons, ad and review badges, a half-step star rating, signed-deal and average-price text, a
 * distance, and service and brand labels. Whether the price/sign line is shown decides the row
 * layout: it moves the rating bar, changes the name's top margin and puts the distance in either a
 * top or a bottom slot. Distance text is visible only when the constructor found that the chosen
 * city matches the GPS city. The label and tip helpers create views with mContext, which bindItem
 * refreshes from the avatar before it calls them.
 */
package com.lorvelia.housekeeper.search;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.database.entity.TLocation;
import com.mirovo.tmui.util.DisplayHelper;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import common.DensityUtil;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.api.entity.company.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.bean.TSearchCompanyBean;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import app.log.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging adapter whose rows are filled by convert through bindItem; each instance fixes
 * showDistance once, at construction.
 */
public class TSearchCompanyAdapter extends TBaseQuickPagingAdapter<TSearchCompanyBean, BaseViewHolder> {

    private String keyWord;
    /**
     * Set once in the constructor; when false, both distance views are made invisible in every row
     * this adapter binds.
     */
    private final boolean showDistance;
    private String mSearchMethod;
    public boolean isLocation;
    /**
     * One dp in pixels, taken once from the application context; it scales the tip icon size and
     * the name's top margin.
     */
    private int px = DensityUtil.dp2px(TBaseModuleApplication.getContext(),1);

    public TSearchCompanyAdapter(RecyclerView recyclerView, PagingConfig pagingConfig, int itemLayoutId) {
        super(recyclerView, pagingConfig, itemLayoutId);
        TLocation location = LocationManager2.getInstance()
                .with(TBaseModuleApplication.getContext())
                .getLastLocation();
        // True only when the selected city name equals the GPS city name and the last known
        // longitude is above zero; the location is read here once, so later location updates do
        // not change it.
        showDistance = TextUtils.equals(CityUtils.getCity(), CityUtils2.getGpsCityName()) && Double.valueOf(location.getLongitude()) > 0;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSearchMethod(String mSearchMethod){
        this.mSearchMethod = mSearchMethod;
    }

    @Override
    protected void convert(BaseViewHolder helper, TSearchCompanyBean item) {
        bindItem(helper, item);
    }

    private void bindItem(BaseViewHolder helper, TSearchCompanyBean item) {
        // 头像
        ImageView avatar = helper.getView(R.id.decoration_company_avatar);
        // Refreshes mContext from the row's view before the helpers below create views with it, so
        // this assignment must stay ahead of those calls.
        mContext = avatar.getContext();
        ImageLoader.with(avatar)
                .load(item.headPhoto)
                .placeholder(R.drawable.icon_company_defualt)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(avatar);
        // 装修公司名称
        TextView name = helper.getView(R.id.decoration_company_name);
        // Name text with the parts listed in highlightList emphasised by TSearchUtil.
        name.setText(TSearchUtil.hightLightWord(item.cname, item.highlightList));

        TMUIFloatLayout flTips = helper.getView(R.id.decoration_company_tips_top);
        // 顶部提示图标
        setTopTipsLayout(item.tips, flTips);

        // 装修公司广告
        helper.setGone(R.id.decoration_company_ad, item.isAd > 0);
        // 待评价和案例和工地
        helper.setGone(R.id.decoration_company_case_num, !item.evaluationElement);
        // Joins the case-count and site-count strings with the company_list_tab string as the
        // separator.
        helper.setText(R.id.decoration_company_case_num, TextUtils.join(name.getContext().getResources().getString(R.string.company_list_tab), new String[]{
                name.getContext().getResources().getString(R.string.company_detail_case_num, String.valueOf(item.caseNum)),
                name.getContext().getResources().getString(R.string.company_detail_site_num, String.valueOf(item.sceneNum))}));

        // 待评价（广告商）
        helper.setGone(R.id.decoration_company_ad_tag, item.evaluationElement && item.isAd > 0 && item.evaluationNum == 0);

        // 五星评分
        helper.setVisible(R.id.decoration_company_star, item.evaluationElement && !(item.isAd > 0 && item.evaluationNum == 0));
        TMUIRatingBar ratingBar = helper.getView(R.id.decoration_company_star);
        SpanTextUtil.bindBigRatingBar(ratingBar, item.evaluationLevel);

        // Scores of 4.9 and above become a full 5; any other fractional score becomes the midpoint
        // of its floor and ceiling. For example, 4.3 gives (4 + 5) / 2 = 4.5, 4.85 also gives 4.5,
        // and a whole 4.0 stays 4.0.
        float ratingVal = item.evaluationLevel;
        if (ratingVal >= 4.9f) {
            ratingVal = 5.0f;
        } else {
            //非整数评分显示为半星
            ratingVal = (float) ((Math.floor(ratingVal) + Math.ceil(item.evaluationLevel)) / 2);
        }
        ratingBar.setRating(ratingVal);
        // Review and diary counts each appear only with evaluationElement and a positive count;
        // diaryNum is truncated to an int for display.
        helper.setGone(R.id.decoration_company_star_number, item.evaluationElement && item.evaluationNum > 0);
        helper.setText(R.id.decoration_company_star_number, helper.itemView.getContext().getString(R.string.company_list_star_num, String.valueOf(item.evaluationNum)));
        helper.setGone(R.id.decoration_company_diary_number, item.evaluationElement && item.diaryNum > 0);
        helper.setText(R.id.decoration_company_diary_number, helper.itemView.getContext().getString(R.string.company_list_diary_num, String.valueOf((int) item.diaryNum)));

        // 近期签单量*人均价
        boolean showPriceSign = item.recentSignedNum > 0 || !TextUtils.isEmpty(item.avgPrice);
        showPriceSign = item.evaluationElement && showPriceSign;
        helper.setGone(R.id.decoration_company_price_sign, showPriceSign);
        TextView sign = helper.getView(R.id.decoration_company_price_sign);
        if (showPriceSign) {
            String signText = "";
            if (item.recentSignedNum > 0) {
                signText = helper.itemView.getContext().getString(R.string.company_list_price_sign, String.valueOf((int) item.recentSignedNum));
            }
            // The separator is added only when the signed-count text is non-empty. For example, 12
            // signed deals with an average price gives signed text, separator, price, while a
            // price alone gives just the price.
            signText += (!TextUtils.isEmpty(signText) ? (helper.itemView.getContext().getString(R.string.company_list_tab)) : "") + (!TextUtils.isEmpty(item.avgPrice) ? item.avgPrice : "");
            sign.setText(signText);
        } else {
            // Cleared so that a recycled row does not keep the previous company's text.
            sign.setText("");
        }

        // 评分Bar
        ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) ratingBar.getLayoutParams();
        // With the extra line the rating bar sits higher (bias 0.35) and the name gets a 1.5 dp
        // top margin; without it the bar is centred (0.5) and the margin is 5 dp.
        llp.verticalBias = showPriceSign ? 0.35f : 0.5f;
        ratingBar.setLayoutParams(llp);

        // 调整公司名称上边距
        ConstraintLayout.LayoutParams llp1 = (ConstraintLayout.LayoutParams) name.getLayoutParams();
        llp1.topMargin = showPriceSign ? (int) (px * 1.5) : px * 5;
        name.setLayoutParams(llp1);

        // The distance goes in the top slot when there is no price/sign line and in the bottom
        // slot when there is one.
        helper.setGone(R.id.decoration_company_distance_top, !showPriceSign);
        helper.setGone(R.id.decoration_company_distance_bottom, showPriceSign);
        // 距离
        String distance;
        // Above 1 km the distance is shown in km with one decimal, so 2.34 becomes "2.3". At or
        // below 1 km it becomes whole metres by truncation, so 0.4567 becomes 456 and exactly 1
        // becomes 1000.
        if (item.distance > 1) {
            String numberFormat = new DecimalFormat("0.0").format(item.distance);
            distance = helper.itemView.getContext().getString(R.string.company_list_distance, numberFormat);
        } else {
            // 距离不足 1km 时，单位换算为米，单位 m
            int numberFormat = (int) (item.distance * 1000);
            distance = helper.itemView.getContext().getString(R.string.company_list_distance_m, String.valueOf(numberFormat));
        }

        // Both slots are then set to INVISIBLE, replacing the visible/gone choice made above for
        // this row.
        if (!showDistance) {
            helper.setVisible(R.id.decoration_company_distance_top, false);
            helper.setVisible(R.id.decoration_company_distance_bottom, false);
        }

        // Both slots always receive the text, so whichever slot is visible shows the current
        // value.
        helper.setText(R.id.decoration_company_distance_top, distance);
        helper.setText(R.id.decoration_company_distance_bottom, distance);
        TMUIFloatLayout flservices = helper.getView(R.id.decoration_company_services_layout);
        TMUIFloatLayout flBrandLayout = helper.getView(R.id.decoration_company_brand);
        //布局
        try {
            // 服务标签
            setFloatLayout(item.label, flservices, 1);
            //全国排名
            List<Label> rankLabelList = new ArrayList<>();
            rankLabelList.add(item.rank);
            //过滤品牌标签
            setBrandLayout(item.brandLabel, flBrandLayout);
        } catch (Exception e) {
            // Any exception thrown while filling the service or brand labels lands here and hides
            // both rows instead of leaving them half built.
            flservices.setVisibility(View.GONE);
            flBrandLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 设置选项标签布局
     */
    private void setFloatLayout(List<Label> labes, TMUIFloatLayout flLabels, int type) {
        // Old views are removed first because the layout is reused between rows. Labels with an
        // empty name are skipped, and the row is hidden when nothing was added, including for a
        // null or empty list.
        flLabels.removeAllViews();
        if (labes != null && labes.size() > 0) {
            for (Label label : labes) {
                if (!TextUtils.isEmpty(label.name)) {
                    TMUIRoundButton tvLabel = addLabelItem(label, type);
                    flLabels.addView(tvLabel);
                }
            }
        }
        flLabels.setVisibility(flLabels.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * logo旁提示图标
     */
    private void setTopTipsLayout(List<TCompanyList.TipsBean> labes, TMUIFloatLayout flLabels) {
        flLabels.removeAllViews();
        // Only tips from the third entry onward are drawn, so a list with two or fewer entries
        // yields no icons and a hidden row. Each tip with a non-empty text gets a 16 dp square
        // image loaded from its icon field.
        if (labes != null && labes.size() > 2) {
            //跳过前两个元素
            for (int i = 2; i < labes.size(); i++) {

                TCompanyList.TipsBean bean = labes.get(i);
                if (!TextUtils.isEmpty(bean.tip)) {
                    ImageView tvLabel = new ImageView(mContext);
                    tvLabel.setLayoutParams(new ViewGroup.LayoutParams(px*16, px*16));
                    ImageLoader.with(mContext)
                            .load(bean.icon)
                            .into(tvLabel);
                    flLabels.addView(tvLabel);
                }
            }
        }

        flLabels.setVisibility(flLabels.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 品牌标签布局
     */
    private void setBrandLayout(List<Label> labes, TMUIFloatLayout flLabels) {
        // Brand labels are drawn from tabImage only; entries without one are skipped, and an empty
        // result hides the row.
        flLabels.removeAllViews();
        if (labes != null && labes.size() > 0) {
            for (Label label : labes) {
                if (!TextUtils.isEmpty(label.tabImage)) {
                    flLabels.addView(addLabelItem(label));
                }
            }
        }

        flLabels.setVisibility(flLabels.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private ImageView addLabelItem(Label label) {

        // Each brand label is a 30 by 16 dp image loaded from tabImage.
        ImageView tvLabel = new ImageView(mContext);
        tvLabel.setLayoutParams(new ViewGroup.LayoutParams(DisplayHelper.dp2px(mContext, 30), DisplayHelper.dp2px(mContext, 16)));
        ImageLoader.with(mContext)
                .load(label.tabImage)
                .into(tvLabel);
        return tvLabel;
    }

    private TMUIRoundButton addLabelItem(Label label, int type) {

        // Styling runs inside a try block. If it fails, for example when Color.parseColor rejects
        // a colour string or the background is not a RoundGradientDrawable, the error is logged
        // and the button is returned with whatever styling was applied before the failure.
        TMUIRoundButton tvLabel = new TMUIRoundButton(mContext);
        try {
            // Horizontal padding is 4 dp and vertical padding is 1.5 dp, both computed in integer
            // pixels.
            int ph = DisplayHelper.dp2px(mContext, 4);
            int pv = DisplayHelper.dp2px(mContext, 1) * 3 / 2;
            tvLabel.setText(label.name);
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tvLabel.setTextColor(getTextColor(label.getLabelColor(), type));
            tvLabel.setPadding(ph, pv, ph, pv);
            RoundGradientDrawable drawable = (RoundGradientDrawable) tvLabel.getBackground();
            // Type 1 draws a half-dp stroke and uses a fixed text colour, while type 2 fills the
            // background from the label's colour instead; both get a 3 dp corner radius.
            if (type == 1) {
                drawable.setStrokeData(DisplayHelper.dp2px(mContext, 1) / 2, ColorStateList.valueOf(getBorderColour(label)));
            }
            drawable.setCornerRadius(DisplayHelper.dp2px(mContext, 3));
            if (type == 2) {
                drawable.setBgData(ColorStateList.valueOf(getBackgroundColor(label.getBackgroundColor())));
            }
        } catch (Exception e) {
            Logger.error("company", e, e.getMessage());
        }
        return tvLabel;

    }

    private int getBorderColour(Label label) {
        return mContext.getResources().getColor(R.color.color_c3c5cc);
    }

    /**
     * Type 1 always uses the color_5F6277 resource; other types use the label's colour string when
     * present, or the color_FF5921 resource when it is empty.
     */
    private int getTextColor(String labelColor, int type) {
        if (type == 1) {
            return mContext.getResources().getColor(R.color.color_5F6277);
        }
        return TextUtils.isEmpty(labelColor) ? mContext.getResources().getColor(R.color.color_FF5921) :
                Color.parseColor(labelColor);
    }

    /**
     * An empty colour string falls back to the color_FFF0EC resource; a non-empty one must be in a
     * format Color.parseColor accepts, or the call throws.
     */
    private int getBackgroundColor(String labelColor) {
        return TextUtils.isEmpty(labelColor) ? mContext.getResources().getColor(R.color.color_FFF0EC)
                : Color.parseColor(labelColor);
    }
}
