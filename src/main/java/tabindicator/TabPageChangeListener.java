package tabindicator;

import android.view.View;

/**
 * What a tab row built by {@link TabIndicatorBuilder} tells its page about its tabs.
 */
public interface TabPageChangeListener {

    /** A tab's title was tapped. */
    interface TabClickListener {
        void onTabClick(View v, int index);
    }

    /** A tab's title was put on the row. */
    interface OnTabShowListener {
        void onTabShow(View titleView, int index);
    }
}
