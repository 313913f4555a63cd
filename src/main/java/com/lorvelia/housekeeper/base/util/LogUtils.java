/*
 * Logs long strings at error level in pieces small enough for one Log call each.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
    /**
     * 通过从源字符串的起始位置（inclusive）到结束位置（exclusive）分段打印避免超过单次Log最大长度的信息,用作打印大段字符串
     *
     * @param tag           标识
     * @param msgBigContent 要打印的字符串
     */
    public static void logLongMessage(String tag, String msgBigContent) {
        // 源字符串长度
        int srcLength = msgBigContent.length();
        // 每段打印的最大长度
        int maxLength = 2001 - tag.length();
        // Each chunk is 2001 minus the tag length in characters. For example, a 5-character tag
        // with a 5000-character message logs 1996, then 1996, then the remaining 1008.
        while (srcLength > maxLength) {
            //截取字符串
            String printStrLength = msgBigContent.substring(0, maxLength);
            //剩余字符串
            msgBigContent = msgBigContent.substring(maxLength);
            Log.e(tag, printStrLength);
            //剩余字符串长度
            srcLength = msgBigContent.length();
        }
        // 打印剩余字符串
        Log.e(tag, msgBigContent);
    }
}
