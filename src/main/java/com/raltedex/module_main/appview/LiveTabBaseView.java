/*
 * Base for live tab pages. While attached to a window, it listens for IM messages and passes "live
 * stopped" messages on to subclasses as onLiveStopped calls with the room id. It also logs calls
 * to the refresh callbacks. It holds a lazily built looper set to a 20-second interval, whose
 * runnable calls the subclass's onLoopRun.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;

import com.lib.im.callback.IMMessageCallback;

import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.looper.Looper;
import com.sd.lib.looper.impl.SimpleLooper;
import com.sd.libcore.log.Logger;
import com.sd.libcore.view.FControlView;

import core.lib.common.im.IMManager;

public abstract class LiveTabBaseView extends FControlView implements LiveTabRefreshCallback, IMMessageCallback
{
    protected static final int MODE_NONE = 0;
    protected static final int MODE_FIRST = 1;
    protected static final int MODE_SECOND = 3;
    protected static final int MODE_THIRD = 2;

    /**
     * 20 * 1000 = 20000 ms between onLoopRun calls.
     */
    public static final long LOOP_INTERVAL_MS = 20 * 1000;

    private Looper looper;

    public LiveTabBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Created on first use, so stopLooper does nothing when the looper was never started.
     */
    private Looper getLooper()
    {
        if (looper == null)
        {
            looper = new SimpleLooper();
            looper.setInterval(LOOP_INTERVAL_MS);
        }
        return looper;
    }

    private void startLooper()
    {
        getLooper().start(new LoopRunnable());
    }

    private void stopLooper()
    {
        if (looper != null)
        {
            looper.stop();
        }
    }

    protected abstract void onLoopRun();

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registers while attached and unregisters on detach, so a page that is off the window
        // gets no messages.
        IMManager.getInstance().addMsgCallback(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    public boolean ignoreMsg(IMMessage message)
    {
        // Returning false lets every incoming message reach onReceiveMsg.
        return false;
    }

    /**
     * Subclasses that override this must call super, or live-stopped messages no longer reach
     * onLiveStopped.
     */
    @CallSuper
    @Override
    public void onReceiveMsg(IMMessage message)
    {
        switch (message.getDataType())
        {
            // Messages of this data type carry a CustomMsgLiveStopped, so the cast relies on that
            // pairing.
            case 18: // 直播结束
                CustomMsgLiveStopped msgStopped = (CustomMsgLiveStopped) message.getData();

                // A message without a payload is dropped, since there is no room id to pass on.
                if (msgStopped != null)
                {
                    onLiveStopped(msgStopped.getRoom_id());
                }
                break;

            default:
                break;
        }
    }

    protected abstract void onLiveStopped(int roomId);

    @Override
    public void onViewActived()
    {
        Logger.d(getClass().getSimpleName() + ">>>onViewActived");
    }

    @Override
    public void onRefreshCurrent()
    {
        Logger.d(getClass().getSimpleName() + ">>>onRefreshCurrent");
    }

    @Override
    public void onRefreshAll()
    {
        Logger.d(getClass().getSimpleName() + ">>>onRefreshAll()");
    }

    public abstract void scrollToTop();

    /**
     * Default: no view is excluded from the pager's pull handling; subclasses may return one.
     */
    protected View getViewPagerIgnorePullView()
    {
        return null;
    }

    private class LoopRunnable implements Runnable
    {
        @Override
        public void run()
        {
            Logger.d(LoopRunnable.class.getName() + ":onLoopRun");
            onLoopRun();
        }
    }
}
