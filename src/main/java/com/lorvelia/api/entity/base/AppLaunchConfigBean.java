/*
 * Holds the app's launch-time configuration as a Serializable bean. Callers fill it through public
 * fields and setters, and read it through typed accessors. Flag values arrive as strings or ints,
 * and accessors turn them into booleans by testing for one exact value, so any other value counts
 * as off, including null or the int default 0. Nested types group related settings: case-local
 * tips with city ids, and a string-based cache-clear flag and version. The bean also holds
 * references to separately defined config beans.
 */
package com.lorvelia.api.entity.base;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import java.io.Serializable;
import java.util.List;

public class AppLaunchConfigBean implements Serializable {

    private ReportNetworkConfig reportNetworkConfig;
    /**
     * Nothing here builds its lookup maps; ConfigBean's identifyMap stays null until its
     * notifyIdentify is called.
     */
    public ConfigBean configBean;
    /** The dynamic config, AES-encrypted and Base64-encoded (parsed into configBean). */
    public String data;
    /**
     * 图片加载策略开关
     */
    public String performanceImageSwitch;

    /**
     * 引导页气泡内容
     */
    public String bubbleContent;
    public CaseLocalConfig caseLocalConfig;
    /**
     * 1不显示，0 显示
     */
    private String hideEvaluatePage;

    /**
     * 免费会员页面入口开关
     */
    public int myHomeSwitch = 0;

    /**
     * 清空缓存开关
     */
    private CleanCache cleanCache;

    /**
     * app隐私协议版本
     */
    public int privacyPolicyVision;

    /**
     * app隐私协议链接后缀
     */
    public String privacyAgreementSuffix;

    public ButtonConfig buttonConfig;

    public LoginConfigBean dynamicConfig;
    public int isDynamicConfigPage;

    /**
     * 悬浮球关闭弹窗的icon，为 1 时隐藏
     */
    public int hideFloatingButtonCloseIcon;

    /**
     * Returns true only for exactly 1; the default 0 and any other number return false.
     */
    public boolean isHideFloatingButtonCloseIcon() {
        return hideFloatingButtonCloseIcon == 1;
    }

    public ReportNetworkConfig getReportNetworkConfig() {
        return reportNetworkConfig;
    }

    public void setReportNetworkConfig(ReportNetworkConfig reportNetworkConfig) {
        this.reportNetworkConfig = reportNetworkConfig;
    }
    public String jpushLoginSwitch;
    public String performanceSwitch;

    public String ruleAndQualifyUrl;

    public void setButtonConfig(ButtonConfig buttonConfig) {
        this.buttonConfig = buttonConfig;
    }

    public CleanCacheConfig cleanCacheConfig;

    public void setCleanCacheConfig(CleanCacheConfig cleanCacheConfig) {
        this.cleanCacheConfig = cleanCacheConfig;
    }

    public CleanCacheConfig getCleanCacheConfig() {
        return cleanCacheConfig;
    }


    public CleanCache getCleanCache() {
        return cleanCache;
    }

    /**
     * TextUtils.equals is null-safe, so an unset switch (null) reads as disabled. Only the exact
     * string "1" enables it, so values such as " 1" or "true" stay off.
     */
    public boolean isEnableJpushLogin() {
        return TextUtils.equals("1",jpushLoginSwitch);
    };

    public void setJpushLoginSwitch(String jpushLoginSwitch) {
        this.jpushLoginSwitch = jpushLoginSwitch;
    }

    /**
     * Same exact-"1" rule as isEnableJpushLogin; null or any other text returns false.
     */
    public boolean isEnablePerformance() {
        return TextUtils.equals("1", performanceSwitch);
    };

    public void setPerformanceSwitch(String performanceSwitch) {
        this.performanceSwitch = performanceSwitch;
    }

    /**
     * Same exact-"1" rule; the field is public, so it can also be set without this setter.
     */
    public boolean isEnablePerformanceImageSwitch() {
        return TextUtils.equals("1", performanceImageSwitch);
    };

    public void setPerformanceImageSwitch(String performanceImageSwitch) {
        this.performanceImageSwitch = performanceImageSwitch;
    }

    public int phpGatewayFlag;

    public String imUniAppid;
    public int isLaunchUniApp;

    /**
     * Reads the int field of the same name and is true only for 1; the default 0 returns false.
     */
    public boolean isDynamicConfigPage() {
        return isDynamicConfigPage == 1;
    }



    /**
     * Returns true only when hideEvaluatePage is exactly "0". A null, empty or "1" value returns
     * false, so an absent setting hides the evaluation.
     */
    public boolean isShowStoreEvaluate() {
        return "0".equals(hideEvaluatePage);
    }

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }

    /**
     * Lists only the scalar switch and text fields. Nested config objects, lists and the remaining
     * fields are left out of the string.
     */
    @Override
    public String toString() {
        return "AppLaunchConfigBean{" +
                "jpushLoginSwitch='" + jpushLoginSwitch + '\'' +
                ", performanceSwitch='" + performanceSwitch + '\'' +
                ", performanceImageSwitch='" + performanceImageSwitch + '\'' +
                ", bubbleContent='" + bubbleContent + '\'' +
                ", privacyPolicyVision=" + privacyPolicyVision +
                ", hideEvaluatePage='" + hideEvaluatePage + '\'' +
                ", myHomeSwitch=" + myHomeSwitch +
                '}';
    }

    /**
     * Pairs a tip string with a list of city ids. Both stay null until set, so readers must check
     * before iterating the list.
     */
    public static class CaseLocalConfig implements Serializable {
        public String tips;
        public List<Integer> cityIdList;
    }

    /**
     * Holds a string-typed flag and version. The parent keeps both this and the int-typed
     * CleanCacheConfig, as cleanCache and cleanCacheConfig.
     */
    public static class CleanCache implements Serializable {
        private String flag;
        private String version;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
