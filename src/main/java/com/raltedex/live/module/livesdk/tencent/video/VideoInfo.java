package com.raltedex.live.module.livesdk.tencent.video;

import android.media.MediaMetadataRetriever;

import com.raltedex.live.module.livesdk.common.PlayUrlInfo;

import java.io.File;

/**
 * A video file's size, length (milliseconds), frame rate and bit rate, as its metadata tells them.
 */
public class VideoInfo extends PlayUrlInfo
{
    public long duration;
    public int fps;
    public int bitrate;

    public VideoInfo(int width, int height)
    {
        super(width, height);
    }

    /**
     * The file's information; null when it is no file or its metadata can't be read.
     */
    public static VideoInfo read(String path)
    {
        if (path == null || !new File(path).isFile())
        {
            return null;
        }
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(path);
            final String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            final String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (width == null || height == null || duration == null)
            {
                return null;
            }
            final VideoInfo info = new VideoInfo(Integer.parseInt(width), Integer.parseInt(height));
            info.duration = Long.parseLong(duration);
            final String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            info.bitrate = bitrate == null ? 0 : Integer.parseInt(bitrate);
            final String frameCount = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            info.fps = frameCount == null || info.duration <= 0 ? 0 : (int) (Long.parseLong(frameCount) * 1000 / info.duration);
            return info;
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
}
