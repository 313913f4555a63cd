/*
 * Holds a nickname, a user id and a group id as a message tagged "T:GroupInfoUpdateMsg" with flag
 * 3. It only stores data: neither constructor calls the repository. encode() and the byte[]
 * constructor map the three strings to and from UTF-8 JSON. writeToParcel and the Parcel
 * constructor handle them in the same order.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组信息更新
 */
@MessageTag(value = "T:GroupInfoUpdateMsg", flag = 3)
public class TGroupMessageUpdateMsg extends MessageContent {

    public String nickName; //昵称
    public String supplierUserId; //用户
    public String groupId; //群组

    protected TGroupMessageUpdateMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Keys match the ones the byte[] constructor reads. A null value removes its key.
            jsonObject.put("nickName", nickName);
            jsonObject.put("supplierUserId", supplierUserId);
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null is returned only when UTF-8 encoding fails.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as nickName, supplierUserId, groupId; the Parcel constructor relies on this
        // order.
        dest.writeString(nickName);
        dest.writeString(supplierUserId);
        dest.writeString(groupId);
    }

    /**
     * Only restores the fields. Unlike the sibling group messages, it triggers no repository
     * update.
     */
    public TGroupMessageUpdateMsg(Parcel in) {
        nickName = ParcelUtils.readFromParcel(in);
        supplierUserId = ParcelUtils.readFromParcel(in);
        groupId = ParcelUtils.readFromParcel(in);
    }

    public TGroupMessageUpdateMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString maps a missing key to "", while a parse failure leaves all three fields
            // null.
            nickName = jsonObj.optString("nickName");
            supplierUserId = jsonObj.optString("supplierUserId");
            groupId = jsonObj.optString("groupId");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupMessageUpdateMsg> CREATOR = new Creator<TGroupMessageUpdateMsg>() {
        @Override
        public TGroupMessageUpdateMsg createFromParcel(Parcel source) {
            return new TGroupMessageUpdateMsg(source);
        }

        @Override
        public TGroupMessageUpdateMsg[] newArray(int size) {
            return new TGroupMessageUpdateMsg[size];
        }
    };


}
