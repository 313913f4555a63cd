/*
 * Plays a local video file full screen under the same overlay view used for online videos, filled
 * from a TopicFeed. startActivity checks the path and passes the feed and path through static
 * fields rather than the Intent. onCreate reads them and finishes when the feed is absent, and
 * onDestroy clears them. The player pauses and resumes with the activity and is destroyed on a
 * background thread.
 */
package com.lorvelia.housekeeper.video.player.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;
import com.lorvelia.housekeeper.video.player.supreme.TVideoListPlayer;

import app.community.feed.FeedClickHandler;

import java.io.File;

import common.ToastUtils;

/**
 * 本地视频的播放
 */
public class TVideoLocalSpecificPlayerActivity extends TInteractionActivity {
    /**
     * Static hand-off from startActivity to onCreate. Only the latest call's values are kept, so a
     * second launch overwrites the first.
     */
    public static TopicFeed sTopicFeed;
    public static String sLocalVideoUrl;
    private TVideoListPlayer mVideoPlayer;

    /**
     * Bails out on a throttled click, or shows a toast and returns when the path is empty or no
     * file exists there yet.
     */
    public static void startActivity(Activity activity, TopicFeed topicFeed, String videoUrl) {
        if (!ActionThrottle.allowClick()) return;

        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("视频加载失败");
            return;
        }

        File file = new File(videoUrl);
        if (!file.exists()) {
            ToastUtils.show("视频正在处理中，请稍后再试");
            return;
        }

        Intent intent = new Intent(activity, TVideoLocalSpecificPlayerActivity.class);
        // Set before startActivity so they are in place when onCreate runs.
        sTopicFeed = topicFeed;
        sLocalVideoUrl = videoUrl;

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Workaround for Fragment restore state
        if (savedInstanceState != null) {
            // With this key nulled, the fragment manager finds no saved fragments and creates them
            // fresh.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);

        // Null when the activity starts without startActivity or after onDestroy cleared it;
        // nothing can be bound then.
        if (sTopicFeed == null) {
            finish();
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.video_activity_local_specific);

        // 播放器
        SurfaceView surfaceView = findViewById(R.id.item_video_surfaceView);
        mVideoPlayer = new TVideoListPlayer(mActivity);
        mVideoPlayer.setSurfaceView(surfaceView);
        // The path is appended and then played, so the player's list holds this single file.
        mVideoPlayer.appendUrl(sLocalVideoUrl);
        mVideoPlayer.playList(sLocalVideoUrl);
        mVideoPlayer.autoPlayOnce();

        // 抖音效果
        TVideoItemInfo videoItemInfo = new TVideoItemInfo();
        videoItemInfo.getAuthor().name = sTopicFeed.author.name;
        videoItemInfo.getAuthor().imgUrl = sTopicFeed.author.imgUrl;
        videoItemInfo.getAuthor().uid = "0";
        videoItemInfo.getAuthor().getIdentity().imgUrl = sTopicFeed.author.identify.imgUrl;
        videoItemInfo.description = sTopicFeed.set == null ? "" : sTopicFeed.set.content;
        videoItemInfo.getInteraction().setCommentNum(0);
        videoItemInfo.referId = -1;
        // Hint text for a local video, taken from the feed's upload or block state.
        videoItemInfo.localVideoToast = FeedClickHandler.getUploadOrBlockHint(sTopicFeed);
        TVideoDouyinView customView = findViewById(R.id.item_video_customView);
        customView.bindVideo(this, videoItemInfo);
        customView.scheduleInteractionHide();
        customView.reportExposureAndView();

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActionThrottle.allowClick();

        // Cleared so a later onCreate without a fresh startActivity finishes instead of reusing
        // stale data.
        sTopicFeed = null;
        sLocalVideoUrl = null;

        if (mVideoPlayer != null) {
            // doDestroy runs on a new thread so onDestroy returns without waiting for it. The
            // thread reads the player through getPlayer().
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getPlayer().doDestroy();
                }
            }).start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.doPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            mVideoPlayer.doPlay();
        }
    }

    private TVideoListPlayer getPlayer() {
        return mVideoPlayer;
    }
}
