/*
 * Turns a quick-reply item (content plus bizType) into a QuickSendInfo for the chat fragment.
 * convertBean maps each handled bizType to a send type, reports a show event with a matching index
 * string, and returns null for kinds that must not become a button. The guarantee kind is instead
 * passed to the fragment, and only while the repository's guarantee flag for that target is set.
 * The Q&A kind also sets up the fragment's ask view, and only for the TO8TO app.
 */
package com.lorvelia.im.repository.entity;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.ui.chat.TConversationFragment;

import io.rong.imlib.model.Conversation;

public class QuickInfoModel {

    public static final int PLATFORM_TO8TO = 0;
    public static final int PLATFORM_BUSINESS = 1;
    public String content;
    public int bizType;

    private static final int CALL_PHONE = 1;
    private static final int GET_COUPON = 2;
    private static final int GUARANTEE = 3;
    private static final int QA = 4;
    /**
     * Worked cases: bizType 1 gives send type 6 with index "0"; 2 gives 7 with "1"; 4 gives 8 with
     * "3" when appInfo is TO8TO. Types 3, 4 on other apps, and any other value return null.
     */
    public QuickSendInfo convertBean(TConversationFragment fragment, String eventTargetId) {
        QuickSendInfo sendInfo;
        sendInfo = new QuickSendInfo();
        sendInfo.setContent(content);
        switch (bizType) {
            case CALL_PHONE:
                sendInfo.setSendType(6);
                TIMUpdateReportEvent.reportQuickSendInfoShowEvent(fragment.getClass(), sendInfo.getContent(), "0", eventTargetId);
                break;
            case GET_COUPON:
                sendInfo.setSendType(7);
                TIMUpdateReportEvent.reportQuickSendInfoShowEvent(fragment.getClass(), sendInfo.getContent(), "1", eventTargetId);

                break;
            case GUARANTEE:
                sendInfo.setSendType(9);
                TIMUpdateReportEvent.reportQuickSendInfoShowEvent(fragment.getClass(), sendInfo.getContent(), "2", eventTargetId);

                // The flag is cleared before handleGuarantee runs, so the fragment receives the
                // guarantee once until the flag is set again.
                if (TCommonRepository.getInstance().hasShowGuarantee(fragment.getTargetId(), Conversation.ConversationType.PRIVATE)) {
                    TCommonRepository.getInstance().putShowGuarantee(fragment.getTargetId(), false);
                    fragment.handleGuarantee(sendInfo);
                }
                // Nulled even after handling, so the guarantee is never returned as a quick-send
                // button; the fragment already has the object.
                sendInfo = null;
                break;
            case QA:
                if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                    sendInfo.setSendType(8);
                    TIMUpdateReportEvent.reportQuickSendInfoShowEvent(fragment.getClass(), sendInfo.getContent(), "3", eventTargetId);
                    fragment.initTExtensionQuickSendView("ask", false);
                } else {
                    sendInfo = null;
                }

                break;
            default:
                sendInfo = null;
                break;
        }
        return sendInfo;
    }
}
