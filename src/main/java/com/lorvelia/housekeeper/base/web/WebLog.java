/*
 * Writes a method description and a URL as one error-level log line under the shared web tag.
 */
package com.lorvelia.housekeeper.base.web;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.web.WebLogTags;

public class WebLog {

    public static void logMethod(String funInfo, String url) {
        TsdkLogger.errorTagged(WebLogTags.TAG,
                " fullMethodName: " + funInfo + " url:" + url);
    }

}
