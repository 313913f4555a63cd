/*
 * Shows one main category's sub-categories as a horizontal strip of icon chips above a tabbed
 * pager of brand lists. onCreate reads the category ids from the launch extras, binds the views
 * and subscribes to three LiveData streams on TChooseBrandDescViewModel before asking it for data.
 * The category list builds the chip strip. The current category highlights and scrolls its chip,
 * and on its first value only it also builds the tab fragments and the pager. The last category
 * clears the highlight of the chip being left. Chip clicks write into those same streams, so the
 * highlight state flows through the view model and is not set on the views directly.
 */
package com.lorvelia.housekeeper.material.brands;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.housekeeper.material.bean.TChooseBranchTab;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandDescViewModel;
import com.lorvelia.housekeeper.search.TPagerPingFangMediumTitleView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.pager.FragmentListPagerAdapter;

import common.DensityUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import imageload.ImageLoader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The activity is opened through this ARouter path; "viewPagerPage", "categoryId" and
 * "mainCategoryId" are read from the extras of that navigation.
 */
@Route(path = "/material/mainCategoryDetail")
public class TChooseBrandDescActivity extends TBaseUiActivity {
    TChooseBrandDescViewModel viewModel;
    HorizontalScrollView cate_scroll_view;

    View contentView;
    TextView tvTitle;
    ViewPager tab_viewPager;
    private MagicIndicator magicIndicator;
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Makes sure the fragments and the pager adapter are built only once, from the first current
     * category that arrives.
     */
    private boolean hasInitTabs = false;

    /**
     * Tab index to open first; negative values leave the pager on its default page.
     */
    @Autowired
    public int viewPagerPage;

    private View gradientBgLeft;
    private View gradientBgRight;

