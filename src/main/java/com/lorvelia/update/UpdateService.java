/*
 * Single entry point for update work, reached through one lazily created instance. React Native
 * updates go to an RNUpdater that is cached after first use. Native APK checks and the download
 * dialog each go to a new NativeUpdater. The native check answers through the listener
 * asynchronously, and showUpdateDialog takes a TApkInfo such as the one that listener receives.
 */
package com.lorvelia.update;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.update.nativeapp.CheckNativeUpdateListener;
import com.lorvelia.update.nativeapp.NativeUpdater;
import com.lorvelia.update.nativeapp.TApkInfo;
import com.lorvelia.update.rn.RNUpdater;

/**
 * 更新服务门面模式
 */
public class UpdateService {
	private RNUpdater rnUpdater;
	private static UpdateService updateService;

	private static int isChecking = 0;

	private UpdateService() {
	}

	public static UpdateService instance() {
		if (updateService == null)
			updateService = new UpdateService();
		return updateService;
	}

	public RNUpdater getRnUpdater() {
		return rnUpdater;
	}

	public void updateRN(Context context) {
		// The RNUpdater is built with the first context passed in and reused with later contexts.
		if (rnUpdater == null) {
			rnUpdater = new RNUpdater(context);
		}

		rnUpdater.checkupdateAndDownload(context);
	}

	public void updateNative(Context context, CheckNativeUpdateListener listener) {
		NativeUpdater nativeUpdater = new NativeUpdater(context);
		nativeUpdater.checkUpdate(listener);
	}

	public void showUpdateDialog(Activity act, TApkInfo  apkinfo,boolean b){
		NativeUpdater nativeUpdater = new NativeUpdater(act);
		nativeUpdater.showProgressDialog(apkinfo,b);
	}
}
