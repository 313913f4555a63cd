/*
 * Shows a static, non-interactive preview of the home screen. onViewCreated runs a fixed chain of
 * init methods that fill the layout with hard-coded search keywords, tab titles, one pager page,
 * banner drawables and king kong entrances, and that hide or disable other parts. A Handler loop
 * rotates the search keywords through a ViewFlipper every four seconds, and onDestroyView removes
 * its pending messages. Clicks intercepted on the root layout are throttled and then turned into a
 * privacy-dialog event posted on the EventDispatcher bus.
 */
package com.lorvelia.housekeeper.index.home;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.ttab.TTabLayout;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.view.InterceptClickConstraintLayout;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.planB.HomeCustomTab95View;
import com.lorvelia.housekeeper.index.home.planB.TabScaleListener;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeEntranceAdapter;
import com.lorvelia.housekeeper.launch.TShowPrivacyDialogEvent;

import common.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.lib.event.bus.EventDispatcher;

/**
 * @Description: 首页预览页
 */
@Route(path = "/home/preview")
public class THomePreviewFragment extends TBaseUiFragment {
    /**
     * Static, so the last keyword shown is shared by all instances of this fragment and outlives
     * any one view.
     */
    private static String keyWord = "";
    /**
     * Public and static, so the rotation position survives view re-creation and the next view
     * resumes from the last index instead of starting at 0.
     */
    public static int keyWordIndex = 0;
    /**
     * Both lists are cleared and filled again on every view creation, so re-creating the view
     * without a new fragment instance does not add the tabs and the pager page a second time.
     */
    public final List<AppDynamicTab> mTabData = new ArrayList<>();
    public final List<AppDynamicTab> mViewPagerData = new ArrayList<>();
    /**
     * Cleared and refilled in initSearch; the rotation runnable reads it again on every tick, so a
     * change to its contents shows up on the next tick.
     */
    public final List<String> keyWordList = new ArrayList<>();

    //结构
    private View topLayout;//标题栏
    private View topView;//主展示内容
    private ShapeableImageView searchViewBg;
    private View indicatorView;//指示器
    private View bottomLayout;
    //搜索栏
    private View searchShadowView;
    //搜索栏轮播
    TextView searchTv0;//搜索内容1
    TextView searchTv1;//搜索内容2
    ViewFlipper viewFlipper;
    /**
     * Created in initSearch from onViewCreated, so it posts to the thread that builds the view,
     * and the runnable can safely touch the views.
     */
    private Handler searchHandler;
    private Runnable searchRunnable;
    // 顶部区域
    private int topViewHeight;
    private int miniHeight;

    // 滚动监听
    private int laseVerticalOffset = -1;
    private float scrollX;
    private float offsetWidth;
    private float indicatorWidth;
    private float itemWidth;
    private ArgbEvaluator argbEvaluator;

    // 背景渐变
    private static final int endColor = 0xFFFFFFFF; //最终背景色(白色)
    private static final int startColor = 0xFFF4F6F4; //原始背景色(灰色)

    private View topLayoutBg;

    //KK
    private RecyclerView bigKKView;

    private THomeKingKongBean.EntrancesBean topKKData;//顶部的king kong数据


    //大banner
    private View nbBannerContent;
    private ImageView nbTopImageView;
    private ImageView nbContentImageView;
    private ImageView nbImageView1;
    private ImageView nbImageView2;
    private ImageView nbImageView3;
    private ImageView nbImageView4;
    private ImageView nbBannerContentBg;

    private void setStyle() {
        searchShadowView.setVisibility(View.VISIBLE);
        topLayoutBg.setBackgroundColor(Color.WHITE);
    }


    /**
     * Only posts the event on the bus with the "disagree, first time" value; this fragment shows
     * no dialog itself.
     */
    private void clickOrScroll() {
        TShowPrivacyDialogEvent event = new TShowPrivacyDialogEvent();
        event.showwich = TShowPrivacyDialogEvent.DIALOG_DISAGREE_ONE;//模拟点击了拒绝，弹出弹窗第一次
        EventDispatcher.getDefault().post(event);
    }

