package app.toolkit;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorvelia.supreme.sdk.utils.Utils;

/**
 * Short toast of the toolkit, shown on the main thread.
 */
public class ToastUtils {

    public static void show(final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show());
    }
}
