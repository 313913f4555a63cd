/*
 * Image message for the tag T:DesignerPicMsg, persisted and counted, that keeps every detail in
 * one map, bizObj: local path, remote and thumbnail URLs, size and message id. The map is what
 * encode, the byte decoder and parcelling all carry, and the Uri getters pick from it in a fixed
 * order. Send progress per message id is kept outside the message in the SharedPreferences file
 * "send_pic_message", through static setters and getters that need TSDKIMKit.context set.
 * addLocalPic builds a message from a local file, reads its pixel size and inserts it into a
 * conversation as an outgoing message marked SENT.
 */
package com.lorvelia.im.custom.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.lorvelia.im.TSDKIMKit;

import io.rong.common.ParcelUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description //对客户发送的设计师图片
 */
@MessageTag(value = "T:DesignerPicMsg", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TDesignerPicMsg extends ImageMessage {
    public Map bizObj;
    /**
     * Send-state codes stored per message id; getSendState returns SUCCESS for an id that has
     * never been stored.
     */
    public static final int SENDING = 1;//发送中
    public static final int SUCCESS = 2;//发送成功
    public static final int FAIL = 3;//发送失败
    public static final int AUDIT_FAIL = 4;//审核不通过

    private String picPath;
    private double width;
    private double height;


    /**
     * Used for local files: the path goes under both "picPath" and "localPath", and the sizes are
     * stored as Double.
     */
    public TDesignerPicMsg(String path, double width, double height) {
        this.picPath = path;
        if (this.bizObj == null) {
            bizObj = new HashMap();
        }
        bizObj.put("picPath", path);
        bizObj.put("localPath", path);
        //本地图片的宽高
        bizObj.put("width", width);
        bizObj.put("height", height);
    }

    //服务端返回的图片使用
    public TDesignerPicMsg(String oUrl, String sUrl, double width, double height) {
        // Used for server images: only URLs and size go into the map, so getPath finds nothing
        // here and getPicPath falls back to the URLs.
        super();
        this.picPath = picPath;
        if (this.bizObj == null) {
            bizObj = new HashMap();
        }
        bizObj.put("width", width);
        bizObj.put("height", height);
        bizObj.put("imageUrl", oUrl);
        bizObj.put("thumbUrl", sUrl);
    }

    public TDesignerPicMsg(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            Gson gson = new Gson();
            // The payload nests its fields under "bizObj"; a parse failure is swallowed and leaves
            // bizObj null, and each getter then returns its empty default.
            bizObj = gson.fromJson(jsonObj.optString("bizObj"), Map.class);
        } catch (Exception ignore) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            if (bizObj != null)
                object.put("bizObj", new JSONObject(bizObj));
            return object.toString().getBytes("UTF-8");
        } catch (Exception e) {
            Log.e("TGroupNoticeMsg", e.getMessage());
        }
        return null;
    }


    /**
     * Picks the first non-empty value in the order thumbnail URL, full image URL, local path, and
     * otherwise returns "", so the result is never null.
     */
    public String getPicPath() {
        String url = getThumbUrl();
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        url = getImageUrl();
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        url = getPath();
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }


    @Override
    public Uri getThumUri() {
        String url = getPicPath();
        if (url != null) {
            return Uri.parse(url);
        } else {
            return null;
        }
    }


    public boolean isAuditSuccess(int id) {
        return AUDIT_FAIL == getSendState(id);
    }

    public boolean isFail(int id) {
        return FAIL == getSendState(id);
    }

    public boolean isSuccess(int id) {
        return SUCCESS == getSendState(id);
    }

    public boolean isSendIng(int id) {
        return SENDING == getSendState(id);
    }

    /**
     * Prefers "picPath" and falls back to "localPath"; returns null when neither is set, and ""
     * when the map is null or a value is not a String.
     */
    public String getPath() {
        try {
            if (this.bizObj == null) {
                return "";
            }
            String url = (String) this.bizObj.get("picPath");
            if (TextUtils.isEmpty(url)) {
                url = (String) this.bizObj.get("localPath");
            }
            return url;
        } catch (Exception e) {
        }
        return "";
    }

    public String getImageUrl() {
        try {
            if (this.bizObj == null) {
                return "";
            }
            String url = (String) this.bizObj.get("imageUrl");
            return url;
        } catch (Exception e) {
        }
        return "";
    }

    public String getThumbUrl() {
        try {
            if (this.bizObj == null) {
                return "";
            }
            String url = (String) this.bizObj.get("thumbUrl");
            return url;
        } catch (Exception e) {
        }
        return "";
    }

    public double getWidth() {
        try {
            if (this.bizObj == null) {
                return 0;
            }
            Object o = this.bizObj.get("width");
            // Accepts a Double, which is both what the constructors store and what Gson gives for
            // JSON numbers, or a numeric String; other types or bad text give 0.
            if (o instanceof Double) {
                return (double) o;
            } else if (o instanceof String) {
                return Double.parseDouble((String) o);
            }
        } catch (Exception e) {
        }
        return 0;
    }


    public double getHeight() {
        try {
            if (this.bizObj == null) {
                return 0;
            }
            Object o = this.bizObj.get("height");
            if (o instanceof Double) {
                return (double) o;
            } else if (o instanceof String) {
                return Double.parseDouble((String) o);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public int getMessageId() {
        try {
            if (this.bizObj == null) {
                return 0;
            }
            // Gson reads JSON numbers as Double, so the value is unboxed as double and then
            // truncated to int; a missing key or a non-number ends in the catch and gives 0.
            return (int) ((double) this.bizObj.get("messageId"));
        } catch (Exception e) {
        }
        return 0;
    }


    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    @Override
    public Uri getLocalUri() {
        String path = getPath();
        if (path != null) {
            if (!path.startsWith("file://")) {
                path = "file://" + path;
            }
            return Uri.parse(path);
        } else {
            return null;
        }
    }
    @Override
    public Uri getRemoteUri() {
        String url = getImageUrl();
        if (url != null) {
            return Uri.parse(url);
        } else {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.bizObj);
    }

    protected TDesignerPicMsg(Parcel in) {
        this.bizObj = ParcelUtils.readMapFromParcel(in);
    }

    public static final Creator<TDesignerPicMsg> CREATOR = new Creator<TDesignerPicMsg>() {
        @Override
        public TDesignerPicMsg createFromParcel(Parcel source) {
            return new TDesignerPicMsg(source);
        }

        @Override
        public TDesignerPicMsg[] newArray(int size) {
            return new TDesignerPicMsg[size];
        }
    };

    /**
     * Keys are the id as text for the state and the id plus "auditMsg" for the text; apply writes
     * asynchronously.
     */
    public static void setSendState(int id, int state, String auditMsg) {
        SharedPreferences sp = TSDKIMKit.context
         .getSharedPreferences("send_pic_message", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(id + "", state);
        editor.putString(id + "auditMsg", auditMsg);
        editor.apply();
    }

    public static void setSendState(int id, int state) {
        SharedPreferences sp = TSDKIMKit.context
         .getSharedPreferences("send_pic_message", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(id + "", state);
        editor.apply();
    }

    public static int getSendState(int id) {
        SharedPreferences sp = TSDKIMKit.context
         .getSharedPreferences("send_pic_message", Context.MODE_PRIVATE);
        return sp.getInt(id + "", SUCCESS);
    }

    /**
     * Falls back to the default audit-failure text when no message was stored for this id.
     */
    public String getAuditMsg(int id) {
        SharedPreferences sp = TSDKIMKit.context
         .getSharedPreferences("send_pic_message", Context.MODE_PRIVATE);
        return sp.getString(id + "auditMsg", "审核不通过");
    }

    public static void addLocalPic(String targetId, String localPath, RongIMClient.ResultCallback<Message> callback,
                                   Conversation.ConversationType type) {
        String path = localPath;
        double width = 0;
        double height = 0;
        if (!TextUtils.isEmpty(localPath)) {
            path = localPath.replace("file://", "").replace("file:", "");
            int[] wh = getBitmapSize(path);
            if (wh.length == 2) {
                width = wh[0];
                height = wh[1];
            }
        }
        TDesignerPicMsg msg = new TDesignerPicMsg(path, width, height);
        // Stores the message through RongIM as an outgoing message already marked SENT, with the
        // callback receiving the result.
        RongIM.getInstance().insertOutgoingMessage(type, targetId, Message.SentStatus.SENT, msg, callback);
    }

    public static int[] getBitmapSize(String path) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the image bounds and allocates no pixels; index 0 is the width and index 1
        // the height.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    @Keep
    public static void deleteLocalPic(int id) {
        int[] ids = {id};
        // Wraps the single id in an array, because the RongIM call takes a batch of ids.
        RongIM.getInstance().deleteMessagesWithoutDeleteEvent(ids, null);
    }
}