    /**
     * The sub-category to preselect; if no chip carries this id, the first chip is chosen instead.
     */
    private int cateId;
    private int mainCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads viewPagerPage, which is only used later in initTabsView.
        ARouter.getInstance().inject(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 for a missing key, so an absent id acts as id 0.
            cateId = bundle.getInt("categoryId");
            mainCategoryId = bundle.getInt("mainCategoryId");
        }
        setContentView(R.layout.activity_tchoose_brand_desc);
        cate_scroll_view = findViewById(R.id.activity_choose_brand_view_pager_cates);
        contentView = findViewById(R.id.activity_choose_brand_content_view);
        tvTitle = findViewById(R.id.activity_choose_brand_desc_title_tv);
        gradientBgLeft = findViewById(R.id.activity_choose_brand_gradient_bg_left);
        gradientBgRight = findViewById(R.id.activity_choose_brand_gradient_bg_right);
        tab_viewPager = findViewById(R.id.activity_choose_brand_view_pager_tabs);
        magicIndicator = findViewById(R.id.activity_choose_brand_inidicator);
        findViewById(R.id.activity_choose_brand_desc_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel = ViewModelProviders.of(this).get(TChooseBrandDescViewModel.class);
        // A null list is treated as a network failure and an empty list as "no data"; only a
        // non-empty list builds chips.
        viewModel.getBrandCates().observe(this, new Observer<List<TCateDetailBean.SubCategoryListDTO>>() {
            @Override
            public void onChanged(List<TCateDetailBean.SubCategoryListDTO> categoryListDTOS) {
                if (categoryListDTOS == null) {
                    showNetErrorView();
                } else if(categoryListDTOS.isEmpty()){
                    showEmptyView();
                }else {
                    initCateScrollView(categoryListDTOS);
                }
            }
        });

        viewModel.getCurBrandCate().observe(this, new Observer<TCateDetailBean.SubCategoryListDTO>() {
            @Override
            public void onChanged(TCateDetailBean.SubCategoryListDTO subCategoryListDTO) {
                // Later selections skip this block, so the fragments keep the category id of the
                // first selected category.
                if (!hasInitTabs) {
                    hasInitTabs = true;
                    mFragments.clear();
                    for (int i = 0; i < viewModel.getTabs().size(); i++) {
                        // Tab 0 gets the recommend fragment, which also receives mainCategoryId;
                        // tab 1 gets type 1 and every further tab gets type 2.
                        if (i==0) {
                            mFragments.add(TChooseBranchTabRecommendFragment.newInstance(subCategoryListDTO.getCategoryId(),mainCategoryId));
                        } else if(i==1){
                            mFragments.add(TChooseBranchTabFragment.newInstance(subCategoryListDTO.getCategoryId(), 1));
                        }else {
                            mFragments.add(TChooseBranchTabFragment.newInstance(subCategoryListDTO.getCategoryId(), 2));
                        }
                    }
                    initTabsView(viewModel.getTabs());
                }


                // The chip is found by the position stored in initCateScrollView, which matches
                // its child index because chips are added in list order.
                View cateView = scroll_linear_layout.getChildAt(subCategoryListDTO.getPosition());
                cateView.findViewById(R.id.item_choose_branch_activity_cate_bg_iv).setVisibility(View.VISIBLE);
                TCustomPingFangRegularTextView view = cateView.findViewById(R.id.item_choose_branch_activity_cate_title_tv);
                view.setTextColor(getResources().getColor(R.color.white));
                view.getPaint().setFakeBoldText(true);


                // On the first selection the chip may not be laid out yet, so the scroll waits for
                // a layout pass; later selections can measure it at once.
                if (!hasInitCurBrand) {
                    hasInitCurBrand = true;
                    cateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) cateView.getLayoutParams());
                            int viewWidth = cate_scroll_view.getWidth();
                            // Puts the chip's left margin a third of the strip's width in from the
                            // left edge. For example, with left 400, margin 30 and width 900, this
                            // scrolls to 400 - 30 - 300 = 70.
                            cate_scroll_view.scrollTo(cateView.getLeft() - layoutParams.leftMargin - viewWidth / 3, 0);
                            // The listener removes itself, so the centring happens only once.
                            cateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {
                    try2PlaceChildProperly(cateView);
                }
                tvTitle.setText(subCategoryListDTO.getMainCategoryName());
            }
        });

        // Clicks set this stream just before changing the current one, so the old chip loses its
        // highlight first. If the same chip is clicked again, it is cleared and then highlighted
        // again straight away.
        viewModel.getLastBrandCate().observe(this, new Observer<TCateDetailBean.SubCategoryListDTO>() {
            @Override
            public void onChanged(TCateDetailBean.SubCategoryListDTO subCategoryListDTO) {
                if (subCategoryListDTO != null) {
                    View cateView = scroll_linear_layout.getChildAt(subCategoryListDTO.getPosition());
                    cateView.findViewById(R.id.item_choose_branch_activity_cate_bg_iv).setVisibility(View.INVISIBLE);
                    TextView view1 = cateView.findViewById(R.id.item_choose_branch_activity_cate_title_tv);
                    view1.setTextColor(getResources().getColor(R.color.tmui_config_color_gray_1));
                    view1.getPaint().setFakeBoldText(false);
                }
            }
        });
        // All three observers are registered before this request, so its results reach them
        // through the view model streams.
        viewModel.requestCateDetailInfo(this, mainCategoryId, 0, 1);

