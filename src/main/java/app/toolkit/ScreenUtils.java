package app.toolkit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.lorvelia.supreme.sdk.utils.BaseUtils;
import com.lorvelia.supreme.sdk.utils.Utils;

public class ScreenUtils extends BaseUtils {
    public static float getDensity() {
        // System resources give the device display density and ignore any app-specific
        // configuration.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 获得屏幕的高度
     * 单位：像素
     *
     * @return 屏幕的高度
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getRealSize includes the system bars and follows the current rotation, so width and
        // height swap in landscape.
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /**
     * 获得屏幕的宽度
     * 单位：像素
     *
     * @return 屏幕的宽度
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    /**
     * The longer side of the screen, in pixels: a bound for measuring a view in either direction.
     */
    public static int getScreenSize() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }
}
