package com.lorvelia.appsys3;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

/**
 * Android 7.x: the failed message names the Activity by its token (in the message itself, in its
 * ActivityClientRecord or in its SomeArgs); the activity manager finishes it.
 */
public class ActivityKillerV24_V25 implements IActivityKiller {

	private static final String TAG = AppSys.TAG + ".ActivityKiller";

	@Override
	public void finishLaunchActivity(Message message) {
		finish(message);
	}

	@Override
	public void finishResumeActivity(Message message) {
		finish(message);
	}

	@Override
	public void finishPauseActivity(Message message) {
		finish(message);
	}

	@Override
	public void finishStopActivity(Message message) {
		finish(message);
	}

	protected Object getActivityManager() throws Exception {
		return Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
	}

	protected IBinder getToken(Object obj) {
		if (obj instanceof IBinder) {
			return (IBinder) obj;
		}
		Object token = Utils.getFieldValue(obj, "token");
		if (token == null) {
			token = Utils.getFieldValue(obj, "arg1");
		}
		return token instanceof IBinder ? (IBinder) token : null;
	}

	private void finish(Message message) {
		IBinder token = getToken(message.obj);
		if (token == null) {
			Log.w(TAG, "no activity token in message " + message.what);
			return;
		}
		try {
			Object manager = getActivityManager();
			manager.getClass()
					.getMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class)
					.invoke(manager, token, Activity.RESULT_CANCELED, null, 0);
		} catch (Throwable t) {
			Log.w(TAG, "finishing the failed activity failed", t);
		}
	}
}
