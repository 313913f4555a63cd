/*
 * Plays a video chosen by the "yid" extra, and blocks seeking forward until the current user has
 * watched it to the end or the server reports it as already read. Progress is kept per user in
 * PreferenceStore: key uid holds the completion flag, uid+"PlayPos" holds the last position and
 * uid+"ErrorPos" holds the position at a playback error. initData requests the URL and preview
 * image with type "1". The video view's play callback then starts playback and resumes the saved
 * position. onCompletion unlocks seeking, resets the saved position and reports completion with
 * type "2".
 */
package com.lorvelia.housekeeper.newhome.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.newhome.TVideoData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import app.util.DebugLog;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.PreferenceStore;

import imageload.ImageLoader;

import netcallback.ResponseCallback;

/**
 * Route path that lets ARouter open this screen without going through startActivity.
 */
@Route(path = "/newhome/contractVideo")
public class TContractVideoActivity extends TBaseUiActivity implements TSuperVideoView.OnPlayVideoListener, TSuperVideoView.OnPlayCompletionListener {

    private TSuperVideoView mVideoView;

    private String mUrl;
    private String mYid;

    /**
     * True only when the server reports getIsRead() == 1; in that case the saved position is not
     * restored on play.
     */
    private boolean isRead = false;


    public static void startActivity(Activity context, String yid) {
        Intent intent = new Intent(context, TContractVideoActivity.class);
        intent.putExtra("yid", yid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_video, true);
        mYid = getIntent().getStringExtra("yid");
        initView();
        initData();
    }

    @Override
    public void finish() {

        // Saved only for a logged-in user and only when the position is positive, so leaving at 0
        // never overwrites an earlier position.
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            //保存当前播放位置
            if (mVideoView.getCurrentTime() > 0) {
                PreferenceStore.getInstance().putInt(uid + "PlayPos", mVideoView.getCurrentTime());
            }
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the video view's network receiver is released while the
        // activity still exists.
        mVideoView.unregisterNetworkReceiver();

        super.onDestroy();
    }

    public void initView() {
        mVideoView = findViewById(R.id.id_video);
        LinearLayout content = findViewById(R.id.layout_content);
        mVideoView.setActivity(this);

        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            // Reads the completion flag that onCompletion stores under the bare uid key, letting a
            // user who finished before seek freely.
            boolean isVideoView = PreferenceStore.getInstance().getBoolean(uid);
            mVideoView.setCanSeekForward(isVideoView);
        } else {
            mVideoView.setCanSeekForward(false);
        }
        mVideoView.setUnCanSeekForwardText("请认真看完视频哦。");

        // Landscape hides the nav bar and the content below the video so the player fills the
        // screen; portrait restores both.
        mVideoView.setOnOrientationChangeListener(new TSuperVideoView.OnOrientationChangeListener() {
            @Override
            public void onChanged(int orientation) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    changeNavBar(true);
                    content.setVisibility(View.VISIBLE);
                } else {
                    changeNavBar(false);
                    content.setVisibility(View.GONE);
                }
            }
        });
        mVideoView.setOnPlayVideoListener(this);
        mVideoView.setOnPlayCompletionListener(this);

    }

    public void initData() {
        showLoadView();
        // Type "1" loads the video data. If no URL comes back, mUrl stays null and play requests
        // do nothing.
        new NewHomeApi().loadZxbVideo(this, "1", mYid, new ResponseCallback<TVideoData>() {
            @Override
            public void onSuccess(TVideoData response) {
                hideLoadView();
                if (response.getData() != null) {
                    String videoUrl = response.getData().getUrl();

                    if (response.getData().getIsRead() == 1) {

                        isRead = true;
                        // The server's read flag unlocks seeking even when this device has no
                        // local completion flag.
                        mVideoView.setCanSeekForward(true);
                    }
                    if (!TextUtils.isEmpty(videoUrl)) {
                        String pro = response.getData().getImg();

                        if (!TextUtils.isEmpty(pro)) {
                            ImageLoader.with(TContractVideoActivity.this).load(pro).into(mVideoView.getPreviewImage());
                        }
                        mUrl = videoUrl;
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In landscape, back leaves full screen instead of closing, so two presses are needed to
        // exit.
        if (mVideoView.getCurrentOrientation() != Configuration.ORIENTATION_LANDSCAPE) {
            finish();
        } else {
            mVideoView.exitFullScreen();
        }
    }

    @Override
    public void onPlayVideo() {
        // A play request before initData succeeds does nothing, because mUrl is still empty.
        if (!TextUtils.isEmpty(mUrl) && mVideoView != null) {
            mVideoView.setPlayVideo(mUrl);

            // Only unread videos resume. Example: a saved position of 4500 seeks to 4500, while a
            // saved 0 starts from the beginning.
            if (!isRead) {
                String uid = TUserManager.getInstance().getuid();
                if (!TextUtils.isEmpty(uid)) {
                    DebugLog.log("pos onPlayVideo :>> " + uid + "PlayPos");
                    int pos = PreferenceStore.getInstance().getInt(uid + "PlayPos");
                    if (pos > 0) {
                        DebugLog.log("pos onPlayVideo :>> " + pos);
                        mVideoView.setSeekTo(pos);
                    }
                }
            }
        }
    }

    @Override
    public void onCompletion() {
        //设置可自由拖动播放
        String uid = TUserManager.getInstance().getuid();

        if (!TextUtils.isEmpty(uid)) {
            //保存是否播放完成
            PreferenceStore.getInstance().putBoolean(uid, true);

            // Resetting to 0 makes the next viewing start at the beginning, and finish will not
            // overwrite it unless the position is positive.
            PreferenceStore.getInstance().putInt(uid + "PlayPos", 0);

            DebugLog.log("pos onCompletion :>> " + uid + "PlayPos");
        }
        mVideoView.setCanSeekForward(true);

        // Type "2" reports completion to the server; the null callback means its reply is ignored.
        new NewHomeApi().loadZxbVideo(this, "2", mYid, null);
    }

    @Override
    public void onPlayError() {
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            // Kept under its own key so an error position never replaces the resume position in
            // PlayPos.
            PreferenceStore.getInstance().putInt(uid + "ErrorPos", mVideoView.getCurrentTime());
        }
    }

    @Override
    protected void onRestart() {
        // On return from the background, seeking to the current time resumes at the point where
        // playback stopped.
        if (mVideoView.getCurrentTime() > 0) {
            mVideoView.setSeekTo(mVideoView.getCurrentTime());
        }
        super.onRestart();
    }
}
