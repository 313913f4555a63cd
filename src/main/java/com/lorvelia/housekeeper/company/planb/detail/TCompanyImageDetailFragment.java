/*
 * Shows one image of a company's media gallery in a zoomable view and reports a one-time display
 * event for banner photos. newInstance packs the gallery index and item into the arguments, and
 * onCreate reads them back. onCreateView binds the photo view and the error tip, and onViewCreated
 * starts the load. netInit, overridden from TLazyFragment, sends the display event.
 */
package com.lorvelia.housekeeper.company.planb.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;

import image.callback.LoadCallback;

import imageload.ImageLoader;

import text.WidgetEventBuilder;

/**
 * 点击图片显示图片详情的图片展示的fragment
 */
public class TCompanyImageDetailFragment extends TLazyFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate, so both sides must use the
     * same strings.
     */
    private static final String KEY_BANNER_INDEX = "BannerIndex";
    private static final String KEY_BANNER_ITEM = "BannerItem";

    private View errorView;

    private PhotoView mBannerImage;
    private TVideoImage mBannerItem;
    private int index;

    /**
     * Loads only when there is an item with a non-empty file URL. The callback shows the error tip
     * on failure and hides it once the image is ready, and every path ends in onLoadFinish.
     */
    private void loadImage() {
        if (mBannerItem != null && !TextUtils.isEmpty(mBannerItem.getFileUrl())) {

            String imageUrl = mBannerItem.getFileUrl();
            ImageLoader.with(mBannerImage).load(imageUrl).listener(new LoadCallback() {
                @Override
                public void onError(String reason) {
                    errorView.setVisibility(View.VISIBLE);
                    onLoadFinish();
                }

                @Override
                public void onReady() {
                    errorView.setVisibility(View.GONE);
                    onLoadFinish();
                }
            }).ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888).into(mBannerImage);

        } else {
            onLoadFinish();
        }
    }

    /**
     * Passes the item through a Bundle as a Serializable so the system can recreate the fragment
     * with the same arguments; use this instead of the constructor.
     */
    public static TCompanyImageDetailFragment newInstance(int index, TVideoImage item) {
        TCompanyImageDetailFragment instance = new TCompanyImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BANNER_INDEX, index);
        bundle.putSerializable(KEY_BANNER_ITEM, item);
        instance.setArguments(bundle);
        return instance;
    }

    private void onLoadFinish() {

    }

    @Override
    public void netInit() {
        // Only banner photos are reported, and detailHasShow is set after reporting so a later
        // netInit for the same item object does not send the event again.
        if (mBannerItem instanceof TCompanyDetailHead.BannerItem) {
            TCompanyDetailHead.BannerItem item = (TCompanyDetailHead.BannerItem) mBannerItem;
            if (!item.detailHasShow) {
                new WidgetEventBuilder("appWidgetShow")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setPageUid(TCompanyVideoImageDetailActivity.class.getCanonicalName())
                        .setWidgetUid("banner_photo_detail")
                        .setWidgetIndex(String.valueOf(index))
                        .putString("photo_id", String.valueOf(item.getImgId()))
                        .putString("photo_type", "photo")
                        .report();

                item.detailHasShow = true;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (null != arguments) {
            mBannerItem = (TVideoImage) arguments.getSerializable(KEY_BANNER_ITEM);
            // The index defaults to 0 when it is missing and becomes the widget index in the
            // reported event.
            index = arguments.getInt(KEY_BANNER_INDEX, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View imageView = inflater.inflate(R.layout.item_image_slide_detail_plan_b, container, false);
        mBannerImage = imageView.findViewById(R.id.photo_view);
        errorView = imageView.findViewById(R.id.tv_tip);
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadImage();
    }

}
