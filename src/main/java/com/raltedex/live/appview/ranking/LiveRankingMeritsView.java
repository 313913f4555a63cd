/*
 * Shows a merit ranking with three tabs (day, month, total) kept in step with a three-page pager,
 * where each page is a LiveRankingListMeritsView that loads the ranking named "day", "month" or
 * "all". Selecting a tab moves the pager through showDay, showMonth or showTotal. Swiping the
 * pager reselects the tab with the same index, so the tab order given to the select manager must
 * match the page positions. Setup runs from the constructor, and the pager is built before the
 * tabs are bound because binding selects the day tab at once, which moves the pager.
 */
package com.raltedex.live.appview.ranking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabIndicatorItem;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.TabSelectManager;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveRankingMeritsView extends LiveRankingBaseView
{
    private ComTabUnderline tabDay;
    private ComTabUnderline tabMonth;
    private ComTabUnderline tabTotal;

    /**
     * Holds the three tabs as one single-selection group; its item order defines the index used by
     * both directions of the tab and pager sync.
     */
    private TabSelectManager<ComTabUnderline> tabSelectManager = new TabSelectManager<>();

    private FViewPager viewPager;

    /**
     * initView runs right after super, so the ids it looks up must already be part of this view's
     * content by then.
     */
    public LiveRankingMeritsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Styles the tabs, wires selection to page changes, registers the tabs in index order and
     * selects the day tab, which also shows page 0.
     */
    private void bindTabs()
    {
        styleTab(tabDay, "");
        styleTab(tabMonth, "");
        styleTab(tabTotal, "");

        tabSelectManager.setOnSelectListener(new SelectManager.OnSelectListener<ComTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean isSelected, ComTabUnderline item)
            {
                // Deselection events are ignored; only a tab becoming selected moves the pager.
                if (isSelected)
                {
                    if (item == tabDay)
                    {
                        showDay();
                    } else if (item == tabMonth)
                    {
                        showMonth();
                    } else if (item == tabTotal)
                    {
                        showTotal();
                    }
                }
            }
        });

        // This order gives day index 0, month 1 and total 2, the same positions showDay, showMonth
        // and showTotal use and that onPageSelected passes back to setSelectedIndex.
        tabSelectManager.setItems(new ComTabUnderline[]{tabDay, tabMonth, tabTotal});

        // Needs viewPager already set, which initView guarantees by calling initPager first.
        tabSelectManager.setSelected(tabDay, true);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_live_ranking;
    }

    /**
     * Gives the tab a 13sp white title and binds selected and normal styles. Both states keep the
     * same size and color, and only the typeface changes from normal to bold. The 18dp underline
     * is transparent unless selected, so only the chosen tab shows a white bar.
     */
    private void styleTab(ComTabUnderline tabUnderline, String title)
    {
        tabUnderline.getTextViewTitle().setText(title);
        // 字体大小
        tabUnderline.getTextViewTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tabUnderline.getTextViewTitle().setTextColor(getContext().getResources().getColor(R.color.white));


        // Created once per styled tab and captured by the stylers below, rather than rebuilt each
        // time a style is applied.
        final Typeface normal = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        final Typeface bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

        SelectionBinder.of(tabUnderline.getTextViewTitle()).setConfig(new TabStyler<TabTextItem>()
        {
            @Override
            public void applyStyle(TabTextItem itemNormal, TabTextItem itemSelected)
            {
                itemNormal.setTextSize(DensityUtil.spToPx(13));
                itemSelected.setTextSize(DensityUtil.spToPx(13));

                itemNormal.setTextColor(getContext().getResources().getColor(R.color.white));
                itemSelected.setTextColor(getContext().getResources().getColor(R.color.white));

                itemNormal.setTypeface(normal);
                itemSelected.setTypeface(bold);

            }
        });

        SelectionBinder.of(tabUnderline.getViewUnderline()).setConfig(new TabStyler<TabIndicatorItem>()
        {
            @Override
            public void applyStyle(TabIndicatorItem itemNormal, TabIndicatorItem itemSelected)
            {
                itemNormal.setWidth(DensityUtil.dpToPx(18));
                itemSelected.setWidth(DensityUtil.dpToPx(18));

                itemNormal.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                itemSelected.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        });


    }
    /**
     * Page 2 is the "all" ranking in MeritsPagerAdapter.
     */
    private void showTotal()
    {
        viewPager.setCurrentItem(2);
    }

    /**
     * initPager must run before bindTabs, because selecting a tab calls viewPager.setCurrentItem
     * and would hit a null pager otherwise.
     */
    private void initView()
    {
        tabDay = (ComTabUnderline)findViewById(R.id.tab_rank_day);
        tabMonth = (ComTabUnderline)findViewById(R.id.tab_rank_month);
        tabTotal = (ComTabUnderline)findViewById(R.id.tab_rank_total);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);
        initPager();
        bindTabs();
    }

    private void initPager()
    {
        // With three pages, a limit of 2 keeps every other page alive next to the current one, so
        // swiping back does not rebuild a page and rerun its request.
        viewPager.setOffscreenPageLimit(2);
        // Three placeholder entries give the adapter one item per page; their values are never
        // read, since getView only uses the position.
        List<String> listData = new ArrayList<>();
        listData.add("");
        listData.add("");
        listData.add("");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps the tab row in step when the user swipes; page position equals tab index
                // because of the order given to setItems.
                tabSelectManager.setSelectedIndex(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        MeritsPagerAdapter adapter = new MeritsPagerAdapter(getActivity());
        adapter.getDataHolder().setData(listData);
        viewPager.setAdapter(adapter);

    }



    protected void showMonth()
    {
        viewPager.setCurrentItem(1);
    }

    protected void showDay()
    {
        viewPager.setCurrentItem(0);
    }


    /**
     * Builds each page on demand as a fresh ranking list view bound to one ranking name.
     */
    private class MeritsPagerAdapter extends FPagerAdapter<String>
    {
        public MeritsPagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup parent, int position)
        {
            // A new list view is created on every call, and its data load starts here with
            // requestData(false) as soon as the rank name is set.
            LiveRankingListMeritsView item = new LiveRankingListMeritsView(LiveRankingMeritsView.this.getActivity(),null);

            // Position maps to the ranking name: 0 to "day", 1 to "month", 2 to "all". Any other
            // position gets a list view with no name and no request.
            switch (position)
            {
                case 0:
                    item.setRankName("day");
                    item.requestData(false);
                    break;
                case 1:
                    item.setRankName("month");
                    item.requestData(false);
                    break;
                case 2:
                    item.setRankName("all");
                    item.requestData(false);
                    break;
            }

            return item;
        }
    }

}
