/*
 * Handles the user-detail response after a token login. It stores the returned user, broadcasts
 * two login state events and closes the originating Activity with a result code. The Activity is
 * held weakly so that a pending request does not keep it alive.
 */
package app.login3;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.ref.WeakReference;

import app.lib.event.bus.EventDispatcher;
import events.LoginStateEvent;
import netcallback.ResponseCallback;

public class UserBindCallback extends ResponseCallback<TUser> {

    private WeakReference<Activity> activityRef;

    public UserBindCallback(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }


    @Override
    public void onSuccess(TUser user) {
        // A null user skips the store update, but the events and the finish still happen.
        if (user != null) {
            ModuleLoginUserManager.getInstance().invalidateUser(user);
        }
        EventDispatcher.getDefault().post(new LoginStateEvent(2));
        EventDispatcher.getDefault().post(new LoginStateEvent(10));
        // The activity is closed only while it is still reachable.
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.setResult(20002);
            activity.finish();
        }
    }

    @Override
    public void onError(ApiError arg0) {
    }
}
