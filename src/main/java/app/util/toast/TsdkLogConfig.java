/*
 * Forwards error messages from the xlog logger to a LogDispatcher. TsdkLogger.init calls init,
 * which marks the class initialized and registers a LogAppender built with the given tag. Before
 * that, and for null or empty messages, logError does nothing. Afterwards each message goes to the
 * dispatcher and to xlog under the fixed TSDKLog tag.
 */
package app.util.toast;

import android.text.TextUtils;

import pretty.logger.LogAppender;
import pretty.logger.LogConfigBuilder;
import pretty.logger.LogDispatcher;

import com.tencent.mars.xlog.Log;

/**
 * 日志分发配置，初始化后错误日志同时交给分发器和 xlog
 */

public class TsdkLogConfig {
    private static String tag="TSDKLog";
    private static boolean debugMode ;
    private static boolean initialized;

    private static boolean isEnabled(String msg) {
        return !TextUtils.isEmpty(msg) && initialized;
    }
    public static void logError(String msg){
        if(isEnabled(msg)){
            // Every message is dispatched at ERROR level, with an empty extra argument.
            LogDispatcher.log(tag,msg,Log.LEVEL_ERROR, "");
            Log.e(tag, msg);
        }
    }
    /**
     * Only TsdkLogger.init calls this, and only after the native xlog libraries loaded, so if they
     * failed to load, logError stays silent.
     */
    protected static void init(boolean debug,String tag) {
        debugMode = debug;
        initialized = true;
        LogConfigBuilder config = LogConfigBuilder.newBuilder().setTag(tag).build();

        LogDispatcher.addAdapter(new LogAppender(config) {

        });
    }
}
