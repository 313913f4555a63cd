package offline;

import android.app.Application;

import webcache.CacheSwitch;

/**
 * Starts the offline web cache: the callback registers the providers its requests use, then the
 * packages stored by earlier runs are read, so pages are served from them at once.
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
        CacheSwitch.getInstance().loadStored(application);
    }
}
