/*
 * Shows one banner page whose cover image can be tilted by a SensorLayout, together with a Lottie
 * animation. The item travels through the arguments bundle from newInstance to onCreate.
 * onCreateView binds the views and a click handler that reports a click and routes to the item's
 * path. onViewCreated sizes the image wider than the screen when the item needs the sensor layout,
 * derives the vertical scroll range from that size, and starts the sensor for the first page or
 * for a recreated view that was running before. register and unRegister, guarded by hasRegister,
 * start and stop the sensor and the animation together; visibility changes and view or fragment
 * teardown drive them.
 */
package com.lorvelia.housekeeper.company.plana.detail.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;

import androidx.annotation.Keep;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

import imageload.ImageLoader;

import text.WidgetEventBuilder;

@Keep
public class TBanner3DFragment extends TBannerBaseFragment {

    /**
     * 参数Key名
     */
    private static final String KEY_BANNER_ITEM = "BannerItem";
    /**
     * Non-null after onCreate for instances built by newInstance, which stores an empty item in
     * place of null; netInit and the click handler use it without a check.
     */
    private TCompanyDetailHead.Banner3DItem mBannerItem;

    /**
     * 广告图片
     */
    private ImageView mBannerImage;
    private SensorLayout mSensorLayout;
    private LottieAnimationView animationView;


    /**
     * Vertical range in pixels passed to SensorLayout; it stays 50 unless onViewCreated computes
     * it from the item's size.
     */
    private int totalScrollY = 50;//默认

    /**
     * Ten dp in pixels; multiples of it give the widened image width and the horizontal range
     * (dp10 * 6).
     */
    int dp10 = DensityUtil.dp2px(10);

    /**
     * 初始化实例
     */
    public static TBanner3DFragment newInstance(TCompanyDetailHead.Banner3DItem bannerItem) {
        TBanner3DFragment fragment = new TBanner3DFragment();
        Bundle bundle = new Bundle();
        // A null item is replaced by an empty one, so onCreate always reads back a non-null item.
        bundle.putSerializable(KEY_BANNER_ITEM, bannerItem == null ? new TCompanyDetailHead.Banner3DItem() : bannerItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The detailHasShow flag is set right after reporting, so later calls on the same item object
     * skip the exposure event.
     */
    @Override
    public void netInit() {

        //调用公司详情曝光埋点上报接口
        if (!mBannerItem.detailHasShow) {
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("carousel_banner")
                    .setWidgetIndex(String.valueOf(mBannerItem.position))
                    .setWidgetTitle(mBannerItem.tabTxt)
                    .report();
            mBannerItem.detailHasShow = true;
        }
    }

    public TBanner3DFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // 获取banner数据
            mBannerItem = (TCompanyDetailHead.Banner3DItem) getArguments().getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item_sensor, container, false);
        // 初始化信息
        mBannerImage = view.findViewById(R.id.banner_image);

        mSensorLayout = view.findViewById(R.id.sensor_ll);
        animationView = view.findViewById(R.id.anim_3d);
        view.setOnClickListener(l -> {
            String actionUrl = mBannerItem.getPath(CompanyDetailParams.getInstance().getCompanyId());
            // An empty path from getPath means no click report and no navigation.
            if (!TextUtils.isEmpty(actionUrl)) {
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("carousel_banner")
                        .setWidgetIndex(String.valueOf(mBannerItem.position))
                        .setWidgetTitle(mBannerItem.tabTxt)
                        .report();
                TRoute.go(actionUrl);
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unRegister returns at once when already stopped, so calling it again after onDestroyView
        // does nothing.
        unRegister();
    }

    /**
     * Whether the sensor was running when the previous view was destroyed.
     */
    private boolean registerOnNewView = false;

    @Override
    public void onDestroyView() {
        // Must be read before unRegister clears hasRegister; a later onViewCreated on a new view
        // uses it to restart the sensor.
        registerOnNewView = hasRegister;
        unRegister();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mBannerItem != null) {
            String actionUrl = mBannerItem.coverImageUrl;
            if (!TextUtils.isEmpty(actionUrl)) {
                if (mBannerItem.needSensorLayout()){

                    // Resized only when both item dimensions are positive; otherwise the params
                    // are set back unchanged.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mBannerImage.getLayoutParams();
                    if (mBannerItem.height > 0 && mBannerItem.width > 0) {
                        int screenWidth = ScreenUtils.getScreenWidth();
                        int maxWidth = screenWidth + dp10 * 3;
                        // Width over height, floored at 0.75 in the next line, which caps the
                        // height at maxWidth/0.75. Example: screen 1080 and dp10 of 30 give
                        // maxWidth 1170; a 750x1000 item gives 1560 high, and a 1000x500 item
                        // gives 585.
                        float radio = mBannerItem.width * 1f / mBannerItem.height;

                        int maxHeight = (int)(maxWidth / Math.max(radio, 0.75f));

                        params.width = maxWidth;
                        params.height = maxHeight;

                        int maxWidth2 = screenWidth - dp10 * 4;
                        // With screen 1080 and dp10 of 30, maxWidth2 is 960 and 960/1.7619047 is
                        // cast to 544, so a 1560-high image gives a range of 1016, which
                        // SensorLayout clamps to ±508.
                        totalScrollY = params.height - (int)(maxWidth2 / 1.7619047f);


                        params.gravity = Gravity.CENTER;
                    }

                    mBannerImage.setLayoutParams(params);
                    // Only the first page, or a page whose previous view was running, starts the
                    // sensor here; other pages start when they become visible through setUserVisibleHint.
                    if (mBannerItem.position == 0 || registerOnNewView) {
                        register();
                    }
                }
                // The image loads whether or not a sensor layout is needed; an empty cover URL
                // skips both the sizing and the loading.
                ImageLoader.with(view)
                        .placeholder(R.drawable.bg_rounded_rect_default)
                        .error(R.drawable.bg_rounded_rect_default)
                        .load(actionUrl)
                        .into(mBannerImage);
            }
        }

    }

    /**
     * True only while SensorLayout is listening.
     */
    private boolean hasRegister = false;

    /**
     * Before onCreateView the views are null, so a call leaves hasRegister false and a later call
     * can still start the sensor. The ranges are pushed in before SensorLayout starts, with the
     * horizontal range fixed at 60 dp.
     */
    public void register() {
        if (hasRegister) {
            return;
        }

        if (mSensorLayout != null && mBannerItem != null && mBannerItem.needSensorLayout()) {
            mSensorLayout.setTotalScrollVertical(totalScrollY);
            mSensorLayout.setTotalScrollHorizontal(dp10 * 6);
            mSensorLayout.register();

            hasRegister = true;
        }
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visible starts and hidden stops; hasRegister makes repeated calls in the same direction
        // return early.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            register();
        } else {
            unRegister();
        }
    }

    /**
     * hasRegister is cleared only when the sensor was actually stopped here.
     */
    public void unRegister() {
        if (!hasRegister) {
            return;
        }
        if (mSensorLayout != null && mBannerItem != null && mBannerItem.needSensorLayout()) {
            mSensorLayout.unregister();
            hasRegister = false;
        }
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }
}
