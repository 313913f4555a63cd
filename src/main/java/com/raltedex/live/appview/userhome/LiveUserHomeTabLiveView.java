/*
 * Replay tab of the user home page that shows a count and a grid of the user's recorded sessions,
 * sortable by newest or hottest. It loads further pages automatically when the host activity's
 * scroll view reaches the bottom. Sort tabs set sortType and reload from the first page. Scrolling
 * to the bottom shows a loading row and requests the next page one second later. lastModel and the
 * PageHelper hold the paging state these paths share, and hiding the loading row also cancels any
 * pending delayed load.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveUserHomeActivity;
import com.raltedex.live.adapter.LiveUserHomeLiveAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.raltedex.live.model.JoinPlayBackData;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.SlideToBottomScrollView;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.TabSelectManager;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.statelayout.empty.AdapterEmptyStrategy;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.utils.extend.DelayRunnable;
import com.sd.libcore.paging.PageHelper;

public class LiveUserHomeTabLiveView extends LiveUserHomeBaseView
{
    private TextView countText;
    private FGridLayout gridLayout;
    private LinearLayout loadingView;

    private TextView sortNewText;
    private TextView sortHotText;

    private LiveUserHomeLiveAdapter adapter;
    private FStateLayout stateLayout;

    private TabSelectManager<TextView> tabSelectManager = new TabSelectManager<>();
    /**
     * Paging state: getPageForRequest chooses the page index, and onSuccess records the result and
     * whether more pages exist.
     */
    private PageHelper pager = new PageHelper();

    // 0: newest first, 1: hottest first
    private int sortType = 0;

    /**
     * Last successful response, null until a first page has loaded; loadMore uses it to choose
     * between reloading and paging.
     */
    private App_user_reviewActModel lastModel;


    /**
     * Delayed load of the next page, started by loadMore and cancelled whenever showLoading(false)
     * runs.
     */
    private DelayRunnable autoLoadTask = new DelayRunnable()
    {
        @Override
        public void run()
        {
            requestData(true);
        }
    };

    public LiveUserHomeTabLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.view_live_user_home_tab_live);
        countText = (TextView) findViewById(R.id.tv_count);
        gridLayout = (FGridLayout) findViewById(R.id.lv_live_content);
        loadingView = (LinearLayout) findViewById(R.id.ll_loading);
        sortNewText = (TextView) findViewById(R.id.tab_sort_new);
        sortHotText = (TextView) findViewById(R.id.tab_sort_hot);
        stateLayout = (FStateLayout) findViewById(R.id.view_state_layout);

        // The adapter and grid must exist before initSort, since selecting a sort tab issues a
        // request whose response fills the adapter.
        initAdapter();
        initScroll();
        initSort();

        requestData(false);
    }

    private void initSort()
    {
        // One styler shared by both sort tabs. Unselected tabs get gray text on a transparent
        // background. The selected tab gets white text on the rounded main-color drawable with 5dp
        // vertical and 10dp horizontal padding.
        final TabStyler<TabTextItem> tabStyler = new TabStyler<TabTextItem>()
        {
            @Override
            public void applyStyle(TabTextItem itemNormal, TabTextItem itemSelected)
            {
                itemNormal.setTextColor(LiveUserHomeTabLiveView.this.getResources().getColor(R.color.res_text_gray_l));
                itemNormal.setBackgroundColor(Color.TRANSPARENT);

                itemSelected.setTextColor(getResources().getColor(R.color.white));
                itemSelected.setPaddingTop(DensityUtil.dpToPx(5));
                itemSelected.setPaddingBottom(DensityUtil.dpToPx(5));
                itemSelected.setPaddingLeft(DensityUtil.dpToPx(10));
                itemSelected.setPaddingRight(DensityUtil.dpToPx(10));
                itemSelected.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_main_color_corner_l));

            }
        };

        sortNewText.setText("");
        SelectionBinder.of(sortNewText).setConfig(tabStyler);

        sortHotText.setText("");
        SelectionBinder.of(sortHotText).setConfig(tabStyler);


        tabSelectManager.setOnSelectListener(new SelectManager.OnSelectListener<TextView>()
        {
            @Override
            public void onSelectedChanged(boolean isSelected, TextView item)
            {
                // sortType is set before requestData because the request reads it; a sort change
                // always reloads the first page and replaces the list.
                if (isSelected)
                {
                    if (item == sortNewText)
                    {
                        sortType = 0;
                        requestData(false);
                    } else if (item == sortHotText)
                    {
                        sortType = 1;
                        requestData(false);
                    }
                }
            }
        });
        tabSelectManager.setItems(new TextView[]{sortNewText, sortHotText});
        tabSelectManager.performClick(sortNewText);
    }


    /**
     * Runs on every scroll-to-bottom of the shared scroll view, so it acts only while this view is
     * attached and visible. With no successful load yet, it retries the first page at once.
     * Otherwise it shows the loading row and fetches the next page after 1000 ms.
     */
    private void loadMore()
    {
        if (ViewPaddingUtil.isAttached(this) && isShown())
        {
            if (lastModel != null)
            {
                showLoading(true);
                autoLoadTask.runDelay(1000);
            } else
            {
                requestData(false);
            }
        }
    }

    private void initAdapter()
    {
        adapter = new LiveUserHomeLiveAdapter();
        adapter.setItemClickCallback(new ItemClickListener<ItemApp_user_reviewModel>()
        {
            @Override
            public void onItemClick(int position, ItemApp_user_reviewModel item, View v)
            {
                // Null items are skipped; otherwise playback opens for the item's id.
                if (item != null)
                {
                    JoinPlayBackData playBackData = new JoinPlayBackData();
                    playBackData.setRoomId(item.getId());
                    LiveRoomLauncher.joinPlayBack(playBackData, getActivity());
                }
            }
        });
        gridLayout.setAdapter(adapter);
        // The state layout decides its empty state from this adapter's data.
        stateLayout.setEmptyStrategy(new AdapterEmptyStrategy(adapter));
    }

    private void initScroll()
    {
        // Automatic paging exists only inside LiveUserHomeActivity; any other host gets no scroll
        // listener and stays on the loaded pages.
        if (getActivity() instanceof LiveUserHomeActivity)
        {
            ((LiveUserHomeActivity) getActivity()).getLsv().setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener()
            {
                @Override
                public void onScrollToBottom()
                {
                    loadMore();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Hides the loading row and cancels a pending delayed load, so it does not fire after the
        // view leaves the window.
        showLoading(false);
    }

    private void requestData(final boolean isLoadMore)
    {
        final int index = pager.getPageForRequest(isLoadMore);
        final String userId = getUserId();
        AreaApi.requestUserReview(index, sortType, userId, new HttpCallback<App_user_reviewActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                showLoading(false);
            }

            @Override
            public void onSuccess()
            {
                // Only status 1 updates lastModel, the pager, the count and the list; other
                // statuses change nothing.
                if (getActModel().getStatus() == 1)
                {
                    lastModel = getActModel();
                    pager.onSuccess(isLoadMore, getActModel().getHas_next() == 1);

                    // The count label is rewritten from every successful response, first page or
                    // not.
                    countText.setText(String.valueOf(getActModel().getCount()));
                    // Load more appends behind the existing rows; a reload, including one from a
                    // sort change, replaces them.
                    if (isLoadMore)
                    {
                        adapter.getDataHolder().appendData(getActModel().getList());
                    } else
                    {
                        adapter.getDataHolder().setData(getActModel().getList());
                    }
                }
            }
        });
    }

    /**
     * Passing false both hides the row and cancels autoLoadTask, so it doubles as the cancel path
     * for a pending load.
     */
    private void showLoading(boolean showLoading)
    {
        if (showLoading)
        {
            loadingView.setVisibility(View.VISIBLE);
        } else
        {
            loadingView.setVisibility(View.GONE);
            autoLoadTask.removeDelay();
        }
    }
}
