// Stand-in for com.sd.lib.eventact.callback.ActivityKeyEventHandler (com.sd.lib event-act library): the activity
// key-event handler (h/d_2) under its readable names: onKeyEvent, register(activity).
package com.sd.lib.eventact.callback;

import android.app.Activity;
import android.view.KeyEvent;

public abstract class ActivityKeyEventHandler extends com.sd.lib.eventact.h.d_2
{
    public abstract boolean onKeyEvent(Activity activity, KeyEvent event);

    @Override
    public final boolean a(Activity activity, KeyEvent event)
    {
        return onKeyEvent(activity, event);
    }

    public final void register(Activity activity)
    {
        a(activity);
    }
}
