package calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A busy day marks the grid cell of its own date only, not the same day of another year.
 */
public class MonthCalendarTest {

    @Test
    public void busyDayOfAnotherYearLeavesTheCellToThisYearsDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 15);
        CalendarDay thisYear = new CalendarDay(c.getTime());
        int dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.YEAR, 1);
        c.set(Calendar.DAY_OF_YEAR, dayOfYear);
        CalendarDay nextYear = new CalendarDay(c.getTime());

        List<CalendarDay> cells = new MonthCalendar.Builder().setEvents(Arrays.asList(nextYear, thisYear))
                .setMonthCount(1).build().getMonths().get("0");

        assertTrue(cells.contains(thisYear));
        assertFalse(cells.contains(nextYear));
    }
}
