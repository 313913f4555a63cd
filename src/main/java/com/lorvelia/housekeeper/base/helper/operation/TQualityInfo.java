/*
 * Supports quality and payment question flows in group chat. Three static calls post to the
 * ask-expert, post-message and welcome-message endpoints, and their responses are typed as the
 * nested models or as a string. operation handles the "quality" module by opening a full-screen
 * picture viewer, and two instance methods open or resend the ask dialog through reflection.
 * QualityAskButton holds a static one-shot flag: setNeedCreateGroup arms it, and
 * getNeedCreateGroup reads and clears it.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.search.view.TAskQuestionDialog;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import netcallback.ResponseCallback;

import io.rong.imkit.model.UIMessage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class TQualityInfo implements OperationHandler {

    private final static String NAME = "com.lorvelia.housekeeper.search.view.TAskQuestionDialog";

    /**
     * 质量/支付问题
     */
    @Keep
    public static class QualityAskButton {
        /**
         * The instance fields are the response type passed for askButton; needCreateGroup is
         * static, so one value is shared process-wide and is not tied to any response.
         */
        public boolean isNewCreate;
        public static boolean needCreateGroup;
        public String router;

        public static void setNeedCreateGroup(boolean need) {
            needCreateGroup = need;
        }

        /**
         * Reads and then clears the flag. For example, after setNeedCreateGroup(true), the first
         * call returns true and the next returns false until the flag is armed again.
         */
        public static boolean getNeedCreateGroup() {
            boolean r = needCreateGroup;
            needCreateGroup = false;
            return r;
        }
    }

    /**
     * 质量/支付问题
     */
    @Keep
    public static class QualityAskWelcome {
        public String welcomeMsg;
        public String promptText;
        public String avatar;
        public String nick;
        public String targetUrl;
    }

    /**
     * 获取 群聊中，质量问题入口 问题按钮
     */
    public static void askButton(ResponseCallback<QualityAskButton> callback) {
        // The request body is empty; the endpoint needs no parameters here.
        Map<String, Object> map = new HashMap<>();
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(map, "csp/ask/expert", QualityAskButton.class), callback)
                .ensureConfig();
    }

    /**
     * 质量/支付问题 发送提问
     */
    public static void qualityAskSend(String text, List<String> images, ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // Sends the current user's uid with the question text and the list of picture paths.
        map.put("uid", TUserManager.getInstance().getuid());
        map.put("content", text);
        map.put("picPathList", images);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(map, "csp/expert/post/message", String.class), callback)
                .ensureConfig();
    }

    /**
     * 质量/支付问题   获取欢迎语
     */
    public static void qualityWelcome(ResponseCallback<QualityAskWelcome> callback) {
        // Another empty-body request, typed as QualityAskWelcome.
        HashMap<String, Object> map = new HashMap<>();
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(map, "csp/expert/welcome/message", QualityAskWelcome.class), callback)
                .ensureConfig();
    }


    @Override
    public void operation(String module, String method, String params, ValueCallback<String> back) {
        if ("quality".equals(module)) {
            IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
            if (parameterInfo == null) {
                return;
            }
            if ("quality_card_click".equals(method)) {//跳转预览大图
                // data must be the list of pictures and boundId the start index as a decimal
                // string; "2" opens the third picture. A non-numeric boundId throws
                // NumberFormatException, which is not caught.
                List<String> pics = (List<String>) parameterInfo.data;
                int index = Integer.parseInt(parameterInfo.boundId);
                // The viewer is started from whatever activity ActivityUtils reports as current.
                TCommunityPictureActivity.startActivityWithoutTrans(ActivityUtils.getCurrentActivity(), pics, index);
            }
        }
    }

    @Keep
    public void callMethod(IMQualityInfo info) {
        try {
            // Opens the ask-question dialog through its static method; a missing method or a
            // failure inside it is printed, not thrown.
            Method method = TAskQuestionDialog.class.getMethod("showAskQuestionDialog", new Class[]{IMQualityInfo.class});
            method.invoke(null, info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reSendAskQuality(IMQualityInfo info, UIMessage uiMessage) {
        try {
            // Resend takes the original question info together with the chat UIMessage that holds
            // it.
            Method method = TAskQuestionDialog.class.getMethod("reSendAskQuality", new Class[]{IMQualityInfo.class, UIMessage.class});
            method.invoke(null, info, uiMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
