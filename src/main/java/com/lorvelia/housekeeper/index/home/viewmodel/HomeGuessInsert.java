/*
 * Inserts "guess you like" cards into a home feed list. When a card at some position is handled,
 * the class waits one second and then asks the dynamicRecommend endpoint for related cards; in
 * diary mode the request is sent only after a behavior upload succeeds. The reply is held until
 * onResume2 adds it to the adapter right after that position. Every onResume2 bumps fetchToken, so
 * callbacks from older requests drop their results. If the first item of a reply has style 5 or
 * carries an insert card, onResume2 inserts one card at a time and shouldShowInsert rations
 * inserts by spacing and count; otherwise onResume2 inserts every returned card.
 */
package com.lorvelia.housekeeper.index.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.HomeTracker.HomeReport;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import app.util.toast.TsdkLogger;

import app.location.LocationManager2;

import common.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeGuessInsert {

    private final FlowCardAdapter adapter;
    private final Context context;
    /**
     * Set from the latest non-empty dynamicRecommend reply in the handler; it selects single-card
     * insertion in onResume2 and the spacing checks in shouldShowInsert.
     */
    private boolean hasInsert;
    /**
     * Latest reply stored by the handler callback; onResume2 uses it and then sets it to null.
     */
    private List<THomeFlowBean> pendingItems;
    /**
     * Queue of candidates for single-card mode, filled by refreshInsertItems or from pendingItems;
     * onResume2 removes its head after each insert.
     */
    private final List<THomeFlowBean> insertItems = new ArrayList<>();
    /**
     * Counts supported cards checked by shouldShowInsert since the last single-card insert. It
     * starts at 2, so the first check reaches 3 and is not held back by the spacing rule.
     */
    private int requestCount;
    /**
     * Adapter index of the card that triggered the fetch; -1 means the next onResume2 inserts
     * nothing.
     */
    private int position;
    private String title;
    private String wholeCode;
    /**
     * Single-card inserts made since the last reset; shouldShowInsert refuses once this reaches 3.
     */
    private int insertCount;
    /**
     * Generation counter: callbacks capture it and discard their work if onResume2 has bumped it
     * since.
     */
    private int fetchToken;

    public HomeGuessInsert(FlowCardAdapter adapter, Context context) {
        this.requestCount = 2;
        this.adapter = adapter;
        this.context = context;
        this.title = title;
    }

    /**
     * Wait in milliseconds before a delayed message is handled; messageCode tags those messages.
     */
    private final int delayMillis = 1000;
    private final int messageCode = 257;

    public HomeGuessInsert(FlowCardAdapter adapter, Context context, String title, String whole) {
        this.requestCount = 2;
        this.adapter = adapter;
        this.context = context;
        this.title = title;
        this.wholeCode = whole;
    }

    /**
     * Adds the shared request fields, putting each optional value only when it is non-empty, and
     * lets LocationManager2 add location parameters. A null map is ignored.
     */
    private void addCommonParams(HashMap<String, Object> params) {
        if (params != null) {
            String recomStatus = PreferenceStore.getInstance().getString(PrivacySettingViewModle.personRecommendSwitch);
            if (!TextUtils.isEmpty(recomStatus)) {
                params.put("personRecommendSwitch", recomStatus);
            }

            if (!TextUtils.isEmpty(title)) {
                params.put("title", title);
            }

            if (!TextUtils.isEmpty(wholeCode)) {
                params.put("wholeCode", wholeCode);
            }

            LocationManager2.getInstance(context).putLocationParams(params);
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs this object; each messageCode
     * message carries the bean whose related cards should be fetched.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == messageCode) {
                THomeFlowBean bean = (THomeFlowBean) msg.obj;
                // The token is read when the message is handled, so a reply that arrives after a
                // later onResume2 is ignored.
                final int token = fetchToken;
                HashMap<String, Object> params = new HashMap<>();
                params.put("bizType", bean.getContent().getType());
                params.put("bizId", bean.getContent().getId());

                addCommonParams(params);

                final TCommonJavaC1PostRequest request =
                        new TCommonJavaC1PostRequest<List<THomeFlowBean>>(params, "gw/feed/dynamicRecommend", new TypeToken<List<THomeFlowBean>>() {
                        }.getType());

                NetManager.getContextGroupManager(context).newCall(request, new ResponseCallback<List<THomeFlowBean>>() {
                    @Override
                    public void onError(ApiError error) {


                    }

                    @Override
                    public void onSuccess(List<THomeFlowBean> response) {
                        if (token != fetchToken) return;
                        // A null or empty reply still overwrites pendingItems, so the next
                        // onResume2 inserts nothing from it.
                        pendingItems = response;
                        if (response != null && response.size() > 0) {
                            bean.isClicked = true;
                            // Only the first item decides the mode. For example, a first item with
                            // style 5 sets hasInsert even if later items lack insert cards, and a
                            // non-empty reply whose first item has neither sets it back to false.
                            hasInsert = response.get(0).getStyle() == 5 || response.get(0).insert != null;
                        }
                    }
                }).enqueue();
            }
        }
    };


    /**
     * Treats an unset preference or "0" as recommendations on; any other stored value means off.
     */
    private boolean isRecommendEnabled() {
        final String recomStatus = PreferenceStore.getInstance().getString(PrivacySettingViewModle.personRecommendSwitch);
        return TextUtils.isEmpty(recomStatus) || TextUtils.equals("0", recomStatus);
    }

    private void reportBehavior(THomeFlowBean bean) {
        if (bean == null) return;
        if (!isRecommendEnabled()) {
            TsdkLogger.info("推荐关了");
            return;
        }
        // The fetch message is built here but is sent only after the upload succeeds with an
        // unchanged token, so a failed upload means no recommendation request.
        final Message msg = Message.obtain();
        msg.what = messageCode;
        msg.obj = bean;
        final int token = fetchToken;

        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", bean.getContent().getType());
        params.put("bizId", bean.getContent().getId());
        // Only this upload sends a source field; the dynamicRecommend requests do not.
        params.put("source", "ownerAvoidPit");

        addCommonParams(params);

        final TCommonJavaC1PostRequest behaviorRequest =
                new TCommonJavaC1PostRequest<String>(params, "behavior/upload", new TypeToken<String>() {
                }.getType());

        NetManager.getContextGroupManager(context).newCall(behaviorRequest, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(String response) {
                if (token == fetchToken) handler.sendMessageDelayed(msg, delayMillis);
            }
        }).enqueue();
    }

    /**
     * Fetches candidates for single-card mode without checking the token. A bean already marked
     * clicked is not requested again, and a non-empty reply marks the bean clicked and replaces
     * the whole queue.
     */
    private void refreshInsertItems(THomeFlowBean bean) {
        if (bean.isClicked) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", bean.getContent().getType());
        params.put("bizId", bean.getContent().getId());

        addCommonParams(params);

        final TCommonJavaC1PostRequest request =
                new TCommonJavaC1PostRequest<List<THomeFlowBean>>(params, "gw/feed/dynamicRecommend", new TypeToken<List<THomeFlowBean>>() {
                }.getType());

        NetManager.getContextGroupManager(context).newCall(request, new ResponseCallback<List<THomeFlowBean>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<THomeFlowBean> response) {
                if (response != null && !response.isEmpty()) {
                    bean.isClicked = true;
                    insertItems.clear();
                    insertItems.addAll(response);
                }
            }
        }).enqueue();
    }

    /**
     * Content type codes eligible for an insert; a null type would throw NullPointerException from
     * the string switch.
     */
    private boolean isSupportedType(String type) {
        switch (type) {
            case "b0001":
            case "b0007":
            case "b0011":
            case "b0014":
            case "b0016":
            case "b0017":
            case "b0024":
            case "b0037":
            case "b0038":
            case "b0039":
            case "b0041":
            case "b0043":
            case "b0051":
                return true;
            default:
                return false;
        }
    }

    private boolean isDiary() {
        return TextUtils.equals("diary", wholeCode);
    }

    /**
     * Stores the position for onResume2. With wholeCode "diary" the fetch waits for the behavior
     * upload; otherwise it is queued with the one-second delay. If this is called again before the
     * delay ends, another message is queued, and pendingItems keeps only the last reply.
     */
    public void scheduleGuess(THomeFlowBean bean, int position) {
        this.position = position;
        if (isDiary()) {
            reportBehavior(bean);
        } else {
            final Message message = Message.obtain();
            message.what = messageCode;
            message.obj = bean;
            handler.sendMessageDelayed(message, delayMillis);
        }
    }

    /**
     * Decides whether the card at position may get an insert. Every supported call bumps
     * requestCount, and in single-card mode each refusal after the count check also calls
     * refreshInsertItems.
     */
    public boolean shouldShowInsert(THomeFlowBean bean, List<FlowItem> list, int position) {
        if (bean == null || bean.isGuessInsert || bean.isClicked) return false;
        if (!isSupportedType(bean.getContent().getType())) return false;

        // Example: after an insert sets requestCount to 0, the next two supported cards yield 1
        // and 2 and are refused; the third yields 3 and moves on to the neighbour scan.
        final int size = ++requestCount;
        if (hasInsert) {
            if (insertCount >= 3) return false;
            if (size < 3) {
                //距上次插入不足3条，刷新请求
                refreshInsertItems(bean);
                return false;
            }

            // Looks at up to three items before position. An offset is checked only while the
            // earlier index is above 0 and the later index is still inside the list, so fewer
            // items are checked near either end. A nearby guess insert or recommend card refuses
            // the insert.
            int tempPre = position;
            int tempNext = position;
            for (int i = 0; i < 3; i++) {
                boolean hasInsertedGuess = false;
                tempPre--;
                tempNext++;
                if (tempPre > 0 && tempNext < list.size()) {
                    final FlowItem preItem = list.get(tempPre);
                    if (preItem instanceof THomeFlowBean) {
                        hasInsertedGuess = ((THomeFlowBean) preItem).isGuessInsert;
                        if (hasInsertedGuess) {
                            //附近已有插入卡片，刷新请求
                            refreshInsertItems(bean);
                            return false;
                        }
                    } else if (preItem instanceof FlowRecommendCardBean) {
                        refreshInsertItems(bean);
                        return false;
                    }
                }

                if (tempPre > 0 && hasInsertedGuess) {
                    //附近已有插入卡片，刷新请求
                    refreshInsertItems(bean);
                    return false;
                }

                if (tempNext < list.size() && hasInsertedGuess) {
                    //附近已有插入卡片，刷新请求
                    refreshInsertItems(bean);
                    return false;
                }
            }
        }
        return true;
    }

    public void onResume2() {
        try {
            handler.removeCallbacksAndMessages(null);
            // Cancelling queued messages and bumping the token drops every fetch that has not
            // finished yet, so only replies stored before this call are inserted.
            fetchToken++;
            // With recommendations off, all pending and queued candidates are discarded.
            if (!isRecommendEnabled()) {
                position = -1;
                pendingItems = null;
                insertItems.clear();
                return;
            }
            if (position == -1) return;
            if (hasInsert) {
                //插入1张推荐卡片
                if (pendingItems != null && !pendingItems.isEmpty()) {
                    insertItems.clear();
                    insertItems.addAll(pendingItems);
                }
                while (!insertItems.isEmpty() && insertItems.get(0).insert == null) insertItems.remove(0);
                if (!insertItems.isEmpty() && adapter != null) {
                    // Items without an insert card were skipped above, so the card is non-null.
                    final FlowRecommendCardBean card = insertItems.get(0).insert;
                    card.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                    card.isGuessInsert = true;
                    try {
                        // If the adapter throws, the error is logged and the steps below still
                        // run, so the card is still reported and counted.
                        adapter.addData(position + 1, card);
                    }catch (Exception exception){
                        TsdkLogger.errorTagged("THomeGuessInsert", "onResume() 1 >> e " + exception.getMessage());
                    }
                    insertItems.remove(0);
                    final Bundle bundle=new Bundle();
                    bundle.putString("page_uid",THomeBFragment.class.getCanonicalName());
                    bundle.putString("widget_uid","homepage_info_list");
                    bundle.putString("ad_type","search_recommend");
                    card.setReportBundle(bundle);
                    HomeReport.ShowReport.showSearchRecommend(card);
                    // Restarting the count makes shouldShowInsert refuse the next two supported
                    // cards.
                    requestCount = 0;
                    insertCount++;
                }
            } else if (pendingItems != null && !pendingItems.isEmpty()) {
                //插入返回的全部卡片
                for (THomeFlowBean brotherBean : pendingItems) {
                    // Flagged cards make shouldShowInsert return false when they are checked
                    // themselves.
                    brotherBean.isGuessInsert = true;
                }
                if (adapter != null) {
                    try {
                        adapter.addData(position + 1, pendingItems);
                    }catch (Exception exception){
                        TsdkLogger.errorTagged("THomeGuessInsert", "onResume() 2 >> e " + exception.getMessage());
                    }
                }
            }
            // Clearing these limits each fetch to one insert; later calls do nothing until
            // scheduleGuess sets a position again.
            position = -1;
            pendingItems = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the counters for a new feed; requestCount goes back to 2 so the next supported card
     * passes the spacing rule. Queued items, hasInsert and the token are kept.
     */
    public void reset() {
        insertCount = 0;
        requestCount =2;
    }
}
