/*
 * Runs a timed auto-chat loop for one group conversation through a lazily created shared instance.
 * init stores the company, yid and target ids, reqConfig fetches the settings, and delayStart
 * posts start on a main-looper Handler. Each successful start reply either posts the next start or
 * pauses, so the loop is a chain of delayed posts. mChatStatus records whether a start is pending
 * or awaited, paused, stopped or idle, and start's reply is dropped unless the status is still
 * IN_CHAT. pause cancels every pending post, and release also resets ids, config and status.
 */
package com.lorvelia.im.repository.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;

import com.lorvelia.im.custom.message.design.TReplayCardMsg;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.utils.IMLog;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import common.CollectionUtils;

/**
 *<pre>
 *     desc   : 自动聊天管理
 *</pre>
 */
public class TAutoChatManager implements LifecycleObserver {
    private static final String TAG = TAutoChatManager.class.getSimpleName() + ">>>>>";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile TAutoChatManager instance;

    private int yid, companyId;
    private String targetId;
    /**
     * Posts to the main looper, so start runs on the UI thread. release sets it to null and
     * delayStart recreates it.
     */
    private Handler mHandler;
    private TAutoChatConfig mChatConfig;
    private Message mReplayCardMsg;
    private float nextRequestTime;

    /**
     * One of the ChatStatus codes. The observer's onResume and start's reply both branch on it.
     */
    private int mChatStatus = ChatStatus.NONE;


    public static TAutoChatManager getInstance() {
        if (instance == null) {
            synchronized (TAutoChatManager.class) {
                if (instance == null) {
                    instance = new TAutoChatManager();
                }
            }
        }

        return instance;
    }

