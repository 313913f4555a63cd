/*
 * Shows short messages through one reused Toast built on the application context, but first tries
 * the toolkit's toast through reflection. On Android 7.1 (API 25) only, reflection replaces the
 * toast's internal handler with a wrapper. The wrapper catches exceptions thrown while a toast
 * message is handled and prints them instead of letting them propagate.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;


public class ToastUtils {

    /**
     * Set only on API 25, and left null if the reflection lookup fails; hookToast then fails
     * inside its own catch.
     */
    private static Field tnField;
    private static Field handlerField;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);

                // The handler field is looked up on the runtime type of the mTN field.
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created on first use and then reused, so a new message replaces the text of a toast still on
     * screen.
     */
    private static Toast toast;


    private static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler oriHandler = (Handler) handlerField.get(tn);
            /**重新hook掉Handler添加try catch 注意*/
            handlerField.set(tn, new SafeToastHandler(oriHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("ShowToast")
    private static Toast getToast(Context context) {
        if (toast == null) {
            // Using the application context keeps the shared toast from holding on to the first
            // caller's Activity.
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                hookToast(toast);
            }
        }
        return toast;
    }



    /**
     * Prefers the toolkit's ToastUtils.show by reflection; any failure, including a missing class or method,
     * falls back to the built-in toast.
     */
    public static void show(Context context, String msg) {
        try {
            Method method = app.toolkit.ToastUtils.class.getMethod("show", new Class[]{String.class});
            method.setAccessible(true);
            method.invoke(null, msg);
        } catch (Throwable e) {
            e.printStackTrace();
            showToast(context, msg, Toast.LENGTH_SHORT);
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        // Duration and text are set on every call because the same instance is shared.
        toast.setDuration(duration);
        toast.setText(msg);
        toast.show();
    }



    private static class SafeToastHandler extends Handler {
        private Handler target;

        SafeToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Handler.dispatchMessage calls handleMessage below, which forwards to the
                // original handler, so the original logic runs inside this catch.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }

    }
}
