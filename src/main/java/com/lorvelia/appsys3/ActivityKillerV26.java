package com.lorvelia.appsys3;

/** Android 8.x: the activity manager is ActivityManager.getService(). */
public class ActivityKillerV26 extends ActivityKillerV24_V25 {

	@Override
	protected Object getActivityManager() throws Exception {
		return Class.forName("android.app.ActivityManager").getMethod("getService").invoke(null);
	}
}
