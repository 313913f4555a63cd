/*
 * Shows a text message as a custom toast near the bottom of the screen, always from the main
 * looper. Each request cancels the previous toast, inflates a fresh layout, hides its image and
 * amount views and sets the text. It then shows the toast at once or when the main queue is idle.
 * The static block looks up the toast's internal TN handler fields by reflection once, and
 * hookHandler reads them for each toast.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvelia.module.login.R;
import com.lorvelia.module.login.application.AppGlobals;

import common.DensityUtil;

import java.lang.reflect.Field;

public class ToastUtils {
    private static volatile Toast toast;
    /**
     * Computed once at class load and used as the y offset from the bottom gravity.
     */
    private static final int bottomMargin = DensityUtil.dp2px(75);

    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            // If this lookup fails, the fields stay null, and the get calls in hookHandler throw
            // inside its own catch, so nothing else happens.
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static boolean isEmpty(String keySuffix) {
        // True for null or a zero-length string; calling equals on the literal first avoids
        // dereferencing null.
        return "".equals(keySuffix) || keySuffix == null;

    }

    private enum ToastType {
        comment,
        collect,
        other
    }


    private static void createToast() {
        // Cancelling the old toast before building a new one makes a quick second message replace
        // the first instead of queueing behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(AppGlobals.appContext, "", Toast.LENGTH_LONG);
        View view = LayoutInflater.from(AppGlobals.appContext).inflate(R.layout.module_login_layout_rabbit_coin_toast, null);
        // Overrides the LENGTH_LONG given to makeText, so every toast uses the short duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, bottomMargin);
    }



    private static void showToast(final String msg, ToastType k, boolean runOnIdle) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same request to the main thread with runOnIdle forced to false; the
            // return keeps this thread from touching the toast.
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg, k, false));
            return;
        }
        try {
            createToast();

            // The toast has already been rebuilt and the old one cancelled by this point, so an
            // empty message of type other still clears any toast on screen.
            if (isEmpty(msg) && k == ToastType.other) {
                return;
            }

            if (toast.getView() == null)
                return;

            TextView tvContent = toast.getView().findViewById(R.id.tvToastContent);
            ImageView imageView = toast.getView().findViewById(R.id.ivRabbitCoin);
            TextView tv = toast.getView().findViewById(R.id.tvCoinAmount);

            // Hides the image and amount views so that only the text line is shown.
            if (tv.getVisibility() == View.VISIBLE) {
                tv.setVisibility(View.GONE);
            }
            if (imageView.getVisibility() == View.VISIBLE) {
                imageView.setVisibility(View.GONE);
            }
            if (msg != null) {
                tvContent.setText(msg);
            }

            hookHandler(toast);

            // show must run on the main looper. A call from any other thread was posted there
            // above, and runOnIdle is then ignored.
            if (runOnIdle) {
                // showForIdle returns false, so the idle handler runs once and is then removed
                // from the queue.
                Looper.myQueue().addIdleHandler(ToastUtils::showForIdle);
            } else {
                toast.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 通过反射读取toast内部TN的handler
     */
    private static void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
        } catch (Exception e) {
        }
    }

    /**
     * 当主线程空闲的时候执行toast show方法
     */
    private static boolean showForIdle() {
        toast.show();
        return false;
    }

    public static void show(final String msg) {
        showToast(msg, ToastType.other, false);
    }
}
