/*
 * Shows strategy categories as pages of a ViewPager with a matching horizontal filter bar. When
 * the lazy view is created it inflates the layout, finds both views and requests the category
 * list. A non-empty reply, or on error the list parsed from a bundled asset JSON, goes to
 * initViewPager, which builds one child fragment and one filter per category in the same order.
 * Filter taps move the pager by category name, and page swipes select the filter item and record
 * the current category. The category list and the current category are static, so every instance
 * shares them and static getters expose them.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.strategy.TStrategyCategory;
import com.lorvelia.api.entity.strategy.TStrategyCategoryBO;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.demand.learnDecorate.TLearnDecorateActivity;
import com.lorvelia.housekeeper.strategy.bean.TCategoryBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import strategyapi.StrategyApi;

@Route(path = "/strategy/list")
public class TStrategyFragment extends TRealLazyAndroidXFragment implements TFilterHorizontalView.FilterSelectListener {
    /**
     * Static, so every instance shares it and it outlives the fragment; initViewPager refills it
     * so that index i is both page i and filter item i.
     */
    private static final List<TCategoryBean> mCategories = new ArrayList<>();
    /**
     * Child pages built by initViewPager in the same order as mCategories; CategoryPagerAdapter
     * hands these exact instances to the pager.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Static selection, updated on each page change and from a returned activity result; read
     * through getCurrentCategory and getSelectedCategory.
     */
    private static TCategoryBean mCurrentCategory;
    private TFilterHorizontalView mFilterHorizontalView;
    private ViewPager mViewPager;
    /**
     * Page positions that have been shown, each mapped to STATE_HAS_SHOW; position 0 is set when
     * pages are built and any other position on its first selection. Rebuilding the pages does not
     * clear it.
     */
    private final SparseArray mBuriedArray = new SparseArray();
    /**
     * Filter groups for the bar keyed by menu index; only key 0 is filled, holding one filter per
     * category.
     */
    public SparseArray<List<TBaseFilter>> filterLists;
    /**
     * Marker value stored in mBuriedArray for a page that has been shown.
     */
    private final int STATE_HAS_SHOW = 273;
    private List<TBaseFilter> filters;
    private Context mContext;
    /**
     * Page position to category name, filled alongside the filters so onFilterSelect can map a
     * chosen filter back to a page.
     */
    private final SparseArray<String> posistionList = new SparseArray<>();


    public TStrategyFragment() {
    }

    public static List<TCategoryBean> getCategories() {
        return mCategories;
    }

    public static TCategoryBean getCurrentCategory() {
        return mCurrentCategory;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns without calling super when there is no result intent.
        if (data == null) {
            return;
        }
        // The returned category is stored even when the pager does not exist yet, so
        // getCurrentCategory reflects it either way.
        if (data.getSerializableExtra("currentCategory") != null && resultCode == Activity.RESULT_OK) {
            mCurrentCategory = (TCategoryBean) data.getSerializableExtra("currentCategory");
            // Before the lazy view is created there is no pager to move, and the method returns
            // without reaching super.
            if (mViewPager == null) {
                return;
            }
            // An id not found in mCategories yields position 0, so the pager falls back to the
            // first page.
            int position = getItemPosition(mCurrentCategory.getId());
            mViewPager.setCurrentItem(position);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取item的position ，根据id来判断
    private int getItemPosition(String id) {
        if (mFragments == null)
            return 0;
        // Linear scan with null-safe TextUtils.equals, first match winning; for categories with
        // ids a, b, c the id b gives 1, and an unknown id falls through to 0.
        for (int i = 0; i < mCategories.size(); ++i) {
            if (TextUtils.equals(mCategories.get(i).getId(), id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Reads the bundled strategycategory.json asset as one string, joining lines without
     * separators, which JSON parsing tolerates. An IOException is only logged, and whatever text
     * was read before it is returned.
     */
    public static String getJson(Context mContext) {
        StringBuilder stringBuilder = new StringBuilder();  //获得assets资源管理器
        AssetManager assetManager = mContext.getAssets();  //使用IO流读取json文件内容
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("strategycategory.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally whether or not reading succeeded; close errors are
            // only logged.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }


    /*
    获取策略列表数据
     */
    private void initData() {
        // The loading view stays up until the asynchronous reply arrives; every outcome except an
        // empty reply ends in loadViewPager.
        showLoadView();
        StrategyApi.requestCategories(getActivity(), new ResponseCallback<TStrategyCategoryBO>() {
            @Override
            public void onSuccess(TStrategyCategoryBO tStrategyCategoryBO) {
                // A null response or an empty data list shows the empty view and builds no pages.
                if (tStrategyCategoryBO == null || tStrategyCategoryBO.data.size() <= 0) {
                    showEmptyView();
                } else {
                    hideLoadView();
                    loadViewPager(TStrategyFragment.this, tStrategyCategoryBO.data);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
                // On any API error the pages come from the bundled asset JSON instead of an error
                // view.
                String jsonStr = getJson(mActivity); // 获取解析本地json
                Gson gson = new Gson();
                List<TStrategyCategory> module;
                // Clears the shared category list before parsing; initViewPager clears it again
                // when it rebuilds.
                getCategoryList().clear();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // a List of TStrategyCategory rather than untyped maps.
                module = gson.fromJson(jsonStr, new TypeToken<List<TStrategyCategory>>() {
                }.getType());
                loadViewPager(TStrategyFragment.this, module);
            }
        });
    }

    private void initView() {
        // onCreateLazyView calls this right after setContentView, so both views are looked up in
        // the inflated strategy layout.
        mFilterHorizontalView = (TFilterHorizontalView) findView(R.id.view_filter);
        mViewPager = (ViewPager) findView(R.id.vp_strategy);
        // When hosted in TLearnDecorateActivity, the filter bar is registered with that activity's
        // own pager through addConflictView.
        if (mContext instanceof TLearnDecorateActivity) {
            ((TLearnDecorateActivity) mContext).getViewPager().addConflictView(mFilterHorizontalView);
        }
    }

    /**
     * Rebuilds pages, categories and filters from datalist; it runs on every successful or
     * fallback load, including retries, and relies on initView having set both views.
     */
    private void initViewPager(List<TStrategyCategory> datalist) {
        // Clearing first makes a reload replace the pages and categories instead of appending to
        // them.
        mFragments.clear();
        mCategories.clear();
        for (int i = 0; i < datalist.size(); i++) {
            TStrategyCategory category = datalist.get(i);
            List<TStrategyCategory> children = category.getChildren();
            String id = category.getId();
            String editedCategoryName = category.getCategoryName();
            TCategoryBean tCategoryBean = new TCategoryBean(id, editedCategoryName);
            // Leaf categories get a content list keyed by id and name; a category with children
            // gets a nested page fed with those children, so a category with two children becomes
            // one TStrategyCategoryContentFragment holding both.
            if (children.size() == 0) {
                // category without children: plain content list
                mFragments.add(TStrategyContentFragment.newInstance(id, editedCategoryName));
            } else {
                // category with children: nested category pages
                mFragments.add(TStrategyCategoryContentFragment.newInstance(children, editedCategoryName));
            }
            mCategories.add(tCategoryBean);
        }
        // Page 0 is marked as shown straight away, since the pager opens on it.
        if (mCategories.size() > 0 && mCategories.get(0) != null) {
            mBuriedArray.put(0, STATE_HAS_SHOW);
        }
        // The filter containers are reused across rebuilds and emptied rather than replaced.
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
        int size = mCategories.size();
        posistionList.clear();
        // Each category becomes one filter with typeId set to its id and value set to its name,
        // and the name is recorded at the same position in posistionList.
        for (int i = 0; i < size; i++) {
            TBaseFilter filter = new TBaseFilter();
            TCategoryBean tCategoryBean = mCategories.get(i);
            filter.setTypeId(tCategoryBean.getId());
            filter.setValue(tCategoryBean.getName());
            posistionList.put(i, tCategoryBean.getName());
            filters.add(filter);
        }
        // All filters form a single menu at index 0, matching the selectItem(0, position) call on
        // page change.
        filterLists.put(0, filters);
        mFilterHorizontalView.setFilterData(filterLists);
        mFilterHorizontalView.setListener(this);

        // A new adapter on the child fragment manager is set on every rebuild, so the pager reads
        // the fresh mFragments.
        CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one attached.
        mViewPager.setOffscreenPageLimit(1);
        // A listener is added on each rebuild; onPageSelected keeps the bar, the current category
        // and mBuriedArray in step with the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights filter item position in menu 0, which lines up because the filters
                // were built in page order.
                getFilterView(TStrategyFragment.this).selectItem(0, position);
                setSelectedCategory((TCategoryBean) getCategoryList().get(position));
                // Only the first selection of a position writes the marker; later visits find it
                // already set.
                if (getSelectedCategory() != null && getBuriedArray(TStrategyFragment.this).get(position) == null) {
                    getBuriedArray(TStrategyFragment.this).put(position, STATE_HAS_SHOW);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onCreateLazyView(Bundle b) {

        // Order matters: the context is stored for initView, the layout must be inflated before
        // views are found, and initData needs both views because its callbacks build the pager and
        // the filter bar.
        mContext = getContext();
        setContentView(R.layout.psp_fragment_strategy);
        initView();
        initData();
    }

    @Override
    public void onFilterSelect(int menuPosition, int filterPosition, TBaseFilter statusFilter) {
        mFilterHorizontalView.selectItem(menuPosition, filterPosition);
        // SparseArray.indexOfValue compares by reference, so the page is found when the filter
        // carries the same name string stored during the build; with duplicate names the lowest
        // position wins, and a miss gives -1, which ViewPager treats as the first page.
        mViewPager.setCurrentItem(posistionList.indexOfValue(statusFilter.getValue()));
    }

    @Override
    public boolean onRetryStatusClick(int viewType) {
        // Retry reruns the whole load, which rebuilds the pages through initViewPager.
        initData();
        return true;
    }

    /**
     * Static accessors used from the anonymous request and page callbacks; the raw List and
     * SparseArray types leave callers to cast the elements themselves.
     */
    static TCategoryBean getSelectedCategory() {
        return mCurrentCategory;
    }

    static List getCategoryList() {
        return mCategories;
    }

    static SparseArray getBuriedArray(TStrategyFragment outerContext) {
        return outerContext.mBuriedArray;
    }

    static List getFragments(TStrategyFragment outerContext) {
        return outerContext.mFragments;
    }

    /**
     * Hands an unchecked raw list to initViewPager; both callers in initData pass lists of
     * TStrategyCategory.
     */
    static void loadViewPager(TStrategyFragment outerContext, List list) {
        outerContext.initViewPager(list);
    }

    static void setSelectedCategory(TCategoryBean category) {
        mCurrentCategory = category;
    }

    static TFilterHorizontalView getFilterView(TStrategyFragment outerContext) {
        return outerContext.mFilterHorizontalView;
    }

    /**
     * Pager adapter over mFragments that serves the prebuilt fragment instances rather than
     * creating pages on demand.
     */
    class CategoryPagerAdapter extends FragmentStatePagerAdapter {


        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already built in initViewPager for this position.
            return (Fragment) getFragments(TStrategyFragment.this).get(position);
        }

        @Override
        public int getCount() {
            return getFragments(TStrategyFragment.this).size();
        }

        /**
         * Pages moving off screen are not removed or saved by the state adapter and stay attached;
         * only pages that a rebuild replaced are removed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (!getFragments(TStrategyFragment.this).contains(object)) {
                super.destroyItem(container, position, object);
            }
        }
    }

}
