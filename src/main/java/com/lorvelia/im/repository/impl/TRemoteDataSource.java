/*
 * Acts as the app's single gateway from instant-messaging features to the backend: groups,
 * members, muting, pinned conversations, quick phrases, messages, city lookups and image upload.
 * Most methods fill a TReqParams builder with a path, named parameters and the result type the
 * reply should be parsed into, then hand it to the shared NetManager and return its typed Response
 * unchanged. Two methods, forbidSpeak and queryCityInfo, ask for a list and turn it into a single
 * item. getLongUrl bypasses NetManager and uses its own OkHttp client, and syncAIMsgData builds a
 * TCommonJavaC2PostRequest instead of a TReqParams. The only shared state is the lazily created
 * singleton, so methods can be called in any order.
 */
package com.lorvelia.im.repository.impl;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.QuickInfoModel;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.entity.TForbidSpeakInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.TIMCityInfo;
import com.lorvelia.im.repository.entity.TPicResult;
import com.lorvelia.im.repository.entity.TPromotion;
import com.lorvelia.im.repository.entity.TRongInfo;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TCreateGroupDTO;
import com.lorvelia.im.repository.entity.dto.TForbidSpeakDTO;
import com.lorvelia.im.repository.entity.dto.TLabelDTO;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;
import com.lorvelia.im.repository.remote.TReqParams;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TIMUtils;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Response;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import common.CollectionUtils;

public class TRemoteDataSource {

    /**
     * The constructor is private, so getInstance is the only way code outside this class can
     * obtain an instance.
     */
    private TRemoteDataSource() {
    }

    /**
     * Holds the one shared instance. It stays null until the first getInstance call, and every
     * later call returns this same object.
     */
    private static TRemoteDataSource instance;

