/*
 * Shows a list of strategy categories in a vertical RecyclerView and reports each row once to
 * TrackUtils when it becomes visible. newInstance stores the list and name in fields, and netInit
 * later builds the layout manager, adapter and visibility tracker from them. Visibility changes
 * are forwarded to the tracker, which calls onTrack for rows on screen. Each row's report flag
 * stops it from being tracked twice.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.strategy.TStrategyCategory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.strategy.adapter.TStrategyCategoryAdapter;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import strategy.TrackUtils;

/**
 * @description 分类的内容fragment
 */
public class TStrategyCategoryContentFragment extends TLazyFragment {

    private Context mContext;

    private RecyclerView mRecyclerView;
    private OnScrollListenerVisibleTrack mOnScrollListenerVisibleTrack;

    private String mName;

    /**
     * Starts empty so the field is never null without newInstance; setStrategyCategories stores
     * the caller's list object itself, not a copy.
     */
    private List<TStrategyCategory> mStrategyCategories = new ArrayList<>();

    public static TStrategyCategoryContentFragment newInstance(List<TStrategyCategory> strategyCategory, String name) {
        TStrategyCategoryContentFragment strategyCategoryFragment = new TStrategyCategoryContentFragment();
        strategyCategoryFragment.setStrategyCategories(strategyCategory);
        strategyCategoryFragment.setName(name);
        return strategyCategoryFragment;
    }

    private void setName(String name) {
        mName = name;
    }

    private void setStrategyCategories(List<TStrategyCategory> strategyCategories){
        mStrategyCategories = strategyCategories;
    }

    @Override
    public void netInit() {
        mContext = getContext();
        mRecyclerView = (RecyclerView) findView(R.id.rv_strategy_category_content);

        mOnScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {
                // The row position is used directly as an index into the same list the adapter was
                // built on.
                TStrategyCategory category = mStrategyCategories.get(position);
                // The report flag lives on the item, so a row scrolled out and back in is tracked
                // only once while this list is kept.
                if (category != null && !category.isReport()) {
                    TrackUtils.track(TStrategyCategoryContentFragment.class, mName, position + "", category.getId() + "", category.getCategoryName());
                    category.setReport(true);
                }
            }
        };
        mRecyclerView.addOnScrollListener(mOnScrollListenerVisibleTrack);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        TStrategyCategoryAdapter strategyCategoryAdapter = new TStrategyCategoryAdapter(mStrategyCategories, mContext, mName);
        mRecyclerView.setAdapter(strategyCategoryAdapter);
        // Runs once after setup so rows already on screen get tracked without waiting for a
        // scroll.
        onVisibleToUserChanged(true, false);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.psp_fragment_strategy_category_content, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // The tracker exists only after netInit, so visibility changes before that reach the base
        // class only.
        if (mOnScrollListenerVisibleTrack != null) {
            mOnScrollListenerVisibleTrack.onVisibleToUserChanged(mRecyclerView);
        }
    }
}
