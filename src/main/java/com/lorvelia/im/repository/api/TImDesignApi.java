package com.lorvelia.im.repository.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.net.GetRongIdToOwnerIdParam;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.custom.message.design.TQuickTextMsg;
import com.lorvelia.im.repository.entity.AdviserInfoBean;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.GroupDesignerBean;
import com.lorvelia.im.repository.entity.SuperPKReplyEdit;
import com.lorvelia.im.repository.entity.SuperPKReplyList;
import com.lorvelia.im.repository.entity.TDesignProgressBean;
import com.lorvelia.im.repository.entity.TDesignReSubmitMyHome;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.TIMLocation;
import com.lorvelia.im.repository.entity.TSmartTags;
import com.lorvelia.im.repository.entity.WillingnessBean;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.GroupUserInfo;
import com.lorvelia.im.repository.entity.design.PopUpConfig;
import com.lorvelia.im.repository.entity.design.QuickButtonInfo;
import com.lorvelia.im.repository.entity.design.UserTxtInfo;
import com.lorvelia.im.repository.entity.design.VirtualPhoneNum;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TReqParams;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.CommonParams;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC1GetRequest;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import netcallback.ResponseCallback;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.ToastUtils;

public class TImDesignApi {

  private static final String TAG = "TImDesignApi>>>> ";
  private static HashMap adviserInfoBean;
  public static boolean hasQuickBtn;

  /**
   * Holds what is needed to resend a failed smart reply, together with the failed message.
   */
  public static class SMartChatReplyBean {

    private int robotAskId;
    private String reply;
    private int type;
    private String groupId;
    private Message message;
    public SMartChatReplyBean(int robotAskId, String reply, int type, String groupId, Message message) {
      this.robotAskId = robotAskId;
      this.reply = reply;
      this.type = type;
      this.groupId = groupId;
      this.message = message;
    }

    public String getGroupId() {
      return groupId;
    }

    public Message getMessage() {
      return message;
    }

    public String getReply() {
      return reply;
    }

    public int getRobotAskId() {
      return robotAskId;
    }

    public int getType() {
      return type;
    }

    public void setGroupId(String groupId) {
      this.groupId = groupId;
    }

    public void setMessage(Message message) {
      this.message = message;
    }

    public void setReply(String reply) {
      this.reply = reply;
    }

    public void setRobotAskId(int robotAskId) {
      this.robotAskId = robotAskId;
    }

    public void setType(int type) {
      this.type = type;
    }

  }

  public interface ROLE_TYPE {
    int USER = 0;
    int BUSINESS = 1;
    int OA = 2;
  }

  public interface CALL_TYPE {
    int USER_CANCEL_CALL = 1;
    int DESIGNER_REJECT_CALL = 2;
    int DESIGNER_IS_BUSY = 3;
  }

  public interface ENTER_TYPE {
    //  0- 催办
    //  1- 进线上交谈
    //  2- 用户回复正常
    int REMINDER_CASE = 0;
    int CHAT_ONLINE = 1;
    int FEEL_NORMAL = 2;
  }

  public interface UnReadResultCallback{
    /**
     * The default implementation only logs, so implementers must override it to receive the list.
     */
    default void onSuccess( String targetId, List<UserTxtInfo> list) {
      Log.d(TAG, "getLatestUnReadTxtMsgList： id " + targetId + "list: " + list);
    }

    /**
     * Called with the id of the conversation whose history fetch failed.
     */
    void onError( String targetId, RongIMClient.ErrorCode e);
  }

  /**
   * 智能回复上屏失败的消息集合，key 为消息 id
   */
  public static Map<String, SMartChatReplyBean> smartChatReplyFailedSet = new HashMap<>();

