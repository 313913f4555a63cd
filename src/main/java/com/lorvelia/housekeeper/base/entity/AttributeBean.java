/*
 * Carries one titled attribute whose display value is capped by max.
 */
package com.lorvelia.housekeeper.base.entity;

public class AttributeBean {
    public String title;
    public float value;
    public float max;
    public boolean showPoint;

    public AttributeBean(String title, float max, float value, boolean showPoint) {
        this.title = title;
        this.max = max;
        this.value = value;
        this.showPoint = showPoint;
    }

    /**
     * Caps value at max and then truncates it to an int string. Value 7.8 with max 5 gives "5",
     * and value 3.9 gives "3".
     */
    public String getValue() {
        return String.valueOf((int) Math.min(value, max));
    }
}
