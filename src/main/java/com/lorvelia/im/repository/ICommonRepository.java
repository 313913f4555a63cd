package com.lorvelia.im.repository;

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

import io.reactivex.Flowable;
import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

import java.util.List;
import java.util.Map;

/**
 * Repository for shared IM operations. Asynchronous calls return Flowable; flag checks, local reads and
 * writes return or act directly.
 */
public interface ICommonRepository {

    void clearLocal();

    /**
     * Takes a varargs list of role names, so callers can pass one role or several.
     */
    boolean existRoles(String... roles);

    Flowable<RichContentMessage> changeUrl(String url);

    Flowable<String> loadRongInfo();

    Flowable<TCommentLabelResult> loadCommentLabel(String... roles);

    Flowable<Boolean> checkSameCity(String targetId, Conversation.ConversationType conversationType, int bizType);

    Flowable<TPicResult> uploadPicture(String imgPath);

    Flowable<String> updateRoleConfig();

    Flowable<Integer> autoQuickSendSystem(QuickSendInfo quickSendInfo);

    Flowable<List<QuickSendInfo>> getQuickSendSettingList(String groupId, int groupQuickSendBizType, int[] bizTypes);

    Flowable<List<QuickInfoModel>> getQuickInfo(int type, int bizType);

    Flowable<Integer> checkOwnerSinglePreRule(String imKey);

    Flowable<List<QuickSendInfo>> getQuickSendList(String groupId, int groupQuickSendBizType);

    Flowable<List<String>> getGroupQuickSendList(String groupId);

    Flowable<Integer> sendQuickSendMessage(Object obj, int type, String groupId, String targetId, int bizType);

    Flowable<Integer> removeQuickSend(int id, String sourceName, int groupType);

    Flowable<Integer> switchQuickSend(QuickSendInfo quickSendInfo);

    Flowable<Integer> addQuickSend(QuickSendInfo quickSendInfo);

    Flowable<Integer> editQuickSend(QuickSendInfo quickSendInfo);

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

    Flowable<Integer> uploadMsgSrc(String imName, String serviceName, Conversation.ConversationType conversationType, String bizProviderID);

    Flowable<Boolean> sendWelcomeMsg(int type, String imKey, String companyPhone, String provinceCode);

    Flowable<TIMCityInfo> getCityInfo(String code);

    Flowable<Map<String,String>> getReportStatus(String pid);

    Flowable<List<TAIMsgStateModel>> syncAIMsgData(List<Map> params,String isDecorateCombo);

    Flowable<TImMsgStateModel> syncImMsgState(TImMsgStateModel stateModel);

    /**
     * These three overloads differ only in the payload type. Each sends its payload to targetId
     * under the given bizType.
     */
    Flowable<Integer> sendDefinedMessage(TDesignerInfo designerInfo, String targetId, int bizType);

    Flowable<Integer> sendDefinedMessage(TDecorationInfo decorationInfo, String targetId, int bizType);

    Flowable<Integer> sendDefinedMessage(TCommonMsgThird messageContent, String targetId, int bizType);

    Flowable<List<TPromotion.ResultBean>> getPromotionList(String imKey);

    Flowable<List<TDesignerInfo>> getDesignerList(String imKey, int bizType);

    Flowable<List<TDecorationInfo>> getDecorationList(String imKey, int bizType);

    boolean isMyself(String rongId);

    Flowable<List<TCityInfo>> queryCityList();
}
