package pickerlistener;

import android.view.View;

/**
 * Told the time chosen in a time picker, in milliseconds, when it is confirmed.
 */
public interface HomeTabPage {
    void onTimeSelect(long date, View view);
}
