/*
 * Builds the top section of the 3D design page as up to three stacked rows: a grid of main
 * entrances, an advertising block made of a banner plus two images, and a horizontal row of
 * secondary entrances. setDataAndNotify sorts incoming entrance groups into four lists by group
 * name and refreshes. convert then picks a row binder from the view type, and each binder reads
 * those lists rather than the bound item. Nested adapters show the entries and report click
 * events, plus show events once per bean through its showReported flag. The secondary-row adapter
 * is cached across binds and cleared on every new data set.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class T3DDesignKingKongAdapter extends BaseMultiItemQuickAdapter<ItemTypeEntity, BaseViewHolder> {

    /**
     * Entry lists filled by setDataAndNotify; each stays null until a matching group arrives, and
     * a later group of the same kind replaces an earlier one.
     */
    private List<AppEntrance.EntrancesBean> mEntrancesKingKong;
    private List<AppEntrance.EntrancesBean> mEntrancesSecondKingKong;
    private List<AppEntrance.EntrancesBean> mEntrancesBanner;
    private List<AppEntrance.EntrancesBean> mEntrancesTofu;
    /**
     * The raw group list last passed to setDataAndNotify, kept as given.
     */
    public List<AppEntrance> mDataKingKong;

    /**
     * View types 1, 2 and 3 map to the grid, advertising and secondary-row layouts, matching the
     * cases in convert.
     */
    public T3DDesignKingKongAdapter(List<ItemTypeEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_3d_design_main_grid);
        addItemType(2, R.layout.adapter_3d_design_main_adv);
        addItemType(3, R.layout.adapter_3d_design_main_jin_gang);
    }

    /**
     * Fills the advertising row with an auto-flipping banner and up to two stacked images, and
     * collapses the row when both sources are empty.
     */
    private void bindAdv(BaseViewHolder helper) {
        TUcenterBannerView viewById = helper.getView(R.id.banner_left);
        if (!ObjectUtil.isEmpty(mEntrancesBanner)) {
            viewById.setVisibility(View.VISIBLE);
            viewById.setFlipDuration(2000);
            viewById.setEntrances(mEntrancesBanner);
            // The listener reports a click event with the clicked position, and reports a show
            // event only the first time each bean is selected.
            viewById.setListener(new TUcenterBannerView.BannerListener() {
                @Override
                public void onItemClick(AppEntrance.EntrancesBean bean, int position) {
                    TRoute.go(bean.getTargetUrl());

                    AppWidgetClickEvent event = AppWidgetClickEvent.build();
                    event.setWidgetTitle(bean.getTitle());//埋点
                    event.setPageUid(T3DDesignMainActivity.class);//埋点
                    event.setWidgetUid("3d_case_carousel_banner");//埋点
                    event.setWidgetIndex("" + position);//埋点
                    event.putString("widget_src", bean.getTargetUrl());//埋点
                    event.report();
                }

                @Override
                public void onItemSelected(AppEntrance.EntrancesBean bean, int position) {
                    if (!bean.isShowReported()) {
                        bean.setShowReported(true);
                        AppWidgetShowEvent event = AppWidgetShowEvent.build();
                        event.setWidgetTitle(bean.getTitle());//埋点
                        event.setPageUid(T3DDesignMainActivity.class);//埋点
                        event.setWidgetUid("3d_case_carousel_banner");//埋点
                        event.setWidgetIndex("" + position);//埋点
                        event.putString("ad_title", bean.getTitle());//埋点
                        event.putString("widget_src", bean.getTargetUrl());//埋点
                        event.report();
                    }
                }
            });

        } else {
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            viewById.setVisibility(View.INVISIBLE);
        }
        /*****************   条形    **************/
        ImageView ivTop = helper.getView(R.id.iv_top);
        ImageView ivBottom = helper.getView(R.id.iv_bottom);
        if (!ObjectUtil.isEmpty(mEntrancesTofu)) {
            ivTop.setVisibility(View.VISIBLE);
            ivBottom.setVisibility(View.VISIBLE);
            // Only the first two tofu entries are used: index 0 fills the top image and index 1
            // the bottom one, and any further entries are skipped.
            for (int i = 0, size = mEntrancesTofu.size(); i < size; i++) {
                AppEntrance.EntrancesBean bean = mEntrancesTofu.get(i);
                if (i == 0) {
                    ImageView imageView = ivTop;
                    ImageLoader.with(imageView.getContext()).roundCorners(4).load(mEntrancesTofu.get(0).getImgUrl()).into(imageView);

                    // The listener captures this iteration's bean, so each image routes and
                    // reports for its own entry with a fixed index.
                    imageView.setOnClickListener(v -> {
                        TRoute.go(bean.getTargetUrl());
                        AppWidgetClickEvent event = AppWidgetClickEvent.build();
                        event.setWidgetTitle(bean.getTitle());//埋点
                        event.setPageUid(T3DDesignMainActivity.class);//埋点
                        event.setWidgetUid("3d_case_advertising_area");//埋点
                        event.setWidgetIndex("" + 0);//埋点
                        event.putString("widget_src", bean.getTargetUrl());//埋点
                        event.report();
                    });

                    // The show event goes out once per bean because the flag is set right after
                    // reporting.
                    if (!mEntrancesTofu.get(0).isShowReported()) {
                        AppWidgetShowEvent event = AppWidgetShowEvent.build();
                        event.setWidgetTitle(bean.getTitle());//埋点
                        event.setPageUid(T3DDesignMainActivity.class);//埋点
                        event.setWidgetUid("3d_case_advertising_area");//埋点
                        event.setWidgetIndex("" + 0);//埋点
                        event.putString("widget_src", bean.getTargetUrl());//埋点
                        event.report();

                        mEntrancesTofu.get(0).setShowReported(true);
                    }
                }
                if (i == 1) {
                    ImageView imageView = ivBottom;
                    ImageLoader.with(ivTop.getContext()).roundCorners(4).load(mEntrancesTofu.get(1).getImgUrl()).into(imageView);

                    imageView.setOnClickListener(v -> {
                        TRoute.go(bean.getTargetUrl());
                        AppWidgetClickEvent event = AppWidgetClickEvent.build();
                        event.setWidgetTitle(bean.getTitle());//埋点
                        event.setPageUid(T3DDesignMainActivity.class);//埋点
                        event.setWidgetUid("3d_case_advertising_area");//埋点
                        event.setWidgetIndex("" + 1);//埋点
                        event.putString("widget_src", bean.getTargetUrl());//埋点
                        event.report();
                    });

                    if (!mEntrancesTofu.get(1).isShowReported()) {
                        AppWidgetShowEvent event = AppWidgetShowEvent.build();
                        event.setWidgetTitle(bean.getTitle());//埋点
                        event.setPageUid(T3DDesignMainActivity.class);//埋点
                        event.setWidgetUid("3d_case_advertising_area");//埋点
                        event.setWidgetIndex("" + 1);//埋点
                        event.putString("widget_src", bean.getTargetUrl());//埋点
                        event.report();

                        mEntrancesTofu.get(1).setShowReported(true);
                    }
                }
            }
        } else {
            ivTop.setVisibility(View.INVISIBLE);
            ivBottom.setVisibility(View.INVISIBLE);
        }

        ConstraintLayout constraintLayout = helper.getView(R.id.constraint_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
        // With no banner and no tofu entries the row height is set to 0 so the empty block takes
        // no space; otherwise the row wraps its content.
        if (ObjectUtil.isEmpty(mEntrancesBanner) && ObjectUtil.isEmpty(mEntrancesTofu)) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        constraintLayout.setLayoutParams(layoutParams);
    }

    /**
     * Puts all main entrances in one grid row by using the entry count as the span count, so five
     * entries give five columns. A new item adapter is built on every bind, and an empty list
     * clears the adapter instead.
     */
    private void bindGrid(BaseViewHolder helper) {
        if (ObjectUtil.isEmpty(mEntrancesKingKong)) {
            ((RecyclerView) helper.getView(R.id.recycler_view)).setAdapter(null);
            return;
        }
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), mEntrancesKingKong.size());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        T3DDesignKingKongItemAdapter adapter = new T3DDesignKingKongItemAdapter(mEntrancesKingKong);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Secondary-row adapter reused across binds; null means the next bind creates it and
     * configures the RecyclerView.
     */
    private T3DDesignJinGangItemAdapter t3DDesignJinGangItemAdapter;
    private void bindJinGang(BaseViewHolder helper) {
        if (ObjectUtil.isEmpty(mEntrancesSecondKingKong)) {
            ((RecyclerView) helper.getView(R.id.recycler_view)).setAdapter(null);
            return;
        }
        // Once cached, later binds leave the RecyclerView as it is, so new entries appear only
        // after setDataAndNotify clears this field.
        if(t3DDesignJinGangItemAdapter == null){
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            t3DDesignJinGangItemAdapter = new T3DDesignJinGangItemAdapter(mEntrancesSecondKingKong);
            recyclerView.setAdapter(t3DDesignJinGangItemAdapter);
        }
    }

    /**
     * Replaces the data, drops the cached secondary adapter and redraws all rows; null or empty
     * input leaves all four lists null.
     */
    public void setDataAndNotify(List<AppEntrance> dataKingKong) {
        this.mDataKingKong = dataKingKong;
        t3DDesignJinGangItemAdapter = null;
        if (ObjectUtil.isEmpty(dataKingKong)) {
            mEntrancesKingKong = null;
            mEntrancesSecondKingKong = null;
            mEntrancesBanner = null;
            mEntrancesTofu = null;
            notifyDataSetChanged();
            return;
        }

        mEntrancesKingKong = null;
        mEntrancesSecondKingKong = null;
        mEntrancesBanner = null;
        mEntrancesTofu = null;
        // Groups are matched by exact name, and any group with another name is treated as tofu
        // images; when several groups fall into the same kind, the last one wins.
        for (AppEntrance appEntrance : mDataKingKong) {
            if ("金刚位".equals(appEntrance.getGroupName())) {
                mEntrancesKingKong = appEntrance.getEntrances();
            } else if ("二级金刚位".equals(appEntrance.getGroupName())) {
                mEntrancesSecondKingKong = appEntrance.getEntrances();
            } else if ("轮播".equals(appEntrance.getGroupName())) {
                mEntrancesBanner = appEntrance.getEntrances();
            } else {
                mEntrancesTofu = appEntrance.getEntrances();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ItemTypeEntity item) {
        // View types other than 1, 2 or 3 bind nothing.
        switch (helper.getItemViewType()) {
            case 1:
                bindGrid(helper);
                break;
            case 2:
                bindAdv(helper);
                break;
            case 3:
                bindJinGang(helper);
                break;
        }
    }

}
