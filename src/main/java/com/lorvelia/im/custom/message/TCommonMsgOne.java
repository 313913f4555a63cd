/*
 * Base card message carrying a few display fields plus two free-form maps, extra and bizObj. The
 * byte constructor parses the JSON body with org.json for scalar fields and Gson for the two maps,
 * and encode writes the same keys back. writeToParcel and the parcel constructor move the same
 * fields in a fixed order that both sides must keep. Subclasses reuse all three paths by calling
 * the matching super constructor, and getUrl falls back to extra's url entry when url is empty.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
        value = "T:CommonMsgStyleOne",
        flag = 3)
public class TCommonMsgOne extends MessageContent {

    protected TCommonMsgOne() {
    }

    /**
     * Returns an empty HashMap when Gson throws; blank input can still give null, since Gson
     * returns null for empty text.
     */
    public Map bizObjFromJson(String json) {
        Map bizObj = null;
        try {
            bizObj = new Gson().fromJson(json, Map.class);
        } catch (Exception e) {
            e.printStackTrace();
            bizObj = new HashMap();
        }
        return bizObj;
    }

    public Map bizObj;

    /**
     * Gives an empty string when bizObj is null or cannot be converted.
     */
    public String bizObjToJson() {
        try {
            if (bizObj != null) {
                return new JSONObject(bizObj).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAuto() {
        // isAuto must be a JSON boolean when present; any other value makes the cast or unboxing
        // throw.
        return bizObj != null && bizObj.containsKey("isAuto") && (Boolean) bizObj.get("isAuto");
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("msgType", msgType);
            jsonObj.put("title", title);
            jsonObj.put("url", url);
            jsonObj.put("customInfo", customInfo);
            jsonObj.put("converInfo", converInfo);
            jsonObj.put("coverUrl", coverUrl);
            jsonObj.put("source", source);
            // extra is written as a nested object; a null value passed to put removes the key, so
            // null fields are simply absent from the body.
            jsonObj.put("extra", extra == null ? null : new JSONObject(extra));
            try {
                if (bizObj != null) {
                    jsonObj.put("bizObj", new JSONObject(bizObj));
                }

            } catch (Exception e) {
                jsonObj.put("bizObj", "");
            }
        } catch (JSONException e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTrip() {
        // String.valueOf turns a stored null value into the text "null".
        return bizObj != null && bizObj.containsKey("trip") ? String.valueOf(bizObj.get("trip")) : "";
    }

    public int msgType;
    public String title;
    public Map<String, Object> extra;
    /**
     * Private so reads go through getUrl and its fallback to extra.
     */
    private String url;
    public String customInfo;
    public String converInfo;
    public String coverUrl;
    public String source;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        // The fallback runs only while url is null or empty and stores extra's url into the field,
        // so later changes to extra no longer affect the result.
        if (TextUtils.isEmpty(url)) {
            if (extra != null && extra.get("url") != null) {
                url = extra.get("url").toString();
            }
        }
        return url;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor's reads exactly: msgType, six strings,
        // extra, then bizObj.
        dest.writeInt(msgType);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(customInfo);
        dest.writeString(converInfo);
        dest.writeString(coverUrl);
        dest.writeString(source);
        dest.writeMap(extra);
        dest.writeMap(bizObj);
    }

    public TCommonMsgOne(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing keys give 0 or an empty string rather than failing.
            msgType = jsonObject.optInt("msgType");
            title = jsonObject.optString("title");
            url = jsonObject.optString("url");
            customInfo = jsonObject.optString("customInfo");
            converInfo = jsonObject.optString("converInfo");
            coverUrl = jsonObject.optString("coverUrl");
            source = jsonObject.optString("source");
            // An absent map key gives an empty string, which Gson turns into null, so extra and
            // bizObj may be null after decoding.
            extra = new Gson().fromJson(jsonObject.optString("extra"), Map.class);
            bizObj = new Gson().fromJson(jsonObject.optString("bizObj"), Map.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in the same order writeToParcel writes; a subclass that adds parceled fields must
     * append them after these in both directions.
     */
    public TCommonMsgOne(Parcel in) {
        msgType = ParcelUtils.readIntFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        customInfo = ParcelUtils.readFromParcel(in);
        converInfo = ParcelUtils.readFromParcel(in);
        coverUrl = ParcelUtils.readFromParcel(in);
        source = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readMapFromParcel(in);
        bizObj = ParcelUtils.readMapFromParcel(in);
    }

    public static final Creator<TCommonMsgOne> CREATOR = new Creator<TCommonMsgOne>() {
        @Override
        public TCommonMsgOne createFromParcel(Parcel in) {
            return new TCommonMsgOne(in);
        }

        @Override
        public TCommonMsgOne[] newArray(int size) {
            return new TCommonMsgOne[size];
        }
    };

}
