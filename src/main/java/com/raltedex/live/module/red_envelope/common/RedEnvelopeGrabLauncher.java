package com.raltedex.live.module.red_envelope.common;

import android.app.Activity;

import com.raltedex.live.module.red_envelope.event.RedEnvelopeEvent;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;

import app.lib.event.bus.EventDispatcher;

/**
 * Asks the room's red-envelope screen to show for the room's envelope data; the screen listens for
 * the SEND_SHOW event.
 */
public final class RedEnvelopeGrabLauncher
{
    private RedEnvelopeGrabLauncher()
    {
    }

    public static void start(Activity activity, LiveRoomRedEnvelopeModel model)
    {
        if (activity == null || model == null)
        {
            return;
        }
        EventDispatcher.getInstance().post(new RedEnvelopeEvent(RedEnvelopeEvent.EventType.SEND_SHOW, model, null));
    }
}
