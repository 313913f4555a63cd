package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.toolkit.AppContext;

/** Short toasts that the code imports as common.ToastUtils, shown on the main thread. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Context context = AppContext.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        Context context = AppContext.getInstance().getContext();
        if (context != null) show(context.getString(resId));
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        showToast(resId);
    }

    public static void showToastText(CharSequence text) {
        show(text);
    }
}
