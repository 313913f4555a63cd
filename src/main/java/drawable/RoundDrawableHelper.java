package drawable;

import android.view.View;

/**
 * View helpers of the radar console's layouts.
 */
public class RoundDrawableHelper {

    /** A view id that no other view of the app holds. */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
