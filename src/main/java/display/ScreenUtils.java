/*
 * Returns the display size in pixels as a two-element array, with width at index 0 and height at
 * index 1, read from the context's resources.
 */
package display;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * 获取屏幕分辨率
     *
     * @param context 上下文
     * @return 当前设备宽高
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }
}
