/*
 * Lets the user pick media for a new clip across pager pages and shows a finish button once enough
 * items are chosen. Page titles come from two string resources. The pager adapter serves the
 * lazily built SmvSelectUpVideoAppView and SmvSelectUpPicAppView by position. An
 * SmvSelectChangeEvent stores the latest selection and updates the tip and finish button, and page
 * changes check the button again. Finish opens SmvPicCutterActivity with the stored list, and
 * close finishes the activity.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.event.SmvSelectChangeEvent;
import com.raltedex.live.module.smv.common.view.MusicClassifiedTabView;
import com.raltedex.live.module.smv.publish.act.SmvPicCutterActivity;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class SmvSelectUpAppView extends FControlView
{
    /**
     * Smallest selection that shows the finish button, used by both the event handler and the page
     * listener. With 2 files the button stays hidden; with 3 it appears.
     */
    public static final int MIN_COUNT = 3;

    private View closeView;
    private View finishView;
    private TextView tipView;
    private PagerIndicator indicator;
    private FViewPager viewPager;

    /**
     * Holds the list from the latest event, or null before any event. The finish click passes it
     * on as it is.
     */
    private List<SmvVideoFileInfoModel> selectedFiles;

    private SmvSelectUpVideoAppView videoView;
    private SmvSelectUpPicAppView picView;
    private SmvSelectUpGifAppView gifView;

    public SmvSelectUpAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_appview_select_up_content);

        initView();
        setListeners();
        initPages();
    }

    /**
     * Each page view is built on first request and then reused, so its state is kept across pager
     * calls.
     */
    private SmvSelectUpGifAppView getSmvSelectUpGifAppView()
    {
        if (gifView == null)
        {
            gifView = new SmvSelectUpGifAppView(getContext(), null);
        }
        return gifView;
    }

    private SmvSelectUpPicAppView getSmvSelectUpPicAppView()
    {
        if (picView == null)
        {
            picView = new SmvSelectUpPicAppView(getContext(), null);
        }
        return picView;
    }

    private SmvSelectUpVideoAppView getSmvSelectUpVideoAppView()
    {
        if (videoView == null)
        {
            videoView = new SmvSelectUpVideoAppView(getContext(), null);
        }
        return videoView;
    }

    private void setListeners()
    {
        closeView.setOnClickListener(this);
        finishView.setOnClickListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initView()
    {
        closeView = findViewById(R.id.ll_select_up_close);
        finishView = findViewById(R.id.ll_select_up_finish);
        tipView = (TextView) findViewById(R.id.tv_select_up_text);
        indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);
        // Hidden at start, because no selection exists yet.
        finishView.setVisibility(GONE);
    }


    private void initPages()
    {
        final List<String> listModels = new ArrayList<>();
        listModels.add(getContext().getString(R.string.sm_select_up_content_text_3));
        listModels.add(getContext().getString(R.string.sm_select_up_content_text_4));
        com.sd.lib.indicator.b.a_2 indicatorAdapter = new com.sd.lib.indicator.b.a_2()
        {
            @Override
            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
            {
                MusicClassifiedTabView tabView = new MusicClassifiedTabView(getActivity());
                // The tabs split the width from e_2.d() equally, so with two titles each tab gets
                // half.
                tabView.setLayoutParamsWidth(com.sd.lib.utils.v.e_2.d() / listModels.size());
                tabView.setData(com.sd.lib.utils.b_2.a(listModels, position));
                // The tag carries the tab's position, which tabClickListener reads back to switch
                // pages.
                tabView.setTag(position);
                tabView.setOnClickListener(tabClickListener);
                return tabView;
            }
        };

        indicator.setViewPager(viewPager);
        indicator.setAdapter(indicatorAdapter);
        pagerAdapter.getDataHolder().a(listModels);
        // The limit equals the page count, 2, so neither page is destroyed when switching between
        // them.
        viewPager.setOffscreenPageLimit(listModels.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            int position = (int) v.getTag();
            viewPager.setCurrentItem(position);
        }
    };

    private FPagerAdapter<String> pagerAdapter = new FPagerAdapter<String>(getActivity())
    {
        @Override
        public View getView(ViewGroup container, int position)
        {
            // Position 0 returns the video view and position 1 the picture view; any other
            // position gets the gif view.
            if (position == 0)
            {
                return getSmvSelectUpVideoAppView();
            } else if (position == 1)
            {
                return getSmvSelectUpPicAppView();
            }
            return getSmvSelectUpGifAppView();
        }
    };

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        if (view == closeView)
        {
            // Close finishes the host activity rather than hiding this view.
            getActivity().finish();
        } else if (view == finishView)
        {
            // Passes the current selection; the button is only visible once it reaches MIN_COUNT.
            SmvPicCutterActivity.start(getActivity(), selectedFiles);
        }
    }

    private EventSubscriber<SmvSelectChangeEvent> subscriber = new EventSubscriber<SmvSelectChangeEvent>()
    {
        @Override
        public void onEvent(SmvSelectChangeEvent event)
        {
            onSelectedFilesChanged(event.list);
        }

        private void onSelectedFilesChanged(List<SmvVideoFileInfoModel> selectedFiles)
        {
            // The stored selectedFiles always follows the latest selection; a null or short list
            // hides the finish button.
            SmvSelectUpAppView.this.selectedFiles = selectedFiles;
            if (selectedFiles != null && selectedFiles.size() >= MIN_COUNT)
            {
                finishView.setVisibility(VISIBLE);
                if (selectedFiles.size() == 1)
                {
                    tipView.setText(getContext().getString(R.string.sm_select_up_content_text_6));
                } else
                {
                    // With 4 files the tip reads text_2 followed by (4).
                    String title = getContext().getString(R.string.sm_select_up_content_text_2) + "(" + selectedFiles.size() + ")";
                    tipView.setText(title);
                }
            } else
            {
                finishView.setVisibility(GONE);
            }
        }
    }.register(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int i, float v, int i1)
        {

        }

        // Switching pages sets visibility: page 1 shows the finish button only when at least
        // MIN_COUNT files are selected, and the others hide it.
        @Override
        public void onPageSelected(int i)
        {
            if (i == 0)
            {
                finishView.setVisibility(GONE);
            } else if (i == 1)
            {
                // Reads the stored list, so a selection made while another page was shown is
                // checked again here.
                finishView.setVisibility(selectedFiles != null && selectedFiles.size() >= MIN_COUNT ? VISIBLE : GONE);
            } else
            {
                finishView.setVisibility(GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i)
        {

        }
    };
}
