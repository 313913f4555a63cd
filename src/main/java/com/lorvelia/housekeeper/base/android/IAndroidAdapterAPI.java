/*
 * Default methods that Activities and other callers mix in to adapt system bars and broadcast
 * registration across Android versions. On creation, onActivityCreatedAdapterAndroid15API or the
 * Meizu variant installs a window-insets listener on the content view. Its padding rules come from
 * the Activity itself when it implements this interface, and otherwise from the
 * Android15SafeAreaModel looked up for its class. On resume, that same model drives the status-bar
 * icon, status-bar background, navigation-bar and window-background setters further down. From
 * Android 13, the receiver helpers register exported or not exported according to whether the
 * filter's actions look like system or vendor broadcasts.
 */
package com.lorvelia.housekeeper.base.android;

import app.util.toast.TsdkLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.tally.TallyActivity;

import com.lorvelia.tianeye.util.DeviceUtils;
import common.StringUtils;

/**
 * 安卓系统适配接口类
 *
 */
@Keep
public interface IAndroidAdapterAPI {

    /**
     * 获取APP安卓系统-状态栏 高度
     */
    @SuppressLint("InternalInsetResource")
    default int getAppStatusBarHeight() {
        // Looks up the framework's internal status_bar_height dimension by name and returns it in
        // pixels; the value comes from resources, not from live window insets.
        int resourceId = TBaseModuleApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return TBaseModuleApplication.getContext().getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 是否大于且等于安卓15
     */
    default boolean isAfterAndroid15() {
        return StatusBarUtils.isAndroid15OrLater();
    }

    /**
     * 是否处于 安卓15的状态栏安全区做了适配处理
     */
    default boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        // Default answer read by the Android 15 insets listener: no top padding, so content runs
        // under the status bar unless an implementing Activity overrides this to return true.
        return false;
    }

