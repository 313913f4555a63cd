/*
 * Holds one process-wide notifier that calls onLoginStateChanged on each listener in a
 * copy-on-write list.
 */
package li;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登录状态变化通知器
 * 向所有监听器广播登录状态变化
 */
public class LoginStateNotifier {
    private static final LoginStateNotifier instance = new LoginStateNotifier();

    private CopyOnWriteArrayList<LoginStateListener> listeners;

    private LoginStateNotifier() {
    }

    public static LoginStateNotifier getInstance() {
        return instance;
    }

    /**
     * 广播登录状态变化事件
     * 通知所有监听器当前登录状态已更新
     */
    public void notifyLoginChanged() {
        // While the list is null, notifying does nothing; iteration runs over a snapshot, so
        // listeners may change during the loop.
        if (listeners != null) {
            for (LoginStateListener listener : listeners) {
                listener.onLoginStateChanged();
            }
        }
    }

    /**
     * 登录状态变化监听器接口
     */
    public interface LoginStateListener {
        /**
         * 登录状态发生变化时的回调方法
         */
        void onLoginStateChanged();
    }
}