        // Hides each edge fade once the strip can scroll no further that way, and shows it again
        // when scrolling becomes possible.
        cate_scroll_view.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                HorizontalScrollView horizontalScrollView = cate_scroll_view;
                // Direction 1 checks scrolling toward the right end, and -1 checks toward the
                // left.
                if (!horizontalScrollView.canScrollHorizontally(1)) {
                    gradientBgRight.setVisibility(View.INVISIBLE);
                } else {
                    if (gradientBgRight.getVisibility() == View.INVISIBLE) {
                        gradientBgRight.setVisibility(View.VISIBLE);
                    }
                }
                if (!horizontalScrollView.canScrollHorizontally(-1)) {
                    gradientBgLeft.setVisibility(View.INVISIBLE);
                } else {
                    if (gradientBgLeft.getVisibility() == View.INVISIBLE) {
                        gradientBgLeft.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * The strip's single child that holds the chips; it is null until the first non-empty category
     * list arrives.
     */
    ViewGroup scroll_linear_layout;

    /**
     * Each chip's click listener and preselection go through the view model streams, so the
     * observers in onCreate do the highlighting and scrolling.
     */
    private void initCateScrollView(List<TCateDetailBean.SubCategoryListDTO> categoryListDTOS) {
        scroll_linear_layout = (ViewGroup) cate_scroll_view.getChildAt(0);
        for (int i = 0; i < categoryListDTOS.size(); i++) {
            TCateDetailBean.SubCategoryListDTO cate = categoryListDTOS.get(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_choose_branch_cate, cate_scroll_view, false);
            // Every chip gets a 10dp left margin, and only the last one also gets a 10dp right
            // margin, so the row ends with matching padding.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(inflate.getLayoutParams());
            lp.leftMargin = DensityUtil.dip2px(10);
            if (i == categoryListDTOS.size() - 1) {
                lp.rightMargin = DensityUtil.dip2px(10);
            }
            TextView title_tv = inflate.findViewById(R.id.item_choose_branch_activity_cate_title_tv);
            ImageView iconIv = inflate.findViewById(R.id.item_choose_branch_activity_cate_icon_iv);
            title_tv.setText(cate.getCategoryName());
            // The stored position is what the observers later use to find this chip again with
            // getChildAt.
            cate.setPosition(i);
            ImageLoader.with(this).placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape)
                    .roundedCorners(8).load(cate.getCover()).into(iconIv);
            // The chip is added before the preselection below, so when the current-category
            // observer runs, getChildAt(i) already finds it.
            scroll_linear_layout.addView(inflate, lp);
            int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last category must be saved before the current one is overwritten, or
                    // the old chip would keep its highlight.
                    viewModel.getLastBrandCate().setValue(viewModel.getCurBrandCate().getValue());
                    viewModel.getCurBrandCate().setValue(viewModel.getBrandCates().getValue().get(finalI));
                    AppWidgetClickEvent.build()
                            .setWidgetUid("top_sub_type_btn")
                            .setWidgetTitle(cate.getCategoryName())
                            .setWidgetIndex(String.valueOf(finalI))
                            .report();
                }
            });

