/*
 * Process-wide singleton that drives the RongIM SDK connection and reports progress to one
 * optional listener. connect marks an attempt as in progress, then either uses the token cached in
 * shared preferences or fetches one from the repository first, and hands it to the SDK connect
 * call. The SDK callbacks end the attempt through connected or connectFail, which clear the
 * isConnecting flag. As the SDK's connection-status listener it logs status changes other than
 * four ordinary ones and broadcasts a login-expired event when the account is kicked offline by
 * another client.
 */
package com.lorvelia.im.connect;

import android.text.TextUtils;

import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.IMEventReport;
import com.lorvelia.im.utils.TBroadcastHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 建立连接管理类
 */
public class TConnectManager implements RongIMClient.ConnectionStatusListener {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TConnectManager mConnectManager;
    private int retryGetTokenCount = 0;
    /**
     * Set by connecting(); cleared by connected, connectFail, both outcomes of the token fetch,
     * and onClear.
     */
    private boolean isConnecting;
    /**
     * Only one listener is kept; every notify method checks it for null, so connecting with no
     * listener set is allowed.
     */
    private TConnectListener onConnectStateListener;

    public static TConnectManager getInstance() {
        if (mConnectManager == null) {
            synchronized (TConnectManager.class) {
                if (mConnectManager == null) {
                    mConnectManager = new TConnectManager();
                }
            }
        }
        return mConnectManager;
    }

    private TConnectManager() {
        // Registers this object as the SDK's connection-status listener, so onChanged is called
        // once the singleton exists.
        RongIM.setConnectionStatusListener(this);
    }

    public void setConnectListener(TConnectListener onConnectStateListener) {
        this.onConnectStateListener = onConnectStateListener;
    }

    /**
     * 去建立连接
     */
    public void connect() {
        // While an attempt is already marked as running, only the listener is notified again; no
        // second token lookup or SDK connect starts.
        if (isConnecting()) {
            connecting();
        } else {
            connecting();
            // A cached token skips the network fetch; a null or empty one (TextUtils.isEmpty
            // covers both) goes through getTokenInfo.
            String rongToken = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN);
            if (!TextUtils.isEmpty(rongToken)) {
                connectRong(rongToken);
            } else {
                getTokenInfo();
            }
        }
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * Clears the in-progress flag before notifying, so a listener that calls connect from
     * onConnectFail starts a new attempt.
     */
    private void connectFail(String err) {
        isConnecting = false;
        if (onConnectStateListener != null) {
            onConnectStateListener.onConnectFail(err);
        }
    }

    private void connecting() {
        isConnecting = true;
        if (onConnectStateListener != null) {
            onConnectStateListener.onConnecting();
        }
    }

    /**
     * Called from the SDK success callback with the user id the SDK returned.
     */
    private void connected(String userId) {
        isConnecting = false;
        if (onConnectStateListener != null) {
            onConnectStateListener.onConnected(userId);
        }
    }

    /**
     * 获取 token
     */
    private void getTokenInfo() {
        // The token comes from the repository's remote call; on failure the error text goes to the
        // listener and is logged as an event with code -1.
        TCommonRepository.getInstance().loadRongInfo().subscribe(new TSubscriber<String>() {
            @Override
            public void onFail(String err) {
                isConnecting = false;
                connectFail(err);
                IMEventReport.imJavaApiEvent(err, -1);
            }

            @Override
            public void onSuccess(String rongToken) {
                isConnecting = false;
                connectRong(rongToken);
            }

        });
    }

    private void connectRong(String rongToken) {
        RongIMClient.connect(rongToken, new RongIMClient.ConnectCallback() {

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                // Only a database open error ends the attempt here; other open statuses leave the
                // outcome to onSuccess or onError. The failure text is the status value as a
                // string.
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_ERROR.getValue() == databaseOpenStatus.getValue()) {
                    connectFail(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_ERROR.getValue() + "");
                    IMEventReport.imSdkEvent("RongIMClient#connect#onDatabaseOpened#DatabaseOpenStatus", databaseOpenStatus.getValue());
                }
            }

            @Override
            public void onSuccess(String s) {
                // Starts the pinned-group load and does not wait for it or use its result before
                // telling the listener about success.
                TGroupRepository.getInstance().loadAllGroupStick().subscribe(TSubscriber.creator());
                TConnectManager.this.connected(s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                int errorType = e.getValue();
                // A refused token is dropped from the cache, so the next connect fetches a fresh one.
                if (errorType == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue()) {
                    TCommonRepository.getInstance().removeSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN);
                }
                // The listener receives the SDK error code as a decimal string, and the same code
                // is reported as an SDK event.
                connectFail(e.getValue() + "");
                IMEventReport.imSdkEvent("RongIMClient#connect#onError#ConnectionErrorCode", e.getValue());
            }
        });
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // CONNECTED, CONNECTING, SIGN_OUT and SUSPEND are not logged; every other status is
        // reported with its message and value.
        if (connectionStatus != ConnectionStatus.CONNECTED
                && connectionStatus != ConnectionStatus.CONNECTING
                && connectionStatus != ConnectionStatus.SIGN_OUT
                && connectionStatus != ConnectionStatus.SUSPEND) {
            IMEventReport.imSdkEvent("RongIMClient#ConnectionStatusListener#onChanged#ConnectionStatus，" +
                    " msg=" + connectionStatus.getMessage(), connectionStatus.getValue());
        }

        // Only the kicked-offline status triggers an action; every other status falls to default
        // and does nothing.
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                //通知其他地方 被挤下线
                TBroadcastHelper.sendLoginExpired();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the manager without unregistering it from the SDK: the listener is dropped and the
     * in-progress flag cleared, so the next connect starts a fresh attempt.
     */
    public void onClear() {
        retryGetTokenCount = 0;
        onConnectStateListener = null;
        isConnecting = false;
    }

}
