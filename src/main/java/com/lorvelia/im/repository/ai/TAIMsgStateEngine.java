/*
 * Keeps per-message AI state maps, keyed by IM key, for one group, backs them with
 * SharedPreferences, and polls the server to refresh the ones flagged as needing new data.
 * init(groupId) clears memory, records the group and starts a handler loop that calls
 * syncImMsgState after 2 s and then every 5 s. Each poll sends only the maps whose needLoadNewData
 * is true. Results for the still-current group are written to memory and preferences before the
 * listener is notified on the handler's thread. release() clears the state and stops the loop, and
 * getData reads memory first and falls back to preferences.
 */
package com.lorvelia.im.repository.ai;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TGsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.CollectionUtils;
import common.ObjectUtils;

public class TAIMsgStateEngine {

    public interface OnAIMsgStateListener {

        void notification();
    }

    /**
     * Created when the class loads, so the constructor and the no-argument Handler() run on
     * whichever thread first touches the class; Handler() needs a Looper on that thread.
     */
    private static final TAIMsgStateEngine instance = new TAIMsgStateEngine();

    public static TAIMsgStateEngine getInstance() {

        return instance;
    }

    /**
     * A ConcurrentHashMap, so a null key or value passed to addData or put throws
     * NullPointerException.
     */
    private final Map<String, Map> mBizObj = new ConcurrentHashMap<>();
    private String groupId;
    private Context context;
    private OnAIMsgStateListener mOnAIMsgStateListener;

    public TAIMsgStateEngine() {

        initContext();
    }

    public void addData(String imKey, Map data) {

        mBizObj.put(imKey, data);
    }

    /**
     * Only maps flagged needLoadNewData go into a sync request; the others stay cached untouched.
     */
    private ArrayList<Map> getReqDatas() {

        ArrayList<Map> arrayList = new ArrayList<>();
        for (Map map : mBizObj.values()) {
            if (TAIMsgStateModel.isNeedReqData(map)) {
                arrayList.add(map);
            }
        }
        return arrayList;
    }

    private Map getBizObjFromSP(String key) {

        if (ObjectUtils.isEmpty(context)) {
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("im_ai_msg_data", Context.MODE_PRIVATE);
        String savedObjectJson = sharedPreferences.getString(key, "");
        if (ObjectUtils.isEmptyText(savedObjectJson)) {
            return null;
        }
        return TGsonHelper.toBean(savedObjectJson, HashMap.class);

    }

    public void putBizObjForSP(String key, Map data) {

        if (ObjectUtils.isNotEmpty(context)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("im_ai_msg_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, TGsonHelper.toJson(data));
            editor.apply();
        }
    }

    /**
     * Example: an empty map in memory for a key falls through to preferences; stored JSON is
     * parsed, cached only if non-empty, and returned, while a key with nothing stored returns
     * null.
     */
    public Map getData(String imKey) {

        Map data = mBizObj.get(imKey);
        if (ObjectUtils.isNotEmptyMap(data)) {
            return data;
        }

        Map bizObjFromSP = getBizObjFromSP(imKey);
        if (ObjectUtils.isNotEmptyMap(bizObjFromSP)) {
            mBizObj.put(imKey, bizObjFromSP);
        }
        return bizObjFromSP;
    }

    public String getGroupId() {

        return groupId;
    }

    public OnAIMsgStateListener getOnAIMsgStateListener() {

        return mOnAIMsgStateListener;
    }

    /**
     * When the kit's static context is null, context stays null, so preference reads return null
     * and writes are skipped.
     */
    private void initContext() {

        context = TSDKIMKit.context;
        if (context != null) {
            return;
        }
        if (context != null) {
            if (TSDKIMKit.getContext().getApplicationContext() != null) {
                context = TSDKIMKit.context.getApplicationContext();
            } else {
                context = TSDKIMKit.context;
            }
        }
    }

    public void init(String groupId) {

        initContext();
        // Clearing before the group id changes keeps the previous group's maps out of the next
        // poll.
        mBizObj.clear();

        this.groupId = groupId;
        statLooperSyncData();
    }

    public void release() {

        mBizObj.clear();
        groupId = "";
        setOnAIMsgStateListener(null);
        // Removing every handler callback stops the poll loop and also drops pending listener
        // notifications.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setGroupId(String groupId) {

        this.groupId = groupId;
    }

    public void setOnAIMsgStateListener(OnAIMsgStateListener onAIMsgStateListener) {

        mOnAIMsgStateListener = onAIMsgStateListener;
    }

    private static boolean flag = true;

    public void syncImMsgState() {

        ArrayList<Map> reqDatas = getReqDatas();
        if (CollectionUtils.isNotEmpty(reqDatas)) {
            Log.e("dev", "syncImMsgState: " + System.currentTimeMillis()+" -- "+getGroupId());
            final String reqGroupId = getGroupId();
            TCommonRepository.getInstance().syncAIMsgData(reqDatas, reqGroupId).subscribe(new TSubscriber<List<TAIMsgStateModel>>() {

                @Override
                public void onSuccess(List<TAIMsgStateModel> objsModels) {

                    // Drops a response if the group changed or was released while the request was
                    // in flight; String.valueOf lets a null id compare as the text null.
                    if (!String.valueOf(reqGroupId).equals(String.valueOf(getGroupId()))) {
                        return;
                    }
                    if (!CollectionUtils.isEmpty(objsModels)) {
                        for (TAIMsgStateModel objsModel : objsModels) {
                            // Each result replaces both the in-memory map and the stored copy
                            // under its imKey, so the next poll reads the request flag from the
                            // server's map.
                            mBizObj.put(objsModel.getImKey(), objsModel.bizObj);
                            putBizObjForSP(objsModel.getImKey(), objsModel.bizObj);
                        }

                        // Fires only for a non-empty response.
                        notification();
                    }

                }
            });
        }
    }

    private void notification() {

        OnAIMsgStateListener listener = getOnAIMsgStateListener();
        if (listener != null) {
            // Posted rather than called, so the listener runs on the handler's Looper thread.
            mHandler.post(listener::notification);
        }
    }

    private final Handler mHandler = new Handler();
    private final long LOOPER_DELAY_MILLIS = 1000 * 5;
    private final long INIT_DELAY_MILLIS = 1000 * 2;

    private void statLooperSyncData() {

        // Clearing first keeps repeated init calls from stacking several loops.
        mHandler.removeCallbacksAndMessages(null);

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (flag) {
                    syncImMsgState();
                }
                // Reposts itself every 5 s whatever flag holds, so only release or another init
                // stops it.
                mHandler.postDelayed(this, LOOPER_DELAY_MILLIS);
            }
        }, INIT_DELAY_MILLIS);
    }
}
