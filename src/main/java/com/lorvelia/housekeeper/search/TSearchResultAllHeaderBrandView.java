/*
 * Header view for a brand entry in the all-results search list. It inflates search_item_all_brand
 * and binds the brand name, avatar, identity badge, interaction text and entry button. When the
 * bean has banner images, it runs an auto-playing banner paired with a MagicIndicator line
 * indicator. The banner's page listener keeps the indicator in step. A banner click reports an
 * AppWidgetClickEvent and then routes to the bean's router. Autoplay starts and stops with window
 * attach and detach.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.widget.TMUIBanner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import imageload.ImageLoader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TSearchResultAllHeaderBrandView extends FrameLayout {
    private ImageView ivAvatar;

    private TMUIBanner banner;
    private MagicIndicator mMagicIndicator;

    private TextView tvTitle;
    private TextView tvDesc;

    private CommonIdentifyView identifyView;

    private Button btnGoDetail;

    public TSearchResultAllHeaderBrandView(@NonNull Context context) {
        this(context, null);
    }

    public TSearchResultAllHeaderBrandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates the layout into itself and
     * resolves its child views before initData can run.
     */
    public TSearchResultAllHeaderBrandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_item_all_brand, this, true);
        initView();
    }

    private void initView() {
        ivAvatar = findViewById(R.id.iv_avatar);
        banner = findViewById(R.id.banner);
        mMagicIndicator = findViewById(R.id.view_round_banner_indicator);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        identifyView = findViewById(R.id.img_verified_brand);
        btnGoDetail = findViewById(R.id.btn_enter);
    }

    /**
     * Binds one brand bean; pageUid and searchKey feed only the banner click report. The whole
     * body runs inside a try that prints any exception, so a failure partway leaves the views
     * bound only up to that point.
     */
    public void initData(final TSearchResultAllModel.BranchMerchant bean, final String pageUid, final String searchKey) {
        try {
            int identificationType = bean.getIdentificationType();
            // An identification type of 12 shows "进店", and any other type shows "去看看".
            btnGoDetail.setText(identificationType == 12 ? "进店" : "去看看");
            tvTitle.setText(bean.getBrandName());
            ImageLoader.with(getContext()).load(bean.getAuthorAvatar())
                    .scaleType(TSDKScaleType.CenterCrop)
                    .roundCorners(6)
                    .into(ivAvatar);

            identifyView.bindIdentify(identificationType, bean.getSubCategory(), 2);

            // Visibility is decided by getInteractionNumStr, while the text shown comes from
            // getWholeInteractionNumStr.
            if (!TextUtils.isEmpty(bean.getInteractionNumStr())) {
                tvDesc.setVisibility(VISIBLE);
                tvDesc.setText(bean.getWholeInteractionNumStr());
            } else {
                tvDesc.setVisibility(GONE);
            }

            // The banner and indicator are set up only for a non-empty banner list; otherwise the
            // banner is hidden and the indicator is left as it was.
            if (ObjectUtil.isNotEmpty(bean.getBannerList())) {
                final List<String> images = bean.getBannerList();
                banner.setVisibility(View.VISIBLE);
                // Each page is a plain ImageView from createView. bindView fills it from the
                // page's URL string with a corner radius of 3 over a placeholder, and skips a null
                // view.
                banner.setImages(images).setAdapter(new TMUIBanner.Adapter() {
                    @Override
                    public void bindView(Context context, Object o, View view) {
                        if (view != null) {
                            ImageLoader.with(context)
                                    .placeholder(R.drawable.bg_f5f7fa_3dp)
                                    .roundCorners(3)
                                    .load((String) o)
                                    .into(view);
                        }
                    }

                    @Override
                    public View createView(Context context) {
                        return new ImageView(context);
                    }
                })
                        .setBannerStyle(0)
                        .start();
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // The modulo folds any page index into 0 to size-1, so with 3
                                // images page 4 selects dot 1. The zero-offset onPageScrolled call
                                // then snaps the line onto that dot.
                                mMagicIndicator.onPageSelected(i % images.size());
                                mMagicIndicator.onPageScrolled(i % images.size(), 0, 0);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                banner.setOnBannerListener(new TMUIBanner.BannerClickListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        // The click is reported before routing, using the brand name and
                        // interaction text as title and subtitle and the bean's uid as
                        // widget_value.
                        AppWidgetClickEvent.build()
                                .setPageUid(pageUid)
                                .setWidgetUid("brand_banner")
                                .setWidgetTitle(bean.getBrandName())
                                .setWidgetSubTitle(bean.getWholeInteractionNumStr())
                                .putString("widget_value", bean.getUid() + "")
                                .putString("widget_type", ObjectUtil.isNotEmpty(bean.getBannerList()) ? "样式一" : "样式二")
                                .putString("search_key_word", searchKey)
                                .report();
                        TRoute.go(bean.getRouter());
                    }
                });

                // 初始化indicator数据
                if (images.size() > 0) {
                    CommonNavigator navigator = new CommonNavigator(getContext());
                    // Adjust mode spreads the indicator slots evenly across the navigator's width.
                    navigator.setAdjustMode(true);
                    navigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            return images.size();
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            LinePagerIndicator indicator = new LinePagerIndicator(context);
                            indicator.setLineHeight(context.getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_height));
                            indicator.setRoundRadius(3f);
                            // The line is white with alpha 229 out of 255.
                            indicator.setColors(Color.argb(229, 255, 255, 255));
                            indicator.setLineWidth(context.getResources().getDimension(R.dimen.home_b_container_indicator_width));
                            return indicator;
                        }

                        @Override
                        public IPagerTitleView getTitleView(Context context, final int index) {
                            // No title text is set, so the line indicator is the visible part of
                            // the navigator.
                            MagicIndicatorHelper.TitleView colorTitleView = new MagicIndicatorHelper.TitleView(context);
                            return colorTitleView;
                        }
                    });
                    // 自适应indicator 指示器的宽度
                    ViewGroup.LayoutParams params = mMagicIndicator.getLayoutParams();
                    // The width is the image count times one indicator width. For example, 4
                    // images give 4 times home_b_container_indicator_width, one slot per line.
                    params.width = images.size() * (int) getResources().getDimension(R.dimen.home_b_container_indicator_width);
                    mMagicIndicator.setLayoutParams(params);
                    mMagicIndicator.setNavigator(navigator);
                    mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.tmui_config_color_20_pure_black));
                }
            } else {
                banner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay runs only while the view is attached; the null check covers a layout without
        // the banner id.
        if (banner != null) {
            banner.startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (banner != null) {
            // Stopping on detach keeps the banner from cycling pages while the view is off screen.
            banner.stopPlay();
        }
    }

}
