/*
 * Represents a T:BusinesInfoImgCard chat card whose fields are read from the inherited bizObj map.
 * Each getter falls back to empty text, 0 or false when the map or its key is missing. Four values
 * (myHome id, myHome url, plan source and source id) are also mirrored in separate
 * SharedPreferences files keyed by the message's msgKey. The static put methods and the getters
 * therefore share stored state across message instances. A recognition status lives in a fifth
 * preferences file that only the static pair touches. All preference access goes through
 * TSDKIMKit.context, which must be non-null before any of these calls.
 */
package com.lorvelia.im.custom.message.design;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
        value = "T:BusinesInfoImgCard",
        flag = 3
)
public class TBusinesInfoImgCardMsg extends TCommonMsgOne {

    public boolean hasShow;
    public String getTitle() {
      return bizObj!=null && bizObj.containsKey("title")? String.valueOf(bizObj.get("title")):"";
    }

    public String getCoverTitle() {
        return bizObj!=null && bizObj.containsKey("coverTitle")? String.valueOf(bizObj.get("coverTitle")):"";
    }

    public String getCoverInfo() {
        return bizObj!=null && bizObj.containsKey("coverInfo")? String.valueOf(bizObj.get("coverInfo")):"";
    }

    public String getCoverUrl() {
        return bizObj!=null && bizObj.containsKey("coverUrl")? String.valueOf(bizObj.get("coverUrl")):"";
    }

