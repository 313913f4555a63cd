package com.lorvelia.housekeeper.material.revision.index.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.newhome.compact.TCompactPagerAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityMaterialNewIndexBinding;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexBean;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHeadContentBean;
import com.lorvelia.housekeeper.material.revision.index.view.TMaterialNewIndexHeadContentView;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tabindicator.TabIndicatorBuilder;
import tabtitle.TabTitleView;

/**
 * 如何选材首页: the top tabs of {@code tls/materialV3/index/topTab}, each the page its route names
 * (the exchange list, the goods list) for the tab's category, with the category's banner and
 * entrances ({@code tls/materialV3/index/entrance}) above them.
 */
@Route(path = "/material/home")
public class TMaterialIndexActivity extends TBaseUiActivity {

    protected ActivityMaterialNewIndexBinding binding;
    protected TMaterialNewIndexViewModel viewModel;
    private final List<TMaterialIndexHeadContentBean.HomeTabBean> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private int categoryId;

    /** The category of the tab shown, for the pages' reports. */
    public static String getCategoryId(Context context) {
        return context instanceof TMaterialIndexActivity ? String.valueOf(((TMaterialIndexActivity) context).categoryId) : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaterialNewIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setTitle("如何选材");
        binding.headSearchView.setOnClickListener(v -> TRoute.go(TARouterPath.Material.MATERIAL_H5_SEARCH));
        viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        viewModel.getMaterialIndexTabBean().observe(this, this::showTabs);
        viewModel.getMaterialIndexHeadBean().observe(this, bean -> {
            if (bean != null && bean.headContentBean != null) {
                TMaterialNewIndexHeadContentView head = findViewById(R.id.head_content_view);
                head.setData(bean.headContentBean);
            }
        });
        loadTabs();
    }

    protected void loadTabs() {
        viewModel.getIndexData();
    }

    /** One page per tab whose route names a page; the first tab's head is asked for. */
    protected void showTabs(TMaterialIndexBean bean) {
        if (bean == null || bean.homeTabBeans == null) {
            return;
        }
        for (TMaterialIndexHeadContentBean.HomeTabBean tab : bean.homeTabBeans) {
            Object page = tab.targetUrl == null ? null
                    : ARouter.getInstance().build(tab.targetUrl).withInt("categoryId", tab.categoryId).navigation(this);
            if (page instanceof Fragment) {
                tabs.add(tab);
                pages.add((Fragment) page);
            }
        }
        if (tabs.isEmpty()) {
            return;
        }
        bindPages(this, binding.contentIndicator, binding.viewPager, pages, index -> tabs.get(index).title);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectCategory(tabs.get(position).categoryId);
            }
        });
        selectCategory(tabs.get(0).categoryId);
    }

    /** Puts the pages under the indicator, each tab titled by its index. */
    static void bindPages(FragmentActivity activity, MagicIndicator indicator, ViewPager pager, List<Fragment> pages,
                          IntFunction<String> title) {
        new TabIndicatorBuilder()
                .setActivity(activity)
                .setIndicator(indicator)
                .setViewPager(pager)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        return pages.size();
                    }

                    @Override
                    public void onTitleSet(TabTitleView titleView, int index) {
                        titleView.setText(title.apply(index));
                    }
                }).bind();
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new TCompactPagerAdapter(activity.getSupportFragmentManager(), pages));
    }

    private void selectCategory(int id) {
        if (id != categoryId || viewModel.getMaterialIndexHeadBean().getValue() == null) {
            categoryId = id;
            viewModel.getIndexHeadData(id);
        }
    }
}
