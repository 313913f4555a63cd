package com.lorvelia.housekeeper.company.widget.viewpager.overlay;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.gallery.custom.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

/**
 * The company card's carousel of case pictures: one page a case with its cover, its title along
 * the bottom and its tag (the recommend word or the case's tabs) at the top. It turns the page by
 * itself every few seconds while playing; a tap on a page runs the card's click.
 */
public class SimpleOverlayAdapter extends PagerAdapter {

    /** A case without tabs carries this in place of its tag: no tag shows. */
    public static final String CASE_FLAG_IS_NULL = "@CASE_FLAG_IS_NULL@";
    private static final long PLAY_INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> imgUrls = new ArrayList<>();
    private final List<String> bottomTitles = new ArrayList<>();
    private final List<String> recommendTags = new ArrayList<>();
    private Runnable onClick;
    private boolean autoPlay;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount(), true);
            }
            handler.postDelayed(this, PLAY_INTERVAL_MS);
        }
    };

    public SimpleOverlayAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setImgUrlsAndBindViewPager(ViewPager pager, List<String> urls, int offscreenPageLimit, Runnable onClick) {
        imgUrls.clear();
        if (urls != null) {
            imgUrls.addAll(urls);
        }
        this.onClick = onClick;
        pager.setOffscreenPageLimit(offscreenPageLimit);
    }

    public void setBottomTitle(List<String> titles) {
        bottomTitles.clear();
        if (titles != null) {
            bottomTitles.addAll(titles);
        }
    }

    /** The tag of each page; caseTabs (by page) holds the tabs the tag was joined from. */
    public void setRecommendFlag(List<String> tags, Map<Integer, String[]> caseTabs) {
        recommendTags.clear();
        if (tags != null) {
            recommendTags.addAll(tags);
        }
    }

    /** How long a page turn takes, in milliseconds. */
    public void setViewPagerScrollSpeed(final int durationMs) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(viewPager.getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, durationMs);
                }
            });
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own speed.
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        setRunnableState(autoPlay);
    }

    /** Turns the pages while playing (and auto-play is on); stops turning otherwise. */
    public void setRunnableState(boolean playing) {
        handler.removeCallbacks(turnPage);
        if (playing && autoPlay) {
            handler.postDelayed(turnPage, PLAY_INTERVAL_MS);
        }
    }

    public void setViewPagerCanScroll(boolean canScroll) {
        if (viewPager instanceof NoScrollViewPager) {
            ((NoScrollViewPager) viewPager).setScrollable(canScroll);
        }
    }

    /** Stops turning the pages. */
    public void releaseAll() {
        autoPlay = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        FrameLayout page = new FrameLayout(context);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.with(cover).load(imgUrls.get(position)).into(cover);
        if (position < bottomTitles.size()) {
            page.addView(label(context, bottomTitles.get(position)), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (position < recommendTags.size() && !CASE_FLAG_IS_NULL.equals(recommendTags.get(position))) {
            page.addView(label(context, recommendTags.get(position)), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        page.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        container.addView(page);
        return page;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x80000000);
        view.setPadding(12, 4, 12, 4);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
