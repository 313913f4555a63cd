/*
 * Decides whether a thrown error counts as ignorable for crash reporting. isIgnorableCrash runs
 * its checks in a fixed order: a null-pointer error with one exact message, a WebView
 * data-directory error, the two helper checks, and then each matcher in sFilters. It returns true
 * at the first match. The argument must not be null, because the helper checks call its methods
 * directly.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import java.util.ArrayList;

import crash.filter.AssetNotFoundMatcher;
import crash.filter.DeadObjectMatcher;
import crash.filter.ExceptionMatcher;
import crash.filter.IllegalArgumentMatcher;
import crash.filter.RemoteExceptionMatcher;
import crash.filter.ResourcesNotFoundMatcher;
import crash.filter.WebViewMatcher;
import app.util.toast.TsdkLogger;

/**
 * 崩溃异常过滤
 */
public class CrashFilter {

    /**
     * Built with an anonymous ArrayList subclass. The matchers run in insertion order, and the
     * list is static and shared within this package.
     */
    static ArrayList<ExceptionMatcher> sFilters = new ArrayList<ExceptionMatcher>() {
        {
            add(new AssetNotFoundMatcher());
            add(new DeadObjectMatcher());
            add(new IllegalArgumentMatcher());
            add(new RemoteExceptionMatcher());
            add(new ResourcesNotFoundMatcher());
            add(new WebViewMatcher());
        }
    };

    private static boolean isGoogleResultsError(Throwable t) {
        // Only the top stack frame is checked, so the same message thrown deeper inside Google
        // Play services code does not match.
        boolean result = t.getStackTrace() != null
                && t.getStackTrace().length > 0
                && t.getStackTrace()[0].toString().contains("com.google.android.gms")
                && t.getMessage() != null
                && t.getMessage().contains("Results have already been set");
        return result;
    }

    private static boolean isJiguangPushError(Throwable t) {
        // Needs a NullPointerException whose message contains the JSON put text and a stack that
        // is not empty, and it logs under CRASH_REPORT before returning true.
        if (t instanceof NullPointerException
                && t.getStackTrace() != null
                && t.getStackTrace().length > 0
                && t.getMessage() != null
                && t.getMessage().contains("org.json.b.put")) {
            TsdkLogger.errorTagged("CRASH_REPORT", "jiguang push 异常了，throw with null exception");
            return true;
        }
        return false;
    }

    /**
     * 判断是否为应忽略的异常
     */
    public static boolean isIgnorableCrash(Throwable t) {
        // The match is exact through TextUtils.equals, so a longer message that contains this text
        // does not count.
        if ((t instanceof NullPointerException) && TextUtils.equals("throw with null exception", t.getMessage())) {
            TsdkLogger.errorTagged("CRASH_REPORT", "OKHttp 有赞异常了，throw with null exception");
            return true;
        }
        if (t instanceof RuntimeException && t.getMessage() != null && t.getMessage().contains("Using WebView from more than one process at once with the same data directory is not supported")) {
            return true;
        }

        if (isGoogleResultsError(t)) {
            return true;
        }

        if (isJiguangPushError(t)){
            return true;
        }
        for (ExceptionMatcher filter : sFilters) {
            if (filter.matches(t)) {
                return true;
            }
        }

        return false;
    }
}
