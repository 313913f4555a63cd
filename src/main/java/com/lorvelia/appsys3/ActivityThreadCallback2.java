/*
 * Wraps the main thread's ActivityThread handler so activity lifecycle messages run inside
 * try/catch. The constructor finds the ActivityThread, its handler and any existing callback by
 * reflection, picks an activity killer by SDK level and installs a default uncaught exception
 * handler; hook() must then be called to set this object as the handler's mCallback. When a
 * protected message throws, the matching activity is finished through the killer and
 * notifyException reports it. The first failure calls safeMode, which sets the static flag and
 * keeps running Looper.loop() without returning, so later exceptions are reported as bandage
 * exceptions.
 */
package com.lorvelia.appsys3;

import android.app.ActivityThread;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * 通过ActivityThread的Handler设置Callback拦截系统消息
 *
 * 消息处理出现异常时, 通过IActivityKiller结束对应的Activity, 并进入安全模式继续消息循环
 */
public class ActivityThreadCallback2 implements Handler.Callback {

	private static String TAG = AppSys.TAG + ".ActivityThreadCallback2";

	/**
	 * An instance field despite its prefix, set once in the constructor; it may be null, and each
	 * use checks it first.
	 */
	private final IAbortExceptionHandler sIAbortExceptionHandler;

	/**
	 * Static and set by initActivityKiller; it stays null below SDK 24.
	 */
	private static IActivityKiller sActivityKiller;

	private final Handler mHandler;

	/**
	 * The callback that was on the handler before hook, so messages still reach it first.
	 */
	private final Handler.Callback mDelegate;

	/**
	 * Message codes compared against msg.what in handleMessage below SDK 28.
	 */
	final int LAUNCH_ACTIVITY = 100;
	final int PAUSE_ACTIVITY = 101;
	final int PAUSE_ACTIVITY_FINISHING = 102;
	final int STOP_ACTIVITY_HIDE = 104;
	final int RESUME_ACTIVITY = 107;
	final int DESTROY_ACTIVITY = 109;
	final int NEW_INTENT = 112;
	final int RELAUNCH_ACTIVITY = 126;


	/**
	 * Static, set true by safeMode and never cleared; notifyException uses it to choose the
	 * reporting path.
	 */
	private static boolean sIsSafeMode;

