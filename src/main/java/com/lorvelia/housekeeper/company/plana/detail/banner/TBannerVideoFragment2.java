/*
 * Plays one banner video in a TSuperTextureVideoView and reports its exposure and mask clicks. The
 * VideoItem passes through the arguments bundle into onCreate. onCreateView sets up a muted player
 * and subscribes to PlayerEventBus so that event 1 plays or pauses it. It also takes the player's
 * preview image as the cover and wires the mask click to the interaction listener with the current
 * play time. onViewCreated loads the cover image. netInit shows a non-WiFi toast at most once
 * while the static flag stays cleared, picks the player's source and reports exposure once per
 * item. Visibility changes start or pause playback, and onDestroy releases the player.
 */
package com.lorvelia.housekeeper.company.plana.detail.banner;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.PlayerEventBus;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.planb.view.TCompanyDetailVideoCustomView;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import androidx.annotation.Keep;

import common.ToastUtils;

import imageload.ImageLoader;

import text.WidgetEventBuilder;

/*
 * 轮播图 -- 视频轮播
 */
@Keep
public class TBannerVideoFragment2 extends TBannerBaseFragment {

    /**
     * 参数Key名
     */
    private static final String KEY_BANNER_ITEM = "BannerItem";
    /**
     * 当前公司Id
     */
    private static final String KEY_COMPANY_ID = "companyId";
    /**
     * WiFi提示时间戳
     */
    private static final String KEY_WIFI_HINT_TIME_STAMP = "company_video_play_hint_time_stamp";
    /**
     * 是否需要显示WiFi提示,默认需要
     */
    private static boolean NEED_SHOW_WIFI_HINT = true;

    /**
     * 视频实体类
     */
    private TCompanyDetailHead.VideoItem videoItem;
    /**
     * 封面视图信息
     */
    private ImageView coverImage;
    /**
     * 播放器
     */
    private TSuperTextureVideoView mPlayer;

