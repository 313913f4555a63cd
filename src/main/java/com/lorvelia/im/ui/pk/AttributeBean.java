/*
 * Holds one named attribute with its value and maximum; PKAttrView scales each polygon point by
 * value divided by max.
 */
package com.lorvelia.im.ui.pk;

public class AttributeBean {
    /**
     * 属性名称
     */
    public String title;
    /**
     * 属性值
     */
    public float value;
    /**
     * 属性最大值
     */
    public float max;

    public AttributeBean(String title, float max, float value) {
        this.title = title;
        this.max = max;
        this.value = value;
    }

    /**
     * Clamps to max, then truncates: value 87.6 with max 80 gives "80", and 42.9 gives "42".
     */
    public String getValue() {
        float minValue = Math.min(this.value, this.max);
        return String.valueOf((int) minValue);
    }
}
