/*
 * Sets up a web Activity's window for full-screen display based on markers in its URL.
 * applyFullScreenFromUrl hides the action bar, and for the 3D marker also adds an overlay back
 * button. applyFullScreenFromIntent reads the url extra and picks a transparent status bar,
 * immersive mode or the default status bar. The window helpers replace the decor view's system UI
 * flags outright, except setLightStatusBar, which flips a single bit, so the order of calls
 * decides the final flags.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import compat.GestureBoostCompat;

/**
 * 全屏帮助类
 */
public class WebFullScreenHelper {
    /**
     * Marker substrings matched with contains, so they may appear anywhere in the URL.
     */
    public static String urlActionScreen3dFull = "&urlAction=screen3dFull";
    public static String urlActionScreenFull = "&urlAction=screenFull";
    public static String statusBarDarkParam = "statusBarDark=1";

    /**
     * 从url中获取是否需要全屏
     */
    public static void applyFullScreenFromUrl(TBaseWebActivity self, String url) {
        // The two checks run independently; a URL holding both markers gets the back button
        // overlay and the action bar hide.
        if (!TextUtils.isEmpty(url) && url.contains(urlActionScreen3dFull)) {
            new BackButtonOverlay().addBackButton(self); // 需注入返回键
        }
        if (!TextUtils.isEmpty(url) && url.contains(urlActionScreenFull)) {
            new ActionBarHider().hideActionBar(self); // 隐藏 ActionBar
        }
    }

    /**
     * 根据Intent中的URL参数应用全屏模式
     *
     * @param mActivity WebView的Activity实例
     */
    public static void applyFullScreenFromIntent(TBaseWebActivity mActivity) {
        // 0. 空指针检查
        if (mActivity == null) return;

        // Null when the Intent has no extras or no url entry; every flag below then stays false
        // and the default status bar is applied.
        String url = mActivity.getIntent().getExtras() != null
                ? mActivity.getIntent().getExtras().getString("url")
                : null;


        // The transparent branch needs both t8t_screen_full=true and
        // t8t_statusbar_show_when_fullscreen=true. The first alone, or either urlAction marker,
        // leads to immersive mode instead.
        boolean fullScreen = !TextUtils.isEmpty(url) && url.contains("t8t_screen_full=true");
        boolean hideStatusBar = fullScreen && url.contains("t8t_statusbar_show_when_fullscreen=true");
        boolean hasSpecialUrlAction = !TextUtils.isEmpty(url) &&
                (url.contains(urlActionScreen3dFull) || url.contains(urlActionScreenFull));
        boolean hasStatusBarDark = !TextUtils.isEmpty(url) && url.contains(statusBarDarkParam);


        // 3. 应用全屏策略
        if (hideStatusBar) {
            // 场景1：透明状态栏，内容延伸到状态栏
            setTransparentFullScreen(mActivity);
            // The status bar colour is made transparent after the flags are set, and
            // StatusBarUtils then applies its own transparent setup.
            mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtils.applyTransparentStatusBar(mActivity);

        } else if (fullScreen || hasSpecialUrlAction) {
            //  场景2：全屏沉浸（隐藏状态栏和导航栏）
            setImmersiveMode(mActivity);

        } else {
            StatusBarUtils.applyDefaultStatusBar(mActivity);
        }
        // Runs after every branch and ORs in the light-status-bar flag, which gives dark status
        // bar icons. It must come last because setImmersiveMode and setTransparentFullScreen
        // replace all flags.
        setLightStatusBar(mActivity.getWindow(), false);

    }

    /**
     * 进入沉浸式模式
     */
    public static void enterImmersiveMode(TBaseWebActivity self) {

        // Same steps as setImmersiveMode, but returns quietly on null.
        if (self == null)
            return;

        StatusBarUtils.setFullScreen(self);
        GestureBoostCompat.apply(self.getWindow());

        int uiFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // 隐藏导航栏


        self.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * 设置状态栏文字和图标颜色，false为深色，true为浅色
     */
    public static void setLightStatusBar(Window window, boolean isTransparent) {
        if (window == null) {
            return;
        }
        // Reads the current flags and changes only the light-status-bar bit, keeping every other
        // flag that was set earlier.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (isTransparent) {
            flags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 状态栏浅色文字和图标
        } else {
            flags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 状态栏深色文字和图标
        }

        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 透明全屏模式（内容延伸到状态栏）
     */
    public static void setTransparentFullScreen(Activity mActivity) {
        GestureBoostCompat.apply(mActivity.getWindow());
        // Replaces all flags: content is laid out behind the status bar with dark icons, and the
        // navigation bar stays visible.
        mActivity.getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }


    /**
     * 沉浸模式（隐藏状态栏和导航栏）
     */
    public static void setImmersiveMode(Activity mActivity) {
        StatusBarUtils.setFullScreen(mActivity);
        GestureBoostCompat.apply(mActivity.getWindow());
        // Sticky immersive mode: the status and navigation bars are hidden and reappear only
        // briefly when swiped in.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

    }

    /**
     * 隐藏ActionBar内部类
     */
    public static class ActionBarHider {
        public void hideActionBar(TBaseWebActivity self) {
            // Does nothing when the activity has no action bar.
            if (self.actionBar != null) self.actionBar.hide();
        }
    }


    /**
     * 返回按钮覆盖层内部类
     */
    public static class BackButtonOverlay {
        /**
         * Set only by addBackButton, so setBackButtonVisible has no effect before that runs.
         */
        private ImageView backButton;

        // 设置返回按钮的显示和隐藏
        public void setBackButtonVisible(boolean visible) {
            if (backButton != null) {
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                backButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        public void addBackButton(TBaseWebActivity self) {
            // All of this happens only when an action bar exists; without one, no button is added.
            if (self.actionBar != null) {
                self.actionBar.hide();
                backButton = new ImageView(self);
                backButton.setImageResource(R.drawable.ic_base_back_white); // 设置返回图标
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.leftMargin = AppUtils.dpToPx(self, 10);
                // Adds the status bar height so the button sits 16dp below the status bar rather
                // than under it.
                layoutParams.topMargin =  AppUtils.dpToPx(self, 16) + StatusBarUtils.getStatusBarHeight(); // 从状态栏下方开始
                backButton.setOnClickListener(v -> self.finish()); // 返回

                // 将返回按钮添加到根布局的最上层
                ViewGroup rootLayoutWithBackground = (ViewGroup) self.findViewById(R.id.web_root_view);
                // If the activity has no web_root_view, the button is created but never shown.
                if (rootLayoutWithBackground != null) {
                    // 设置根布局背景色
                    rootLayoutWithBackground.setBackgroundColor(Color.parseColor("#2C2C2C"));
                    // 添加返回按钮
                    rootLayoutWithBackground.addView(backButton, layoutParams);
                }
                // A transparent WebView lets the root layout's dark background show through.
                if (self.getWebView() != null) {
                    self.getWebView().setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

}
