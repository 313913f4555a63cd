package pickerlistener;

import android.view.View;

import java.util.Date;

/**
 * Told the date chosen in a time picker when it is confirmed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
