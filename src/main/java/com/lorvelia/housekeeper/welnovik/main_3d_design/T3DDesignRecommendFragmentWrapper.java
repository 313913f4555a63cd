/*
 * Shows one recommendation page per tag, with a tab strip above a ViewPager. onCreate observes the
 * view model's tag list and then requests it; each emission rebuilds the fragment list from the
 * tags, reports a show event per tag, and tries to build the tabs. onCreateLazyView inflates the
 * views and tries again with the last model, so the tabs appear on whichever of the two arrives
 * second. The host activity is told about the first successful load only once. The inner adapter
 * and the public lookups read the same fragment list.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.util.toast.TsdkLogger;

import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import tabindicator.TabIndicatorBuilder;
import tabtitle.TabTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@TTianEyePageInfo(bizlevel = "首页|3D设计|", is_show = 0, page_name = "3D设计发现")
public class T3DDesignRecommendFragmentWrapper extends TRealLazyAndroidXFragment {

    /**
     * Read from the "id" argument and written back to the saved state under the same key.
     */
    String mId;
    private T3DDesignRecommendFragViewModel viewModel;
    /**
     * Filled by the tag observer, with restored instances swapped in by the pager adapter; the
     * pager adapter, tab count and current-fragment lookup all read this list, so it must be
     * complete before the adapter is set.
     */
    private final List<T3DDesignRecommendFragment> mFragments = new ArrayList<>();
    /**
     * Kept so onCreateLazyView can build the tabs when the tag data arrived before the view
     * existed; it also supplies the tab titles.
     */
    private T3DDesignTagModel lastTagModel;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    /**
     * Makes onDataLoadFinished fire at most once per instance, even if the tag list emits again
     * later.
     */
    private boolean hasLoadFinished;
    public static final String KEY_ID = "id";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString(KEY_ID);
        }

        viewModel = ViewModelProviders.of(this).get(T3DDesignRecommendFragViewModel.class);
        // Observing with the fragment as owner means updates stop once it is destroyed; each
        // emission replaces the list contents.
        viewModel.tagList.observe(this, new Observer<T3DDesignTagModel>() {
            @Override
            public void onChanged(final T3DDesignTagModel tagModel) {
                // Any exception is logged and swallowed. If getData() is null, the list stays
                // empty after clear(), so initTagView and later lookups treat the page as having
                // no tabs.
                try {
                    mFragments.clear();
                    lastTagModel = tagModel;
                    // Three tags give three fragments with "index" 0, 1 and 2, in the model's
                    // order, which the tab positions rely on.
                    for (int i = 0; i < tagModel.getData().size(); i++) {
                        T3DDesignRecommendFragment fragment = new T3DDesignRecommendFragment();
                        Bundle bundle = new Bundle();
                        T3DDesignTagModel.Item item = tagModel.getData().get(i);
                        bundle.putString("id", item.tag_id);
                        bundle.putInt("index", i);
                        bundle.putString("key_tab_name", item.tag_name);
                        fragment.setArguments(bundle);
                        mFragments.add(fragment);
                        //上报
                        AppWidgetShowEvent.build()
                                .setPageUid(T3DDesignRecommendFragmentWrapper.class.getCanonicalName())
                                .setWidgetUid("3d_case_class_tab_btn")
                                .setWidgetTitle(item.tag_name)
                                .setWidgetIndex(String.valueOf(i))
                                .report();
                    }
                    // Does nothing if the lazy view is not created yet; onCreateLazyView then
                    // builds the tabs from lastTagModel.
                    initTagView(tagModel);
                    // getActivity() may be null once detached; instanceof is then false, so the
                    // call is skipped without a null check.
                    if (getActivity() instanceof T3DDesignMainActivity && !hasLoadFinished) {
                        ((T3DDesignMainActivity) getActivity()).onDataLoadFinished();
                        hasLoadFinished = true;
                    }
                } catch (Exception e) {
                    TsdkLogger.errorTagged("T3DDesignRecommendFragmentWrapper","Exception : "+e.getLocalizedMessage());
                }

            }
        });
        // The request is made after the observer is registered, so the first result reaches
        // onChanged.
        viewModel.requestTagList(getContext());
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_3d_design_main_wrapper);
        magicIndicator = (MagicIndicator) findViewById(R.id.fragment_3d_design_main_indicator);
        viewPager = (ViewPager) findViewById(R.id.fragment_3d_design_main_view_pager);
        // Covers the case where the tags loaded before this lazily created view existed; if they
        // have not loaded yet, the guard in initTagView returns.
        initTagView(lastTagModel);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(KEY_ID, mId);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void initTagView(final T3DDesignTagModel tagModel) {
        // Both views and a non-empty fragment list are needed. Each successful call rebinds the
        // indicator and installs a new adapter, so a later tag emission replaces the tabs.
        if (magicIndicator == null || viewPager == null || ObjectUtil.isEmpty2(mFragments)) {
            return;
        }

        TabIndicatorBuilder builder = new TabIndicatorBuilder();
        builder.setActivity(getContext()).setIndicator(magicIndicator).setAdjustMode(true).setViewPager(viewPager).setSmoothScroll(false)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        return mFragments.size();
                    }

                    @Override
                    public void onTitleSet(TabTitleView m, final int position) {
                        // The title comes from the same position in tagModel. This matches
                        // mFragments because both are filled from one model in onChanged.
                        final String tagName = tagModel.getData().get(position).getTag_name();
                        m.setText(tagName);
                        m.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The throttle key is shared by all tabs, so rapid taps on
                                // different tabs are limited together.
                                if (!ActionThrottle.allowKey("3d_case_class_tab_btn")) {
                                    return;
                                }

                                isPopShowing();
                                viewPager.setCurrentItem(position);

                                AppWidgetClickEvent.build()
                                        .setPageUid(T3DDesignRecommendFragmentWrapper.class.getCanonicalName())
                                        .setWidgetUid("3d_case_class_tab_btn")
                                        .setWidgetTitle(tagName)
                                        .setWidgetIndex(String.valueOf(position))
                                        .report();
                            }
                        });
                    }
                }).bind();
        TCommTabAdapter tabAdapter;

        tabAdapter = new TCommTabAdapter(getChildFragmentManager());
        // Setting the limit to the tab count keeps every created page alive; with five tags the
        // limit is 5, and no page is torn down on swipe.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(tabAdapter);
    }


    /**
     * Returns null before the tabs are set up, or when the pager's index is beyond the list.
     */
    public T3DDesignRecommendFragment getCurrentFragment() {
        if (viewPager == null || ObjectUtil.isEmpty2(mFragments)) {
            return null;
        }

        int currentItem = viewPager.getCurrentItem();
        // Protects against a stale index after a shorter tag list arrives. For example, item 4
        // with three fragments yields null instead of throwing.
        if (currentItem < mFragments.size())
            return mFragments.get(currentItem);

        return null;
    }

    public boolean isFragmentsEmpty() {
        return ObjectUtil.isEmpty2(mFragments);
    }

    /**
     * Returns true as soon as any child fragment reports a pop as showing, and false when there
     * are no tabs yet.
     */
    public boolean isPopShowing() {
        if (viewPager == null || ObjectUtil.isEmpty2(mFragments)) {
            return false;
        }

        for (T3DDesignRecommendFragment fragment : mFragments) {
            if (fragment.isPopShowing())
                return true;
        }

        return false;
    }

    /**
     * Serves the shared fragment list, swapping in any instance the fragment manager restored, so
     * positions match the tag order in the model.
     */
    public class TCommTabAdapter extends FragmentPagerAdapter {

        public TCommTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            T3DDesignRecommendFragment fragment = (T3DDesignRecommendFragment) super.instantiateItem(container, position);
            // After a restore, FragmentPagerAdapter reuses the fragment the manager already holds
            // for this position rather than calling getItem. Writing it back keeps
            // getCurrentFragment and isPopShowing pointing at the attached instance.
            mFragments.set(position, fragment);
            return fragment;
        }
    }
}
