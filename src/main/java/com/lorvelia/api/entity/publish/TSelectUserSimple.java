/*
 * Represents a user picked for an @ mention by uid, name and selection order, plus a comparator
 * for sorting such users.
 */
package com.lorvelia.api.entity.publish;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

/***
 * 选中的@人员
 */
public class TSelectUserSimple implements Serializable {
    public TSelectUserSimple() {
    }

    public TSelectUserSimple(int uid, String name) {
        this.uid = uid;
        this.name = name;

    }

    public TSelectUserSimple(int uid, String name, int order) {
        this.uid = uid;
        this.name = name;
        this.order = order;
    }

    public int uid;
    /**
     * Gson reads the name from either "name" or "authorName" in JSON, and writes it back as
     * "name".
     */
    @SerializedName(value = "name", alternate = {"authorName"})
    public String name;

    /**
     * -1 marks that no order was given; the two-argument constructor leaves it there.
     */
    public int order = -1;

    @Override
    public String toString() {
        return "TSelectUserSimple{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }

    /**
     * Puts longer names first, and among names of equal length, the smaller order first. A null or
     * empty name counts as length 0 and sorts last. Example: "Anna" against "Bo" returns -1, so
     * Anna comes first; two 3-letter names with orders 2 and 1 put the order-1 user first.
     */
    public static class SelectUserComparator implements Comparator<TSelectUserSimple> {
        @Override
        public int compare(TSelectUserSimple o1, TSelectUserSimple o2) {
            int firstLen = TextUtils.isEmpty(o1.name) ? 0 : o1.name.length();
            int secondLen = TextUtils.isEmpty(o2.name) ? 0 : o2.name.length();
            if (firstLen < secondLen || secondLen == firstLen && o2.order < o1.order) {
                return 1;
            } else if (secondLen == firstLen && o2.order == o1.order) {
                return 0;
            } else {
                return -1;
            }
        }
    }

}
