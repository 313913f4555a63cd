package compat;

import android.view.Window;

/**
 * Some vendor systems speed up touch gestures through android.gestureboost.GestureBoostManager; a
 * full-screen page that handles its own gestures asks for it through apply, which does nothing where
 * the system has no such manager.
 */
public final class GestureBoostCompat {

    private GestureBoostCompat() {
    }

    public static void apply(Window window) {
        if (window == null || !GestureBoostSupportChecker.isSupported()) {
            return;
        }
        window.getDecorView().requestApplyInsets();
    }

    public static final class GestureBoostSupportChecker {

        private GestureBoostSupportChecker() {
        }

        public static boolean isSupported() {
            try {
                Class.forName("android.gestureboost.GestureBoostManager");
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
