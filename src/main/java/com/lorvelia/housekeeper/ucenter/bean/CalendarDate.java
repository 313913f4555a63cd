/*
 * Holds one calendar cell: a Gregorian year, month and day plus display strings and flags, on top
 * of what TBaseCalendar carries. The three-int constructor sets only the date, so the strings
 * start null, the flags false and index 0 until the setters fill them in. Some state can be
 * reached by more than one name: the selection flag has two getters and two setters that share one
 * field, while the two "current month" flags are separate fields that must be kept in step by
 * whoever sets them.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import com.lorvelia.api.entity.Calendar.TBaseCalendar;

public class CalendarDate extends TBaseCalendar {
    private String chinaDay;
    private String chinaMonth;
    private String chinaUpperCaseDay;
    private String dateStr;
    private int day;
    private String goodDay;
    /**
     * Separate from isCurrMonthDate below: setInCurrentMonth and setCurrMonthDate each write only
     * their own field, so a caller that sets one and reads the other sees the default false.
     */
    private boolean inCurrentMonth;
    private int index;
    private boolean isCurrMonthDate;
    /**
     * Backs both getIsSelected/isSelected and setIsSelected/setSelected, so a value written
     * through either setter is returned by either getter.
     */
    private boolean isSelected;
    private int month;
    private String nl;
    private String pzbj;
    private String shengXiao;
    private int year;
    private String yearType;

    /**
     * Stores the numbers exactly as passed, with no range check; for example (2024, 13, 40) is
     * accepted and returned unchanged by the getters.
     */
    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getChinaDay() {
        return this.chinaDay;
    }

    public String getChinaMonth() {
        return this.chinaMonth;
    }

    public String getChinaUpperCaseDay() {
        return this.chinaUpperCaseDay;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public int getDay() {
        return this.day;
    }

    public String getGoodDay() {
        return this.goodDay;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Reads the same field as isSelected(); both names exist so either accessor style finds the
     * flag.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public int getMonth() {
        return this.month;
    }

    public String getNl() {
        return this.nl;
    }

    public String getPzbj() {
        return this.pzbj;
    }

    public String getShengXiao() {
        return this.shengXiao;
    }

    public int getYear() {
        return this.year;
    }

    public String getYearType() {
        return this.yearType;
    }

    /**
     * Returns the flag written by setCurrMonthDate, not the inCurrentMonth field.
     */
    public boolean isCurrMonthDate() {
        return this.isCurrMonthDate;
    }

    public boolean isInCurrentMonth() {
        return this.inCurrentMonth;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setChinaDay(String chinaDay) {
        this.chinaDay = chinaDay;
    }

    public void setChinaMonth(String chinaMonth) {
        this.chinaMonth = chinaMonth;
    }

    public void setChinaUpperCaseDay(String chinaUpperCaseDay) {
        this.chinaUpperCaseDay = chinaUpperCaseDay;
    }

    /**
     * Writes isCurrMonthDate only; inCurrentMonth keeps its old value.
     */
    public void setCurrMonthDate(boolean currMonthDate) {
        this.isCurrMonthDate = currMonthDate;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGoodDay(String goodDay) {
        this.goodDay = goodDay;
    }

    public void setInCurrentMonth(boolean inCurrentMonth) {
        this.inCurrentMonth = inCurrentMonth;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
    }

    /**
     * Same effect as setIsSelected(boolean): both assign the single isSelected field.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    /**
     * Leaves year, month and day at 0 and every string null, so the date must be set through the
     * setters before it means anything.
     */
    public CalendarDate() {
    }
}
