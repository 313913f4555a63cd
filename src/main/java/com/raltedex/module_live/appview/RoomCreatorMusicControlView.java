/*
 * Plays background music through the shared TencentLivePusher while the streamer is live, and
 * drives the music panel and the sound-effects dialog. setData always stops the current track
 * first, then plays the new file and loads its lyrics; a null model just stops. A play-state
 * listener bound in the constructor hands a progress updater to a looper and drives a lyric worker
 * while music plays, and stops them in any other state. Activity pause pauses the music and
 * remembers whether it was playing, so resume can restart it. Volume levels live in
 * LiveSoundEffectsConfig, are pushed to the SDK when a slider moves and are saved through a
 * callback registered on the dialog.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher;
import com.raltedex.live.module.roomui.appview.RoomCreatorMusicView;
import com.raltedex.live.module.roomui.appview.RoomSoundEffectsView;
import com.raltedex.live.module.roomui.dialog.RoomSoundEffectsDialog;
import com.raltedex.live.module.roomui.view.lrc.LrcParser;
import com.raltedex.live.module.roomui.view.lrc.LrcRow;
import com.raltedex.module_live.model.LiveSoundEffectsConfig;
import com.sd.lib.utils.extend.n;

import java.util.List;

public class RoomCreatorMusicControlView extends RoomControlView
{
    private com.sd.lib.looper.b_2 looper;
    private n lrcThread;
    /**
     * Set only when the activity pauses while music is playing; read in onActivityResumed and
     * cleared by stopMusic and by every play-state change.
     */
    private boolean resumeOnActivityResume;
    private RoomSoundEffectsDialog soundEffectsDialog;
    private RoomCreatorMusicView musicView;
    private MusicModel musicModel;
    private MusicCallback callback;

    /**
     * Holds the music and mic volume levels shared by the sliders, the SDK calls and the push
     * error listener.
     */
    private final LiveSoundEffectsConfig soundEffectsConfig = LiveSoundEffectsConfig.get();

    /**
     * Handed to the looper while music plays; each run reads the position and the duration from
     * the push SDK afresh.
     */
    private final Runnable progressUpdater = new Runnable()
    {
        @Override
        public void run()
        {
            getMusicView().setTimeCurrent(getPushSDK().getPushMusic().getPosition());
            getMusicView().setTimeTotal(getPushSDK().getPushMusic().getDuration());
        }
    };

    private final IPushMusic.MusicPlayStateListener musicPlayListener = new IPushMusic.MusicPlayStateListener()
    {
        @Override
        public void onPlayStateChanged(IPushMusic.PlayState state)
        {
            // Every state change cancels a pending resume-on-resume, so a track that stops or
            // pauses after the activity pause is not restarted when the activity returns.
            resumeOnActivityResume = false;
            boolean playing = state == IPushMusic.PlayState.Playing;
            if (playing)
            {
                // Playing hands the updater to the looper and calls c() on the lyric worker; any
                // other state stops the looper and calls d() on the worker.
                getLooper().b(progressUpdater);
                getLrcThread().c();
            } else
            {
                getLooper().stop();
                getLrcThread().d();
            }
            musicView.setMusicState(playing);
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> cls)
        {
            return null;
        }
    };

    /**
     * On a push error the stored volumes are applied to the SDK again, with the music level going
     * to the music player and the mic level to the push callback.
     */
    private final IPushSDK.PushErrorListener pushSDKListener = new IPushSDK.PushErrorListener()
    {
        @Override
        public void onPushError()
        {
            int music = soundEffectsConfig.getMusicVolume();
            int mic = soundEffectsConfig.getMicVolume();
            getPushSDK().getPushMusic().setVolume(music);
            getPushSDK().getPushCallback().setMicVolume(mic);
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> cls)
        {
            return null;
        }
    };

    /**
     * Created on first use and given 100 through b() once, before any runnable is handed to it.
     */
    private com.sd.lib.looper.b_2 getLooper()
    {
        if (looper == null)
        {
            looper = new com.sd.lib.looper.d.a_2();
            looper.b(100);
        }
        return looper;
    }

    /**
     * Lazily built worker whose b() reads the current music position, seeks the lyric view to it
     * and returns 30.
     */
    private n getLrcThread()
    {
        if (lrcThread == null)
        {
            lrcThread = new n()
            {
                @Override
                protected long b()
                {
                    long position = getPushSDK().getPushMusic().getPosition();
                    musicView.getLrcView().seekTo(position);
                    return 30;
                }
            };
        }
        return lrcThread;
    }

    /**
     * Lets the host react when the user asks to pick a song from the panel.
     */
    public interface MusicCallback
    {
        void onAction();
    }

    /**
     * Must be set before the user taps select-music, because the panel callback calls
     * callback.onAction() without a null check.
     */
    public void setCallback(MusicCallback callback)
    {
        this.callback = callback;
    }

    public RoomCreatorMusicControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Both listeners are bound with this view, like the other room control views do.
        PlaySDKRegistry.getInstance().bind(musicPlayListener, this);
        PlaySDKRegistry.getInstance().bind(pushSDKListener, this);
    }

    /**
     * Creates the panel with the activity on first use and attaches it to this view; its buttons
     * pick a song through the host, toggle play, close the music with stopMusic or open the
     * sound-effects dialog.
     */
    private RoomCreatorMusicView getMusicView()
    {
        if (musicView == null)
        {
            musicView = new RoomCreatorMusicView(getActivity(), null);
            musicView.attachTo(this);
            musicView.setCallback(new RoomCreatorMusicView.MusicCallback()
            {
                @Override
                public void onSelectMusic()
                {
                    callback.onAction();
                }

                @Override
                public void onPlayControl()
                {
                    // Only the Playing state pauses; paused, stopped or any other state calls
                    // resume().
                    if (getPushSDK().getPushMusic().getPlayState() == IPushMusic.PlayState.Playing)
                    {
                        getPushSDK().getPushMusic().pause();
                    } else
                    {
                        getPushSDK().getPushMusic().resume();
                    }
                }

                @Override
                public void onCloseMusic()
                {
                    stopMusic();
                }

                @Override
                public void onMusicEffect()
                {
                    getSoundEffectsDialog().show();
                }
            });
        }
        return musicView;
    }

    /**
     * Built once; both sliders are seeded from the config, so reopening the dialog shows the
     * stored levels.
     */
    private RoomSoundEffectsDialog getSoundEffectsDialog()
    {
        if (soundEffectsDialog == null)
        {
            soundEffectsDialog = new RoomSoundEffectsDialog(getActivity());
            // Saves the config from the callback given to a(); the slider handlers below only call
            // the config setters.
            soundEffectsDialog.a(new com.sd.lib.dialoger.b_2.c_2()
            {
                @Override
                public void a(com.sd.lib.dialoger.b_2 dialoger)
                {
                    soundEffectsConfig.save();
                }
            });
            soundEffectsDialog.getSoundEffectsView().setMusicProgress(soundEffectsConfig.getMusicVolume());
            soundEffectsDialog.getSoundEffectsView().setMicProgress(soundEffectsConfig.getMicVolume());
            soundEffectsDialog.getSoundEffectsView().setCallback(new RoomSoundEffectsView.SoundEffectsCallback()
            {
                @Override
                public void onClose()
                {
                    soundEffectsDialog.dismiss();
                }

                @Override
                public void onReset()
                {
                    // Restores the config defaults, then seeds both sliders again from the new
                    // values.
                    soundEffectsConfig.reset();
                    soundEffectsDialog.getSoundEffectsView().setMusicProgress(soundEffectsConfig.getMusicVolume());
                    soundEffectsDialog.getSoundEffectsView().setMicProgress(soundEffectsConfig.getMicVolume());
                }

                @Override
                public void onMusicVolumeChanged(int progress)
                {
                    // Each slider change is stored in the config and applied to the SDK at once,
                    // so the streamer hears the new level immediately.
                    soundEffectsConfig.setMusicVolume(progress);
                    getPushSDK().getPushMusic().setVolume(progress);
                }

                @Override
                public void onMicVolumeChanged(int progress)
                {
                    soundEffectsConfig.setMicVolume(progress);
                    getPushSDK().getPushCallback().setMicVolume(progress);
                }
            });
        }
        return soundEffectsDialog;
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        // The null checks avoid creating the looper or the lyric worker just to stop them.
        if (looper != null)
        {
            looper.stop();
        }
        if (lrcThread != null)
        {
            lrcThread.d();
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        super.onActivityPaused(activity);
        // The state is read before pause() so the flag reflects whether music was playing, not the
        // paused state that follows.
        IPushMusic.PlayState state = getPushSDK().getPushMusic().getPlayState();
        getPushSDK().getPushMusic().pause();
        if (state == IPushMusic.PlayState.Playing)
        {
            resumeOnActivityResume = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);

        // Resumes only music that the pause above interrupted; if stopMusic or a state change
        // cleared the flag, nothing restarts.
        if (resumeOnActivityResume)
        {
            getPushSDK().getPushMusic().resume();
        }
    }

    /**
     * Stops SDK playback, resets the panel and drops any pending resume, so returning to the
     * activity stays silent.
     */
    public void stopMusic()
    {
        getPushSDK().getPushMusic().stop();
        getMusicView().resetView();
        resumeOnActivityResume = false;
    }

    public void setData(MusicModel musicModel)
    {
        this.musicModel = musicModel;

        // The current track is stopped before anything else, so a new model replaces it and a null
        // model ends playback.
        getPushSDK().getPushMusic().stop();

        if (this.musicModel != null)
        {
            getMusicView().setMusicVisible(true);

            String musicPath = this.musicModel.getMusicPath();
            String musicLrcPath = this.musicModel.getMusicLrcPath();
            // playFile sets the source and play starts it; the lyric rows are then loaded and the
            // panel shows the track name.
            getPushSDK().getPushMusic().playFile(musicPath);
            getPushSDK().getPushMusic().play();
            loadLrc(musicLrcPath);

            getMusicView().setTextMusicName(musicModel.getAudio_name());
        } else
        {
            stopMusic();
        }
    }

    private void loadLrc(String path)
    {
        List<LrcRow> list = LrcParser.parse(path);
        //设置数据给歌词视图
        getMusicView().getLrcView().setLrcRows(list);
    }

    /**
     * Every music call goes through the pusher singleton, the same instance the link-mic view
     * toggles the preview on.
     */
    private final TencentLivePusher getPushSDK()
    {
        return TencentLivePusher.getInstance();
    }
}
