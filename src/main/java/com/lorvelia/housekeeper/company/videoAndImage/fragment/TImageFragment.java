/*
 * Shows a single image from a media item in a zoomable PhotoView. newInstance stores the item in
 * the arguments as a Serializable and onCreate reads it back. onCreateView inflates the layout and
 * binds the photo view and the error tip, and onViewCreated loads the item's file URL through
 * ImageLoader. The load result decides whether the tip shows: it becomes visible when the load
 * fails and is hidden once the image is ready. A missing item or an empty URL starts no load, so
 * the tip keeps the visibility set in the layout.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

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
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;

import androidx.annotation.Keep;

import imageload.ImageLoader;

import image.callback.LoadCallback;

/**
 * ImageFragment
 *  图片
 */
@Keep
public class TImageFragment extends TLazyFragment {

    /**
     * Key shared by newInstance and onCreate; both must use it for the item to arrive.
     */
    private static final String KEY_BANNER_ITEM = "BannerItem";
    private View errorView;
    private PhotoView mBannerImage;

    private TVideoImage mBannerItem;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must hold a TVideoImage under this key, otherwise the cast fails.
            mBannerItem = (TVideoImage) bundle.getSerializable(KEY_BANNER_ITEM);
        }
    }

    public static TImageFragment newInstance(TVideoImage image) {
        TImageFragment fragment = new TImageFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER_ITEM, image);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void netInit() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_image_slide_detail, container, false);
        mBannerImage = view.findViewById(R.id.photo_view);
        errorView = view.findViewById(R.id.tv_tip);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadImage();
    }

    private void loadImage() {
        if (mBannerItem != null) {//媒体信息图片类型
            String img = mBannerItem.getFileUrl();
            // A null or empty URL skips loading entirely, so neither listener callback runs.
            if (!TextUtils.isEmpty(img)) {
                ImageLoader.with(mBannerImage).load(img).listener(new LoadCallback() {
                    @Override
                    public void onError(String msg) {
                        // The tip is shown on failure and hidden again when a later load succeeds.
                        errorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onReady() {
                        errorView.setVisibility(View.GONE);
                    }
                }).ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888).into(mBannerImage);
            }
        }
    }
}
