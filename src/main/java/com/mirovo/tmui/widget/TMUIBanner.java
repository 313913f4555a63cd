package com.mirovo.tmui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: a ViewPager over the given items, each page made and bound by the Adapter,
 * turning to the next page every few seconds while playing; a tap on a page goes to the
 * BannerClickListener with its index.
 */
public class TMUIBanner extends FrameLayout {

    public interface Adapter<V extends View> {
        V createView(Context context);

        void bindView(Context context, Object data, V view);
    }

    public interface BannerClickListener {
        void OnBannerClick(int position);
    }

    private static final long DELAY_MS = 3000;

    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mItems = new ArrayList<>();
    private Adapter mAdapter;
    private BannerClickListener mClickListener;
    private boolean mPlaying;
    private boolean mAutoPlay = true;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPlaying && mItems.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mItems.size(), true);
                mHandler.postDelayed(this, DELAY_MS);
            }
        }
    };

    public TMUIBanner(Context context) {
        this(context, null);
    }

    public TMUIBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TMUIBanner setImages(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        return this;
    }

    public TMUIBanner setAdapter(Adapter adapter) {
        mAdapter = adapter;
        return this;
    }

    /** The indicator style; the pages show no indicator of their own here. */
    public TMUIBanner setBannerStyle(int style) {
        return this;
    }

    /** Where the indicator sits; the pages show no indicator of their own here. */
    public TMUIBanner setIndicatorGravity(int gravity) {
        return this;
    }

    /** Whether start plays the pages on by itself. */
    public TMUIBanner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public TMUIBanner setOnBannerListener(BannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    /** Shows the items from the first page and, with auto play on, starts playing. */
    public TMUIBanner start() {
        mPager.setAdapter(new Pages());
        if (mAutoPlay) {
            startPlay();
        }
        return this;
    }

    public void startPlay() {
        mHandler.removeCallbacks(mTurn);
        mPlaying = true;
        mHandler.postDelayed(mTurn, DELAY_MS);
    }

    public void stopPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTurn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = mAdapter.createView(getContext());
            mAdapter.bindView(getContext(), mItems.get(position), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
