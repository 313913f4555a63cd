/*
 * Hosts five TPF pages in a ViewPager inside a collapsing app bar with pull-to-refresh. The first
 * page index and a NewCommentInfoBean come from the intent extras "state" and "tpf", and each
 * page's title feeds both the tab indicator and the activity title. A pull calls refreshData on
 * the current page, and the spinner stops when a ModeHolder.MODE_SINGLE event arrives on
 * EventDispatcher, where the fragment is registered from onCreateView until onDestroyView. Page
 * switches go through pageSelected, which also reports widget show and click events and calls the
 * page's firstShow after a delay.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.company.dialog.TPFHalfDialogActivity;
import com.lorvelia.housekeeper.databinding.FragmentTpfHalfContainerBinding;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import app.callback3.FragmentPage;

import app.model.ModeHolder;

import app.tabs.TabIndicatorBinder;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TPFContainerFragment extends Fragment {
    /**
     * Values run from 0 to 4, the same range as the five page indexes built in initFragment.
     */
    public static final int STATE_JJ = 3;
    public static final int STATE_SJ = 0;
    public static final int STATE_TD = 1;
    public static final int STATE_XL = 4;
    public static final int STATE_ZL = 2;
    private final List<FragmentPage> list = new ArrayList<>();
    private final List<String> tabList = new ArrayList<>();
    private TPFPagerAdapter adapter;
    private FragmentTpfHalfContainerBinding binding;
    private int companyId;
    /**
     * Index of the visible page; it can come from the intent before the pages exist, so readers
     * check it against the list size.
     */
    private int currentPosition = 0;
    private Handler handler;
    private NewCommentInfoBean tpfBean;

    /**
     * Returns null when currentPosition is past the end, for example a state extra of 7 with five
     * pages.
     */
    private FragmentPage getCurrentFragment() {
        if (this.currentPosition < this.list.size()) {
            return this.list.get(this.currentPosition);
        }
        return null;
    }

    private Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        return this.handler;
    }

    private void initFragment() {
        // Without an activity or intent the defaults remain: page 0 and no comment bean, so the
        // bottom comment area is not bound.
        if (!(getActivity() == null || getActivity().getIntent() == null)) {
            this.currentPosition = getActivity().getIntent().getIntExtra("state", 0);
            this.tpfBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
        }
        SpanTextUtil commentBinder = new SpanTextUtil();
        if (this.tpfBean != null) {
            commentBinder.bindComment(this.binding.llBottom, this.tpfBean, 4);
        }
        this.list.add(new TPFDesignFragment());
        // Pages get the id as a string; outside a TPFHalfDialogActivity that string is "0".
        this.list.add(TPFServiceAttitudeFragment.newInstance("" + getCompanyId(), "", false, 0, "", ""));
        this.list.add(TPFQualityFragment.newInstance("" + getCompanyId(), "", false, 0, "", ""));
        this.list.add(new TPFProblemSolvingFragment());
        this.list.add(TPFProductivityFragment.newInstance("" + getCompanyId(), "", false, 0, "", ""));
        // The adapter copies the list, so later changes to this list do not change the page count.
        this.adapter = new TPFPagerAdapter(getChildFragmentManager(), this.list);
        this.binding.viewPager.setAdapter(adapter);
        // A limit of 5 covers every other page, so none of the five is destroyed while swiping.
        this.binding.viewPager.setOffscreenPageLimit(5);
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                pageSelected(i);
            }
        });
        // The indicator is bound before pageSelected, which may move the pager to the intent's
        // page.
        initIndicator();
        // If the pager is already on this index (as for 0) the work runs now; otherwise
        // setCurrentItem fires onPageSelected and the work runs from there.
        pageSelected(this.currentPosition);
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                FragmentPage currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    // The spinner keeps running until the page's load posts MODE_SINGLE, which
                    // onEvent handles.
                    currentFragment.refreshData();
                }
            }
        });
        this.binding.refreshLayout.setColorSchemeColors(-14366850);
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Refresh is enabled only at offset 0, when the app bar is fully expanded; at a
                // negative offset it is disabled, except while a refresh is already running.
                if (i >= 0) {
                    TPFContainerFragment.this.binding.refreshLayout.setEnabled(true);
                } else if (!TPFContainerFragment.this.binding.refreshLayout.isRefreshing()) {
                    TPFContainerFragment.this.binding.refreshLayout.setEnabled(false);
                }
            }
        });
    }

    private void initIndicator() {
        // Tab titles come from each page's getFragmentTitle in list order, and one show event is
        // reported per tab, with its index as a string.
        for (int i = 0; i < this.list.size(); i++) {
            String fragmentTitle = this.list.get(i).getFragmentTitle();
            this.tabList.add(fragmentTitle);
            AppWidgetShowEvent.build().setWidgetUid("company_detail_5_dimension_pop_segment_item").setWidgetTitle(fragmentTitle).setWidgetIndex(i + "").report();
        }
        new TabIndicatorBinder().bindTabs(getContext(), this.binding.magicIndicator, this.binding.viewPager, this.tabList);
    }

    /**
     * currentPosition is updated first, even when the activity is not a TPFHalfDialogActivity and
     * nothing else runs.
     */
    private void pageSelected(int i) {
        this.currentPosition = i;
        FragmentActivity activity = getActivity();
        if ((activity instanceof TPFHalfDialogActivity) && i < this.list.size()) {
            final FragmentPage currentFragment = getCurrentFragment();
            ((TPFHalfDialogActivity) activity).resetTitle(currentFragment.getFragmentTitle());
            if (this.binding.viewPager.getCurrentItem() != i) {
                // The page change fires the listener, which runs pageSelected for this index.
                this.binding.viewPager.setCurrentItem(i);
                return;
            }
            // firstShow runs 500 ms later on this fragment's handler, on the page captured here
            // even if the user has moved on by then.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentFragment.firstShow();
                }
            }, 500);
            AppWidgetClickEvent.build().setWidgetUid("company_detail_5_dimension_pop_segment_item").setWidgetTitle(currentFragment.getFragmentTitle()).setWidgetIndex(i + "").report();
        }
    }

    /**
     * Same lazy lookup as the base page fragment, cached once the id is positive.
     */
    public int getCompanyId() {
        if (this.companyId > 0) {
            return this.companyId;
        }
        TPFHalfDialogActivity tPFActivity = getTPFActivity();
        if (tPFActivity != null) {
            this.companyId = tPFActivity.getCompanyId();
        }
        return this.companyId;
    }

    protected TPFHalfDialogActivity getTPFActivity() {
        if (getActivity() instanceof TPFHalfDialogActivity) {
            return (TPFHalfDialogActivity) getActivity();
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Registration spans from before the binding exists until onDestroyView, and onEvent
        // touches the binding only inside that span.
        EventDispatcher.getDefault().register(this);
        this.binding = FragmentTpfHalfContainerBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    @Subscribe
    public void onEvent(ModeHolder modeHolder) {
        // Any other mode is ignored.
        if (modeHolder.mode == ModeHolder.MODE_SINGLE) {
            this.binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initFragment();
    }

    public static class TPFPagerAdapter extends FragmentStatePagerAdapter {
        private List<FragmentPage> list;

        @SuppressLint({"WrongConstant"})
        public TPFPagerAdapter(@NonNull FragmentManager fragmentManager, List<FragmentPage> list) {
            // 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed; the lint suppression covers passing the raw int.
            super(fragmentManager, 1);
            this.list = new ArrayList<>(list);
        }

        @Override
        public int getCount() {
            return this.list == null ? 0 : this.list.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int i) {
            // Every entry must be a Fragment, or this cast throws ClassCastException.
            return (Fragment) this.list.get(i);
        }

        public List<FragmentPage> getList() {
            return this.list;
        }
    }
}
