/*
 * Base for link-mic tiles: a black background holding one TXCloudVideoView that subclasses hand to
 * their stream SDK. It also declares the lifecycle operations that the group view calls on every
 * tile.
 */
package com.raltedex.module_live.appview.linkmic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.sd.libcore.view.FControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class RoomLinkMicView extends FControlView
{
    private final TXCloudVideoView videoView;

    private String userId;

    public RoomLinkMicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundColor(Color.BLACK);
        videoView = new TXCloudVideoView(getContext(), null);
        addView(videoView);
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    protected final TXCloudVideoView getVideoView()
    {
        return videoView;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Releasing the stream on detach covers views removed without an explicit destroy.
        // Subclasses must therefore accept destroy being called more than once.
        destroy();
    }

    public abstract String getSDKTag();

    public abstract void reconnect();

    public abstract void startPush();

    public abstract void resume2();

    public abstract void pause();

    public abstract void destroy();

    public abstract void setUrl(String url);

}
