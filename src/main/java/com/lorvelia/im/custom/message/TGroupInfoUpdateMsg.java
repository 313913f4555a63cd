/*
 * Carries one group id as a RongIM message tagged "T:GroupInfoUpdateMsg". Rebuilding it from a
 * Parcel asks the group repository to fetch that group. encode() writes the id into a UTF-8 JSON
 * object under "groupId", and the byte[] constructor reads it back. writeToParcel and the Parcel
 * constructor must handle the same single field. Only the Parcel path has a side effect; decoding
 * from bytes just fills the field.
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
 * 群组信息更新
 */
@MessageTag(value = "T:GroupInfoUpdateMsg", flag = 0)
public class TGroupInfoUpdateMsg extends MessageContent {

    public String groupId;

    protected TGroupInfoUpdateMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an unset groupId encodes as
            // "{}".
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding fails, so callers then get null instead of bytes.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);

    }

    public TGroupInfoUpdateMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        Log.i("osmd","T:GroupInfoUpdateMsg:"+groupId);
        // Each unparcel starts a repository fetch and attaches a subscriber from
        // TSubscriber.creator(). This constructor neither waits for nor reads the result.
        TGroupRepository.getInstance().getGroup(groupId, false, 2).subscribe(TSubscriber.creator());
    }

    public TGroupInfoUpdateMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString gives an empty string, not null, when "groupId" is missing.
            groupId = jsonObj.optString("groupId");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupInfoUpdateMsg> CREATOR = new Creator<TGroupInfoUpdateMsg>() {
        @Override
        public TGroupInfoUpdateMsg createFromParcel(Parcel source) {
            return new TGroupInfoUpdateMsg(source);
        }

        @Override
        public TGroupInfoUpdateMsg[] newArray(int size) {
            return new TGroupInfoUpdateMsg[size];
        }
    };
}
