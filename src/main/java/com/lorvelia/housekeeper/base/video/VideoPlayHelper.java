package com.lorvelia.housekeeper.base.video;

/**
 * The one video of a list that plays: starting a row's video pauses the one before it, and the
 * page pauses and resumes the playing one with its own life cycle.
 */
public class VideoPlayHelper {

    private TSuperVideoView mPlayingView;

    public void play(TSuperVideoView videoView, String url) {
        if (mPlayingView != null && mPlayingView != videoView) {
            mPlayingView.pausePlayback();
        }
        mPlayingView = videoView;
        videoView.setPlayVideo(url);
    }

    public void pause() {
        if (mPlayingView != null) {
            mPlayingView.pausePlayback();
        }
    }

    public void resume() {
        if (mPlayingView != null) {
            mPlayingView.startPlayback();
        }
    }
}
