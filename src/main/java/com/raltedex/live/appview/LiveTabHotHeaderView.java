/*
 * Implements a banner header, a pager of banners with an image dot indicator. It sizes the pager's
 * height from the first banner image and drives the pager through a d_2 helper. setData and
 * setBanners fill the adapter, show or hide the pager, and ask Glide for the first image's bitmap.
 * The result locks the pager height through a lazily created FViewSizeLocker. The same d_2
 * instance, also created lazily, gets g() when banners are set and on attach, and h() on detach.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabHotBannerPagerAdapter;
import com.raltedex.live.model.Index_indexActModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.indicator.item.impl.ImagePagerIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.utils.extend.FViewSizeLocker;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.viewpager.FViewPager;
import com.sd.lib.viewpager.helper.d_2;

import java.util.List;

public class LiveTabHotHeaderView extends BaseAppView
{
    private FViewPager viewPager;
    private PagerIndicator pagerIndicator;

    private FViewSizeLocker heightLocker;

    /**
     * Created in initViewPager during construction, so setBanners and setBannerItemClickCallback
     * rely on the constructor having run.
     */
    private LiveTabHotBannerPagerAdapter bannerAdapter;
    private d_2 bannerPlayer;

    public LiveTabHotHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Only the first banner's image is used. A null first element ends the method with no image
     * request.
     */
    private void loadBannerHeight(List<LiveBannerModel> bannerList)
    {
        final LiveBannerModel model = com.sd.lib.utils.b_2.a(bannerList, 0);
        if (model == null)
        {
            return;
        }

        Glide.with(com.sd.lib.context.b_2.a())
                .asBitmap()
                .load(model.getImage())
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                    {
                        // The height comes from the bitmap's width and height and the pager's
                        // width at load time. Non-positive results are ignored, and an unchanged
                        // height is not locked again.
                        int height = u.a(resource.getWidth(), resource.getHeight(), viewPager.getWidth());
                        if (height > 0 && height != getHeightLocker().a())
                        {
                            getHeightLocker().a(height);
                        }
                    }
                });
    }

    /**
     * Created on first use and bound to viewPager. It limits the pager's height dimension only.
     */
    private FViewSizeLocker getHeightLocker()
    {
        if (heightLocker == null)
        {
            heightLocker = new FViewSizeLocker(FViewSizeLocker.Boundary.Height);
            heightLocker.a(viewPager);
        }
        return heightLocker;
    }

    /**
     * One helper per view, bound to viewPager, so attach, detach and setBanners all act on the
     * same instance.
     */
    private d_2 getPlayer()
    {
        if (bannerPlayer == null)
        {
            bannerPlayer = new d_2();
            bannerPlayer.a(viewPager);
        }
        return bannerPlayer;
    }

    private void initViewPager()
    {
        pagerIndicator.setAdapter(new com.sd.lib.indicator.b.a_2()
        {
            private ImagePagerIndicatorItem.a_2 indicatorConfig;

            // Built once and shared by every indicator dot, using white circle and main-color
            // rectangle drawables with sizes converted by e_2.a.
            public ImagePagerIndicatorItem.a_2 getIndicatorConfig()
            {
                if (indicatorConfig == null)
                {
                    indicatorConfig = new ImagePagerIndicatorItem.a_2(LiveTabHotHeaderView.this.getContext());
                    indicatorConfig.a = R.drawable.ic_pager_indicator_white_circle;
                    indicatorConfig.b = R.drawable.ic_pager_indicator_main_color_rect;
                    indicatorConfig.c = e_2.a(5.0F);
                    indicatorConfig.e = e_2.a(20.0F);
                    indicatorConfig.d = e_2.a(5.0F);
                    indicatorConfig.f = e_2.a(5.0F);
                    indicatorConfig.g = e_2.a(10.0F);
                }
                return indicatorConfig;
            }

            @Override
            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
            {
                ImagePagerIndicatorItem indicator = new ImagePagerIndicatorItem(LiveTabHotHeaderView.this.getContext());
                indicator.setIndicatorConfig(getIndicatorConfig());
                indicator.a(false);
                return indicator;
            }
        });

        pagerIndicator.setViewPager(viewPager);

        bannerAdapter = new LiveTabHotBannerPagerAdapter(getActivity());
        viewPager.setAdapter(bannerAdapter);
    }

    /**
     * The height request starts before the adapter data is replaced. An empty result hides the
     * pager without calling h().
     */
    public void setBanners(List<LiveBannerModel> bannerList)
    {
        loadBannerHeight(bannerList);

        bannerAdapter.getDataHolder().a(bannerList);
        if (bannerAdapter.getCount() > 0)
        {
            u.m(viewPager, View.VISIBLE);
            getPlayer().g();
        } else
        {
            u.m(viewPager, View.GONE);
        }
    }

    /**
     * g() is called after the superclass attach, and h() after the superclass detach, both on the
     * same d_2 instance.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        getPlayer().g();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getPlayer().h();
    }

    public void setBannerItemClickCallback(com.sd.lib.adapter.f.b_2<LiveBannerModel> callback)
    {
        bannerAdapter.setItemClickCallback(callback);
    }

    /**
     * A null model leaves the current banners unchanged.
     */
    public void setData(Index_indexActModel model)
    {
        if (model == null)
        {
            return;
        }
        setBanners(model.getBanner());
    }

    /**
     * Layout and views must exist before initViewPager, because it binds the indicator and adapter
     * to viewPager.
     */
    private void initViews()
    {
        setContentView(R.layout.view_live_tab_hot_header);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        initViewPager();
    }
}
