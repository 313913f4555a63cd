/*
 * Forwards messages to a web page's JavaScript console by loading javascript: URLs into a
 * WebViewHolder. Each message is escaped first so it stays inside one single-quoted JS string
 * literal. A null holder makes either log call do nothing.
 */
package app.js;

import jsbridge.WebViewHolder;

/**
 * 模拟JS控制台功能
 * <p>
 * 提供 logError、logInfo 方法
 */

public class JsConsole {

    /**
     * 调试开关
     */
    public static volatile boolean debugEnabled;

    public static void logError(WebViewHolder webView, String message) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:console.error('" + escapeJs(message) + "')");
    }

    public static void logInfo(WebViewHolder webView, String message) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:console.log('" + escapeJs(message) + "')");
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 转义后才能安全地放进单引号包裹的 JS 字符串
     */
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
