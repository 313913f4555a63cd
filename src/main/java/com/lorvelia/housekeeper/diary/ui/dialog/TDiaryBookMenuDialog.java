/*
 * Shows a bottom sheet with a tab strip above a ViewPager, whose pages come from DynamicTabAdapter
 * and the tab list. The page at position 0 gets the menu list, the locale id, the expand position
 * and the visible diary position; every other page gets the inspection list, the locale id and the
 * company info. Data must be set through the chained setters before the sheet's view is created,
 * because pages read the fields when they are built. A click inside either kind of page dismisses
 * the sheet.
 */
package com.lorvelia.housekeeper.diary.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleInspectionFragment;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleMenuFragment;

import java.util.ArrayList;
import java.util.List;

import tabindicator.TabIndicatorBuilder;
import tabtitle.TabTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TDiaryBookMenuDialog extends TMUIBottomDialog {

    private View mContentView;
    /**
     * Passed to the menu page as its expand position; it is -1 unless set.
     */
    private int rootExpandPos = -1;

    /**
     * Passed to the menu page as its visible diary position; it is -1 unless set.
     */
    private int visibleDiaryPos = -1;

    private DismissListener dismissListener;

    /**
     * The lists start empty, so a page gets empty data when its setter is not called; the setters
     * replace them.
     */
    private List<AppDynamicTab> tabList = new ArrayList<>();
    private List<TDiaryMenu> menuList = new ArrayList<>();
    private List<TLocaleDirectory.InspectionData> inspectionList = new ArrayList<>();

    /**
     * Must be set before the pages are built, since getItem calls getId on it without a null
     * check.
     */
    private TLocaleDetail mLocaleDetail;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_diary_book_menu;
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        mContentView = contentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener hears every dismissal, including those started by clicks inside the pages.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no bound content view nothing can be wired up, so the sheet closes itself.
        if (mContentView == null) {
            dismiss();
            return;
        }

        MagicIndicator menuIndicator = mContentView.findViewById(R.id.menu_indicator);
        ViewPager viewPager = mContentView.findViewById(R.id.menu_viewpager);
        mContentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        viewPager.setAdapter(new DynamicTabAdapter(getChildFragmentManager(), tabList) {
            @Override
            public @NonNull
            Fragment getItem(int position) {
                // The casts expect DynamicTabAdapter to return a TLocaleMenuFragment at position 0
                // and a TLocaleInspectionFragment at every other position; any other type throws
                // ClassCastException.
                Fragment fragment = super.getItem(position);
                if (position == 0) {
                    ((TLocaleMenuFragment) fragment).setData(menuList, mLocaleDetail.getId())
                            .setExpandPos(rootExpandPos)
                            .setVisibleDiaryPos(visibleDiaryPos)
                            .setClickMenuListener(() -> dismiss());
                } else {
                    TLocaleInspectionFragment tLocaleInspectionFragment = (TLocaleInspectionFragment) fragment;
                    tLocaleInspectionFragment.setData(inspectionList,
                                    mLocaleDetail.getId(), mLocaleDetail.getCompanyInfo())
                            .setItemClickListener(() -> dismiss());
                }
                return fragment;
            }
        });
        // The builder ties the indicator to the pager, and the tab count and titles come from
        // tabList through the callback.
        new TabIndicatorBuilder()
                .setActivity(getContext())
                .setViewPager(viewPager)
                .setIndicator(menuIndicator)
                .setAdjustMode(true)
                .setSmoothScroll(true)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        // A null tab list gives zero tabs.
                        return tabList != null ? tabList.size() : 0;
                    }

                    @Override
                    public void onTitleSet(TabTitleView tabTitleView, int i) {
                        // The title is left unset when the list or that entry is empty.
                        if (ObjectUtil.isNotEmpty(tabList) && ObjectUtil.isNotEmpty(tabList.get(i)))
                            tabTitleView.setText(tabList.get(i).getTitle());
                    }
                }).bind();
    }

    /**
     * The setters return the dialog so they can be chained before it is shown.
     */
    public TDiaryBookMenuDialog setDismissListener(DismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public TDiaryBookMenuDialog setInspectionList(List<TLocaleDirectory.InspectionData> list) {
        inspectionList = list;
        return this;
    }

    public TDiaryBookMenuDialog setLocaleDetail(TLocaleDetail localeDetail) {
        mLocaleDetail = localeDetail;
        return this;
    }

    public TDiaryBookMenuDialog setMenuList(List<TDiaryMenu> list) {
        menuList = list;
        return this;
    }

    public TDiaryBookMenuDialog setRootExpandPos(int addPos) {
        this.rootExpandPos = addPos;
        return this;
    }

    public TDiaryBookMenuDialog setTabList(List<AppDynamicTab> list) {
        tabList = list;
        return this;
    }

    public TDiaryBookMenuDialog setVisibleDiaryPos(int visibleDiaryPos) {
        this.visibleDiaryPos = visibleDiaryPos;
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
