package com.lorvelia.appsys3;

import android.content.Context;
import android.util.Log;

/** Puts an ActivityThreadCallback2 in front of the main thread's handler (ActivityThread.mH). */
final class ActivityThreadHooker {

	private ActivityThreadHooker() {
	}

	static boolean hook(Context context, IAbortExceptionHandler abortExceptionHandler) {
		boolean hooked = new ActivityThreadCallback2(abortExceptionHandler).hook();
		if (!hooked) {
			Log.w(AppSys.TAG, "ActivityThread.mH could not be hooked");
		}
		return hooked;
	}
}
