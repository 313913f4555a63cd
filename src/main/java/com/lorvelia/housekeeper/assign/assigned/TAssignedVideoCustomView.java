package com.lorvelia.housekeeper.assign.assigned;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;

import imageload.ImageLoader;

/**
 * The booking result's background video: its cover shows until the video plays, and again when
 * it fails.
 */
public class TAssignedVideoCustomView extends IVideoCustomAbstract {

    private final ImageView cover;

    public TAssignedVideoCustomView(Context context) {
        super(context);
        cover = (ImageView) View.inflate(context, R.layout.layout_video_custom_assigned, null);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover);
    }

    public void setCoverUrl(String url) {
        ImageLoader.with(cover).load(url).into(cover);
    }

    /** The cover as setCoverUrl shows it; the callback hears when it is shown or fails. */
    public void setCoverUrlWithListener(String url, image.callback.LoadCallback callback) {
        ImageLoader.with(cover).load(url).listener(callback).into(cover);
    }

    @Override
    public void setDuration(long videoTotalTime) {
    }

    @Override
    public void onPositionChanged(long position) {
    }

    @Override
    public void onError(String msg, int code) {
        cover.setVisibility(VISIBLE);
    }

    @Override
    public void onPlaying() {
        cover.setVisibility(GONE);
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void stop() {
    }
}
