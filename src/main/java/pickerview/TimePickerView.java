package pickerview;

import android.view.View;

import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date (year / month / day / hour / minute / second, as the options' type shows) within
 * the options' range, and hands it to the time-select listener on confirm.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start;
    private final Calendar end;
    private final TMUISmoothWheelView[] wheels = new TMUISmoothWheelView[6];
    /** The first value of each wheel (the year wheel starts at the range's first year). */
    private final int[] firstValue = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        Calendar initial = Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                wheels[i] = addWheel(1);
                wheels[i].setLabel(LABELS[i]);
                final int field = i;
                wheels[i].setOnItemSelectedListener(index -> {
                    if (field <= 1) {
                        fillDays();
                    }
                });
            }
        }
        if (wheels[0] != null) {
            firstValue[0] = start.get(Calendar.YEAR);
            wheels[0].setItems(range(firstValue[0], end.get(Calendar.YEAR)));
        }
        fill(1, 1, 12);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
        setDate(initial);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void fill(int index, int from, int to) {
        if (wheels[index] != null) {
            firstValue[index] = from;
            wheels[index].setItems(range(from, to));
        }
    }

    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = selected(false);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = Math.min(wheels[2].getCurrentItem(), max - 1);
        fill(2, 1, max);
        wheels[2].setCurrentItem(current);
    }

    /** Shows {@code date} on the wheels. */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheels[i].setCurrentItem(value - firstValue[i]);
            }
        }
        if (wheels[2] != null) {
            fillDays();
            wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    /**
     * The date the wheels show; fields without a wheel are those of the range's start (the day
     * kept within the shown month).
     */
    private Calendar selected(boolean clamp) {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = firstValue[i] + wheels[i].getCurrentItem();
                c.set(FIELDS[i], i == 1 ? value - 1 : value);
            }
        }
        if (wheels[2] == null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(start.get(Calendar.DAY_OF_MONTH),
                    c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (clamp) {
            if (c.before(start)) {
                return (Calendar) start.clone();
            }
            if (c.after(end)) {
                return (Calendar) end.clone();
            }
        }
        return c;
    }

    @Override
    protected void returnData(View v) {
        Calendar date = selected(true);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), v);
        }
        if (options.timeMillisSelectListener != null) {
            options.timeMillisSelectListener.onTimeSelect(date.getTimeInMillis(), v);
        }
    }
}
