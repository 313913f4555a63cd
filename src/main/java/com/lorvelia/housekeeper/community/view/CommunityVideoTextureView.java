/*
 * Wraps a TextureView for inline card video together with a cover image, a play icon and a
 * remaining-time label. A player drives it through the DouyinPlayStateForwarder from
 * getVideoCallBack. Start hides the cover and play icon and shows the time, pause restores them,
 * and duration and position updates rewrite the label as a countdown. The scroll listener from
 * getOnScrollListener records the first RecyclerView that calls it; after that the view re-adds or
 * removes the listener when it is attached to or detached from the window.
 */
package com.lorvelia.housekeeper.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.time.TimeUtil;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.video.player.supreme.DouyinPlayStateForwarder;

/**
 * 卡片视频-paly-view
 */
public class CommunityVideoTextureView extends ConstraintLayout {

    private final TextureView textureView;
    private final ImageView ivCover, ivPlay;
    private final TextView tvPlayTime;

    /**
     * Total length in milliseconds, set by onDurationReady. It is 0 until then, so the remaining
     * time comes out negative and the label is left alone.
     */
    private long videoDuration;
    /**
     * Captured from the listener's first scroll callback, and null until the listener has been
     * registered and has fired.
     */
    private RecyclerView recyclerView;

    public CommunityVideoTextureView(Context context) {
        this(context, null);
    }

    public CommunityVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.community_item_auto_play_video, this);
        textureView = findViewById(R.id.item_video_texture_view);
        ivCover = findViewById(R.id.video_iv_cover);
        ivPlay = findViewById(R.id.video_iv_play);
        tvPlayTime = findViewById(R.id.video_tv_time);
    }

    public ImageView getIvCover() {
        return ivCover;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public DouyinPlayStateForwarder getVideoCallBack() {
        return videoCallBack;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is added while no RecyclerView has been captured, so the first registration
        // depends on whoever obtained the listener.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the first RecyclerView seen is kept; later callbacks from another list do not
            // replace it.
            if (CommunityVideoTextureView.this.recyclerView == null)
                CommunityVideoTextureView.this.recyclerView = recyclerView;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (CommunityVideoTextureView.this.recyclerView == null)
                CommunityVideoTextureView.this.recyclerView = recyclerView;
        }
    };

    private final DouyinPlayStateForwarder videoCallBack = new DouyinPlayStateForwarder() {
        @Override
        public void onPause() {
            super.onPause();
            if (ivCover != null) ivCover.setVisibility(VISIBLE);
            if (ivPlay != null)  ivPlay.setVisibility(VISIBLE);
            if (tvPlayTime != null)   tvPlayTime.setVisibility(INVISIBLE);
        }

        @Override
        public void onPlay() {
            super.onPlay();
        }

        @Override
        public void onStart() {
            super.onStart();
            if (ivCover != null) ivCover.setVisibility(INVISIBLE);
            if (ivPlay != null)  ivPlay.setVisibility(INVISIBLE);
            if (tvPlayTime != null)   tvPlayTime.setVisibility(VISIBLE);
        }

        @Override
        public void onPositionChanged(long sPlayingTime) {
            super.onPositionChanged(sPlayingTime);
            // The position is also written to a static field on VideoTextureViewPlayer, which
            // every instance shares.
            VideoTextureViewPlayer.sPlayingTime = sPlayingTime;
            // The label counts down: a duration of 95000 ms at position 20000 ms leaves 75000 ms,
            // shown as 01:15.
            if (tvPlayTime != null && videoDuration - sPlayingTime >= 0) {
                tvPlayTime.setText(formatMinutesSeconds(videoDuration - sPlayingTime));
            }
        }

        @Override
        public void onDurationReady(long totalDuration) {
            super.onDurationReady(totalDuration);
            videoDuration = totalDuration;
            if (tvPlayTime != null && videoDuration >= 0) {
                tvPlayTime.setText(formatMinutesSeconds(videoDuration));
            }
        }
    };

    /**
     * Uses an mm:ss pattern in UTC so that no time-zone offset shifts the value. Minutes wrap past
     * an hour, so 3,725,000 ms shows as 02:05.
     */
    private static String formatMinutesSeconds(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("mm:ss", java.util.Locale.getDefault());
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    /**
     * Puts the overlays into the same state onPause sets, without involving the player.
     */
    public void reset() {
        if (ivCover != null) ivCover.setVisibility(VISIBLE);
        if (ivPlay != null)  ivPlay.setVisibility(VISIBLE);
        if (tvPlayTime != null)   tvPlayTime.setVisibility(INVISIBLE);
    }
}
