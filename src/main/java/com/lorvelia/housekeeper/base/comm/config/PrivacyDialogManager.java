/*
 * Decides whether a newer privacy-policy version exists by comparing two longs, "vision" and
 * "last_vision", in the default preference store. setupPrivacyDialog records the launch config's
 * version: on a first install it sets both values equal, so no update is reported; otherwise,
 * after a 500 ms delay, it updates "vision" and fills in "last_vision" only if it is still 0.
 * checkVersionUpdate compares the two values once per instance, and updateVersionRecord then
 * copies "vision" into "last_vision" so the same version is not reported again.
 */
package com.lorvelia.housekeeper.base.comm.config;

import android.os.Handler;
import android.text.TextUtils;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.api.network.CommonParams;

import common.PreferenceStore;

/**
 * 管家弹窗管理类
 */
public class PrivacyDialogManager {

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final PrivacyDialogManager INSTANCE = new PrivacyDialogManager();

    // 是否有版本更新
    public boolean hasVersionUpdate;
    // 是否已经检查过弹窗
    public boolean privacyDialogOpened;
    // 气泡文案
    public String bubbleContent;
    private boolean dialogDismissed;
    private boolean privacyAgreed;
    private boolean noNetworkAgreed;

    private PrivacyDialogManager() {

    }

    public static PrivacyDialogManager getInstance() {

        return INSTANCE;
    }

    /**
     * 检查版本更新
     */
    public boolean checkVersionUpdate() {

        try {
            // Once a comparison has completed, every later call returns false, so the update
            // decision is made only once.
            if (privacyDialogOpened) {
                log("检查弹窗: isTPrivacyPolicyDialogOpen 已经打开");
                return false;
            }
            PreferenceStore ps = PreferenceStore.getDefault();
            // 检查无网络同意弹窗设置
            boolean isNotWorkAndAgree = ps.getBoolean(
                    "last_vision_no_network", false);
            log("检查弹窗: 无网络时隐私弹窗同意 isNotWorkAndAgree : "
                    + isNotWorkAndAgree);
            // This exits before privacyDialogOpened is set, so a later call, made after the flag
            // has been cleared, will still compare versions.
            if (isNotWorkAndAgree) {
                return false;
            }
            // 版本处理
            long last_vision = ps.getLong("last_vision");
            long vision = ps.getLong("vision");

            // For example, last_vision 3 and vision 4 gives true, while 4 and 4 gives false.
            hasVersionUpdate = vision > last_vision;
            log("检查弹窗: 最后版本: " + last_vision + " 版本: " + vision + " 有更新？: "
                    + (hasVersionUpdate ? "有" : "无"));
            privacyDialogOpened = true;
        } catch (Exception e) {
        }

        // If an exception was swallowed above, this returns the value hasVersionUpdate already
        // held, which starts as false.
        return hasVersionUpdate;

    }

    /**
     * 保存启动配置中的隐私弹窗数据
     */
    public void setupPrivacyDialog(final AppLaunchConfigBean config) {

        bubbleContent = config.bubbleContent;

        // TextUtils.equals returns false when the "isnew" parameter is absent, so a missing value
        // takes the delayed branch.
        if (TextUtils.equals("1", (CharSequence) CommonParams.getPublicParams().get("isnew"))) {
            log("弹窗数据: 首次安装设置了 vision 和 last_vision: " + config.privacyPolicyVision);
            PreferenceStore.getDefault().putLong("vision",
                    config.privacyPolicyVision);
            PreferenceStore.getDefault().putLong("last_vision",
                    config.privacyPolicyVision);
        } else {

            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one. Until the runnable fires, checkVersionUpdate still reads the
            // previously stored values.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        PreferenceStore ps = PreferenceStore.getDefault();
                        //  只有从未运行过版本是0，才赋值
                        long lastVision = ps.getLong("last_vision", 0L);
                        // A value of 0 here means no version was recorded before, so last_vision
                        // is set to the new version, vision then equals it, and no update is
                        // reported.
                        if (lastVision == 0L) {
                            log("弹窗数据: 上次无网络，这次重新设置 last_vision 版本");
                            ps.putLong("last_vision", config.privacyPolicyVision);
                        }
                        ps.putLong("vision", config.privacyPolicyVision);
                        // 重置无网络时同意状态
                        log("弹窗数据: 重置无网络时隐私弹窗同意 false ");
                        // Clearing the no-network flag lets the next checkVersionUpdate go on to
                        // the version comparison instead of returning false early.
                        ps.putBoolean("last_vision_no_network", false);
                    } catch (Exception e) {
                    }
                }
            }, 500);
        }
    }

    public boolean isDialogOpened() {

        return dialogDismissed;
    }

    public boolean isPrivacyAgreed() {

        return privacyAgreed;
    }

    public boolean isDialogDismissed() {

        return noNetworkAgreed;
    }

    /**
     * 更新记录
     */
    public void updateVersionRecord() {

        // last_vision is written only when the earlier check found an update; if
        // checkVersionUpdate was never called or returned false, both stored values stay as they
        // are.
        if (hasVersionUpdate) {
            try {
                PreferenceStore ps = PreferenceStore.getDefault();
                long v = ps.getLong("vision");
                long lastV = ps.getLong("last_vision");
                ps.putLong("last_vision", v);
                log("更新版本号: " + lastV + " -> " + v);
            } catch (Exception e) {
            }
        } else {
            log("版本号没有更新..");
        }

    }

    /**
     * The body is empty, so messages passed here by the other methods are not written anywhere.
     */
    private void log(String msg) {

    }


}
