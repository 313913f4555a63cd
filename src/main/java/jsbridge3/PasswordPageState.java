/*
 * Process-wide holder, created lazily by double-checked locking in getInstance.
 * GotoSetPasswordPageBridge stores the host activity and the result callback here and reads result
 * when it replies; title and message are plain public fields.
 */
package jsbridge3;

import androidx.fragment.app.FragmentActivity;

public class PasswordPageState {
    public String title;
    public String message;
    public String result;
    private FragmentActivity activity;
    private PasswordResultCallback callback;

    private static PasswordPageState instance;

    public static PasswordPageState getInstance() {
        if (instance == null) {
            synchronized (PasswordPageState.class) {
                if (instance == null) {
                    instance = new PasswordPageState();
                }
            }
        }
        return instance;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public PasswordResultCallback getCallback() {
        return callback;
    }

    public void setCallback(PasswordResultCallback callback) {
        this.callback = callback;
    }
}
