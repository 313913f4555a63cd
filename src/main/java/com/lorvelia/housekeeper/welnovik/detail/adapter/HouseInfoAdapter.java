/*
 * Shows a list of HouseInfo entries as rows, each with its value as text, an icon picked from its
 * title, and a divider line that is hidden after the last row. The same titles also drive
 * navigation. goSimilarCase turns each entry's title into a filter key, pairs it with the matching
 * tag from mCaseDetail, and passes the pairs as string extras on a route to the case chooser page.
 * goToSearchResult opens the search results screen for a keyword. mCaseDetail is the only case
 * data getFilterKey reads, and when it is absent every filter value becomes an empty string.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.entity.HouseInfo;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.search.TSearchResultActivity;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

public class HouseInfoAdapter extends RecyclerView.Adapter {
    private final List<HouseInfo> list;
    /**
     * These six labels are the only titles isHouseInfoClickable accepts, and they are the same
     * labels getFilterKey maps to filter keys.
     */
    private final String[] houseInfoClickArray = new String[]{
            "户型", "面积", "风格", "预算", "地区", "方式"
    };

    private int mCaseId;
    private int mCaseType;
    /**
     * Stays null when either of the first two constructors is used, so getFilterKey then yields
     * empty values.
     */
    private TCaseDetail mCaseDetail;

    public HouseInfoAdapter(List<HouseInfo> list) {
        this.list = list;
    }

    public HouseInfoAdapter(List<HouseInfo> list, int caseId, int caseType) {
        this.list = list;
        mCaseId = caseId;
        mCaseType = caseType;
    }

    public HouseInfoAdapter(List<HouseInfo> list, int caseId, int caseType, TCaseDetail caseDetail) {
        this.list = list;
        mCaseId = caseId;
        mCaseType = caseType;
        mCaseDetail = caseDetail;
    }

    /**
     * Returns a {key, value} pair for one title. An unknown title gives {"", ""}, so goSimilarCase
     * still adds an extra, but under an empty key. For the style title only the first styleTag
     * entry is used: with two tags, only get(0) is appended. A null or empty styleTag gives "".
     */
    private String[] getFilterKey(String title) {
        String[] params;
        if ("户型".equals(title)) {
            params = new String[]{"spaceTypeId", mCaseDetail != null ? mCaseDetail.houseTag : ""};
        } else if ("面积".equals(title)) {
            params = new String[]{"areaTypeId", mCaseDetail != null ? mCaseDetail.areaTag : ""};
        } else if ("地区".equals(title)) {
            params = new String[]{"city", mCaseDetail != null ? mCaseDetail.city : ""};
        } else if ("风格".equals(title)) {
            StringBuilder styleIds = new StringBuilder();
            if (mCaseDetail != null && mCaseDetail.styleTag != null && mCaseDetail.styleTag.size() != 0) {
                styleIds.append(mCaseDetail.styleTag.get(0));
            }
            params = new String[]{"styleTypeId", styleIds.toString()};
        } else if ("预算".equals(title)) {
            params = new String[]{"priceTypeId", mCaseDetail != null ? mCaseDetail.budgetId : ""};
        } else if ("方式".equals(title)) {
            params = new String[]{"featureType", mCaseDetail != null ? mCaseDetail.decorateTypeTag : ""};
        } else {
            params = new String[]{"", ""};
        }
        return params;
    }

    /**
     * The behavior bean and the report bundle both carry search method "9" and the keyword. The
     * activity is started with an empty hint bean.
     */
    public static void goToSearchResult(Context context, String name) {
        TSearchBehaviorBean searchBehaviorBean = new TSearchBehaviorBean();
        searchBehaviorBean.setSearchMethod("9");
        searchBehaviorBean.setSearchKey(name);
        searchBehaviorBean.setTo(3);
        Bundle searchReportBundle = new Bundle();
        searchReportBundle.putString("search_method", "9");
        searchReportBundle.putString("search_key_word", name);
        searchBehaviorBean.setSearchReportBundle(searchReportBundle);
        TSearchResultActivity.startSearchResultActivity(context, name, new TSearchBarHintBean.TSearchHintWithUrlBean(), searchBehaviorBean.getSearchMethod(), searchBehaviorBean);
    }

    /**
     * Returns true only when the string is non-empty and exactly equal to one of the six labels.
     * The comparison is case-sensitive.
     */
    private boolean isHouseInfoClickable(String houseInfoString) {
        if (ObjectUtil.isEmpty2(houseInfoString)) {
            return false;
        }
        for (String arrayString : houseInfoClickArray) {
            if (houseInfoString.equals(arrayString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * widgetIndex is already a String, so the "" prefix only changes a null index into the text
     * "null".
     */
    private void reportEvent(String eventId, String widgetUid, String widgetTitle, String widgetValue, String widgetIndex, String caseType, String caseId) {
        AppWidgetEvent.build(eventId)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle)
                .setWidgetIndex("" + widgetIndex)
                .putString("widget_value", widgetValue)
                .putString("case_type", caseType)
                .putString("caseId", caseId)
                .report();

    }

    @Override
    public int getItemCount() {
        // list must be non-null, because size() is called on it directly and no constructor checks
        // it.
        return list.size();
    }

    /**
     * The parameter shadows the field, so the filters come from the caller's list. A null or empty
     * list navigates with only viewPagerPage=1. Otherwise each entry adds one string extra before
     * the single navigation() call.
     */
    public void goSimilarCase(List<HouseInfo> list) {
        if (ObjectUtil.isEmpty2(list)) {
            TRoute.obtain("/app/choose/case")
                    .withInt("viewPagerPage", 1)
                    .navigation();
            return;
        }
        Postcard postcard = TRoute.obtain("/app/choose/case")
                .withInt("viewPagerPage", 1);
        for (HouseInfo info : list) {
            String[] filters = getFilterKey(info.getTitle());
            postcard.withString(filters[0], filters[1]);
        }
        postcard.navigation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HouseInfoViewHolder.
        HouseInfoViewHolder houseInfoViewHolder = (HouseInfoViewHolder) holder;
        houseInfoViewHolder.bindItem(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_case_detail_house_info, parent, false);
        return new HouseInfoViewHolder(view);
    }

    private class HouseInfoViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final View lineView;

        public HouseInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            lineView = itemView.findViewById(R.id.view_line);
        }

        /**
         * title must be non-null, since a switch on a String calls its hashCode. The budget title,
         * the method title and any unknown title all fall through to the default drawable.
         * setBounds is required because setCompoundDrawables, unlike the WithIntrinsicBounds
         * variant, draws nothing without bounds.
         */
        private void setTitleIcon(TextView textView, String title) {
            Drawable drawable;
            switch (title) {
                case "户型":
                    drawable = textView.getContext().getResources().getDrawable(R.drawable.icon_case_detail_house_layout);
                    break;
                case "面积":
                    drawable = textView.getContext().getResources().getDrawable(R.drawable.icon_case_detail_house_size);
                    break;
                case "风格":
                    drawable = textView.getContext().getResources().getDrawable(R.drawable.icon_case_detail_house_style);
                    break;
                case "地区":
                    drawable = textView.getContext().getResources().getDrawable(R.drawable.icon_case_detail_house_city);
                    break;
                default:
                    drawable = textView.getContext().getResources().getDrawable(R.drawable.ic_yusuan);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(drawable, null, null, null);
        }

        /**
         * The text shows the value, while the title only selects the icon. With four entries, the
         * row at position 3 hides its divider and positions 0–2 show it.
         */
        public void bindItem(int position) {
            if (list != null && list.size() > 0) {
                HouseInfo	 info = list.get(position);
                titleView.setText(info.getValue());
                lineView.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
                setTitleIcon(titleView, info.getTitle());
            }
        }
    }
}
