package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for React Native's application context (React Native is a whole engine, not rebuilt here). No script
 * host runs, so no activity is ever current: {@link #getCurrentActivity()} answers null.
 */
public class ReactApplicationContext extends ContextWrapper {

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return null;
    }
}
