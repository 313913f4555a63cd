/*
 * Carries one group id as a message tagged "T:GroupMemberAddMsg". Rebuilding it from a Parcel
 * reloads that group's member list through the repository, except for one fixed id literal.
 * encode() and the byte[] constructor turn the id into UTF-8 JSON under "groupId" and back without
 * touching the repository. writeToParcel and the Parcel constructor handle the same single field.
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

/**
 * 群组成员增加
 */
@MessageTag(value = "T:GroupMemberAddMsg", flag = 0)
public class TGroupMemberAddMsg extends MessageContent {

    public String groupId;
    protected TGroupMemberAddMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
    }

    public TGroupMemberAddMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);

        // The reload is skipped only for this exact literal. A null groupId is not equal to it, so
        // null is still passed to loadGroupMemberList.
        if (!"112s3".equals(groupId))
            TGroupRepository.getInstance().loadGroupMemberList(groupId).subscribe(TSubscriber.creator());
        // Logged right after the reload is subscribed, before it has finished.
        Log.i("osmd","T:TGroupMemberAddMsg:"+groupId);
    }

    public TGroupMemberAddMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing key yields "", while a JSON parse failure leaves groupId null.
            groupId = jsonObj.optString("groupId");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupMemberAddMsg> CREATOR = new Creator<TGroupMemberAddMsg>() {
        @Override
        public TGroupMemberAddMsg createFromParcel(Parcel source) {
            return new TGroupMemberAddMsg(source);
        }

        @Override
        public TGroupMemberAddMsg[] newArray(int size) {
            return new TGroupMemberAddMsg[size];
        }
    };
}
