package com.lorvelia.appsys3;

import android.os.Build;
import android.util.Log;

/** Notes the device that the crash guard runs on, so its logs name it. */
final class DevicePro {

	private DevicePro() {
	}

	static void init() {
		Log.i(AppSys.TAG, "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT);
	}
}
