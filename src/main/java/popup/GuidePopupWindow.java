package popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A one-time guide bubble inflated from a layout; it closes when touched outside or tapped.
 */
public class GuidePopupWindow extends PopupWindow {
    private final Activity activity;

    public GuidePopupWindow(Activity activity, int layoutId) {
        super(LayoutInflater.from(activity).inflate(layoutId, null, false),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setOutsideTouchable(true);
        getContentView().setOnClickListener(v -> dismiss());
    }

    /** Shows the bubble below the anchor, moved by the offsets; not while the activity is closing. */
    public void showBelow(View anchor, int xOffset, int yOffset) {
        if (activity.isFinishing() || anchor.getWindowToken() == null) {
            return;
        }
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
