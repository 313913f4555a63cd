/*
 * Defines the read-only view a badge renderer needs: a left icon with its width and height, and
 * right-hand text with its color, background and size.
 */
package com.lorvelia.api.entity.base;

public interface IdentifyBeanInterface {
    /**
     * 标识图标的地址
     */
    String getLeftImageUrl();

    /**
     * 标识图标的宽度
     */
    int getLeftW();

    /**
     * 标识图标的高度
     */
    int getLeftH();

    /**
     * 标识右边文字
     */
    String getRightText();

    /**
     * 标识文字色
     */
    String getTextColor();

    /**
     * 标识背景颜色
     */
    String getBgColor();

    /**
     * 标识文字大小
     */
    float getRightSize();
}
