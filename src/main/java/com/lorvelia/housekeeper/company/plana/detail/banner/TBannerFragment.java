/*
 * Shows one static banner image. newInstance stores the item in the arguments, or an empty one for
 * null, and onCreate reads it back. onCreateView inflates the layout and finds the image view.
 * onViewCreated then loads the item's image URL, with a rounded default drawable shown while
 * loading and on error. netInit reports an exposure event carrying the photo's id and URL once per
 * item object.
 */
package com.lorvelia.housekeeper.company.plana.detail.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;

import androidx.annotation.Keep;

import imageload.ImageLoader;

import text.WidgetEventBuilder;

@Keep
public class TBannerFragment extends TBannerBaseFragment {

    /**
     * 参数Key名
     */
    private static final String KEY_BANNER_ITEM = "BannerItem";
    /**
     * Set in onCreate; netInit uses it without a check, and newInstance never stores null.
     */
    private TCompanyDetailHead.BannerItem mBannerItem;

    /**
     * 广告图片
     */
    private ImageView mBannerImage;

    /**
     * 初始化实例
     */
    public static TBannerFragment newInstance(TCompanyDetailHead.BannerItem bannerItem) {
        TBannerFragment fragment = new TBannerFragment();
        Bundle bundle = new Bundle();
        // A null item is replaced by an empty one, so onCreate always reads back a non-null item.
        bundle.putSerializable(KEY_BANNER_ITEM, bannerItem == null ? new TCompanyDetailHead.BannerItem() : bannerItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * detailHasShow is set right after the report, so repeat calls on the same item skip it.
     */
    @Override
    public void netInit() {

        //调用公司详情曝光埋点上报接口
        if (!mBannerItem.detailHasShow) {
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .withPhoto(mBannerItem.id, mBannerItem.imgUrl)
                    .getEvent()
                    .setWidgetUid("photo_btn")
                    .setWidgetIndex(String.valueOf(mBannerItem.position))
                    .setWidgetTitle("图片")
                    .report();
            mBannerItem.detailHasShow = true;
        }
    }

    public TBannerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // 获取banner数据
            mBannerItem = (TCompanyDetailHead.BannerItem) getArguments().getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item, container, false);
        // 初始化信息
        mBannerImage = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mBannerItem != null) {
            String actionUrl = mBannerItem.imgUrl;
            // With no URL, nothing is loaded and no placeholder is set, so the image view keeps
            // what the layout gives it.
            if (!TextUtils.isEmpty(actionUrl)) {
                ImageLoader.with(view)
                        .placeholder(R.drawable.bg_rounded_rect_default)
                        .error(R.drawable.bg_rounded_rect_default)
                        .load(actionUrl)
                        .into(mBannerImage);
            }
        }

    }
}
