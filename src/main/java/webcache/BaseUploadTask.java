package webcache;

import android.util.Log;

/**
 * The offline package task: its app id with the package server and whether it logs its steps.
 */
public final class BaseUploadTask {

    private static final BubbleNavigatorActions INSTANCE = new BubbleNavigatorActions();

    private BaseUploadTask() {
    }

    public static BubbleNavigatorActions getInstance() {
        return INSTANCE;
    }

    public static final class BubbleNavigatorActions {
        /** The app's id with the offline package server (the source its queries name). */
        private static final String APP_ID = "tbt-app";

        private volatile boolean debugEnabled;

        public void setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
        }

        public String getAppId() {
            return APP_ID;
        }

        void log(String message) {
            if (debugEnabled) {
                Log.d("WebCache", message);
            }
        }
    }
}
