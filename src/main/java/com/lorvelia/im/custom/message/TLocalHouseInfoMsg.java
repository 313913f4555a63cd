/*
 * Wraps a HouseInfo record so the app can turn it into a THouseInfoMsg. getHouseMessage lays the
 * record out as a titled card, with five labelled key/value rows serialized to JSON in customInfo
 * and three identifiers placed in bizObj under the public key constants. Byte and Parcel decoding
 * is left to TCommonMsgOne, so only an instance built from a HouseInfo has a record to convert.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorvelia.im.repository.entity.HouseInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;

@MessageTag(value = "T:LocalHouseMsg")
public class TLocalHouseInfoMsg extends TCommonMsgOne {
    public boolean isReport;
    /**
     * Keys of the bizObj built in getHouseMessage; PHONE is instead the label of the fifth display
     * row.
     */
    public static final String APPOINTMENT_ID = "appointment_id";
    public static final String DESIGN_IM_KEY = "design_im_key";
    public static final String PHONE_ID = "phone_id";
    public static final String PHONE = "手机号码";


    /**
     * Set only by the HouseInfo constructor and not part of encoding or the parcel.
     */
    private HouseInfo houseInfo;

    public TLocalHouseInfoMsg(byte[] data) {
        super(data);
    }

    public TLocalHouseInfoMsg(HouseInfo houseInfo) {
        this.houseInfo = houseInfo;
    }

    //获取量房信息
    public HouseInfo getHouseInfo() {
        return houseInfo;
    }

    //构造量房消息模型
    public MessageContent getHouseMessage(){
        // Reads houseInfo straight away, so it must be non-null here.
        THouseInfoMsg msg = new THouseInfoMsg();
        msg.title = houseInfo.getTitle();
        // Gson writes this array as a JSON list of five objects in this order, each with "key" as
        // the label and "value" as the record's field, e.g. the first pairs "所在城市" with the city
        // name.
        HashMap[] map = new HashMap[5];
        map[0] = new HashMap();
        map[0].put("key", "所在城市");
        map[0].put("value", houseInfo.getCityName());

        map[1] = new HashMap();
        map[1].put("key", "房屋户型");
        map[1].put("value", houseInfo.getHouseBuild());

        map[2] = new HashMap();
        map[2].put("key", "房屋面积");
        map[2].put("value", houseInfo.getHouseArea());

        map[3] = new HashMap();
        map[3].put("key", "装修类型");
        map[3].put("value", houseInfo.getHouseDecoration());

        map[4] = new HashMap();
        map[4].put("key", PHONE);
        map[4].put("value", houseInfo.getPhone());
        msg.customInfo = new Gson().toJson(map);

        // Gives the new message a fresh map holding the appointment id, IM key and phone id, keyed
        // by the constants above.
        msg.bizObj = new HashMap();
        msg.bizObj.put(TLocalHouseInfoMsg.APPOINTMENT_ID, houseInfo.getAppointmentId());
        msg.bizObj.put(TLocalHouseInfoMsg.DESIGN_IM_KEY, houseInfo.getImKey());
        msg.bizObj.put(TLocalHouseInfoMsg.PHONE_ID, houseInfo.getPhoneId());
        return msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TLocalHouseInfoMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TLocalHouseInfoMsg> CREATOR = new Parcelable.Creator<TLocalHouseInfoMsg>() {

        @Override
        public TLocalHouseInfoMsg createFromParcel(Parcel source) {
            return new TLocalHouseInfoMsg(source);
        }

        @Override
        public TLocalHouseInfoMsg[] newArray(int size) {
            return new TLocalHouseInfoMsg[size];
        }
    };
}
