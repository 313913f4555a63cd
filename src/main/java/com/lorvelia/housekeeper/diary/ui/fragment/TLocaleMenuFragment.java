/*
 * Routed fragment that shows a locale's diary menu as an expandable two-level list. Callers set
 * the listener, the expand position, the visible diary position and the data through chained
 * setters. The lazily created view builds the adapter over the shared menuList, adds a footer and
 * calls updateView. updateView toggles the empty state and the divider, expands the chosen
 * first-level item and scrolls to it. setData may run before or after view creation: it accepts
 * only the first non-empty list and refreshes the adapter and view if they already exist.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleDetailMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.ScreenUtils;

@Route(path = "/locale/fragment/diaryMenu")
public class TLocaleMenuFragment extends TBaseUiFragment {

    public interface MenuClickListener {
        void onMenuClick();
    }

    private View mRootView;
    private View mLineView;
    private LinearLayoutManager mLayoutManager;
    private TLocaleDetailMenuAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * -1 means no group is expanded and no scroll is done.
     */
    private int mExpandPos = -1; // 展开的那个第一级菜单
    /**
     * Index of a child within the expanded group. -1 scrolls to the group row itself.
     */
    private int visibleDiaryPos = -1;
    private String localeId;

    private MenuClickListener clickMenuListener;
    /**
     * The adapter is given this same instance, so data supplied by setData before initView is
     * already in it.
     */
    private final List<MultiItemEntity> menuList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_menu;
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return mRootView;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        initView();
    }

    private void initView() {
        mRootView = findViewById(R.id.menu_root_view);
        mRecyclerView = findViewById(R.id.menu_recycler);
        mLayoutManager = new LinearLayoutManager(mAttachContext);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter takes localeId at construction, so setData has to run before the lazy view
        // is created for the adapter to see it.
        mAdapter = new TLocaleDetailMenuAdapter(menuList, localeId);
        mAdapter.setClickMenuListener(() -> {
            if (clickMenuListener != null) {
                clickMenuListener.onMenuClick();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mLineView = findViewById(R.id.line);

        // A footer that fails to inflate is logged and skipped, and the menu still loads.
        addFooter();

        updateView();
    }

    private void addFooter() {
        try {
            View footerView = View.inflate(mAttachContext, R.layout.diary_menu_fragment_foot_view, null);
            if (footerView != null) {
                mAdapter.addFooterView(footerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateView() {
        // setData can call this before initView has found the views. In that case it returns here,
        // and initView calls it again later.
        if (mRootView == null || mLineView == null) {
            return;
        }
        if (ObjectUtil.isEmpty2(menuList)) {
            showEmptyView();
            mLineView.setVisibility(View.GONE);
        } else {
            mLineView.setVisibility(View.VISIBLE);
        }

        // 展开一级菜单
        if (mExpandPos >= 0 && mAdapter != null) {
            mAdapter.expand(mExpandPos, false);
        }

        if (mExpandPos >= 0 && mRecyclerView != null && mLayoutManager != null) {
            try {
                // Example: mExpandPos 2 and visibleDiaryPos 3 scroll to position 6, since the
                // children follow directly after the expanded group row. The half-screen offset
                // places that row near the middle.
                int offect = ScreenUtils.getScreenHeight() / 2;
                mLayoutManager.scrollToPositionWithOffset(visibleDiaryPos >= 0 ? (mExpandPos + visibleDiaryPos + 1) : mExpandPos, offect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public TLocaleMenuFragment setClickMenuListener(MenuClickListener clickMenuListener) {
        this.clickMenuListener = clickMenuListener;
        return this;
    }

    public TLocaleMenuFragment setExpandPos(int expandPos) {
        mExpandPos = expandPos;
        return this;
    }

    public TLocaleMenuFragment setVisibleDiaryPos(int visibleDiaryPos) {
        this.visibleDiaryPos = visibleDiaryPos;
        return this;
    }

    public TLocaleMenuFragment setData(List<TDiaryMenu> menuList, String localeId) {
        this.localeId = localeId;
        // A second setData never replaces a list that is already filled, though localeId is still
        // updated. Each menu's subDirectoryList becomes its sub items, so the adapter can expand
        // it.
        if (this.menuList.size() <= 0 && !ObjectUtil.isEmpty2(menuList)) {
            this.menuList.clear();
            for (TDiaryMenu firstItem : menuList) {
                firstItem.setSubItems(firstItem.subDirectoryList);
            }
            this.menuList.addAll(menuList);
            if (mAdapter != null) {
                mAdapter.setNewData(this.menuList);
                mAdapter.notifyDataSetChanged();
            }
            updateView();
        }
        return this;
    }
}
