/*
 * Plays videos from one of three categories, chosen by the "type" extra, with a player at the top
 * and a list with sticky headers below it. startActivity packs the type and an optional video;
 * onCreate reads them, then builds the action bar and views, then sends the category's request.
 * Every list request shares one response handler. When no video was passed in, it picks the first
 * one to show: the last watched video from VideoDao, or else the first in the list. It then
 * creates the adapter or refreshes it. playVideo switches the player and stores the chosen video
 * as the last watched for its type. videoPosition tracks where playNext carries on.
 */
package com.lorvelia.steward.ui.strategy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.db.VideoDao;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.ui.strategy.adapter.VideoListAdapter;
import com.lorvelia.steward.ui.strategy.holder.VideoListHeadHolder;
import com.lorvelia.steward.ui.strategy.view.IntroduceDialog;
import com.lorvelia.steward.ui.strategy.view.PlayNextVideoListener;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;
import app.util.DebugLog;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 视频播放
 */
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "type" extra, compared in initData and onClick. A type matching none of them
     * sets no title and sends no request.
     */
    public static final String TV = "TV";
    public static final String WARMHOME = "WARMHOME";
    public static final String HAPPINESS_SPACE = "HAPPINESS_SPACE";

    private ActionBarLayout actionBarLayout;

    /**
     * The Parcelable is cast to TVidInfList only for the TV type. A non-null value for any type
     * still stops the response from picking a first video.
     */
    public static void startActivity(Activity activity, String type, Parcelable parcelable) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("parcelable", parcelable);
        activity.startActivity(intent);
    }

    private StickyListHeadersListView stickyList;
    private VideoListAdapter adapter;
    private VideoListHeadHolder holderVideoListHead;
    private TSuperVideoView mVideo;
    private String tv_type;
    private String vid;
    private Parcelable parcelable;
    /**
     * Index handed to PlayNextVideoListener. playVideo sets it, playNext increments it after the
     * callback, and a refreshed list resets it to 0.
     */
    private int videoPosition = 0;
    private VideoDao dao;
    private PlayNextVideoListener playNextVideoListener;
    /**
     * Public and written by the player's orientation callback; onBackPressed reads it to decide
     * what back does.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Runs first because initView and initData read tv_type, and initActionBar must run before
        // initData sets the title.
        initParams();
        initActionBar();
        initView();
        initData();
        showLoadView();
    }

    private void initParams() {
        Intent intent = getIntent();
        tv_type = intent.getStringExtra("type");
        parcelable = intent.getParcelableExtra("parcelable");
        dao = new VideoDao(this);
    }

    private void initActionBar() {
        // the screen's own bar above the layout
        actionBarLayout = getActionBarView();
        actionBarLayout.setConfirmBtnText("介绍");
        actionBarLayout.setConfirmOnclickListener(this);
        
    }

    /**
     * Shared by every list request, including the year and month filter, so any response either
     * builds or refreshes the same adapter. Made with the screen, before it has a window: the
     * loading view is shown by onCreate.
     */
    ActivityResponseHandler<VideoPlayerActivity, List<TVidInfList>> response = new ActivityResponseHandler<VideoPlayerActivity, List<TVidInfList>>(this) {
        @Override
        public void onActivityResponse(VideoPlayerActivity activity, TDataResult<List<TVidInfList>> result) {
            super.onActivityResponse(activity, result);
            List<TVidInfList> data = result.getData();
            // When a video was passed in, initData has already set vid and the player, so this
            // choice is skipped.
            if (parcelable == null && data != null) {
                if (data.size() > 0) {
                    // prefer the last watched video of this type, else the first one
                    List<TVidInfList> vidInfLists = dao.query("type", tv_type);
                    TVidInfList vidInf;
                    if (vidInfLists != null && vidInfLists.size() > 0) {
                        vidInf = vidInfLists.get(0);
                    } else {
                        vidInf = data.get(0);
                    }
                    vid = vidInf.getVid();
                    setHeadInf(vidInf);
                    setVideoParams(vidInf.getImage(), vidInf.getTitle(), vidInf.getUrl());
                }
            }

            // The first response builds the adapter and marks vid as current if one is set. Later
            // responses, such as the year and month filter, only swap the data and restart
            // playNext from position 0.
            if (adapter == null) {
                adapter = new VideoListAdapter(activity,tv_type,stickyList,data);
                if (!TextUtils.isEmpty(vid)) {
                    adapter.setCurrentVid(vid);
                }
                stickyList.setAdapter(adapter);
            } else {
                adapter.refreshData(data);
                videoPosition=0;
            }
        }
    };

    @Override
    public void initData() {
        if (TV.equals(tv_type)) {
            actionBarLayout.setTitleText("视频学装修");
            if (parcelable != null) {
                final TVidInfList vidInf = (TVidInfList) parcelable;
                // The header is filled 500 ms later on the list's queue, while vid and the player
                // are set at once.
                stickyList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderVideoListHead.setVideoInfo(vidInf);
                    }
                }, 500);
                vid = vidInf.getVid();
                setVideoParams(vidInf.getImage(), vidInf.getTitle(), vidInf.getUrl());
            }

            ApiClient.getTvVideos("1", response);
        } else if (WARMHOME.equals(tv_type)) {
            actionBarLayout.setTitleText("暖暖的新家");
            ApiClient.getWarmHomeVideos( response);
        } else if (HAPPINESS_SPACE.equals(tv_type)) {
            actionBarLayout.setTitleText("幸福空间");
            ApiClient.getHappinessSpaceVideos(response);
        }
    }

    protected void onReload() {
        initData();
    }

    /**
     * Sets only the preview image and title. Playback of url starts when the player fires its play
     * callback.
     */
    public void setVideoParams(String imageUrl, String title, final String url) {
        imageLoader.displayImage(mVideo.getPreviewImage(), imageUrl);
        mVideo.getTitleView().setText(title);
        mVideo.setOnPlayVideoListener(new TSuperVideoView.OnPlayVideoListener() {
            @Override
            public void onPlayVideo() {
                mVideo.setPlayVideo(url);
            }
        });
        // The listener receives the position before the increment. Starting from 0, it gets 0 and
        // videoPosition becomes 1.
        mVideo.setOnPlayNextVideoListener(new TSuperVideoView.OnPlayNextVideoListener() {
            @Override
            public void playNext() {
                if (playNextVideoListener != null) {
                    playNextVideoListener.onPlayNext(videoPosition, mVideo);
                }
                videoPosition++;
            }
        });
    }

    /**
     * With no listener set, playNext only advances videoPosition.
     */
    public void setPlayNextVideoListener(PlayNextVideoListener playNextVideoListener) {
        this.playNextVideoListener = playNextVideoListener;
    }

    @Override
    public void initView() {
        stickyList = (StickyListHeadersListView) findViewById(R.id.list);
        // Built with tv_type, so initParams must already have run.
        holderVideoListHead = new VideoListHeadHolder(tv_type);
        stickyList.addHeaderView(holderVideoListHead.getHeadView());
        mVideo = (TSuperVideoView) findViewById(R.id.superVideoView);
        mVideo.setActivity(this);
        mVideo.setBackgroundColor(Color.BLACK);
        mVideo.setOnOrientationChangeListener(new TSuperVideoView.OnOrientationChangeListener() {
            @Override
            public void onChanged(int or) {
                orientation = or;
                // Portrait shows the bar and the list. Any other value hides both, leaving only
                // the player.
                if (or == Configuration.ORIENTATION_PORTRAIT) {
                    actionBarLayout.setVisibility(View.VISIBLE);
                    stickyList.setVisibility(View.VISIBLE);
                } else {
                    actionBarLayout.setVisibility(View.GONE);
                    stickyList.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the bar's confirm button is handled. A type matching no branch shows the dialog
        // without an image or text set.
        switch (v.getId()) {
            case R.id.barConfirm:
                IntroduceDialog introDialog = new IntroduceDialog(this);
                if (TV.equals(tv_type)) {
                    introDialog.setImageResource(R.drawable.tv);
                    introDialog.setTextResource(R.string.introduce_tv);
                } else if (WARMHOME.equals(tv_type)) {
                    introDialog.setImageResource(R.drawable.warmhome);
                    introDialog.setTextResource(R.string.introduce_warmhome);
                } else if (HAPPINESS_SPACE.equals(tv_type)) {
                    introDialog.setImageResource(R.drawable.happiness_space);
                    introDialog.setTextResource(R.string.introduce_happiness_space);
                }
                introDialog.show();
                break;
        }
    }

    private void setHeadInf(final TVidInfList vidInf) {
        holderVideoListHead.setVideoInfo(vidInf);
    }

    /**
     * Goes through the shared response, so the result replaces the adapter data and resets
     * videoPosition.
     */
    public void refreshYearMonthData(String year, String month) {
        ApiClient.getVideosByYearMonth(year, month, response);
    }

    public void playVideo(int position, TVidInfList vidInf) {
        if (mVideo != null) {
            // An empty url shows a toast and leaves the player, the header and the stored video
            // unchanged.
            if (!TextUtils.isEmpty(vidInf.getUrl())) {
                videoPosition = position;
                imageLoader.displayImage(mVideo.getPreviewImage(), vidInf.getImage());
                mVideo.getTitleView().setText(vidInf.getTitle());
                mVideo.setPlayVideo(vidInf.getUrl());
                setHeadInf(vidInf);
                // remember this video as the last watched one of its type
                dao.deleteListById("type", tv_type);
                vidInf.setType(tv_type);
                dao.save(vidInf);
                DebugLog.log("保存了... " + vidInf.toString());
            } else {
                toast("该视频不存在!");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back leaves full screen instead of closing the screen.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mVideo.exitFullScreen();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player's network receiver is unregistered before the screen is torn down.
        mVideo.unregisterNetworkReceiver();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // A positive current time is sought back to when the screen restarts.
        if (mVideo.getCurrentTime() > 0) mVideo.setSeekTo(mVideo.getCurrentTime());
        super.onRestart();
    }
}
