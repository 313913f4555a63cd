/*
 * Shows a company's comments in swipeable tabs, one per step name, beneath a collapsing header.
 * When the view is created, the host activity's extras supply the company and owner ids, the views
 * and scroll listeners are wired, and then every comment is loaded. A successful load groups the
 * comments by stepName into tabMap and tabList, builds one tab fragment per group for the
 * ViewPager, and rebuilds the tab strip from those same two collections. Pull-to-refresh reruns
 * the load, and the app bar offset decides both when a pull is allowed and how the header colors
 * and tab corners fade.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.active.ActiveConfigureHelper;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.helper.StatusBarAlphaHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.discover.company.comment.CompanyCommentApi;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.databinding.FragmentNewCommentDetailBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.DensityUtil;
import common.ToastUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import tabtitle.TabTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TNewCommentFragment extends Fragment {

    /**
     * Set in onCreateView and used by the view setup, the load callbacks and the tab strip, so
     * none of those may run before the view exists.
     */
    FragmentNewCommentDetailBinding binding;
    /**
     * Pixel size of 16dp: the largest top-corner radius of the tab bar, reached when totalPercent
     * is 0.
     */
    final int dp16 = DensityUtil.dp2px(16);
    String companyId;
    String companyName;
    String ownerId;
    String userName;
    /**
     * Starts at -1 so that a first reported offset of 0 is not mistaken for a repeat and skipped.
     */
    int lastVerticalOffset = -1;
    /**
     * Comments grouped by stepName; cleared and rebuilt on every successful load.
     */
    private final HashMap<String, ArrayList<TCommentInfo>> tabMap = new HashMap<>();
    /**
     * Tab titles in tabMap's key order; index i here names both the page and the title at position
     * i.
     */
    private final ArrayList<String> tabList = new ArrayList<>();

    /**
     * Pager adapter over a fixed list of tab fragments; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed, and the others go no further than started.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private final List<TNewCommentTabBaseFragment> list;

        public MyAdapter(@NonNull FragmentManager fm, List<TNewCommentTabBaseFragment> list) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Copied so that later changes to the caller's list cannot change the page count under
            // the pager.
            this.list = new ArrayList<>(list);
        }

        @Override
        public int getCount() {
           return list == null ? 0 : list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
        
        public List<TNewCommentTabBaseFragment> getList() {
            return list;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewCommentDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initParam must come first because initData sends companyId and ownerId with the request;
        // initView runs before initData so the refresh layout and scroll handling are ready when
        // results arrive.
        initParam();
        initView();
        initData();
    }

    private void initData() {
        new CompanyCommentApi().loadAllComments(getActivity(), companyId, ownerId, new ApiCallback<List<TCommentInfo>>() {

            @Override
            public void onSuccess(List<TCommentInfo> tCommentInfos, int total) {
                // Drop data from an earlier load before regrouping by step
                tabMap.clear();
                tabList.clear();
                // Groups in a single pass, keeping arrival order within each group: step names A,
                // B, A give tabMap {A: [first, third], B: [second]}.
                for (int i = 0; i < tCommentInfos.size(); i++) {
                    TCommentInfo temp = tCommentInfos.get(i);
                    if (tabMap.containsKey(temp.stepName)) {
                        ArrayList<TCommentInfo> arrayList = tabMap.get(temp.stepName);
                        if (arrayList != null) {
                            arrayList.add(temp);
                        }
                    } else {
                        ArrayList<TCommentInfo> list = new ArrayList<>();
                        list.add(temp);
                        tabMap.put(temp.stepName, list);
                    }
                }
                // Tab order comes from the HashMap's key iteration, which need not match the order
                // in which steps first appeared.
                tabList.addAll(tabMap.keySet());

                List<TNewCommentTabBaseFragment> list = new ArrayList<>();
                tabList.forEach(val -> {
                    addTabFragment(list, val);
                });

                // Each load sets a fresh adapter, replacing all pages; fragments are added in
                // tabList order, so each page lines up with its title.
                binding.viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), list));
                // Runs after the adapter is set because the strip reads its count and titles from
                // tabMap and tabList, which are now filled.
                setTab();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show("网络错误，请稍后再试");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh spinner when the call ends.
                binding.refreshLayout.setRefreshing(false);
            }

            // Looks the group up by name, so the tab fragment receives the same list object that
            // tabMap stores.
            private void addTabFragment(List<TNewCommentTabBaseFragment> list, String name) {
                ArrayList<TCommentInfo> temp = tabMap.get(name);
                TNewCommentTabBaseFragment tNewCommentTabBaseFragment = new TNewCommentTabBaseFragment(temp);
                list.add(tNewCommentTabBaseFragment);
            }
        });
    }

    private void initView() {
        binding.imgBack.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        StatusBarAlphaHelper statusBarAlphaHelper = new StatusBarAlphaHelper();
        // The helper reports header scroll progress; this callback fades the top bar and reshapes
        // the tab bar from it.
        statusBarAlphaHelper.bindAppBarLayout(binding.llPageTop, binding.appBarLayout, new StatusBarAlphaHelper.AppBarScrollCallback() {
            @Override
            public void onScrollChanged(int offset, float offsetPercent, int totalScrollRange, float totalPercent, int verticalOffset, ArgbEvaluator evaluator) {
                Log.d("TNewCommentFragment", "onOffsetChanged() bbc>> with: offset = [" + offset + "], offsetPercent = [" + offsetPercent + "], totalScrollRange = [" + totalScrollRange + "], totalPercent = [" + totalPercent + "], verticalOffset = [" + verticalOffset + "], argbEvaluator = [" + evaluator + "]");
                // At offsetPercent 0 the top bar is transparent with a white title and white back
                // icon; at 1 it is opaque white with a dark title and black icon; values in
                // between are ARGB blends.
                binding.llPageTop.setBackgroundColor((Integer) evaluator.evaluate(offsetPercent, 0x00000000, 0xffffffff));
                binding.txtPageTitle.setTextColor((Integer) evaluator.evaluate(offsetPercent, 0xffffffff, 0xff333533));
                int pageColor = (int) evaluator.evaluate(offsetPercent, 0xffffffff, 0xff000000);
                binding.imgBack.setColorFilter(pageColor);

                GradientDrawable gradientDrawable = new GradientDrawable();
                // The radius shrinks as totalPercent grows: if dp16 is 48 px and totalPercent is
                // 0.5, the radius is (1 - 0.5) * 48 = 24 px.
                float dpTemp = (1 - totalPercent) * TNewCommentFragment.this.dp16;
                // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top two corners are rounded.
                gradientDrawable.setCornerRadii(new float[]{dpTemp, dpTemp, dpTemp, dpTemp, 0, 0, 0, 0});
                gradientDrawable.setColor(Color.WHITE);
                binding.llTab.setBackground(gradientDrawable);
            }

            @Override
            public void onHeaderHeightMeasured(int initTopMargin, int headerHeight) {
                // Matches the spacer's height to the measured header, and gives the bottom area a
                // minimum height of the header plus the tab bar.
                ViewGroup.LayoutParams layoutParams = binding.llTopSp.getLayoutParams();
                layoutParams.height = headerHeight;
                binding.llTopSp.setLayoutParams(layoutParams);
                binding.llBottom.setMinimumHeight(headerHeight + binding.llTab.getMeasuredHeight());
            }

        });
        // Starts with no spinner; one appears only when the user pulls.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads everything; onSuccess clears the old groups before regrouping.
                initData();
            }
        });
        // The spinner color comes from the active configuration, with main_color_6 and the theme's
        // main color passed as inputs.
        binding.refreshLayout.setColorSchemeColors(ActiveConfigureHelper.getColor(ActiveConfigureManager.getInstance().getActive(),
                getContext().getResources().getColor(R.color.main_color_6),
                ActiveConfigureManager.getInstance().getUnNullActive().getTheme().getMainColor()));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Skips repeated offsets so the enabled state is recomputed only when the offset
            // changes.
            if (TNewCommentFragment.this.lastVerticalOffset == verticalOffset){
                return;
            }
            TNewCommentFragment.this.lastVerticalOffset = verticalOffset;
                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0 or
                // more); once the bar scrolls up, the refresh layout is disabled, unless a refresh
                // is already running.
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    if (!binding.refreshLayout.isRefreshing()){
                        binding.refreshLayout.setEnabled(false);
                    }
                }
            }
        });
    }

    private void setTab() {
        // Scrollable tab strip (adjust mode off) with 12dp of left padding and no indicator;
        // titles are 15sp, turning green and fake-bold when selected.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(DensityUtil.dp2px(12));
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabMap and tabList hold the same keys, so this count matches the titles read by
                // index below.
                return tabMap.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                TabTitleView titleView = new TabTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        if (getPaint() != null) {
                            getPaint().setFakeBoldText(false);
                        }
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        if (getPaint() != null) {
                            getPaint().setFakeBoldText(true);
                        }
                    }
                };
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setNormalColor(0xff101010);
                titleView.setSelectedColor(0xff00c55f);
                titleView.setText(tabList.get(i));
                titleView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind carries page
                        // changes back to the strip.
                        binding.viewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }
        });

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    protected void initParam() {
        // If the activity, its intent or its extras are missing, every field stays null.
        if (getActivity() != null) {
            if (getActivity().getIntent() != null) {
                Bundle bundle = getActivity().getIntent().getExtras();
                if (bundle != null) {
                    // Bundle.getInt returns 0 for a missing key, so an absent companyId or yzId
                    // becomes "0"; both ints are carried on as strings.
                    companyId = bundle.getInt("companyId") + "";
                    companyName = bundle.getString("companyName");
                    ownerId = bundle.getInt("yzId") + "";
                    userName = bundle.getString("userName");
                }
            }
        }
    }
}
