/*
 * Builds an anti-spam report from an IM message and a report code, and posts it as a parameter map
 * to the "biz/app/imServiceApi/reportAntiSpam" endpoint through NetManager. Callers reach the
 * single instance through getInstance. reportSpam gathers the sender, target, conversation type,
 * message content and ids, adds the device IP and the value from getAntiCheatToken, and then
 * starts the request without a callback.
 */
package antispam;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.AppInfo;

import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 反作弊举报上报
 */
public class AntiSpamReporter {

    private static AntiSpamReporter instance;

    private AntiSpamReporter() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns that same object.
     */
    public static synchronized AntiSpamReporter getInstance() {
        if (instance == null) {
            instance = new AntiSpamReporter();
        }
        return instance;
    }

    public void noteActivity(@NonNull String behavior, @Nullable String msgUid) {
    }

    /**
     * 反作弊 - 举报上传
     *
     * @param message      消息
     * @param reportNumber 举报类型
     */
    public void reportSpam(@NonNull Message message, String reportNumber) {
        // Nothing is sent when the message is null or the report code is null or empty, since
        // TextUtils.isEmpty covers both cases.
        if (message == null || TextUtils.isEmpty(reportNumber)) {
            return;
        }
        // Values are typed Object, so the int conversation type value and message id go in as
        // boxed numbers beside the strings.
        Map<String, Object> params = new HashMap<>();
        String token = null;
        token = getAntiCheatToken();
        params.put("antiCheatToken", token);
        // 发送人（投诉商）用户id
        params.put("sendSupplierUserId", message.getSenderUserId());
        // 会话类型
        params.put("targetType", message.getConversationType().getValue());
        // 消息接收人（商家）用户id
        params.put("targetSupplierUserId", message.getTargetId());
        // 举报类型 NO
        params.put("activityId", reportNumber);
        // An ImageMessage gives its remote URI, a SightMessage or HQVoiceMessage its media URL,
        // and a TextMessage its text; any other content type leaves "content" out of the map.
        try {
            // 消息内容
            if (message.getContent() != null) {
                if (message.getContent() instanceof ImageMessage) {
                    params.put("content", ((ImageMessage) message.getContent()).getRemoteUri().toString());
                } else if (message.getContent() instanceof SightMessage) {
                    params.put("content", ((SightMessage) message.getContent()).getMediaUrl().toString());
                } else if (message.getContent() instanceof HQVoiceMessage) {
                    params.put("content", ((HQVoiceMessage) message.getContent()).getMediaUrl().toString());
                } else if (message.getContent() instanceof TextMessage) {
                    params.put("content", ((TextMessage) message.getContent()).getContent());
                }
            }
        } catch (NullPointerException exception) {
            // A null URI makes toString throw, and that is only printed here, so the report still
            // goes out with the remaining fields and no content.
            exception.printStackTrace();
        }
        // IP
        params.put("ip", AppInfo.getIpAddress());
        // 消息类型定义
        params.put("objectName", message.getObjectName());
        // 消息id
        params.put("msgUid", message.getMessageId());
        // The second argument is null, so no response is handled here; the method returns as soon
        // as the request is started.
        NetManager.newGroupManager().request(new TCommonJavaPostRequest(params, "biz/app/imServiceApi/reportAntiSpam", String.class), null).start();
    }


    public String getAntiCheatToken(){
        return null;
    }

}
