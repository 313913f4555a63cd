/*
 * Shows one video banner page: it loads a preview image, prepares a player and reports show and
 * click events. The item reaches the fragment through its arguments. onCreateView creates and
 * initialises the player, onViewCreated sets the preview and listeners, and netInit sets the video
 * path and, on Wi-Fi, starts playback by itself. bCreated and bWifiClicked are shared between
 * these callbacks, setUserVisibleHint and onDetach, which clears both. Playback pauses when the
 * page is hidden or pauseVideo is called, and the player is released in onDestroy.
 */
package com.lorvelia.housekeeper.company.detail.banner;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.entity.TVideoBarShowEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.utils.EventTracker;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.x.TrackPage;

import org.greenrobot.eventbus.EventBus;

@TrackPage
public class TBannerVideoFragment extends TLazyFragment {

    private static final String KEY_BANNER_ITEM = "BannerItem";

    private static final String KEY_COMPANY_ID = "companyId";
    private TCompanyDetailHead.BannerItem mBannerItem;
    private TSuperTextureVideoView mPlayer;
    private boolean bCreated;
    private boolean bWifiClicked;

    public static TBannerVideoFragment newInstance(TCompanyDetailHead.BannerItem item) {
        TBannerVideoFragment fragment = new TBannerVideoFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER_ITEM, item == null ? new TCompanyDetailHead.BannerItem() : item);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Every event reports the page and company from CompanyDetailContext, the item's video id and
     * URL, widget uid video_btn and the item's position as widget index.
     */
    private void point(String eventName) {
        new EventTracker(eventName).setPage(CompanyDetailContext.getInstance().getPageId(), CompanyDetailContext.getInstance().getCompanyId()).
                setVideoContent(mBannerItem.getVideoId(), mBannerItem.videoUrl).build().setWidgetUid("video_btn").setWidgetIndex(String.valueOf(mBannerItem.position)).report();

    }

    @Override
    public void netInit() {
        // On Wi-Fi the play button is clicked in code 200 ms after the path is set. bWifiClicked
        // is raised first so that the next center-play click is not reported as a user click.
        if (DensityUtil.getNetworkType(TBaseModuleApplication.getContext()) == ConnectivityManager.TYPE_WIFI) {
            bWifiClicked = true;
            mPlayer.setVideoPath(mBannerItem.videoUrl);
            mPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPlayer.playButton.performClick();
                }
            }, 200);
        } else
            mPlayer.setVideoPath(mBannerItem.videoUrl);
        // This runs on every netInit, but the item's detailHasShow flag limits the show event to
        // one per item.
        if (!mBannerItem.detailHasShow) {
            point("appWidgetShow");
            mBannerItem.detailHasShow = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            mBannerItem = (TCompanyDetailHead.BannerItem) bundle.getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item_video, container, false);
        mPlayer = view.findViewById(R.id.super_video_view);
        mPlayer.init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }

    @Override
    public void onDetach() {
        bCreated = false;
        bWifiClicked = false;
        super.onDetach();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mBannerItem != null) {
            if (!TextUtils.isEmpty(mBannerItem.imgUrl)) {
                ImageLoader.with(mPlayer.getContext()).load(mBannerItem.imgUrl).placeholder(R.drawable.company_bg_rounded_rect_f4f4f4_8dp).scaleType(TSDKScaleType.CenterCrop).into(mPlayer.getPreviewImage());
            }
            bCreated = true;
            // Clears the base class's isDataInitiated flag each time a view is built for this
            // item.
            isDataInitiated = false;
            mPlayer.setCenterPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first center-play click after bWifiClicked is set only clears the flag
                    // and returns; later clicks report appWidgetClick.
                    if (bWifiClicked) {
                        bWifiClicked = false;
                        return;
                    } else {
                        point("appWidgetClick");
                    }
                }
            });

            mPlayer.setOnPlayCompletionListener(new TSuperTextureVideoView.OnPlayCompletionListener() {
                @Override
                public void onCompletion() {
                    // On completion the player state is reset and a TVideoBarShowEvent(false) is
                    // posted on the default EventBus for any subscriber.
                    mPlayer.resetState();
                    EventBus.getDefault().post(new TVideoBarShowEvent(false));
                }

                @Override
                public void onPlayError() {

                }
            });
        }
    }

    public void pauseVideo() {
        if (mPlayer != null)
            mPlayer.pause(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens until onViewCreated has bound a non-null item, because bCreated is only
        // set there.
        if (bCreated && mPlayer != null && mBannerItem != null) {
            // Playback resumes only when the page becomes visible and the preview image is no
            // longer shown. Becoming visible with the preview still shown pauses, and so does
            // becoming hidden.
            if (isVisibleToUser && mPlayer.getPreviewImage().getVisibility() != View.VISIBLE) {
                mPlayer.play();
            } else {
                mPlayer.pause(true);
            }
        }
    }
}
