package com.lorvelia.housekeeper.base.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The full-screen player of /base/video: plays "videoPath" from the position "duration" and, when
 * left, hands the position it reached back as "duration" so the inline player resumes there.
 */
@Route(path = "/base/video")
public class VideoActivity extends Activity {

    private VideoView videoView;
    private long position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        position = getIntent().getLongExtra("duration", 0L);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(mp -> {
            videoView.seekTo((int) position);
            videoView.start();
        });
        String path = getIntent().getStringExtra("videoPath");
        if (path != null) {
            videoView.setVideoPath(path);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView.isPlaying() || videoView.getCurrentPosition() > 0) {
            position = videoView.getCurrentPosition();
        }
        videoView.pause();
    }

    @Override
    public void finish() {
        if (videoView.getCurrentPosition() > 0) {
            position = videoView.getCurrentPosition();
        }
        setResult(RESULT_OK, new Intent().putExtra("duration", position));
        super.finish();
    }
}