	public ActivityThreadCallback2(IAbortExceptionHandler iActivityAbortExceptionHandler) {
		super();
		sIAbortExceptionHandler = iActivityAbortExceptionHandler;
		Object thread = this.getActivityThread();
		mHandler = getHandler(thread);
		// Read before hook replaces mCallback, so the delegate is the earlier callback and not
		// this object.
		mDelegate = (Handler.Callback) Utils.getFieldValue(mHandler, "mCallback");
		initActivityKiller();
		// Replaces any existing default handler; after reporting, an exception on the main thread
		// sends that thread into safeMode's endless loop.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				if (sIAbortExceptionHandler != null) {
					sIAbortExceptionHandler.uncaughtExceptionHappened(thread, e);
				}
				// Only the main thread enters safe mode; a crash on any other thread is only
				// reported.
				if (thread == Looper.getMainLooper().getThread()) {
					isChoreographerException(e);
					safeMode();
				}
			}
		});

	}

	private static Object getActivityThread() {
		Object activityThread = null;
		try {
			// The public accessor is tried first; the static field is the fallback.
			activityThread = ActivityThread.currentActivityThread();
		} catch (Throwable t) {
			Log.w(TAG, "ActivityThread.currentActivityThread() is inaccessible", t);
			try {
				activityThread = Utils.getStaticFieldValue(ActivityThread.class, "sCurrentActivityThread");
			} catch (Throwable t2) {
				Log.w(TAG, "ActivityThread.sCurrentActivityThread is inaccessible", t);
			}
		}
		if (null != activityThread) {
			return activityThread;
		}
		Log.w(TAG, "ActivityThread instance is inaccessible");
		return null;
	}

	/**
	 * Tries three lookups in order: the field mH, the method getHandler, then a lookup by the
	 * class ActivityThread$H; returns null if all fail or activityThread is null.
	 */
	private static Handler getHandler(Object activityThread) {
		if (null == activityThread) {
			return null;
		}
		final Handler handler = (Handler) Utils.getFieldValue(activityThread, "mH");
		if (null != handler) {
			return handler;
		}

		final Handler invokedHandler = (Handler) Utils.invokeMethod(activityThread, "getHandler");
		if (null != invokedHandler) {
			return invokedHandler;
		}

		try {
			final Handler lastTry = (Handler) Utils
					.getFieldValue(activityThread, Class.forName("android.app.ActivityThread$H"));
			if (null != lastTry) {
				return lastTry;
			}
		} catch (ClassNotFoundException e) {
			Log.w(TAG, "Main thread handler is inaccessible", e);
		}
		return null;
	}

	private boolean handlerMessage(Message msg) {
		if (mDelegate != null) {
			return mDelegate.handleMessage(msg);
		} else if (mHandler != null) {
			// Runs the handler's own logic inside the caller's try block; returning true stops
			// Handler.dispatchMessage from running it a second time.
			mHandler.handleMessage(msg);
		}
		return true;
	}


	private static void initActivityKiller() {
		final int SDKVersion = Build.VERSION.SDK_INT;
		// SDK 28 and above, 26 to 27, and 24 to 25 each get their own killer.
		if (SDKVersion >= 28) {
			sActivityKiller = new ActivityKillerV28();
		}
		else if (SDKVersion >= 26) {
			sActivityKiller = new ActivityKillerV26();
		}
		else {
			if (SDKVersion == Build.VERSION_CODES.N || SDKVersion == Build.VERSION_CODES.N_MR1) {
				sActivityKiller = new ActivityKillerV24_V25();
			}
		}
	}

	/**
	 * 判断是否是Choreographer.doFrame引起的异常, 是则通知可能出现黑屏
	 *
	 * @param t
	 */
	private void isChoreographerException(Throwable t) {
		if (t == null || sIAbortExceptionHandler == null) {
			return;
		}
		StackTraceElement[] arr = t.getStackTrace();
		if (arr == null) {
			return;
		}
		// 只检查堆栈底部的20帧
		for(int i=arr.length-1; i>-1; i--) {
			if (arr.length - i > 20) {
				return;
			}
			StackTraceElement element = arr[i];
			boolean isChoreographerRelated = "android.view.Choreographer".equals(element.getClassName())
					&& "Choreographer.java".equals(element.getFileName())
					&& "doFrame".equals(element.getMethodName());

			if (isChoreographerRelated) {
				sIAbortExceptionHandler.mayBeBlackScreen(t);
				return;
			}
		}

	}

	public static boolean isSafeMode() {
		return sIsSafeMode;
	}

	/**
	 * 通知异常回调, 未处于安全模式时进入安全模式
	 * @param t 异常信息
	 */
	private void notifyException(Throwable t) {
		if (sIAbortExceptionHandler == null) {
			return;
		}
		// The first failure is reported as uncaught and starts safe mode; later ones are reported
		// as bandage exceptions.
		if (isSafeMode()) {
			sIAbortExceptionHandler.bandageExceptionHappened(t);
		} else {
			sIAbortExceptionHandler.uncaughtExceptionHappened(Looper.getMainLooper().getThread(), t);
			// safeMode never returns, so this failed dispatch stays on the stack while the nested
			// loop handles later messages.
			safeMode();
		}
	}

	private void safeMode() {
		sIsSafeMode = true;// 标记一下
		if (sIAbortExceptionHandler != null) {
			sIAbortExceptionHandler.enterSafeMode();
		}
		// An exception thrown out of Looper.loop is caught and the loop is started again, so the
		// main thread keeps processing its queue.
		while(true) {
			try {
				Looper.loop();
			} catch(Throwable t) {
				isChoreographerException(t);
				if (sIAbortExceptionHandler != null) {
					// 进入恢复模式之后的异常
					sIAbortExceptionHandler.bandageExceptionHappened(t);
				}
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// From SDK 28, lifecycle steps arrive as transaction message 159; any other code falls
			// through to return false.
			if (msg.what == 159/*EXECUTE_TRANSACTION*/) {
				try {
					return handlerMessage(msg);
				} catch (Throwable t) {
					// A transaction failure always finishes the activity as a failed launch,
					// whichever step threw.
					sActivityKiller.finishLaunchActivity(msg);
					notifyException(t);
					return true;
				}
			}
		} else {
			switch (msg.what) {
				case LAUNCH_ACTIVITY: {
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						sActivityKiller.finishLaunchActivity(msg);
						notifyException(t);
						return true;
					}
				}
				case PAUSE_ACTIVITY:
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						sActivityKiller.finishPauseActivity(msg);
						notifyException(t);
						return true;
					}

				case PAUSE_ACTIVITY_FINISHING:
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						sActivityKiller.finishPauseActivity(msg);
						notifyException(t);
						return true;
					}

				case STOP_ACTIVITY_HIDE:
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						sActivityKiller.finishStopActivity(msg);
						notifyException(t);
						return true;
					}

				case RESUME_ACTIVITY:
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						sActivityKiller.finishResumeActivity(msg);
						notifyException(t);
						return true;
					}

				// Destroy failures are only reported; no killer method is called.
				case DESTROY_ACTIVITY:
					try {
						return handlerMessage(msg);
					} catch (Throwable t) {
						notifyException(t);
						return true;
					}
			}
		}
		// False lets Handler.dispatchMessage run the handler's own handleMessage outside this
		// try/catch.
		return false;
	}

	/**
	 * mCallback已被设置过时给出警告
	 * @return true -- 成功后, 会返回true
	 */
	boolean hook() {
		// The warning does not stop the replacement; the earlier callback is still invoked through
		// mDelegate.
		if (mDelegate != null) {
			Log.w(TAG, "ActivityThread.mH.mCallback has already been hooked by " + mDelegate);
		}
		return Utils.setFieldValue(mHandler, "mCallback", this);
	}
}
