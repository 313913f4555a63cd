/*
 * Hosts a two-tab pager of company video lists, one list per video type, for the company id passed
 * in the arguments. onAttach reads the id. When the view is lazily created, it fills the title and
 * fragment lists, which share indexes. It then connects a tab strip, built from a custom text-tab
 * factory, to the pager and sets an adapter that serves the prebuilt fragments. Each tab tap is
 * reported as a click event carrying the tab index and title.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.index.view.TNoScrollHorizontallyViewPager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

import java.util.ArrayList;
import java.util.List;

import tabview.OnTabViewClickListener;
import tabview.TabViewFactory;

public class CompanyVideoContainerFragment extends TRealLazyAndroidXFragment {

    public static final String BUNDLE_KEY_VIDEO = "bundle_key_video";
    /**
     * These values become the type parameter of each child list's request; each tab gets one of
     * them.
     */
    public static final String BUNDLE_VIDEO_OFFICIAL = "1";
    public static final String BUNDLE_VIDEO_PERSONAL = "2";

    private String companyId;
    /**
     * Built once in onCreateLazyView and served as is by VideoPagerAdapter, so index i here is
     * page i.
     */
    private final List<TBaseUiFragment> fragments = new ArrayList<>();
    private final List<String> pageTitle = new ArrayList<>();

    public static CompanyVideoContainerFragment newInstance(String companyId, int initPage) {
        CompanyVideoContainerFragment fragment = new CompanyVideoContainerFragment();
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The id is read in onAttach so it is set before onCreateLazyView passes it to the child
        // lists. With no arguments it stays null.
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
        }
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.fragment_company_video_container);

        TNoScrollHorizontallyViewPager viewPager = mBaseRootView.findViewById(R.id.company_video_vp);
        TFlexibleTabLayout tabLayout = mBaseRootView.findViewById(R.id.company_video_tab);

        // Titles are added in the same order as the fragments below, so the title at index i
        // labels the fragment at index i, and the click report looks up its title by that index.
        pageTitle.add("官方");
        pageTitle.add("业主上传");

        fragments.add(CompanyVideoListFragment.newInstance(companyId, BUNDLE_VIDEO_OFFICIAL));
        fragments.add(CompanyVideoListFragment.newInstance(companyId, BUNDLE_VIDEO_PERSONAL));

        tabLayout.setTabFactory(new TabViewFactory() {
            @Override
            public TextView createTabView(Context context) {
                // Tabs are plain styled text views. Their size is given in sp, so it follows the
                // system font scale.
                TCustomPingFangMediumTextView textView = new TCustomPingFangMediumTextView(getContext());
                textView.setPadding(AppUtils.dpToPx(context, 14),AppUtils.dpToPx(context,12),AppUtils.dpToPx(context,14),AppUtils.dpToPx(context,4));
                textView.setTextColor(0xFF878B99);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabViewClickListener(new OnTabViewClickListener() {
            @Override
            public void onTabViewClick(TextView tabView, int position) {
                // Reporting is wrapped so that a failure while building or sending the event is
                // only printed and cannot break the tab click.
                try {
                    AppWidgetClickEvent.
                            build()
                            .setPageUid(CompanyVideoListFragment.class)
                            .putString("widget_uid", "cmp_video_tab")
                            .putInt("widget_index", position)
                            .putString("widget_value", pageTitle.get(position))
                            .report();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The child fragment manager ties the pages to this fragment's lifecycle. Behavior 1 is
        // the androidx value BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab is
        // resumed.
        viewPager.setAdapter(new VideoPagerAdapter(getChildFragmentManager(), 1));

    }

    /**
     * Returns the prebuilt instances instead of creating new ones, so the pager always gets back
     * the fragment already made for that index.
     */
    private class VideoPagerAdapter extends FragmentStatePagerAdapter {

        VideoPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitle.get(position);
        }
    }

}
