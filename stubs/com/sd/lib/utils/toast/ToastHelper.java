// Stand-in for com.sd.lib.utils.toast.ToastHelper (com.sd.lib utils library): show(text) shows a short toast on the
// main thread, with the application context.
package com.sd.lib.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sd.lib.context.AppContext;

public final class ToastHelper
{
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastHelper()
    {
    }

    public static void show(final CharSequence text)
    {
        if (text == null || text.length() == 0)
            return;
        MAIN.post(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
