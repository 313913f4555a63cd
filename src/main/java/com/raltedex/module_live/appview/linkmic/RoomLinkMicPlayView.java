/*
 * Shows a remote user's link-mic stream through a lazily created TencentPlaySDK that renders into
 * the base class's video view. The constructor registers three listeners with PlaySDKRegistry. On
 * an error, setStartPosition is called and the owner is asked to retry; on a replay,
 * setStartPosition is also called. Lifecycle calls from the group map onto the SDK: startPush
 * plays, pause stops, resume2 resumes and destroy releases it.
 */
package com.raltedex.module_live.appview.linkmic;

import android.content.Context;
import android.util.AttributeSet;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.play.PlayCallbacks;
import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;

public class RoomLinkMicPlayView extends RoomLinkMicView
{
    private TencentPlaySDK sdk;

    private PlayRetryListener retryListener;

    public RoomLinkMicPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Each listener is registered together with this view; the field initializers have already
        // run at this point, so none of the arguments is null.
        PlaySDKRegistry.getInstance().bind(streamListener, this);
        PlaySDKRegistry.getInstance().bind(errorListener, this);
        PlaySDKRegistry.getInstance().bind(stateListener, this);
    }

    private final IPlaySDK.PlayFrameListener streamListener = new IPlaySDK.PlayFrameListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> classListener)
        {
            // Ties the frame and error listeners to this view's stream tag.
            return getSDKTag();
        }

        @Override
        public void onFirstFrame()
        {
        }
    };

    private final IPlaySDK.PlayErrorListener errorListener = new IPlaySDK.PlayErrorListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> classListener)
        {
            return getSDKTag();
        }

        @Override
        public void onPlayError()
        {
            getSDK().setStartPosition(1000);
            // Runs the retry callback on a play error. It is only set through setCallback, so it
            // must be set before the stream plays.
            retryListener.onRetry();
        }
    };

    private final PlayCallbacks.ReplayListener stateListener = new PlayCallbacks.ReplayListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> classListener)
        {
            return null;
        }

        @Override
        public void onReplay()
        {
            getSDK().setStartPosition(1000);
        }
    };

    /**
     * Creates the SDK on first use with the view's tag and render target. After destroy clears the
     * field, any later call such as pause or resume2 builds a new SDK.
     */
    private TencentPlaySDK getSDK()
    {
        if (sdk == null)
        {
            sdk = new TencentPlaySDK(getSDKTag());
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
        // The null guard keeps a second call harmless, such as one from onDetachedFromWindow after
        // the group has already destroyed the view.
        if (sdk != null)
        {
            sdk.destroy();
            sdk = null;
        }
    }

    @Override
    public void pause()
    {
        getSDK().stop();
    }

    @Override
    public void resume2()
    {
        getSDK().resume();
    }

    @Override
    public void reconnect()
    {
        getSDK().setStartPosition(2000);
    }

    public void setCallback(PlayRetryListener listener)
    {
        this.retryListener = listener;
    }

    @Override
    public void setUrl(String url)
    {
        // Auto play is turned on along with the URL; the group then calls startPush, which calls
        // play().
        getSDK().setUrl(url);
        getSDK().setAutoPlay(true);
    }

    @Override
    public void startPush()
    {
        getSDK().play();
    }

    public interface PlayRetryListener
    {
        void onRetry();
    }

}
