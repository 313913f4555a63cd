/*
 * Plays one video item in a TVideoSlidePlayer. newInstance stores the item in the arguments and
 * onCreate reads it back. onCreateView inflates the layout and binds the player, releasing any
 * player left from an earlier view. onViewCreated gives the player the file URL, an attach id and
 * a custom control view, then plays if the page is visible to the user and requests a pause
 * otherwise. Once creation has happened, setUserVisibleHint pauses the player when the page is
 * hidden, unless the custom view reports an error. onSaveInstanceState stores the playback
 * position and duration, and a recreated view reads them back into fields. onDestroy releases the
 * player.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;
import com.lorvelia.housekeeper.company.videoAndImage.view.TCompanyVideoImageCustomView;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

import androidx.annotation.Keep;

/**
 * 视频 Fragment
 *
 */
@Keep
public class TVideoFragment extends TLazyFragment {

    /**
     * Key shared by newInstance and onCreate.
     */
    private static final String KEY_BANNER_ITEM = "BannerItem";
    /**
     * Keys for the position and duration written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String KEY_VIDEO_PROGRESS = "key_video_progress";
    private static final String KEY_VIDEO_PROGRESS_MAX = "key_video_progress_max";

    /**
     * Set only from saved state in onViewCreated; they stay 0 when nothing was saved.
     */
    private long currentPlayPosition = 0;
    private long playProgressMax = 0;

    private TCompanyVideoImageCustomView customView;

    /**
     * 是否已create
     */
    private boolean bCreated;
    /**
     * bannerItem
     */
    private TVideoImage mCommentImage;

    public static TVideoFragment newInstance(TVideoImage image) {
        TVideoFragment fragment = new TVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER_ITEM, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCommentImage = (TVideoImage) bundle.getSerializable(KEY_BANNER_ITEM);
        }
    }

    @Override
    public void netInit() {

    }

    /**
     * 视频View
     */
    private TVideoSlidePlayer mPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_video_slide_detail, container, false);
        // If the view is created again for the same fragment, the old player is released before
        // the new one is bound.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = view.findViewById(R.id.item_video_player);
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
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is saved only when a custom view and item exist, while the duration is
        // always read from the player.
        if (customView != null && mCommentImage != null) {
            //存储播放进度
            outState.putLong(KEY_VIDEO_PROGRESS, customView.getVideoPosition());
        }
        outState.putLong(KEY_VIDEO_PROGRESS_MAX, mPlayer.getDuration());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mCommentImage != null) {
            bCreated = true;
            mPlayer.setAttach(this.hashCode());
            mPlayer.setVideoUrl(mCommentImage.getFileUrl());
            customView = new TCompanyVideoImageCustomView(getContext());
            customView.setVideoInfo((TBaseUiActivity) getActivity(), mCommentImage.getFileUrl());
            mPlayer.setCustomView(customView);
            if (savedInstanceState != null) {
                // getLong returns 0 for a missing key, so a state saved without a custom view
                // restores position 0.
                currentPlayPosition = savedInstanceState.getLong(KEY_VIDEO_PROGRESS);
                playProgressMax = savedInstanceState.getLong(KEY_VIDEO_PROGRESS_MAX);
            }

            // Only a page visible to the user starts playback; a page created while hidden asks
            // its custom view to stay paused.
            if (getUserVisibleHint() && mPlayer != null && mCommentImage != null) {
                mPlayer.play();
            } else {
                customView.requestPause();
            }
        }
    }


    /**
     * Lets outside code pause playback, for example when the page is left; it does nothing before
     * a player is bound.
     */
    public void pauseVideo() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (bCreated && mPlayer != null && mCommentImage != null) {
            // While the custom view reports an error, visibility changes leave the player
            // untouched.
            if (customView.error) {
                return;
            }
            // Hiding the page pauses the video, but becoming visible again does not resume it
            // here.
            if (!isVisibleToUser) {
                mPlayer.pause();
            }
        }
    }
}
