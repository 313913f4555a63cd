/*
 * Reads a combined 2D and 3D AI render card from the parent's bizObj map, where 3D fields sit in a
 * nested pic3d map and 2D fields in pic2d. Each getter looks up one key and falls back to an empty
 * string, zero, an empty list or a default button when the key or its map is missing. setNewBizObj
 * swaps in a newer map, and the public boolean flags record which tracking reports this card
 * object has already sent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ObjectUtils;

@MessageTag(value = "T:AI2/3DCardMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TAI2D3DCardMsg extends TCommonMsgOne {
    public final static int FINISH_SUCCESS_DESIGN = 1;//2d和3d渲染完后发送的完成状态
    //埋点数据上报
    public boolean is3DLoadingReport = false;//3d是否正在渲染的加载状态已经上报
    public boolean is2DLoadingReport = false;//2d是否正在渲染的加载状态已经上报
    public boolean is3DFinishReport = false; //3d渲染完成后的状态已经上报
    public boolean is2DFinishReport = false; //2d渲染完成后的状态已经上报
    public boolean is2D3DFinishReport = false;
    public boolean is2D3DReSubmitReport = false; //判断重新提交的埋点是否已经上报

    public TAI2D3DCardMsg(byte[] data) {
        super(data);
    }

    /**
     * 新消息需要更新的数据更新到bizobj
     */
    public void setNewBizObj(Map newBizObj) {
        // Replaces the whole map rather than merging keys, and only when ObjectUtils.isNotEmpty
        // accepts the new map; otherwise the old data stays.
        if (ObjectUtils.isNotEmpty(newBizObj)) {
            bizObj = newBizObj;
        }
    }

    /**
     * 是否需要加载最新的数据
     */
    public boolean needLoadNewData() {
        // True only when the key exists and holds Boolean true, since the value is cast to
        // Boolean.
        return bizObj != null && bizObj.containsKey("needLoadNewData") && (Boolean) bizObj.get("needLoadNewData");
    }

    /**
     * 是否是首页注入的消息
     */
    public boolean isDefaultHomeType() {
        return bizObj != null && bizObj.containsKey("defaultHomeType") && (Boolean) bizObj.get("defaultHomeType");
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
        // With no pic3d, get3DMap returns a new empty map, so the check fails and the router is
        // "".
        return get3DMap().containsKey("3DRouter") ? (String) get3DMap().get("3DRouter") : "";
    }

    /**
     * 获取3d图片的完成报价数
     *
     * @return 3d图片的完成报价数
     */
    public int get3dFinalTimes() {
        // The number is cast from Double and truncated by the int cast, e.g. 3.0 gives 3 and 2.7
        // gives 2; zero is also the fallback.
        return (int) (get3DMap().containsKey("3dFinalTimes") ? ((Double) get3DMap().get("3dFinalTimes")).doubleValue() : 0);
    }

    /**
     * 获取2d剩余未渲染的波数，为0时代表所有的都已经渲染完了
     */
    public int get2dFinalTimes() {
        return (int) (get2DMap().containsKey("2dFinalTimes") ? ((Double) get2DMap().get("2dFinalTimes")).doubleValue() : 0);
    }

    public String getPicId() {
        return get3DMap().containsKey("picId") ? (String) get3DMap().get("picId") : "";
    }

    public String getTitle() {
        // Unlike the separate 2D and 3D card types, the title here comes from the top-level
        // content key, not title.
        return bizObj != null && bizObj.containsKey("content") ? (String) bizObj.get("content") : "";
    }

    /**
     * 获取图片url
     *
     * @return 图片url
     */
    public String getPicUrl() {
        return get3DMap().containsKey("coverUrl") ? (String) get3DMap().get("coverUrl") : "";
    }

    public double getImgHeight() {
        double coverHeight = 0;
        try {
            // Accepts a Double or a numeric String, e.g. "512" gives 512.0. Any other type, or no
            // key, keeps 0, and an unparsable string is caught and also yields 0.
            Object coverH = get3DMap().get("coverHeight");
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
            Object coverW = get3DMap().get("coverWidth");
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

    public int getPicStatus() {
        // picStatus sits at the top level of bizObj, not inside pic3d.
        return (int) (bizObj != null && bizObj.containsKey("picStatus") ? ((Double) bizObj.get("picStatus")).doubleValue() : 0);
    }


    /**
     * 获取进度文字介绍
     *
     * @return 进度文字介绍
     */
    public String getProgress() {
        return get3DMap().containsKey("progress") ? (String) get3DMap().get("progress") : "";
    }


    /**
     * 获取2d组合图
     *
     * @return 2d组合图
     */
    public List<PicModel> getPicList() {
        try {
            String picListStr = "";
            if (get2DMap().containsKey("picList")) {
                // picList is a JSON array stored as a string inside pic2d, parsed with a TypeToken
                // so Gson knows the element type; a parse failure falls through to a new empty
                // list.
                picListStr = (String) get2DMap().get("picList");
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

    /**
     * Returns a fresh empty HashMap instead of null, so getters can call containsKey without
     * checks; writing into it changes nothing in bizObj.
     */
    private Map get3DMap() {
        if (bizObj != null && bizObj.containsKey("pic3d")) {
            return (Map) bizObj.get("pic3d");
        }
        return new HashMap();
    }

    private Map get2DMap() {
        if (bizObj != null && bizObj.containsKey("pic2d")) {
            return (Map) bizObj.get("pic2d");
        }
        return new HashMap();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TAI2D3DCardMsg() {

    }

    public TAI2D3DCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TAI2D3DCardMsg> CREATOR = new Creator<TAI2D3DCardMsg>() {
        @Override
        public TAI2D3DCardMsg createFromParcel(Parcel source) {
            return new TAI2D3DCardMsg(source);
        }

        @Override
        public TAI2D3DCardMsg[] newArray(int size) {
            return new TAI2D3DCardMsg[size];
        }
    };

    /**
     * 组合图model
     */
    public static class PicModel implements Serializable {
        public boolean isLoading;  //是否加载完毕
        public String picUrl;  //图片url
        public int picId;      //图片id
        public int width;   // 图片宽
        public int height;  //图片高
    }

    /**
     * 2d卡片的底部按钮
     */
    public static class BottomButton implements Serializable {

        public int type;
        public String text;

        /**
         * True only for type 0 with non-empty text; the default from getBottomButton has type 0
         * and null text, so it reports false.
         */
        public boolean isShowReSubmitBtn() {
            return type == 0 && !TextUtils.isEmpty(text);
        }
    }

    public BottomButton getBottomButton() {
        try {
            // bottomButton is a JSON string parsed into BottomButton; when the key is absent or
            // parsing fails, a default instance is returned instead of null.
            if (bizObj.containsKey("bottomButton")) {
                String bottomButtonJson = (String) bizObj.get("bottomButton");
                Gson gson = new Gson();
                return gson.fromJson(bottomButtonJson, BottomButton.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BottomButton();
    }
}
