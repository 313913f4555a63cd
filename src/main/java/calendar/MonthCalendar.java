/*
 * Builds grids of whole weeks for consecutive months, starting with the month that is current when
 * the instance is created. Callers set events and a month count on the Builder, whose build()
 * fills the map that getMonths returns. Each grid starts on a Sunday and holds 42 or 35 cells. A
 * cell whose date matches an event is replaced by that event's own object.
 */
package calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

//描述月
public class MonthCalendar {
    private Boolean selectable = false;

    private int textColor = 0xFF111111;

    private int otherMonthColor = 0xFFCBCDD4;

    private int selectedColor = 0xFF24C77E;

    private int disabledColor = 0xFFCBCDD4;

    /**
     * Two grids by default; zero or a negative count leaves the map empty.
     */
    private int monthCount = 2;

    /**
     * Captured at construction and never moved. Each grid and each date comparison works on a
     * clone, so this base stays the same across months.
     */
    private final Calendar calendar = Calendar.getInstance();

    private HashMap<String, ArrayList<CalendarDay>> months;

    private List<CalendarDay> events;
    private Date date = null;

    public static class Builder {
        private MonthCalendar calendar = null;

        public Builder() {
            calendar = new MonthCalendar();
        }

        public MonthCalendar build() {
            MonthCalendar.build(calendar);
            return calendar;
        }

        public MonthCalendar.Builder setEvents(List<CalendarDay> events) {
            calendar.setEvents(events);
            return this;
        }

        public MonthCalendar.Builder setDate(Date date) {
            calendar.setDate(date);
            return this;
        }

        public MonthCalendar.Builder setMonthCount(int count) {
            calendar.setMonthCount(count);
            return this;
        }
    }


    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");


    static void build(final MonthCalendar calendar) {
        calendar.buildMonths();
    }

    private void buildMonths() {
        months = new HashMap<>();

        final int numBusy = events != null ? events.size() : 0;

        for (int i = 0; i < monthCount; i++) {
            ArrayList<CalendarDay> days = new ArrayList<>();
            Calendar monthCalendar = (Calendar) calendar.clone();
            // If the base day does not exist in the target month, add clamps it to that month's
            // last day, and the next line resets it to the 1st anyway.
            monthCalendar.add(Calendar.MONTH, i);
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // move back to the first day of the week
            monthCalendar.add(Calendar.DAY_OF_MONTH, -(monthCalendar.get(Calendar.DAY_OF_WEEK) - 1));


            // Counts cells whose day of month is 7. The grid starts at most six days before the
            // 1st, so a second 7 can only be the next month's 7th.
            int temp = 0;
            // Example: a 31-day month that starts on a Wednesday begins three cells back, so the
            // next month's 7th lands at cell 40 and the sixth row is dropped, leaving 35 cells. A
            // month that starts on a Saturday puts that 7th past cell 41 and keeps all 42.
            while (days.size() < 42) {
                Date day = monthCalendar.getTime();
                days.add(new CalendarDay(day));
                if (String.valueOf(monthCalendar.getTime().getDate()).equals("7")) temp++;
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // the grid reached a second 7th, so the last week is dropped
            if (temp >= 2) {
                ArrayList<CalendarDay> days1 = new ArrayList<>();
                for (int i1 = 0; i1 < days.size() - 7; i1++) {
                    CalendarDay day = days.get(i1);
                    days1.add(day);
                }
                days.clear();
                days.addAll(days1);
            }

            if (numBusy > 0) {
                // find the busy bits
                for (int j = 0; j < days.size(); j++) {
                    CalendarDay day = days.get(j);
                    Calendar c = (Calendar) calendar.clone();
                    c.setTime(day.getDate());
                    // Matching uses the year and the day of year.
                    final int dayOfYear = c.get(Calendar.DAY_OF_YEAR);
                    final int year = c.get(Calendar.YEAR);
                    for (CalendarDay busyDay : events) {
                        Calendar c2 = (Calendar) calendar.clone();
                        c2.setTime(busyDay.getDate());
                        int busyDayOfYear = c2.get(Calendar.DAY_OF_YEAR);
                        if (dayOfYear == busyDayOfYear && year == c2.get(Calendar.YEAR)) {
                            // The first event that matches both year and day of year wins, so a
                            // later event for the same day is ignored. The work grows with cells
                            // times events.
                            days.set(j, busyDay);
                            break;
                        }
                    }
                }
            }
            // Keys are "0" for the starting month, "1" for the next, and so on. The map is a
            // HashMap, so read grids by key instead of relying on iteration order.
            months.put(String.valueOf(i), days);
        }
    }

    public HashMap<String, ArrayList<CalendarDay>> getMonths() {
        return months;
    }

    public int getTextColor() {
        return textColor;
    }

    public Date getDate2() {
        return date;
    }

    public int getOtherMonthColor() {
        return otherMonthColor;
    }

    public int getDisabledColor() {
        return disabledColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setEvents(final List<CalendarDay> busyDays) {
        this.events = busyDays;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    private MonthCalendar() {

    }
}
