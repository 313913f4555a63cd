/*
 * Binds each suggestion section (history words, guess words or hot companies) to a title, an
 * optional delete icon and a float layout of clickable word chips. The list it shows is the one
 * the activity passed in, and updateData simply redraws it. Chip clicks and history deletes are
 * passed to the SearchHotInterface the activity registers. The subtype argument (0, 1 or 2) tells
 * the listener which section a chip came from.
 */
package com.lorvelia.housekeeper.company.decoration.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.SearchCompanyBaseEntity;
import com.lorvelia.housekeeper.company.decoration.entity.SearchGuessYouWantItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchHotCompanyItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchNewHistoryItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyGuesssYouWantEntity;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.List;

public class TSearchCompanyNewAdapter extends BaseMultiItemQuickAdapter<SearchCompanyBaseEntity, BaseViewHolder> {
    private Context context;

    public TSearchCompanyNewAdapter(Context context, List<SearchCompanyBaseEntity> data) {
        super(data);
        this.context = context;
        // Only item type 0 is registered, so every section uses the same layout.
        addItemType(0, R.layout.layout_history_item);
    }

    /**
     * Builds one chip whose click reports subType, id, the full untruncated text and posiotn to
     * the listener, if one is set.
     */
    View generateTextView(@NonNull final String str, final int id, final int subType, int showIcon, final int posiotn) {
        View child = LayoutInflater.from(context).inflate(R.layout.search_history_item, null);
        TextView textView = child.findViewById(R.id.bt_text);
        // Text longer than 6 characters is cut to 5 plus "...". For example, "abcdefg" shows as
        // "abcde...", while a 6-character word is shown whole.
        textView.setText(str.length() > 6 ? (str.substring(0, 5) + "...") : str);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchHotInterface != null) {
                    onSearchHotInterface.onHotItemClick(subType, id, str, posiotn);
                }
            }
        });
        // Only chips with showIcon equal to 1 keep the compound drawables from the inflated
        // layout.
        if (showIcon != 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return child;
    }

    SearchHotInterface onSearchHotInterface;

    public interface SearchHotInterface {
        void clearHistory();

        void onHotItemClick(int subtype, int id, String dadta, int posiotn);

    }

    public void setOnSearchHotListener(SearchHotInterface searchHotInterface) {
        this.onSearchHotInterface = searchHotInterface;
    }

    /**
     * A full redraw, used after the activity has replaced the shared list's contents in place.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchCompanyBaseEntity data) {
        TextView mTitleLeft = holder.getView(R.id.mTitleLeft);
        ImageView delete = holder.getView(R.id.delete);
        mTitleLeft.setText(data.getMainTitle());
        TMUIFloatLayout flexboxLayout = holder.getView(R.id.flex_box_layout);
        flexboxLayout.setChildHorizontalSpacing(DensityUtils.dp2px(8));
        flexboxLayout.setChildVerticalSpacing(DensityUtils.dp2px(12));
        String type = data.getMainTitle();
        switch (type) {
            // The history section is the only one with a visible delete icon; clicking it asks the
            // listener to clear history.
            case "\u5386\u53f2\u8bb0\u5f55":
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSearchHotInterface != null) {
                            onSearchHotInterface.clearHistory();
                        }
                    }
                });
                // Removing old chips is needed because view holders are reused; without it, chips
                // from an earlier binding would pile up.
                flexboxLayout.removeAllViews();
                int p = 0;
                SearchNewHistoryItemWrapper wrapper = (SearchNewHistoryItemWrapper) data;

                if (wrapper != null && wrapper.getSubItems() != null && !wrapper.getSubItems().isEmpty()) {
                    List<SearchNewHistoryItemWrapper.SubItem> dates = wrapper.getSubItems();
                    for (SearchNewHistoryItemWrapper.SubItem str : dates) {
                        // History chips pass id 0 and showIcon 0, so they never show an icon. p
                        // gives each chip its index for tracking.
                        flexboxLayout.addView(generateTextView(str.getSubItem(), 0, 0, 0, p++));
                    }
                }
                break;
            case "\u731c\u4f60\u8981\u641c":
                // The delete icon is hidden again because a reused holder may still have it
                // visible from a history binding.
                delete.setVisibility(View.GONE);
                p = 0;
                SearchGuessYouWantItemWrapper guessyouwant = (SearchGuessYouWantItemWrapper) data;
                flexboxLayout.removeAllViews();
                if (guessyouwant != null && null != guessyouwant.getSearchGuess() && !guessyouwant.getSearchGuess().isEmpty()) {
                    List<TCompanyGuesssYouWantEntity.SearchGuessBean> dates = guessyouwant.getSearchGuess();
                    for (TCompanyGuesssYouWantEntity.SearchGuessBean bean : dates) {
                        // Guess chips use subtype 1 and id 0; whether they show an icon depends on
                        // each bean.
                        flexboxLayout.addView(generateTextView(bean.getInfoName(), 0, 1, bean.getShowIcon(), p++));
                    }
                }
                break;
            case "\u70ed\u95e8\u516c\u53f8":
                delete.setVisibility(View.GONE);
                p = 0;
                SearchHotCompanyItemWrapper hotcompnay = (SearchHotCompanyItemWrapper) data;
                flexboxLayout.removeAllViews();
                if (hotcompnay != null && null != hotcompnay.getPopularCompany() && !hotcompnay.getPopularCompany().isEmpty()) {
                    List<TCompanyGuesssYouWantEntity.PopularCompanyBean> dates = hotcompnay.getPopularCompany();
                    for (TCompanyGuesssYouWantEntity.PopularCompanyBean str : dates) {
                        // Hot company chips carry the company's infoId as id, which the activity
                        // uses to open the detail page directly.
                        flexboxLayout.addView(generateTextView(str.getInfoName(), str.getInfoId(), 2, str.getShowIcon(), p++));//usertype 2 用来区分热门公司的
                    }
                }
                break;
        }

    }
}
