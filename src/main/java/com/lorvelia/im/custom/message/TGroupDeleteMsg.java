/*
 * Group-delete notice for the tag T:GroupDeleteMsg with flag NONE, carrying only a group id as the
 * UTF-8 JSON key "groupId". Building an instance from a Parcel also asks TGroupRepository to leave
 * that group, so unparcelling has a side effect that decoding from bytes does not.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "T:GroupDeleteMsg", flag = MessageTag.NONE)
public class TGroupDeleteMsg extends MessageContent {

    public String groupId;

    protected TGroupDeleteMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two steps are caught separately, so a failed put still yields the bytes of the object as
     * built so far; null comes back only when UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("groupId", groupId);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
    }

    public TGroupDeleteMsg(Parcel in) {
        this.groupId = ParcelUtils.readFromParcel(in);
        // Each unparcelled instance starts a leaveGroup request for this id with false as its
        // second argument, subscribed with TSubscriber.creator().
        TGroupRepository.getInstance().leaveGroup(groupId,false).subscribe(TSubscriber.creator());
    }

    public static final Creator<TGroupDeleteMsg> CREATOR = new Creator<TGroupDeleteMsg>() {
        @Override
        public TGroupDeleteMsg createFromParcel(Parcel source) {
            return new TGroupDeleteMsg(source);
        }

        @Override
        public TGroupDeleteMsg[] newArray(int size) {
            return new TGroupDeleteMsg[size];
        }
    };

    public TGroupDeleteMsg(byte[] data){
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString leaves groupId as "" when the key is absent; a parse error leaves it null,
            // and no leave request is made on this path.
            groupId = jsonObj.optString("groupId");
        } catch (UnsupportedEncodingException | JSONException e) {
        }
    }
}
