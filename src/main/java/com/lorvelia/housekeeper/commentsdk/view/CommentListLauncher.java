/*
 * Opens TCommentListActivity for one object, putting the object id, request type, comment to
 * scroll to and author uid into the Intent, with the keyboard hidden and position fixed at -1.
 * Both entry points build the same extras, and the goods variant also adds goods and author info
 * when they are given. Each fills an analytics bundle: a "-1" placeholder under idKey becomes the
 * object id, eventKey maps to eventValue, and idKey maps to the id as text. The bundle travels as
 * "eyeDataBundle".
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;

import common.StringUtils;

/**
 * 评论列表启动器
 */
public class CommentListLauncher {


    // key对应的值为"-1"时替换为objectId
    private static void putIdIfUnset(Bundle bundle, String key, int objectId) {
        // Any exception, such as from a null bundle, is swallowed and the bundle is left
        // unchanged; e.g. a key holding "-1" with objectId 42 becomes "42", while any other value,
        // including a missing one, is kept.
        try {
            if ("-1".equals(bundle.getString(key))) {
                bundle.putString(key, "" + objectId);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * 启动评论列表页面
     * 
     * @param activity 启动Activity
     * @param commentPid 定位的评论ID
     * @param objectId 对象ID
     * @param requestType 请求类型
     * @param eventData 埋点数据包
     * @param eventKey 埋点数据的key
     * @param eventValue 埋点数据的value
     * @param idKey 数字形式id的key
     * @param toUid 作者UID
     */
    public static void startCommentList(Activity activity, String commentPid,int objectId,
                                        String requestType,Bundle eventData,String eventKey,
                                        String eventValue,String idKey,String toUid) {
        // 创建Intent
        Intent intent = new Intent(activity, TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("type", requestType);
        intent.putExtra("positionCommentId", commentPid);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        intent.putExtra("authorId", toUid);
        // A caller passing null gets a fresh bundle, so the later puts and the extra always have a
        // bundle to work on.
        if (eventData == null){
            eventData = new Bundle();
        }
        putIdIfUnset(eventData,idKey,objectId);
        // 设置埋点key
        if (!StringUtils.isEmpty(eventKey)) {
            intent.putExtra("typeKey", eventKey);
            // The entry is stored even when eventValue is empty or null, though typeValue is only
            // added when it is non-empty.
            eventData.putString(eventKey, eventValue);
        }
        // 设置埋点value
        if (!TextUtils.isEmpty(eventValue)) {
            intent.putExtra("typeValue", eventValue);
        }
        if (!TextUtils.isEmpty(idKey)) {
            intent.putExtra("idKey", idKey);
            // Written after the eventKey entry, so if eventKey equals idKey the object id wins.
            eventData.putString(idKey,""+objectId);
        }
        // Attached after all the puts, so it carries every entry written above.
        intent.putExtra("eyeDataBundle",eventData);
        // 启动Activity
        activity.startActivity(intent);
    }

    /**
     * 启动带商品信息的评论列表页面
     * 
     * @param activity 启动Activity
     * @param commentPid 定位的评论ID
     * @param objectId 对象ID
     * @param requestType 请求类型
     * @param eventData 埋点数据包
     * @param eventKey 埋点数据的key
     * @param eventValue 埋点数据的value
     * @param idKey 数字形式id的key
     * @param toUid 作者UID
     * @param goodsVo 商品信息
     * @param authorInfo 视频作者信息
     */
    public static void startCommentListWithGoods(Activity activity, String commentPid,int objectId,
                                               String requestType,Bundle eventData,String eventKey,
                                               String eventValue,String idKey,String toUid,
                                               GoodsVo goodsVo, VideoAuthorInfo authorInfo) {
        Intent intent = new Intent(activity, TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("type", requestType);
        intent.putExtra("positionCommentId", commentPid);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        intent.putExtra("authorId", toUid);
        // Goods and author extras are added only when non-null, so the receiving screen may find
        // them absent.
        if (goodsVo != null) {
            intent.putExtra("goodsvo", goodsVo);
        }
        if (authorInfo != null) {
            intent.putExtra("videoAuthorInfo", authorInfo);
        }
        putIdIfUnset(eventData,idKey,objectId);
        if (eventData == null){
            eventData = new Bundle();

        }
        // 设置埋点key
        if (!StringUtils.isEmpty(eventKey)) {
            intent.putExtra("typeKey", eventKey);
            eventData.putString(eventKey, eventValue);
        }
        // 设置埋点value
        if (!TextUtils.isEmpty(eventValue)) {
            intent.putExtra("typeValue", eventValue);
        }
        if (!TextUtils.isEmpty(idKey)) {
            intent.putExtra("idKey", idKey);
            eventData.putString(idKey,""+objectId);
        }
        intent.putExtra("eyeDataBundle",eventData);
        // 启动Activity
        activity.startActivity(intent);
    }
}
