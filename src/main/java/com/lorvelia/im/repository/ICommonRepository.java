package com.lorvelia.im.repository;

import bm.c_2;

import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.im.repository.ai.TAIMsgStateModel;
import com.lorvelia.im.repository.entity.QuickInfoModel;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.entity.TIMCityInfo;
import com.lorvelia.im.repository.entity.TPicResult;
import com.lorvelia.im.repository.entity.TPromotion;
import com.lorvelia.im.repository.impl.TCacheDataSource;

import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

import java.util.List;
import java.util.Map;

/**
 * Repository for shared IM operations. Asynchronous calls return c_2; flag checks, local reads and
 * writes return or act directly.
 */
public interface ICommonRepository {

    void clearLocal();

    /**
     * Takes a varargs list of role names, so callers can pass one role or several.
     */
    boolean existRoles(String... roles);

    c_2<RichContentMessage> changeUrl(String url);

    c_2<String> loadRongInfo();

    c_2<TCommentLabelResult> loadCommentLabel(String... roles);

    c_2<Boolean> checkSameCity(String targetId, Conversation.ConversationType conversationType, int bizType);

    c_2<TPicResult> uploadPicture(String imgPath);

    c_2<String> updateRoleConfig();

    c_2<Integer> autoQuickSendSystem(QuickSendInfo quickSendInfo);

    c_2<List<QuickSendInfo>> getQuickSendSettingList(String groupId, int groupQuickSendBizType, int[] bizTypes);

    c_2<List<QuickInfoModel>> getQuickInfo(int type, int bizType);

    c_2<Integer> checkOwnerSinglePreRule(String imKey);

    c_2<List<QuickSendInfo>> getQuickSendList(String groupId, int groupQuickSendBizType);

    c_2<List<String>> getGroupQuickSendList(String groupId);

    c_2<Integer> sendQuickSendMessage(Object obj, int type, String groupId, String targetId, int bizType);

    c_2<Integer> removeQuickSend(int id, String sourceName, int groupType);

    c_2<Integer> switchQuickSend(QuickSendInfo quickSendInfo);

    c_2<Integer> addQuickSend(QuickSendInfo quickSendInfo);

    c_2<Integer> editQuickSend(QuickSendInfo quickSendInfo);

    /**
     * The putShow* methods store one flag per targetId. The matching hasShow* methods read that
     * flag for the same targetId and also take the conversation type.
     */
    void putShowCompanyActivity(String targetId, boolean isShow);

    void putShowGuarantee(String targetId, boolean isShow);

    void putShowHouse(String targetId, boolean isShow);

    boolean hasShowCompanyActivity(String targetId, Conversation.ConversationType conversationType);

    boolean hasShowHouse(String targetId, Conversation.ConversationType conversationType);

    boolean hasShowGuarantee(String targetId, Conversation.ConversationType conversationType);

    /**
     * Takes varargs, so several TSharedPreType keys can be checked in one call.
     */
    boolean existSPData(TCacheDataSource.TSharedPreType... types);

    String getSPData(TCacheDataSource.TSharedPreType preType);

    void putSPData(TCacheDataSource.TSharedPreType preType, String str);

    /**
     * Takes varargs, so several stored entries can be removed in one call.
     */
    void removeSPData(TCacheDataSource.TSharedPreType... types);

    c_2<Integer> uploadMsgSrc(String imName, String serviceName, Conversation.ConversationType conversationType, String bizProviderID);

    c_2<Boolean> sendWelcomeMsg(int type, String imKey, String companyPhone, String provinceCode);

    c_2<TIMCityInfo> getCityInfo(String code);

    c_2<Map<String,String>> getReportStatus(String pid);

    c_2<List<TAIMsgStateModel>> syncAIMsgData(List<Map> params,String isDecorateCombo);

    c_2<TImMsgStateModel> syncImMsgState(TImMsgStateModel stateModel);

    /**
     * These three overloads differ only in the payload type. Each sends its payload to targetId
     * under the given bizType.
     */
    c_2<Integer> sendDefinedMessage(TDesignerInfo designerInfo, String targetId, int bizType);

    c_2<Integer> sendDefinedMessage(TDecorationInfo decorationInfo, String targetId, int bizType);

    c_2<Integer> sendDefinedMessage(TCommonMsgThird messageContent, String targetId, int bizType);

    c_2<List<TPromotion.ResultBean>> getPromotionList(String imKey);

    c_2<List<TDesignerInfo>> getDesignerList(String imKey, int bizType);

    c_2<List<TDecorationInfo>> getDecorationList(String imKey, int bizType);

    boolean isMyself(String rongId);

    c_2<List<TCityInfo>> queryCityList();
}
