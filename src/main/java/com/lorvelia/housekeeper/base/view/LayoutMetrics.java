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
     * Plain holder of layout values for drawing one item: title, size, start point, spacing,
     * padding and alpha. Fields start at zero or null until set.
     */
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
}
