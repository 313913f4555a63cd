package intercept;

/**
 * The booking result's stay pop-up (designers waiting to chat): shown at most once a run, and
 * whether it is on screen now.
 */
public final class ViewBindingUtils {

    private static boolean shown;
    private static boolean showing;

    private ViewBindingUtils() {
    }

    public static boolean shouldShow() {
        return !shown;
    }

    public static void markShown() {
        shown = true;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean isShowing) {
        showing = isShowing;
    }
}
