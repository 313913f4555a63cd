/*
 * Builds the ranking screen: a header with two underlined tabs above a two-page pager, one page
 * per ranking list. initView inflates the layout, pushes the header below the status bar, hides
 * the search and chat entries, then sets up clicks, the pager and the tabs in that order. The tabs
 * and the pager drive each other through indexes. A page change selects the tab at the same index
 * in the select manager, and selecting a tab moves the pager to that tab's page. Both sides rely
 * on the same order: merits first, contribution second.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveChatC2CActivity;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.raltedex.live.appview.ranking.LiveRankingContributionView;
import com.raltedex.live.appview.ranking.LiveRankingMeritsView;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabIndicatorItem;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.TabSelectManager;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveMainRankingView extends BaseAppView
{
    /**
     * Root of the header area; it gets top padding equal to the status bar height in initView.
     */
    private View contentLayout;
    private LinearLayout searchLayout;
    private RelativeLayout chatLayout;

    private ComTabUnderline meritsTab;
    private ComTabUnderline contributionTab;

    /**
     * Holds the two ranking pages: index 0 is merits and index 1 is contribution, the same order
     * as the items in selectManager.
     */
    private FViewPager contentPager;

    /**
     * Keeps one of the two tabs selected. Pager indexes are handed to it unchanged in
     * onPageSelected, so its item order must match the page order.
     */
    private TabSelectManager<ComTabUnderline> selectManager = new TabSelectManager<>();

    public LiveMainRankingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Opens the one-to-one chat screen from the hosting activity; onClick reaches it when
     * chatLayout is clicked.
     */
    private void startChat()
    {
        Intent intent = new Intent(getActivity(), LiveChatC2CActivity.class);
        getActivity().startActivity(intent);
    }

    private void initView()
    {
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentView(R.layout.view_live_main_ranking);

        contentLayout = findViewById(R.id.ll_content);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        chatLayout = (RelativeLayout) findViewById(R.id.ll_chat);
        meritsTab = (ComTabUnderline) findViewById(R.id.tab_rank_merits);
        contributionTab = (ComTabUnderline) findViewById(R.id.tab_rank_contribution);
        contentPager = (FViewPager) findViewById(R.id.vpg_content);

        // Adds the status bar height as top padding so the header content starts below the status
        // bar area.
        ViewPaddingUtil.setPaddingTop(contentLayout, DensityUtil.getStatusBarHeight());

        // 隐藏搜索和私信入口
        chatLayout.setVisibility(GONE);
        searchLayout.setVisibility(GONE);

        // Order matters: the pager gets its adapter before initTabs selects the first tab, because
        // that selection can call setCurrentItem on the pager.
        initClickListeners();
        initPager();
        initTabs();
    }

    private void initPager()
    {
        // There are only two pages, so a limit of 2 keeps both created and switching tabs does not
        // rebuild either page.
        contentPager.setOffscreenPageLimit(2);

        // The two entries give the adapter two pages; getView picks each page by position alone
        // and never reads the strings.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");

        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                // Example: swiping to page 1 selects contributionTab. Its listener calls
                // setCurrentItem(1), which is already the current page, so the two sides do not
                // keep triggering each other.
                selectManager.setSelectedIndex(i, true);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });

        FPagerAdapter adapter = new RankingPagerAdapter(getActivity());
        adapter.getDataHolder().setData(list);
        contentPager.setAdapter(adapter);
    }

    private void initTabs()
    {
        // Each tab gets its title and its selected and unselected styling before the manager
        // starts selecting tabs.
        setTabTitle(meritsTab, getResources().getString(R.string.live_ranking_tab_merits_text));
        setTabTitle(contributionTab, getResources().getString(R.string.live_ranking_tab_contribution_text));

        selectManager.addOnSelectListener(new SelectManager.OnSelectListener<ComTabUnderline>()
        {
            @Override
            public void onSelectChanged(boolean select, ComTabUnderline model)
            {
                // Deselect callbacks for the tab losing selection are ignored; only the newly
                // selected tab moves the pager.
                if (select)
                {
                    if (model == meritsTab)
                    {
                        selectMerits();
                    } else if (model == contributionTab)
                    {
                        selectContribution();
                    }
                }
            }
        });

        selectManager.setItems(new ComTabUnderline[]
                {
                        meritsTab,
                        contributionTab,
                });
        // The merits tab, page 0, is the starting selection.
        selectManager.setSelected(meritsTab, true);
    }

    private void initClickListeners()
    {
        searchLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();
        // Both header entries share this listener, so the clicked view's id decides the action.
        if (id == R.id.ll_search)
        {
            openSearch();
        } else if (id == R.id.ll_chat)
        {
            startChat();
        }
    }

    /**
     * Sets the title at 18sp in white, then binds the title and the underline to selection
     * styling. The selected and unselected states differ only in the text weight (normal or bold)
     * and the underline colour (transparent or white). Each binding starts unselected until
     * selectManager marks one tab.
     */
    private void setTabTitle(ComTabUnderline tab, String title)
    {
        tab.getTextViewTitle().setText(title);
        tab.getTextViewTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tab.getTextViewTitle().setTextColor(getContext().getResources().getColor(R.color.white));
        // Both typefaces are created once per tab and captured by the styler, not created again on
        // every style pass.
        final Typeface typefaceNormal = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        final Typeface typefaceBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        SelectionBinder.ofTextView(tab.getTextViewTitle())
                .setStyler(new TabStyler<TabTextItem>()
                {
                    @Override
                    public void onStyle(TabTextItem item, TabTextItem selectItem)
                    {
                        //TextView
                        item.setTextSize(DensityUtil.spToPx(18));
                        selectItem.setTextSize(DensityUtil.spToPx(18));
                        item.setTextColor(getContext().getResources().getColor(R.color.white));
                        selectItem.setTextColor(getContext().getResources().getColor(R.color.white));
                        // Size and colour are the same in both states, so the selected tab stands
                        // out only by its bold text here.
                        item.setTypeface(typefaceNormal);
                        selectItem.setTypeface(typefaceBold);
                    }
                })
                .setSelected(false);

        // The underline is 18dp wide in both states. It shows only on the selected tab because the
        // unselected colour is transparent.
        SelectionBinder.ofView(tab.getViewUnderline())
                .setStyler(new TabStyler<TabIndicatorItem>()
                {
                    @Override
                    public void onStyle(TabIndicatorItem item, TabIndicatorItem selectItem)
                    {
                        item.setWidth(DensityUtil.dpToPx(18));
                        selectItem.setWidth(DensityUtil.dpToPx(18));
                        item.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                        selectItem.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    }
                })
                .setSelected(false);
    }

    /**
     * Opens user search from the hosting activity; onClick reaches it when searchLayout is
     * clicked.
     */
    private void openSearch()
    {
        Intent intent = new Intent(getActivity(), LiveSearchUserActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Called by the tab listener when the merits tab is selected; it moves the pager to page 0.
     */
    protected void selectMerits()
    {
        contentPager.setCurrentItem(0);
    }

    protected void selectContribution()
    {
        contentPager.setCurrentItem(1);
    }

    private class RankingPagerAdapter extends FPagerAdapter<String>
    {
        public RankingPagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup parent, int position)
        {
            // Position 0 builds the merits list and 1 builds the contribution list. The adapter's
            // data has only two entries, so the null default is not reached.
            switch (position)
            {
                case 0:
                    return new LiveRankingMeritsView(LiveMainRankingView.this.getActivity(), null);
                case 1:
                    return new LiveRankingContributionView(LiveMainRankingView.this.getActivity(), null);
                default:
                    break;

            }
            return null;
        }
    }

}
