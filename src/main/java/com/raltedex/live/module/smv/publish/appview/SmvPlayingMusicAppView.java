/*
 * Shows a scrolling track for the chosen song and keeps the chosen start offset. setData rebuilds
 * the track from the model's length. Each progress tick formats the time into the label, stores
 * the raw value as the label's tag for getStartTime and passes it to FMediaPlayer.t().a. setData
 * runs clearTrack itself before building a new track.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.raltedex.live.module.smv.publish.view.ScrollTrackView;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.utils.c_2;
import com.sd.libcore.view.FAppView;

/**
 * 播放音乐界面
 */
public class SmvPlayingMusicAppView extends FAppView
{
    private FrameLayout trackContainer;
    private TextView startTimeView;

    private ScrollTrackView scrollTrackView;

    public SmvPlayingMusicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_appview_playing_music);

        initView();
    }

    private void initView()
    {
        trackContainer = (FrameLayout) findViewById(R.id.fl_track_view);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
    }

    /**
     * 播放的起始时间（毫秒）
     */
    public int getStartTime()
    {
        // Only progress ticks set the tag, so the start time is 0 until the first tick.
        if (startTimeView.getTag() == null)
        {
            return 0;
        }
        return (int) startTimeView.getTag();
    }

    public void setData(SmvMusicModel model)
    {
        // Detaches and stops the previous track first, so only one track reports progress.
        clearTrack();

        scrollTrackView = (ScrollTrackView) LayoutInflater.from(getContext()).inflate(R.layout.smv_view_inflater_scrolltrack, (ViewGroup) findViewById(R.id.view_scroll_track));
        scrollTrackView.setLoopRun(true);
        // time_len holds seconds, so 45 becomes a 45000 ms duration. The cast applies to time_len
        // before the multiply.
        scrollTrackView.setDuration((int) model.getTime_len() * 1000);
        scrollTrackView.start();
        scrollTrackView.setOnProgressRunListener(new ScrollTrackView.OnProgressRunListener()
        {
            @Override
            public void onRunFinish()
            {
            }

            @Override
            public void onRunStart(int time)
            {
            }

            @Override
            public void onProgressRun(int time)
            {
                String configTime = c_2.b(time);
                // Keeping the raw millisecond value in the tag makes getStartTime independent of
                // the formatted text.
                startTimeView.setTag(time);
                startTimeView.setText(configTime);
                FMediaPlayer.t().a(time);
            }
        });
        trackContainer.addView(scrollTrackView);
    }

    public void clearTrack()
    {
        if (scrollTrackView != null)
        {
            scrollTrackView.setOnProgressRunListener(null);
            scrollTrackView.stop();
        }
        trackContainer.removeAllViews();
    }
}
