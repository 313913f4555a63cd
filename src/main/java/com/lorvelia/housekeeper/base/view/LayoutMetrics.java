/*
 * Mutable holder for drawing values: a title, a size, a start point, spacing, padding and alpha,
 * plus the place of one text line. It has no logic beyond getters and setters, except that width
 * can also be set from a float, which is rounded. Nothing checks ranges, so callers own any
 * limits.
 */
package com.lorvelia.housekeeper.base.view;

/**
 * Describe: 布局配置数值帮助类
 */
public class LayoutMetrics {
    /**
     * title
     */
    private String title;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 开始绘制的x值
     */
    private float startX;
    /**
     * 开始绘制的Y值
     */
    private float startY;
    /**
     * 绘制间距
     */
    private int spacing;
    /**
     * 内边距
     */
    private int padding;
    /**
     * 透明度
     */
    private float alpha;

    /**
     * A text line's place (TExpandTextView): its first and last character, text, top, bottom and
     * baseline.
     */
    private int start;
    private int end;
    private String text;
    /**
     * Top, bottom and baseline are stored as given, and nothing ties them to each other.
     */
    private int top;
    private int bottom;
    private int baseline;

    public float getAlpha() {
        return alpha;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getHeight() {
        return height;
    }

    public float getStartY() {
        return startY;
    }

    public int getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }

    public int getPadding() {
        return padding;
    }

    public float getStartX() {
        return startX;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * Integer widths are stored as given; a float argument picks the rounding overload below.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getBaseline() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    /** A measured line width, rounded to whole pixels. */
    public void setWidth(float width) {
        // Math.round rounds half up: 12.5f stores 13, 12.4f stores 12 and -12.5f stores -12, while
        // NaN stores 0.
        this.width = Math.round(width);
    }
}
