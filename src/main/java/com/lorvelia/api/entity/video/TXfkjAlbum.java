/*
 * Holds one album group: a year kept as text and its month labels as a list of strings, with plain
 * setters, getters and a toString.
 */
package com.lorvelia.api.entity.video;

import java.util.List;

public class TXfkjAlbum {

    /**
     * month : []
     * year :
     */

    private List<String> month;
    private String year;

    /**
     * Stores the given list reference as is, so later changes to it are visible through getMonth.
     */
    public void setMonth(List<String> month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<String> getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    @Override
    public String toString() {
        // Unlike the quoted strings in the other toString methods, year prints without quotes.
        return "TXfkjAlbum{" +
                "month=" + month +
                ", year=" + year +
                '}';
    }
}
