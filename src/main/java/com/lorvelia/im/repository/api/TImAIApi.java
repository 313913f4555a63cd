/*
 * Wraps the AI design dialog endpoints as static calls. Each builds a parameter map, posts it to a
 * tls/app/aiDesignImDialog path through a new NetManager group manager, and hands the reply to the
 * given ResponseCallback. Several calls pass no callback, so nothing comes back to the caller. The
 * nested classes are the request and reply shapes these calls use.
 */
package com.lorvelia.im.repository.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.ai.data.AIQuickAnswer;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC1PostRequest;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AI 对话接口
 */
public class TImAIApi {

    private static final String TAG = "TImAIApi>>>> ";

    /**
     * 改变消息
     *
     */
    public static void changeMessage(ChangeMessageDTO changeMessageDTO, ResponseCallback<List<Map>> callback) {
        // The DTO's fields are copied as they are, so a null DTO throws NullPointerException
        // before any request is made.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId",changeMessageDTO.groupId);
        params.put("contentList",changeMessageDTO.contentList);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/changeMessage"), callback)
                .ensureConfig();
    }

    public static void clickWechatButton() {
        // Sends an empty parameter map and no callback, so the caller learns nothing of the
        // outcome.
        HashMap<String, Object> params = new HashMap<>();
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/clickWechatButton"), null)
                .ensureConfig();
    }

    /**
     * 重新设计
     * @param groupId
     */
    public static void designAgain(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId",groupId);
        // No callback is passed. designAgainConfig sends the same groupId and returns a String
        // result.
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/designAgain"), null)
                .ensureConfig();
    }

    /**
     * 重新设计配置
     * @param groupId
     * @param callback
     */
    public static void designAgainConfig(String groupId, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId",groupId);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/designAgainConfig"), callback)
                .ensureConfig();
    }

    /**
     * 返回弹窗
     * @param groupId
     * @param callback
     */
    public static void exitDialog(String groupId, ResponseCallback<NeedPopupVO> callback) {
        // The reply is read as NeedPopupVO, telling the caller whether to show a popup and which
        // route it leads to.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/exitDialog"), callback)
                .ensureConfig();
    }

    /**
     * 微信引导按钮数据
     *
     * @param groupId
     * @param callback
     */
    public static void getGroupInfo(String groupId, ResponseCallback<GetGroupInfoVO> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/getGroupInfo"), callback)
                .ensureConfig();
    }

    /**
     * 图片评价
     * @param picAppraiseVO
     * @param callback
     */
    public static void picAppraise(PicAppraiseVO picAppraiseVO, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        // The VO's id field goes out under the key picId, not id. A null VO throws
        // NullPointerException here.
        params.put("picId",picAppraiseVO.id);
        params.put("picAppraise",picAppraiseVO.picAppraise);

        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/picAppraise"), callback)
                .ensureConfig();
    }

    /**
     * 查询图片评价
     * @param picIds
     * @param callback
     */
    public static void queryPicAppraise(List<Integer> picIds, ResponseCallback<List<PicAppraiseVO>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole id list goes under one picIds key. Replies are read as a list of
        // PicAppraiseVO, the same shape picAppraise takes.
        params.put("picIds",picIds);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/queryPicAppraise"), callback)
                .ensureConfig();
    }

    /**
     * 提交 答案
     * @param questionType
     * @param answer
     * @param callback
     */
    public static void submitAnswer (String groupId,int questionId,String questionType, AIQuickAnswer answer, ResponseCallback<Object> callback) {
        // Raw type, so either the caller's callback or the default one below can be passed to
        // addRequest.
        ResponseCallback responseCallback;

        if (callback != null) {
            responseCallback = callback;
        } else {
            // Default used when the caller passes null: on success it calls setSelection on the
            // current conversation fragment, and errors are ignored.
            responseCallback = new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    IChatProvider.getIChat().getTConversationFragment().setSelection();
                }

                @Override
                public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

                }
            };
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("questionId", questionId);
        params.put("questionType", questionType);
        // The answer object goes in as it is and is serialized with the other values.
        params.put("answer", answer);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC1PostRequest(params, "tls/app/aiDesignImDialog/submitAnswer",
                        new TypeToken<Object>() {
                        }.getType()) {
                    // Unlike the other calls, this request overrides the post media type to JSON.
                    // Its TypeToken of Object leaves the reply as a generic object rather than a
                    // specific class.
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, responseCallback)
                .ensureConfig();
    }



    /**
     * Body for changeMessage. contentList holds raw Maps, like the raw List of Map the callback
     * receives.
     */
    public static class ChangeMessageDTO {
        public String groupId;
        public List<Map> contentList;
    }

    /**
     * isFinishDesign	是否已出设计效果图
     * showWechatButton	是否显示微信引导按钮
     * wechatButtonRoute	微信引导按钮跳转路由
     * wechatImg	微信图片
     * wechatButtonImg	微信按钮图片地址
     * wechatImgWidth	微信图片宽度
     * wechatImgHeight	微信图片高度
     * wechatButtonImgWidth	微信按钮图片宽度
     * wechatButtonImgHeight	微信按钮图片高度
     * buttonTextBeforeSuccess	跳转前按钮文字
     * buttonTextAfterSuccess	跳转后按钮文字
     */
    public static class GetGroupInfoVO {
        public String groupId;
        public boolean isFinishDesign;
        public boolean showWechatButton;
        public String wechatButtonRoute;
        public String wechatImg;
        public String wechatButtonImg;
        public int wechatImgWidth;
        public int wechatImgHeight;
        public int wechatButtonImgWidth;
        public int wechatButtonImgHeight;
        public String buttonTextBeforeSuccess;
        public String buttonTextAfterSuccess;
    }

    /**
     * needPopup	是否弹窗	true：弹窗	false：不弹窗
     * router	弹窗跳转的路由
     */
    public static class NeedPopupVO {
        /**
         * Boxed, so it can be null. Compare with Boolean.TRUE rather than unboxing it.
         */
        public Boolean needPopup;
        public String router;
    }

    public static class PicAppraiseVO {
        /**
         * Boxed id, sent as picId by picAppraise. picAppraise is a primitive and is 0 when unset.
         */
        public Integer id;
        public int picAppraise;
    }
}
