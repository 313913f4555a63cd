/*
 * Design info card message for the tag T:DesignInfoCard, persisted and counted, whose whole
 * payload is one map. Incoming bytes are UTF-8 JSON whose "bizObj" object Gson turns into that
 * map. encode writes the map back under the same key, and parcelling sends it through writeMap and
 * ParcelUtils.readMapFromParcel.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.util.Log;

import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

@MessageTag(value = "T:DesignInfoCard", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TDesignInfoCardMsg extends MessageContent {
    public Map bizObj;

    public TDesignInfoCardMsg(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            Gson gson = new Gson();
            // optString returns the nested object as JSON text, which Gson reparses into a Map;
            // any failure on the way leaves bizObj null.
            bizObj = gson.fromJson(jsonObj.optString("bizObj"), Map.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 将消息内容编码成json字符串，再转换成byte数组。
     *
     * @return 消息内容的二进制数据。
     */
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // With bizObj null the result is the bytes of an empty object, "{}"; null is returned
            // only if an exception is caught.
            if (bizObj != null)
                object.put("bizObj", new JSONObject(bizObj));
            return object.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TDesignInfoCardMsg", e.getMessage());
        }
        return null;
    }

    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just the map, and the Parcel constructor must read it back with the
        // matching map reader.
        dest.writeMap(this.bizObj);
    }


    protected TDesignInfoCardMsg(Parcel in) {
        this.bizObj = ParcelUtils.readMapFromParcel(in);
    }

    public static final Creator<TDesignInfoCardMsg> CREATOR = new Creator<TDesignInfoCardMsg>() {
        @Override
        public TDesignInfoCardMsg createFromParcel(Parcel source) {
            return new TDesignInfoCardMsg(source);
        }

        @Override
        public TDesignInfoCardMsg[] newArray(int size) {
            return new TDesignInfoCardMsg[size];
        }
    };

}
