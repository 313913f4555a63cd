/*
 * Carries an image card chat message whose whole payload is one bizObj map, written by encode as
 * the JSON object field "bizObj" and read back by the byte constructor. The byte and Parcel
 * constructors both fill bizObj first and then call parseInfo, which copies the strings and the
 * width and height out of the map into the public fields. Only bizObj crosses encode and the
 * parcel, so the other fields except hasShow are rebuilt from it whenever a decode succeeds.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

@MessageTag(value = "T:ImageCard", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TImageCardMsg extends MessageContent {
    public String coverUrl;       //封面图
    public String routerUrl;      //路由地址
    public String trip;           //图片文件夹名
    public String question;       //问题
    public String cardStatus;      //状态
    public int width;             //图片宽
    public int height;            //图片高
    /**
     * The one piece of state that is encoded and parcelled; parseInfo derives the fields above
     * from it.
     */
    public Map bizObj;
    /**
     * Neither encode nor writeToParcel stores this flag, so it lives only in this instance.
     */
    public boolean hasShow;

    public TImageCardMsg(){

    }

    /**
     * The JSON is UTF-8 and its "bizObj" value is parsed again by Gson into a Map, whose JSON
     * numbers come back as Double; any exception is printed and leaves the fields at their
     * defaults.
     */
    public TImageCardMsg(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            bizObj = new Gson().fromJson(jsonObject.optString("bizObj"), Map.class);
            parseInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将自定义的消息内容封装成byte数据返回
     *
     * @return byte[]
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // With a null map nothing is put, so the result is the bytes of "{}".
            if (bizObj != null)
                jsonObj.put("bizObj", new JSONObject(bizObj));
            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getHeight() {
        // The cast to double fits Gson's Double numbers, and the int cast truncates, so 480.0
        // gives 480 and 480.7 gives 480; a missing key or null map gives 0.
        return (int) ((bizObj != null && bizObj.containsKey("height")) ? (double) bizObj.get("height") : 0);
    }

    public String getTrip() {
        return trip;
    }

    public int getWidth() {
        return (int) ((bizObj != null && bizObj.containsKey("width")) ? (double) bizObj.get("width") : 0);
    }

    public void parseInfo(){
        // Needs a non-null bizObj; a missing key yields "" rather than null, and a present value
        // is turned to text with toString.
        coverUrl = bizObj.containsKey("coverUrl") ? (bizObj.get("coverUrl")).toString() : "";
        routerUrl = bizObj.containsKey("routerUrl") ? (bizObj.get("routerUrl")).toString() : "";
        trip = bizObj.containsKey("trip") ? (bizObj.get("trip")).toString() : "";
        question = bizObj.containsKey("question") ? (bizObj.get("question")).toString() : "";
        cardStatus = bizObj.containsKey("cardStatus") ? (bizObj.get("cardStatus")).toString() : "";
        width = getWidth();
        height = getHeight();
    }
    /**
     * 给消息赋值。
     *
     * @param dest 消息内容。
     * @param flags 写入标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the map, which the Parcel constructor reads back with
        // ParcelUtils.readMapFromParcel.
        dest.writeMap(bizObj);
    }

    public TImageCardMsg(Parcel in) {
        bizObj = ParcelUtils.readMapFromParcel(in);
        // parseInfo is skipped for a null map, so the fields keep their defaults.
        if (bizObj != null)
            parseInfo();
    }

    public static final Parcelable.Creator<TImageCardMsg> CREATOR = new Parcelable.Creator<TImageCardMsg>() {

        @Override
        public TImageCardMsg createFromParcel(Parcel source) {
            return new TImageCardMsg(source);
        }

        @Override
        public TImageCardMsg[] newArray(int size) {
            return new TImageCardMsg[size];
        }
    };
}
