/*
 * One cell of a month grid: a date plus a mutable selected flag and label. MonthCalendar fills its
 * grids with these and swaps in event days.
 */
package calendar;

import java.util.Date;

public class CalendarDay {

    private Date date;
    private boolean selected;
    private String label;

    public CalendarDay(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
