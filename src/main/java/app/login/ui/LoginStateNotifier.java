/*
 * Process-wide singleton that tells registered listeners, with no payload, that the login state
 * changed; BaseLoginView calls it when a page's close area is clicked.
 */
package app.login.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public class LoginStateNotifier {
    // 单例
    private static final LoginStateNotifier instance = new LoginStateNotifier();
    private LoginStateNotifier() {}
    public static LoginStateNotifier getInstance() { return instance; }
    

    public interface StateListener {
        void onStateChanged();
    }

    // 存储所有监听器，首次添加时创建
    private CopyOnWriteArrayList<StateListener> listeners;

    // 添加监听器，已存在时不重复添加
    public void addListener(StateListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        // contains uses equals, so an equal listener is kept only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 通知所有监听器
    public void notifyStateChanged() {
        if (listeners != null) {
            // Iterates a snapshot, so listeners may add or remove themselves during notification.
            for (StateListener listener : listeners) {
                listener.onStateChanged();
            }
        }
    }

    // 移除监听器
    public void removeListener(StateListener listener) {
        if (listeners != null && listener != null) {
            listeners.remove(listener);
        }
    }
}
