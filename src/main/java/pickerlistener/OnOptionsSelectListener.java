package pickerlistener;

import android.view.View;

/**
 * Told the positions chosen in each column of an options picker when it is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int[] options, View v);
}
