package tabview;

import android.widget.TextView;

/**
 * Told when a tab of a TFlexibleTabLayout is clicked, with the tab's view and position.
 */
public interface OnTabViewClickListener {
    void onTabViewClick(TextView tabView, int position);
}
