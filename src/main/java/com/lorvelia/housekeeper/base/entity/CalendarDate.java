/*
 * One calendar cell built on TBaseCalendar. It holds a solar date as year, month and day, display
 * text for the lunar date, zodiac and daily notes, its grid index, and selection and
 * month-membership flags. All state is plain fields set by callers, and no method derives one
 * field from another.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.api.entity.Calendar.TBaseCalendar;

public class CalendarDate extends TBaseCalendar {
    /**
     * Year, month and day are stored as given, with no range check.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Backs both isSelected/setSelected and getIsSelected/setIsSelected, so either pair reads and
     * writes the same flag.
     */
    private boolean isSelected;
    //对应的阳历和阴历显示文字
    private String nl;
    private String chinaDay;
    //是否是本月的时间
    private boolean isCurrMonthDate;

    private String shengXiao;
    private int index;//日历索引位置
    private String dateStr;//阳历日期文字
    private String chinaMonth;//农历月份
    private String chinaUpperCaseDay;//农历大写日期
    private String yearType;//年生肖
    private String pzbj;//彭祖百禁
    private String goodDay;//吉日宜作
    //是否是本月
    private boolean inCurrentMonth;

    public CalendarDate() {
    }

    /**
     * Sets only the date; every text field stays null and every flag false until its setter runs.
     */
    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean isCurrMonthDate() {
        return isCurrMonthDate;
    }

    public void setCurrMonthDate(boolean currMonthDate) {
        isCurrMonthDate = currMonthDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;

    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getChinaDay() {
        return chinaDay;
    }

    public void setChinaDay(String chinaDay) {
        this.chinaDay = chinaDay;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getChinaMonth() {

        return chinaMonth;
    }

    public void setChinaMonth(String chinaMonth) {
        this.chinaMonth = chinaMonth;
    }

    public String getChinaUpperCaseDay() {
        return chinaUpperCaseDay;
    }

    public void setChinaUpperCaseDay(String chinaUpperCaseDay) {
        this.chinaUpperCaseDay = chinaUpperCaseDay;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public String getPzbj() {
        return pzbj;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
    }

    public String getGoodDay() {
        return goodDay;
    }

    public void setGoodDay(String goodDay) {
        this.goodDay = goodDay;
    }

    public boolean isInCurrentMonth() {
        return inCurrentMonth;
    }

    public void setInCurrentMonth(boolean inCurrentMonth) {
        this.inCurrentMonth = inCurrentMonth;
    }

    /**
     * Reads the same field as isSelected().
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
