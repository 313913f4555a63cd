/*
 * Pairs a display name with a fragment path; the constructor sets both, and both stay public and
 * can be reassigned.
 */
package com.lorvelia.housekeeper.ucenter.bean;

public class TCollectNewItem {
    public String name;
    public String fragmentPath;

    public TCollectNewItem(String name, String fragmentPath) {
        this.name = name;
        this.fragmentPath = fragmentPath;
    }
}
