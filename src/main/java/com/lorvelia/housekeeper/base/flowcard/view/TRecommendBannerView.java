/*
 * Shows a FlowItem's cover images as an auto-advancing, endlessly scrolling pager with an optional
 * line indicator. setData decides from the image count whether auto-play and the indicator are on,
 * then calls setUpBanner. setUpBanner builds a fresh cyclic adapter and resets the per-load URL
 * sets; only inside an Activity with several images does it also wire the indicator and a page
 * listener. A main-thread Handler advances one page every five seconds while the banner is on
 * screen; window attach starts that cycle and detach stops it. Clicks and page selections reach an
 * optional BannerListener as indices into the image list.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.supreme.sdk.imageloader.core.TSDKLoaderCacherStrategy;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;

import java.util.HashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import imageload.ImageLoader;

import image.callback.LoadCallback;

/**
 * 轮播图
 */
public class TRecommendBannerView extends FrameLayout {


    //轮播图pager
    private ViewPager viewPager;

    //轮播图渐变指示器
    private MagicIndicator indicator;

    private Rect visibleRect;

    // 记录加载完成的url
    private HashSet<String> readyUrls;
    /**
     * URLs whose cached load failed; such URLs go back to uncached loading the next time their
     * page is built.
     */
    private HashSet<String> failedUrls;

    /**
     * Runs on the main looper, so page changes happen on the UI thread; message code 1 is the only
     * one sent by scheduleNext and the only one removed by cancelScheduled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // While the banner is off screen, the tick does nothing but re-arm itself, so
                // auto-play resumes once it scrolls back into view.
                if (!isGlobalVisible()) {
                    scheduleNext();
                    return;
                }

                int current = viewPager.getCurrentItem();

                int target;

                if (current == getSize() - 1) {
                    target = 0;
                } else {
                    target = current + 1;
                }

                // Instead of jumping back to page 0, the last real image advances to index
                // getSize(), which the adapter maps back to image 0. With 3 images, current 2
                // gives target 3, and 3 % 3 = 0, so the scroll keeps moving forward. Past that
                // point current exceeds getSize() - 1 and the pager simply counts upward, e.g. 3
                // to 4, shown as image 1.
                if (target == 0 && current == getSize() - 1) {
                    target = getSize();
                }
                if (getContext() != null) {
                    viewPager.setCurrentItem(target);
                    scheduleNext();
                }
            }
        }
    };

    public TRecommendBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRecommendBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.view_recommend_banner, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cancelling first keeps a reattach from leaving two pending advances in the queue.
        cancelScheduled();
        if (autoPlay) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the delayed advance so no tick runs for a view that has left the window.
        cancelScheduled();
    }

    /**
     * Current data; compared by reference in setData and read by the adapter, click and page
     * callbacks at the moment they run.
     */
    FlowItem item;

    private int getSize() {
        // Any failure, such as a null item, cover or image list, counts as zero images.
        try {
            return item.getCover().imgs.size();
        } catch (Exception e) {
            return 0;
        }
    }


    private boolean autoPlay = false;
    private boolean indicatorEnabled = false;
    private TBaseCyclePagerAdapter adapter;


    private ViewPager.OnPageChangeListener pageChangeListener;


    public void setData(FlowItem item) {
        // Exceptions, such as a null cover, are swallowed, leaving the previous item and adapter
        // in place.
        try {
            // A repeated call with the same object keeps the current adapter and page; a null item
            // when none is set also returns here.
            if (this.item == item) {
                return;
            }

            // The pending advance is dropped here, and setData schedules no new one; auto-play
            // starts again only from onAttachedToWindow.
            cancelScheduled();

            // Auto-play and the indicator are switched on only when there is more than one image,
            // and off again for a reused banner's item with one.
            if (item.getCover().imgs.size() > 1) {
                autoPlay = true;
                indicatorEnabled = true;
            } else {
                autoPlay = false;
                indicatorEnabled = false;
            }


            this.item = item;

            setUpBanner();
        } catch (Exception ignore) {
        }

    }

