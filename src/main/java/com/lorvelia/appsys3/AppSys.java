package com.lorvelia.appsys3;

import android.content.Context;

public class AppSys {

	static String TAG = "AppSys";

	/**
	 * 初始化
	 * @param context main Application context
	 * @param processName 进程名称（未使用）
	 * @param abortExceptionHandler hook异常回调接收类
	 */
	public static void init(Context context,String processName,IAbortExceptionHandler abortExceptionHandler) {
		// processName is ignored. Hooks are installed before DevicePro.init runs.
		CrashSys.install(context, abortExceptionHandler);
		DevicePro.init();
	}

	static int getBandageCount() {
		return bandageCount;
	}

	public static void setBandageCount(int bandageCount) {
		AppSys.bandageCount = bandageCount;
	}

	/**
	 * Defaults to 3 until setBandageCount is called.
	 */
	private static int bandageCount = 3;

}
