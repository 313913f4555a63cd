/*
 * Builds a three-tab strip (info, live, short video) above one shared content frame,
 * fl_tab_content, and creates each tab's content view lazily the first time its getter runs. The
 * constructor inflates the layout, finds the three tabs and calls initTabs. initTabs styles the
 * tabs, registers the selection callback, sets the items and selects the info tab, so the info
 * content is attached during construction. Selecting a tab goes through the callback, which calls
 * the matching getter and attaches that content. bindModel passes the model to the info and live
 * views. The video view instead reads the user id from this view on demand.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.module_small_video.appview.SMVOtherVideoListView;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selection.item.TabIndicatorItem;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.TabSelectManager;
import com.sd.lib.utils.display.DensityUtil;

public class LiveUserHomeTabsView extends LiveUserHomeBaseView
{
    /**
     * Each content view stays null until its getter first runs, so code should reach them only
     * through getTabInfoView, getTabLiveView and getTabVideoView.
     */
    private LiveUserHomeTabInfoView tabInfoView;
    private LiveUserHomeTabLiveView tabLiveView;
    private SMVOtherVideoListView tabVideoListView;

    private FTabUnderline tabInfo;
    private FTabUnderline tabLive;
    private FTabUnderline tabVideo;

    /**
     * Holds the three tabs and tracks which one is selected; its callback is what attaches tab
     * content.
     */
    private TabSelectManager<FTabUnderline> tabSelector = new TabSelectManager<>();

    public LiveUserHomeTabsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * The container is set only on the first call, and later calls return the same instance, so
     * tab selection and bindModel work on one shared view.
     */
    private LiveUserHomeTabInfoView getTabInfoView()
    {
        if (tabInfoView == null)
        {
            tabInfoView = new LiveUserHomeTabInfoView(getContext(), null);
            tabInfoView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return tabInfoView;
    }

    private LiveUserHomeTabLiveView getTabLiveView()
    {
        if (tabLiveView == null)
        {
            tabLiveView = new LiveUserHomeTabLiveView(getContext(), null);
            tabLiveView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return tabLiveView;
    }

    /**
     * The anonymous subclass overrides getUserId to delegate to this view at call time, so the
     * video list always asks for the current user id rather than keeping a copy taken at creation.
     */
    private SMVOtherVideoListView getTabVideoView()
    {
        if (tabVideoListView == null)
        {
            tabVideoListView = new SMVOtherVideoListView(getContext(), null)
            {
                @Override
                public String getUserId()
                {
                    return LiveUserHomeTabsView.this.getUserId();
                }
            };
            tabVideoListView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return tabVideoListView;
    }

    private void initView()
    {
        // The layout must be inflated before the findViewById calls below and before initTabs,
        // which dereferences the three tab fields.
        setContentView(R.layout.view_live_user_home_tabs);

        tabInfo = (FTabUnderline) findViewById(R.id.tab_info);
        tabLive = (FTabUnderline) findViewById(R.id.tab_live);
        tabVideo = (FTabUnderline) findViewById(R.id.tab_video);

        initTabs();
    }

    private void initTabs()
    {
        // Both states get the same 8dp text size, so only the color tells the unselected option
        // apart from the selected state.
        final TabStyler<TabTextItem> textStyler = new TabStyler<TabTextItem>()
        {
            @Override
            public void style(TabTextItem option, TabTextItem selector)
            {
                option.setTextColor(getResources().getColor(R.color.res_text_gray_m));
                selector.setTextColor(getResources().getColor(R.color.res_main_color));

                option.setTextSize(DensityUtil.dp2px(8.0F));
                selector.setTextSize(DensityUtil.dp2px(8.0F));
            }
        };

        // Only the unselected option is given the 13dp width. Its color 0x00000000 is fully
        // transparent in ARGB, so the underline shows only in the selected state's main color.
        final TabStyler<TabIndicatorItem> indicatorStyler = new TabStyler<TabIndicatorItem>()
        {
            @Override
            public void style(TabIndicatorItem option, TabIndicatorItem selector)
            {
                option.setWidth(DensityUtil.dp2px(13.0F));
                option.setBackgroundColor(0x00000000);
                selector.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        //主页
        tabInfo.textView.setText("主页");
        // Each tab gets separate binders for its text and its underline, both using the shared
        // stylers, and setSelected(false) makes every tab start unselected before the selector
        // picks one.
        SelectionBinder.ofTextView(tabInfo.textView).setStyler(textStyler).setSelected(false);
        SelectionBinder.ofView(tabInfo.underlineView).setStyler(indicatorStyler).setSelected(false);

        //直播
        tabLive.textView.setText("直播");
        SelectionBinder.ofTextView(tabLive.textView).setStyler(textStyler).setSelected(false);
        SelectionBinder.ofView(tabLive.underlineView).setStyler(indicatorStyler).setSelected(false);

        //视频
        tabVideo.textView.setText("小视频");
        SelectionBinder.ofTextView(tabVideo.textView).setStyler(textStyler).setSelected(false);
        SelectionBinder.ofView(tabVideo.underlineView).setStyler(indicatorStyler).setSelected(false);

        tabSelector.addCallback(new SelectManager.OnSelectListener<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean select, FTabUnderline item)
            {
                // Only selection is handled; a deselect event (select false) does nothing here.
                if (select)
                {
                    if (item == tabInfo)
                    {
                        getTabInfoView().attach(true);
                    } else if (item == tabLive)
                    {
                        getTabLiveView().attach(true);
                    } else if (item == tabVideo)
                    {
                        getTabVideoView().attach(true);
                    }
                }
            }
        });
        // The callback is registered before the items are set and before selectItem runs, so the
        // initial selection of tabInfo fires it and attaches the info content immediately.
        tabSelector.setItems(new FTabUnderline[]{this.tabInfo, this.tabLive, this.tabVideo});
        tabSelector.selectItem(this.tabInfo);
    }

    @Override
    public void bindModel(App_user_homeActModel model)
    {
        super.bindModel(model);
        // These getter calls create the info and live views even if their tabs were never
        // selected, so both already hold the model when first shown; the video view gets no model.
        getTabInfoView().bindModel(model);
        getTabLiveView().bindModel(model);
    }
}
