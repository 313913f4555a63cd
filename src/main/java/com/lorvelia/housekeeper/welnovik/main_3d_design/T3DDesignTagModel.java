/*
 * Holds the tag list returned by the tag request; the wrapper builds one tab and one
 * recommendation page per Item, in list order. Each Item carries an id, a display name and a
 * report flag.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class T3DDesignTagModel {

    @Keep
    static class Item {
        String tag_id;
        String tag_name;
        /**
         * Starts false for every item and changes only through setHasReported.
         */
        boolean hasReported = false;

        public Item(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getTag_id() {
            return tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public boolean isHasReported() {
            return hasReported;
        }

        public void setHasReported(boolean hasReported) {
            this.hasReported = hasReported;
        }
    }

    /**
     * May be null when the response lacks data; the wrapper's try block absorbs that case.
     */
    List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }
}
