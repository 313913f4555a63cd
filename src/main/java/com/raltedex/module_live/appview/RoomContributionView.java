/*
 * Shows the room's contribution ranking as two swipeable pages, a daily list and a total list,
 * under a MagicIndicator tab strip. The constructor only finds the pager and indicator; nothing is
 * built until setUserInfo stores the user id and calls setupTabs, which fills the title list,
 * installs the pager adapter and wires the indicator through MagicIndicatorHelper. The adapter
 * reads userId when it creates each page, so the id must be stored before any page is made.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.appview.ranking.LiveContBaseView;
import com.raltedex.live.appview.ranking.LiveContLocalView;
import com.raltedex.live.appview.ranking.LiveContTotalView;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selectmanager.c_2;
import com.sd.lib.viewpager.FViewPager;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.g.d.e.e_2;

/**
 * 直播间贡献榜 UI
 */
public class RoomContributionView extends BaseAppView {


    private MagicIndicator indicator;
    private FViewPager viewPager;

    /**
     * Serves as both the adapter's data and the indicator's tab source; index 0 is the daily list
     * and index 1 the total list, matching the adapter's switch.
     */
    private List<String> tabTitles;

    /**
     * Read by the adapter each time it creates a page view.
     */
    private String userId;
    private int userType;

    private c_2<ComTabUnderline> tabSelectManager = new c_2<>();


    public RoomContributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_live_room_contribution;
    }


    /**
     * Each call, one per setUserInfo, builds a fresh title list, adapter and indicator binding.
     */
    private void setupTabs() {
        // A limit of 2 is at least the page count, so both pages stay retained while swiping
        // between them.
        viewPager.setOffscreenPageLimit(2);

        tabTitles = new ArrayList<>();
        tabTitles.add("日榜");
        tabTitles.add("总榜");

        FPagerAdapter adapter = new ContributionPagerAdapter(getActivity());
        // The adapter receives the same title list as its data.
        adapter.getDataHolder().a(tabTitles);
        viewPager.setAdapter(adapter);

        // Normal and selected text share the white color, so only the bold typeface and the
        // indicator bar mark the chosen tab.
        new MagicIndicatorHelper.Builder()
                .setActivity(getActivity())
                .setTabPadding(16)
                .setIndicatorHeight(3)
                .setTextSize(16)
                .setIndicatorColorRes(R.color.white)
                .setNormalTextColor(getResources().getColor(R.color.white))
                .setSelectedTextColor(getResources().getColor(R.color.white))
                .setSelectedTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setAdjustMode(false)

                .setIndicator(indicator)
                .setViewPager(viewPager)
                .setTabCallback(new MagicIndicatorHelper.TabCallback() {
                    @Override
                    public void onBindTab(e_2 tab, int index) {
                        // Each tab gets 14dp of padding on both sides, converted to pixels for the
                        // device density.
                        tab.setPadding(DensityUtils.dp2px(14), 0, DensityUtils.dp2px(14), 0);
                        tab.setText(tabTitles.get(index));
                    }

                    @Override
                    public void onTabClick(int position) {
                        // Ignores a click index beyond the title list instead of moving the pager.
                        if (position < tabTitles.size()) {
                            viewPager.setCurrentItem(position);
                        }
                    }

                    @Override
                    public int getTabCount() {
                        // Tab count follows the title list, so tabs and pages stay in step.
                        return tabTitles.size();
                    }
                }).build();

        // Opens on index 1, the total list, rather than the daily list.
        viewPager.setCurrentItem(1);
    }


    protected void initViews() {
        viewPager = findViewById(R.id.vpg_content);
        indicator = findViewById(R.id.tab_indicator_cont);
    }


    /**
     * 设置用户数据并初始化榜单
     */
    public void setUserInfo(String user_id, int user_type) {
        this.userId = user_id;
        this.userType = user_type;
        // The id must be stored before setupTabs, because pages created by the new adapter read
        // it.
        setupTabs();
    }


    /**
     * Builds each page view on demand, passing the stored userId and hiding the list header.
     */
    private class ContributionPagerAdapter extends FPagerAdapter<String> {


        public ContributionPagerAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(ViewGroup viewGroup, int position) {
            LiveContBaseView view = null;

            // Only positions 0 and 1 produce a view; any other position returns null.
            switch (position) {
                case 0:
                    LiveContLocalView localView = new LiveContLocalView(RoomContributionView.this.getActivity(), null);
                    localView.setUser_id(userId);
                    localView.setShowHeader(false);
                    view = localView;
                    break;
                case 1:
                    LiveContTotalView totalView = new LiveContTotalView(RoomContributionView.this.getActivity(), null);
                    totalView.setUser_id(userId);
                    totalView.setShowHeader(false);
                    view = totalView;
                    break;
            }
            return view;
        }
    }
}
