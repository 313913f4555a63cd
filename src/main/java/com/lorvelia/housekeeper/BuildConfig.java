package com.lorvelia.housekeeper;

/**
 * The build's constants for the app module: a release build of the application id and version
 * that the manifest gives.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lorvelia.housekeeper";
    public static final String VERSION_NAME = "11.14.3";
}