    public TAutoChatManager() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }


    /**
     * 延迟启动
     */
    public void delayStart() {
        // Falls back to 4 seconds when no config is held, matching TAutoChatConfig's default
        // interval.
        delayStart(mChatConfig != null ? mChatConfig.getSendInterval() : 4);
    }

    /**
     * Lazily creates a default config with a 4-second interval and auto-chat off, so it never
     * returns null.
     */
    public TAutoChatConfig getChatConfig() {
        if (mChatConfig == null) {
            mChatConfig = new TAutoChatConfig();
            mChatConfig.setSendInterval(4);
            mChatConfig.setAutoChat(false);
        }
        return mChatConfig;
    }

    public int getChatStatus() {
        return mChatStatus;
    }

    /**
     * Cancels any pending start before switching ids, so a start posted for the previous
     * conversation cannot run with the new ids. Status is left as it was.
     */
    public TAutoChatManager init(int companyId, int yid, String targetId) {
        IMLog.d(TAG, "companyId: " + companyId + " yid：" + yid);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        this.companyId = companyId;
        this.yid = yid;
        this.targetId = targetId;
        return this;
    }

    public TAutoChatManager pause() {
        IMLog.d(TAG, " pause");
        mChatStatus = ChatStatus.PAUSE;
        // Pending starts are cleared whether or not a config is held.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        return this;
    }

    public void pauseAndRelease() {
        pause();
        release();
    }

    /**
     * 延迟启动
     */
    public void pauseAndSleep() {
        // pause sets PAUSE first. With auto-chat on, delayStart then sets IN_CHAT and waits
        // chatSleepTime seconds; a sleep time of zero leaves IN_CHAT with nothing posted.
        pause();
        if (mChatConfig != null && mChatConfig.isAutoChat()) {
            delayStart(mChatConfig != null ? mChatConfig.getChatSleepTime() : 4);
        }

    }

    public void release() {
        IMLog.d(TAG, "release");
        // remove 卡片
        RongIM.getInstance().getLatestMessages(io.rong.imlib.model.Conversation.ConversationType.GROUP, targetId, 1, new RongIMClient.ResultCallback<List<Message>>() {

            @Override
            public void onSuccess(List<Message> messages) {
                // Only the single latest group message for targetId is fetched, and it is deleted
                // only if it is a reply card. This answers asynchronously, after the rest of
                // release has run, and errors are ignored.
                if (!CollectionUtils.isEmpty(messages)) {
                    if (messages.get(0).getContent() instanceof TReplayCardMsg) {
                        TReplayCardMsg.deleteMsg(messages.get(0));
                    }
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        yid = 0;
        companyId = 0;
        // Clearing the config means a later delayStart falls back to the default interval until a
        // config is set again.
        mChatConfig = null;

        mReplayCardMsg = null;
        mChatStatus = ChatStatus.NONE;

    }

    /**
     * 初始化请求
     */
    public void reqConfig() {
        IMLog.d(TAG, "reqConfig:  companyId: " + companyId + " yid：" + yid);
        // The server reply replaces the held config even when it is null. A null or auto-chat-off
        // reply pauses, while an error only logs and keeps the old config.
        TImDesignApi.getAutoChatConfig(companyId, yid, targetId, new ResponseCallback<TAutoChatConfig>() {
            @Override
            public void onSuccess(TAutoChatConfig config) {
                if (config != null) {
                    IMLog.d(TAG, "reqConfig getAutoChatConfig success: " + config);
                }
                mChatConfig = config;
                if (mChatConfig != null && mChatConfig.isAutoChat()) {
                    delayStart(mChatConfig.getSendInterval());
                } else {
                    pause();
                }
            }

            @Override
            public void onError(ApiError error) {
                IMLog.d(TAG, "reqConfig error: " + error.getMessage());
            }
        });
    }

    public void setChatConfig(TAutoChatConfig chatConfig) {
        mChatConfig = chatConfig;
    }

    /**
     * 小卡片
     *
     * @param replayCardMsg
     */
    public void setReplayCardMsg(io.rong.imlib.model.Message replayCardMsg) {
        mReplayCardMsg = replayCardMsg;
    }


    public void stop() {
        IMLog.d(TAG, "stop:  companyId: " + companyId + " yid：" + yid);
        TImDesignApi.stopAutoChat(companyId, yid, new ResponseCallback<TAutoChatConfig>() {
            @Override
            public void onSuccess(TAutoChatConfig config) {
                if (config != null) {
                    // Only a reply with isStop set ends the session. Status goes to STOP, then
                    // release resets it to NONE, so getChatStatus reports NONE afterwards.
                    if (config.isStop()) {
                        mChatStatus = ChatStatus.STOP;
                        release();
                    }
                }

            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    // 延迟启动
    public void delayStart(float delay) {
        IMLog.d(TAG, "delayStart:  delay: " + delay);
        // Set before posting so the guard in start's reply accepts it. With a delay of 0 or below,
        // the status changes but no start is posted.
        mChatStatus = ChatStatus.IN_CHAT;
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        if (delay > 0) {
            // Seconds become milliseconds, truncated by the long cast: 4 gives 4000 ms, 2.5 gives
            // 2500 ms.
            mHandler.postDelayed(this::start, (long) (delay * 1000));
        }
    }

    public void start() {
        if (mReplayCardMsg != null) {
            mReplayCardMsg = null;

        }
        IMLog.d(TAG, "start:  companyId: " + companyId + " yid：" + yid);
        mChatStatus = ChatStatus.IN_CHAT;

        ResponseCallback<TAutoChatConfig> responseCallback = new ResponseCallback<TAutoChatConfig>() {
            @Override
            public void onSuccess(TAutoChatConfig config) {
                // A reply that arrives after pause or release is ignored.
                if (mChatStatus != ChatStatus.IN_CHAT) {
                    return;
                }
                if (config == null) {
                    pause();
                    return;
                }
                getChatConfig().setAutoChat(config.isAutoChat());

                if (DecorationQuotation.isDesignerConsultantRobot()) {
                    EventBus.getDefault().post(new Event.ShowBottomInputEvent(config.isFinish()));
                }
                if (config.isAutoChat()) {
                    // The server may set the next delay: nextRequestTime 10 posts the next start
                    // after 10 s, while 0 reuses the send interval.
                    if (config.getNextRequestTime() > 0) {
                        nextRequestTime = config.getNextRequestTime();
                        delayStart(config.getNextRequestTime());
                    } else {
                        // getChatConfig above has already ensured a held config, so this reads its
                        // send interval.
                        delayStart(mChatConfig != null ? mChatConfig.getSendInterval() : 4);
                    }

                    IMLog.d(TAG, "sendMessage success: " + config);

                } else {
                    pause();
                }

            }

            @Override
            public void onError(ApiError error) {
                // Errors only log and post no next start, so the loop waits for another
                // delayStart.
                IMLog.d(TAG, " start" + " error: " + error.getMessage());
            }
        };
        // Quotation mode uses calcSendMessage with the ids converted to strings, otherwise
        // reqAutoChat. Both share the same reply handling.
        if (DecorationQuotation.isQuotation()) {
            TImDesignApi.calcSendMessage(targetId, companyId + "", yid + "", responseCallback);
        } else {
            TImDesignApi.reqAutoChat(companyId, yid, targetId, responseCallback);
        }
    }

    /**
     * Plain int codes: NONE before any start and after release, IN_CHAT while a start is pending
     * or its reply is awaited, PAUSE after pause.
     */
    public interface ChatStatus {
        int NONE = 0;
        int IN_CHAT = 100;
        int STOP = 101;
        int PAUSE = 102;
    }


}