    /**
     * 初始化实例
     */
    public static TBannerVideoFragment2 newInstance(TCompanyDetailHead.VideoItem bannerItem) {
        TBannerVideoFragment2 fragment = new TBannerVideoFragment2();
        Bundle bundle = new Bundle();
        // A null item is replaced by an empty VideoItem, so onCreate always reads back a non-null
        // item.
        bundle.putSerializable(KEY_BANNER_ITEM, bannerItem == null ? new TCompanyDetailHead.VideoItem() : bannerItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, because mPlayer and videoItem are used without null checks.
     */
    @Override
    public void netInit() {
        // 展示Wi-Fi播放提示
        if (NEED_SHOW_WIFI_HINT && TSDKNetworkUtils.getNetworkType() != TSDKNetworkUtils.NetworkType.NETWORK_WIFI) {
            ToastUtils.show("当前非WiFi播放，请注意流量消耗");
            // The flag is static, so once cleared every later page and call skips the toast.
            NEED_SHOW_WIFI_HINT = false;
        }

        // A nonzero network type selects the video URL via setPlayVideo; zero selects the file URL
        // via setVideoPath.
        if (AppUtils.getNetworkType(TBaseModuleApplication.getContext()) != 0) {
            mPlayer.setPlayVideo(videoItem.getVideoUrl());
        } else {
            mPlayer.setVideoPath(videoItem.getFileUrl());
        }

        // The shown flag lives on the item, so exposure is reported once per item object even if
        // netInit runs again.
        if (!videoItem.isbHadShow()) {
            point();
            videoItem.setbHadShow(true);
        }
    }

    public TBannerVideoFragment2() {
        // Required empty public constructor
    }

    /**
     * Builds the exposure event with company and video identity; it is called only from netInit,
     * behind the item's shown flag.
     */
    private void point(){
        //调用公司详情曝光埋点上报接口
        new WidgetEventBuilder("appWidgetShow")
                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                .withVideo(videoItem.getVideoId(), videoItem.getVideoUrl())
                .getEvent()
                .setWidgetIndex(String.valueOf(videoItem.position))
                .setWidgetTitle("视频")
                .setWidgetUid("banner_video")
                .report();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // 获取视频参数
            videoItem = (TCompanyDetailHead.VideoItem) getArguments().getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item_video, container, false);
        // 播放器初始化
        mPlayer = view.findViewById(R.id.super_video_view);
        mPlayer.setActivity(getActivity());
        mPlayer.setIsMute(true);
        PlayerEventBus.getInstance().addListener(new PlayerEventBus.PlayerEventListener() {
            @Override
            public void onStateChanged(int eventId, boolean value) {
                // Only event id 1 is handled: true goes through playVideo, which still checks
                // isPlayable, and false pauses.
                if (eventId == 1) {
                    if (value) {
                        playVideo();
                    } else {
                        pauseVideo();
                    }
                }
            }
        });
        // The cover is the player's own preview image, so onViewCreated and setCoverBitmap draw
        // into the player.
        coverImage = mPlayer.getPreviewImage();
        mPlayer.setCustomView(new TCompanyDetailVideoCustomView(getContext()));

        // The listener call is posted to the player, so it runs after this handler returns and the
        // click report below goes out first; it passes a null bitmap and the player's current
        // time.
        view.findViewById(R.id.mask).setOnClickListener(v -> {
            // 记录播放器位置
            mPlayer.post(new Runnable() {
                @Override
                public void run() {
                    if (interactionListener != null) {
                        interactionListener.onVideoClick(view, null, mPlayer.getCurrentTime());
                    }
                }
            });
            //覆盖物点击
            new WidgetEventBuilder("appWidgetClick")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .withVideo(videoItem.getVideoId(), videoItem.getVideoUrl())
                    .getEvent()
                    .setWidgetUid("banner_video")
                    .setWidgetIndex(String.valueOf(videoItem.position))
                    .setWidgetTitle("视频")
                    .report();
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only at fragment destruction; visibility changes only pause it.
        if (ObjectUtil.isNotEmpty(mPlayer)) {
            mPlayer.release();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (videoItem != null && coverImage != null) {
            if (!TextUtils.isEmpty(videoItem.imgUrl)) {
                ImageLoader.with(mPlayer.getContext())
                        .load(videoItem.imgUrl)
                        .placeholder(R.drawable.bg_rounded_rect_default)
                        .error(R.drawable.bg_rounded_rect_default)
                        .scaleType(TSDKScaleType.CenterCrop)
                        .into(coverImage);
            }
            // Resets the inherited isDataInitiated flag each time a new view gets its cover set
            // up; if the item or cover view is missing, the flag is left as it was.
            isDataInitiated = false;
        }
    }

    /**
     * 暂停视频
     */
    public void pauseVideo() {
        if (ObjectUtil.isNotEmpty(mPlayer)) {
            mPlayer.pauseMediaPlayer(true);
        }
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        // Resumes only when the bus reports playable and the player is not already playing, so
        // repeated play events do not call resume again.
        if (PlayerEventBus.getInstance().isPlayable()) {
            if (ObjectUtil.isNotEmpty(mPlayer) && !mPlayer.isPlaying2()) {
                mPlayer.resume();
            }
        }
    }

    /**
     * 视频跳转
     */
    public void videoSeekTo(int position) {
        // Resumes first, then applies the seek in a runnable posted on the player 200 ms later.
        if (ObjectUtil.isEmpty2(mPlayer)) {
            return;
        }
        mPlayer.resume();
        mPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPlayer.setSeekTo(position);
            }
        }, 200);
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        // A null bitmap, or a call before onCreateView has found the cover, is ignored.
        if (coverImage != null && coverBitmap != null) {
            coverImage.setImageBitmap(coverBitmap);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility calls that arrive before the player exists are ignored, so nothing starts
        // then.
        if (mPlayer == null || videoItem == null) {
            return;
        }
        if (isVisibleToUser) {
            // Uses startPlayback directly, without the isPlayable check that playVideo applies.
            mPlayer.startPlayback();
        } else {
            // 不可见时暂停播放
            mPlayer.pauseMediaPlayer(true);
        }
    }
}
