/*
 * Decides, from stored preferences, whether a jump pop-up dialog should be shown. isShowDialog2
 * reads the buttonSwitch flag (default on) and the jumpPopUpSwitch mode string (default "0"). It
 * then applies one of four modes: "0" shows every time, "1" shows until confirmed, "2" never
 * shows, and "3" shows only the first time. The isOkNoShow and isFirstShow flags record the
 * confirmation and the first showing, and their setters write only while the matching mode is
 * active.
 */
package com.lorvelia.housekeeper.base.helper;

import android.text.TextUtils;
import android.util.Log;

import common.PreferenceStore;

public class SettingConfigHelper {

    //取值需要取:buttonSwitch，jumpPopUpSwitch,isFirstShow,isOkNoShow 这几个字段
    public static boolean isShowDialog2() {
        // With the switch off, the mode is not consulted and the dialog shows every time.
        if (isButtonSwitchOn()) {//按钮开关

            String settingConfig = getJumpPopUpSwitch();//所有设置都需要取jumpPopUpSwitch 这个字段
            if (isEveryTimeMode(settingConfig)) {
                Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，0 每次都展示");
                return true;
            } else if (isNoPopupMode(settingConfig)) {
                Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，2 不弹出");
                return false;
            } else if (isFirstShowMode(settingConfig)) {
                if (isFirstShowed()) {
                    Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，3 首次展示过了,本次不展示");
                    return false;
                } else {
                    Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，3 未展示过了,本次展示");
                    return true;
                }
            } else if (isConfirmMode(settingConfig)) {
                if (isOkNoShow()) {
                    Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，1 确认过了,本次不展示");
                    return false;
                } else {
                    Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，1 未确认过了,本次展示");
                    return true;
                }
            }
            // An unrecognised mode string falls through to showing the dialog.
            Log.d("SettingConfigHelper", "isShowDialog() bbc>> 接口控制，else 默认展示");
            return true;

        } else {
            Log.d("SettingConfigHelper", "isShowDialog() bbc>> 用户关闭了，每次都要展示");
            return true;
        }
    }

    public static boolean isButtonSwitchOn() {
        return PreferenceStore.getInstance().getBoolean("buttonSwitch", true);
    }

    /**
     * 设置buttonSwitch开关
     */
    public static void setButtonSwitch(boolean value) {
        PreferenceStore.getInstance().putBoolean("buttonSwitch", value);
    }

    public static String getJumpPopUpSwitch() {
        return PreferenceStore.getInstance().getString("jumpPopUpSwitch", "0");
    }

    /**
     * 设置jumpPopUpSwitch开关值
     */
    public static void setJumpPopUpSwitch(String value) {
        PreferenceStore.getInstance().putString("jumpPopUpSwitch", value);
    }

    /**
     * 弹窗展示过了吗?第一次展示后进行设置
     */
    public static boolean isFirstShowed() {
        return PreferenceStore.getInstance().getBoolean("isFirstShow", false);
    }

    /**
     * 弹窗展示过了,做一个标记
     */
    public static void setFirstShow(boolean value) {
        // Outside mode "3" the call is ignored. A flag stored earlier stays in preferences and
        // applies again if the mode returns to "3".
        if (isFirstShowMode(getJumpPopUpSwitch())) {
            PreferenceStore.getInstance().putBoolean("isFirstShow", value);
        }
    }

    /**
     * 是否经过确认按钮了,确认过了,以后就不弹窗提示了
     */
    public static boolean isOkNoShow() {
        return PreferenceStore.getInstance().getBoolean("isOkNoShow", false);
    }

    /**
     * Written only in mode "1", mirroring setFirstShow for mode "3"; calls in any other mode are
     * dropped.
     */
    public static void setOkNoShow(boolean okNoShow) {
        if (isConfirmMode(getJumpPopUpSwitch())) {
            PreferenceStore.getInstance().putBoolean("isOkNoShow", okNoShow);
        }
    }

    /**
     * 每次都展示 0
     */
    public static boolean isEveryTimeMode(String settingType) {
        // TextUtils.equals is null-safe, so a null setting matches none of the four modes.
        return TextUtils.equals(settingType, "0");//每次都展示
    }

    /**
     * 展示，用户点击确认后不再展示 1
     */
    public static boolean isConfirmMode(String settingType) {
        return TextUtils.equals(settingType, "1");
    }

    /**
     * 不弹出 2
     */
    public static boolean isNoPopupMode(String settingType) {
        return TextUtils.equals(settingType, "2");
    }

    /**
     * 首次展示，第一次展示后不在展示 3
     */
    public static boolean isFirstShowMode(String settingType) {
        return TextUtils.equals(settingType, "3");
    }
}
