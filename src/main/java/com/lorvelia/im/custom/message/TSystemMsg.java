/*
 * Carries a system notice as a Rong message whose payload is a JSON object with msgType, content
 * and an optional user. The byte constructor decodes that JSON into the fields. encode writes the
 * fields back after turning [/uXXXX] markers in content into real characters. The Parcel
 * constructor and writeToParcel move content, msgType and user info in one fixed order. The
 * content string holds further JSON, which getMessageContent turns into the nested MessageContent
 * model with Gson.
 */
package com.lorvelia.im.custom.message;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageTag(value = "T8T:NoticeTxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TSystemMsg extends io.rong.imlib.model.MessageContent {

    /**
     * 消息内容,全部上传 json
     */
    private String content; //消息内容,json
    /**
     * Stays 0 when the payload has no msgType key.
     */
    private int msgType; //消息类型


    /**
     * Text that is not a JSON object leaves every field at its default, because the JSONException
     * is swallowed; keys absent from the object are skipped.
     */
    public TSystemMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("msgType")) {
                // getInt throws on a non-numeric msgType, and the catch then also skips content
                // and user because they are read after it; e.g. {"msgType":"x","content":"hi"}
                // leaves content null.
                setMsgType(object.getInt("msgType"));
            }

            if (object.has("content")) {
                // optString gives the string form of a nested object or number, so content can
                // hold JSON text for getMessageContent.
                setContent(object.optString("content"));
            }
            if (object.has("user")) {
                setUserInfo(parseJsonToUserInfo(object.getJSONObject("user")));
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgType", msgType);
            // The user key is written only when getJSONUserInfo yields an object, so it is absent
            // for messages without user info.
            if (getJSONUserInfo() != null)
                object.putOpt("user", getJSONUserInfo());
            // Markers are expanded only in the encoded bytes, and the content field keeps them. A
            // null content makes the matcher throw; the catch absorbs this, so the JSON keeps
            // msgType and user but has no content key.
            object.put("content", getEmotion(getContent()));
        } catch (Exception e) {
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 把 [/uXXXX] 形式的码点还原成对应字符
    private String getEmotion(String message2) {
        // Matches a bracketed /u followed by hex digits; e.g. "hi[/u1F600]" parses 1F600 to
        // 128512, which Character.toChars returns as a surrogate pair, giving hi plus that single
        // code point.
        String regex = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(message2);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps a produced backslash or dollar sign from being read as a
            // group reference. Hex too long for an int, or above the Unicode range, throws, and
            // the catch in encode then drops content.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16)))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Reads content, then msgType, then user info. This order must match writeToParcel, or the
     * values land in the wrong fields.
     */
    public TSystemMsg(Parcel in) {
        setContent(in.readString());
        setMsgType(in.readInt());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<TSystemMsg> CREATOR = new Creator<TSystemMsg>() {

        @Override
        public TSystemMsg createFromParcel(Parcel source) {

            return new TSystemMsg(source);
        }

        @Override
        public TSystemMsg[] newArray(int size) {

            return new TSystemMsg[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。类中的方法 describeContents 应该包含一个位掩码，通过这个掩码来表示在 Parcelable 对象
     * 封装代表中的特殊对象类型。
     */
    @Override
    public int describeContents() {

        return 0;
    }


    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getContent());
        dest.writeInt(getMsgType());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 获取解析后的json
     */
    public MessageContent getMessageContent() {
        // Returns null both when content is missing and when Gson cannot parse it, so callers
        // can't tell these cases apart. Inside this class the simple name MessageContent means the
        // nested model, not the Rong base type.
        String infoJson = getContent();
        if (infoJson != null) {
            try {
                Gson gson = new Gson();
                MessageContent content = gson.fromJson(infoJson, MessageContent.class);
                return content;
            } catch (Exception e) {
                return null;

            }
        }
        return null;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }


    /**
     * 消息体json对象,同意解析
     */
    public static class MessageContent {
        /**
         * Gson fills these fields by matching JSON keys to field names, so renaming a field
         * changes which key it reads; data expects a JSON object of string values.
         */
        protected String content; // text 类型（可选）
        private String des;//消息简介
        private int pageType;
        private String sourceImg;//头像
        private String source;//名称
        private String img;//图片
        private String subject;//标题
        private String coverImg;//右侧图
        private String androidPageUrl;//页面路径
        private String moreBtnName;//更多按钮
        private String urgency;
        private Map<String, String> data;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getPageType() {
            return pageType;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getAndroidPageUrl() {
            return androidPageUrl;
        }

        public void setAndroidPageUrl(String androidPageUrl) {
            this.androidPageUrl = androidPageUrl;
        }


        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public String getUrgency() {
            return urgency;
        }

        public void setUrgency(String urgency) {
            this.urgency = urgency;
        }

        public String getMoreBtnName() {
            return moreBtnName;
        }

        public void setMoreBtnName(String moreBtnName) {
            this.moreBtnName = moreBtnName;
        }
    }

}
