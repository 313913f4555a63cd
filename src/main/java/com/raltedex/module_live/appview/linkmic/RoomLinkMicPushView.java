/*
 * Publishes the local user's stream for link-mic through a TencentLivePusher obtained from
 * getInstance() and bound to the base class's video view. setUrl sets the push address and
 * prepares the pusher, and startPush begins publishing. pause, resume2 and destroy map to the
 * pusher's matching calls.
 */
package com.raltedex.module_live.appview.linkmic;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher;

public class RoomLinkMicPushView extends RoomLinkMicView
{
    private TencentLivePusher sdk;

    public RoomLinkMicPushView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Fetched on first use; after destroy nulls the field, the next call fetches it again and
     * rebinds the render view.
     */
    private TencentLivePusher getSDK()
    {
        if (sdk == null)
        {
            sdk = TencentLivePusher.getInstance();
            sdk.setRenderView(getVideoView());
        }
        return sdk;
    }

    @Override
    public String getSDKTag()
    {
        return getStreamTagView();
    }

    @Override
    public void destroy()
    {
        if (sdk != null)
        {
            sdk.destroy();
            sdk = null;
        }
    }

    @Override
    public void pause()
    {
        getSDK().pausePush();
    }

    @Override
    public void resume2()
    {
        getSDK().resumePush();
    }

    @Override
    public void reconnect()
    {

    }

    @Override
    public void setUrl(String url)
    {
        getSDK().setUrl(url);
        getSDK().prepare();
    }

    @Override
    public void startPush()
    {
        getSDK().startPush();
    }

}
