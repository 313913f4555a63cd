package com.lorvelia.housekeeper.base.base.flowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * A feed card's ad banner: one page per ad, showing its first picture. The listener hears of each
 * ad shown (the first at once) and of a tapped one.
 */
public class TAdsBannerView extends ViewPager {

    public interface OnAdItemListener {
        void onAdClick(AdEntity adEntity, int position);

        void onAdSelected(AdEntity adEntity, int position);
    }

    private final List<AdEntity> ads = new ArrayList<>();
    private OnAdItemListener listener;

    public TAdsBannerView(@NonNull Context context) {
        this(context, null);
    }

    public TAdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifySelected(position);
            }
        });
    }

    public void setListener(OnAdItemListener listener) {
        this.listener = listener;
        notifySelected(getCurrentItem());
    }

    public void setAds(List<AdEntity> adEntities) {
        ads.clear();
        if (adEntities != null) {
            ads.addAll(adEntities);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                List<AdPicture> pics = ads.get(position).getPics();
                if (pics != null && !pics.isEmpty()) {
                    ImageLoader.withView(imageView).load(pics.get(0).getPicUrl()).into(imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClick(ads.get(position), position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void notifySelected(int position) {
        if (listener != null && position >= 0 && position < ads.size()) {
            listener.onAdSelected(ads.get(position), position);
        }
    }
}
