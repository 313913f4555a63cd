/*
 * Binds a two-column staggered grid that mixes floor-plan cards with full-width filter rows and
 * empty-state rows, choosing the layout by item type. Filter rows rebuild their horizontal tab
 * strips on every bind. Tapping a tab notifies the registered listener and restyles the strip, and
 * when no tab is flagged, a default selection is written back into the data. Similar-filter rows
 * report a show event once per title type, guarded by flags kept on the item. Empty rows open
 * routes using the page info from setPageInfo, and sticky-header grouping is handed to
 * StickyHeaderHelper.
 */
package com.lorvelia.housekeeper.ai.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;
import com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyDataSource;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyHeaderHelper;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyHeaderViewBinder;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.entity.AreaTag;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.TAISearchFilterItem;
import com.lorvelia.housekeeper.assign.entity.TAISimilarFilterItem;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class TAISearchHouseTypeAdapter extends BaseMultiItemQuickAdapter<TAISearchCommunityFragment.ListItem, BaseViewHolder> implements StickyDataSource<TAISearchCommunityFragment.ListItem> {

    // 户型图只展示2列
    int imgSize = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dp2px(55);
    /**
     * May stay null; every tab click checks it first, so tabs still restyle even when no one
     * listens.
     */
    private OnFilterButtonClickListener onFilterButtonClickListener;
    /**
     * Set from outside and read only when similar-filter rows report show events, so they must be
     * set before those rows are bound.
     */
    public int sourcePageType;
    public String currentCityName;
    public String currentKeyword;
    /**
     * Item type keys for the non-card rows; floor-plan cards use type 1, registered in the
     * constructor.
     */
    public static final int TYPE_HOUSE_PIC_FILTER = 4097;
    public static final int TYPE_HOUSE_PIC_SIMILAR_FILTER = 4098;
    public static final int TYPE_HOUSE_PIC_EMPTY = 4099;
    public static final int TYPE_COMMUNITY_EMPTY = 4100;
    /**
     * Read only when the add-house button is clicked, so the values passed to setPageInfo at that
     * moment are the ones sent; before any call they are null and 0.
     */
    private String fromType;
    private int projectId;
    private int homeId;

    /**
     * Each item type is tied to its layout here; convert then branches on the same keys.
     */
    public TAISearchHouseTypeAdapter(List<TAISearchCommunityFragment.ListItem> data) {
        super(data);
        // 户型图
        addItemType(1, R.layout.item_housepic_ai);
        addItemType(TYPE_HOUSE_PIC_FILTER, R.layout.item_housepic_filter_search);
        addItemType(TYPE_HOUSE_PIC_SIMILAR_FILTER, R.layout.item_housepic_filter_similar);
        addItemType(TYPE_HOUSE_PIC_EMPTY, R.layout.item_housepic_empty);
        addItemType(TYPE_COMMUNITY_EMPTY, R.layout.item_ai_community_empty);
    }

    public void setOnFilterButtonClickListener(OnFilterButtonClickListener onFilterButtonClickListener) {
        this.onFilterButtonClickListener = onFilterButtonClickListener;
    }

    public void setPageInfo(String fromType, int projectId, int homeId) {
        this.fromType = fromType;
        this.projectId = projectId;
        this.homeId = homeId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TAISearchCommunityFragment.ListItem item) {
        // Floor-plan card: an area of 89.5 and a structure S give the title "89.5㎡ S".
        if (item.getItemType() == 1) {
            THousePic info = (THousePic) item;
            baseViewHolder.setText(R.id.tv_title, info.getBuildingArea() + "㎡" + " " + info.structure);
            ImageView imageView = baseViewHolder.getView(R.id.iv_img);
            // The cast requires iv_img to sit in a RelativeLayout. Fixing the height to imgSize
            // gives cards in both columns equal image heights; for example, a 1080 px screen at
            // density 3 gives 540 - 165 = 375 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = imgSize;
            imageView.setLayoutParams(layoutParams);
            ImageLoader.with(imageView).load(info.picUrl)
                    .into(imageView);
        } else if (item.getItemType() == TYPE_HOUSE_PIC_FILTER) {
            // Full span makes the row stretch across both grid columns; the cast holds only while
            // the list uses a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            TAISearchFilterItem filterItem = (TAISearchFilterItem) item;
            LinearLayout filterLayout = baseViewHolder.getView(R.id.ll_structure_filter_container);
            // Passing false makes the structure strip default to its first tab when none is
            // flagged.
            setStructureTabs(false, filterItem.structureList, filterLayout);

        } else if (item.getItemType() == TYPE_HOUSE_PIC_SIMILAR_FILTER) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            TAISimilarFilterItem filterItem = (TAISimilarFilterItem) item;
            // The area strip is made visible and the title set before both tab strips are rebuilt.
            baseViewHolder.setVisible(R.id.hs_area_filter, true).setText(R.id.tv_title, filterItem.getTitle());
            LinearLayout filterLayout = baseViewHolder.getView(R.id.ll_area_filter_container);
            setAreaTabs(filterItem.areaList, filterLayout);
            LinearLayout filterLayout1 = baseViewHolder.getView(R.id.ll_structure_filter_container);
            setStructureTabs(true, filterItem.structureList, filterLayout1);

            // hasReported is indexed by titleType 0 to 2 and lives on the item, so rebinding while
            // scrolling does not report twice; any other titleType reports nothing.
            if (filterItem.titleType == 0 && !filterItem.hasReported[0]) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("hot_layout_card")
                        .setWidgetTitle("热门户型")
                        .putString("widget_value", currentCityName)
                        .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                        .report();
                filterItem.hasReported[0] = true;
            }
            if (filterItem.titleType == 1 && !filterItem.hasReported[1]) {
                // Unlike the type 0 report, types 1 and 2 also send the current search keyword.
                AppWidgetShowEvent.build()
                        .setWidgetUid("else_hot_layout_card")
                        .setWidgetTitle("其他热门户型")
                        .putString("widget_value", currentCityName)
                        .putString("search_key_word", currentKeyword)
                        .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                        .report();
                filterItem.hasReported[1] = true;
            }
            if (filterItem.titleType == 2 && !filterItem.hasReported[2]) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("recommend_layout_card")
                        .setWidgetTitle("推荐户型")
                        .putString("widget_value", currentCityName)
                        .putString("search_key_word", currentKeyword)
                        .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                        .report();
                filterItem.hasReported[2] = true;
            }
        } else if (item.getItemType() == TYPE_HOUSE_PIC_EMPTY
                || item.getItemType() == TYPE_COMMUNITY_EMPTY) {
            // Both empty types share this branch, but their layouts differ.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            // getView gives null when the layout lacks the view, so each button is wired only in
            // the layout that has it.
            View addWechat = baseViewHolder.getView(R.id.add_wechat);
            if (addWechat != null) {
                baseViewHolder.setOnClickListener(R.id.add_wechat, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The route and its parameters are fixed and do not depend on the item.
                        TRoute.obtain("/base/getWeiXinRouter")
                                .withString("ptag", "3001225_102_152_12378")
                                .withString("pageType", "82")
                                .navigation();
                    }
                });
            }
            View addHouse = baseViewHolder.getView(R.id.cons_bottom_layout);
            if (addHouse != null) {
                // The debounced listener keeps a quick double tap from opening the add-house page
                // twice.
                addHouse.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TRoute.obtain("/assign/addHouseInfo")
                                .withString("fromType", fromType)
                                .withInt("projectId", projectId)
                                .withInt("homeId", homeId)
                                .navigation();
                    }
                });
            }
        }
    }

    /**
     * Clears the strip and rebuilds one tab per area. Every click listener shares tabViews, so a
     * tap can unselect all sibling tabs in this strip.
     */
    private void setAreaTabs(List<AreaTag> areaList, LinearLayout areaLayout) {
        areaLayout.removeAllViews();
        if (areaList == null || areaList.isEmpty())
            return;
        // Filled during the loop, so by the time any click runs it holds every tab of the strip.
        List<TextView> tabViews = new ArrayList<>();

        boolean hasSelected = false;
        for (int i = 0; i < areaList.size(); i++) {
            AreaTag areaTag = areaList.get(i);
            String tabText = areaTag.name;

            // Inflated without a parent, so the layout params are set explicitly below.
            TextView tab = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_ai_select_house_tab, null, false);
            tab.setText(tabText);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Area taps always report manualSelected as true.
                    if (onFilterButtonClickListener != null)
                        onFilterButtonClickListener.onAreaTagSelected(areaTag, true);
                    // A click restyles only the views; the isSelected flags in areaList are not
                    // changed here, so a later rebind shows the flags from the data.
                    for (TextView tabView : tabViews) {
                        tabView.setSelected(false);
                        tabView.setTextColor(Color.parseColor("#666666"));
                        tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    view.setSelected(true);
                    ((TextView) view).setTextColor(Color.parseColor("#333333"));
                    // tab and view are the same TextView here, so this bolds the tapped tab.
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 10 dp goes after every tab, and the first tab also gets a 16 dp inset from the left
            // edge.
            layoutParams.rightMargin = DensityUtil.dp2px(10);
            if (i == 0)
                layoutParams.leftMargin = DensityUtil.dp2px(16);
            tab.setSelected(areaTag.isSelected);
            hasSelected = hasSelected || areaTag.isSelected;
            tab.setLayoutParams(layoutParams);
            areaLayout.addView(tab);
            tabViews.add(tab);
        }
        // Runs when no area is flagged. The default is written into the model so the next bind
        // keeps it, but the listener is not notified and only the selected state changes, not the
        // color or typeface.
        if (!hasSelected && areaList.size() > 0) {
            // A list of one area gives index 0; two or more give index 1.
            int defaultPos = Math.min(areaList.size() - 1, 1);
            AreaTag defaultArea = areaList.get(defaultPos);
            defaultArea.isSelected = true;
            tabViews.get(defaultPos).setSelected(true);
        }
    }

    /**
     * Follows the same rebuild-and-select pattern as setAreaTabs. isSimilar picks the default tab
     * and is also passed to the listener as its manualSelected argument.
     */
    private void setStructureTabs(boolean isSimilar, List<HouseId> structureList, LinearLayout structureLayout) {
        structureLayout.removeAllViews();
        if (structureList == null || structureList.isEmpty())
            return;
        List<TextView> tabViews = new ArrayList<>();
        boolean hasSelected = false;
        for (int i = 0; i < structureList.size(); i++) {
            HouseId bean = structureList.get(i);
            String tabText = bean.name;
            TextView tab = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_ai_select_house_tab, null, false);
            tab.setText(tabText);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFilterButtonClickListener != null)
                        onFilterButtonClickListener.onHouseIdSelected(bean, isSimilar);
                    for (TextView tabView : tabViews) {
                        tabView.setSelected(false);
                        tabView.setTextColor(Color.parseColor("#666666"));
                        tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    view.setSelected(true);
                    ((TextView) view).setTextColor(Color.parseColor("#333333"));
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dp2px(10);
            if (i == 0)
                layoutParams.leftMargin = DensityUtil.dp2px(16);
            // Unlike the area strip, layout params are set before the selected state; the order
            // has no effect on the result.
            tab.setLayoutParams(layoutParams);
            tab.setSelected(bean.isSelected);
            hasSelected = hasSelected || bean.isSelected;
            structureLayout.addView(tab);
            tabViews.add(tab);
        }
        // As with areas, the default is stored in the HouseId so later binds keep it, and the
        // listener is not told.
        if (!hasSelected && structureList.size() > 0) {
            // 相似户型默认选第二个tab，否则选第一个
            int defaultPos = isSimilar ? Math.min(structureList.size() - 1, 1) : 0;
            // Search rows take index 0; similar rows take index 1, or 0 when there is only one
            // structure.
            HouseId structureTag = structureList.get(defaultPos);
            structureTag.isSelected = true;
            tabViews.get(defaultPos).setSelected(true);
        }
    }

    /**
     * Grouping is delegated to the helper, which is passed this adapter as its data source.
     */
    @Override
    public StickyHeaderViewBinder<TAISearchCommunityFragment.ListItem> transferToStickyHeaderModel(int groupIndex) {
        return StickyHeaderHelper.transferToStickyHeaderModel(this, groupIndex);
    }

    /**
     * Implemented by the host to react to tab taps; it is called before the strip is restyled.
     */
    public interface OnFilterButtonClickListener {
        void onAreaTagSelected(AreaTag areaTag, boolean manualSelected);

        void onHouseIdSelected(HouseId structureTag, boolean manualSelected);
    }
}
