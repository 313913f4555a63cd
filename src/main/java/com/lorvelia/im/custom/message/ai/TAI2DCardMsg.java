/*
 * Reads a 2D AI render card from the parent's bizObj map, with every key at the top level. Getters
 * return an empty string, zero or an empty list when bizObj is null or a key is missing.
 * setNewBizObj replaces the map with a newer one, and the two public flags record which tracking
 * reports this instance has already sent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.ObjectUtils;

@MessageTag(value = "T:AI2DCardMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TAI2DCardMsg extends TCommonMsgOne {
    //埋点数据上报
    public boolean isLoadingReport = false;//是否正在渲染的加载状态已经上报
    public boolean isFinishReport = false; //渲染完成后的状态已经上报

    public TAI2DCardMsg(byte[] data) {
        super(data);
    }

    /**
     * 新消息需要更新的数据更新到bizobj
     */
    public void setNewBizObj(Map newBizObj) {
        // Swaps the whole map instead of merging; a map that ObjectUtils.isNotEmpty rejects leaves
        // the current one in place.
        if (ObjectUtils.isNotEmpty(newBizObj)) {
            bizObj = newBizObj;
        }
    }

    /**
     * 是否需要加载最新的数据
     */
    public boolean needLoadNewData() {
        return bizObj != null && bizObj.containsKey("needLoadNewData") && (Boolean) bizObj.get("needLoadNewData");
    }


    public String getImKey() {
        return bizObj != null && bizObj.containsKey("imKey") ? (String) bizObj.get("imKey") : "";
    }


    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? (String) bizObj.get("title") : "";
    }

    /**
     * 获取2d剩余未渲染的波数，为0时代表所有的都已经渲染完了
     */
    public int get2dFinalTimes() {
        // Expects a Double and truncates it, e.g. 2.0 gives 2; zero is also the fallback when the
        // key is missing.
        return (int) (bizObj != null && bizObj.containsKey("2dFinalTimes") ? ((Double) bizObj.get("2dFinalTimes")).doubleValue() : 0);
    }

    /**
     * 获取2d组合图
     *
     * @return 2d组合图
     */
    public List<PicModel> getPicList() {
        try {
            String picListStr = "";
            if (bizObj != null && bizObj.containsKey("picList")) {
                // picList is a JSON array held as a string and parsed into PicModel items; a
                // missing key or bad JSON returns a new empty list.
                picListStr = (String) bizObj.get("picList");
                Gson gson = new Gson();
                Type type = new TypeToken<List<PicModel>>() {
                }.getType();
                return gson.fromJson(picListStr, type);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TAI2DCardMsg() {

    }

    public TAI2DCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TAI2DCardMsg> CREATOR = new Creator<TAI2DCardMsg>() {
        @Override
        public TAI2DCardMsg createFromParcel(Parcel source) {
            return new TAI2DCardMsg(source);
        }

        @Override
        public TAI2DCardMsg[] newArray(int size) {
            return new TAI2DCardMsg[size];
        }
    };

    /**
     * 组合图model
     */
    public static class PicModel implements Serializable {
        /**
         * Gson fills these fields from each picList entry by matching field names.
         */
        public boolean isLoading;  //是否加载完毕
        public String picUrl;  //图片url
        public int picId;      //图片id
        public int width;   // 图片宽
        public int height;  //图片高
    }

}
