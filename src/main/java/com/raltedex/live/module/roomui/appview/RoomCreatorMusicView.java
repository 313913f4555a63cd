/*
 * Host-side music panel. Its play control, song picker, effect and close areas each forward a tap
 * to one MusicCallback. The owner pushes state back in through setters for play state, song name,
 * current time and total time, and gets the lyric view for direct use. The panel keeps no playback
 * state of its own and only shows what it is told. The callback must be set before any of the four
 * areas is tapped.
 */
package com.raltedex.live.module.roomui.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.roomui.R;
import com.raltedex.live.module.roomui.view.lrc.LrcView;
import com.sd.lib.utils.TimeFormatUtil;
import com.sd.libcore.view.FViewGroup;

/**
 * 主播端的唱歌
 */
public class RoomCreatorMusicView extends FViewGroup
{
    /**
     * 唱歌回调
     */
    public interface MusicCallback
    {
        void onPlayControl();

        void onSelectMusic();

        void onCloseMusic();

        void onMusicEffect();
    }

    private View playControlView;
    private ImageView playControlIcon;
    private View selectMusicView;
    private TextView musicNameView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private LrcView lrcView;
    private View effectView;
    private View closeView;

    private MusicCallback callback;

    public RoomCreatorMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_room_creator_music);

        playControlView = findViewById(R.id.view_play_control);
        playControlIcon = (ImageView) findViewById(R.id.iv_play_control);
        selectMusicView = findViewById(R.id.ll_select_music);
        musicNameView = (TextView) findViewById(R.id.tv_music_name);
        currentTimeView = (TextView) findViewById(R.id.tv_time_current);
        totalTimeView = (TextView) findViewById(R.id.tv_time_total);
        lrcView = (LrcView) findViewById(R.id.view_lrc);
        effectView = findViewById(R.id.tv_music_effect);
        closeView = findViewById(R.id.tv_close_music);

        playControlView.setOnClickListener(this);
        selectMusicView.setOnClickListener(this);
        effectView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * Handed out so the owner can drive the lyrics directly; resetView clears it by passing null
     * rows.
     */
    public LrcView getLrcView()
    {
        return lrcView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Each of the four areas maps to exactly one callback method. Clicks on any other view
        // reach only the superclass handler.
        if (v == playControlView)
        {
            callback.onPlayControl();
        } else if (v == selectMusicView)
        {
            callback.onSelectMusic();
        } else if (v == effectView)
        {
            callback.onMusicEffect();
        } else if (v == closeView)
        {
            callback.onCloseMusic();
        }
    }

    public void setCallback(MusicCallback callback)
    {
        this.callback = callback;
    }

    /**
     * True shows the pause icon and false shows the play icon, so resetView's false call restores
     * the play icon.
     */
    public void setMusicState(boolean isPlaying)
    {
        if (isPlaying)
        {
            playControlIcon.setImageResource(R.drawable.room_ic_pause_music);
        } else
        {
            playControlIcon.setImageResource(R.drawable.room_ic_play_music);
        }
    }

    public void setMusicVisible(boolean visible)
    {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Back to no music: no name, no times, no lyrics, the play icon.
     */
    public void resetView()
    {
        setMusicState(false);
        musicNameView.setText("");
        currentTimeView.setText("");
        totalTimeView.setText("");
        lrcView.setLrcRows(null);
    }

    public void setTextMusicName(String text)
    {
        musicNameView.setText(text);
    }

    public void setTimeCurrent(long pos)
    {
        // pos goes unchanged to TimeFormatUtil.formatDuration, so its unit must be the one that
        // formatter expects.
        String time = TimeFormatUtil.formatDuration(pos);
        currentTimeView.setText(time);
    }

    public void setTimeTotal(long dur)
    {
        // Uses the same formatter as the current time, so both labels share one format.
        String time = TimeFormatUtil.formatDuration(dur);
        totalTimeView.setText(time);
    }
}
