package com.lorvelia.housekeeper.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import java.util.List;

import control.PlayerEventListener;

/**
 * The slide video pages: each page's player gets its video, and the page that settles on screen
 * plays with the video's overlay (author, text, likes, comments) on top; the one before stops.
 */
public class TVideoSlideDetailAdapter extends BaseQuickAdapter<TVideoItemInfo, BaseViewHolder> {

    private final TVideoSlideDetailActivity activity;
    /** The page that plays. */
    public int curPos;
    private boolean autoPlay = true;
    private TVideoSlidePlayer curVideoPlayer;
    private TVideoDouyinView customView;

    public TVideoSlideDetailAdapter(List<TVideoItemInfo> data, TVideoSlideDetailActivity activity) {
        super(R.layout.item_video_slide_detail, data);
        this.activity = activity;
    }

    /** The overlay of the page that plays. */
    public TVideoDouyinView getCustomView() {
        return customView;
    }

    @Override
    protected void convert(BaseViewHolder helper, TVideoItemInfo item) {
        TVideoSlidePlayer player = helper.getView(R.id.item_video_player);
        player.setAttach(activity.hashCode());
        player.setVideoUrl(item.getVideoUrl());
        // The first page bound plays at once; the others wait until they settle on screen.
        if (autoPlay) {
            autoPlay = false;
            curVideoPlayer = player;
            curPos = helper.getAdapterPosition();
            player.enableAutoPlay();
            bindOverlay((ViewGroup) helper.itemView, player, item, curPos);
        }
    }

    /** Called when a page settles on screen: it plays, and the page before stops. */
    public void videoSlideChanged(View itemView, int position) {
        TVideoSlidePlayer player = itemView.findViewById(R.id.item_video_player);
        if (player == null || position < 0 || position >= mData.size()) {
            return;
        }
        if (player != curVideoPlayer && curVideoPlayer != null) {
            curVideoPlayer.stop();
        }
        curVideoPlayer = player;
        curPos = position;
        bindOverlay((ViewGroup) itemView, player, mData.get(position), position);
        player.play();
    }

    private void bindOverlay(ViewGroup page, TVideoSlidePlayer player, TVideoItemInfo item, int position) {
        TVideoDouyinView overlay = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof TVideoDouyinView) {
                overlay = (TVideoDouyinView) page.getChildAt(i);
            }
        }
        if (overlay == null) {
            overlay = new TVideoDouyinView(page.getContext(), null);
            page.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        customView = overlay;
        final TVideoDouyinView view = overlay;
        view.bindVideo(activity, item);
        view.setItemPosition(position);
        view.scheduleInteractionHide();
        player.setCustomView(new PlayerEventListener() {
            @Override
            public void onPlaying() {
                view.onStart();
            }

            @Override
            public void onPositionChanged(long position) {
                view.onPositionChanged(position);
            }

            @Override
            public void setDuration(long duration) {
                view.onDurationReady(duration);
            }

            @Override
            public void release() {
                view.onRelease();
            }

            @Override
            public void onError(String message, int code) {
                view.onError(message, code);
            }

            @Override
            public void stop() {
                view.onPause();
            }

            @Override
            public void onPlayComplete() {
                view.onCompletion();
            }

            @Override
            public void play() {
                view.onPlay();
            }

            @Override
            public void pause() {
                view.onPause();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                view.onVideoSizeChanged(width, height);
            }

            @Override
            public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback customEventCallback) {
            }
        });
    }
}
