/*
 * A notice that carries only a groupId, encoded as the JSON field "groupId" in UTF-8 and parcelled
 * as one string. Building an instance from a Parcel also fires a quick-send update broadcast
 * through TBroadcastHelper, so each unparcel triggers one.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.lorvelia.im.utils.TBroadcastHelper;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the other message types shown, it sets neither the persist nor the count flag.
 */
@MessageTag(value = "T:QuickSendChangeMsg", flag = MessageTag.NONE)
public class TQuickSendChangeMsg extends MessageContent {

    public String groupId;

    protected TQuickSendChangeMsg() {

    }

    public TQuickSendChangeMsg(byte[] data) {
        super(data);

        try {
            String jsonStr = new String(data, "UTF-8");

            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(jsonStr);
                // optString gives "" when the key is absent.
                groupId = jsonObj.optString("groupId");

            } catch (JSONException e) {
                // A malformed payload is logged and leaves groupId null.
                Log.e("TQuickSendChangeMsg", e.getMessage());
            }

        } catch (UnsupportedEncodingException e) {

        }
    }

    public TQuickSendChangeMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        // Runs every time this constructor is used, including through CREATOR.createFromParcel.
        TBroadcastHelper.sendQuickSendUpdate();
        Log.e("测试测试", "收到了快捷发送通知消息");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json drops the mapping when the value is null, so a null groupId encodes as "{}"
            // and decodes back as "".
            jsonObj.put("groupId", groupId);
        } catch (JSONException e) {
            Log.e("TQuickSendChangeMsg", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 encoding fails.
        return null;
    }




    public static final Parcelable.Creator<TQuickSendChangeMsg> CREATOR = new Parcelable.Creator<TQuickSendChangeMsg>() {

        @Override
        public TQuickSendChangeMsg createFromParcel(Parcel source) {
            return new TQuickSendChangeMsg(source);
        }

        @Override
        public TQuickSendChangeMsg[] newArray(int size) {
            return new TQuickSendChangeMsg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single string that the Parcel constructor reads back with
        // ParcelUtils.readFromParcel.
        dest.writeString(groupId);
    }
}
