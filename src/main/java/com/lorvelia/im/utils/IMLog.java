/*
 * Writes debug logs under the fixed tag IMLog, embedding the caller's tag in the message.
 */
package com.lorvelia.im.utils;

import android.util.Log;

/**
 * <pre>
 *     desc   : IM日志打印
 * </pre>
 */
public class IMLog {

    public static void d(String tag, String msg) {
        Log.d("IMLog", "im with: tag = [" + tag + "], msg = [" + msg + "]");
    }
}
