/*
 * Page lifecycle listener whose methods all default to no-ops, so implementers override only the
 * ones they need. The nested utility class's static methods have empty bodies, so calling them has
 * no effect on the passed callbacks.
 */
package launch;

public interface LifecycleCallbacks {

    default void onPageShow() {
    }

    default void onPageHide() {
    }

    default void onPageResume() {
    }

    default void onPageStop() {
    }

    default void onPageDestroy() {
    }

    final class LifecycleUtils {

        public static void onCreate(LifecycleCallbacks callbacks) {

        }

        public static void onStart(LifecycleCallbacks callbacks) {

        }

        public static void onResume(LifecycleCallbacks callbacks) {

        }

        public static void onPause(LifecycleCallbacks callbacks) {

        }

        public static void onStop(LifecycleCallbacks callbacks) {

        }

    }
}
