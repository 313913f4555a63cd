/*
 * Backs a looping banner pager with a list of ad wrappers. instantiateItem maps each pager
 * position onto the real list with a modulo, so positions past the end wrap back to the start.
 * Each page shows the ad image with 2-unit rounded corners and centre crop, plus an ad badge when
 * the put type is "1". Taps pass the real index and the ad's link fields to the listener set
 * through setOnPagerItemClickListener.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;
import com.lorvelia.housekeeper.base.entity.TADWrapper;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

public class TCompanyAutoPagerAdapter extends TBaseCyclePagerAdapter {

    private List<TADWrapper> mDatas;
    private OnPagerItemClickListener mOnPagerItemClickListener;

    public TCompanyAutoPagerAdapter(List<TADWrapper> datas) {
        mDatas = datas;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getRealCount() {
        // The list must be non-null. It must also be non-empty whenever a page is built, because
        // position % 0 throws ArithmeticException.
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With 3 ads, pager position 7 gives 7 % 3 = 1, which is the second ad.
        final int realPosition = position % getRealCount();
        final TADWrapper adWrapper = mDatas.get(realPosition);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.company_tab_head_banner_child, container, false);
        ImageView imageView = view.findViewById(R.id.company_banner_img);
        View adSymbolView = view.findViewById(R.id.company_banner_tv_ad_symbol);
        // INVISIBLE rather than GONE keeps the badge's space, so the layout is the same for both
        // put types.
        adSymbolView.setVisibility("1".equals(adWrapper.getPutType()) ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.with(imageView.getContext())
                .cornerRadius(2)
                .load(adWrapper.getImgUrl())
                .placeholder(R.drawable.bg_f5f7fa_r2)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imageView);
        // The values are captured when the page is built, so a click reports the ad this page was
        // created for.
        final String linkUrl = adWrapper.getLinkUrl();
        final String id = adWrapper.getId();
        final int linkType = adWrapper.getLinkType();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the pages
                // exist still receives clicks.
                if (mOnPagerItemClickListener != null) {
                    mOnPagerItemClickListener.onItemClick(
                            realPosition,
                            linkType,
                            linkUrl,
                            id,
                            adWrapper);
                }
            }
        });
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnPagerItemClickListener {

        void onItemClick(int position, int linkType, String linkUrl, String id, TADWrapper adWrapper);

    }

    public void setOnPagerItemClickListener(OnPagerItemClickListener onPagerItemClickListener) {
        mOnPagerItemClickListener = onPagerItemClickListener;
    }
}
