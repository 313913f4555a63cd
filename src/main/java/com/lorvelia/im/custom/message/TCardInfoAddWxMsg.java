/*
 * Card message whose whole payload is one bizObj map: decoding reads the bizObj field of the JSON
 * body with Gson, encoding writes only that map back, and the parcel carries only the map.
 * parseInfo copies known keys out of the map into public string and number fields, defaulting to
 * empty strings or zero; it runs after decoding and after a non-null map is read from a parcel. A
 * few getters read further keys from the map on demand. Two static helpers record and check in
 * shared preferences whether a card was shown for a session.
 */
package com.lorvelia.im.custom.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import com.google.gson.Gson;
import com.lorvelia.im.TSDKIMKit;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

@MessageTag(
        value = "T:AddWechatTextCard",
        flag = 3)
public class TCardInfoAddWxMsg extends MessageContent {


    public TCardInfoAddWxMsg(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);

            // With no bizObj key, optString gives an empty string, Gson returns null, and
            // parseInfo then throws on the null map; the catch below prints it and every parsed
            // field stays at its default.
            bizObj = new Gson().fromJson(jsonObject.optString("bizObj"), Map.class);


            parseInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getTrip() {
        return trip;
    }

    public boolean isRobotFinish() {
        // Needs robotFinish to be a JSON boolean when present; a string such as "true" or a null
        // value makes the cast or unboxing throw.
        return bizObj != null && bizObj.containsKey("robotFinish") && (Boolean) bizObj.get("robotFinish");
    }

    public String getNewRouterUrl() {
        // This and the next two getters return an empty string when the map or key is missing; a
        // key that is present needs a non-null value, since toString is called on it.
        return bizObj != null && bizObj.containsKey("routerUrlWechatInfo") ? bizObj.get("routerUrlWechatInfo").toString() : "";
    }

    public String getRouterUrlPop() {
        return bizObj != null && bizObj.containsKey("routerUrlPop") ? bizObj.get("routerUrlPop").toString() : "";
    }

    public String getTitlePop() {
        return bizObj != null && bizObj.containsKey("titlePop") ? bizObj.get("titlePop").toString() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * These public fields are filled by parseInfo from bizObj and are not encoded or parceled
     * themselves; only bizObj is.
     */
    public String title;
    public String trip;
    public String buttonTip;
    public String cardId;
    public String routerUrl;
    public String targetUrl;
    public String cardStatus;
    public int type;
    public String cardStatusV2;
    public String imgUrl;
    public Map bizObj;
    //未实际使用
    public String question;
    public boolean hasShow;

    public int width;
    public int height;
    public Map<String, Object> extraJson;

    @Override
    public byte[] encode() {

        try {
            JSONObject jsonObj = new JSONObject();
            // With bizObj null the body is an empty JSON object; an encoding error is printed and
            // null is returned.
            if (bizObj != null) {
                jsonObj.put("bizObj", new JSONObject(bizObj));
            }
            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the map is parceled; the parcel constructor reads it back and reruns parseInfo to
        // restore the derived fields.
        dest.writeMap(bizObj);
    }

    public TCardInfoAddWxMsg() {
    }

    public TCardInfoAddWxMsg(Parcel in) {
        // A null map skips parseInfo, leaving every field at its default.
        bizObj = ParcelUtils.readMapFromParcel(in);
        if (bizObj != null)
            parseInfo();
    }

    //记录已手动显示过的会话
    public static void putWechatShow(String session) {
        // Needs TSDKIMKit.context set before use; marks the session by storing its own id under a
        // session-keyed entry, written in the background by apply.
        SharedPreferences sharedPreferences = TSDKIMKit.context.getSharedPreferences("go_wechat_is_show", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("go_wechat_is_show_" + session, session);
        edit.apply();
    }

    /**
     * Returns true only when the stored value equals the session id itself; a session never marked
     * reads the empty default and gives false. The session must be non-null for equals.
     */
    public static boolean gutWechatShow(String session) {
        boolean isshow = false;
        SharedPreferences sharedPreferences = TSDKIMKit.context.getSharedPreferences("go_wechat_is_show", Context.MODE_PRIVATE);
        String s = sharedPreferences.getString("go_wechat_is_show_" + session, "");
        if (session.equals(s)) {
            isshow = true;
        }
        return isshow;
    }

    public void parseInfo() {
        // Each key defaults to an empty string when absent; numbers parsed by Gson arrive as
        // doubles, so toString gives text such as "3.0".
        title = bizObj.containsKey("title") ? bizObj.get("title").toString() : "";
        cardId = bizObj.containsKey("cardId") ? bizObj.get("cardId").toString() : "";
        buttonTip = bizObj.containsKey("buttonTip") ? bizObj.get("buttonTip").toString() : "";
        trip = bizObj.containsKey("trip") ? bizObj.get("trip").toString() : "";
        routerUrl = bizObj.containsKey("routerUrl") ? bizObj.get("routerUrl").toString() : "";
        targetUrl = bizObj.containsKey("targetUrl") ? bizObj.get("targetUrl").toString() : "";
        cardStatus = bizObj.containsKey("cardStatus") ? bizObj.get("cardStatus").toString() : "";
        imgUrl =  bizObj.containsKey("imgUrl") ? bizObj.get("imgUrl").toString() : "";
        cardStatusV2 =  bizObj.containsKey("cardStatusV2") ? bizObj.get("cardStatusV2").toString() : "";
        // Gson may produce a double such as "12.0", so the value is parsed as a double and cut to
        // an int.
        width = bizObj.containsKey("width") ? (int) Double.parseDouble(bizObj.get("width").toString()) : 0;
        height = bizObj.containsKey("height") ? (int) Double.parseDouble(bizObj.get("height").toString()) : 0;
        extraJson = bizObj.containsKey("extraJson") ? (Map)bizObj.get("extraJson") : null;
        // A type of "2.0" from Gson's double parsing keeps only the part before the dot, giving 2;
        // without a type key the field keeps its previous value.
        if (bizObj.containsKey("type")) {
            String typeStr = bizObj.get("type").toString();
            if (typeStr.contains(".")) {
                type = Integer.parseInt(typeStr.split("\\.")[0]);
            } else {
                type = Integer.parseInt(typeStr);
            }
        }

    }

    public static final Creator<TCardInfoAddWxMsg> CREATOR = new Creator<TCardInfoAddWxMsg>() {
        @Override
        public TCardInfoAddWxMsg createFromParcel(Parcel in) {
            return new TCardInfoAddWxMsg(in);
        }

        @Override
        public TCardInfoAddWxMsg[] newArray(int size) {
            return new TCardInfoAddWxMsg[size];
        }
    };
}
