package com.raltedex.live.module.smv.record.sdk.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.raltedex.live.module.common.videoeditor.VideoEditorConfig;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.ThumbnailLoader;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import c.k.a.g.d_2;

/**
 * The edit state of one video (its stream tag): the range cut from it, the cover position, speeds,
 * filter and play state. The video editor engine is not part of the app: nothing is played or
 * rendered; the cover and thumbnails are the file's frames as MediaMetadataRetriever gives them, and the file is made
 * through Tencent's video editor.
 */
public class EditVideoSDK implements IEditVideoSDK
{
    private final String tag;
    private final VideoSize videoSize = new VideoSize();
    private final List<SpeedSegment> speeds = new ArrayList<>();
    private final List<Bitmap> thumbnails = new ArrayList<>();
    private String videoPath;
    private VideoInfo videoInfo;
    private ThumbnailProvider thumbnailProvider;
    private ProcessState processState = ProcessState.None;
    private PlayState playState = PlayState.Idle;
    private long startTime;
    private long endTime;
    private long coverTime;
    private long position;
    private boolean mute;
    private int bitrate;
    private int rotation;
    private View preview;
    private Bitmap watermark;
    private Bitmap filter;
    private RenderMode renderMode;

    public EditVideoSDK(String tag)
    {
        this.tag = tag;
    }

    @Override
    public void init(Context context)
    {
        playState = PlayState.Idle;
    }

    @Override
    public VideoInfo setFilter(String strVideoPath, VideoInfo key)
    {
        videoPath = strVideoPath;
        videoInfo = key != null ? key : VideoInfo.read(strVideoPath);
        processState = videoInfo == null ? ProcessState.Fail : ProcessState.Success;
        if (videoInfo != null)
        {
            videoSize.width = videoInfo.width;
            videoSize.height = videoInfo.height;
            startTime = 0;
            endTime = videoInfo.duration;
            coverTime = 0;
            thumbnailProvider = new ThumbnailProvider(strVideoPath, videoInfo.duration, tag);
        }
        return videoInfo;
    }

    @Override
    public VideoInfo getFilter()
    {
        return videoInfo;
    }

    @Override
    public VideoInfo getPlayer()
    {
        return videoInfo;
    }

    @Override
    public ProcessState getProcessState()
    {
        return processState;
    }

    @Override
    public void setTimeRange(long start, long end)
    {
        startTime = start;
        endTime = end;
    }

    public long getCutStart()
    {
        return startTime;
    }

    public long getCutEnd()
    {
        return endTime;
    }

    @Override
    public void setTimeRange(Long start, Long end)
    {
        setTimeRange(start == null ? 0 : start, end == null ? (videoInfo == null ? 0 : videoInfo.duration) : end);
    }

    /**
     * The cover's position in the video.
     */
    @Override
    public void setStartTime(long start)
    {
        coverTime = start;
        position = start;
    }

    @Override
    public long getCurrentPosition()
    {
        return coverTime;
    }

    /**
     * The end of the range cut.
     */
    @Override
    public long getElapsed()
    {
        return endTime;
    }

    /**
     * The frame at the cover's position; null when the file gives none.
     */
    @Override
    public Bitmap getThumbnail()
    {
        if (videoPath == null)
        {
            return null;
        }
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(coverTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e)
        {
            return null;
        } finally
        {
            try
            {
                retriever.release();
            } catch (Exception ignored)
            {
            }
        }
    }

    @Override
    public Bitmap getCoverImage()
    {
        return getThumbnail();
    }

    @Override
    public ThumbnailLoader getThumbnailCallback()
    {
        return thumbnailProvider;
    }

    @Override
    public long getMaxDuration()
    {
        return VideoEditorConfig.config.getMaxDuration();
    }

    @Override
    public void seek(long progress)
    {
        position = progress;
    }

    @Override
    public void setPosition(int progress)
    {
        position = progress;
    }

    @Override
    public int getProgress()
    {
        return (int) position;
    }

    @Override
    public void pause()
    {
        if (playState == PlayState.Playing)
        {
            playState = PlayState.Paused;
        }
    }

    @Override
    public void resume()
    {
        playState = PlayState.Playing;
    }

    @Override
    public void reset()
    {
        position = startTime;
        playState = PlayState.Playing;
    }

    @Override
    public void stop()
    {
        playState = PlayState.Idle;
    }

    @Override
    public void clear()
    {
        stop();
    }

    @Override
    public void cancel()
    {
        if (thumbnailProvider != null)
        {
            thumbnailProvider.cancel();
        }
    }

    @Override
    public void destroy()
    {
        cancel();
        stop();
        preview = null;
    }

    @Override
    public PlayState getPlayState()
    {
        return playState;
    }

    @Override
    public void setMute(boolean isMute)
    {
        mute = isMute;
    }

    @Override
    public void setBitrate(int bitrate)
    {
        this.bitrate = bitrate;
    }

    @Override
    public void setSpeed(SpeedSegment speed)
    {
        speeds.clear();
        speeds.add(speed);
    }

    @Override
    public void setSpeeds(List<SpeedSegment> list)
    {
        speeds.clear();
        speeds.addAll(list);
    }

    @Override
    public void addOverlay(Bitmap bitmap, int imgW, Bitmap bmpOverlay, int overlayW, float ratio)
    {
        filter = ratio >= 0.5f || bmpOverlay == null ? bitmap : bmpOverlay;
    }

    /**
     * Makes the range cut into outputPath through Tencent's video editor; the ProcessListeners of this tag are told
     * its end.
     */
    @Override
    public void compress(VideoCompression compression, String outputPath)
    {
        processState = ProcessState.Processing;
        final TXVideoEditor editor = new TXVideoEditor();
        editor.setVideoPath(videoPath);
        editor.setCutFromTime(startTime, endTime);
        editor.setVideoGenerateListener(new TXVideoEditor.TXVideoGenerateListener()
        {
            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result)
            {
                processState = result.retCode == 0 ? ProcessState.Success : ProcessState.Fail;
                for (ProcessListener item : d_2.b().get(ProcessListener.class))
                {
                    if (!Objects.equals(tag, item.getTagForStream(null)))
                    {
                        continue;
                    }
                    if (result.retCode == 0)
                    {
                        item.onFinish();
                    } else
                    {
                        item.onError(result.retCode, result.descMsg);
                    }
                }
                editor.setVideoGenerateListener(null);
                editor.release();
            }
        });
        editor.generateVideo(outputPath);
    }

    @Override
    public Mode getMode()
    {
        return videoInfo == null ? Mode.None : Mode.Video;
    }

    @Override
    public String getTag()
    {
        return tag;
    }

    @Override
    public void setPreview(View view)
    {
        preview = view;
    }

    @Override
    public void setRotation(int rotation)
    {
        this.rotation = rotation;
        videoSize.rotation = rotation;
    }

    @Override
    public void addThumbnails(List<Bitmap> list, int i)
    {
        thumbnails.addAll(list);
    }

    @Override
    public void setWatermark(Bitmap bitmap)
    {
        watermark = bitmap;
    }

    @Override
    public String getOutputPath()
    {
        return videoPath;
    }

    @Override
    public void setRenderMode(RenderMode mode)
    {
        renderMode = mode;
    }

    @Override
    public VideoSize getVideoSize()
    {
        return videoSize;
    }
}
