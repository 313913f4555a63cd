package com.facebook.react.bridge;

import android.app.Activity;

/**
 * Stand-in for React Native's base of a native module (React Native is a whole engine, not rebuilt here): the module
 * keeps its context and names itself.
 */
public abstract class ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public abstract String getName();

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }
}
