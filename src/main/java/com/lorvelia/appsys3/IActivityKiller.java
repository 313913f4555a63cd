package com.lorvelia.appsys3;

import android.os.Message;

/** Finishes the Activity whose lifecycle message (of the main thread's handler) failed. */
public interface IActivityKiller {

	void finishLaunchActivity(Message message);

	void finishResumeActivity(Message message);

	void finishPauseActivity(Message message);

	void finishStopActivity(Message message);
}
