/*
 * Sound effects panel with a music volume slider, a microphone volume slider, and reset and close
 * buttons. Each slider change writes the new value into its label and forwards it to the callback,
 * and the two buttons forward reset and close. The listeners ignore isFromUser, so any change they
 * receive, from a drag or from setProgress, is both shown and forwarded. getCallback stands in a
 * do-nothing callback when none is set, so events that arrive before setCallback are dropped
 * rather than failing.
 */
package com.raltedex.live.module.roomui.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.roomui.R;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.libcore.view.FViewGroup;

/**
 * 音效
 */
public class RoomSoundEffectsView extends FViewGroup
{
    public interface SoundEffectsCallback
    {
        /**
         * 音乐音量改变回调
         *
         * @param progress 当前进度
         */
        void onMusicVolumeChanged(int progress);

        /**
         * 麦克风音量改变回调
         *
         * @param progress 当前进度
         */
        void onMicVolumeChanged(int progress);

        /**
         * 重置回调
         */
        void onReset();

        /**
         * 关闭回调
         */
        void onClose();
    }

    private FSeekLayout musicSeekLayout;
    private FSeekLayout micSeekLayout;
    private TextView musicProgressText;
    private TextView micProgressText;
    private View resetView;
    private View closeView;

    private SoundEffectsCallback callback;

    public RoomSoundEffectsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_sound_effects);

        musicSeekLayout = (FSeekLayout) findViewById(R.id.view_seek_music);
        micSeekLayout = (FSeekLayout) findViewById(R.id.view_seek_mic);
        musicProgressText = (TextView) findViewById(R.id.tv_progress_music);
        micProgressText = (TextView) findViewById(R.id.tv_progress_mic);
        resetView = findViewById(R.id.view_reset);
        closeView = findViewById(R.id.view_close);

        resetView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        initSeekCallbacks();
    }

    /**
     * Lazily installs an empty callback when none is set. That no-op stays in place until
     * setCallback replaces it, so every caller can use the result without a null check.
     */
    private SoundEffectsCallback getCallback()
    {
        if (callback == null)
        {
            callback = new SoundEffectsCallback()
            {
                @Override
                public void onMusicVolumeChanged(int progress)
                {
                }

                @Override
                public void onMicVolumeChanged(int progress)
                {
                }

                @Override
                public void onReset()
                {
                }

                @Override
                public void onClose()
                {
                }
            };
        }
        return callback;
    }

    private void initSeekCallbacks()
    {
        // Listeners are attached only after all views are found, because they write into the
        // progress labels.
        musicSeekLayout.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean isFromUser)
            {
                // The label shows the raw progress number with no unit or scaling; progress 35
                // shows "35".
                musicProgressText.setText(String.valueOf(progress));
                getCallback().onMusicVolumeChanged(progress);
            }
        });

        micSeekLayout.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean isFromUser)
            {
                micProgressText.setText(String.valueOf(progress));
                getCallback().onMicVolumeChanged(progress);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == resetView)
        {
            getCallback().onReset();
        } else if (v == closeView)
        {
            getCallback().onClose();
        }
    }

    /**
     * Null is accepted, and the next event then installs the no-op callback instead.
     */
    public void setCallback(SoundEffectsCallback callback)
    {
        this.callback = callback;
    }

    /**
     * The label is not touched here; it changes only if the slider reports the new progress to its
     * listener.
     */
    public void setMicProgress(int progress)
    {
        micSeekLayout.setProgress(progress);
    }

    /**
     * Same as setMicProgress, but for the music slider and its label.
     */
    public void setMusicProgress(int progress)
    {
        musicSeekLayout.setProgress(progress);
    }
}