    /**
     * Queues one advance five seconds out; each handled tick calls this again, which keeps the
     * cycle going.
     */
    private void scheduleNext() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 5000);
    }

    private void cancelScheduled() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 轮播渐变指示器
     */
    private void setUpBanner() {
        // Both sets are recreated on every build, so load history never carries over to a new
        // item.
        readyUrls = new HashSet<>();
        failedUrls = new HashSet<>();
        viewPager = findViewById(R.id.view_round_banner_viewpager);
        indicator = findViewById(R.id.view_round_banner_indicator);
        // The previous item's page listener and indicator go, so a reused banner reports each page
        // once and shows no indicator for one image.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        indicator.setVisibility(indicatorEnabled ? VISIBLE : GONE);

        //轮播图填充适配器
        adapter = new TBaseCyclePagerAdapter() {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Zero or one image gives a plain pager of that size; more images report
                // Integer.MAX_VALUE pages, so swiping never reaches an end.
                if (getSize() <= 1) {
                    return getSize();
                }
                return Integer.MAX_VALUE;
            }

            @Override
            public int getRealCount() {
                return getSize();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {

                // Maps the virtual page to an image index, e.g. page 7 with 3 images gives 1. This
                // is only reached when the count is non-zero, since getCount returns 0 otherwise.
                final int realPosition = position % adapter.getRealCount();

                //创建轮播图中每页展示的view
                View view = View.inflate(container.getContext(),
                        R.layout.view_recommend_banner_item,
                        null);

                ImageView image = view.findViewById(R.id.img_banner_item);
                TextView tvAdSymbol = view.findViewById(R.id.tv_ad_symbol);

                image.setBackgroundResource(R.color.color_e3e3e3);

                // The ad label is decided only for THomeFlowBean items that have a banner entry at
                // this index. Put type "1" shows it, and any other value hides it while keeping
                // its space; in all other cases the layout's own visibility stands.
                if (item instanceof THomeFlowBean) {
                    List<AdEntity> bannerList = ((THomeFlowBean) item).getBanner();
                    if (bannerList != null && realPosition < bannerList.size()) {
                        AdEntity adEntity = bannerList.get(realPosition);
                        if (adEntity != null && TextUtils.equals("1", adEntity.getPutType())) {
                            tvAdSymbol.setVisibility(VISIBLE);
                        }else {
                            tvAdSymbol.setVisibility(INVISIBLE);
                        }
                    }
                }

                final String url = item.getCover().imgs.get(realPosition);
                //子view加载数据和设置样式
                // 已加载成功且未失败过的url走缓存，否则不使用缓存重新加载
                if (!(readyUrls.contains(url) && !failedUrls.contains(url))) {
                    // This path also applies circleCrop and skips the cache; a success records the
                    // URL, so the next build of this page loads it with caching and without the
                    // crop.
                    ImageLoader.with(container.getContext())
                            .placeholder(R.drawable.default_pic_shape)
                            .error(R.drawable.default_pic_shape)
                            .circleCrop()
                            .cacheStrategy(TSDKLoaderCacherStrategy.NONE)
                            .listener(new LoadCallback() {
                                @Override
                                public void onReady() {
                                    readyUrls.add(url);
                                }

                                @Override
                                public void onError(String msg) {
                                    Log.e("TRecommendBannerView", "no cache onError() bank>> " + " with: msg = [" + msg + "] " + ",url: " + url);
                                }
                            })
                            .uri(url).into(image);
                } else {
                    // A failure here marks the URL as failed, which sends it back to the uncached
                    // path the next time a page for it is built.
                    ImageLoader.with(container.getContext())
                            .uri(url)
                            .placeholder(R.drawable.default_pic_shape)
                            .error(R.drawable.default_pic_shape)
                            .listener(new LoadCallback() {
                                @Override
                                public void onReady() {
                                }

                                @Override
                                public void onError(String msg) {
                                    failedUrls.add(url);
                                    Log.e("TRecommendBannerView", "onError() bank>> " + " with: msg = [" + msg + "] " + ",url: " + url);
                                }
                            })
                            .into(image);
                }

                // The click reports realPosition, the image index rather than the virtual page,
                // together with the item field as it is at click time.
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(item, realPosition);
                        }

                    }
                });
                //添加页view到container,即返回的view
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };

        viewPager.setAdapter(adapter);

        // The indicator is only built when the context is an Activity and there is more than one
        // image; otherwise no page listener is added, so onPageSelected2 is never reported.
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) this.getContext();
        }
        if (activity != null && indicatorEnabled) {
            final CommonNavigator commonNavigator = new CommonNavigator(getContext());

            indicator.setBackgroundColor(getContext().getResources().getColor(R
                    .color.tmui_config_color_20_pure_black));
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    // Uses the real image count, so the indicator has one slot per image rather
                    // than one per virtual page.
                    return adapter.getRealCount();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicatorBase = new LinePagerIndicator(context);
                    indicatorBase.setLineHeight(context.getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_height));
                    indicatorBase.setRoundRadius(1.5f);
                    indicatorBase.setColors(Color.argb(0xE5, 0xff, 0xff, 0xff));
                    indicatorBase.setLineWidth(context.getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_width));
                    return indicatorBase;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    return new MagicIndicatorHelper.TitleView(context);
                }
            });
            ViewGroup.LayoutParams p = indicator.getLayoutParams();
            // The indicator is as wide as one indicator line per image: with 4 images it is four
            // times the width dimension.
            p.width = (int) (adapter.getRealCount() * getContext().getResources().getDimension(R.dimen.layout_flow_recommend_banner_indicator_width));
            indicator.setLayoutParams(p);
            indicator.setNavigator(commonNavigator);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // 用户选中

                @Override
                public void onPageSelected(int position) {

                    if (listener != null) {
                        // The listener and the indicator both get the position reduced to an image
                        // index, e.g. page 5 with 3 images gives 2.
                        listener.onPageSelected2(item, position % adapter.getRealCount());
                    }

                    indicator.onPageSelected(position % adapter.getRealCount());
                    // Scrolling with offset 0 right after selection snaps the line straight to
                    // that index, since scroll progress from the pager is not forwarded.
                    indicator.onPageScrolled(position % adapter.getRealCount(), 0, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);


            // Posting runs the first notification after the current layout pass, so the indicator
            // and listener start from the pager's initial page rather than waiting for the first
            // change.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    // 初始化

                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            });

        }

    }


    /**
     * getGlobalVisibleRect returns false when no part of the view is visible on screen, which the
     * auto-play tick uses to skip advancing.
     */
    private boolean isGlobalVisible() {
        if (visibleRect == null) {
            visibleRect = new Rect();
        }
        return getGlobalVisibleRect(visibleRect);
    }


    /**
     * Optional; both callbacks check it for null, so leaving it unset just drops the events.
     */
    BannerListener listener;

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods receive image indices in the range 0 to size - 1, computed with the same modulo
     * the adapter uses.
     */
    public interface BannerListener {

        // 滚动到position,到了多少张
        void onPageSelected2(FlowItem item, int position);

        // 点击了哪位，从0开始
        void onItemClick(FlowItem item, int position);
    }
}
