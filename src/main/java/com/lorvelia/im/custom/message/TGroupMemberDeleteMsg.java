/*
 * Carries a group id and a list of member ids as a message tagged "T:GroupMemberDeleteMsg".
 * Rebuilding it from a Parcel asks the repository to remove the String entries of that list from
 * the group. The byte[] constructor decodes the JSON with org.json for the id and Gson for the
 * list, and makes no repository call. writeToParcel writes the id and then the list, which is the
 * order the Parcel constructor reads them.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组成员删除
 */
@MessageTag(value = "T:GroupMemberDeleteMsg", flag = 0)
public class TGroupMemberDeleteMsg extends MessageContent {

    public String groupId;
    /**
     * Stays null when the parcel or the JSON supplies no list; the Parcel constructor then skips
     * removal.
     */
    public ArrayList<List> members;

    protected TGroupMemberDeleteMsg() {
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
            jsonObject.put("members", members);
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
        dest.writeList(members);
    }

    public TGroupMemberDeleteMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        // Must be read after groupId to match the write order in writeToParcel.
        members = ParcelUtils.readListFromParcel(in, List.class);
        if (members != null) {
            List<String> ids = new ArrayList<>();
            // Entries that are not Strings are dropped silently. For members ["a", 5, "b"], ids
            // becomes ["a", "b"].
            for (Object m : members) {
                if (m instanceof String) {
                    ids.add((String) m);
                }
            }
            // Sized to match ids so toArray fills this array; in the example above, a length-2
            // array goes to removeGroupMember.
            String[] _me = new String[ids.size()];
            // If every entry was dropped, an empty array is still sent.
            TGroupRepository.getInstance().removeGroupMember(groupId, ids.toArray(_me)).subscribe(TSubscriber.creator());
        }
    }

    public TGroupMemberDeleteMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            groupId = jsonObj.optString("groupId");
            // optString returns a JSON array's text, which Gson parses into strings. A missing key
            // gives "", and Gson returns null for empty input.
            members = new Gson().fromJson(jsonObj.optString("members"), new TypeToken<List<String>>() {}.getType());
        } catch (UnsupportedEncodingException | JSONException e) {
        }
    }

    public static final Creator<TGroupMemberDeleteMsg> CREATOR = new Creator<TGroupMemberDeleteMsg>() {
        @Override
        public TGroupMemberDeleteMsg createFromParcel(Parcel source) {
            return new TGroupMemberDeleteMsg(source);
        }

        @Override
        public TGroupMemberDeleteMsg[] newArray(int size) {
            return new TGroupMemberDeleteMsg[size];
        }
    };
}