    /**
     * Parses customInfo as a JSON array of objects and turns each one into a "key: value" line;
     * for example [{"key":"Area","value":"90"}] gives ["Area: 90"]. When the key is absent the
     * string is "", which the JSONArray constructor rejects. The caught JSONException then leaves
     * the list empty.
     */
    public List<String> getCustomInfo() {
        String customInfo = bizObj!=null && bizObj.containsKey("customInfo")? String.valueOf(bizObj.get("customInfo")):"";
        List<String> infoList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(customInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                infoList.add(jsonObject.optString("key") + ": " + jsonObject.optString("value"));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return infoList;
    }

    public String getButtonTip() {
        return bizObj!=null && bizObj.containsKey("buttonTip")? String.valueOf(bizObj.get("buttonTip")):"";
    }

    public boolean getShowButtonTip() {
        // The cast unboxes the stored object directly, so the map must hold a Boolean under
        // showButtonTip; an absent key gives false.
        return bizObj!=null && bizObj.containsKey("showButtonTip")? (boolean)(bizObj.get("showButtonTip")):false;
    }

    public String getDetailInfo() {
        return bizObj!=null && bizObj.containsKey("detailInfo")? String.valueOf(bizObj.get("detailInfo")):"";
    }


    public int getDesignerId() {
        // Numeric fields are cast through double, so the map must hold them as Double, and the int
        // cast truncates: 7.0 becomes 7, 7.9 also becomes 7.
        return (int) (bizObj!=null && bizObj.containsKey("designerId")? (double)(bizObj.get("designerId")):0);
    }


    public int getMyHomeType() { return (int)(bizObj!=null && bizObj.containsKey("myHomeType")? (double)(bizObj.get("myHomeType")):0);}

    public int getLoadMyHomeRate() {
        return (int)(bizObj!=null && bizObj.containsKey("loadMyHomeRate")? (double)(bizObj.get("loadMyHomeRate")):0);
    }

    public int getLoadMyHomeTotal() {
        return (int)(bizObj!=null && bizObj.containsKey("loadMyHomeTotal")? (double)(bizObj.get("loadMyHomeTotal")):0);
    }

    /**
     * The url stored by putMyHomeUrl under this message's msgKey takes precedence. The bizObj
     * myHomeUrl is used only when nothing non-empty is stored.
     */
    public String getMyHomeUrl() {
        String cache = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_myhome_url", Context.MODE_PRIVATE).getString(getMsgKey(),"");
        if(TextUtils.isEmpty(cache)) {
            cache = bizObj!=null && bizObj.containsKey("myHomeUrl")? String.valueOf(bizObj.get("myHomeUrl")):"";
        }
        return  cache;
    }


    public String getMsgKey() { return bizObj!=null && bizObj.containsKey("msgKey")? String.valueOf(bizObj.get("msgKey")):"";}


    /**
     * A non-zero id from bizObj, or any id when msgKey is empty, is written to preferences and
     * returned. Otherwise the id stored for msgKey is read, defaulting to 0. For example, msgKey
     * "k" with no myHomeId in bizObj returns whatever id was last saved for "k".
     */
    public int getMyHomeId() {
        int myHomeId = (int)(bizObj!=null && bizObj.containsKey("myHomeId")? (double)(bizObj.get("myHomeId")):0);
        if (myHomeId != 0 || TextUtils.isEmpty(getMsgKey())) {
            putMyHomeId(getMsgKey(), myHomeId);
        } else {
            myHomeId = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_myhome_id", Context.MODE_PRIVATE).getInt(getMsgKey(), 0);
        }
        return  myHomeId;
    }

    /**
     * A cast failure, such as a non-Double value, is caught and leaves planSource at 0. A zero
     * value with a non-empty msgKey returns the stored value. Every other case stores the value
     * under msgKey before returning it.
     */
    public int getPlanSource() {
        int planSource = 0;
        try {
            planSource = (int)(bizObj!=null && bizObj.containsKey("planSource")? (double)(bizObj.get("planSource")):0);            
        } catch (Exception e){
            e.printStackTrace();
        }

        if(planSource == 0 && !TextUtils.isEmpty(getMsgKey())){
            return TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_plan_source", Context.MODE_PRIVATE).getInt(getMsgKey(), 0);
        } else {
            putPlanSource(getMsgKey(), planSource);
            return planSource;
        }
    }

    /**
     * Follows the same rule as getPlanSource, with the sourceId key and the source_id preferences
     * file.
     */
    public int getPlanSourceId() {
        int sourceId = 0;
        try {
            sourceId = (int)(bizObj!=null && bizObj.containsKey("sourceId")? (double)(bizObj.get("sourceId")):0);            
        } catch (Exception e){
            e.printStackTrace();
        }

        if(sourceId == 0 && !TextUtils.isEmpty(getMsgKey())){
            return TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_source_id", Context.MODE_PRIVATE).getInt(getMsgKey(), 0);
        } else {
            putSourceId(getMsgKey(), sourceId);
            return sourceId;
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. Unlike
     * putMyHomeUrl, this accepts an empty key.
     */
    public static void putMyHomeId(String key, int myHomeId) {
        SharedPreferences.Editor editor = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_myhome_id", Context.MODE_PRIVATE).edit();
        editor.putInt(key, myHomeId);
        editor.apply();
    }

    public static void putMyHomeUrl(String key, String planUrl) {
        // Empty urls or keys are never stored, so getMyHomeUrl's cache lookup only ever finds
        // non-empty urls.
        if(TextUtils.isEmpty(planUrl) || TextUtils.isEmpty(key)) {return;}
        SharedPreferences.Editor editor = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_myhome_url", Context.MODE_PRIVATE).edit();
        editor.putString(key, planUrl);
        editor.apply();
    }

    public static void putSourceId(String key, int planSourceId) {
        SharedPreferences.Editor editor = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_source_id", Context.MODE_PRIVATE).edit();
        editor.putInt(key, planSourceId);
        editor.apply();
    }

    public static void putPlanSource(String key, int planSource) {
        SharedPreferences.Editor editor = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_plan_source", Context.MODE_PRIVATE).edit();
        editor.putInt(key, planSource);
        editor.apply();
    }

    /**
     * Returns 0 when no status has been stored for the key.
     */
    public static int getRecognizedStatus(String key) {
        return TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_status", Context.MODE_PRIVATE).getInt(key,0);
    }

    public static void putRecognizedStatus(String key, int status) {
        // A status of 0 is stored as -1, so a recorded status stays distinct from the 0 that
        // getRecognizedStatus returns for an unknown key.
        status = status == 0 ? -1 : status;
        SharedPreferences.Editor editor = TSDKIMKit.context.getSharedPreferences("business_info_img_card_recognize_status", Context.MODE_PRIVATE).edit();
        editor.putInt(key, status);
        editor.apply();
    }






    public TBusinesInfoImgCardMsg() {
    }

    public TBusinesInfoImgCardMsg(byte[] data) {
        super(data);
    }

    protected TBusinesInfoImgCardMsg(Parcel in) {
        super(in);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    /**
     * Recreates cards through the Parcel constructor; hasShow is not part of what writeToParcel
     * here adds.
     */
    public static final Parcelable.Creator<TBusinesInfoImgCardMsg> CREATOR = new Parcelable.Creator<TBusinesInfoImgCardMsg>() {
        @Override
        public TBusinesInfoImgCardMsg createFromParcel(Parcel source) {
            return new TBusinesInfoImgCardMsg(source);
        }

        @Override
        public TBusinesInfoImgCardMsg[] newArray(int size) {
            return new TBusinesInfoImgCardMsg[size];
        }
    };
}
