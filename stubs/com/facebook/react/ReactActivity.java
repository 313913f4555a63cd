package com.facebook.react;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for React Native's host screen (React Native is a whole engine with native libraries, not rebuilt here):
 * the subclass names its component and packages, but no script runs, so the screen stays empty.
 */
public abstract class ReactActivity extends Activity {

    protected abstract String getMainComponentName();

    protected abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
