/*
 * Reads a 3D AI render card from the parent's bizObj map, with all keys at the top level rather
 * than nested under pic3d as in the combined card. Each getter null-checks bizObj and falls back
 * to an empty string or zero. setNewBizObj replaces the map, and two public flags record which
 * tracking reports this instance has already sent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.Map;

import common.ObjectUtils;

@MessageTag(value = "T:AI3DCardMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TAI3DCardMsg extends TCommonMsgOne {

    //埋点数据上报
    public boolean isLoadingReport = false;//是否正在渲染的加载状态已经上报
    public boolean isFinishReport = false; //渲染完成后的状态已经上报

    public TAI3DCardMsg(byte[] data) {
        super(data);
    }

    /**
     * 新消息需要更新的数据更新到bizobj
     */
    public void setNewBizObj(Map newBizObj) {
        // Replaces the whole map, and only when ObjectUtils.isNotEmpty accepts the new one.
        if (ObjectUtils.isNotEmpty(newBizObj)) {
            bizObj = newBizObj;
        }
    }

    /**
     * 是否需要加载最新的数据
     */
    public boolean needLoadNewData() {
        // True only for a present key that holds Boolean true.
        return bizObj != null && bizObj.containsKey("needLoadNewData") && (Boolean) bizObj.get("needLoadNewData");
    }


    public String getImKey() {
        return bizObj != null && bizObj.containsKey("imKey") ? (String) bizObj.get("imKey") : "";
    }

    /**
     * 获取3d完成后的url路由地址
     *
     * @return 3d图片完成后的url路由地址
     */
    public String get3DRouter() {
        return bizObj != null && bizObj.containsKey("3DRouter") ? (String) bizObj.get("3DRouter") : "";
    }

    /**
     * 获取3d图片的完成报价数
     *
     * @return 3d图片的完成报价数
     */
    public int get3dFinalTimes() {
        // The value is cast from Double and the int cast truncates, so 4.0 gives 4 and 4.9 also
        // gives 4.
        return (int) (bizObj != null && bizObj.containsKey("3dFinalTimes") ? ((Double) bizObj.get("3dFinalTimes")).doubleValue() : 0);
    }


    public String getPicId() {
        // picId is read through a String cast here, so it must be stored as a string.
        return bizObj != null && bizObj.containsKey("picId") ? (String) bizObj.get("picId") : "";
    }

    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? (String) bizObj.get("title") : "";
    }

    /**
     * 获取图片url
     *
     * @return 图片url
     */
    public String getPicUrl() {
        return bizObj != null && bizObj.containsKey("coverUrl") ? (String) bizObj.get("coverUrl") : "";
    }

    public double getImgHeight() {
        double coverHeight = 0;
        try {
            // Returns 0 early when there is no map. Otherwise a Double is used as is and a String
            // such as "300" is parsed to 300.0. Any other type, or a missing key, stays 0, and
            // parse errors are caught as 0.
            if (bizObj == null) {
                return 0;

            }
            Object coverH = bizObj.get("coverHeight");
            if (coverH instanceof Double) {
                coverHeight = (double) coverH;
            } else if (coverH instanceof String) {
                coverHeight = Double.parseDouble((String) coverH);
            }
            return coverHeight;
        } catch (Exception e) {
            return 0;
        }
    }

    public double getImgWidth() {
        double coverWidth = 0;
        try {

            // Same rules as getImgHeight, applied to coverWidth.
            if (bizObj == null) {
                return 0;

            }
            Object coverW = bizObj.get("coverWidth");
            if (coverW instanceof Double) {
                coverWidth = (double) coverW;
            } else if (coverW instanceof String) {
                coverWidth = Double.parseDouble((String) coverW);
            }
            return coverWidth;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取进度文字介绍
     *
     * @return 进度文字介绍
     */
    public String getProgress() {
        return bizObj != null && bizObj.containsKey("progress") ? (String) bizObj.get("progress") : "";
    }


    /**
     * 获取渲染完成后的图片路由地址
     *
     * @return 渲染完成后的图片路由地址
     */
    public String getWechatRouter() {
        // wechatRouter and wechatTitle are top-level keys separate from 3DRouter, and each
        // defaults to an empty string.
        return bizObj != null && bizObj.containsKey("wechatRouter") ? (String) bizObj.get("wechatRouter") : "";
    }

    /**
     * 获取微信城市设计的title
     *
     * @return 微信城市设计的title
     */
    public String getWechatTitle() {
        return bizObj != null && bizObj.containsKey("wechatTitle") ? (String) bizObj.get("wechatTitle") : "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TAI3DCardMsg() {

    }

    public TAI3DCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TAI3DCardMsg> CREATOR = new Creator<TAI3DCardMsg>() {
        @Override
        public TAI3DCardMsg createFromParcel(Parcel source) {
            return new TAI3DCardMsg(source);
        }

        @Override
        public TAI3DCardMsg[] newArray(int size) {
            return new TAI3DCardMsg[size];
        }
    };


}
