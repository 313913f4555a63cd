package tabview;

import android.content.Context;
import android.widget.TextView;

/**
 * Makes the view of each tab of a TFlexibleTabLayout, where the caller wants its own.
 */
public interface TabViewFactory {
    TextView createTabView(Context context);
}
