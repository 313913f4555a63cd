/*
 * Carries a nickname change for one group member as a message tagged
 * "T:GroupMemberNickUpdateMessage". Rebuilding it from a Parcel pushes the new nickname to the
 * repository with updateMemberNicknameByRongId. encode() and the byte[] constructor map groupId,
 * nickName and supplierUserId to and from UTF-8 JSON and have no side effect. The parcel write and
 * read order must stay the same.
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

@MessageTag(value = "T:GroupMemberNickUpdateMessage", flag = 0)
public class TGroupNickNameUpdateMsg extends MessageContent {

    public String groupId;
    public String nickName; //昵称
    public String supplierUserId; //用户


    protected TGroupNickNameUpdateMsg() {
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
            // A null nickName removes the key, so the decoder then sees "".
            jsonObject.put("nickName", nickName);
            jsonObject.put("supplierUserId", supplierUserId);
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns null only if UTF-8 encoding fails.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as groupId, nickName, supplierUserId, which differs from the argument order used
        // at the repository call.
        dest.writeString(groupId);
        dest.writeString(nickName);
        dest.writeString(supplierUserId);
    }

    public TGroupNickNameUpdateMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        nickName = ParcelUtils.readFromParcel(in);
        supplierUserId = ParcelUtils.readFromParcel(in);
        // Arguments are passed as group, user, then nickname, not in field order. Values read as
        // null go through as null.
        TGroupRepository.getInstance().updateMemberNicknameByRongId(groupId,supplierUserId,nickName).subscribe(TSubscriber.creator());
    }

    public TGroupNickNameUpdateMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing key becomes "", while a JSON failure leaves all three fields null.
            groupId = jsonObj.optString("groupId");
            nickName = jsonObj.optString("nickName");
            supplierUserId = jsonObj.optString("supplierUserId");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupNickNameUpdateMsg> CREATOR = new Creator<TGroupNickNameUpdateMsg>() {
        @Override
        public TGroupNickNameUpdateMsg createFromParcel(Parcel source) {
            return new TGroupNickNameUpdateMsg(source);
        }

        @Override
        public TGroupNickNameUpdateMsg[] newArray(int size) {
            return new TGroupNickNameUpdateMsg[size];
        }
    };

}