    /**
     * 是否处于 安卓15的底部导航栏安全区做了适配处理
     */
    default boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        // Default answer for the bottom inset: padded, so content stays above the navigation bar;
        // both the Android 15 and Meizu listeners read it.
        return true;
    }

    /**
     * 根据过滤器的 action 名称判断广播事件是否来自系统或厂商
     */
    default boolean isSystemBroadcast(IntentFilter intentFilter) {
        // A null filter, or one with no actions, counts as an app broadcast.
        if (intentFilter != null) {
            int count = intentFilter.countActions();
            for (int index = 0; index < count; index++) {
                String action = intentFilter.getAction(index);
                // Substring match anywhere in the action, so android.intent.action.SCREEN_OFF
                // counts as system, as does any action containing one of these words; the first
                // matching action ends the loop.
                if (action.contains("android") || action.contains("meizu") || action.contains("oppo")
                        || action.contains("heytap") || action.contains("vivo")
                        || action.contains("miui") || action.contains("xiaomi")
                        || action.contains("honor") || action.contains("huawei")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Activity 创建时的安全区适配处理（安卓15以上），设置 setOnApplyWindowInsetsListener
     */
    default void onActivityCreatedAdapterAndroid15API(Activity activity) {
        if (activity == null) {
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The decor is set to fit system windows before the listeners below pad the content
            // view.
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
            View view = activity.findViewById(android.R.id.content);

            //优先使用当前界面Activity 自身的安全区域处理
            if (activity instanceof IAndroidAdapterAPI) {
                IAndroidAdapterAPI iAndroidAdapterAPI = (IAndroidAdapterAPI) activity;

                // The listener reads both flags on each insets pass, so an Activity whose answer
                // changes gets new padding on the next dispatch. Example: insets of 0, 96, 0, 48
                // with the default answers give padding (0, 0, 0, 48). The insets are returned so
                // child views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(view, (v1, windowInsets) -> {
                    Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v1.setPadding(inset.left, iAndroidAdapterAPI.hasHandlesAdapterAndroid15APISafeAreaStatusBar() ? inset.top : 0, inset.right,
                            iAndroidAdapterAPI.hasHandlesAdapterAndroid15APISafeAreaNavigationBar() ? inset.bottom : 0);
                    return windowInsets;
                });
            } else {
                // Activities that don't implement the interface use the model for their class; the
                // model object is captured here and its flags are read on each insets pass.
                Android15SafeAreaModel android15SafeAreaModel = IAndroidAdapterUtils.getAndroid15SafeAreaModel(activity.getClass());
                ViewCompat.setOnApplyWindowInsetsListener(view, (v1, windowInsets) -> {
                    Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v1.setPadding(inset.left, android15SafeAreaModel.needStatusBar ? inset.top : 0, inset.right,
                            android15SafeAreaModel.needNavigationBar ? inset.bottom : 0);
                    return windowInsets;
                });
            }
            // Registering again on the same view replaces the listener set above, so this class
            // gets full side and bottom insets and a fixed top padding of -20 pixels whatever its
            // flags say.
            if (activity instanceof TallyActivity) {
                ViewCompat.setOnApplyWindowInsetsListener(view, (v1, windowInsets) -> {
                    Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v1.setPadding(inset.left, -20, inset.right,
                            inset.bottom);
                    return windowInsets;
                });
            }
            // The window background follows the theme configured on the auth helper. An entry name
            // containing module_login_dialog_easy_login gets easy_login_dialog_bg and any other
            // theme gets easy_login_bg; with no theme configured the background is left unchanged.
            if (activity instanceof GenLoginAuthActivity) {
                GenAuthThemeConfig authThemeConfig = GenAuthnHelper.getInstance(activity).getAuthThemeConfig();
                if (authThemeConfig != null) {
                    String entryName = activity.getResources().getResourceEntryName(authThemeConfig.getThemeId());
                    if (!TextUtils.isEmpty(entryName) && entryName.contains("module_login_dialog_easy_login")) {
                        activity.getWindow().setBackgroundDrawableResource(R.drawable.easy_login_dialog_bg);
                    } else {
                        activity.getWindow().setBackgroundDrawableResource(R.drawable.easy_login_bg);
                    }
                }
            }
        }
    }

    /**
     * Activity 创建时的安全区适配处理（魅族设备），设置 setOnApplyWindowInsetsListener
     */
    default void onActivityCreatedAdapterAndroidMEIZUAPI(Activity activity) {
        // Runs only on devices DeviceUtils reports as Meizu, at any SDK level; if the Android 15
        // method also runs on the same content view, the later call replaces the earlier listener.
        if (activity == null || !DeviceUtils.isMeizu()) {
            return;
        }

        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
        View view = activity.findViewById(android.R.id.content);

        //优先使用当前界面Activity 自身的安全区域处理
        if (activity instanceof IAndroidAdapterAPI) {
            IAndroidAdapterAPI iAndroidAdapterAPI = (IAndroidAdapterAPI) activity;
            ViewCompat.setOnApplyWindowInsetsListener(view, (v1, windowInsets) -> {
                Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Unlike the Android 15 path, the top is always padded here for Activities
                // implementing the interface; only the bottom follows
                // hasHandlesAdapterAndroid15APISafeAreaNavigationBar.
                v1.setPadding(inset.left, inset.top, inset.right,
                        iAndroidAdapterAPI.hasHandlesAdapterAndroid15APISafeAreaNavigationBar() ? inset.bottom : 0);
                return windowInsets;
            });
        } else {
            Android15SafeAreaModel android15SafeAreaModel = IAndroidAdapterUtils.getAndroid15SafeAreaModel(activity.getClass());
            ViewCompat.setOnApplyWindowInsetsListener(view, (v1, windowInsets) -> {
                Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                v1.setPadding(inset.left, android15SafeAreaModel.needStatusBar ? inset.top : 0, inset.right,
                        android15SafeAreaModel.needNavigationBar ? inset.bottom : 0);
                return windowInsets;
            });
        }
    }

    /**
     * Activity.onResume 时的系统栏适配处理
     */
    default void onActivityResumedAdapterAndroid8API(Activity activity) {
        // The activity must be non-null, since its class is read here before any check.
        TsdkLogger.debug("activity name onResume: " + activity.getClass().getName());
        Android15SafeAreaModel android15SafeAreaModel = IAndroidAdapterUtils.getAndroid15SafeAreaModel(activity.getClass());

        // An empty className is taken as no configuration for this class: only the navigation bar
        // is set to white with dark icons, and the status bar and window are left as they are.
        if (StringUtils.isEmpty(android15SafeAreaModel.className)) {
            setNavigationBarLight(activity);
        } else {
            // Only LIGHT gives light icons; DARK and NONE both give dark icons.
            if (android15SafeAreaModel.statusBarIconEnum == Android15SafeAreaModel.SystemBarTypeEnum.LIGHT) {
                setStatusBarIconLight(activity);
            } else {
                setStatusBarIconDark(activity);
            }

            // Background choices act only for LIGHT or DARK; NONE leaves the status-bar colour
            // unchanged.
            if (android15SafeAreaModel.statusBarIconBackgroundEnum != Android15SafeAreaModel.SystemBarTypeEnum.NONE
                    && android15SafeAreaModel.statusBarIconBackgroundEnum == Android15SafeAreaModel.SystemBarTypeEnum.LIGHT) {
                setStatusBarBackgroundWhite(activity);
            }
            if (android15SafeAreaModel.statusBarIconBackgroundEnum != Android15SafeAreaModel.SystemBarTypeEnum.NONE
                    && android15SafeAreaModel.statusBarIconBackgroundEnum == Android15SafeAreaModel.SystemBarTypeEnum.DARK) {
                setStatusBarBackgroundDark(activity);
            }

            // NONE falls to the else branch here, so an unset navigation choice gives a black bar.
            if (android15SafeAreaModel.navigationBarBackgroundEnum == Android15SafeAreaModel.SystemBarTypeEnum.LIGHT) {
                setNavigationBarLight(activity);
            } else {
                setNavigationBarDark(activity);
            }

            // The window background changes only on Android 15 and later, a check made inside
            // setWindowBackground.
            if (android15SafeAreaModel.windowBackgroundEnum != Android15SafeAreaModel.SystemBarTypeEnum.NONE
                    && android15SafeAreaModel.windowBackgroundEnum == Android15SafeAreaModel.SystemBarTypeEnum.LIGHT) {
                setWindowBackgroundWhite(activity);
            }
            if (android15SafeAreaModel.windowBackgroundEnum != Android15SafeAreaModel.SystemBarTypeEnum.NONE
                    && android15SafeAreaModel.windowBackgroundEnum == Android15SafeAreaModel.SystemBarTypeEnum.DARK) {
                setWindowBackgroundBlack(activity);
            }
        }
    }

    /**
     * 注册广播接收者（ContextWrapper）
     * API 升级适配，android13以上
     */
    default Intent registerReceiverAdapterAndroid13API(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // System or vendor actions register exported and everything else not exported, each
        // through the matching helper below.
        if (isSystemBroadcast(intentFilter)) {
            return registerReceiverForSystem(context, broadcastReceiver, intentFilter);
        } else {
            return registerReceiverForApp(context, broadcastReceiver, intentFilter);
        }
    }

    /**
     * 注册广播接收者（ContextWrapper）
     * API 升级适配，android13以上
     */
    default Intent registerReceiverAdapterAndroid13API(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter,
                                                       @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        // Same routing, passing the permission and handler through unchanged.
        if (isSystemBroadcast(intentFilter)) {
            return registerReceiverForSystem(context, broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        } else {
            return registerReceiverForApp(context, broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        }
    }

    /**
     * 应用内广播  匹配ContextWrapper.registerReceiver，用于  调整接收方的Flag
     * 无broadcastPermission, scheduler 参入参数
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag") // 已按系统版本判断
    default Intent registerReceiverForApp(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // From Android 13 the receiver is registered NOT_EXPORTED so other apps' broadcasts cannot
        // reach it; older versions use the plain overload, which takes no export flag. Returns the
        // sticky Intent matching the filter, or null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * 应用内广播  匹配ContextWrapper.registerReceiver，用于  调整接收方的Flag
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag") // 已按系统版本判断
    default Intent registerReceiverForApp(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter,
                                          @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        // Same version split with permission and handler; a null permission means senders need
        // none, and a null scheduler runs onReceive on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        }
    }

    /**
     * 系统广播  匹配ContextWrapper.registerReceiver，用于  调整接收方的Flag
     * 无broadcastPermission, scheduler 参入参数
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag") // 已按系统版本判断
    default Intent registerReceiverForSystem(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // System and vendor broadcasts come from other processes, so from Android 13 the
            // receiver is registered EXPORTED to receive them.
            return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * 系统广播  匹配ContextWrapper.registerReceiver，用于  调整接收方的Flag
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag") // 已按系统版本判断
    default Intent registerReceiverForSystem(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter,
                                             @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Exported variant with permission and handler, split at Android 13 like the others.
            return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED);
        } else {
            return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        }
    }

    /**
     * 设置APP安卓系统-导航栏-背景色
     */
    default void setNavigationBarBackground(Activity activity, @ColorInt int color) {
        // Does nothing below Android 8.1 or for a null activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && activity != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * 设置APP安卓系统-导航栏-背景色-黑色
     */
    default void setNavigationBarBackgroundDark(Activity activity) {
        setNavigationBarBackground(activity, Color.BLACK);
    }

    /**
     * 设置APP安卓系统-导航栏-背景色-白色
     */
    default void setNavigationBarBackgroundLight(Activity activity) {
        setNavigationBarBackground(activity, Color.WHITE);
    }

    /**
     * 设置APP安卓系统-导航栏-黑色背景，安卓15以上配浅色图标
     */
    default void setNavigationBarDark(Activity activity) {
        // The black background is set whenever the version allows, but light icons only from
        // Android 15, so on 8.1 to 14 the icon flag keeps whatever it held.
        setNavigationBarBackground(activity, Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setNavigationBarIconLight(activity);
        }
    }

    /**
     * 设置APP安卓系统-导航栏-图标颜色-深色， android 8.1以上
     */
    default void setNavigationBarIconDark(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && activity != null) {
            // From Android 15 the insets controller is used; a light-appearance navigation bar
            // means dark icons, hence true here.
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (windowInsetsControllerCompat != null) {
                windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && activity != null) {
            // On 8.1 to 14 the light-navigation flag is ORed into the decor view's visibility
            // bits, keeping the other bits.
            int oldFlag = activity.getWindow().getDecorView().getSystemUiVisibility();
            int newFlag = oldFlag | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(newFlag);
        }
    }

    /**
     * 设置APP安卓系统-导航栏-图标颜色-浅色， android 8.1以上
     */
    default void setNavigationBarIconLight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && activity != null) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (windowInsetsControllerCompat != null) {
                windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && activity != null) {
            int oldFlag = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Clears only the light-navigation bit, e.g. bits 0x10 | 0x2000 become 0x2000.
            int newFlag = oldFlag & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().getDecorView().setSystemUiVisibility(newFlag);
        }
    }

    /**
     * 设置APP安卓系统-导航栏-白色背景，安卓15以上配深色图标
     */
    default void setNavigationBarLight(Activity activity) {
        // Mirror of setNavigationBarDark: white background, with dark icons only from Android 15.
        setNavigationBarBackground(activity, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setNavigationBarIconDark(activity);
        }
    }

    /**
     * Replaces all four padding values: top becomes the status-bar height from resources and left,
     * right and bottom become 0, discarding any padding set in the layout.
     */
    default void setRootViewPaddingStatusBar(View rootView) {
        if (rootView != null) {
            rootView.setPadding(0, getAppStatusBarHeight(), 0, 0);
        }
    }

    /**
     * 设置APP安卓系统-状态栏-背景色
     */
    default void setStatusBarBackground(Activity activity, @ColorInt int color) {
        // Same 8.1 and non-null guard as the navigation-bar colour setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 设置APP安卓系统-状态栏-黑色
     */
    default void setStatusBarBackgroundDark(Activity activity) {
        setStatusBarBackground(activity, Color.BLACK);
    }

    /**
     * 设置APP安卓系统-状态栏-白色
     */
    default void setStatusBarBackgroundWhite(Activity activity) {
        setStatusBarBackground(activity, Color.WHITE);
    }

    /**
     * 设置APP安卓系统-状态栏-文字颜色-深色
     */
    default void setStatusBarIconDark(Activity activity) {
        // From Android 11 the controller sets a light status-bar appearance, which means dark
        // icons; below that the light-status flag is ORed in with no lower version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity != null) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (windowInsetsControllerCompat != null) {
                windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
            }
        } else if (activity != null) {
            int oldFlag = activity.getWindow().getDecorView().getSystemUiVisibility();
            int newFlag = oldFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(newFlag);
        }
    }

    /**
     * 设置APP安卓系统-状态栏-文字颜色-浅色
     */
    default void setStatusBarIconLight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity != null) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (windowInsetsControllerCompat != null) {
                windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
            }
        } else if (activity != null) {
            int oldFlag = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Clears only the light-status bit, leaving the other visibility flags as they were.
            int newFlag = oldFlag & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().getDecorView().setSystemUiVisibility(newFlag);
        }
    }

    /**
     * 设置APP安卓系统-window-背景色
     */
    default void setWindowBackground(Activity activity, @ColorInt int color) {
        // Colours the decor view rather than the window drawable, and only from Android 15;
        // earlier versions keep their existing background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && activity != null) {
            activity.getWindow().getDecorView().setBackgroundColor(color);
        }
    }

    default void setWindowBackgroundBlack(Activity activity) {
        setWindowBackground(activity, Color.BLACK);
    }

    default void setWindowBackgroundWhite(Activity activity) {
        setWindowBackground(activity, Color.WHITE);
    }

}
