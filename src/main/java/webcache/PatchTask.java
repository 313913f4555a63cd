package webcache;

import util.WebCacheLog;

/**
 * The offline package task: its app id with the package server and whether the cache logs its steps.
 */
public final class PatchTask {

    private static final BubbleNavigatorActions INSTANCE = new BubbleNavigatorActions();

    private PatchTask() {
    }

    public static BubbleNavigatorActions getInstance() {
        return INSTANCE;
    }

    public static final class BubbleNavigatorActions {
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
