/*
 * Describes a command for the list player posted on the event bus. The type picks play, pause, set
 * video path, seek or scale, and targetId holds the sending Context's hash code, which the player
 * compares with its activity's. The static helpers build, post and log the event.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.content.Context;

import app.lib.event.bus.EventDispatcher;
import app.util.toast.TsdkLogger;

/**
 * 视频播放器事件
 */
public class VideoEvent {
    public static final int EVENT_PLAY = 257;
    public static final int EVENT_PAUSE = 259;
    public static final int EVENT_SET_VIDEO_PATH = 263;
    public static final int EVENT_SEET_TO = 261;
    public static final int EVENT_SCALE_TYPE = 262;
    /**
     * position is overloaded: it is the list index for set video path, the seek time for seek, and
     * the scale type code for scale events.
     */
    public int type;
    public int targetId;
    public int position;
    public String url;

    public VideoEvent(int targetId, int type) {
        this.type = type;
        this.targetId = targetId;
    }

    public VideoEvent(int targetId, int type, int position) {
        this.type = type;
        this.position = position;
        this.targetId = targetId;
    }

    public static void sendPause(Context context) {
        EventDispatcher.getDefault().post(new VideoEvent(context.hashCode(), EVENT_PAUSE));
        TsdkLogger.debug("VideoEvent control player to  EVENT_PAUSE ");
    }

    public static void sendPlay(Context context) {
        EventDispatcher.getDefault().post(new VideoEvent(context.hashCode(), EVENT_PLAY));
        TsdkLogger.debug("VideoEvent control player to  EVENT_PLAY ");
    }

    public static void sendSetVideoPath(Context context, int position, String url) {
        // The two-argument constructor leaves position and url unset, so both are assigned before
        // posting.
        VideoEvent videoEvent = new VideoEvent(context.hashCode(), EVENT_SET_VIDEO_PATH);
        videoEvent.position = position;
        videoEvent.url = url;
        EventDispatcher.getDefault().post(videoEvent);
        TsdkLogger.debug("VideoEvent control player to  EVENT_SET_VIDEO_PATH  pos = " + position + " url = " + url);
    }

    public static void sendSeekTo(Context context, int seek) {
        EventDispatcher.getDefault().post(new VideoEvent(context.hashCode(), EVENT_SEET_TO, seek));
        TsdkLogger.debug("VideoEvent control player to  EVENT_SEET_TO " + seek);
    }
}
