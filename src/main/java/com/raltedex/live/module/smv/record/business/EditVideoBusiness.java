package com.raltedex.live.module.smv.record.business;

import android.graphics.Bitmap;

import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.sd.libcore.business.BaseBusiness;

import core.kit.lib.listener.BaseListener;

/**
 * The edit screen's rules over the video being made (RecordManager): loading the video into the edit SDK, its
 * music (picked, kept or given up) and the volumes, and the cover chosen; told to the screen's Callback.
 */
public class EditVideoBusiness extends BaseBusiness
{
    public interface Callback extends BaseListener
    {
        void onVideoLoaded(VideoInfo info);

        void onProcessFailed(int errCode, String msg);

        /** Music is wanted and there is none yet: pick one. */
        void onSelectMusic();

        /** No music is wanted and there is some: ask to give it up. */
        void onGiveUpMusic();

        void onHasMusic();

        void onNoMusic();

        void onMusicChanged(VideoMusicModel model);

        void onCreateCoverFailed();

        void hideLoading();
    }

    public static final int ERROR_LOAD_VIDEO = -1;

    private VideoMusicModel music;
    private int videoVolume = 100;
    private int musicVolume = 100;

    public EditVideoBusiness(String tag)
    {
        super(tag);
    }

    private Callback callback()
    {
        return getStream(Callback.class);
    }

    public IEditVideoSDK getEditVideoSDK()
    {
        return RecordManager.getInstance().getEditVideoSDK();
    }

    public void initBusiness()
    {
        music = RecordManager.getInstance().getMusicModel();
    }

    /**
     * Loads the video being made into the edit SDK; without a readable video the screen is told it failed.
     */
    public void processVideo()
    {
        final VideoInfo info = getEditVideoSDK().setFilter(RecordManager.getInstance().getVideoPath(), null);
        if (info == null)
        {
            callback().onProcessFailed(ERROR_LOAD_VIDEO, RecordManager.getInstance().getVideoPath());
            return;
        }
        callback().onVideoLoaded(info);
        callback().hideLoading();
        refreshState();
        if (RecordManager.getInstance().getVideoBitmap() == null)
        {
            callback().onCreateCoverFailed();
        }
    }

    public void refreshState()
    {
        if (music != null)
        {
            callback().onHasMusic();
        } else
        {
            callback().onNoMusic();
        }
        callback().onMusicChanged(music);
    }

    public VideoMusicModel getMusic()
    {
        return music;
    }

    public void setMusic(VideoMusicModel model)
    {
        music = model;
        RecordManager.getInstance().setMusicModel(model);
        refreshState();
    }

    public void removeMusic()
    {
        setMusic(null);
    }

    public void onHasMusic()
    {
        if (music == null)
        {
            callback().onSelectMusic();
        } else
        {
            callback().onHasMusic();
        }
    }

    public void onNoMusic()
    {
        if (music != null)
        {
            callback().onGiveUpMusic();
        } else
        {
            callback().onNoMusic();
        }
    }

    public int getVideoVolume()
    {
        return videoVolume;
    }

    public void setVideoVolume(int volume)
    {
        videoVolume = volume;
        getEditVideoSDK().setMute(volume == 0);
    }

    public int getMusicVolume()
    {
        return musicVolume;
    }

    public void setMusicVolume(int volume)
    {
        musicVolume = volume;
    }

    /**
     * The cover chosen: the one the video is published with.
     */
    public void setCover(Bitmap bitmap)
    {
        RecordManager.getInstance().setVideoBitmap(bitmap);
    }

    /**
     * The edit is given up: the cut and the cover chosen go.
     */
    public void onClose()
    {
        RecordManager.getInstance().cancelEdit();
    }
}
