/*
 * Keeps launch-guide and introduce-page state in one eagerly created singleton and drives the
 * privacy-policy version check. initConfig2 copies the guide flags from an AppLaunchConfigBean and
 * stores the server version under "vision". checkVisionUpdate2 compares that value once with
 * "last_vision". saveVision then copies "vision" into "last_vision" after an update is seen, so
 * the same version is not reported on a later launch. Alongside this, requestUserLabel fetches a
 * SigningInfo for the device, and submitZbRequest posts a form whose success sets signingNotified
 * and shows a toast.
 */
package com.lorvelia.housekeeper.base.comm.config;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginStatus;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.SharedPrefsHelper;
import com.lorvelia.tianeye.util.SystemVersion;
import app.log.Logger;
import appcommon.ChannelUtils;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideConfigManager {

    private static final GuideConfigManager INSTANCE = new GuideConfigManager();

    private static final String GUIDE_SP_NAME = "SP_NAME_GUIDE";
    private static final String GUIDED_KEY = "SP_KEY_IS_GUIDED";
    /**
     * Set by the first successful checkVisionUpdate2 call; after that the check no longer rereads
     * preferences.
     */
    public boolean visionChecked;
    /**
     * Holds the result of the one real comparison; saveVision reads it, so a saveVision call made
     * before checkVisionUpdate2 sees false and writes nothing.
     */
    public boolean visionUpdated;

    private boolean enableGuidePlanOnlyLast;
    private boolean enableGuidePlanB;
    private boolean enableGuide;
    private boolean guideFinished;
    private boolean signingNotified;
    private boolean introducePageSwitch;
    private boolean introduceOn;
    private int introducePageTesting;
    public String bubbleContent;

    private GuideConfigManager() {
    }

    public static GuideConfigManager getInstance() {
        return INSTANCE;
    }

    public void applyIntroduceConfig(AppLaunchConfigBean config) {
        introducePageSwitch = config.isIntroducePageSwitch();
        introducePageTesting = config.getIntroducePageTesting();
    }

    public void setIntroducePageSwitch(boolean introducePageSwitch) {
        this.introducePageSwitch = introducePageSwitch;
    }

    public boolean isEnableGuide() {
        return enableGuide;
    }

    public boolean isEnableGuidePlanOnlyLast() {
        return enableGuidePlanOnlyLast;
    }

    public boolean isEnableGuidePlanB() {
        return enableGuidePlanB;
    }

    public boolean isGuideFinished() {
        return guideFinished;
    }

    /**
     * Kept in its own preference file rather than in memory, so it survives restarts; markGuided
     * is the only method here that sets it.
     */
    public boolean hasGuided() {
        return SharedPrefsHelper.getInstance(GUIDE_SP_NAME).getBoolean(GUIDED_KEY, false);
    }

    public boolean isIntroduceOn() {
        return introduceOn;
    }

    public boolean isIntroducePageSwitch() {
        return introducePageSwitch;
    }

    public boolean isSigningNotified() {
        return signingNotified;
    }

    public void markGuided() {
        SharedPrefsHelper.getInstance(GUIDE_SP_NAME).putBoolean(GUIDED_KEY, true);
    }

    /**
     * Example: with vision 4 and last_vision 3, checkVisionUpdate2 sets visionUpdated, and this
     * call writes 4 into last_vision, so the next launch compares 4 with 4 and reports no update.
     * Preference errors are swallowed and leave last_vision unchanged.
     */
    public void saveVision() {
        if (visionUpdated) {
            try {
                SharedPrefsHelper sp = SharedPrefsHelper.getDefault();
                long vision = sp.getLong("vision");
                sp.putLong("last_vision", vision);
                Logger.info("GuideConfigManager", "updateVision() robin>> 有更新:" + vision);
            } catch (Exception ignore) {
            }
        } else {
            Logger.info("GuideConfigManager", "updateVision() robin>> 无更新");
        }
    }

    /**
     * 是否显示引导页
     *
     * @return
     */
    public boolean shouldShowGuide() {
        // Guest mode shows the guide regardless of the introduce switch; otherwise it needs a
        // logged-out user and the switch turned on through applyIntroduceConfig or
        // setIntroducePageSwitch.
        return (!LoginStatus.isLoggedIn() && GuideConfigManager.getInstance().isIntroducePageSwitch()) || LoginStatus.isGuestMode();
    }

    public int getIntroducePageTesting() {
        return introducePageTesting;
    }

    /**
     * key为 isnew 为1表示首次安装
     */
    public void initConfig2(final AppLaunchConfigBean appLaunchConfigBean) {
        enableGuidePlanB = appLaunchConfigBean.isEnableGuidePlanB();
        enableGuidePlanOnlyLast = appLaunchConfigBean.isEnableGuidePlanOnlyLast();
        enableGuide = appLaunchConfigBean.isEnableGuide();
        bubbleContent = appLaunchConfigBean.bubbleContent;
        // The flag comes from the shared request parameters; anything other than the string "1",
        // including a missing entry, counts as a later launch.
        boolean isnew = TextUtils.equals("1", (CharSequence) CommonParams.getPublicParams().get("isnew"));
        //首次安装，两个版本号都写入当前版本
        if (isnew) {
            Logger.debug("GuideConfigManager", "initConfig() robin>> 首次安装 : appLaunchConfigBean = [" + appLaunchConfigBean + "]");
            // Writing both keys with the same value makes a later checkVisionUpdate2 find no
            // increase, so a fresh install is not told about a policy change.
            SharedPrefsHelper.getDefault().putLong("vision", (long) appLaunchConfigBean.privacyPolicyVision);
            SharedPrefsHelper.getDefault().putLong("last_vision", (long) appLaunchConfigBean.privacyPolicyVision);
        } else {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Until the delayed write runs, "vision" still holds the previous value,
            // and a check made within those 500 ms compares the old values.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.trace("GuideConfigManager", "run() robin>> 非首次安装 : vision = [" + appLaunchConfigBean.privacyPolicyVision + "]");
                    SharedPrefsHelper.getDefault().putLong("vision", (long) appLaunchConfigBean.privacyPolicyVision);
                }
            }, 500);

        }

    }

    public void setIntroduceOn(boolean introducePageSwitch) {
        this.introduceOn = introducePageSwitch;
    }

    /**
     * Only the first call compares; later calls return false even when that first call found an
     * update, so callers must keep the first result or read visionUpdated.
     */
    public boolean checkVisionUpdate2() {
        try {
            if (visionChecked) {
                Logger.trace("GuideConfigManager", "checkVisionUpdate() robin>> 第二次 isUpdate " + visionUpdated);
                return false;
            }
            SharedPrefsHelper sf = SharedPrefsHelper.getDefault();
            long lastVision = sf.getLong("last_vision");
            long mVision = sf.getLong("vision");
            // Only a strict increase counts as an update; an equal or lower server version does
            // not.
            visionUpdated = mVision > lastVision;
            Logger.trace("GuideConfigManager", "checkVisionUpdate() robin>> 第一次 with: lastVision = [" + lastVision + "], mVision = [" + mVision + "], isUpdate = [" + visionUpdated + "]");
            visionChecked = true;
        } catch (Exception ignore) {
        }
        // If reading preferences throws, visionChecked stays false and the previous visionUpdated
        // is returned, so the next call tries again.
        return visionUpdated;
    }

    public void setGuideFinished(boolean guideFinished) {
        this.guideFinished = guideFinished;
    }

    public void setIntroducePageTesting(int introducePageTesting) {
        this.introducePageTesting = introducePageTesting;
    }

    public void requestUserLabel(Context activity, ResponseCallback<SigningInfo> callback) {
        String idfa = SystemVersion.getDeviceId(TBaseModuleApplication.getContext());

        HashMap<String, Object> params = new HashMap<>();
        params.put("first_id", idfa);

        // The host comes from the supreme.host.appapi system property, with a built-in default
        // when it is unset; the response body is parsed into SigningInfo and passed to the
        // caller's callback.
        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.decor.example") + "/get-user-label", params, SigningInfo.class);
        // The call is registered with the manager for the given context, not the global one that
        // submitZbRequest uses.
        NetManager.getContextManager(activity)
                .newCall(request, callback)
                .start();
    }

    public void submitZbRequest(String city) {
        TUser user = TUserManager.getInstance().getUser();
        String rsadata = "";
        String userId = "";
        // Without a logged-in user the form is still sent, with empty rsadata and fromid.
        if (user != null) {
            rsadata = user.getPhoneRsa();
            userId = user.getUserId();
        }
        HashMap<String, Object> params = new HashMap<>();
        // The ptag value follows the plan B flag last set by initConfig2.
        params.put("ptag", isEnableGuidePlanB() ? "3001225_47_1_8155" : "3001225_47_1_8143");
        params.put("modeltype", "8");
        params.put("fromid", userId);
        params.put("method", "baojiaZb");
        params.put("rsastatus", "1");
        params.put("rsadata", rsadata);
        // An empty or null argument falls back to the city from CityUtils.
        params.put("city", TextUtils.isEmpty(city) ? CityUtils.getCity() : city);
        params.put("phoneurlencode", "0");
        params.put("apply_type", "31");
        // Generates a fresh random UUID per call, written as 32 uppercase hex digits without
        // dashes.
        params.put("uuid", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        params.put("to8to_from", ChannelUtils.getChannel());
        params.put("pro_sourceid", 104);
        params.put("pro_s_sourceid", 101);
        String idfa = SystemVersion.getDeviceId(TBaseModuleApplication.getContext());
        params.put("idfa", idfa);

        NetManager.getInstance().newCall(new TCommonPhpPostRequest(System.getProperty("supreme.host.zb", "https://zb.decor.example") + "/zb/zb.php", params, String.class) {
                    @Override
                    public Integer depackCode(String jsonData) throws JSONException {
                        try {
                            int status = new JSONObject(jsonData).getInt("status");
                            if (status == 1) {
                                return 200;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return super.depackCode(jsonData);
                    }
                },
                new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError netError) {
                        Logger.info("signing onError ");
                    }

                    @Override
                    public void onSuccess(String reponse) {
                        Logger.info("signing onSuccess " + reponse);
                        try {
                            JSONObject o = new JSONObject(reponse);
                            int status = o.getInt("status");
                            if (status == 1) {
                                signingNotified = true;
                                ToastUtil.show("近期将有装修管家联系您，请保持手机畅通哦");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
    }
}
