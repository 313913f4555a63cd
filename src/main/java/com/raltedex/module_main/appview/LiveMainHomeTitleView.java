package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.indicator.view.PagerIndicator;

/**
 * The live home's title: the tab indicator of its pager, and the search, chat and more buttons
 * (view_search, view_new_msg, view_select_live), whose taps go to the callback.
 */
public class LiveMainHomeTitleView extends BaseAppView
{
    private PagerIndicator indicator;
    private View viewSearch;
    private View viewMsg;
    private View viewMore;
    private Callback callback;

    public LiveMainHomeTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_home_title);
        indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        viewSearch = findViewById(R.id.view_search);
        viewMsg = findViewById(R.id.view_new_msg);
        viewMore = findViewById(R.id.view_select_live);
        viewSearch.setOnClickListener(this);
        viewMsg.setOnClickListener(this);
        viewMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (callback == null)
        {
            return;
        }
        if (v == viewSearch)
        {
            callback.onClickSearch(v);
        } else if (v == viewMsg)
        {
            callback.onClickChat(v);
        } else if (v == viewMore)
        {
            callback.onClickMore(v);
        }
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public void setViewPager(ViewPager viewPager)
    {
        indicator.setViewPager(viewPager);
    }

    public void setAdapter(com.sd.lib.indicator.b.a_2 adapter)
    {
        indicator.setAdapter(adapter);
    }

    /**
     * The indicator's item of a page; null when there is none.
     */
    public com.sd.lib.indicator.c.a_2 getTabItem(int position)
    {
        final View item = indicator.getChildAt(position);
        return item instanceof com.sd.lib.indicator.c.a_2 ? (com.sd.lib.indicator.c.a_2) item : null;
    }

    public View getViewSearch()
    {
        return viewSearch;
    }

    public View getViewMsg()
    {
        return viewMsg;
    }

    public interface Callback
    {
        void onClickChat(View v);

        void onClickSearch(View v);

        void onClickMore(View v);
    }
}
