/*
 * Declares the start-up work for three phases as ordered lists of TAppInitialTask: tasks run once
 * the main activity is idle, tasks for a worker thread, and tasks needed at application start.
 * Nothing runs here. Each entry only names a class by its full string and a public method, and
 * TAppInitialTask resolves them by reflection when a caller executes it. A misspelt class or
 * method name therefore compiles fine and only fails at run time, where the task catches, logs and
 * reports the error instead of throwing.
 */
package com.lorvelia.housekeeper.base.application.common;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

/**
 * 需要在此类注册任务
 *
 */

public class TAppInitialRegedit {

	public TAppInitialRegedit() {

	}

	/**
	 * TMainActivity    需要在主页面显示后异步执行的后台任务
	 */
	public ArrayList<TAppInitialTask> getMainIdleTask(Activity activity) {
		Log.d("com.lorvelia.housekeeper", "execute initial ----idle TMainActivity---- ");
		// A new list is built on every call, so callers can change it without affecting later
		// calls.
		ArrayList<TAppInitialTask> tasks = new ArrayList<>();
		TAppInitialTask task;
		// Every idle task targets this one class; each entry's target must be a public method it
		// declares or inherits.
		String className = "com.lorvelia.housekeeper.base.application.initializer.TAppMainIdleInitializer";
		// Entries given Activity.class pass the activity as the only argument; getMethod matches
		// parameter types exactly, so the target must declare an Activity parameter, not a
		// subtype.
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "compareLocation", Activity.class, activity);
		tasks.add(task);
		// Entries without a parameter type need a public no-argument method.
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "dayLoginReport");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "initpolyv");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "getPublishAdEntities", Activity.class, activity);
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "initGallery");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "isNavigationBarExist", Activity.class, activity);
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "deleteSandBoxTempFiles");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "initX5WebView");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "getAppointConstants");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.IDLE_MAIN, className, "fetchLatestUser");
		tasks.add(task);
		return tasks;
	}

	/**
	 * TAppSubThreadInitializer   子线程中执行的初始化任务
	 */
	public ArrayList<TAppInitialTask> getSubVitalThreadTask() {
		Log.i("com.lorvelia.housekeeper", "execute initial ----SubVitalThreadTask----");
		ArrayList<TAppInitialTask> tasks = new ArrayList<>();
		TAppInitialTask task;
		// Worker-thread tasks take no arguments, so each target here must be a public no-argument
		// method of this class.
		String className = "com.lorvelia.housekeeper.base.application.initializer.TAppSubThreadInitializer";
		task = new TAppInitialTask(TAppInitialTask.Level.SUB_THREAD, className, "initCityParams");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.SUB_THREAD, className, "initGloablConfig");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.SUB_THREAD, className, "initShejiben");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.SUB_THREAD, className, "initEmoji");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.SUB_THREAD, className, "initCollect");
		tasks.add(task);

		return tasks;
	}

	/**
	 * Application  需要在第一时间初始化的任务
	 */
	public ArrayList<TAppInitialTask> getVitalTask() {
		Log.w("com.lorvelia.housekeeper", "execute initial ----VitalTask----");
		ArrayList<TAppInitialTask> tasks = new ArrayList<>();
		TAppInitialTask task;
		// The first vital entry uses a separate helper class; the list keeps insertion order, so
		// it comes ahead of every other vital task.
		String className = "com.lorvelia.housekeeper.helper.BuglyInitHelper";
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initBugly");
		tasks.add(task);

		className = "com.lorvelia.housekeeper.base.application.initializer.TAppVitalInitializer";
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initAroute");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initPublicParams");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initJiGuangOneLogin");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initUserInfo");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initTo8toAPM");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initUserAgent");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initHttpComponent");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initImageComponent");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initTianEyeSDK");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initOpenInstall");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "imFunction");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initUMConfigure");
		tasks.add(task);

		// Single entries for two other initializer classes sit between the two groups of
		// TAppVitalInitializer entries.
		className = "com.lorvelia.housekeeper.base.application.initializer.TAppJiGuangInitializer";
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initJiGuangPush");
		tasks.add(task);

		className = "com.lorvelia.housekeeper.base.application.initializer.TAppQiyuInitializer";
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initComponent");
		tasks.add(task);

		// className is set back to the first vital initializer, so these last three entries target
		// that class again and follow the tasks for the other classes.
		className = "com.lorvelia.housekeeper.base.application.initializer.TAppVitalInitializer";
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "initTRetrofitUtil");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "getAppConfig");
		tasks.add(task);
		task = new TAppInitialTask(TAppInitialTask.Level.VITAL, className, "crashCollect");
		tasks.add(task);
		return tasks;
	}
}
