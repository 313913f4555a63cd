/*
 * Builds a ViewPager of video list pages and a matching horizontal filter bar from video type tags
 * fetched through TVideoApi. onViewCreated looks up the views and then requests the tags;
 * initViewPageDev creates one TLearnVideoDoubleListFragment and one filter for each type that has
 * a name and a list type of 0 or 1. Swiping a page selects its filter, and tapping a filter moves
 * the pager to that page, with positionList linking page positions, raw type indexes and channel
 * codes. The retry view's click runs the tag request and the rebuild again.
 */
package com.lorvelia.housekeeper.video.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.demand.learnDecorate.TLearnDecorateActivity;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoTagMapBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/learn_manager/fm")
public class TLearnVideoManagerFragment extends TBaseUiFragment implements View.OnClickListener, TFilterHorizontalView.FilterSelectListener {
    /**
     * Static, so the type chosen on the last page selection is shared by every instance and
     * outlives this fragment; it is set only in onPageSelected.
     */
    private static TVideoTagMapBean.VideoType mCurrentVideoType;
    private Context mContext;
    private TFilterHorizontalView mFilterHorizontalView;
    private List<Fragment> mFragments = new ArrayList<>();
    String TAG = "TLearnVideoManagerFragment";
    private VideoPagerAdapter adapter;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private List<TBaseFilter> filters;
    private TVideoTagMapBean tagsData;
    /**
     * Keys are indexes into the response's type list and values are the wholeCode channel codes,
     * stored in page order; for example types [unnamed, B, C] give keys 1 and 2 for pages 0 and 1.
     */
    private SparseArray<String> positionList = new SparseArray<>();//筛选和viewpage位置对应viewpage的list
    /**
     * Holds a single filter row under key 0.
     */
    public SparseArray<List<TBaseFilter>> filterLists;//筛选数据

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.psp_fragment_strategy, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        initBaseUi(false, false);
        initView();
        initData();
    }

    /**
     * 获取学经验视频列表的模块信息
     */
    private void initData() {
        TVideoApi.getVideoTags(mContext, new ResponseCallback<TVideoTagMapBean>() {
            @Override
            public void onSuccess(TVideoTagMapBean response) {
                // A null response builds no pages, and an error is only logged, so the screen
                // stays empty until the retry click.
                if (response != null) {
                    tagsData = response;
                    initViewPageDev(tagsData);
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.errorTagged(TAG, "无法接受视频标签信息\n");
            }
        });


    }


    private void initView() {
        mFilterHorizontalView = (TFilterHorizontalView) findView(R.id.view_filter);
        mViewPager = (ViewPager) findView(R.id.vp_strategy);
        if (mContext instanceof TLearnDecorateActivity) {//在学装修页中处理与外层ViewPager的滑动冲突
            ((TLearnDecorateActivity) mContext).getViewPager().addConflictView(mFilterHorizontalView);
        }
    }

    private void initViewPageDev(TVideoTagMapBean response) {
        // Key 0 is the only filter row and also the row type later passed to selectItem.
        int item = 0;
        // initData can run again from the retry button, so all derived lists are reset before
        // rebuilding; the previous page change listener is replaced by the new one.
        mFragments.clear();
        positionList.clear();
        if (filterLists == null) {
            filterLists = new SparseArray<>();
        } else {
            filterLists.clear();
        }
        if (filters == null) {
            filters = new ArrayList<>();
        } else {
            filters.clear();
        }
        // 两种列表类型目前都使用双列表
        int listType;
        for (int i = 0; i < response.getVideoTypes().size(); i++) {
            // A type with an empty name gets no page, no filter and no positionList entry, which
            // is why page positions and raw type indexes can differ.
            if (!TextUtils.isEmpty(response.getVideoTypes().get(i).getTypeName())) {
                listType = response.getVideoTypes().get(i).getListType();
                String channelName = response.getVideoTypes().get(i).getWholeCode();
                String name = response.getVideoTypes().get(i).getTypeName();
                // Both list types create the same double-list fragment; a type other than 0 or 1
                // is skipped without a page or a filter.
                if (listType == 1) {
                    mFragments.add(TLearnVideoDoubleListFragment.newInstance(channelName, name, false));
                } else if (listType == 0) {
                    mFragments.add(TLearnVideoDoubleListFragment.newInstance(channelName, name, false));
                } else {
                    continue;
                }
                TBaseFilter baseFilter = new TBaseFilter(channelName, name);
                // Because i only grows, the sorted SparseArray keys stay in page order, so
                // keyAt(page) returns the raw type index for that page.
                positionList.put(i, channelName);
                filters.add(baseFilter);
            }
        }
        filterLists.put(item, filters);
        mFilterHorizontalView.setFilterData(filterLists);
        mFilterHorizontalView.setListener(this);
        adapter = new VideoPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // One page on each side of the current page is kept attached.
        mViewPager.setOffscreenPageLimit(1);

        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int type = 0;
                // Keeps the filter bar in step with a page reached by swiping.
                mFilterHorizontalView.selectItem(type, position);
                // The page position is mapped back to the raw type list through the positionList
                // keys; the value is kept in a static field shared by every instance.
                mCurrentVideoType = response.getVideoTypes().get(positionList.keyAt(position));
                TsdkLogger.debugTagged(TAG, "position" + position + mCurrentVideoType.getTypeName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.rl_strategy_disconnect:
                initData();
                break;
        }
        TsdkLogger.debugTagged(TAG, "id" + viewId);
    }

    @Override
    public void onFilterSelect(int type, int location, TBaseFilter filter) {
        TsdkLogger.debugTagged(TAG, "type" + type + "position" + location);
        //同步筛选栏选中状态
        mFilterHorizontalView.selectItem(type, location);
        // indexOfValue on positionList finds the channel code's entry, and its index equals the
        // page position because entries were added in page order; passing false switches pages
        // without the scroll animation.
        mViewPager.setCurrentItem(positionList.indexOfValue(filter.getTypeId()), false);
    }

    /**
     * Pages come from the prebuilt mFragments list rather than being created on demand.
     */
    class VideoPagerAdapter extends FragmentStatePagerAdapter {

        VideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
            if (!mFragments.contains(object)) {
                // Fragments still held in mFragments are never destroyed, so their pages keep
                // their state when swiped off screen; only fragments dropped by a rebuild go
                // through the normal destroy path.
                super.destroyItem(container, position, object);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initViewPageDev, so the same fragment object backs its
            // page each time it is requested.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
