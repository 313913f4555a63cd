package com.lorvelia.im.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton that decides whether a state notice for an imKey should be shown. It
 * checks memory first, then SharedPreferences, then the server.
 */
public class TImMsgStateEngine {

    private Context context;
    private static final TImMsgStateEngine instance = new TImMsgStateEngine();
    private final List<IMStateRequestBean> mRequestList = new CopyOnWriteArrayList<>();
    private final List<String> mStates = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler();
    private List<String> notice = new ArrayList<>();

    public static class IMStateRequestBean {

        /**
         * The window is 60000 ms. A request made inside it blocks another request for the same
         * imKey.
         */
        private static final long TIME = 60000;
        public String imKey;
        public long requestTime = System.currentTimeMillis();

        public IMStateRequestBean(String imKey) {
            this.imKey = imKey;
        }

        /**
         * Returns true while the last request is under 60 s old; isRequestState uses this to skip
         * duplicate remote calls.
         */
        public boolean canRequestState() {
            return System.currentTimeMillis() - requestTime < TIME;
        }

        /**
         * Passing true sets the time to 0, which ends the window at once. Passing false restarts
         * the 60 s window from now.
         */
        public void resetRequestTime(boolean canRequest) {
            if (canRequest) {
                requestTime = 0;
            } else {
                requestTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Keeps the application context when it is available. If TSDKIMKit.context is null when the
     * instance is built, context stays null.
     */
    public TImMsgStateEngine() {
        if (context != null) {
            return;
        }
        if (TSDKIMKit.context != null) {
            if (TSDKIMKit.getContext().getApplicationContext() != null) {
                this.context = TSDKIMKit.context.getApplicationContext();
            } else {
                this.context = TSDKIMKit.context;
            }
        }
    }

    public interface OnImMsgStateListener {
        void notification();
    }

    /**
     * Keeps at most one bean per imKey. A repeat call only restarts that bean's 60 s window.
     */
    private void addRequest(TImMsgStateModel stateModel) {
        for (IMStateRequestBean imKey : mRequestList) {
            if (TextUtils.equals(imKey.imKey, stateModel.getImKey())) {
                imKey.resetRequestTime(false);
                return;
            }
        }
        mRequestList.add(new IMStateRequestBean(stateModel.getImKey()));
    }

    public static TImMsgStateEngine getInstance() {
        return instance;
    }

    private String getStrFromSP(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("im_msg_state", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    private boolean isRequestState(TImMsgStateModel stateModel) {
        for (IMStateRequestBean imKey : mRequestList) {
            if (TextUtils.equals(imKey.imKey, stateModel.getImKey()) && imKey.canRequestState())
                return true;
        }
        return false;
    }

    /**
     * Posts the callback through mHandler. The Handler uses the looper of the thread that built
     * the singleton.
     */
    private void notification(OnImMsgStateListener listener) {
        if (listener != null) {
            mHandler.post(() -> listener.notification());
        }
    }

    /**
     * The key and value are both the imKey. That lets the SharedPreferences value found later be
     * added back to mStates and match the in-memory check.
     */
    private void putStrForLocal(String stateKey, String imKey) {
        mStates.add(imKey);
        putStrForSP(TSDKIMKit.context, stateKey, imKey);
    }

    private void putStrForSP(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("im_msg_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String getCouponInfo(){
        return "优惠活动";
    }

    /**
     * Clears and refills the same list on every call, so a list returned earlier changes too.
     */
    public List<String> getNotice(){
        notice.clear();
        notice.add("已领取优惠券");
        notice.add("对方已领取优惠券");
        return notice;
    }

    /**
     * Opens the throttle for every known imKey, then notifies the listener even though no request
     * was sent.
     */
    public void resetRequestState(OnImMsgStateListener listener) {
        for (IMStateRequestBean bean : mRequestList) {
            bean.resetRequestTime(true);
        }
        notification(listener);
    }

    /**
     * Reads local state only and never calls the server.
     */
    public synchronized boolean syncImMsgState(TImMsgStateModel stateModel) {
        if (mStates.contains(stateModel.getImKey())) {
            return true;
        }
        String strFromSP = getStrFromSP(context, stateModel.getImKey());
        return !TextUtils.isEmpty(strFromSP);
    }

    /**
     * The check order matters: memory, then SharedPreferences, then the throttle, then the remote
     * call. A local hit notifies the listener without any network request.
     */
    public synchronized void syncImMsgState(TImMsgStateModel stateModel, OnImMsgStateListener listener) {
        if (mStates.contains(stateModel.getImKey())) {
            notification(listener);
            return;
        }

        String strFromSP = getStrFromSP(context, stateModel.getImKey());
        if (!TextUtils.isEmpty(strFromSP)) {
            mStates.add(strFromSP);
            notification(listener);
            return;
        }
        if (isRequestState(stateModel)) {
            return;
        }
        // The request is recorded before the call goes out, so repeat calls within 60 s return
        // early while this one is still pending.
        addRequest(stateModel);
        TCommonRepository.getInstance()
                .syncImMsgState(stateModel)
                .subscribe(new TSubscriber<TImMsgStateModel>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(TImMsgStateModel result) {
                        // The state is saved under the imKey that was requested, not the one in
                        // the result. The result's imKey only has to be non-empty.
                        if (result.isSuccess() && !TextUtils.isEmpty(result.getImKey())) {
                            putStrForLocal(stateModel.getImKey(), stateModel.getImKey());
                            notification(listener);
                        }
                    }
                });
    }
}
