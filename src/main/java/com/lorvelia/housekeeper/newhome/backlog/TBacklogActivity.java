package com.lorvelia.housekeeper.newhome.backlog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.databinding.NhActivityBacklogBinding;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.model.CounterBean;
import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A project's backlog (the user centre's waiting-to-sign, pay, agree and check counts): one page
 * a tab of the "tab" extra, each listing the backlog items of its code for the "projectId" project;
 * the "index" tab shows first. Pulling down loads the shown page again.
 */
@Route(path = "/newhome/back/ac")
public class TBacklogActivity extends TBaseUiActivity {

    private final List<TBacklogFragment> pages = new ArrayList<>();
    private NhActivityBacklogBinding binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NhActivityBacklogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        getBaseActionBar().setTitle("待办事项");
        List<TProjectInfo.TabListBean> tabs = (List<TProjectInfo.TabListBean>) getIntent().getSerializableExtra("tab");
        String projectId = getIntentCompat().getStringValue("projectId");
        if (tabs != null) {
            for (TProjectInfo.TabListBean tab : tabs) {
                TBacklogFragment page = new TBacklogFragment();
                page.setProjectId(projectId);
                page.setCode(tab.getCode());
                page.setTitle(tab.getTabName());
                pages.add(page);
            }
        }
        binding.viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MagicIndicatorHelper.TitleView title = new MagicIndicatorHelper.TitleView(context);
                title.setNormalColor(Color.parseColor("#979997"));
                title.setSelectedColor(Color.parseColor("#333533"));
                title.setText(pages.get(index).getTitle());
                title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#22C787"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        int index = getIntent().getIntExtra("index", 0);
        if (index > 0 && index < pages.size()) {
            binding.viewPager.setCurrentItem(index, false);
        }
        binding.idRefresh.setOnRefreshListener(() -> {
            if (pages.isEmpty()) {
                binding.idRefresh.setRefreshing(false);
            } else {
                pages.get(binding.viewPager.getCurrentItem()).refreshData();
            }
        });
        EventDispatcher.getDefault().register(this);
    }

    /** A page finished loading, loaded or not: the pull-down ends. */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onPageLoaded(CounterBean event) {
        binding.idRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }
}
