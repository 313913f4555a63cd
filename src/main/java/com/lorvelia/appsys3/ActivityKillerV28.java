package com.lorvelia.appsys3;

import android.os.IBinder;

/** Android 9+: lifecycle messages carry a ClientTransaction, which names the Activity's token. */
public class ActivityKillerV28 extends ActivityKillerV26 {

	@Override
	protected IBinder getToken(Object obj) {
		Object token = Utils.invokeMethod(obj, "getActivityToken");
		return token instanceof IBinder ? (IBinder) token : super.getToken(obj);
	}
}
