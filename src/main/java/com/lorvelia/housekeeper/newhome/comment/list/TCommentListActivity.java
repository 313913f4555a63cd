/*
 * Hosts a two-tab comment screen for one project: a pending-comment list and a submitted/follow-up
 * list, each a fragment built with the project id read from the launching intent. onCreate parses
 * that id and stops early when it is not positive. Otherwise it wires the action-bar info link,
 * builds both fragments and binds them to a ViewPager and a MagicIndicator tab strip. The pager
 * adapter and the tab navigator read the same mFragments and tabs lists, so index i means the same
 * page in both. Activity results are relayed to both fragments. For request 104 with result 210,
 * the screen also passes 210 back to its own caller.
 */
package com.lorvelia.housekeeper.newhome.comment.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;


import common.DensityUtil;

@Route(path = "/myhome/comment/commentList")
public class TCommentListActivity extends TBaseUiActivity {
    /**
     * Kept as fields as well as in mFragments, so onActivityResult can forward results to each
     * fragment directly.
     */
    private TCommentListFragment mSubmittedCommentFragment;

    private TCommentPendingCommitListFragment pendingCommitListFragment;

    private MagicIndicator mTabLayout;
    private ViewPager mViewPager;
    /**
     * These are parallel lists, filled together in initFragments: the page at position i shows
     * tabs.get(i) as its title.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    /**
     * Stays -1 until onCreate reads the intent; any value at or below zero makes onCreate finish
     * the screen.
     */
    private int mProjectId = -1;

    /**
     * The add order fixes tab positions: pending comments at 0 and submitted ones at 1, which are
     * the indexes selectTab accepts.
     */
    private void initFragments() {
        pendingCommitListFragment = TCommentPendingCommitListFragment.newInstance(mProjectId);
        mFragments.add(pendingCommitListFragment);
        tabs.add("待评价");

        mSubmittedCommentFragment = TCommentListFragment.newInstance(mProjectId);
        mFragments.add(mSubmittedCommentFragment);
        tabs.add("已评价/追评");

    }

    private void initViewPager() {
        mTabLayout = findViewById(R.id.tab_comment_list);
        mViewPager = findViewById(R.id.vp_comment_list);
        // getItem hands back the prebuilt instances instead of creating new ones, so the fields
        // used in onActivityResult are the same fragments the pager shows.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
        // With exactly two pages, a limit of 2 keeps both fragments attached, so switching tabs
        // does not rebuild either list.
        mViewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(DensityUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#22C787"));
                indicator.setLineHeight(DensityUtil.dp2px(3));
                indicator.setLineWidth(DensityUtil.dp2px(16));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MagicIndicatorHelper.TitleView titleView = new MagicIndicatorHelper.TitleView(context);
                titleView.setNormalColor(Color.parseColor("#979997"));
                titleView.setSelectedColor(Color.parseColor("#333533"));
                titleView.setDefaultTypeFace(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleView.setSelectedTypeFace(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setText(tabs.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Tapping a title only moves the pager; the page-change listener below then
                // updates the strip.
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                return titleView;
            }

            private void onTitleClick(int index, View view) {
                mViewPager.setCurrentItem(index, true);
            }
        });

        mTabLayout.setNavigator(commonNavigator);
        // Only page selection is forwarded to the indicator, so swipes and title taps both end in
        // the same onPageSelected call.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
            }
        });
    }

    private void initViews() {
        TextView tvRight = ((TMUIActionBar) findViewById(R.id.ab_comment_list)).getTvRight();
        if (tvRight != null) {
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            // Bounds are set explicitly because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are empty.
            Drawable infoIc = AppCompatResources.getDrawable(this, R.drawable.ic_info_comment);
            if (infoIc != null) {
                infoIc.setBounds(0, 0, infoIc.getMinimumWidth(), infoIc.getMinimumHeight());
                tvRight.setCompoundDrawables(infoIc, null, null, null);
            }
            tvRight.setCompoundDrawablePadding(2);
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 评价说明
                TWebActivity.start(TCommentListActivity.this, "评价说明", "https://m.homeapp.example/evaluationDescription/index.html");
            }
        });
        // The fragments must exist before initViewPager runs, because both of its adapters read
        // mFragments and tabs.
        initFragments();
        initViewPager();
    }

    public static void start(Activity activity, int projectId) {
        Intent intent = new Intent(activity, TCommentListActivity.class);
        // The id is stored as an int; onCreate also accepts it as a string extra under the same
        // key.
        intent.putExtra("yid", projectId);
        activity.startActivity(intent);
    }

    public static void start(Fragment fragment, int projectId) {
        Intent intent = new Intent(fragment.getContext(), TCommentListActivity.class);
        intent.putExtra("yid", projectId);
        // Request code 104 lets the calling fragment receive the 210 result that onActivityResult
        // relays.
        fragment.startActivityForResult(intent, 104);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the 210 result from the add-comment flow up to whoever opened this screen through
        // start(Fragment, int).
        if (requestCode == 104 && resultCode == 210) {
            setResult(210);
        }
        // Both fragments get every result and each checks the codes itself; TCommentListFragment
        // reloads only on 104 with 210.
        mSubmittedCommentFragment.onActivityResult(requestCode, resultCode, data);
        pendingCommitListFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_my_comment_list, false);

        // A string extra wins when present: "12" gives 12, while "abc" throws and falls back to
        // -1. With no string extra, the int put by start() is used, with -1 as the default.
        String projectIdStr = getIntent().getStringExtra("yid");
        if (!TextUtils.isEmpty(projectIdStr)) {
            try {
                mProjectId = Integer.valueOf(projectIdStr);
            } catch (Exception ex) {
                mProjectId = -1;
            }
        } else {
            mProjectId = getIntent().getIntExtra("yid", -1);
        }

        // An invalid id closes the screen before any view or fragment is built.
        if (mProjectId <= 0) {
            ToastUtils.show("加载页面有误,请退出重试");
            finish();
            return;
        }

        initViews();
    }

    public void selectTab(int tabIndex) {
        // mViewPager stays null when onCreate finished early, and out-of-range indexes are ignored
        // instead of being passed to the pager.
        if (mViewPager != null && tabIndex >= 0 && tabIndex < mFragments.size()) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }
}
