/*
 * Serializable pair of an integer windtype and a display value, which TFilterCollection holds as
 * decorateWind; windtype is 0 until set.
 */
package com.lorvelia.api.entity.filter;

import java.io.Serializable;

public class TDecorateWind implements Serializable {
    private int windtype;
    private String value;

    public String getValue() {
        return value;
    }

    public int getWindtype() {
        return windtype;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWindtype(int windtype) {
        this.windtype = windtype;
    }
}
