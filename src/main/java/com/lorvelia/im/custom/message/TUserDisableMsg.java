/*
 * Carries a user-disable notice as a Rong message with two string fields, content and status.
 * encode writes them as a UTF-8 JSON object and the byte constructor reads them back.
 * writeToParcel and the Parcel constructor copy them in the same order.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "T:UserDisableMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class TUserDisableMsg extends MessageContent {
    private String content;//展示内容
    private String status;
    public static String USER_DISABLE = "UserDisableMsg";

    protected TUserDisableMsg() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null content or status is left out
            // rather than written as null.
            object.put("content", content);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes content before status, the order in which the Parcel constructor reads them.
        dest.writeString(content);
        dest.writeString(status);
    }

    public TUserDisableMsg(Parcel dest) {
        content = ParcelUtils.readFromParcel(dest);
        status = ParcelUtils.readFromParcel(dest);
    }

    public TUserDisableMsg(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject object = new JSONObject(jsonStr);
            // optString gives an empty string for a missing key, so a field encoded while null
            // comes back as "" after a round trip.
            content = object.optString("content");
            status = object.optString("status");
        } catch (UnsupportedEncodingException | JSONException e) {

        }

    }

    public static final Creator<TUserDisableMsg> CREATOR = new Creator<TUserDisableMsg>() {
        @Override
        public TUserDisableMsg createFromParcel(Parcel source) {
            return new TUserDisableMsg(source);
        }

        @Override
        public TUserDisableMsg[] newArray(int size) {
            return new TUserDisableMsg[size];
        }
    };
}
