package offline;

import android.app.Application;

/**
 * Starts the offline web cache: the callback registers the providers its requests use.
 */
public class OfflineLoader {

    public interface RegisterCallback {
        void onRegisterCallBack();
    }

    private final Application application;
    private RegisterCallback registerCallback;

    public OfflineLoader(Application application) {
        this.application = application;
    }

    public void setRegisterCallback(RegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    public void load() {
        if (registerCallback != null) {
            registerCallback.onRegisterCallBack();
        }
    }
}
