package webcache;

import util.WebCacheLog;

/**
 * The offline package task: its app id with the package server and whether the cache logs its steps.
 */
public final class PatchTask {

    private static final Config INSTANCE = new Config();

    private PatchTask() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        /** The app's id with the offline package server (the source its queries name). */
        private static final String APP_ID = "tbt-app";

        public void setDebugEnabled(boolean debugEnabled) {
            WebCacheLog.debug = debugEnabled;
        }

        public String getAppId() {
            return APP_ID;
        }
    }
}
