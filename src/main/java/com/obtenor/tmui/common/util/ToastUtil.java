package com.obtenor.tmui.common.util;

<<<<<<< HEAD
=======
import android.content.Context;
>>>>>>> part-live
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

<<<<<<< HEAD
import com.lorvelia.supreme.sdk.utils.Utils;

/** Shows a short toast with the app's context, from any thread; empty texts show nothing. */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
=======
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
>>>>>>> part-live
                }
            });
        }
    }

<<<<<<< HEAD
    public static void showToast(CharSequence text) {
=======
    public static void showToast(CharSequence text)
    {
>>>>>>> part-live
        show(text);
    }
}
