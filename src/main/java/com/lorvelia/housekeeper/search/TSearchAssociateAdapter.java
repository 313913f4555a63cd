/*
 * Binds search-suggestion rows of two kinds in a paging multi-item adapter. Plain suggestions get
 * highlighted text, a type icon and clickable tags. Company rows get tip icons, a rating or
 * content line, a price line and a distance. convert dispatches by item type. Both binders
 * highlight mSearchKey through TSearchUtil.setTextColor. Tag clicks need the view model from
 * setmViewModel to record history and publish a search behaviour. Whether distances show is
 * decided once, in the constructor.
 */
package com.lorvelia.housekeeper.search;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.RatingBarBinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.database.entity.TLocation;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.bean.TSearchAssociateStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchCompanyBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import app.device.PermissionHelper;

import imageload.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TSearchAssociateAdapter extends TBaseMultiItemQuickPagingAdapter<TSearchAssoicateBean, BaseViewHolder> {

    public static final int ASSOCIATE_NORMAL = 0;
    public static final int ASSOCIATE_COMPANY = 1;
    private String mSearchKey;
    private final boolean mShowDistance;
    private TSearchViewModel mViewModel;

    public TSearchAssociateAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config, @Nullable List<TSearchAssoicateBean> data) {
        super(recyclerView, config, data);
        // Each bean's item type picks its layout; convert sends any type other than
        // ASSOCIATE_NORMAL to the company binder.
        addItemType(ASSOCIATE_NORMAL, R.layout.base_search_associate_item);
        addItemType(ASSOCIATE_COMPANY, R.layout.search_item_associate_company);
        TLocation location = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        // Distances show only with coarse or fine location permission, a selected company city
        // equal to the GPS city, and a last longitude above 0. It is computed once, so later
        // permission or city changes do not affect this adapter.
        mShowDistance = (PermissionHelper.INSTANCE.hasPermission(recyclerView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionHelper.INSTANCE.hasPermission(recyclerView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION))
                && TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getGpsCityName())
                && Double.valueOf(location.getLongitude()) > 0;
    }


    /**
     * Appends "#" after every name, for example [a, b] gives "a#b#". A null or empty list returns
     * null, so widget_tag is then left out of the exposure event.
     */
    private String getTags(List<TSearchAssoicateBean.TSearchTagBean> tagBeans) {
        if (tagBeans == null) return null;
        if (tagBeans.isEmpty()) return null;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tagBeans.size(); i++) {
            String name = tagBeans.get(i).getName();
            stringBuilder.append(name);
            stringBuilder.append("#");
        }
        return stringBuilder.toString();
    }


    @Override
    protected void convert(BaseViewHolder helper, TSearchAssoicateBean item) {
        if (item.getItemType() == ASSOCIATE_NORMAL) {
            bindNormalData(helper, item);
        } else {
            bindCompanyData(helper, item);
        }
    }


    private void setTopTipsLayout(List<TCompanyList.TipsBean> tags, TMUIFloatLayout container) {
        // One dp in pixels; each tip icon is 16dp square.
        int size = AppUtils.dpToPx(TBaseModuleApplication.getContext(), 1);
        // Recycled rows still hold icons from their last binding, so the container is cleared
        // first.
        container.removeAllViews();
        //跳过前两个，从第三个起展示图标
        if (tags != null && tags.size() > 2) {
            // Tips with an empty tip text are skipped even though only the icon is shown. For
            // example, five tips with one empty among the last three give two icons, and with none
            // added the container is hidden.
            for (int i = 2, len = tags.size(); i < len; i++) {
                TCompanyList.TipsBean item = tags.get(i);
                if (TextUtils.isEmpty(item.tip)) continue;
                ImageView view = new ImageView(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(size * 16, size * 16));
                ImageLoader.with(mContext).load(item.icon).into(view);
                container.addView(view);
            }

        }
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void bindCompanyData(BaseViewHolder helper, TSearchAssoicateBean item) {
        TSearchCompanyBean company = item.companyVo;
        TMUIFloatLayout container = helper.getView(R.id.decoration_company_tips_top);
        setTopTipsLayout(company.tips, container);
        List<String> keywords = new ArrayList<>();
        keywords.add(mSearchKey);
        StringBuffer sb = new StringBuffer();
        TMUIPingFangTextView associateTextView = helper.getView(R.id.tv_item);
        // Writes the company name into sb as HTML with the search key marked, rendered below
        // through Html.fromHtml.
        TSearchUtil.setTextColor(company.cname, keywords, sb, "");
        helper.addOnClickListener(R.id.cl_company_item);
        ((TextView) helper.getView(R.id.decoration_company_name)).setText(Html.fromHtml(sb.toString()));
        TextView tvStarNum = helper.getView(R.id.decoration_company_star_number);
        // For 1, the rating bar is hidden, the tag is shown, and the star-count view is reused to
        // show the content text in grey at 12sp.
        if (company.judgePkCompany == 1) {
            helper.setGone(R.id.decoration_company_star, false)
                    .setGone(R.id.decoration_company_tag, true);
            if (ObjectUtil.isNotEmpty(company.content)) {
                tvStarNum.setVisibility(View.VISIBLE);
                // The same view is styled differently in each branch, so both branches set colour
                // and size so a recycled row does not keep the other style.
                tvStarNum.setTextColor(Color.parseColor("#656866"));
                tvStarNum.setTextSize(12);
                tvStarNum.setText(company.content);
            } else {
                tvStarNum.setVisibility(View.GONE);
            }
        } else {
            helper.setGone(R.id.decoration_company_star, true)
                    .setGone(R.id.decoration_company_tag, false);
            TMUIRatingBar ratingBar = helper.getView(R.id.decoration_company_star);
            RatingBarBinder.resetRatingBar(ratingBar);
            // At 4.9 or more the rating is 5. Otherwise any fraction becomes the half point
            // between floor and ceil: 3.2 gives (3+4)/2 = 3.5, while 4.0 gives 4.0.
            ratingBar.setRating(company.evaluationLevel >= 4.9f ? 5.0f :
                    (float) ((Math.floor(company.evaluationLevel) + Math.ceil(company.evaluationLevel)) / 2.0));
            // The count text is always set, but it is visible only when evaluationNum is above 0.
            tvStarNum.setVisibility(company.evaluationNum > 0 ? View.VISIBLE : View.GONE);
            tvStarNum.setTextColor(mContext.getResources().getColor(R.color.tmui_color_main_text));
            tvStarNum.setTextSize(13);
            tvStarNum.setText(helper.itemView.getContext()
                    .getString(R.string.company_list_star_num, String.valueOf(company.evaluationNum)));
        }

        // Only judgePkCompany 0 shows a price line. A value other than 0 or 1 shows the rating
        // like 0 but no price line.
        boolean showPriceSign = company.judgePkCompany == 0 && (company.recentSignedNum > 0 || !TextUtils.isEmpty(company.avgPrice));
        helper.setVisible(R.id.decoration_company_price_sign, showPriceSign);

        TextView tvPriceSign = helper.getView(R.id.decoration_company_price_sign);
        if (showPriceSign) {
            String price = "";
            if (company.recentSignedNum > 0) {
                price = helper.itemView.getContext()
                        .getString(R.string.company_list_price_sign, String.valueOf((int) company.recentSignedNum));
            }
            // The signed-count string and the tab separator appear only when recentSignedNum is
            // above 0, followed by avgPrice if it is present. With no count, only avgPrice is
            // shown.
            tvPriceSign.setText((!TextUtils.isEmpty(price) ? price + helper.itemView.getContext().getString(R.string.company_list_tab) : "")
                    + (!TextUtils.isEmpty(company.avgPrice) ? company.avgPrice : ""));
            tvPriceSign.setVisibility(View.VISIBLE);
        } else {
            tvPriceSign.setText("");
            tvPriceSign.setVisibility(View.GONE);
        }
        helper.setVisible(R.id.decoration_company_distance_bottom, mShowDistance);
        String distance = "";
        // Above 1 the value is formatted with one decimal, so 2.34 gives "2.3". Otherwise it is
        // multiplied by 1000 and truncated, so 0.4567 gives "456" and exactly 1 gives "1000".
        if (company.distance > 1) {
            distance = helper.itemView.getContext()
                    .getString(R.string.company_list_distance, new DecimalFormat("0.0").format(company.distance));
        } else {
            distance = helper.itemView.getContext()
                    .getString(R.string.company_list_distance_m, String.valueOf((int) (company.distance * 1000)));
        }
        helper.setText(R.id.decoration_company_distance_bottom, distance);
        helper.setText(R.id.decoration_company_distance, distance);

        // These two calls set the final state and override the earlier setVisible on the bottom
        // view. The distance sits inline when there is no price line and at the bottom when there
        // is one, and both are gone when mShowDistance is false.
        helper.setGone(R.id.decoration_company_distance, !showPriceSign && mShowDistance);
        helper.setGone(R.id.decoration_company_distance_bottom, showPriceSign && mShowDistance);
    }

    public void bindNormalData(BaseViewHolder helper, TSearchAssoicateBean item) {
        List<String> keywords = new ArrayList<>();
        keywords.add(mSearchKey);
        StringBuffer sb = new StringBuffer();
        // A null typeName is replaced with "" because it is concatenated below and switched on in
        // getAssociateIcon, and a switch on a null String throws.
        if (item.typeName == null) {
            item.typeName = "";
        }
        TSearchAssociateStrategyBean strategySuggestVo = item.strategySuggestVo;
        if (strategySuggestVo != null) {// 如果是装修攻略，使用攻略名称
            // The bean itself is changed, so the tag-click history and the exposure title also use
            // the strategy name.
            item.content = strategySuggestVo.getName();
        }
        TMUIPingFangTextView associateTextView = helper.getView(R.id.tv_item);
        TSearchUtil.setTextColor(item.content, keywords, sb, "");
        // The highlighted content is HTML, and typeName is appended after it unhighlighted.
        associateTextView.setText(Html.fromHtml(sb + item.typeName));

        helper.addOnClickListener(R.id.cl_associate);
        ImageLoader.with(mContext).load(getAssociateIcon(item.type, item.typeName)).into((ImageView) helper.getView(R.id.iv_type_icon));

        //设置tag
        LinearLayout tagsLLayout = helper.getView(R.id.ll_tags);
        tagsLLayout.removeAllViews();
        // Computed before the loop so the exposure event below can attach the joined names.
        String tags = getTags(item.showTags);
        if (item.showTags != null && item.showTags.size() > 0) {
            for (TSearchAssoicateBean.TSearchTagBean tagBean : item.showTags) {
                String text = tagBean.getName();
                // Inflated without a parent, so the layout params, including the 8dp right margin,
                // are supplied at addView.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.base_search_item_associate_tags, null, false);
                textView.setText(text);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DensityUtil.dp2px(8);
                tagsLLayout.addView(textView, layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TSearchBehaviorBean searchBehaviorBean = new TSearchBehaviorBean();
                        searchBehaviorBean.setSearchKey(item.content);
                        searchBehaviorBean.setSearchMethod("6");
                        searchBehaviorBean.setTargetTag(text);
                        searchBehaviorBean.setTargetCode(tagBean.getId());
                        // Type 1 maps to 2, 5 to 3 and 8 to 0; any other type leaves setTo
                        // uncalled.
                        if (item.type == 1) {
                            searchBehaviorBean.setTo(2);
                        } else if (item.type == 5) {
                            searchBehaviorBean.setTo(3);
                        } else if (item.type == 8) {
                            searchBehaviorBean.setTo(0);
                        }
                        // setmViewModel must have been called before any tag is clicked.
                        getViewModel().addHistory(new TSearchHistoryItem(item.content));
                        Bundle bundle = new Bundle();
                        //页面uid
                        bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
                        bundle.putString("widget_class", item.typeName);
                        bundle.putString("search_method", "6");
                        // Joins the text as shown (highlighted content plus typeName) with the tag
                        // text, using "_".
                        bundle.putString("search_key_word", associateTextView.getText() + "_" + text);
                        bundle.putString("widget_value", getWidgetValue());
                        searchBehaviorBean.setSearchReportBundle(bundle);
                        getViewModel().mFindSearchResult.setValue(searchBehaviorBean);
                    }
                });
            }
        } else {
            // Rows without tags reset the typeface to default; rows with tags keep whatever
            // typeface the view already has.
            associateTextView.setTypeface(Typeface.DEFAULT);
        }
        // Reported each time a row with a positive type is bound, so scrolling a row back into
        // view reports it again.
        if (item.type > 0) {
            AppWidgetShowEvent event = AppWidgetShowEvent.build();
            event.setWidgetClass(item.typeName);
            event.setWidgetUid("search_direct_list");
            event.setWidgetTitle(item.content + item.typeName);
            event.setWidgetClass(item.typeName);
            event.setWidgetIndex(String.valueOf(helper.getAdapterPosition()));
            event.putString("input_content", mSearchKey);
            if (!TextUtils.isEmpty(tags)) {
                event.putString("widget_tag", tags);
            }
            event.report();
        }
    }

    int getAssociateIcon(int type, String typeName) {
        // Type 13 always gets the brand icon whatever typeName is. Other types are matched by
        // typeName, and any unknown name gets the normal icon.
        if(type == 13) {
            return R.mipmap.search_associate_brand_icon;//品牌
         } else {
            switch (typeName) {
                case "美图":
                    return R.drawable.search_icon_associate_pretty;
                case "视频":
                    return R.mipmap.search_associate_video_icon;
                case "装修攻略":
                    return R.drawable.search_icon_associate_stagety;
                case "整屋案例":
                    return R.drawable.search_icon_associate_case;
                default:
                    return R.drawable.search_icon_associate_normal;
            }
        }
    }


    public void setmViewModel(TSearchViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    private TSearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setSearchKey(String searchKey) {
        // A null key is ignored and the previous key is kept. Before the first call mSearchKey is
        // null, and that null is what the binders pass for highlighting.
        if (null != searchKey) {
            this.mSearchKey = searchKey;
        }
    }

    /**
     * Scans all loaded rows at click time. It returns "1" only when the rows mix ones with tags
     * and ones without; all tagged, all untagged or an empty list give "0".
     */
    public String getWidgetValue() {
        boolean hasAssociateAssemblage = false;
        boolean hasAssociate = false;
        for (TSearchAssoicateBean associateBean : this.getData()) {
            List<TSearchAssoicateBean.TSearchTagBean> tags = associateBean.showTags;
            if (tags != null && tags.size() > 0) {
                hasAssociateAssemblage = true;
            } else {
                hasAssociate = true;
            }
        }
        return (hasAssociateAssemblage && hasAssociate) ? "1" : "0";
    }

}
