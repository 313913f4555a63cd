package com.lorvelia.im;

import android.app.Application;
import android.content.Context;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.custom.message.*;
import com.lorvelia.im.custom.message.ai.*;
import com.lorvelia.im.custom.message.call.*;
import com.lorvelia.im.custom.message.design.*;
import com.lorvelia.im.utils.TChatInfoHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/**
 * Entry of the IM module: keeps the app's context, kind (owner, employee, ...) and notification
 * icon, starts the chat kit with the app's message types, their providers and the app's user, group and
 * group member names, and signs out.
 */
public class TSDKIMKit {

    public static Application context;
    public static TConstact.TAppInfo appInfo = TConstact.TAppInfo.RESERVED;
    public static int appLogo;
    private static boolean isFirstConversationListInit = true;

    private static final Class<?>[] MESSAGE_TYPES = {
            TextMessage.class, RichContentMessage.class, RecallNotificationMessage.class, InformationNotificationMessage.class,
            TBusinesQuotationMsg.class, TBusinessCardStyleMsg.class, TCardInfoMsg.class, TCardTextMsg.class, TCommonMsgOne.class,
            TCommonMsgThird.class, TCommonMsgTwo.class, TCompanyActivityMsg.class, TDecorationQuotation.class,
            TDesignInfoCardMsg.class, TDesignPlanMsg.class, TGroupMessageUpdateMsg.class, TGuaranteeMsg.class, TH5Msg.class,
            THouseInfoMsg.class, TImageCardMsg.class, TLocalHouseInfoMsg.class, TMeasuringReportMsg.class,
            TNotifyStateMsg.class, TProjectBroadcastMsg.class, TQualityInfoMsg.class, TQualityReportMsg.class,
            TQualityStateInfoMsg.class, TQuickSendStyleMsg.class, TStateInfoMsg.class, TUserDisableMsg.class,
            TAIHeadImgMsg.class, TAITextImgMsg.class, TAITextMsg.class,
            TCallAcceptMsg.class, TCallHangupMsg.class, TCallInviteMsg.class, TCallRingingMsg.class,
            TAuditTextTipMsg.class, TBusinessInfoCardMsg.class, TColorTextMsg.class, TColorTextTipMsg.class,
            TCommunityTripMsg.class, TContentCardMsg.class, TInvitePhoneStateMsg.class, TLocationTripMsg.class,
            TOaAddMyWXCardMsg.class, TQuickTextMsg.class, TReplayCardMsg.class, TRiskRemandCardMsg.class,
            TRouterInfoCardMsg.class, TStateInfoMsgX.class, TTagReplayCardMsg.class, TTextLinkMsg.class, TUserInfoCardMsg.class,
            TLocalQualityInfoMsg.class, TCardInfoAddWxMsg.class, TTextTipMsg.class, TInvitePhoneMsg.class, TBusinesInfoImgCardMsg.class,
            TLocalQualityWelcomeInfoMsg.class, TDecorationCouponInfoMsg.class, TDecorationCouponInfoV2Msg.class,
            TAI2D3DCardMsg.class, TAI3DCardMsg.class, TAI2DCardMsg.class, TSystemMsg.class,
            TAIFloatImgMsg.class, TDesignerPicMsg.class, TGroupDeleteMsg.class, TGroupInfoUpdateMsg.class,
            TGroupMemberAddMsg.class, TGroupMemberDeleteMsg.class, TGroupMemberLabelUpdateMsg.class,
            TGroupNickNameUpdateMsg.class, TGroupNoticeMsg.class, TQuickSendChangeMsg.class,
    };

    /**
     * Starts the chat kit for this app: appName names the app's kind (TConstact.TAppInfo), logo is the
     * notification icon. With debug, the kit's registrations are logged.
     */
    @SuppressWarnings("unchecked")
    public static void init(Application application, String appKey, String appName, boolean debug, int logo) {
        context = application;
        appInfo = TConstact.TAppInfo.getAppName(appName);
        appLogo = logo;
        RongIM.init(application, appKey);
        // The kit asks the app for the names and pictures of the users and groups it shows, and for the
        // members of a group.
        RongIM.setUserInfoProvider(TChatInfoHelper::getContactInfo, true);
        RongIM.setGroupInfoProvider(TChatInfoHelper::getGroupInfo, true);
        RongIM.setGroupUserInfoProvider((groupId, userId) -> TChatInfoHelper.getGroupMember(userId, groupId), true);
        for (Class<?> type : MESSAGE_TYPES) {
            RongIM.registerMessageType((Class<? extends MessageContent>) type);
        }
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TBusinessCardStyleProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TBusinessQuotationMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TCommonMsgOneMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TCommonMsgThirdProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TCommonMsgTwoProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TConversationMessageProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDecorationQuotationMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDesignPlanMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TH5MsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TMeasuringReportMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TProjectBroadcastMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TStateInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TSystemMessageItemProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TAITextMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TAuditTextMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TCommunityTripMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TLocationTripMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TQuickTextMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TRiskRemandMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TTextTipMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.quality.TQualityReportMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.quality.TQualityStateInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.MyRecallMessageItemProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.RichContentMessageItemProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TAddWechatTextCardProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TCardInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.TCardTextMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TCompanyActivityMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDecorationCouponInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDecorationCouponInfoV2MsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDesignInfoCardProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TDesignerPicProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TGuaranteeMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.THouseInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TLocalHouseInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TImageCardProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TNoticeMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.TQuickSendStyleMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TAI2D3DCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TAI2DCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TAI3DCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TAIHeadImgMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.ai.TATextImgMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TBusinessInfoCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TBusinessInfoImgCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TColorTextMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TColorTextTipMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TContentCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TInvitePhoneMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TOaAddMyWxMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TReplayCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TRouterInfoCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TTagReplayCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TTextLinkMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.design.TUserInfoCardMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.quality.TLocalQualityInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.quality.TLocalQualityWelcomeInfoMsgProvider());
        RongIM.registerMessageTemplate(new com.lorvelia.im.custom.provider.quality.TQualityInfoMsgProvider());
        RongIM.registerConversationTemplate(new com.lorvelia.im.custom.provider.MyPrivateConversationProvider());
        RongIM.registerConversationTemplate(new com.lorvelia.im.custom.provider.MyGroupConversationProvider());
        RongIM.registerConversationTemplate(new com.lorvelia.im.custom.provider.MySystemConversationProvider());
        if (debug) {
            android.util.Log.d("TSDKIMKit", appInfo + ": " + MESSAGE_TYPES.length + " message types");
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Signs the IM user out: the kit disconnects and forgets the user.
     */
    public static void loginOut() {
        RongIM.getInstance().logout();
        isFirstConversationListInit = true;
    }

    public static boolean isIsFirstConversationListInit() {
        return isFirstConversationListInit;
    }

    public static void setIsFirstConversationListInit(boolean first) {
        isFirstConversationListInit = first;
    }
}
