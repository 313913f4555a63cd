/*
 * Plays one video of a company's media gallery inside a pager page, starting from a position and
 * snapshot handed over by the caller. newInstance stores the index, item, start position and
 * snapshot in the arguments. onCreate reads them, prefers a position saved across recreation, and
 * registers for bus events. onViewCreated wires a custom control view into the player and either
 * starts playback or only sets the path, depending on visibility. setUserVisibleHint then pauses
 * or starts playback as the page is hidden or shown, and setPlayerMute keeps the mute state that
 * onResume restores.
 */
package com.lorvelia.housekeeper.company.planb.detail;

import app.util.toast.TsdkLogger;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;
import com.lorvelia.housekeeper.company.planb.view.TCompanyVideoImageCustomViewPlanB;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;

import event.VideoEventMessage;

import text.WidgetEventBuilder;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点击图片显示视频详情的视频播放的fragment
 */
public class TCompanyVideoDetailFragment extends TLazyFragment {
    private static final String KEY_BANNER_INDEX = "BannerIndex";
    private static final String KEY_BANNER_ITEM = "BannerItem";
    private static final String KEY_VIDEO_PROGRESS = "key_video_progress";
    private static final String KEY_VIDEO_PROGRESS_MAX = "key_video_progress_max";
    private static final String KEY_VIDEO_SNAP_SHOT = "key_video_snap_shot";

    private TSuperTextureVideoView mPlayer;
    private TVideoImage mCommentImage;

    /**
     * Start position, read from the arguments or from saved state; onViewCreated seeks only when
     * it is above zero.
     */
    private int currentPlayPosition = 0;//当前播放位置

    private Bitmap videoSnapShot;

    /**
     * Mute state last chosen through a bus event, applied again in onResume after onPause has
     * forced mute.
     */
    private boolean lastIsMute;

    private TCompanyVideoImageCustomViewPlanB customView;

    /**
     * Stays false until the first onResume, so the first resume keeps the unmuted state set in
     * onCreateView.
     */
    private boolean isInit = false;

    /**
     * True once onViewCreated has set up a player for a non-null item, and cleared in onDetach.
     * setUserVisibleHint acts only while it is true, because the hint can arrive before the view
     * exists.
     */
    private boolean bCreated;
    private int index;

    public TCompanyVideoDetailFragment() {

    }

    /**
     * The snapshot Bitmap travels as a Parcelable and is set on the player's preview image in
     * onViewCreated.
     */
    public static TCompanyVideoDetailFragment newInstance(int index, TVideoImage item, int currentPlayPosition, Bitmap snapShot) {
        TCompanyVideoDetailFragment instance = new TCompanyVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BANNER_INDEX, index);
        bundle.putSerializable(KEY_BANNER_ITEM, item);
        bundle.putInt(KEY_VIDEO_PROGRESS, currentPlayPosition);
        bundle.putParcelable(KEY_VIDEO_SNAP_SHOT, snapShot);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Reports the video display event only for VideoItem entries, and only once per item object,
     * with detailHasShow as the guard.
     */
    private void point() {
        if (mCommentImage != null && mCommentImage instanceof TCompanyDetailHead.VideoItem) {
            TCompanyDetailHead.VideoItem item = (TCompanyDetailHead.VideoItem) mCommentImage;
            if (!item.detailHasShow) {
                new WidgetEventBuilder("appWidgetShow")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setPageUid(TCompanyVideoImageDetailActivity.class.getCanonicalName())
                        .setWidgetUid("banner_video_detail")
                        .setWidgetIndex(String.valueOf(index))
                        .putString("video_id", String.valueOf(mCommentImage.getId()))
                        .putString("video_type", "video")
                        .report();
                item.detailHasShow = true;
            }
        }
    }

