package app.filter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.money.bill.widgit.TDatePickDialogFragment;

/**
 * The bill list's time filter: money's TDatePickDialogFragment, whose month (first second) and
 * day range (epoch seconds) are handed on to onTimeSelected and onTimeRangeSelected.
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
        TDatePickDialogFragment picker = new TDatePickDialogFragment();
        picker.setOnDatePickListener(new TDatePickDialogFragment.DatePickListener() {
            @Override
            public void onDateSelected(long timeStamp) {
                if (listener != null) {
                    listener.onTimeSelected(timeStamp);
                }
            }

            @Override
            public void onDateRangeSelected(long begin, long end) {
                if (listener != null) {
                    listener.onTimeRangeSelected(begin, end);
                }
            }
        });
        picker.show(((FragmentActivity) context).getSupportFragmentManager(), "date_pick");
    }
}
