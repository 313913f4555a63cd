package com.lorvelia.steward.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvelia.api.entity.index.TIndexAdEntity;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;

import java.util.List;

import imageload.ImageLoader;

/**
 * The home page's banners, one picture a page, looping without end; a tapped banner tells its listener its place,
 * link type, link and ad id.
 */
public class BaseListAdapter extends TBaseCyclePagerAdapter {

    public interface OnBannerClickListener {
        void onBannerClick(int pos, int url, String title, String id);
    }

    private final List<TIndexAdEntity> banners;
    private OnBannerClickListener listener;

    public BaseListAdapter(List<TIndexAdEntity> banners) {
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRealCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int pos = position % banners.size();
        final TIndexAdEntity banner = banners.get(pos);
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(image, banner.getImgurl());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClick(pos, banner.getLinkType(), banner.getLinkUrl(), banner.getAdid());
                }
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
