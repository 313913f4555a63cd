/*
 * Window-level helpers for status and navigation bar colors, light or dark status bar icons, and
 * translucent or full-screen layouts. Colors pass through setStatusBarColorAlpha, which darkens
 * them by an alpha. On Android 15 or later, setStatusBarColorCompat also paints the spacer view
 * that stands in for the status bar. setMiuiDarkMode sets a MIUI window flag by reflection and
 * ignores any failure.
 */
package com.lorvelia.housekeeper.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.StatusBarHeightView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system has no status_bar_height dimension, the id is 0 and getDimensionPixelSize
        // throws Resources.NotFoundException; StatusBarUtils.getStatusBarHeight returns 0 in that
        // case instead.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity Activity
     * @param color    状态栏颜色值
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int color) {
        // Alpha 0 leaves the color exactly as given.
        setStatusBarColorAlpha(activity, color, 0);
        if (StatusBarUtils.isAndroid15OrLater()) {
            // On Android 15 or later the spacer view also gets the color, when the layout has one.
            StatusBarHeightView statusBarHeightView = activity.findViewById(R.id.status_bar_view_android15);
            if (statusBarHeightView != null) {
                statusBarHeightView.updateVisibility();
                statusBarHeightView.setBackgroundColor(color);
            }
        }
    }

    /**
     * 设置带透明度的状态栏颜色
     *
     * @param activity Activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     */
    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds
        // and the status bar is not translucent, so both flags are set first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(darkenColor(color, alpha));
    }

    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    public static int darkenColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            // This shortcut keeps the color's own alpha channel; the path below always returns an
            // opaque color.
            return color;
        }
        // alpha 51 gives a = 0.8, so a red channel of 200 becomes (int)(160 + 0.5) = 160. The
        // alpha darkens each channel toward black.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    private final static int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;

    /**
     * 设置状态栏为深色和亮色
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBar(Activity activity) {
        setMiuiDarkMode(activity, false);
        // The flag set replaces all previous UI flags, so LIGHT_STATUS_BAR is cleared and the
        // icons are drawn light.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkStatusBar(Activity activity) {
        setMiuiDarkMode(activity, true);
        // Adds LIGHT_STATUS_BAR, so the icons are drawn dark; any other UI flags set earlier are
        // dropped here as well.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setMiuiDarkMode(@NonNull Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: dark sets the flag bit, and false clears it.
            // Where the MIUI class or method does not exist, the exception is swallowed and
            // nothing changes.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置虚拟导航栏颜色
     *
     * @param activity Activity
     * @param color    虚拟导航栏颜色值
     */
    public static void setNavigationBarView(Activity activity, boolean isTranslucent, @ColorInt int color, int navigationBarHeight) {

        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // The tag lets repeated calls reuse one bar view instead of adding another each time.
        View bar = decor.findViewWithTag("navigation_bar");
        if (bar == null) {
            bar = new View(activity);
            bar.setTag("navigation_bar");
        }
        bar.setBackgroundColor(color);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, navigationBarHeight);
        if (isTranslucent) {
            // The decor's bottom padding frees a strip the height of the navigation bar, and the
            // negative margin moves the bar out of the padded area into that strip.
            int offset = -navigationBarHeight;
            params.bottomMargin = offset;
            decor.setPadding(0, decor.getPaddingTop(), 0, navigationBarHeight);
        } else {
            params.bottomMargin = 0;
            // Without translucency the padding is removed, so the bar lies at the bottom over the
            // content.
            decor.setPadding(0, decor.getPaddingTop(), 0, 0);
        }
        params.gravity = Gravity.BOTTOM;
        // The bar is detached before it is added again, so the new layout params apply and addView
        // does not throw for a view that already has a parent.
        if (bar.getParent() != null) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
        decor.addView(bar, params);

    }

    /**
     * 全屏+沉浸式
     *
     * @param window
     */
    public static void setFullTransparent(@NonNull Window window) {
        View decorView = window.getDecorView();
        // Lays the content out under both bars and keeps those insets stable when the bars change.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);// 状态栏透明
        window.setNavigationBarColor(Color.TRANSPARENT);// 导航栏透明

        ViewGroup contentFrameLayout = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        // Content must not fit the system windows, and the decor must not clip to its padding;
        // otherwise the content would not reach under the now transparent bars.
        contentFrameLayout.setFitsSystemWindows(false);

        FrameLayout decorFitLayout = (FrameLayout) window.getDecorView();
        decorFitLayout.setClipToPadding(false);
    }

    /**
     * 透明状态栏
     *
     * @param activity
     */
    public static void setStatusBarTransparent(Activity activity) {
        try {
            // White with alpha 0 stays white. The next call switches to dark icons and replaces
            // any other UI flags.
            setStatusBarColorAlpha(activity, Color.WHITE, 0);
            View view = activity.getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置浅色状态栏模式
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setFitsSystemWindows(true) and setClipToPadding(true) for any ViewGroup in android.R.id.content.
     *
     * @param activity
     */
    private static void setFitsSystemWindows2(Activity activity) {
        // Only direct children of the content view are changed, not deeper descendants.
        ViewGroup viewGroup = (ViewGroup) (activity.findViewById(android.R.id.content));
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                ViewGroup child = ((ViewGroup) view);
                child.setFitsSystemWindows(true);
                child.setClipToPadding(true);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlags(Activity activity) {
        // The status bar stays non-translucent and is colored transparent, while the navigation
        // bar becomes translucent.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * 设置状态栏沉浸
     *
     * @param activity
     */
    public static void setTranslucentStatus(Activity activity) {
        // The flags are set first, then the content children are told to pad for the system bars.
        setTranslucentFlags(activity);
        setFitsSystemWindows2(activity);
    }

}
