/*
 * Static helpers for an IM layer built on RongIM. One group classifies groups by their integer
 * type code, looking groups up synchronously through TGroupRepository. isOAHandleMsg and
 * handleMessage move certain messages, only in the OA app, by deleting each one and inserting it
 * again just after an earlier message's timestamp. isSuperPKHandleMsg reports one display event
 * per text message carrying a "type" extra. It remembers reported message ids in a static set
 * until clearReport is called.
 */
package com.lorvelia.im.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class IGroupHeadHelper {
    /**
     * Object names that isOAHandleMsg accepts, filled once in the static block below.
     */
    private static final List<String> msgType = new ArrayList<>();
    /**
     * Ids of messages already reported, so each text message is reported at most once until
     * clearReport runs.
     */
    private static final Set<Integer> reportShowSet = new HashSet<>();
    private static boolean isSuperPKHandleMsgReport = false;
    /**
     * Returned by getGroupType when no group is found for the id.
     */
    public static final int TYPE_NONE = 0;

    @Keep
    public static boolean isServerIM(TGroup group){
        // Each of these checks compares the group's type code with one fixed value and returns
        // false for a null group.
        return group !=null && 19 == group.getGroupType();
    }

    @Keep
    public static boolean isCompanyPK(TGroup group){
        return group !=null && 17 == group.getGroupType();
    }

    @Keep
    public static boolean isCompanySuperPK(TGroup group){
        return group !=null && 18 == group.getGroupType();
    }

    @Keep
    public static boolean isDesignerCalc(TGroup group){
        return group !=null && group.getGroupType() == 16;
    }

    @Keep
    public static boolean isAIDispatchIM(TGroup group){
        return group !=null && group.getGroupType() == 20;
    }

    @Keep
    public static boolean isDesignerCaseNoConsultant(TGroup group){
        // True for type codes 14 and 16.
        return group !=null && (group.getGroupType() == 14 ||group.getGroupType() == 16);
    }

    @Keep
    public static boolean isDesignerCaseConsultant(int roleType){
        // Compares a group type code, despite the parameter name, with 15.
        return roleType == 15;
    }

    @Keep
    public static boolean isDesignerCaseConsultant(TGroup group){
        return group !=null && isDesignerCaseConsultant(group.getGroupType());
    }

    @Keep
    public static boolean isDesignerCase(int roleType){
        // True for any type code from 14 to 19 inclusive.
        return roleType == 14 ||roleType == 15 || roleType == 16 || roleType == 17 || roleType == 18 || roleType == 19;
    }
    @Keep
    public static boolean isDesignerCase(TGroup group){
        return group != null && isDesignerCase(group.getGroupType());
    }

    @Keep
    public static boolean isGroupDesignCase(String groupId){
        // A group id with no stored group gives null here, which isDesignerCase turns into false.
        return isDesignerCase(TGroupRepository.getInstance().getGroupSync(groupId));
    }

    @Keep
    public static int getGroupType(String groupId){
        TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
        return group!=null?group.getGroupType():TYPE_NONE;
    }

    public static String getGroupTitleSync(){
        return "专家咨询";
    }

    @Keep
    public static String getGroupSync(String groupId){
        TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
        // Only type-13 groups give their head image URL. Any other type, or a missing group, gives
        // an empty string.
        return  group!=null && group.getGroupType() == 13 ?group.getHeadImgUrl():"";
    }

    /**
     * 获取群昵称
     */
    @Keep
    public static String getGroupNickNameSync(String groupId){
        TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
        // Type-13 groups get a fixed nickname. All other cases get an empty string.
        return  group!=null && group.getGroupType() == 13 ?"质检老师":"";
    }

    static {
        msgType.add("T:AddWechatCard");
        msgType.add("T:QuickReplyCard");
        msgType.add("T:QuickTagReplyCard");
        msgType.add("T:RouterInfoCard");
        msgType.add("T:ColorTextTip");
        msgType.add("T:ColorTextMsg");
        msgType.add("T:AuditTextMsg");
        msgType.add("T:TextTip");
        msgType.add("T:QuotationCard");
        msgType.add("RC:TxtMsg");
    }


    @Keep
    public static boolean isOAHandleMsg(Message message) {
        // Outside the OA app every message is rejected.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
            for (String objectName : msgType) {
                // A text message decides the result on the first pass of the loop. If its extra is
                // JSON, the result is true only without a "sayHello" key. If the extra is not JSON
                // but is non-empty, the result is true. If the extra is empty, the result is
                // false. Any other message is accepted only if its object name appears in msgType.
                if ("RC:TxtMsg".equals(message.getObjectName())) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    String content = textMessage.getExtra();
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            boolean hasSayHello = jsonObject.has("sayHello");
                            return !hasSayHello;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return !TextUtils.isEmpty(content);

                } else if (objectName.equals(message.getObjectName())) return true;
            }
        }
        return false;
    }

    @Keep
    public static void handleMessage(final Message message) {
        if (isOAHandleMsg(message)) {
            // Reads the latest two messages of the conversation. A null result, or only one
            // message, means there is nothing earlier to reorder against.
            List<Message> lastMessage = RongIM.getInstance().getLatestMessages(message.getConversationType(), message.getTargetId(), 2);
            if (lastMessage == null || lastMessage.size() == 1) return;

            final MessageContent messageContent = message.getContent();
            // For TCommonMsgOne content, the original send time is copied into bizObj before
            // reinsertion, so it survives the timestamp change.
            if (messageContent instanceof TCommonMsgOne) {
                TCommonMsgOne commonMsgOne = (TCommonMsgOne) messageContent;
                Map<String, String> bizObj = commonMsgOne.bizObj;
                bizObj.put("sendTime", "" + message.getSentTime());
                Log.d("oa", "handleMessage:message getSentTime " + message.getSentTime());
                Log.d("oa", "handleMessage:bizObj sendTime " + bizObj.get("sendTime"));

            }

            Message lastMessageOld = lastMessage.get(lastMessage.size() - 1);
            // The reinserted message gets a time 1 ms after the last element of the fetched list.
            // For example, 1000 becomes 1001.
            long sendTime = lastMessageOld.getSentTime() + 1;

            final long sendTimeOld = sendTime;
            // Reinsertion happens only after the delete reports success. Outgoing messages keep
            // their sent status, and incoming ones keep their sender and received status. A failed
            // delete is ignored, and the message stays in place.
            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                            //发出去的消息
                            RongIM.getInstance().insertOutgoingMessage(message.getConversationType(),
                                    message.getTargetId(), message.getSentStatus(), messageContent, sendTimeOld, null);
                            Log.d("oa", "onSuccess:insertOutgoingMessage");
                        } else {

                            //收到的消息
                            RongIM.getInstance().insertIncomingMessage(message.getConversationType(),
                                    message.getTargetId(),
                                    message.getSenderUserId(), message.getReceivedStatus(), messageContent, sendTimeOld, null);
                            Log.d("oa", "onSuccess:insertIncomingMessage");

                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }
    @Keep
    public static void handleTextMessage(final Message message) {
        isSuperPKHandleMsg(message);

    }



    @Keep
    public static void isSuperPKHandleMsg(final Message message) {
        try {
            if(!"RC:TxtMsg".equals(message.getObjectName())){
                return;
            }
            // Reports only in the TO8TO app, only when DecorationQuotation.isCompanySuperPK() is
            // true, and only for message ids not reported yet.
            if (TSDKIMKit.appInfo != TConstact.TAppInfo.TO8TO || !DecorationQuotation.isCompanySuperPK() || reportShowSet.contains(message.getMessageId())){
                return;
            }
            TextMessage messageContent = (TextMessage) message.getContent();
            final String text = messageContent.getContent();
            String extra = messageContent.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                JSONObject jsonObj = new JSONObject(extra);
                boolean type = jsonObj.has("type");
                // The id is recorded before reporting, so a later call for the same message
                // returns early. Bad JSON and any other exception end up in the catch below.
                if (type) {
                    reportShowSet.add(message.getMessageId());
                    AppWidgetShowEvent.build().setWidgetUid("text_only_card")
                            .setWidgetTitle(text)
                            .putString("page_tag","超级PK装")
                            .report();

                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Lets previously reported message ids be reported again.
     */
    public static void clearReport() {
        reportShowSet.clear();
    }

}
