/*
 * Carries a group notice as a message tagged "T:GroupNoticeMsg": the text, when it was set, who
 * set it and that person's name. Rebuilding it from a Parcel turns these into a TGroup through
 * TGroup.makeNotice and passes it to the repository's updateGroup, except for one fixed id
 * literal. encode() and the byte[] constructor map the five strings to and from UTF-8 JSON without
 * side effects. writeToParcel and the Parcel constructor share one field order.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.util.Log;

import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群公告
 */
@MessageTag(value = "T:GroupNoticeMsg", flag = 3)
public class TGroupNoticeMsg extends MessageContent {

    public String groupId;
    public String notice;  //公告
    /**
     * Kept as text. The Parcel constructor parses it as a decimal long, so "1500" becomes 1500L.
     */
    public String noticeUpdateTime; //公告时间
    public String noticeUpdateUser; //公告人
    public String noticeUpdateUserName; // 公告人姓名

    protected TGroupNoticeMsg() {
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
            jsonObject.put("notice", notice);
            jsonObject.put("noticeUpdateTime", noticeUpdateTime);
            jsonObject.put("noticeUpdateUser", noticeUpdateUser);
            jsonObject.put("noticeUpdateUserName", noticeUpdateUserName);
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
        // The order groupId, notice, noticeUpdateTime, noticeUpdateUser, noticeUpdateUserName must
        // match the reads in the Parcel constructor.
        dest.writeString(groupId);
        dest.writeString(notice);
        dest.writeString(noticeUpdateTime);
        dest.writeString(noticeUpdateUser);
        dest.writeString(noticeUpdateUserName);
    }

    public TGroupNoticeMsg(Parcel in) {
        groupId = ParcelUtils.readFromParcel(in);
        notice = ParcelUtils.readFromParcel(in);
        noticeUpdateTime = ParcelUtils.readFromParcel(in);
        noticeUpdateUser = ParcelUtils.readFromParcel(in);
        noticeUpdateUserName = ParcelUtils.readFromParcel(in);

        // The update is skipped only for this exact literal. A null groupId is not equal to it and
        // still proceeds.
        if (!"112s3".equals(groupId)) {
            TGroup tGroup = TGroup.makeNotice(groupId, notice);
            try {
                // A null or non-numeric time makes parseLong throw. The exception is caught, so
                // the notice time stays as makeNotice left it and the other fields are still set.
                tGroup.setNoticeTime(Long.parseLong(noticeUpdateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tGroup.setNoticeUser(noticeUpdateUser);
            tGroup.setNoticeUserName(noticeUpdateUserName);
            // The call is made directly with no subscriber attached, unlike the repository calls
            // in the sibling messages.
            TGroupRepository.getInstance().updateGroup(tGroup, false);
        }
    }

    public TGroupNoticeMsg(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            groupId = jsonObj.optString("groupId");
            notice = jsonObj.optString("notice");
            // optString returns a numeric JSON value in string form, so 1500 arrives as "1500".
            noticeUpdateTime = jsonObj.optString("noticeUpdateTime");
            noticeUpdateUser = jsonObj.optString("noticeUpdateUser");
            noticeUpdateUserName = jsonObj.optString("noticeUpdateUserName");
        } catch (UnsupportedEncodingException e) {
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
    }

    public static final Creator<TGroupNoticeMsg> CREATOR = new Creator<TGroupNoticeMsg>() {
        @Override
        public TGroupNoticeMsg createFromParcel(Parcel source) {
            return new TGroupNoticeMsg(source);
        }

        @Override
        public TGroupNoticeMsg[] newArray(int size) {
            return new TGroupNoticeMsg[size];
        }
    };
}
