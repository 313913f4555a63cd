/*
 * Single-method callback that receives one selected Date.
 */
package calendar;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelected(Date date);
}
