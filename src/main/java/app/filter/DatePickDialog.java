package app.filter;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * The bill list's time filter: the month of the picked date, reported as its first second (epoch
 * seconds) through onTimeSelected.
 */
public class DatePickDialog {

    public interface DatePickDialogListener {
        void onTimeRangeSelected(long fromTime, long toTime);

        void onTimeSelected(long time);
    }

    private final Context context;
    private DatePickDialogListener listener;

    public DatePickDialog(Context context) {
        this.context = context;
    }

    public void setListener(DatePickDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar start = Calendar.getInstance();
            start.clear();
            start.set(year, month, 1);
            if (listener != null) {
                listener.onTimeSelected(start.getTimeInMillis() / 1000);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
