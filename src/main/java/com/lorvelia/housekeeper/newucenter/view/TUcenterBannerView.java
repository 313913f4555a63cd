/*
 * Shows a list of entrance images as a banner that loops without end and can turn pages on its
 * own. setEntrances stores the list and rebuilds the pager adapter. When the host context is an
 * Activity and the indicator is enabled, it also builds a line indicator sized to the item count.
 * Pager positions are mapped to list indexes by modulo before they reach the indicator or
 * BannerListener. Auto-flip runs on a main-looper Handler: onAttachedToWindow starts it when
 * autoPlay is on, each flip schedules the next, and detaching or setEntrances removes pending
 * messages.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

import imageload.ImageLoader;

import app.imageloader.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TUcenterBannerView extends FrameLayout {
    private RoundConstraintLayout roundLayout;
    private ViewPager viewPager;

    public ViewPager getViewPager() {
        return viewPager;
    }

    private MagicIndicator indicator;

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    BannerListener listener;
    /**
     * Both callbacks receive the list index, which is the pager position modulo the item count,
     * together with the entry at that index.
     */
    public interface BannerListener{
        void onItemSelected(AppEntrance.EntrancesBean entrance, int position);
        void onItemClick(AppEntrance.EntrancesBean entrance, int position);
    }
    /**
     * roundLayout is looked up only in initViews, so this needs setEntrances to have run first;
     * before that the field is null.
     */
    public void setRadius(float radius){
       roundLayout.setRadius(radius);
    }

    /**
     * Starts empty, so getSize returns 0 before setEntrances. setEntrances assigns the caller's
     * list directly, so later changes the caller makes to that list show up in the adapter.
     */
    List<AppEntrance.EntrancesBean> entrances = new ArrayList<>();
    private TBaseCyclePagerAdapter pagerAdapter;

    public TUcenterBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Removes any pending flip first. For two or more items it turns auto-play on and takes the
     * indicator setting from setDiyNeedShowIndicator; with zero or one item both flags keep their
     * previous values. It schedules no flip itself, so auto-play starts on the next attach or an
     * explicit scheduleFlip call. A null list throws at size() inside the try and is swallowed,
     * which leaves the old list and views in place.
     */
    public void setEntrances(List<AppEntrance.EntrancesBean> entrances) {
        try {
            cancelFlip();
            if (entrances.size() > 1) {
                autoPlay = true;
                showIndicator = diyNeedShowIndicator;
            }
            this.entrances = entrances;
            initViews();
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns 0 instead of throwing when the list is null, which also makes getCount report 0
     * pages.
     */
    private int getSize() {
        try {
            return entrances.size();
        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Looks up the child views and builds a fresh adapter on every call. Each call that takes the
     * indicator branch adds one more page-change listener to the same ViewPager.
     */
    private void initViews() {
        roundLayout=(RoundConstraintLayout)findViewById(R.id.round_layout);
        viewPager = (ViewPager) findViewById(R.id.view_round_banner_viewpager);
        indicator = (MagicIndicator) findViewById(R.id.view_round_banner_indicator);
        pagerAdapter = new TBaseCyclePagerAdapter() {
            @Override
            public int getRealCount() {
                return getSize();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Example: with 3 items, pager position 7 maps to item 1.
                final int itemPosition = position % pagerAdapter.getRealCount();
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                iv.setBackgroundResource(R.color.color_e3e3e3);
                container.addView(iv);
                ImageRequestBuilder b = ImageLoader.with(container.getContext());
                // A default icon set through setDefaultIconId replaces the image URL for every
                // page; -1 means no default.
                if (defaultIconId != -1) {
                    b.resource(defaultIconId);
                }else{
                    b.url(entrances.get(itemPosition).getImgUrl());
                }
                b.placeholder(R.drawable.default_pic_shape);
                b.error(R.drawable.default_pic_shape);


                b.into(iv);
                // Captures the list index, not the pager position, so clicks report the same index
                // the indicator shows.
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onItemClick(entrances.get(itemPosition), itemPosition);
                        }
                    }
                });
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }


            @Override
            public int getCount() {
                // With one item or none the count is exact, so a single image does not scroll.
                // With more, Integer.MAX_VALUE pages let swiping and auto-flip keep moving forward
                // while instantiateItem wraps the index.
                return getSize() <= 1 ? getSize() : Integer.MAX_VALUE;
            }
        };
        viewPager.setAdapter(pagerAdapter);

        // The indicator is set up only for an Activity context with showIndicator on. Otherwise no
        // page-change listener is added and onItemSelected never fires.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (null != activity && showIndicator) {
            CommonNavigator navigator = new CommonNavigator(getContext());
            indicator.setBackgroundColor(getContext().getResources().getColor(R.color.tmui_config_color_20_pure_black));
            navigator.setAdjustMode(true);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return pagerAdapter.getRealCount();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setLineHeight(context.getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_height));
                    indicator.setRoundRadius(1.5f);
                    // Alpha 255*90/100 gives 229 in integer arithmetic, so the lines are white at
                    // about 90 percent opacity.
                    indicator.setColors(Color.argb(255 * 90 / 100, 255, 255, 255));
                    indicator.setLineWidth(context.getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_width));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    return new MagicIndicatorHelper.TitleView(context);
                }
            });
            ViewGroup.LayoutParams lp = indicator.getLayoutParams();
            // The indicator is as wide as one line width per item; for example, three items give
            // three times the dimension.
            lp.width = (int) (getContext().getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_width) * pagerAdapter.getRealCount());

            indicator.setLayoutParams(lp);

            indicator.setNavigator(navigator);


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (listener != null){
                        listener.onItemSelected(entrances.get(position%(pagerAdapter.getRealCount())),position%(pagerAdapter.getRealCount()));
                    }
                    // Feeds the wrapped index to the indicator with zero offset, so it jumps
                    // straight to the matching line instead of tracking the huge raw position.
                    indicator.onPageSelected(position % pagerAdapter.getRealCount());
                    indicator.onPageScrolled(position % pagerAdapter.getRealCount(), 0, 0);
                }
            });
        }
    }

    /**
     * Auto-flip delay in milliseconds; scheduleFlip uses 5000 ms when this is zero or less.
     */
    private int flipDuration;

    public TUcenterBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_recommend_banner, this, true);
    }

    /**
     * Reuses one Rect across calls. getGlobalVisibleRect returns false when no part of the view is
     * visible on screen.
     */
    private boolean isGlobalVisible() {
        if (null == visibleRect) {
            visibleRect = new Rect();
        }
        return getGlobalVisibleRect(visibleRect);
    }

    private void cancelFlip() {
        if (null != handler) {
            handler.removeMessages(1);
        }
    }

    public int getFlipDuration() {
        return flipDuration;
    }


    /**
     * Posts one flip message after the delay. It does not clear earlier messages, so a caller that
     * may already have one pending should call cancelFlip first, as onAttachedToWindow does.
     */
    public void scheduleFlip() {

        Message msg = new Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, flipDuration > 0 ? flipDuration : 5000);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // While the banner is off screen the page stays where it is and only the timer is
            // rescheduled.
            if (msg.what == 1) {
                if (!isGlobalVisible()) {
                    scheduleFlip();
                    return;
                }
                int position = viewPager.getCurrentItem();
                // Example with 3 items: at page 1 the next page is 2. At page 2 this branch gives
                // 0, and the check below turns it into 3, which instantiateItem shows as item 0.
                // From page 3 onward the position simply increments.
                if (position == getSize() - 1) {
                    position = 0;
                } else {
                    position++;
                }
                // after the last item keep moving forward in the cyclic adapter instead of jumping back
                if (position == 0 && viewPager.getCurrentItem() == getSize() - 1) {
                    position = getSize();
                }

                // The next flip is scheduled only after a page change on this path.
                if (getContext() != null) {
                    viewPager.setCurrentItem(position);
                    scheduleFlip();
                }
            }
        }
    };
    private boolean autoPlay = false;
    private boolean showIndicator = false;
    /**
     * Default true. It is copied into showIndicator only when setEntrances receives more than one
     * item.
     */
    private boolean diyNeedShowIndicator = true;
    /**
     * -1 means no default icon, so pages load their image URL.
     */
    private int defaultIconId = -1;
    private Rect visibleRect;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any pending flip before scheduling, so reattaching starts from a single timer.
        cancelFlip();
        if (autoPlay) {
            scheduleFlip();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the flip loop while detached; without this, handleMessage keeps rescheduling
        // itself.
        cancelFlip();
    }

    public void setDefaultIconId(@DrawableRes int defaultIconId) {
        this.defaultIconId = defaultIconId;
    }

    public void setDiyNeedShowIndicator(boolean diyNeedShowIndicator) {
        this.diyNeedShowIndicator = diyNeedShowIndicator;
    }

    /**
     * Read at each scheduleFlip, so a new value applies from the next flip onward.
     */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }
}
