/*
 * Finishes a login once the user profile arrives. It caches the user when present and posts width,
 * size and two login-state events. It then sets result 20002 on the weakly held activity and
 * finishes it.
 */
package login;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.ref.WeakReference;

import app.lib.event.bus.EventDispatcher;
import app.model.SizeBean;
import app.model.WidthBean;
import netcallback.ResponseCallback;
import events.LoginStateEvent;

public class LoginCompleteCallback extends ResponseCallback<TUser> {
    private final WeakReference<Activity> activityRef;

    public LoginCompleteCallback(WeakReference<Activity> activityRef) {
        this.activityRef=activityRef;
    }

    @Override
    public void onSuccess(TUser user) {
        // Events and finishing happen even for a null user; only the cache update is skipped.
        if (user != null) TUserManager.getInstance().invalidateUser(user);

        EventDispatcher.getInstance().post(new WidthBean(2));
        EventDispatcher.getInstance().post(new SizeBean(10));
        EventDispatcher.getInstance().post(new LoginStateEvent(2));
        EventDispatcher.getInstance().post(new LoginStateEvent(10));
        // get() may return null after the activity is collected; then there is nothing to close.
        Activity activity = activityRef.get();
        if (activity == null) return;
        activity.setResult(20002);
        activity.finish();
    }

    /**
     * Errors leave the activity open and post nothing.
     */
    @Override
    public void onError(ApiError error) {

    }


}
