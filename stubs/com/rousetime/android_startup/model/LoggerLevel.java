// Stands in for android-startup's LoggerLevel (the startup library, not served): how much the
// runner logs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, ERROR, DEBUG
}