  /**
   *
   * 请求 im 设计顶部 icon 数据
   */
  public static void reqQuickBtn(final String groupId, ResponseCallback<List<QuickButtonInfo>> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    String path;
    // The TO8TO app picks the path by room source, checked in order, so the first matching flag
    // wins. Every other app uses the OA clue path.
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
      if (DecorationQuotation.isQuotation()) {
        // 报价来源的聊天室（沿用报价的逻辑）
        path = "tls/calc/im/button";
      } else if (DecorationQuotation.isDesignerConsultant()) {
        path = "tls/clue/im/button";
      } else if (DecorationQuotation.isCompanyPK()) {
        // Company PK posts with an empty body; groupId is not sent.
        params.clear();
        // 公司 PK
        path = "tls/companyPK/button/list";
      } else if (DecorationQuotation.isCompanySuperPK()) {
        path = "tls/super/im/button";
      }  else {
        path = "tls/home/im/button";
      }
    } else {
      path = "tls/clue/oa/im/button";
    }

    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, path);
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * bus 顶部icon请求
   *
   * @param groupId
   */
  public static void reqQuickBtnForBus(String groupId, String sourceProjectId, ResponseCallback<List<QuickButtonInfo>> callback) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("mdm/app/designOnline/getHomeImButtons")
        .setParams("groupId", groupId)
        .setParams("sourceProjectId", sourceProjectId)
        .setParams("version", 3)
        .setType(new TypeToken<List<QuickButtonInfo>>() {
        }.getType())
        .build();

    NetManager.newGroupManager().request(build, callback)
        .execute();
  }

  /**
   * 更新按钮状态
   *
   * @param groupId        聊天室id
   * @param sourceProjectId 按钮 id
   */
  public static void updateButtonState(String buttonType, String sourceProjectId, String groupId,
      ResponseCallback<String> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("id", sourceProjectId);
    params.put("groupId", groupId);
    params.put("status", buttonType);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "tls/clue/update/set");
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * 顶部按钮点击上报
   *
   * @param companyId
   * @param extraData
   * @param groupId
   * @param buttonType
   */
  public static void clickQuickBtn(String companyId, String extraData, final String groupId,
      int buttonType) {
    Map<String, Object> params = new HashMap<>();
    params.put("buttonType", buttonType);
    params.put("companyId", companyId);
    params.put("groupId", groupId);
    params.put("yid", extraData);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/home/homeChatRoom/topButton");
    NetManager.newGroupManager()
        .request(request, null)
        .execute();
  }

  /**
   * 点击优惠券上报
   *
   * @param groupId        聊天室id
   */
  public static void clickCoupon(final String groupId, String activityType) {
    Log.d(TAG, "clickCoupon: " + activityType);
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    params.put("text", activityType);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/clue/chatRoom/clickCoupon");
    NetManager.newGroupManager()
        .request(request, null)
        .execute();
  }

  /**
   * 请求快捷选项
   *
   * @param companyId
   * @param extraData
   * @param cardId
   * @param questionId
   * @param groupId
   */
  public static void reqReplay(String companyId, String extraData, int cardId, int questionId,
      final String groupId, ResponseCallback<TAutoChatConfig> callback) {

    Map<String, Object> params = new HashMap<>();
    params.put("companyId", companyId);
    params.put("yid", extraData);
    params.put("cardId", cardId);
    params.put("questionId", questionId);
    params.put("groupId", groupId);
    String aiPath = "tls/clue/home/robot/sendCardMessage";
    String fb2Path = "tls/clue/home/sendCardMessage";
    // Nested selection: the robot consultant gets aiPath, the plain designer consultant gets
    // fb2Path, and everything else gets the home path. The robot check wins when both flags are
    // true.
    String path = getPath(DecorationQuotation.isDesignerConsultantRobot(), aiPath, getPath(DecorationQuotation.isDesignerConsultant(), fb2Path, "tls/home/sendCardMessage"));
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, path);
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * Returns aiPath when the flag is true, otherwise the third argument. Despite the parameter
   * names, it is used for any two-way path choice.
   */
  public static String getPath(boolean isDesignerConsultantRobot, String aiPath, String fb2Path) {
    return isDesignerConsultantRobot ? aiPath : fb2Path;
  }

  /**
   * 请求风险提示
   *
   * @param groupId
   */
  @Deprecated
  public static void reqRiskTipMsg(final String groupId) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/home/im/risk/warning");
    NetManager.newGroupManager()
        .request(request, null)
        .execute();
  }

  public static void reqReminderCase(final int imType, final int yid, final int companyId) {
    Map<String, Object> params = new HashMap<>();
    params.put("imType", imType);
    params.put("yid", yid);
    params.put("companyId", companyId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "tls/online/talk");
    NetManager.newGroupManager()
        .request(request, null)
        .execute();
  }

  /***
   *
   * @param rongId
   *
   * 获取 userId 入参是 rongId
   *
   */
  public static void getUidByRongId(String rongId, ResponseCallback<Integer> callback) {
    NetManager.newGroupManager()
        .request(new GetRongIdToOwnerIdParam(rongId), callback)
        .execute();
  }

  /***
   *
   * @param city  所在城市及区域
   * @param acreage 面积
   * @param decoStyle 是否毛坯
   *
   * 获取设计申请报价
   */
  public static void calcSubmitDemand(String groupId, String companyId, String yid,
      TIMLocation city, int bedroomNum, int hallNum
      , int kitchenNum, int toiletNum, int balconyNum
      , int acreage, int decoStyle, ResponseCallback<String> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    params.put("companyId", companyId);
    params.put("yid", yid);
    params.put("city", city.getCity());
    params.put("cityId", city.getCityId());
    // decoType is always 2 for this request.
    params.put("decoType", 2);
    params.put("square", acreage);
    params.put("houseRough", decoStyle);
    params.put("fang", bedroomNum);
    params.put("ting", hallNum);
    params.put("chu", kitchenNum);
    params.put("wei", toiletNum);
    params.put("yangtai", balconyNum);
    // Coordinates are sent only when no town id was resolved (0), so the server can place the
    // address itself. townId is still sent, as 0.
    if (city.getTownId() == 0) {
      params.put("lat", city.getLatitude());
      params.put("lng", city.getLongitude());
    }
    params.put("townId", city.getTownId());
    params.put("townName", city.getTown());
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/calc/submitDemand");
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * 请求报价配置信息
   *
   * @param groupId   房间 id
   */

  public static void calcConfig(final String groupId, ResponseCallback<CalcConfig> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/calc/config");
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * 请求顾问信息
   *
   * @param groupId 房间 id
   */
  public static void adviserInfo(String groupId, ResponseCallback<AdviserInfoBean> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    TCommonJavaPostRequest request = new TCommonJavaPostRequest(params,
        "tls/clue/query/adviserInfo");
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * 请求获取房间配置信息
   *
   * @param companyId 公司 id
   * @param yid       网站 id
   * @param groupId   房间 id
   */
  public static void reqDesignConfig(final String companyId, String yid,
      final String groupId, ResponseCallback<DesignConfig> callback) {

    Map<String, Object> params = new HashMap<>();
    params.put("companyId", companyId);
    params.put("yid", yid);
    params.put("groupId", groupId);
    String path;
    if (DecorationQuotation.isQuotation()) {
      // 报价来源的房间
      path = "tls/calc/homeChatRoom";
    } else if (DecorationQuotation.isDesignerConsultant()) {
      // 设计顾问房间
      path = "tls/clue/homeChatRoom";
    } else if (DecorationQuotation.isCompanyPK()) {
      // 公司 PK
      path = "tls/companyPK/room/detail";
    } else if (DecorationQuotation.isCompanySuperPK()) {
      // 公司 super PK
      path = "tls/super/room";
    } else if (DecorationQuotation.isServerIM()) {
      // 客服房间
      path = "tls/smartChat/customerService/chatDetail";
    } else {
      path = "tls/home/homeChatRoom";
    }
    // OA adds source "oa-app" and builds a typed TReqParams; other apps use the plain post request
    // on the same path.
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
      params.put("source", "oa-app");
      TReqParams build = new TReqParams.Builder()
          .setPath(path)
          .setParams(params)
          .setType(new TypeToken<DesignConfig>() {}.getType())
          .build();
      NetManager.newGroupManager()
          .request(build, callback)
          .execute();
    } else {
      // Logs ids and path at debug level on every non-OA call.
      Log.d("TImDesignApi", "reqDesignConfig() bbc>> with: companyId = [" + companyId + "], yid = [" + yid + "], groupId = [" + groupId + "], path = [" + path + "]");
      TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, path);
      NetManager.newGroupManager()
          .request(request, callback)
          .execute();
    }
  }

  /**
   * 对话框数据：顾问加微信挽留弹窗，未展示时改用 im 挽留弹窗
   */
  public static void reqDialogConfig(ResponseCallback<PopUpConfig> callback) {
    Map<String, Object> params = new HashMap<>();
    TCommonJavaPostRequest request2 = new TCommonJavaPostRequest(params,
        "tls/customer/clueIm/retentionPopupAddWeChat");
    // The WeChat retention popup is tried first. On an error, a null result or isShow false, this
    // falls back to the IM retention popup. showType 1 marks the data as coming from the WeChat
    // popup.
    NetManager.newGroupManager().request(request2, new ResponseCallback<PopUpConfig>() {

      @Override
      public void onError(ApiError error) {
        reqDialogConfig2(callback);
      }

      @Override
      public void onSuccess(PopUpConfig data) {
        if (data == null || !data.isShow) {
          reqDialogConfig2(callback);
        } else {
          data.showType = 1;
          callback.onSuccess(data);
        }
      }
    }).execute();
  }

  /**
   * 对话框数据【im 挽留弹窗】
   */
  public static void reqDialogConfig2(ResponseCallback<PopUpConfig> callback) {
    // super PK 不请求 im 挽留弹窗
    if (DecorationQuotation.isCompanySuperPK()) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    TCommonJavaPostRequest request = new TCommonJavaPostRequest(params,
        "tls/im/retention/popUp");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /*
   * 催办请求
   * */
  public static void reqImUrge(int yid, int companyId) {
    Map<String, Object> params = new HashMap<>();
    params.put("yid", yid);
    params.put("companyId", companyId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "tls/im/urge");
    NetManager.newGroupManager().request(request, new ResponseCallback<Object>() {
      @Override
      public void onError(ApiError error) {
        // A toast is shown only for positive error codes that carry a message.
        if (error.getCode() > 0 && !TextUtils.isEmpty(error.getMessage())) {
          ToastUtils.show(error.getMessage());
        }
      }

      @Override
      public void onSuccess(Object data) {

      }
    }).execute();
  }

  /**
   * 发送自动聊天消息
   */
  public static void reqAutoChat(int companyId, int yid, String groupId, ResponseCallback<TAutoChatConfig> callback) {

    HashMap<String, Object> data = new HashMap<>();
    data.put("companyId", companyId);
    data.put("yid", yid);
    data.put("groupId", groupId);
    String aiPath = "tls/clue/home/robot/sendMessage";
    String fb2Path = "tls/clue/home/sendMessage";
    String path = getPath(DecorationQuotation.isDesignerConsultantRobot(), aiPath, getPath(DecorationQuotation.isDesignerConsultant(), fb2Path, "tls/home/sendMessage/v2"));
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, path);
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 停止自动聊天消息
   */
  public static void stopAutoChat(int companyId, int yid, ResponseCallback<TAutoChatConfig> callback) {

    HashMap<String, Object> data = new HashMap<>();
    data.put("companyId", companyId);
    data.put("yid", yid);
    String fb2Path = "tls/clue/home/closeSendMessage";
    String path = getPath(DecorationQuotation.isDesignerConsultant(), fb2Path, "tls/home/closeSendMessage");
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, path);
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 报价聊天室发送消息
   */
  public static void calcSendMessage(String groupId, String companyId, String yid, ResponseCallback<TAutoChatConfig> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    params.put("companyId", companyId);
    params.put("yid", yid);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/calc/sendMessage");
    NetManager.newGroupManager()
        .request(request, callback)
        .execute();
  }

  /**
   * 获取并缓存顾问信息
   */
  public static void getGroupAdviserInfo() {
    Map<String, Object> params = new HashMap<>();
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
        "tls/query/adviser/info");
    NetManager.newGroupManager().request(request, new ResponseCallback<String>() {

      @Override
      public void onError(ApiError error) {
      }

      @Override
      public void onSuccess(String data) {
        handleSaveAdviserInfo(data);
      }
    }).execute();
  }

  private static void handleSaveAdviserInfo(String data) {
    if (!TextUtils.isEmpty(data)) {
      // A null or empty response keeps the previous cache; a non-empty one replaces it whole.
      adviserInfoBean = TGsonHelper.toBean(data, HashMap.class);
    }
  }

  public static DesignConfig.DesignerInfo getAdviserInfoBean(TGroupMember message) {
    try {
      // Cache key is the account id and group type joined by an underscore, for example "123_2"
      // for account 123 in a group of type 2.
      String adviserId = message.getAccountId() + "_" + IGroupHeadHelper.getGroupType(message.getGroupId());
      if (adviserInfoBean != null && adviserInfoBean.containsKey(adviserId)) {
        Map p = (Map) adviserInfoBean.get(adviserId);
        DesignConfig.DesignerInfo designerInfo = new DesignConfig.DesignerInfo();
        // Casts are unchecked; a value of another JSON type throws, is caught, and gives null, the
        // same as a missing entry.
        designerInfo.isActive = (Boolean) p.get("isActive");
        designerInfo.designerName = (String) p.get("authorName");
        designerInfo.designerHeadUrl = (String) p.get("authorAvatar");
        designerInfo.homepageRouter = (String) p.get("homepageRouter");
        return designerInfo;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取自动聊天配置
   *
   * @param companyId
   * @param yid
   * @param groupId
   * @param callback
   */
  public static void getAutoChatConfig(int companyId, int yid, String groupId, ResponseCallback<TAutoChatConfig> callback) {

    HashMap<String, Object> data = new HashMap<>();
    data.put("companyId", companyId);
    data.put("yid", yid);
    data.put("groupId", groupId);
    String aiPath = "tls/clue/home/robot/autoChat";
    String fb2Path = "tls/clue/home/autoChat";
    String path = getPath(DecorationQuotation.isDesignerConsultantRobot(), aiPath, getPath(DecorationQuotation.isDesignerConsultant(), fb2Path, "tls/home/autoChat"));
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        path);
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 获取设计类群组的 id 列表
   */
  public static void getDesignGroupIds(RongIMClient.ResultCallback<List<String>> callback) {
    RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
      @Override public void onError(RongIMClient.ErrorCode errorCode) {
        callback.onError(errorCode);
      }

      @Override public void onSuccess(List<Conversation> conversations) {
        // A conversation is kept only when its group, loaded synchronously from the repository, is
        // a designer case. A null or empty list yields an empty result, not an error.
        List groupIds = new ArrayList<>();
        if (conversations != null && conversations.size() > 0) {
          for (Conversation conversation : conversations) {
            if (conversation != null && !TextUtils.isEmpty(conversation.getTargetId())) {
              TGroup group = TGroupRepository.getInstance().getGroupSync(conversation.getTargetId());
              if (IGroupHeadHelper.isDesignerCase(group)) {
                groupIds.add(group.getGroupId());
              }
            }
          }
        }
        callback.onSuccess(groupIds);
      }
    }, Conversation.ConversationType.GROUP);
  }

  /**
   * 重新提交发送失败的智能回复
   *
   * @param messageId
   */
  public static void smartChatReply(int messageId) {
    // A message that already reached the IM server only has its report retried. Otherwise the
    // failed message and its entry are removed, and the public smartChatReply sends the reply
    // again as a new message.
    SMartChatReplyBean replyBean = smartChatReplyFailedSet.get(messageId + "");
    if (replyBean == null) {
      return;
    }
    Message message = replyBean.getMessage();
    if (message != null && !TextUtils.isEmpty(message.getUId())) {
      Map<String, Object> data = new HashMap<>();
      data.put("groupId", replyBean.getGroupId());
      data.put("reply", replyBean.getReply());
      data.put("robotAskId", replyBean.getRobotAskId());
      data.put("type", replyBean.getType());
      setMessageStatus(message, Message.SentStatus.SENDING);
      smartChatReply(message, data, replyBean.getRobotAskId(), replyBean.getReply(), replyBean.getType(), replyBean.getGroupId());
      return;
    }
    smartChatReplyFailedSet.remove(messageId + "");
    RongIM.getInstance().deleteMessages(new int[]{messageId});
    smartChatReply(replyBean.getGroupId(), replyBean.getReply(), replyBean.getRobotAskId(), replyBean.getType());
  }


  /**
   * 上报主动发送消息
   *
   * @param msg 消息内容，为空时不上报
   */
  public static void designCaseMsgSendState(String groupId, String yid, String msg, Integer senderType) {
    // The business and OA apps report through TReqParams instead. That path has no super PK
    // override.
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
      designCaseMsgSendStateBus(groupId, yid, senderType, msg);
      return;
    }
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("yid", yid);
    data.put("senderType", senderType + "");
    if (!TextUtils.isEmpty(msg)) {
      data.put("content", msg);
    }
    // Checked in order: company super PK overrides company PK, which overrides the designer
    // consultant choice.
    String c1 = getPath(DecorationQuotation.isDesignerConsultant(), "tls/clue/im/active/send/message", "tls/im/active/send/message");
    String c2 = DecorationQuotation.isCompanyPK() ? "tls/companyPK/send/message" : c1;
    String path = DecorationQuotation.isCompanySuperPK() ? "tls/clue/im/active/send/message" : c2;
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        path);
    NetManager.newGroupManager().request(request, null).execute();
  }

  public static void designCaseMsgSendStateBus(String groupId, String yid, Integer senderType, String msg) {
    String c1 = getPath(DecorationQuotation.isDesignerConsultant(), "tls/clue/im/active/send/message", "tls/im/active/send/message");
    String path = DecorationQuotation.isCompanyPK() ? "tls/companyPK/send/message" : c1;
    TReqParams.Builder builder = new TReqParams
        .Builder()
        .setPath(path)
        .setParams("groupId", groupId)
        .setParams("yid", yid)
        .setParams("senderType", senderType + "")
        .setType(String.class);
    if (!TextUtils.isEmpty(msg)) {
      builder.setParams("content", msg);
    }
    NetManager
        .newGroupManager().request(builder.build(), null)
        .execute();
  }

  /**
   * 上报消息已读
   *
   * @param readType
   * @param messageType
   */
  public static void designCaseMsgReadState(String groupId, String yid, Integer readType, Integer messageType) {
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
      designCaseMsgReadStateBus(groupId, yid, readType, messageType);
      return;
    }

    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("yid", yid);
    data.put("readType", readType + "");
    data.put("messageType", messageType);
    String c1 = getPath(DecorationQuotation.isDesignerConsultant(), "tls/clue/im/report/read/message", "tls/im/report/read/message");
    // Super PK uses the clue path even when the designer consultant flag is false. The business
    // and OA apps always use the plain path.
    String path = DecorationQuotation.isCompanySuperPK() ? "tls/clue/im/report/read/message" : c1;
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        path);
    NetManager.newGroupManager().request(request, null).execute();
  }

  public static void designCaseMsgReadStateBus(String groupId, String yid, Integer readType, Integer messageType) {
    TReqParams.Builder builder = new TReqParams
        .Builder()
        .setPath("tls/im/report/read/message")
        .setParams("groupId", groupId)
        .setParams("yid", yid)
        .setParams("readType", readType + "")
        .setParams("messageType", messageType)
        .setType(String.class);
    NetManager
        .newGroupManager().request(builder.build(), null)
        .execute();
  }

  /**
   * 设计师拒绝通话
   *
   * @param roomId
   */
  public static void designRejectCall(String roomId) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("tls/home/dspNotice")
        .setParams("roomId", roomId)
        .setParams("action", 2)
        .build();
    NetManager.newGroupManager().request(build, null).execute();
  }

  /**
   * 更新通话邀请状态
   *
   * @param roomId
   * @param action
   */
  public static void updateInviteCall(String roomId, int action) {
    Map<String, Object> data = new HashMap<>();
    data.put("roomId", roomId);
    data.put("action", action);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/home/notice");
    NetManager.newGroupManager().request(request, null).execute();
  }

  /**
   * @param groupId
   * @param type    操作类型，router 为空时上报
   * @param router  不为空时只上报路由
   */
  public static void operateReport(String groupId, int type, String router) {
    // Reported only in designer consultant rooms. When a router is given it replaces operateType,
    // so only one of the two is ever sent.
    if (!DecorationQuotation.isDesignerConsultant()) {
      return;
    }
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    if (TextUtils.isEmpty(router)) {
      data.put("operateType", type);
    } else {
      data.put("router", router);
    }

    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        "tls/customer/clueIm/operateReport");
    NetManager.newGroupManager().request(request, null).execute();
  }

  /**
   * 智能回复
   *
   * @param groupId
   * @param reply     回复内容
   * @param robotAskId 为 -1 时附带自定义参数
   * @param type      为 0 时先发送文本消息再上报
   */
  public static void smartChatReply(String groupId, String reply, int robotAskId, int type) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("reply", reply);
    data.put("robotAskId", robotAskId);
    data.put("type", type);

    // The extra parameters are consumed once: they are copied into the request and then cleared. A
    // second reply with robotAskId -1 gets none unless they are set again.
    if (TQuickTextMsg.getAskAnswerExtParam() != null && robotAskId == -1) {
      // 上传自定义数据
      data.put("askAnswerExtParam", new HashMap<>(TQuickTextMsg.getAskAnswerExtParam()));
      TQuickTextMsg.setAskAnswerExtParam(null);
    }

    // Type 0 first puts the reply on screen as a group text message and reports it only after a
    // successful send. Other types report straight to tls/smartChat/reply, with no local message
    // and no failure tracking.
    if (type == 0) {
      RongIM.getInstance().sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, TextMessage.obtain(reply)), null, null, new IRongCallback.ISendMessageCallback(){
        @Override
        public void onAttached(Message message) {}

        @Override
        public void onSuccess(Message message) {
          // A successful IM send is shown as SENDING until clickReply succeeds. Only then is it
          // marked SENT, so the visible state tracks the server report, not just the IM send.
          setMessageStatus(message, Message.SentStatus.SENDING);
          smartChatReply(message, data, robotAskId, reply, type, groupId);
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode e) {
          setMessageStatus(message, Message.SentStatus.FAILED);
          // Keyed by the message id as a string. The first failure is kept and later failures for
          // the same id do not overwrite it.
          if (!smartChatReplyFailedSet.containsKey(message.getMessageId() + "")) {
            smartChatReplyFailedSet.put(message.getMessageId() + "", new SMartChatReplyBean(robotAskId, reply, type, groupId, message));
          }
        }
      });

    } else {
      TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
          "tls/smartChat/reply");
      NetManager.newGroupManager().request(request, null).execute();
    }
  }

  /**
   * The report is retried up to 3 times. A success removes the entry from smartChatReplyFailedSet,
   * so a later resend by id finds nothing and does nothing.
   */
  private static void smartChatReply(Message message, Map<String, Object> data, int robotAskId, String reply, int type, String groupId) {
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        "tls/smartChat/clickReply");
    NetManager.newGroupManager().request(request, new ResponseCallback<String>() {

      @Override
      public void onError(ApiError error) {
        setMessageStatus(message, Message.SentStatus.FAILED);
        if (!smartChatReplyFailedSet.containsKey(message.getMessageId() + "")) {
          smartChatReplyFailedSet.put(message.getMessageId() + "", new SMartChatReplyBean(robotAskId, reply, type, groupId, message));
        }
      }

      @Override
      public void onSuccess(String data) {
        setMessageStatus(message, Message.SentStatus.SENT);
        smartChatReplyFailedSet.remove(message.getMessageId() + "");
      }
    }).setMaxRequests(3)
        .execute();
  }

  /**
   * 发送消息修改状态
   *
   * @param message 消息实体
   * @param sentStatus 当前消息状态
   */
  public static void setMessageStatus(Message message, Message.SentStatus sentStatus) {
    if (message == null || sentStatus == null) {
      return;
    }
    // Only a failed message gets its extra overwritten with {"messageId": id}. Any earlier extra
    // on that message is replaced.
    if (sentStatus == Message.SentStatus.FAILED) {
      int messageId = message.getMessageId();
      JSONObject innerJson = new JSONObject();
      try {
        innerJson.put("messageId", messageId);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      message.setExtra(innerJson.toString());
    }
    // The status is stored locally and then posted twice on the event bus, once as the message and
    // once as a status update event, so that both kinds of listeners refresh.
    message.setSentStatus(sentStatus);
    RongIMClient.getInstance().setMessageSentStatus(message, null);
    RongContext.getInstance().getEventBus().post(message);
    RongContext.getInstance().getEventBus().post(new Event.MessageSentStatusUpdateEvent(message, message.getSentStatus()));
  }


  /***
   *
   * 获取 group 中的设计顾问列表
   */
  public static void changeToDesigner(String groupId, ResponseCallback<List<GroupDesignerBean>> callback) {
    Map<String, Object> data = new HashMap<>();

    List<String> id = new ArrayList<>();
    id.add(groupId);
    data.put("groupIdList", id);

    TCommonJavaPostRequest request = new TCommonJavaPostRequest(data,
        "tls/clue/query/groupInfo");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 查询意向信息
   *
   * @param groupId
   * @param callback
   */
  public static void checkWillingness(String groupId, ResponseCallback<List<WillingnessBean>> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);

    // Writes uid and token into the shared CommonParams before the request, so these values also
    // apply to later requests that read those common params.
    String token = com.lorvelia.contact.net.TReqParams.getToken();
    CommonParams.putParam("uid", String.valueOf(com.lorvelia.contact.net.TReqParams.getUid()));
    CommonParams.putParam("ticket", token);
    CommonParams.putParam("to8to_token", token);
    TCommonJavaPostRequest request = new TCommonJavaPostRequest(data,
        "tls/home/query/willingness");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 发送微信名片
   */
  public static void addMyWX(String groupId, ResponseCallback<String> callback) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("tls/clue/oa/send/wechatCard")
        .setParams("groupId", Integer.parseInt(groupId))
        .setType(String.class)
        .build();

    NetManager.newGroupManager().request(build, callback)
        .execute();
  }


  /**
   * 校验发送的文本
   *
   * @param msg
   */
  public static void checkSendText(String groupId, String msg, ResponseCallback<String> callback) {
    Log.d(TAG, "checkSendTextR: " + msg);
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("text", msg);
    // entranceSource is sent only when it is not 0.
    if (DecorationQuotation.getEntranceSource() != 0) {
      data.put("entranceSource", DecorationQuotation.getEntranceSource());
    }
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
      data.put("source", "oa-app");
    }
    // In TO8TO super PK rooms, the text check goes to the smart chat reply endpoint instead, with
    // robotAskId 0, which is therefore omitted. Apps other than TO8TO, BUSINESS and OA send
    // nothing and never call the callback.
    if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
      if (DecorationQuotation.isCompanySuperPK()) {
        checkSendTextV2(groupId, msg, 0, callback);
      } else {
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/home/im/send/text");
        NetManager.newGroupManager().request(request, callback).execute();
      }
    } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
      TReqParams build = new TReqParams
          .Builder()
          .setPath("tls/home/im/send/text")
          .setParams(data)
          .build();
      NetManager.newGroupManager().request(build, callback).execute();
    }
  }

  /**
   * 检测文本 v2
   *
   * @param groupId
   * @param reply
   * @param robotAskId
   */
  private static void checkSendTextV2(String groupId, String reply, int robotAskId, ResponseCallback<String> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("reply", reply);
    // robotAskId is sent only when it is positive.
    if (robotAskId > 0) {
      data.put("robotAskId", robotAskId);
    }
    data.put("type", 0);

    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data,
        "tls/smartChat/reply");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 点击我想设计，记录状态
   *
   * @param groupId
   */
  public static void clickIWantToDesign(String groupId) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/clue/chatRoom/clickDesign");
    NetManager.newGroupManager().request(request, null).execute();
  }

  /**
   * 获取智能标签
   */
  public static void getSmartTags(String groupId, String content, int sceneType, ResponseCallback<TSmartTags> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("content", content);
    data.put("contentSource", sceneType);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/clue/smart/tags");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 获取加微信路由
   *
   * @param aid 群组 id
   */
  public static void getAddXWRouter(String aid, Map<String, Object> extraJson, ResponseCallback<Map<String, String>> callback) {
    TReqParams build = new TReqParams.Builder()
        .setPath("tls/super/latest/wechat/card")
        .setParams("groupId", aid)
        .setParams("extraJson", extraJson)
        .setType(Map.class)
        .build();
    NetManager.newGroupManager().request(build, callback).execute();
  }

  /**
   * 加微信点击上报
   *
   * @param groupId
   * @param extraJson
   */
  public static void incrWechat(String groupId, Map<String, Object> extraJson) {
    TReqParams build = new TReqParams.Builder()
        .setPath("tls/super/click/incrWechat/report")
        .setParams("groupId", groupId)
        .setParams("extraJson", extraJson)
        .setType(String.class)
        .build();
    NetManager.newGroupManager().request(build, new ResponseCallback<String>() {
      @Override
      public void onSuccess(String data) {
      }

      @Override public void onError(ApiError error) {
      }
    }).execute();
  }

  /**
   * super 请求问与答记录
   */
  public static void getGroupAskAnswer(String groupId, ResponseCallback<List<SuperPKReplyList>> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/super/query/ask/answer");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * super 编辑问与答记录
   */
  public static void editGroupAskAnswer(String groupId, List<SuperPKReplyEdit> replyList) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("updateReplyInfoList", replyList);

    // Same consume-once rule as in smartChatReply, but with no robotAskId condition.
    if (TQuickTextMsg.getAskAnswerExtParam() != null) {
      data.put("askAnswerExtParam", new HashMap<>(TQuickTextMsg.getAskAnswerExtParam()));
      TQuickTextMsg.setAskAnswerExtParam(null);
    }

    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/super/edit/ask/answer");
    NetManager.newGroupManager().request(request, null).execute();
  }

  public static void calcMessageReport(String groupId, String companyId, String yid, String message, ResponseCallback<TAutoChatConfig> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("companyId", companyId);
    data.put("yid", yid);
    data.put("message", message);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/calc/messageReport");
    NetManager.newGroupManager().request(request, callback).execute();
  }


  public static void calcSendCardMessage(String groupId, String companyId, String yid, int cardId, int questionId, ResponseCallback<TAutoChatConfig> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("companyId", companyId);
    data.put("yid", yid);
    data.put("cardId", cardId);
    data.put("questionId", questionId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/calc/sendCardMessage");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  public static void reqSendPhoneMsg(String groupId, String senderId, String sourceProjectId) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("mdm/app/designOnline/invitePhoneMsg")
        .setParams("groupId", groupId)
        .setParams("senderId", senderId)
        .setParams("sourceProjectId", sourceProjectId)
        .build();
    NetManager.newGroupManager().request(build, new ResponseCallback<Object>() {
          @Override public void onError(ApiError error) {
            Log.d(TAG, "reqSendPhoneMsg error: " + error.getCode() + " msg: " + error.getMessage());
            if (error.getCode() > 0 && !TextUtils.isEmpty(error.getMessage())) {
              ToastUtils.show(error.getMessage());
            }
          }

          @Override public void onSuccess(Object data) {
            Log.d(TAG, "reqSendPhoneMsg success");
          }
        })
        .execute();
  }

  public static void reqAgreePhone(int companyId, String groupId, boolean isAgree, String inviteMsgId, String senderId, String sourceProjectId) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("mdm/app/designOnline/invitePhoneStateMsg")
        .setParams("groupId", groupId)
        .setParams("senderId", senderId)
        .setParams("sourceProjectId", sourceProjectId)
        .setParams("companyId", companyId)
        .setParams("ifAgree", isAgree)
        .setParams("invitePhoneMsgId", inviteMsgId)
        .build();
    NetManager.newGroupManager().request(build, null).execute();
  }

  public static void getUidByAccountId(String groupId, int customerGroupAccountId, ResponseCallback<GroupUserInfo> callback) {
    Map<String, Object> data = new HashMap<>();
    data.put("groupId", groupId);
    data.put("groupAccountId", customerGroupAccountId);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/home/im/uid");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  public static void reSubmitMyHome(int businessId, int businessType, String networkId, String trackId) {
    Map<String, Object> data = new HashMap<>();
    // planSource takes businessId and planSourceId takes businessType, exactly as mapped here.
    data.put("planSource", businessId);
    data.put("planSourceId", businessType);
    data.put("groupId", networkId);
    data.put("msgKey", trackId);

    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(data, "tls/clue/reSubmitMyHome");
    NetManager.newGroupManager().request(request, new ResponseCallback<TDesignReSubmitMyHome>() {
      @Override public void onError(ApiError error) {
        // Only error code 999 is shown to the user; other failures are silent.
        if (error.getCode() == 999) {
          ToastUtils.show(error.getMessage());
        }
      }

      @Override public void onSuccess(TDesignReSubmitMyHome data) {
      }
    }).execute();
  }

  /**
   * 查询设计进度
   */
  public static void refreshDesignProgress(long myhome_id, ResponseCallback<TDesignProgressBean> callback) {
    final Map authParams = CommonParams.getAuthParams();

    Map<String, Object> data = new HashMap<>();
    data.put("account_id", TCommonRepository.getInstance()
        .getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID));

    // ticket is added only when the auth params contain it; uid is always put, even when it is
    // null.
    if (authParams.containsKey("ticket")) {
      data.put("ticket", authParams.get("ticket"));
    }
    data.put("myhome_id", myhome_id);
    data.put("appName", "sample-app");
    data.put("uid", authParams.get("uid"));

    // Overrides the host so this GET goes to a separate open API host and not the default base.
    TCommonJavaC1GetRequest request = new TCommonJavaC1GetRequest(data,
        "app/v1/getHomeStatus", new TypeToken<TDesignProgressBean>() {}.getType()) {
      @Override public String getHost() {
        return System.getProperty("supreme.host.openapi", "https://openapi.example/");
      }
    };
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 提醒查看方案
   */
  public static void remindViewCase(Integer sourceProjectId, String groupId, ResponseCallback<String> callback) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("mdm/app/designOnline/remindViewCase")
        .setParams("sourceProjectId", sourceProjectId)
        .setParams("groupId", groupId)
        .setType(String.class)
        .build();
    NetManager.newGroupManager().request(build, callback).execute();
  }

  public static void auditDebugLog(String msg) {
    auditDebugLog(msg, null);
  }

  public static void auditDebugLog(String msg, Map<String, Object> auditData) {
    if (auditData != null) {
      StringBuilder builder = new StringBuilder();
      for (Map.Entry<String, Object> entry : auditData.entrySet()) {
        // Each entry is written as "key = value&", and a trailing & is left after the last one.
        builder.append(entry.getKey()).append(" = ").append(entry.getValue()).append("&");
      }
      msg = msg + "\n" + builder.toString();
    }

    Log.d("audit_debug", msg);
  }

  public static void imageAudit(String url, ResponseCallback<Object> callback) {
    // 1. 创建URL列表
    List<String> urlList = new ArrayList<>();
    urlList.add(url);

    // 2. 构建请求体
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("imageUrlList", urlList); // URL列表
    // Timestamp in whole seconds, as a string. It is used both in the body and in the signature.
    String time = System.currentTimeMillis() / 1000 + "";
    bodyMap.put("timeStamp", time); // 纯数字时间戳
    // The signature is md5 of url + time + key. Only the single url is signed, even though the
    // list field is what gets sent.
    bodyMap.put("sign", SignUtils.md5(url + time + "IM_AUDIT_SIGN_KEY")); // URL + 时间戳 + KEY 拼接后的md5

    auditDebugLog("正在请求图片审核接口", bodyMap);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(bodyMap, "ias/im/image/audit");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  public static void textAudit(String text, ResponseCallback<String> callback) {

    // 构建请求体
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("content", text); // 文本内容
    String time = System.currentTimeMillis() / 1000 + "";
    bodyMap.put("timeStamp", time); // 纯数字时间戳
    // The signature is md5 of text + time + key; the server must hash the same concatenation.
    bodyMap.put("sign", SignUtils.md5(text + time + "IM_AUDIT_SIGN_KEY")); // 文本字符串 + 时间戳 + KEY 拼接后的md5

    auditDebugLog("正在请求文本审核接口", bodyMap);
    TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(bodyMap, "ias/im/text/audit");
    NetManager.newGroupManager().request(request, callback).execute();
  }

  /**
   * 发送报价订单
   */
  public static void sendCalcPriceOrderApp(String myhomeId, ResponseCallback<Boolean> callback) {
    TReqParams build = new TReqParams
        .Builder()
        .setPath("tls/clue/calc/sendCalcPriceOrderApp")
        .setParams("groupId", Integer.parseInt(myhomeId))
        .setType(Boolean.class)
        .build();
    NetManager.newGroupManager().request(build, callback)
        .execute();
  }

  public static void getVirtualPhoneNum(String groupId, int calcId, String phone,
      ResponseCallback<VirtualPhoneNum> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", groupId);
    params.put("phoneId", calcId);
    params.put("phoneNumber", phone);

    if (DecorationQuotation.getEntranceSource() != 0) {
      params.put("entranceSource", DecorationQuotation.getEntranceSource());
    }
    TCommonJavaC1PostRequest build = new TCommonJavaC1PostRequest(params,
        "tls/home/im/virtual/num");
    NetManager.newGroupManager().request(build, callback).execute();
  }

  public static void homeAndCalcRoomConfig(String networkId, String companyId, String trackId,
      ResponseCallback<String> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("groupId", networkId);
    params.put("companyId", companyId);
    params.put("yid", trackId);

    TCommonJavaC1PostRequest build = new TCommonJavaC1PostRequest(params, "tls/homeAndCalc/roomConfig");
    NetManager.newGroupManager().request(build, callback).execute();
  }

  /**
   * Instance method, unlike the rest of this class. The callback's default onSuccess only logs, so
   * a caller that does not override it gets no data.
   */
  public void getLatestUnReadTxtMsgList(Conversation.ConversationType type, String id, int count,UnReadResultCallback unReadResultCallback) {
    List<UserTxtInfo> infoList = new ArrayList<>();
    // 优先拉最新的未读消息列表
    RongIM.getInstance().getHistoryMessages(type, id, "RC:TxtMsg", -1, count, new RongIMClient.ResultCallback<List<Message>>() {
      @Override public void onSuccess(List<Message> messages) {
        if (messages != null && messages.size() > 0) {
          Message first = messages.get(0);
          if (first.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            if (!first.getReceivedStatus().isRead()) {
              // 如果是未读消息，继续收集未读的文本消息
              for (Message unBean : messages) {
                if (unBean.getContent() != null && unBean.getContent() instanceof TextMessage) {
                  if (unBean.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    if (unBean.getReceivedStatus() != null && !unBean.getReceivedStatus().isRead()) {
                      UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(unBean.getSenderUserId());
                      String url = null;
                      if (userInfo != null && userInfo.getPortraitUri() != null) {
                        url = userInfo.getPortraitUri().toString();
                      }
                      UserTxtInfo userTxtInfo = new UserTxtInfo((((TextMessage) unBean.getContent()).getContent()), url, id);
                      infoList.add(userTxtInfo);
                      // Stops as soon as exactly count entries are collected, so the list never
                      // holds more than count items across all batches.
                      if (infoList.size() == count) {
                        break;
                      }
                    }
                  }
                }
              }

              // When a batch runs short, the same callback is passed again with the oldest message
              // id of this batch as the anchor. The recursion ends when a batch is empty, its
              // first message is outgoing or read, or count is reached. Example: with count 5 and
              // 3 unread in the first batch, a second page is fetched from the last message id.
              if (infoList.size() < count) {
                // 数量不足时从本批最后一条消息往前继续拉取
                Message last = messages.get(messages.size() - 1);
                RongIM.getInstance().getHistoryMessages(type, id, "RC:TxtMsg", last.getMessageId(), count, this);
              } else {
                // Every exit path calls onSuccess exactly once with whatever was gathered,
                // possibly an empty list.
                unReadResultCallback.onSuccess(id, infoList);
              }
            } else {
              unReadResultCallback.onSuccess(id, infoList);
            }
          } else {
            unReadResultCallback.onSuccess(id, infoList);
          }
        } else {
          unReadResultCallback.onSuccess(id, infoList);
        }
      }

      @Override public void onError(RongIMClient.ErrorCode errorCode) {
        unReadResultCallback.onError(id, errorCode);
      }
    });
  }
}
