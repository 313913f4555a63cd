/*
 * Shows one tab's gifts as a paged grid of eight items in four columns, with an image dot
 * indicator. A click marks that position in the adapter, reads the selection back through
 * getSelectedGift, and reports it with this page's tabIndex to GiftSelectListener. A
 * GiftSelectEvent from any other tab index, including the -1 posted when the panel detaches, runs
 * giftAdapter.a().d() on this page.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveSendGiftAdapter;
import com.raltedex.live.event.GiftSelectEvent;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.indicator.item.impl.ImagePagerIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.viewpager.FGridViewPager;

import java.util.List;

public class LiveSendGiftView extends BaseAppView
{
    private LiveSendGiftAdapter giftAdapter;

    private FGridViewPager gridViewPager;
    private PagerIndicator pagerIndicator;

    private GiftSelectListener giftCallback;

    /**
     * Assigned by the owning pager adapter as its position. It is compared with each event's
     * index.
     */
    private int tabIndex;

    private final EventSubscriber<GiftSelectEvent> giftSelectSubscriber = new EventSubscriber<GiftSelectEvent>()
    {
        @Override
        public void onEvent(GiftSelectEvent event)
        {
            if (tabIndex != event.tabIndex)
            {
                giftAdapter.a().d();
            }
        }
    }.register(this);

    public LiveSendGiftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_send_gift);
        gridViewPager = (FGridViewPager) findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        setupPager();
    }

    /**
     * Reads the selection from the adapter rather than the clicked model, casting the result.
     */
    public LiveGiftModel getSelectedGift()
    {
        return (LiveGiftModel) giftAdapter.a().e();
    }

    public void setDataGift(List<LiveGiftModel> dataList)
    {
        // Must be called after construction, because giftAdapter is created in setupPager.
        giftAdapter.getDataHolder().a(dataList);
    }

    public void setGiftCallback(GiftSelectListener giftCallback)
    {
        this.giftCallback = giftCallback;
    }

    public void setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }

    private void setupPager()
    {
        pagerIndicator.setViewPager(gridViewPager);
        pagerIndicator.setAdapter(new com.sd.lib.indicator.b.a_2()
        {
            private ImagePagerIndicatorItem.a_2 indicatorConfig;

            // Builds the indicator config once and shares it across all dots, with gray circle and
            // white rectangle drawables and sizes converted by e_2.a.
            public ImagePagerIndicatorItem.a_2 getIndicatorConfig()
            {
                if (indicatorConfig == null)
                {
                    indicatorConfig = new ImagePagerIndicatorItem.a_2(LiveSendGiftView.this.getContext());
                    indicatorConfig.a = R.drawable.ic_pager_indicator_gray_circle;
                    indicatorConfig.b = R.drawable.ic_pager_indicator_white_rect;
                    indicatorConfig.c = e_2.a(5.0F);
                    indicatorConfig.e = e_2.a(15.0F);
                    indicatorConfig.d = e_2.a(5.0F);
                    indicatorConfig.f = e_2.a(5.0F);
                    indicatorConfig.g = e_2.a(5.0F);
                }
                return indicatorConfig;
            }

            @Override
            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
            {
                ImagePagerIndicatorItem indicator = new ImagePagerIndicatorItem(LiveSendGiftView.this.getContext());
                indicator.setIndicatorConfig(getIndicatorConfig());
                indicator.a(false);
                return indicator;
            }
        });

        // Eight items in four columns give two rows per page. For example, ten gifts fill two
        // pages.
        gridViewPager.setGridItemCountPerPage(8);
        gridViewPager.setGridColumnCountPerPage(4);

        giftAdapter = new LiveSendGiftAdapter(getActivity());
        giftAdapter.a(new com.sd.lib.adapter.f.b_2<LiveGiftModel>(){
            @Override
            public void onItemClick(int position, LiveGiftModel model, View v)
            {
                // Updates the adapter before the callback so getSelectedGift returns this click's
                // item.
                giftAdapter.a().a(position);
                if (giftCallback != null)
                {
                    giftCallback.onGiftSelect(getSelectedGift(), tabIndex);
                }
            }
        });
        gridViewPager.setGridAdapter(giftAdapter);
    }

    public interface GiftSelectListener
    {
        void onGiftSelect(LiveGiftModel model, int tabIndex);
    }
}