    /**
     * 初始化 指示器 tab
     */
    private void initIndicator(View rootView) {
        if (rootView != null) {
            // Must run before the adapter is set, because getCount and getTitleView read mTabData.
            initTabData();
            MagicIndicator magicIndicator = rootView.findViewById(R.id.home_b_indicator);
            rootView.findViewById(R.id.id_show_pop_bg).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.id_show_pop).setVisibility(View.VISIBLE);
            magicIndicator.setNavigator(new CommonNavigator(mAttachContext));
            // The navigator is read back and cast so the adapter can be set on the same instance
            // the indicator now holds.
            CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTabData == null ? 0 : mTabData.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    HomeCustomTab95View titleView = new HomeCustomTab95View(context);
                    AppDynamicTab homeTabData = mTabData.get(index);
                    titleView.getTitleView().setText(homeTabData.getTitle());
                    titleView.getTitleView().setTextColor(0xFF5F6277);
                    titleView.bind(homeTabData);
                    // Unselected tabs keep scale 1.0 and the same gray as their initial text
                    // color; the selected tab turns near-black, so only the color marks the
                    // selection.
                    final TabScaleListener tabScaleListener = new TabScaleListener(titleView);
                    tabScaleListener.setUnselectedScale(1.0f).setNormalColor(0xFF5F6277).setSelectedColor(0xFF111111);
                    titleView.setOnPagerTitleChangeListener(tabScaleListener);
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Returning null means no indicator line is drawn under the selected tab.
                    return null;
                }

            });
            // Index 1 is "推荐" in the titles array, which matches the single "推荐" page that
            // initViewPager installs.
            magicIndicator.onPageSelected(1);
        }
    }

    /**
     * 初始化底部 ViewPager 内容
     */
    private void initViewPager(View rootView) {
        if (rootView != null) {
            initViewPagerData();
            final ViewPager mViewPager = rootView.findViewById(R.id.home_b_viewpager);
            // Uses the child fragment manager so the page fragments are tied to this fragment's
            // lifecycle rather than the activity's.
            mViewPager.setAdapter(new DynamicTabAdapter(getChildFragmentManager(), mViewPagerData));
        }
    }

    /**
     * 初始化 底部 TabLayout
     */
    private void initTabLayout(View rootView) {
        if (rootView != null) {
            ConstraintLayout rootContainerLayout = rootView.findViewById(R.id.root_layout);
            // The tab bar is created in code rather than in the layout, with 50dp height and
            // MATCH_CONSTRAINT width, and is pinned to the parent's bottom edge.
            TTabLayout tabLayout = new TTabLayout(getContext());
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, DensityUtil.dp2px(50));
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            tabLayout.setBackgroundColor(Color.WHITE);
            rootContainerLayout.addView(tabLayout, params);
        }
    }

    private void initViewPagerData() {
        mViewPagerData.clear();
        // The only pager page; it is marked selected because it is the page shown first.
        AppDynamicTab homeTabData = new AppDynamicTab("推荐", "to8to://tbtbuilder/home/recommendpreview");
        homeTabData.setSelected(true);
        mViewPagerData.add(homeTabData);
    }

    private void initTabData() {
        mTabData.clear();
        String[] titles = {"关注", "推荐", "阳台", "收纳", "客厅", "卧室", "书房", "儿童房", "黑科技", "灯光", "业主避坑",};
        // The loop bound is fixed at 11 and must equal titles.length: more iterations throw
        // ArrayIndexOutOfBoundsException, and fewer silently drop titles.
        for (int i = 0; i < 11; i++) {
            AppDynamicTab homeTabData = new AppDynamicTab(titles[i], "");
            mTabData.add(homeTabData);
        }
    }

    /**
     * 初始化 前景 TopBar
     */
    private void initTopBar(View view) {
        TextView cityTitleView = view.findViewById(R.id.home_top_check_in);
        if (cityTitleView != null) {//隐藏签到入口
            cityTitleView.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化状态栏占位
     */
    private void initStatusBar(View view) {
        if (view != null) {
            // The cast assumes refresh_layout is a TSwipeRefreshLayout; pull-to-refresh is turned
            // off because the preview has nothing to load.
            TSwipeRefreshLayout refreshLayout = (TSwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            refreshLayout.setEnabled(false);//不需要下拉
        }

    }


    /**
     * 初始化 定位城市
     */
    private void initCity(View view) {
        if (view != null) {
            TextView cutCityview = view.findViewById(R.id.tv_search_location);
            cutCityview.setText(CityUtils2.getCompanySelectedCityName());
        }
    }


    /**
     * 初始化 搜索组件控件
     */
    private void initSearch(View view) {
        if (view != null) {
            //前景搜索框
            TextView mGlobalSearchTextView = view.findViewById(R.id.tv_search_content);
            // The foreground search box shows the first entry of keyWordList, which is filled just
            // below.
            mGlobalSearchTextView.setVisibility(View.VISIBLE);
            mGlobalSearchTextView.setText("阳台改造");

            keyWordList.clear();
            keyWordList.add("阳台改造");
            keyWordList.add("装修防坑指南");
            keyWordList.add("美缝");
            keyWordList.add("书柜");
            keyWordList.add("书房榻榻米");

            //搜索栏轮播
            viewFlipper = view.findViewById(R.id.layout_base_share_element_search_bar_view_flipper);
            // Each flip slides the old child up and out and the new one up and in.
            viewFlipper.setVisibility(View.VISIBLE);//可以显示viewfliper
            viewFlipper.setInAnimation(getContext(), R.anim.translate_up_in_y);
            viewFlipper.setOutAnimation(getContext(), R.anim.translate_up_out_y);
            searchTv0 = view.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
            searchTv1 = view.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
            // searchTv0 starts empty. Its tag is still null, so the first tick writes into
            // searchTv1 and flips to it.
            searchTv0.setText("");
            searchHandler = new Handler();
            searchRunnable = new Runnable() {
                @Override
                public void run() {
                    // The isEmpty check is implied by size() > 1. This branch advances and flips
                    // only when there are at least two keywords.
                    if (!keyWordList.isEmpty() && keyWordList.size() > 1) {
                        // Wraps to the start. With 5 keywords and index 4, 4 + 1 > 4, so the index
                        // becomes 0; with index 2 it becomes 3.
                        if (keyWordIndex + 1 > keyWordList.size() - 1) {
                            keyWordIndex = 0;
                        } else {
                            keyWordIndex++;
                        }
                        // keyWordIndex is public and static, so any value outside the list set
                        // elsewhere is reset to 0 before get().
                        if (keyWordIndex < 0 || keyWordIndex > keyWordList.size() - 1) {
                            keyWordIndex = 0;
                        }
                        keyWord = keyWordList.get(keyWordIndex);
                        if (searchTv1 != null) {
                            // The keyword is always written into the child that is currently
                            // hidden, so after showNext the new text slides in. Tag true means
                            // searchTv1 is on screen, so searchTv0 is filled next, and the other
                            // way round.
                            if (searchTv0.getTag() != null && (boolean) searchTv0.getTag()) {
                                searchTv0.setTag(false);
                                searchTv0.setText(keyWord);
                            } else {
                                searchTv0.setTag(true);
                                searchTv1.setText(keyWord);
                            }
                        }
                        if (viewFlipper != null) {
                            viewFlipper.showNext();
                        }
                    } else if (keyWordList.size() == 1) {
                        keyWord = keyWordList.get(0);
                        searchTv0.setText(keyWord);
                        searchTv1.setText(keyWord);
                    } else {
                        keyWord = "";
                        searchTv0.setText(keyWord);
                        searchTv1.setText(keyWord);
                    }
                    // Clearing every pending message first keeps only one rotation loop alive,
                    // even if the runnable is posted again from elsewhere. The handler is
                    // stopped in onDestroyView, so the loop runs only while the view exists.
                    searchHandler.removeCallbacksAndMessages(null);
                    searchHandler.postDelayed(searchRunnable, 4000);
                }
            };
            // The first tick comes after 0.5 s, and each later tick after 4 s.
            searchHandler.postDelayed(searchRunnable, 500);
        }
    }

    /**
     * 初始化 顶部大金刚区
     */
    private void initBKK(View view) {
        if (view != null) {
            // The entrances come from HomeConfigCache and are handed to the horizontal list below.
            topKKData = HomeConfigCache.getInstance().buildEntrances();
            bigKKView = view.findViewById(R.id.rv_home_kingkong_big);
            // The adapter starts with no data; setNewData fills it once the adapter is attached.
            final THomeEntranceAdapter adapter = new THomeEntranceAdapter(null, getContext(), true);
            bigKKView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            bigKKView.setAdapter(adapter);
            adapter.setNewData(topKKData.getEntrances());
        }
    }


    /**
     * 初始化KK 小金刚区 区域
     */
    private void initSKK(View view) {
        if (view != null) {
            view.findViewById(R.id.layout_home_kingkong).setVisibility(View.GONE);//隐藏掉滚动的king kong
        }
    }

    /**
     * 初始化banner
     */

    private void initBanner(View view) {
        // 设计师在线出效果图 banner

        if (view != null) {
            FrameLayout contentLayout = view.findViewById(R.id.home_head_content_layout);
            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);

                // 上方 文字区 区域
                View headView = LayoutInflater.from(getContext()).inflate(R.layout.home_top_content_type_2, null);
                FrameLayout.LayoutParams headParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.addView(headView, headParams);

                ImageView coverImage = headView.findViewById(R.id.img_cover);
                coverImage.setBackgroundResource(R.drawable.home_preview_banner_icon);

                TextView titleText = headView.findViewById(R.id.txt_title);
                titleText.setText("设计师在线出效果图");

                TextView subText = headView.findViewById(R.id.txt_title_sub);
                subText.setText("在线沟通，不满意随时改");

                ImageView subHeadView = headView.findViewById(R.id.btn_find_des);
                subHeadView.setBackgroundResource(R.drawable.home_preview_banner_btn);

            }

        }
    }


    private void initBigBanner(View view) {
        if (view != null) {
            nbBannerContent = view.findViewById(R.id.home_head_new_banner);
            nbBannerContentBg = view.findViewById(R.id.home_head_new_banner_bg);
            nbTopImageView = view.findViewById(R.id.home_head_new_banner_top_image);
            nbContentImageView = view.findViewById(R.id.home_head_new_banner_bottom_image);
            nbImageView1 = view.findViewById(R.id.home_head_new_banner_content_image1);
            nbImageView2 = view.findViewById(R.id.home_head_new_banner_content_image2);
            nbImageView3 = view.findViewById(R.id.home_head_new_banner_content_image3);
            nbImageView4 = view.findViewById(R.id.home_head_new_banner_content_image4);
            // The listener removes itself first, so it runs only on the first pre-draw, when
            // measured sizes exist.
            nbContentImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    nbContentImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    //此时view的宽高有值
                    //宽
                    int iw = nbContentImageView.getMeasuredWidth();
                    int iw2 = DensityUtil.dp2px(249);
                    int val = nbImageView1.getMeasuredWidth();
                    // The free width (content width minus 249dp minus the first image) is split
                    // into thirds, with integer division. Example: 1000px width, 249dp = 747px at
                    // density 3 and a 100px image give (1000 - 747 - 100) / 3 = 51, so the left
                    // margin is 102 and the right margin 51.
                    int a22 = (iw - iw2 - val) / 3;
                    ViewGroup.LayoutParams layoutParams = nbImageView1.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                        mLayoutParams.leftMargin = a22 * 2;
                        mLayoutParams.rightMargin = a22;
                        nbImageView1.setLayoutParams(layoutParams);
                        Log.d("THomePreviewFragment", "onPreDraw() bbc>>" + a22 + " -- " + DensityUtil.dp2px(22));
                    }
                    // Returning false cancels the current draw pass, so the frame is redrawn with
                    // the new margins instead of showing the old layout once.
                    return false;
                }
            });
            nbTopImageView.setBackgroundResource(R.drawable.home_big_banner_head);
            nbContentImageView.setBackgroundResource(R.drawable.home_big_banner_content);
            nbImageView1.setBackgroundResource(R.drawable.home_big_banner_bcl);
            nbImageView2.setBackgroundResource(R.drawable.home_big_banner_bjg);
            nbImageView3.setBackgroundResource(R.drawable.home_big_banner_bfa);
            nbImageView4.setBackgroundResource(R.drawable.home_big_banner_bfw);
            nbBannerContent.setVisibility(View.VISIBLE);
            // Children are clipped to the rounded outline below; without the provider the clip
            // would follow the default rectangular outline.
            nbBannerContent.setClipToOutline(true);
            nbBannerContent.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The rounded rectangle is rebuilt from the view's current size each time the
                    // outline is requested, so it follows size changes; the corner radius is 12dp.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(12));
                }
            });
        }
    }


    /**
     * 拦截根布局的点击，触发隐私弹窗
     */
    private void initInterceptTouch(View view) {
        if (view != null) {
            // The same root_layout is used as a plain ConstraintLayout in initTabLayout, so it
            // must be an InterceptClickConstraintLayout for both casts to hold.
            InterceptClickConstraintLayout constraintLayout = view.findViewById(R.id.root_layout);
            constraintLayout.setOnInterceptCallback(new InterceptClickConstraintLayout.InterceptCallback() {
                @Override
                public void onInterceptClick() {
                    // Repeated intercepted clicks post the event only when ActionThrottle allows
                    // the "previewtouch" key.
                    if (ActionThrottle.allowKey("previewtouch")) {
                        clickOrScroll();
                    }
                }
            });
        }
    }

    private void initViewsHeight(final AppBarLayout appBarLayout) {
    }

    //计算顶部形变
    private void setTopLayoutChange(int verticalOffset) {
        if (topLayout != null) {
            //如果折叠的高度小于顶部区域的高度,那说明折叠了一部分区域
            if (-verticalOffset < topViewHeight) {
                //折叠区域占比多少，这是部分压缩的比例
                float rate = Math.abs(verticalOffset) * 1.0f / topViewHeight;
                float alpha = 1 - rate;
                topView.setAlpha(alpha);
                searchShadowView.setAlpha(alpha);
                topLayout.setTranslationY(verticalOffset);
                int midColor = (int) argbEvaluator.evaluate(rate, 0xFFFFFFFF, 0xFFF6F8F6);
                searchViewBg.setBackgroundColor(midColor);
            }
            //如果折叠区域大于顶部区域高度,说明顶部完全被折叠了
            else {
                // Fully collapsed: the values are clamped to the end state so a large offset
                // cannot push the top layout past -topViewHeight.
                topView.setAlpha(0);
                topLayout.setTranslationY(-topViewHeight);
                searchShadowView.setAlpha(0);
                searchViewBg.setBackgroundColor(0xFFF6F8F6);
            }
        }
    }

    private void changeColor(float rate) {
        if (argbEvaluator != null) {
            // The two colors move in opposite directions. At rate 0 the top layout is gray and the
            // search background white; at rate 1 they are swapped.
            int startRgbValue = (int) argbEvaluator.evaluate(rate, startColor, endColor);
            int endRgbValue = (int) argbEvaluator.evaluate(rate, endColor, startColor);
            topLayout.setBackgroundColor(startRgbValue);
            searchViewBg.setBackgroundColor(endRgbValue);
        }
    }


    private void initAppBarLayout(View view) {
        argbEvaluator = new ArgbEvaluator();
        // 根节点
        topLayout = view.findViewById(R.id.ll_top);
        // 前景图区域
        topView = view.findViewById(R.id.home_top_layout);
        // 底部区域
        bottomLayout = view.findViewById(R.id.ll_bottom);
        searchShadowView = view.findViewById(R.id.head_shadow);//覆盖在searchviewbg上的一层蒙版
        searchViewBg = view.findViewById(R.id.home_top_search_bg);//半圆背景
        topLayoutBg = view.findViewById(R.id.ll_top_bg);

        final AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);
        // 设置 AppBarLayout 滚动监听器
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //进行 AppBarLayout 滚动动画
                if (laseVerticalOffset != verticalOffset) {
                    laseVerticalOffset = verticalOffset;
                    setTopLayoutChange(verticalOffset);

                }
            }
        });
        initViewsHeight(appBarLayout);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // initIndicator must run before initViewPager so the tab strip exists when the pager gets
        // its page. initInterceptTouch runs last, after every section has been added to
        // root_layout.
        initStatusBar(view);
        initTopBar(view);
        initCity(view);
        initSearch(view);
        initBKK(view);
        initSKK(view);
        initBigBanner(view);
        initBanner(view);
        initIndicator(view);
        initViewPager(view);
        initTabLayout(view);
        initInterceptTouch(view);

        HomeHeadController homeHeadController = new HomeHeadController();
        // Bound after every init step has run, with the same root_layout that initTabLayout and
        // initInterceptTouch use.
        homeHeadController.bind(this, (ViewGroup) findView(R.id.root_layout), null);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending rotation tick so the runnable does not touch the flipper after the
        // view is gone. Because the runnable reposts itself only when it runs, this ends the loop.
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain every id looked up in the init methods, because most lookups
        // are used without a null check.
        return R.layout.home_main_container_recycler;
    }
}
