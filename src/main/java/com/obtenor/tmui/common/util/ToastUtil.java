package com.obtenor.tmui.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sd.lib.context.AppContext;

/**
 * Shows a short toast from any thread; empty text shows nothing.
 */
public final class ToastUtil
{
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil()
    {
    }

    public static void show(final CharSequence text)
    {
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        final Context context = AppContext.get();
        if (context == null)
        {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else
        {
            MAIN.post(new Runnable()
            {
                @Override
                public void run()
                {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(CharSequence text)
    {
        show(text);
    }
}
