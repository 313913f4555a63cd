package com.lorvelia.appsys3;

import android.util.Log;

/**
 * Receives what the crash guard catches: the first crash, the entry into safe mode, the crashes
 * caught while in safe mode ("bandage" exceptions) and a failed frame that may leave the screen black.
 */
public abstract class IAbortExceptionHandler {

	final void enterSafeMode() {
		onEnterSafeMode();
	}

	final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
		onUncaughtExceptionHappened(thread, throwable);
	}

	final void bandageExceptionHappened(Throwable throwable) {
		onBandageExceptionHappened(throwable);
	}

	final void mayBeBlackScreen(Throwable throwable) {
		onMayBeBlackScreen(throwable);
	}

	protected abstract void onEnterSafeMode();

	protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

	protected abstract void onBandageExceptionHappened(Throwable throwable);

	/** Choreographer.doFrame failed: the current screen may no longer draw. */
	protected void onMayBeBlackScreen(Throwable throwable) {
		Log.w(AppSys.TAG, "a frame failed to draw, the screen may stay black", throwable);
	}
}
