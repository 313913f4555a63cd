/*
 * Declares what the IM module needs from its host app as a routable provider: calls, reports,
 * routing, login, uploads, location and many dialogs and preview screens. Methods without a body
 * must be implemented, while those with a default body either do nothing or return a fixed value,
 * so a host that skips them gets no effect. Most results come back through ValueCallback or
 * TSubscriber arguments; getUserCityId, uploadGroupPic, getCurLocation and getReportAuthorType
 * return theirs directly.
 */
package com.lorvelia.im.repository.provider;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvelia.im.custom.message.ai.TAI2D3DCardMsg;
import com.lorvelia.im.custom.message.ai.TAI2DCardMsg;
import com.lorvelia.im.custom.message.ai.TAITextMsg;
import com.lorvelia.im.repository.entity.HouseInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.TIMLocation;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;

import java.util.List;

public interface TIMProvider extends IProvider {

    /**
     * Shared string constants for implementers and callers; this interface itself never reads
     * them.
     */
    String FLAG_DATA = "flag_data";
    String FLAG_TEXT = "flag_text";
    /**
     * The two request codes differ, 200 and 100, so a result handler can tell which request
     * returned.
     */
    int REQUEST_MY_CARD = 200;
    int REQUEST_MY_STAR = 100;

    /**
     * 拨打电话
     *
     * @param callType       呼叫类型
     * @param calleePlatform 被叫所属平台
     * @param calleeId       被叫id
     */
    void callPhone(Activity activity, int callType, String calleePlatform, String calleeId);

    /**
     * 设计师拒绝接听
     */
    void designerRejectCall();

    void showNotificationPermission();

    /**
     * 资格认证
     */
    void sendAskQuality(IMQualityInfo data);

    /**
     * 欢迎
     */
    void sendWelcomeQuality(IMQualityInfo data, ValueCallback<String> callback);

    /**
     * 重新发送资格认证消息
     */
    void reSendAskQuality(IMQualityInfo data, UIMessage message);

    /**
     * 点击客服头像
     */
    void clickQualityHead(String cityId);

    /**
     * IM消息发送
     */
    void onSend(Message message, String pushContent);

    /**
     * 发送消息后回调，处理相关业务
     */
    void onSendBack();

    /**
     * 举报
     *
     * @param type    举报类型
     * @param content 举报原因
     */
    void operation(String id, String type, String content, ValueCallback<String> callback);

    /**
     * 通用举报弹窗
     */
    void report(Activity activity, String type, boolean hasOtherParam);

    /**
     * 通用路由
     *
     * @param jumpUrl 路由地址
     */
    void routePath(Activity activity, String jumpUrl);

    /**
     * 跳转选择城市页面
     */
    default void goCitySelect(Activity activity, int requestCode) {

    }

    /**
     * Defaults to null, so callers must handle a missing location whenever the host does not
     * override it.
     */
    default TIMLocation getCurLocation() {
        return null;
    }

    /**
     * 跳转用户C端首页
     *
     * @param accountType 账号类型
     * @param accountId   账号ID
     * @param cityId      城市ID
     */
    void goUserHomePage(int accountType, int accountId, String cityId);

    /**
     * 获取当前用户的cityId
     */
    int getUserCityId();

    /**
     * Opens the house card page of a group (types 0, 1 and 100 navigate).
     */
    void goHouseCard(String groupId, String requestId, String consultantId, int type);

    /**
     * The 2D case takes numeric ids, while go3dCase takes the account id as a String, so callers
     * must convert between the two forms.
     */
    void go2dCase(int caseId, int classify, String caseName, int accountId);

    void go3dCase(String accountId, String lastRoute);

    /**
     * The login result arrives later through callBack, not as a return value.
     */
    void gotoLogin(Activity activity, TSubscriber<Boolean> callBack);

    /**
     * Unlike the upload defaults below, this returns its String result directly to the caller.
     */
    String uploadGroupPic(String fileName, String filePath);

    void tryInit();

    /**
     * 获取用户填写的房子信息（地址，面积，面积单位等）
     *
     * @param callback 返回结果
     */
    void getMyHouseInfo(ValueCallback<HouseInfo> callback);

    /**
     * 展示设计师微信二维码
     *
     * @param fragmentActivity 用来展示弹窗
     * @param designerId       设计师id
     * @param wechatConfig     二维码展示的相关配置
     */
    default void showWechatDialog(FragmentActivity fragmentActivity, String designerId, DesignConfig.WechatConfig wechatConfig, String areaText) {

    }

    /**
     * 打开分享风格页
     */
    default void goHouseAdvantage(String cityId, List<DesignConfig.HouseAdvantageConfig> houseAdvantageConfigList, int total, int defaultShowStatus, DesignConfig.ButtonConfig styleRequireConfig) {

    }

    /**
     * 选择户型
     */
    default void showSelectHouseTypeDialog(Activity activity, TAITextMsg byChoice, String bySearch) {

    }

    /**
     * 仅修改设计需求时调用
     */
    default void showSearchHouseTypeDialogForModify(String label, Bundle bundle) {

    }

    /**
     * 需要重新提交设计需求
     */
    default void needRetrySubmitDesign(String uCode) {

    }

    /**
     * 图片预览
     */
    default void picPreview(Activity activity, List<String> pictureUrls, int curIndex) {

    }

    /**
     * 展示大图浏览界面
     */
    default void showTImAILargeImgPreviewView(List<TAI2DCardMsg.PicModel> picList, int pPosition) {

    }

    /**
     * Empty by default, like the 2D preview above, so large-image previews do nothing unless the
     * host overrides them.
     */
    default void showTImAI2D3DLargeImgPreviewView(List<TAI2D3DCardMsg.PicModel> picList, int pPosition) {

    }

    /**
     * Neither upload default ever calls callback, so a caller waiting on it gets no answer from a
     * host that does not override these.
     */
    default void uploadDefaultPic(int msgType, String key, String bucket, ValueCallback<String> callback) {
    }

    default void uploadDesignerPic(int msgType, String key, String bucket, ValueCallback<Boolean> callback) {

    }
    /**
     * The default body is empty and never calls callback.
     */
    default void openDesignDemandDialog(Activity activity,String cityId,ValueCallback<Boolean> callback){}
    /**
     * Ignores authorType and returns "com_user" for every value unless overridden.
     */
    default String getReportAuthorType(int authorType){return "com_user";}
}
