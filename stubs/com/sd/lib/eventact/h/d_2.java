// Stand-in for an activity key-event handler of com.sd.lib.eventact (com.sd.lib event-act library; the name the code
// calls): a(activity) registers it, unregister() takes it off; while registered, the activity's key events go first
// to a(activity, event), newest handler first, and one it answers true for goes no further (see h/k for touches).
package com.sd.lib.eventact.h;

import android.app.Activity;
import android.view.KeyEvent;

public abstract class d_2
{
    private final k.Registration mRegistration = new k.Registration(this);

    public abstract boolean a(Activity activity, KeyEvent event);

    public final void a(Activity activity)
    {
        mRegistration.register(activity);
    }

    public final void unregister()
    {
        mRegistration.unregister();
    }
}
