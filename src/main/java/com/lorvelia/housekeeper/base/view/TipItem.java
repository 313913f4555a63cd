/*
 * Plain holder for a tip's key and enabled flag, set at construction, plus a type set separately
 * that defaults to 0.
 */
package com.lorvelia.housekeeper.base.view;

public class TipItem {
    public String key;
    public boolean enabled;
    public int type;

    public TipItem(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