    /**
     * Returns the player's current time, or 0 before onCreateView has created the player.
     */
    public int getCurrentPlayPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentTime();
        }
        return 0;
    }

    @Override
    public void netInit() {
        point();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (null != arguments) {
            mCommentImage = (TVideoImage) arguments.getSerializable(KEY_BANNER_ITEM);
            currentPlayPosition = arguments.getInt(KEY_VIDEO_PROGRESS, 0);
            videoSnapShot = arguments.getParcelable(KEY_VIDEO_SNAP_SHOT);
            index = arguments.getInt(KEY_BANNER_INDEX, 0);
        }
        // A position saved by onSaveInstanceState overrides the one from the arguments; it is
        // stored as a long and narrowed to int here.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_VIDEO_PROGRESS_MAX)) {
            currentPlayPosition = (int) savedInstanceState.getLong(KEY_VIDEO_PROGRESS_MAX);
        }
        // This registration pairs with the unregister in onDestroy; without it setPlayerMute
        // receives no events.
        EventDispatcher.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View videoView = inflater.inflate(R.layout.company_video_detail, container, false);
        mPlayer = videoView.findViewById(R.id.item_video_player);
        mPlayer.setActivity(getActivity());
        // Each new player starts unmuted. onPause mutes it, and from the second resume on,
        // onResume restores lastIsMute.
        mPlayer.setIsMute(false);
        return videoView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayer.release();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        bCreated = false;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.setIsMute(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && isInit) {
            mPlayer.setIsMute(lastIsMute);
        }
        isInit = true;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (customView != null && mCommentImage != null) {

            outState.putLong(KEY_VIDEO_PROGRESS, customView.getCurrentPosition());

        }
        // Saved under the key that onCreate checks, so a recreated fragment resumes from where the
        // player was.
        outState.putLong(KEY_VIDEO_PROGRESS_MAX, mPlayer.getCurrentTime());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


        if (mCommentImage == null) {

        } else {
            bCreated = true;

            // The handed-over snapshot is shown in the preview image when both the preview and the
            // snapshot exist.
            ImageView preview = mPlayer.getPreviewImage();
            if (null != preview && null != videoSnapShot) {
                preview.setImageBitmap(videoSnapShot);
            }

            customView = new TCompanyVideoImageCustomViewPlanB(getContext());
            customView.setItemPosition(index);

            if (mCommentImage != null) {
                customView.setVideoId(mCommentImage.getId());
            }
            customView.setUp((TBaseUiActivity) getActivity());
            mPlayer.setCustomView(customView);

            if (mPlayer != null) {
                if (getUserVisibleHint()) {
                    TsdkLogger.debugTagged("TCompanyVideoDetailFragment", toString() + " videoSeekTo : progress : " + currentPlayPosition + " mPlayer : " + mPlayer);
                    int progress = currentPlayPosition;
                    if (progress > 0) {
                        // Seeks 800 past the stored position before playing; for example, a stored
                        // 5000 becomes 5800.
                        mPlayer.setCurrentTime(currentPlayPosition + 800);
                    }
                    mPlayer.setPlayVideo(mCommentImage.getFileUrl());
                } else {
                    // A page that is not visible yet only gets its path set, and playback starts
                    // later when setUserVisibleHint reports it visible.
                    mPlayer.setVideoPath(mCommentImage.getFileUrl());
                }
            }
        }
    }

    public void pauseVideo() {
        if (null != mPlayer) {
            mPlayer.pauseMediaPlayer(true);
        }
    }

    @Subscribe
    public void setPlayerMute(VideoEventMessage event) {
        // Only events of type 521 are handled. showNoMore carries the mute flag, which is applied
        // now and remembered for onResume.
        if (event.getType() == 521) {
            if (null != mPlayer) {
                mPlayer.setIsMute(event.showNoMore);
                lastIsMute = event.showNoMore;
                // With no item, the hosting activity is closed instead of a click being reported.
                if (mCommentImage == null) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setPageUid(TCompanyVideoImageDetailActivity.class.getCanonicalName())
                            .setWidgetUid(event.showNoMore ? "video_mute" : "video_voice")
                            .setWidgetIndex(String.valueOf(index))
                            .putString("video_id", String.valueOf(mCommentImage.getId()))
                            .putString("video_type", "video")
                            .report();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (bCreated) {
            if (mPlayer != null && mCommentImage != null) {
                // Once the control view has flagged an error, visibility changes leave the player
                // alone.
                if (customView.errorOccurred) {
                    return;
                }
                if (!isVisibleToUser) {
                    mPlayer.pauseMediaPlayer(true);
                } else {
                    mPlayer.startPlayback();
                }
            }
        }
    }

}