    /**
     * Uses double-checked creation. The outer null test skips the lock once the instance exists.
     * The inner test, made while holding the class lock, stops two threads that both saw null from
     * each building their own instance.
     */
    protected static TRemoteDataSource getInstance() {
        if (null == instance) {
            synchronized (TRemoteDataSource.class) {
                if (null == instance) {
                    instance = new TRemoteDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * 快捷短语-添加发送历史
     *
     * @param quickSendInfo
     * @return
     */
    public Response<Integer> addQuickSend(QuickSendInfo quickSendInfo) {
        // Sends the phrase as one nested object under the key "quickSendDTO" and expects an
        // Integer reply. Deciding what that number means is left to the caller.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/add")
                .setParams("quickSendDTO", quickSendInfo)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }



    /**
     * 由系统自动发送快捷短语
     *
     * @param accountDTO
     * @param quickSendInfo
     * @return
     */
    public Response<Integer> autoQuickSendSystem(TAccountDTO accountDTO, QuickSendInfo quickSendInfo) {
        // Sends the account and the phrase as two separate nested objects in one body, so the
        // server gets both the account the send is made for and the phrase itself.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/autoSend")
                .setParams("accountDTO", accountDTO)
                .setParams("quickSendDTO", quickSendInfo)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 取消禁言
     *
     * @param groupId    群组id
     * @param supplierId 操作人openID
     * @param uid        取消禁用的用户id
     * @return
     */
    public Response<String> cancelForbidSpeak(String groupId, String supplierId, String uid) {
        // Collects the three inputs into one map that is sent as a single nested object. The
        // single uid string goes under the plural key "supplierUserIds". The operator is wrapped
        // in a TAccountDTO built from the id alone.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("supplierUserIds", uid);
        paramMap.put("groupId", groupId);
        paramMap.put("accountDTO", new TAccountDTO(supplierId));

        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/user/removeBandWord")
                .setParams("removeBanUserWordDTO", paramMap)
                .setType(String.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 转让群主
     *
     * @param groupId
     * @param accountDTO
     * @return
     */
    public Response<Integer> changeGroupCreator(String groupId, TAccountDTO accountDTO) {
        // The new owner is sent as a full TAccountDTO under "memberAccountDTO", not as a bare id.
        // The group id goes alongside it as a plain string.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/replaceGroupOwner")
                .setParams("groupId", groupId)
                .setParams("memberAccountDTO", accountDTO)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 是否允许发消息给到工长
     *
     * @param senderUid
     * @param receiverUid
     * @return
     */
    public Response<Boolean> checkOwnerSinglePreRule(String senderUid, String receiverUid) {
        // Passes the sender and receiver ids under the keys "sender" and "receiver", and parses
        // the reply as a Boolean telling the caller whether sending is allowed.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/imServiceApi/checkOwnerSinglePreRule")
                .setParams("sender", senderUid)
                .setParams("receiver", receiverUid)
                .setType(Boolean.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 校验是否为异地城市
     *
     * @param accountId  用户id
     * @param targetId   会话id
     * @param targetType 会话类型
     * @param cityId     城市id
     * @return
     */
    public Response<Integer> checkSameCityId(String accountId, String targetId, int targetType, int cityId) {
        // Sends the sender, the conversation id and type, and the city id as four flat parameters.
        // The Integer reply is returned as the server gives it.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("views/session/verifyForeignCity")
                .setParams("fromUserId", accountId)
                .setParams("targetId", targetId)
                .setParams("targetType", targetType)
                .setParams("cityId", cityId)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }


    /**
     * 新建群组
     *
     * @param tCreateGroupDTO 参数
     * @param themeId         主题id
     * @return
     */
    public Response<String> createGroup(TCreateGroupDTO tCreateGroupDTO, int themeId) {
        // The DTO goes into the map before its type is assigned. This still works because the map
        // holds a reference to the same object, so the type set in the switch below is what gets
        // serialized.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("group", tCreateGroupDTO);
        // Maps the theme id to a group type string. For example, themeId 6 gives "OWNER" and 10
        // gives "THEME". Any value other than 9, 6, 5 or 10 (for example 0) gives "DEFAULT".
        // Whatever type the caller had put on the DTO is overwritten, and the caller's object
        // keeps the new value.
        switch (themeId) {
            case 9:
                tCreateGroupDTO.type = "MATERIAL_CITY";
                break;
            case 6:
                tCreateGroupDTO.type = "OWNER";
                break;
            case 5:
                tCreateGroupDTO.type = "BUSINESS";
                break;
            case 10:
                tCreateGroupDTO.type = "THEME";
                break;
            default:
                tCreateGroupDTO.type = "DEFAULT";
                break;
        }
        // setParams(paramMap) hands over the whole map as the body, unlike the single-key form.
        // The TypeToken for String resolves to the same type as String.class.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/add/group/unified")
                .setParams(paramMap)
                .setType(new TypeToken<String>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 解散群组
     *
     * @param groupId     群组id
     * @param supplierUid 解散人
     * @return
     */
    public Response<Integer> disbandGroup(String groupId, String supplierUid) {
        // The person disbanding the group is wrapped in a TAccountDTO built from their id alone,
        // the same pattern leaveGroup uses.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/diss")
                .setParams("groupId", groupId)
                .setParams("accountDTO", new TAccountDTO(supplierUid))
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 快捷短语-编辑快捷短语
     *
     * @param quickSendInfo
     * @return
     */
    public Response<Integer> editQuickSend(QuickSendInfo quickSendInfo) {
        // Uses the same "quickSendDTO" key and Integer reply as addQuickSend. Only the path
        // differs, so the DTO presumably carries the id of the phrase to modify.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/modifyById")
                .setParams("quickSendDTO", quickSendInfo)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 禁言
     *
     * @param forbidSpeakDTO
     * @return
     */
    public Response<TForbidSpeakInfo> forbidSpeak(TForbidSpeakDTO forbidSpeakDTO) {
        // The server replies with a list, so the parse type is List<TForbidSpeakInfo>, even though
        // this method hands back a single item.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/user/setBandWord")
                .setParams("banUserWordDTO", forbidSpeakDTO)
                .setType(new TypeToken<List<TForbidSpeakInfo>>() {
                }.getType())
                .build();

        // The response is typed as a list here to match the TypeToken given above, before it is
        // narrowed to one element.
        Response<List<TForbidSpeakInfo>> response = NetManager.getInstance().request(reqParams);
        // Only a successful call with a non-empty list yields data, and only its first element is
        // kept; any further elements are dropped. A failed call, or a successful one with an empty
        // list, is rebuilt with the original request id, code and message but no data.
        if (response.isSuccess() && CollectionUtils.isNotEmpty(response.getData())) {
            return Response.success(response.getRequestId(), response.getData().get(0));
        } else {
            return Response.create(response.getRequestId(), response.getCode(), response.getMessage());
        }
    }

    /**
     * app获取所有置顶的会话列表数据
     *
     * @return
     */
    public Response<Map<String, List<String>>> getAllStick(String supplierUserId) {
        // Asks for pinned conversations of both private and group chats, passing their numeric
        // ConversationType values as an int array. The reply is parsed as a map from string keys
        // to lists of strings.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/imServiceApi/getSessionStickRoster")
                .setParams("targetTypes", new int[]{Conversation.ConversationType.PRIVATE.getValue(),
                        Conversation.ConversationType.GROUP.getValue()})
                .setParams("supplierUserId", supplierUserId)
                .setType(new TypeToken<Map<String, List<String>>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 根据openId查询群成员昵称和头像
     *
     * @param groupId
     * @param uids
     * @return
     */
    public Response<List<TGroupMember>> getByRongIdMember(String groupId, List<String> uids) {
        // Looks up several members of one group at once. The list of ids is sent as-is under
        // "supplierUserIds", beside the group id.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/group/member/queryMemberBySupplierIdsAndGroupId")
                .setParams("supplierUserIds", uids)
                .setParams("groupId", groupId)
                .setType(new TypeToken<List<TGroupMember>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取装修店铺列表
     *
     * @param name 店铺名称
     * @param page 页数
     * @param size 每页的大小
     * @return
     */
    public Response<List<TDecorationInfo>> getDecorationList(String name, int page, int size) {
        // The search text is sent as "caseName", and page and size are forwarded unchanged. Paging
        // rules, such as whether pages start at 0 or 1, are decided by the server.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/dspServiceApi/listDecorationCase")
                .setParams("caseName", name)
                .setParams("page", page)
                .setParams("size", size)
                .setType(new TypeToken<List<TDecorationInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取设计师咨询列表
     *
     * @param name 名称
     * @param page 页数
     * @param size 每页的大小
     * @return
     */
    public Response<List<TDesignerInfo>> getDesignerList(String name, int page, int size) {
        // Uses the same paging shape as getDecorationList, but sends the search text under "name"
        // and targets a different endpoint and result type.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/dspServiceApi/listDesignerInfo")
                .setParams("name", name)
                .setParams("page", page)
                .setParams("size", size)
                .setType(new TypeToken<List<TDesignerInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 快捷短语-商家快捷短语-获取话术库列表
     *
     * @param token
     * @return
     */
    public Response<List<String>> getGroupQuickInfo(String token) {
        // The argument named token is sent under the key "type". The reply is a plain list of
        // phrase strings.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/consult/phrase")
                .setParams("type", token)
                .setType(new TypeToken<List<String>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取群历史消息
     *
     * @param groupId
     * @param page
     * @param size
     * @param isFilterInitMessage 消息类型
     * @return
     */
    public Response<TGroupShowHistory.ResultBean> getHistoryByGroupId(String groupId, int page, int size, int[] isFilterInitMessage) {
        // The isFilterInitMessage array is sent under the key "msgType", next to the group id and
        // the paging values, all in one flat map.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("groupId", groupId);
        paramMap.put("page", page);
        paramMap.put("size", size);
        paramMap.put("msgType", isFilterInitMessage);
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/getHistoryByGroupId")
                .setParams(paramMap)
                .setType(TGroupShowHistory.ResultBean.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 短域名转长链接
     *
     * @param shortUrl 短链接
     * @return
     */
    public String getLongUrl(String shortUrl) {

        // Resolves the short URL by requesting it directly with a new OkHttp client, outside
        // NetManager. Only the connect timeout is set, to 10 000 ms. Read and write timeouts keep
        // OkHttp's defaults, and a new client is built on every call.
        Request request = new Request.Builder()
                .url(shortUrl)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10_000, TimeUnit.MILLISECONDS)
                .build();
        // Stays null unless the whole chain below succeeds, so null is the result for every
        // failure path.
        String longUrl = null;
        try {
            // execute() blocks until the reply arrives. On Android this must run off the main
            // thread, because network access on the main thread throws.
            String data = okHttpClient.newCall(request).execute().body().string();


            // The body is expected to be a JSON object whose "data" object holds "url". A body
            // that is not JSON, or one with no "data" object (so data22 is null), raises an
            // exception that is caught here, and longUrl stays null.
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject data22 = jsonObject.optJSONObject("data");
                longUrl = data22.optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Catches failures of the call itself, such as timeouts or connection errors. Like the
            // inner catch, it only prints the stack trace and lets the method return null.
            e.printStackTrace();
        }

        return longUrl;
    }

    /**
     * Picks a location key. If gid is non-empty, only gid is sent. Otherwise only cityId is sent,
     * so the two are never sent together.
     */
    public Response<List<TPromotion.ResultBean>> getPromotion(String cityId, String t8tStandardCityId, String gid) {
        Map<String, Object> paramMap = new HashMap<>();
        if (TextUtils.isEmpty(gid)) {
            paramMap.put("cityId", cityId);
        } else {
            paramMap.put("gid", gid);
        }

        // An empty or null standard city id becomes the string "0". For example,
        // getPromotion("12", null, "") sends cityId "12" and t8tStandardCityId "0".
        paramMap.put("t8tStandardCityId", TextUtils.isEmpty(t8tStandardCityId) ? "0" : t8tStandardCityId);

        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/imServiceApi/promotionOperation/query")
                .setParams(paramMap)
                .setType(new TypeToken<List<TPromotion.ResultBean>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 查询快捷短语菜单（产品定义使用开关）
     *
     * @param companyId 公司id
     * @param platform
     * @return
     */
    public Response<List<QuickInfoModel>> getQuickInfo(int companyId, int platform) {
        // Builds the public arguments as a JSON object and sends it below as a string, not as a
        // nested object.
        JSONObject pubArgs = new JSONObject();

        try {
            pubArgs.put("appversion", TIMUtils.getVersion());
            // appName is added only for the two app kinds tested here. For any other appInfo,
            // pubArgs carries appversion alone.
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                pubArgs.put("appName", "dsp-app");
            }
            if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                pubArgs.put("appName", "main-app");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/query/menu")
                .setParams("companyId", companyId)
                .setParams("platform", platform)
                .setParams("pubArgs", pubArgs.toString())
                .setType(new TypeToken<List<QuickInfoModel>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 快捷短语-会话快捷短语-获取话术库列表(产品定义使用开关)
     *
     * @param targetId   会话id
     * @param targetType 会话类型
     * @return
     */
    public Response<List<QuickSendInfo>> getQuickSendList(String targetId, int targetType) {
        // The version parameter is fixed at 1 for every call, so the server reply format is tied
        // to that value.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/query/conv")
                .setParams("targetId", targetId)
                .setParams("targetType", targetType)
                .setParams("version", 1)
                .setType(new TypeToken<List<QuickSendInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 快捷短语-设置中快捷语-获取话术库列表
     *
     * @param targetId   会话id
     * @param targeType  会话类型
     * @param sendTypes  会话类型类型
     * @return
     */
    public Response<List<QuickSendInfo>> getQuickSendSettingList(String targetId, int targeType, int[] sendTypes) {
        // Unlike getQuickSendList, this one sends an array of send types and sends no version
        // field.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/query/install")
                .setParams("targetId", targetId)
                .setParams("targetType", targeType)
                .setParams("sendTypes", sendTypes)
                .setType(new TypeToken<List<QuickSendInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取报价单待办待办数目
     *
     * @param client
     * @param supplierUserId
     * @return
     */
    public Response<Map<String, String>> getReportStatus(Integer client, String supplierUserId) {
        // client is a boxed Integer, so a null value is passed to the builder as-is. The reply is
        // parsed as a map of string keys to string values.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/dspServiceApi/reportStatus")
                .setParams("client", client)
                .setParams("supplierUserId", supplierUserId)
                .setType(new TypeToken<Map<String, String>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 拉人入群
     *
     * @param groupId
     * @param rongId
     * @return
     */
    public Response<Integer> inviteMembers(String groupId, String rongId, List<TAccountDTO> accountList) {
        // rongId is used twice: once as the plain "uid" and once inside the operator TAccountDTO.
        // The members to add go as a list under "accountIds".
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/inviteMembers")
                .setParams("uid", rongId)
                .setParams("groupId", groupId)
                .setParams("accountIds", accountList)
                .setParams("accountDTO", new TAccountDTO(rongId))
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 加群信息
     *
     * @param groupId 群组id
     * @param accountId
     * @return
     */
    public Response<String> joinGroup(String groupId, String accountId, String type) {
        // Unlike most calls, the key "accountId" carries a full TAccountDTO built from both the id
        // and the type, not the one-argument form.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/enterGroup")
                .setParams("groupId", groupId)
                .setParams("accountId", new TAccountDTO(accountId, type))
                .setType(new TypeToken<String>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 退群
     *
     * @param groupId 群组id
     * @param uid     操作人的openID
     * @return
     */
    public Response<Integer> leaveGroup(String groupId, String uid) {
        // Leaving needs only the group id and the leaver's account. Both the leaver and the
        // operator are the same uid.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/leave")
                .setParams("groupId", groupId)
                .setParams("accountDTO", new TAccountDTO(uid))
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取用户所在的所有群组
     *
     * @param openids 账号id
     * @return
     */
    public Response<String> loadAllGroup(List<String> openids) {
        // Always asks for group members to be included (true). The reply is kept as a raw String,
        // so the caller must parse it.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("accountIds", openids);
        paramMap.put("isShowGroupMembers", true);

        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/getUserGroupByUid")
                .setParams(paramMap)
                .setType(String.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 初始化点评标签
     *
     * @param wholeCodes 标签id数组
     * @return
     */
    public Response<TCommentLabelResult> loadCommentLabel(String[] wholeCodes) {
        // The codes array is sent as-is, and the reply is parsed into one TCommentLabelResult, not
        // a list.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("cfg/queryChildrenByWholeCodes")
                .setParams("wholeCodes", wholeCodes)
                .setType(TCommentLabelResult.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取群禁言状态
     *
     * @param groupId 群组id
     * @return
     */
    public Response<List<TForbidSpeakInfo>> loadForbidSpeakState(String groupId) {
        // Returns the whole list for the group, with no paging and no narrowing to one element.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/user/queryGroupBan")
                .setParams("groupId", groupId)
                .setType(new TypeToken<List<TForbidSpeakInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取某个群组的信息
     *
     * @param groupId          要查询的群数据
     * @param showGroupMembers 是否要群成员
     * @return
     */
    public Response<TGroup> loadGroup(String groupId, boolean showGroupMembers) {
        // Requests only the first page of 500 members. A group with more members is not fully
        // returned by one call, and this method does not fetch further pages.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/query/group/data/by/group/id")
                .setParams("groupId", groupId)
                .setParams("page", 1)
                .setParams("size", 500)
                .setParams("showGroupMembers", showGroupMembers)
                .setType(TGroup.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 查询时间戳之后的成员
     *
     * @param groupId   查询的群组id
     * @param timeStamp 时间戳
     * @return
     */
    public Response<List<TGroupMember>> loadGroupMemberByUpdateTime(String groupId, long timeStamp) {
        // Fetches only the members changed after the given timestamp, so callers can update a
        // cached member list incrementally instead of reloading it all.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/query/group/member/by/update/time")
                .setParams("groupId", groupId)
                .setParams("timeStamp", timeStamp)
                .setType(new TypeToken<List<TGroupMember>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 加载融云数据
     *
     * @return
     */
    public Response<TRongInfo> loadRongInfo() {
        // The account type comes from TSDKIMKit.appInfo, which must be set before this call; if it
        // is null, accountType() throws before any request is made.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/account/login")
                .setParams("accountType", TSDKIMKit.appInfo.accountType())
                .setType(TRongInfo.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 查询城市信息
     *
     * @param tbtStandardId 城市id
     * @return
     */
    public Response<TIMCityInfo> queryCityInfo(String tbtStandardId) {
        // The endpoint takes a list, so the single id is wrapped in a one-element list. The reply
        // list is then narrowed back to one item below.
        List<String> tbtStandardIdList = new ArrayList<>();
        tbtStandardIdList.add(tbtStandardId);
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("v2/standardDistrict/getAllLevel")
                .setParams("tbtStandardIdList", tbtStandardIdList)
                .setType(new TypeToken<List<TIMCityInfo>>() {
                }.getType())
                .build();

        Response<List<TIMCityInfo>> response = NetManager.getInstance().request(reqParams);
        // Same narrowing as in forbidSpeak: a successful call with data returns its first city.
        // Otherwise the code and message are carried over with no data.
        if (response.isSuccess() && CollectionUtils.isNotEmpty(response.getData())) {
            return Response.success(response.getRequestId(), response.getData().get(0));
        } else {
            return Response.create(response.getRequestId(), response.getCode(), response.getMessage());
        }
    }

    /**
     * 查询城市数据
     *
     * @return
     */
    public Response<List<TCityInfo>> queryCityList() {
        // The account id comes from the uid held by the contact module's TReqParams and is
        // converted with Long.valueOf, so the server gets it as a number.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("views/employee/queryResponsibleCityById")
                .setParams("accountId", Long.valueOf(com.lorvelia.contact.net.TReqParams.getUid()))
                .setType(new TypeToken<List<TCityInfo>>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 根据accountId筛选群组信息
     *
     * @param accountId
     * @return
     */
    public Response<TGroup> queryGroupDataByAccountId(Integer accountId) {
        // The Integer account id is sent unchanged, and the reply is parsed into a single TGroup.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("query.group.data.by.account.id")
                .setParams("accountId", accountId)
                .setType(TGroup.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 移除群成员
     *
     * @param groupId 群组id
     * @param uid     操作人
     * @param uids    需要移除的群成员ids
     * @return
     */
    public Response<Integer> removeGroupMember(String groupId, String uid, List<TAccountDTO> uids) {
        // The members to remove go as a list of TAccountDTO under "accountIds". The operator goes
        // separately under "accountDTO".
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/removeMembers")
                .setParams("groupId", groupId)
                .setParams("accountIds", uids)
                .setParams("accountDTO", new TAccountDTO(uid))
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 快捷短语-删除快捷短语
     *
     * @param ids
     * @param targerId
     * @param targerType
     * @return
     */
    public Response<Integer> removeQuickSend(List<Integer> ids, String targerId, int targerType) {
        // Deletes several phrases in one call. The ids list is sent with the conversation it
        // belongs to.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/deleteByIds")
                .setParams("ids", ids)
                .setParams("targetId", targerId)
                .setParams("targetType", targerType)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 发送自定义样式消息
     *
     * @param bizObj     消息中的业务数据
     * @param converInfo 消息摘要
     * @param coverUrl   消息封面
     * @param customInfo 自定义消息的extra
     * @param msgType    消息类型
     * @param source     业务来源
     * @param title      消息的标题
     * @param url        消息的点击跳转链接
     * @param senderId   发送方账号id
     * @param targetId   接收方账号id
     * @param targetType 会话类型，对应 ConversationType.getValue()
     * @return
     */
    public Response<Integer> sendDefinedMessage(Object bizObj, String converInfo,
                                                String coverUrl, String customInfo,
                                                int msgType, String source, String title,
                                                String url, String senderId, String targetId, int targetType) {
        // Copies all eleven arguments into one map that is sent as a single nested object. A null
        // argument is stored as a null entry, not left out of the map.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bizObj", bizObj);
        paramMap.put("converInfo", converInfo);
        paramMap.put("coverUrl", coverUrl);
        paramMap.put("customInfo", customInfo);
        paramMap.put("msgType", msgType);
        paramMap.put("source", source);
        paramMap.put("title", title);
        paramMap.put("url", url);
        paramMap.put("senderId", senderId);
        paramMap.put("targetId", targetId);
        paramMap.put("targetType", targetType);

        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/send/common/message/style/third")
                .setParams("sendCommonMsgStyleThirdDTO", paramMap)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 发送会话消息
     *
     * @param contentAnswer 消息内容
     * @param sendType      发送渠道
     * @param senderId      发送方账号id
     * @param targetId      接收方账号id
     * @param targetType    会话类型，对应 ConversationType.getValue()
     * @return
     */
    public Response<Integer> sendSessionMessage(Object contentAnswer, int sendType, String senderId, String targetId, int targetType) {
        // Unlike the map-based message calls, these five values go as flat top-level parameters.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/views/im/message/sendSessionMessages")
                .setParams("contentAnswer", contentAnswer)
                .setParams("sendType", sendType)
                .setParams("senderId", senderId)
                .setParams("targetId", targetId)
                .setParams("targetType", targetType)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 发送欢迎语
     *
     * @param receiverId    接收人id
     * @param receiverType  接收人类型
     * @param senderId      发送人id
     * @param senderType    发送人类型
     * @param message       欢迎语
     * @return
     */
    public Response<Boolean> sendWelcomeMsg(String receiverId, String receiverType, int senderId, String senderType, String message) {
        // Builds nested sender and receiver maps, each with accountId and accountType. The sender
        // id is an int while the receiver id is a String, so each is serialized with its own type.
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> senderMap = new HashMap<>();
        Map<String, Object> receiverMap = new HashMap<>();
        senderMap.put("accountId", senderId);
        senderMap.put("accountType", senderType);
        receiverMap.put("accountId", receiverId);
        receiverMap.put("accountType", receiverType);
        paramMap.put("sender", senderMap);
        paramMap.put("receiver", receiverMap);
        // The same text fills both content and pushContent, so the push notification shows the
        // welcome text itself.
        paramMap.put("content", message);
        paramMap.put("pushContent", message);

        // Only one message map is sent, even though the key "messagePushDTOs" is plural.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/message/push/private")
                .setParams("messagePushDTOs", paramMap)
                .setType(Boolean.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 添加删除群管理员
     *
     * @param isAdd        true：代表添加群管理员
     * @param groupId      群组id
     * @param accountDTO   操作的账号id
     * @param accountIdDTO 需要操作的账号id
     * @return
     */
    public Response<Integer> setGroupAdmin(boolean isAdd, String groupId, TAccountDTO accountDTO,
                                           TAccountDTO accountIdDTO) {
        // isAdd selects between two endpoints that take the same parameters. The target account is
        // wrapped in a one-element array because "accountIds" expects an array.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath(isAdd ? "imd/new/group/set/manager" : "imd/new/group/cancel/manger")
                .setParams("accountDTO", accountDTO)
                .setParams("groupId", groupId)
                .setParams("accountIds", new TAccountDTO[]{accountIdDTO})
                .setType(new TypeToken<Integer>() {
                }.getType())
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 设置标签
     *
     * @param dto
     * @return
     */
    public Response<Integer> setMemberLabel(TLabelDTO dto) {
        // The label DTO goes as one nested object under "setLabelDTO", and the reply is an
        // Integer.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/setLabel")
                .setParams("setLabelDTO", dto)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * app置顶会话列表
     *
     * @param targetId        会话id
     * @param supplierUserId  操作人openID
     * @param conversationType 会话类型，对应 ConversationType.value
     * @param isStickConversation   false：取消置顶，true：置顶
     * @return
     */
    public Response<Integer> stickConversation(String targetId, String supplierUserId, int conversationType, boolean isStickConversation) {
        // The boolean is sent as a number: true becomes status 1 (pin) and false becomes 0
        // (unpin).
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/imServiceApi/setSessionStick")
                .setParams("targetType", conversationType)
                .setParams("targetId", targetId)
                .setParams("supplierUserId", supplierUserId)
                .setParams("status", isStickConversation ? 1 : 0)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 启停快捷短语状态
     *
     * @param quickSendInfo
     * @return
     */
    public Response<Integer> switchQuickSend(QuickSendInfo quickSendInfo) {
        // Shares the "quickSendDTO" key with add and edit, so the enabled state to apply must
        // already be set on the DTO.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/quickSend/modify/switch")
                .setParams("quickSendDTO", quickSendInfo)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * AI - 同步消息数据
     *
     * @param arrayList
     * @param accountId
     * @return
     */
    public Response<List<Map>> syncAIMsgData(List<Map> arrayList, String accountId) {
        // The accountId argument is sent under the key "groupId". The message maps go as
        // "contentList".
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("contentList", arrayList);
        paramMap.put("groupId", accountId);
        // Builds a TCommonJavaC2PostRequest from the path, the body map and the reply type,
        // instead of using the TReqParams builder. NetManager's request is called with that
        // object.
        TCommonJavaC2PostRequest c2PostRequest = new TCommonJavaC2PostRequest("tls/app/aiDesignImDialog/changeMessage",
                paramMap, new TypeToken<List<Map>>() {
        }.getType());

        return NetManager.getInstance().request(c2PostRequest);
    }

    /**
     * 同步消息状态
     *
     * @param ids
     * @return
     */
    public Response<String> syncImMsgState(ArrayList<String> ids) {
        // bizType is fixed at 1, and the message keys go as "imKeyList". The reply stays a raw
        // String for the caller to parse.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/batch/get/message/status")
                .setParams("bizType", 1)
                .setParams("imKeyList", ids)
                .setType(String.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 更新群信息
     *
     * @param accountId 操作人
     * @param group
     * @return
     */
    public Response<Integer> updateGroup(String accountId, TGroup group) {
        // Copies only these eight fields from the group. Anything else on the TGroup is not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", group.getCityId());//城市id
        params.put("name", group.getName());//群名称
        params.put("headimgUrl", group.getHeadImgUrl());//群头像地址
        params.put("notice", group.getNotice());//群公告内容
        params.put("groupId", group.getGroupId());//群组id
        // The community id is not read from the group directly. It comes from the theme object
        // that TGroupHelper derives from the group.
        params.put("commBid", TGroupHelper.getGroupTheme(group).getCommBid());//小区id
        params.put("extra", group.getExtra());//扩展信息
        params.put("t8tStandardCityId", group.getT8tStandardCityId());//新的城市id

        // The field map and the operator go as two separate parameters, "group" and "accountDTO".
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/update")
                .setParams("group", params)
                .setParams("accountDTO", new TAccountDTO(accountId))
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 修改群成员昵称接口
     *
     * @param groupId          群组id
     * @param supplierUserId   操作人
     * @param nickname         群昵称
     * @return
     */
    public Response<String> updateMemberNickname(String groupId, String supplierUserId, String nickname) {
        // The operator goes under the key "account", not the "accountDTO" used by the other group
        // calls.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/set/group/member/nick")
                .setParams("groupId", groupId)
                .setParams("nick", nickname)
                .setParams("account", new TAccountDTO(supplierUserId))
                .setType(String.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 获取群组的应用配置
     *
     * @return
     */
    public Response<String> updateRoleConfig() {
        // The map is empty, so the request carries no body fields. The reply is the raw
        // configuration String from getAppConf.
        Map<String, Object> paramMap = new HashMap<>();
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("imd/new/group/getAppConf")
                .setParams(paramMap)
                .setType(String.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    public Response<Integer> uploadMessageSource(TRecordMessageSourceDTO dto) {
        // Sends the DTO's eight values as flat top-level parameters read through its getters, not
        // as one nested object.
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("message/record/recordMessageSource")
                .setParams("fromUserId", dto.getFromUserId())
                .setParams("targetId", dto.getTargetId())
                .setParams("targetType", dto.getTargetType())
                .setParams("msgUid", dto.getMsgUid())
                .setParams("bizType", dto.getBizType())
                .setParams("sourceType", dto.getSourceType())
                .setParams("curPageUid", dto.getCurPageUid())
                .setParams("fromPageUid", dto.getFromPageUid())
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * 上传图片
     *
     * @param filePath 文件路径
     * @return
     */
    public Response<TPicResult> uploadPic(String filePath) {
        // Uses its own host, read from the system property "supreme.host.upload" with a built-in
        // default, and an empty path. bucket and module are fixed, and action is set as a public
        // parameter, not a body field.
        TReqParams reqParams = new TReqParams.Builder()
                .setHost(System.getProperty("supreme.host.upload", "https://gateway.example"))
                .setPath("")
                .setParams("bucket", "scm")
                .setParams("module", "pic/delivery")
                .setPublicParams("action", "pic")
                .setFileParams("file", new File(filePath))
                .setMediaType(MediaType.PNG)
                .setType(TPicResult.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }

    /**
     * An overload of the eleven-argument sendDefinedMessage. It calls a different endpoint,
     * identifies the message by messageCode, and sends bizObj with the routing fields as flat
     * parameters.
     */
    public Response<Integer> sendDefinedMessage(Map<String, Object> bizObj, int messageCode, String senderUid,
                                                String targetId, int targetType) {
        TReqParams reqParams = new TReqParams.Builder()
                .setPath("biz/app/dspServiceApi/sendDefinedMessage")
                .setParams("bizObj", bizObj)
                .setParams("messageCode", messageCode)
                .setParams("senderId", senderUid)
                .setParams("targetId", targetId)
                .setParams("targetType", targetType)
                .setType(Integer.class)
                .build();

        return NetManager.getInstance().request(reqParams);
    }
}