            // If several chips match cateId, each match is set in turn and the last one stays
            // current.
            if (cate.getCategoryId() == cateId) {
                viewModel.getCurBrandCate().setValue(cate);
            }
            AppWidgetShowEvent.build()
                    .setWidgetUid("top_sub_type_btn")
                    .setWidgetTitle(cate.getCategoryName())
                    .setWidgetIndex(String.valueOf(i))
                    .report();
        }
        // Used when no chip matched cateId; an empty list leaves nothing selected, so no tabs are
        // built.
        if (viewModel.getCurBrandCate().getValue() == null) {
            List<TCateDetailBean.SubCategoryListDTO> value = viewModel.getBrandCates().getValue();
            if (value != null && !value.isEmpty()) {
                viewModel.getCurBrandCate().setValue(value.get(0));
            }
        }
    }

    /**
     * Tells the first selection, which must wait for layout before scrolling, apart from later
     * ones that adjust the scroll directly.
     */
    private boolean hasInitCurBrand = false;

    private void initTabsView(List<TChooseBranchTab> tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(getCommonNavigatorAdapter(tabs));
        magicIndicator.setNavigator(commonNavigator);
        // The limit equals the tab count, so every tab page stays alive while the user swipes
        // between them.
        tab_viewPager.setOffscreenPageLimit(tabs.size());
        tab_viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Expects mFragments to hold one fragment per tab; both are built from the same
                // getTabs() list in the current-category observer.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        tab_viewPager.setPageMargin(DensityUtil.dip2px(10));
        ViewPagerHelper.bind(magicIndicator, tab_viewPager);
        // The default of 0 opens the first tab; a value from the extras can pick another one.
        if (viewPagerPage >= 0) {
            tab_viewPager.setCurrentItem(viewPagerPage);
        }
    }

    /**
     * Scrolls the strip so a chip near either edge ends up about one chip width inside it. The
     * right check: if the scroll view is 900 wide, scrollX is 50, and the chip's right is 1000 and
     * width is 200, then v_right = 50. Since 50 is less than 200, the strip scrolls by 250, which
     * leaves the chip's right edge 200 inside the view.
     */
    private void try2PlaceChildProperly(View v) {
        int v_right = v.getRight() - cate_scroll_view.getWidth() - cate_scroll_view.getScrollX();
        if (Math.abs(v_right) < v.getWidth()) {
            cate_scroll_view.scrollBy(v.getWidth() + Math.abs(v_right), 0);
        }
        // This is read after any scroll above. For example, with left 300 and scrollX 250, v_left
        // is 50, so the strip scrolls back by 150 and the chip sits 200 from the left edge.
        int v_left = v.getLeft() - cate_scroll_view.getScrollX();
        if (Math.abs(v_left) < v.getWidth()) {
            cate_scroll_view.scrollBy(-(v.getWidth() - v_left), 0);
        }
    }

    protected CommonNavigatorAdapter getCommonNavigatorAdapter(List<TChooseBranchTab> tabs) {
        // Each tab title shows the name from the matching entry in tabs, by index.
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(mFragments) {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.home_b_container_indicator_width));
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.home_b_container_indicator_height));
                indicator.setRoundRadius(DensityUtil.dip2px(1));
                indicator.setYOffset(-3);
                // The line indicator is drawn with a single color, which comes from resources.
                indicator.setColors(TChooseBrandDescActivity.this.getResources().getColor(R.color.home_b_container_indicator_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return indicator;

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TPagerPingFangMediumTitleView simplePagerTitleView = new TPagerPingFangMediumTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#878B99"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1F212E"));
                // The selected title is 18 and the others are 16; with the minimum scale at 1.0,
                // there is no extra shrinking on top of that.
                simplePagerTitleView.setSelectedTextSize(18);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setmMinScale(1.0f);
                TChooseBranchTab tab = tabs.get(index);
                simplePagerTitleView.setText(tab.getName());
                simplePagerTitleView.setPadding(DensityUtil.dip2px(10), 0, DensityUtil.dip2px(10), DensityUtil.dip2px(10));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching the pager page also moves the indicator, because
                        // ViewPagerHelper binds the two in initTabsView.
                        tab_viewPager.setCurrentItem(index);
                        AppWidgetClickEvent.build()
                                .setWidgetUid("tab_btn")
                                .setWidgetTitle(tab.getName())
                                .setWidgetIndex(String.valueOf(index))
                                .report();
                    }
                });
                // The show event is reported each time a title view is created, not just once per
                // tab.
                AppWidgetShowEvent.build()
                        .setWidgetUid("tab_btn")
                        .setWidgetTitle(tab.getName())
                        .setWidgetIndex(String.valueOf(index))
                        .report();
                return simplePagerTitleView;
            }
        };

        return fragmentListPagerAdapter;

    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return contentView;
    }

    @Override
    public Bundle onLifeBundle() {
        // Page identity for the base class: the class's canonical name as the uid, a fixed page
        // name and business-level path, and is_show set to "0".
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", getClass().getCanonicalName());
        bundle.putString("page_name", "推荐榜单页");
        bundle.putString("bizlevel", "如何选材|主分类详情页|" );
        bundle.putString("is_show", "0");
        return bundle;
    }
}
