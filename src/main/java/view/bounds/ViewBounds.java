/*
 * Stores a view with its left, top, right and bottom edges, plus a second copy of top and bottom
 * that setTop and setBottom leave alone. This keeps the values from the constructor or the latest
 * setBounds readable after the current edges have moved.
 */
package view.bounds;

import android.view.View;

/**
 * 保存 View 的边界，并记录设置边界时的 top 与 bottom
 */
public class ViewBounds {

    private View view;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int originTop;
    private int originBottom;

    public ViewBounds(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.left = left; this.top = top;
        this.right = right; this.bottom = bottom;
        this.originTop = top;  this.originBottom = bottom;
    }

    public int getBottom() {
        return bottom;
    }

    public int getOriginBottom() {
        return originBottom;
    }

    public int getOriginTop() {
        return originTop;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public View getView() {
        return view;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    /**
     * Also resets the origin values, so the new top and bottom become the reference for later
     * setTop or setBottom calls.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left; this.top = top;
        this.right = right; this.bottom = bottom;
        this.originTop = top;  this.originBottom = bottom;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
