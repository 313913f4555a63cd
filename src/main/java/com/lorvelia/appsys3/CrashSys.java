/*
 * Runs one-time setup: tries Utils.unseal and ignores its failure, then marks itself installed and
 * passes the handler to ActivityThreadHooker.hook.
 */
package com.lorvelia.appsys3;

import android.content.Context;

public final class CrashSys {
	private static boolean sInstalled = false;

	private CrashSys() {
	}

	public static void install(Context context,IAbortExceptionHandler abortExceptionHandler) {
		if (sInstalled) {
			return;
		}
		try {
			Utils.unseal(context);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		sInstalled = true;
		ActivityThreadHooker.hook(context,abortExceptionHandler);
	}

}
