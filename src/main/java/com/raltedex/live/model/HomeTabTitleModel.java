/*
 * Describes one home tab by a classified id and a title, and is Serializable so it can be passed
 * whole. Equality and hashing use only the id, so two tabs with the same id but different titles
 * count as one in sets and maps.
 */
package com.raltedex.live.model;

import java.io.Serializable;

public class HomeTabTitleModel implements Serializable {
    static final long serialVersionUID = 0L;

    private int classified_id;
    private String title;

    /**
     * Fixed ids for built-in tabs, all negative, running from -1 to -7.
     */
    public static final class ClassifiedId {
        public static final int FOLLOW_ID = -1;
        public static final int HOT_ID = -2;
        public static final int NEARBY_ID = -3;
        public static final int SOCIATY_ID = -4;
        public static final int LOCATION_ID = -5;
        public static final int LIVE_ID = -6;
        public static final int VIDEO_ID = -7;
    }

    @Override
    public String toString() {
        return title;
    }

    /**
     * Compares only the classified id. Any object of another type, and null, is not equal.
     * hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof HomeTabTitleModel
                && ((HomeTabTitleModel) obj).getClassified_id() == classified_id;
    }

    @Override
    public int hashCode() {
        return classified_id;
    }

    public int getClassified_id() {
        return classified_id;
    }

    public void setClassified_id(int classified_id) {
        this.classified_id = classified_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
