/*
 * Process-wide entry point for one-key login that forwards every call to a delegate. init builds a
 * fresh LoginServiceImpl as the delegate and initializes it, so init must run before any other
 * method. Until then the delegate is null, and every other call throws NullPointerException.
 */
package login2;

import android.app.Application;
import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginPageInListener;

import app.login.LoginCallback;
import app.login.OneKeyLoginSdk;
import loginconfig.LoginOptions;

public class AppActivityManager implements OneKeyLoginSdk {
    /**
     * Static and shared by all callers; it is null until init has run.
     */
    private static OneKeyLoginSdk delegate;
    private String appId;
    private String appKey;

    private static class SingletonHolder {
        private static final AppActivityManager INSTANCE = new AppActivityManager( );
    }

    /**
     * The holder idiom creates the instance on first access, under the class initialization
     * guarantees of the JVM.
     */
    public static final AppActivityManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private OneKeyLoginSdk createDelegate() {
        return new LoginServiceImpl( );
    }

    private AppActivityManager( ) {
    }

    @Override
    public void setPageListener(GenLoginPageInListener listener) {
        delegate.setPageListener( listener );
    }

    @Override
    public void dismissLoginPage() {
        delegate.dismissLoginPage( );
    }

    @Override
    public void requestLogin(LoginCallback callback) {
        delegate.requestLogin( callback );
    }

    @Override
    public void preload(Context context, LoginOptions options) {
        delegate.preload( context, options );
    }

    @Override
    public void init(Application application, String appId, String appKey) {
        // Each call to init replaces the previous delegate with a new one.
        delegate = createDelegate( );
        delegate.init( application, appId, appKey );
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void requestAuthToken(LoginCallback callback) {
        delegate.requestAuthToken( callback );
    }
}
