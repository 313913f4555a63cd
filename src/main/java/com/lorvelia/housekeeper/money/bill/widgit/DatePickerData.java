package com.lorvelia.housekeeper.money.bill.widgit;

import com.lorvelia.housekeeper.diary.ui.custom.TWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The date picker's wheel entries ("2023年", "5月", "9日"), between a begin date (2011-01-01 unless
 * set) and an end date. getEndYear/Month/Day return the end bound's entry of the list built last,
 * so that the wheel finds it by indexOf.
 */
public class DatePickerData {

    private static final DatePickerData INSTANCE = new DatePickerData();

    private int beginYear, beginMonth, beginDay;
    private int endYear, endMonth, endDay;
    private List<TWheelView.WheelItem> years = new ArrayList<>();
    private List<TWheelView.WheelItem> months = new ArrayList<>();
    private List<TWheelView.WheelItem> days = new ArrayList<>();

    private DatePickerData() {
        clear();
    }

    public static DatePickerData getInstance() {
        return INSTANCE;
    }

    /** The number before an entry's unit character: "2023年" gives 2023. */
    public static int parseNumber(TWheelView.WheelItem item) {
        return Integer.parseInt(item.text.substring(0, item.text.length() - 1));
    }

    public void setBeginDate(int year, int month, int day) {
        beginYear = year;
        beginMonth = month;
        beginDay = day;
    }

    public void setEndDate(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Back to 2011-01-01 up to today. */
    public void clear() {
        Calendar today = Calendar.getInstance();
        setBeginDate(2011, 1, 1);
        setEndDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public List<TWheelView.WheelItem> getYears() {
        years = range(beginYear, endYear, "年");
        return years;
    }

    public List<TWheelView.WheelItem> getMonths(int year) {
        months = range(year == beginYear ? beginMonth : 1, year == endYear ? endMonth : 12, "月");
        return months;
    }

    public List<TWheelView.WheelItem> getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = year == beginYear && month == beginMonth ? beginDay : 1;
        days = range(first, year == endYear && month == endMonth ? endDay : last, "日");
        return days;
    }

    public TWheelView.WheelItem getEndYear() {
        return find(years, endYear);
    }

    public TWheelView.WheelItem getEndMonth() {
        return find(months, endMonth);
    }

    public TWheelView.WheelItem getEndDay() {
        return find(days, endDay);
    }

    private static List<TWheelView.WheelItem> range(int from, int to, String unit) {
        List<TWheelView.WheelItem> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(new TWheelView.WheelItem(i + unit, i));
        }
        return list;
    }

    private static TWheelView.WheelItem find(List<TWheelView.WheelItem> list, int value) {
        for (TWheelView.WheelItem item : list) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
