/*
 * Lists videos by category. A horizontal strip holds category tabs taken from the cached init
 * data, and a two-column grid below it has a banner header and pull-to-refresh. mChosenTab holds
 * the current tab and is shared by the setup code, requestData and onItemClick. Each refresh or
 * new tab choice requests that tab's classified id, then swaps in the banner and video list from
 * the reply. onCreate has to set things up in its fixed order, because each step uses fields the
 * one before it creates.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.common.cache.InitActModelCache;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
import com.raltedex.live.adapter.VideoCategoryAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.appview.LiveTabHotHeaderView;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Index_new_videoActModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.widget.CenterLayoutManager;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoCategoryActivity extends BaseActivity implements ItemClickListener<HomeTabTitleModel>
{
    /**
     * The caller puts a Serializable HomeTabTitleModel under this key to choose the starting tab.
     */
    public final static String KEY_TAB_CATEGORY = "tab_category";

    private FRecyclerView mRvCategory;
    private FPullToRefreshView mPullToRefreshView;
    private ImageView mIvBack;
    private CenterLayoutManager mCenterLayoutManager;
    private VideoCategoryAdapter mCategoryAdapter;

    private LiveTabHotHeaderView mHeaderView;
    private LiveVideoRecyclerAdapter mVideoListAdapter;
    private List<LiveRoomModel> mVideoList = new ArrayList<>();
    private List<HomeTabTitleModel> mCategoryList = new ArrayList<>();

    private HomeTabTitleModel mChosenTab;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_category);

        // initView uses mChosenTab, so it runs after initIntentData. initListener attaches to
        // mIvBack and mCategoryAdapter, which initView creates. initData sends the first request
        // once mChosenTab is final.
        initIntentData();
        initView();
        initListener();
        initData();
    }

    private void initIntentData()
    {
        mChosenTab = (HomeTabTitleModel) getIntent().getSerializableExtra(KEY_TAB_CATEGORY);
    }

    private void initView()
    {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mRvCategory = (FRecyclerView) findViewById(R.id.rv_video_category);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        FRecyclerView rvVideoList = (FRecyclerView) findViewById(R.id.rv_video_list);

        // 初始化布局
        mCenterLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRvCategory.setLayoutManager(mCenterLayoutManager);
        rvVideoList.setGridLayoutManager(RecyclerView.VERTICAL, 2);
        rvVideoList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                int padding = FResUtil.dp2px(8.0F);
                // Each cell gets 8 dp on every side, so two cells next to each other end up 16 dp
                // apart, and the grid edge gets 8 dp.
                outRect.set(padding, padding, padding, padding);
            }
        });

        // 初始化数据
        InitActModel initActivity = InitActModelCache.get();
        if (initActivity != null)
        {
            // The cached list replaces the empty default. If the cache returns null, the null
            // checks further down handle it.
            mCategoryList = initActivity.getVideo_classified();
        }

        mCategoryAdapter = new VideoCategoryAdapter(mCategoryList, getActivity());
        SelectManager<HomeTabTitleModel> selectManager = mCategoryAdapter.getSelectManager();
        mRvCategory.setAdapter(mCategoryAdapter);

        // The passed tab is matched by equals against the cached list. For example, if it equals
        // element 3, then index 3 is selected.
        if (mChosenTab != null && mCategoryList != null && mCategoryList.contains(mChosenTab))
        {
            int index = mCategoryList.indexOf(mChosenTab);
            selectManager.setItems(mCategoryList);
            selectManager.setSelected(index, true);
        } else
        {
            // If there is no tab passed in, or it is not in the list, the first category is
            // selected and becomes the tab used for requests.
            selectManager.setSelected(0, true);
            mChosenTab = FCollectionUtil.get(mCategoryList, 0);
        }
        // Centres the selected tab in the strip, for example index 3 is scrolled to the middle of
        // the visible row; with no tab there is nothing to centre.
        if (mChosenTab != null)
        {
            mCenterLayoutManager.smoothScrollToPosition(mRvCategory, new RecyclerView.State(), selectManager.getSelectedIndex());
        }

        // 初始化列表
        mVideoListAdapter = new LiveVideoRecyclerAdapter(getActivity(), 2);
        // The banner header is attached before the adapter goes on the RecyclerView. This way, the
        // first layout already has it.
        addHeaderView();
        rvVideoList.setAdapter(mVideoListAdapter);
    }

    private void addHeaderView()
    {
        mHeaderView = new LiveTabHotHeaderView(getActivity(), null);
        mHeaderView.setBannerItemClickCallback(new ItemClickListener<LiveBannerModel>()
        {
            @Override
            public void onItemClick(int position, LiveBannerModel item, View view)
            {
                // parseType turns the banner into an Intent. A null result means the banner has no
                // target, so the tap is ignored.
                final Intent intent = item.parseType(getActivity());
                if (intent != null)
                {
                    getActivity().startActivity(intent);
                }
            }
        });
        mVideoListAdapter.addHeaderView(mHeaderView);
    }

    private void initListener()
    {
        mIvBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        mCategoryAdapter.setItemClickCallback(this);
    }

    private void initData()
    {
        // Only pulling from the header refreshes. The footer callback is empty, so the list has no
        // paging.
        mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {

            }
        });

        requestData();
    }

    private void requestData()
    {
        // An empty category list leaves mChosenTab null, and then there is nothing to request.
        if (mChosenTab == null)
        {
            mPullToRefreshView.stopRefreshing();
            return;
        }
        AreaApi.requestVideoByCategory(mChosenTab.getClassified_id(), new HttpCallback<Index_new_videoActModel>()
        {
            @Override
            public void onError(Exception e)
            {
                super.onError(e);
            }

            @Override
            public void onSuccess()
            {
                // On a reply that is not OK, the banner and list already shown are left as they
                // were.
                if (getActModel().isOk())
                {
                    mHeaderView.setBanners(getActModel().getBanner());

                    synchronized (LiveVideoCategoryActivity.this.getActivity())
                    {
                        mVideoList = getActModel().getList();
                        // The new list replaces the old one completely rather than adding to it,
                        // so a refresh never shows items twice.
                        mVideoListAdapter.getDataHolder().setData(mVideoList);
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stopping here ends the spinner after both success and error, because onFinish
                // follows either one.
                mPullToRefreshView.stopRefreshing();
                super.onFinish();
            }
        });
    }

    @Override
    public void onItemClick(int position, HomeTabTitleModel item, View view)
    {
        SelectManager<HomeTabTitleModel> selectManager = mCategoryAdapter.getSelectManager();
        // Tapping the tab that is already selected does nothing. For example, with index 2
        // selected, tapping 2 returns at once, while tapping 4 selects it, centres it and loads
        // its videos.
        if (selectManager.getSelectedIndex() == position)
        {
            return;
        }

        mChosenTab = item;
        selectManager.setSelected(position, true);
        mCenterLayoutManager.smoothScrollToPosition(mRvCategory, new RecyclerView.State(), position);

        requestData();
    }

}
