/*
 * Shows hot recommendation modules as cards whose width depends on how many modules there are.
 * Each card loads its title image, opens the module's "more" route with a click report, and builds
 * a nested vertical list of at most ten entries with TStrategyRecommendAdapter, giving that
 * adapter the module name.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.search.bean.TDecorationStrategyRecomBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.List;

import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class TSearchHotLayoutAdapter extends BaseQuickAdapter<TRecommendHotBean, BaseViewHolder> {

    public TSearchHotLayoutAdapter(int layoutResId, @Nullable List<TRecommendHotBean> data) {
        super(layoutResId, data);
    }

    private void setLayoutParams(View v) {
        ViewGroup.LayoutParams linerLayoutParams = v.getLayoutParams();
        float widthRatio;
        // Several modules make each card about 68.6% of the screen wide so the next card peeks in,
        // while a single module fills about 95.6%; on a 1080 px screen the first ratio gives 740
        // px after the cast truncates.
        if (getData().size() > 1) {
            widthRatio = 0.6861111F;
        } else {
            widthRatio = 0.95555556F;
        }
        int width = (int) (ScreenUtils.getScreenWidth() * widthRatio);
        linerLayoutParams.width = width;
        v.setLayoutParams(linerLayoutParams);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TRecommendHotBean bean) {
        setLayoutParams(helper.itemView);
        ImageView iv = helper.getView(R.id.iv_hot_strategy);
        ImageLoader.with(mContext)
                .load(bean.titleImg)
                .error(R.mipmap.search_recommend_hot_text_icon)
                .into(iv);

        helper.setOnClickListener(R.id.iv_hot_strategy_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a "more" route the button does nothing; otherwise the report is sent
                // before routing, with a widget id that depends on whether the module is a topic.
                if (!TextUtils.isEmpty(bean.router4more)) {
                    String widgetUid = bean.isTopic() ? "more_topic_btn" : "more_hot_search_btn";
                    AppWidgetClickEvent.build()
                            .setWidgetUid(widgetUid)
                            .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                            .putString("widget_type", bean.module)
                            .report();
                    TRoute.go(bean.router4more);
                }
            }
        });

        // The nested adapter and layout manager are rebuilt on every bind, so a recycled holder
        // always shows the list of the module now bound to it.
        RecyclerView rv = helper.getView(R.id.ll_strategy_list);
        // The inner list is rebuilt on every bind, so a recycled holder shows the inner list
        // of the item currently bound to it.
        if (rv != null) {
            //只取前10个
            List<TDecorationStrategyRecomBean> beanList = bean.itemList;
            // subList returns a view of the first ten entries of bean.itemList, not a copy, so
            // changes to either show in both.
            if (beanList.size() > 10) {
                beanList = bean.itemList.subList(0, 10);
            }
            TStrategyRecommendAdapter adapter = new TStrategyRecommendAdapter(R.layout.search_item_associate_stragety, beanList);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            adapter.moduleName = bean.module;
        }
    }
}
