// Stand-in for com.sd.lib.context.AppContext (the com.sd.lib context library): the application Context.
package com.sd.lib.context;

import android.app.Application;
import android.content.Context;

public final class AppContext
{
    private static Context sContext;

    private AppContext()
    {
    }

    public static synchronized void set(Context context)
    {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * The context given to set, else the running Application.
     */
    public static synchronized Context get()
    {
        if (sContext == null)
        {
            try
            {
                final Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                sContext = app;
            } catch (Exception e)
            {
                return null;
            }
        }
        return sContext;
    }

    public static Context getContext()
    {
        return get();
    }
}
