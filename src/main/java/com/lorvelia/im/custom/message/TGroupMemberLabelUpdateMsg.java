/*
 * Carries a label change for one member of a group as a message tagged
 * "T:GroupMemberLabelUpdateMessage". It holds the group id, the member's user id and three label
 * strings. Rebuilding it from a Parcel passes all five values to the repository's
 * updateMemberFlag. The byte[] constructor only parses them from UTF-8 JSON. writeToParcel and the
 * Parcel constructor use the same field order, so a new field must be added at the same position
 * in both.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.util.Log;

import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "T:GroupMemberLabelUpdateMessage", flag = 0)
public class TGroupMemberLabelUpdateMsg extends MessageContent {

    /**
     * These fields are private with no setters, so only the constructors assign them.
     */
    private String groupId;
    private String supplierUserId;
    private String labelCodeName;
    private String labelCodeUrl;
    private String labelCode;

    protected TGroupMemberLabelUpdateMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null field removes its key rather than writing a JSON null, so the decoder sees it
            // as missing.
            jsonObject.put("groupId", groupId);
            jsonObject.put("supplierUserId", supplierUserId);
            jsonObject.put("labelCodeName", labelCodeName);
            jsonObject.put("labelCodeUrl", labelCodeUrl);
            jsonObject.put("labelCode", labelCode);
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding fails; the caller then gets null.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is groupId, supplierUserId, labelCodeName, labelCodeUrl, labelCode. The Parcel
        // constructor reads in this same order.
        dest.writeString(groupId);
        dest.writeString(supplierUserId);
        dest.writeString(labelCodeName);
        dest.writeString(labelCodeUrl);
        dest.writeString(labelCode);
    }

    public TGroupMemberLabelUpdateMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        supplierUserId = ParcelUtils.readFromParcel(in);
        labelCodeName = ParcelUtils.readFromParcel(in);
        labelCodeUrl = ParcelUtils.readFromParcel(in);
        labelCode = ParcelUtils.readFromParcel(in);

        // Values read as null from the parcel are passed on unchanged. The subscriber comes from
        // TSubscriber.creator(), and nothing here awaits it.
        TGroupRepository.getInstance().updateMemberFlag(groupId, supplierUserId, labelCodeName, labelCodeUrl, labelCode).subscribe(TSubscriber.creator());
    }

    public TGroupMemberLabelUpdateMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Once parsing succeeds, every field is non-null, with missing keys giving "". If new
            // JSONObject throws, all five stay null.
            groupId = jsonObj.optString("groupId");
            supplierUserId = jsonObj.optString("supplierUserId");
            labelCodeName = jsonObj.optString("labelCodeName");
            labelCodeUrl = jsonObj.optString("labelCodeUrl");
            labelCode = jsonObj.optString("labelCode");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupMemberLabelUpdateMsg> CREATOR = new Creator<TGroupMemberLabelUpdateMsg>() {
        @Override
        public TGroupMemberLabelUpdateMsg createFromParcel(Parcel source) {
            return new TGroupMemberLabelUpdateMsg(source);
        }

        @Override
        public TGroupMemberLabelUpdateMsg[] newArray(int size) {
            return new TGroupMemberLabelUpdateMsg[size];
        }
    };
}
