/*
 * Hosts the full comment list for one object. The activity gathers the object id, module type,
 * target ids and tracking data from its Intent, and 100 ms after creation it shows a
 * CommentAllFragmentDialog built from them. Inputs arrive three ways and are applied in order, so
 * later ones win: ARouter injection, plain extras read through IntentCompat, then an optional JSON
 * string decoded into TCommentList. The two static start methods build the plain extras. On finish
 * the activity returns result code 14 carrying a callback name and a JSON snapshot of the
 * logged-in user.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.floatwindow.TFloatWindowActivity;
import com.lorvelia.housekeeper.base.util.IntentCompat;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentList;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentAllFragmentDialog;
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;
import com.lorvelia.housekeeper.commentsdk.view.interaction.CommentInteractionPanel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.inspiration.ActivityUtils;
import common.ToastUtils;

@Route(path = "/commsocial/comment/totalList")
public class TCommentListActivity extends TFloatWindowActivity {

    private int mObjectId;
    private final int mCommentPid = -1;
    private int mCommentCount;
    private String mType;
    private String mCallback;

    private final boolean isInputClickToLogin = false;      //回复输入框在没有登录的时候，点击是否跳去登录；默认false
    private final boolean isLoginSuccessNeedKeyBoard = false;   //是否登录成功时需要弹出键盘；默认false

    private CommentInteractionPanel utils;
    private GoodsVo goodsVo;
    private VideoAuthorInfo videoAuthorInfo;

    /**
     * Kept as strings as they arrive in the extras; they are parsed to ints only when the dialog
     * is built, and a failed parse gives 0.
     */
    @Autowired
    public String positionCommentId;

    @Autowired
    public String toReplyCommentId;

    @Autowired
    public String authorId;

    boolean isShowKeyboard;

    Bundle eyebundle;  //埋点额外数据
    private String typeKey;
    private String typeValue;
    private String idKey;

    /**
     * Written by the bottom navigation listener and read once when the dialog is created; it is
     * false if the listener has not fired by then.
     */
    public boolean isBottomNaviShowing;
    private String nickName;
    private String replyName;
    private String replyContent;


    /**
     * Launches without tracking data. moduleStr is stored under both moduleStr and type, and
     * commentCount is not sent, so onCreate uses its -1 default.
     */
    public static void start(Context context, int objectId, String moduleStr, int position, int commentCount, String typeKey, String typeValue, String idKey, String authorId) {
        Intent intent = new Intent(context, TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("moduleStr", moduleStr);
        intent.putExtra("type", moduleStr);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", position);
        intent.putExtra("typeKey", typeKey);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("idKey", idKey);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }


    /**
     * Returns no view; the content the user sees is the dialog posted from onCreate.
     */
    @Override
    public View setContentView() {
        return null;
    }

    /**
     * The result must be set before super.finish(), or it would not reach the calling activity.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("callback", this.mCallback);
        intent.putExtra("methodName", "base.router");
        intent.putExtra("jsapi", true);
        intent.putExtra("data", getUserInfoJSON());
        setResult(14, intent);
        Log.i("osmd", "callback:" + this.mCallback);
        super.finish();
    }


    /**
     * Builds the JSON by concatenating strings. With no logged-in user, every field except
     * objectId stays empty: objectId 7 gives {"accountId":"","objectId":"7","token":"","uid":""},
     * with the number quoted as a string.
     */
    public String getUserInfoJSON() {
        StringBuilder sb = new StringBuilder();
        String account_id = "";
        String uid = "";
        String token = "";
        TUserManager manager = TUserManager.getInstance();
        if (manager.getUser() != null) {
            account_id = manager.getUser().accountId;
            uid = manager.getuid();
            token = manager.getToken();
        }
        sb.append("{\"accountId\":\"");
        sb.append(account_id);
        sb.append("\",");
        sb.append("\"objectId\":\"");
        sb.append(mObjectId);
        sb.append("\",");
        sb.append("\"token\":\"");
        sb.append(token);
        sb.append("\",");
        sb.append("\"uid\":\"");
        sb.append(uid);
        sb.append("\"}");
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is locked only below Android O (API 26), and the lock is applied before
        // super.onCreate.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Fills positionCommentId, toReplyCommentId and authorId from the extras. The IntentCompat
        // reads below overwrite the first and last of these, and toReplyCommentId is set nowhere
        // else.
        ARouter.getInstance().inject(this);


        ActivityUtils.registerBottomNaviChangeListener(this, new ActivityUtils.OnBottomNaviChangeListener() {
            @Override
            public void onBottomNaviChanged(boolean isBottomNaviShowing, int bottomNaviHeight) {
                TCommentListActivity.this.isBottomNaviShowing = isBottomNaviShowing;
                Log.i("osmd", "isBottomNaviShowing:" + TCommentListActivity.this.isBottomNaviShowing + "  " + bottomNaviHeight);
            }
        });

        IntentCompat intentCompat = new IntentCompat(getIntent());
        if (intentCompat != null) {
            mType = intentCompat.getString("moduleStr");
            positionCommentId = intentCompat.getString("positionCommentId");
            // The start methods put the same value under both keys; type is only a fallback for
            // launches that leave out moduleStr.
            if (TextUtils.isEmpty(mType)) {
                mType = intentCompat.getString("type");
            }
            typeKey = intentCompat.getString("typeKey");
            typeValue = intentCompat.getString("typeValue");
            idKey = intentCompat.getString("idKey");
            authorId = intentCompat.getString("authorId");
            String eyeData = intentCompat.getString("eyeData");
            Bundle eyeDataBundle = intentCompat.getBundleExtra("eyeDataBundle");
            // eyeData, a JSON string, is parsed first, and keys from eyeDataBundle then overwrite
            // any that match. If only the bundle is present, that same Bundle object is used as it
            // is.
            if (eyeData != null) {
                eyebundle = parseEyeData(eyeData);
            }
            if (eyeDataBundle != null) {
                if (eyebundle != null) {
                    eyebundle.putAll(eyeDataBundle);
                } else {
                    eyebundle = eyeDataBundle;
                }
            }
            String json = intentCompat.getString("json");
            // A non-empty json extra takes priority over the separate extras for object id, count,
            // ids and keyboard flag. mCallback is set only on this path, so on other launches
            // finish() returns a null callback.
            if (!"".equals(json) && json != null) {
                TCommentList commentList = new Gson().fromJson(json, TCommentList.class);
                mObjectId = commentList.getObjectId();
                mCommentCount = commentList.getCommentCount();
                mCallback = commentList.getCallback();
                positionCommentId = commentList.commentId;
                authorId = commentList.authorId;
                isShowKeyboard = commentList.isShowKeyboard;
            } else {
                // Without JSON, a missing objectId or commentCount reads as the -1 default passed
                // in.
                mObjectId = intentCompat.getIntOrDefault("objectId", -1);
                mCommentCount = intentCompat.getIntOrDefault("commentCount", -1);
                isShowKeyboard = intentCompat.getBooleanExtra("isShowKeyboard", false);
                intentCompat.getIntOrDefault("position", 0);
            }
            if (intentCompat.hasExtra("goodsvo")) {
                goodsVo = (GoodsVo) intentCompat.getSerializableExtra("goodsvo");
            }
            if (intentCompat.hasExtra("videoAuthorInfo")) {
                videoAuthorInfo = (VideoAuthorInfo) intentCompat.getSerializableExtra("videoAuthorInfo");
            }
        }
        // Shows the dialog 100 ms later through a Handler on the thread running onCreate. The
        // finishing or destroyed check stops it from appearing on an activity that is already
        // closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                CommentAllFragmentDialog dialog = CommentAllFragmentDialog.newInstance(isBottomNaviShowing);
                // These local ints shadow the string fields. Any parse failure, such as "abc" or a
                // null authorId throwing NumberFormatException, leaves the value at 0, and
                // authorId's value goes into ContentInfo as the author position.
                int positionCommentId = 0;
                int authorPosition = 0;
                int replyCommentId = 0;
                try {
                    Integer integer = TCommentListActivity.this.positionCommentId != null ? Integer.parseInt(TCommentListActivity.this.positionCommentId) : 0;
                    positionCommentId = integer;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Integer integer = Integer.parseInt(TCommentListActivity.this.authorId);
                    authorPosition = integer;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Integer integer = Integer.parseInt(TCommentListActivity.this.toReplyCommentId);
                    replyCommentId = integer;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ContentInfo info = new ContentInfo(mObjectId, authorPosition, eyebundle, mType, positionCommentId, replyCommentId, videoAuthorInfo, goodsVo);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setInfo(info);
            }
        }, 100);
    }

    /**
     * Turns a flat JSON object into a Bundle of strings. Gson reads numbers as doubles, so 5
     * becomes "5.0". A null value is stored as a null string.
     */
    public Bundle parseEyeData(String json) {
        Bundle bundle = new Bundle();
        // Malformed JSON throws JSONException here, and the method then returns an empty Bundle;
        // valid JSON is re-serialized and read by Gson into a map.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Map<String, Object> retMap = new HashMap<String, Object>();
            Gson gson = new Gson();
            retMap = gson.fromJson(jsonObject.toString(), retMap.getClass());
            Set<Map.Entry<String, Object>> entries = retMap.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
            while ((iterator.hasNext())) {
                Map.Entry<String, Object> entry = iterator.next();
                bundle.putString(entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * Requires tracking data: a null or empty bundle only shows a toast and starts nothing.
     */
    public static void start(Context context, int objectId, String moduleStr, int position, Bundle eyeDataBundle, String authorId) {
        if (eyeDataBundle == null || eyeDataBundle.isEmpty()) {
            ToastUtils.show("pointData必须传");
            return;
        }
        Intent intent = new Intent(context, TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("moduleStr", moduleStr);
        intent.putExtra("type", moduleStr);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", position);
        intent.putExtra("eyeDataBundle", eyeDataBundle);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }
}
