/*
 * Collects the drawing settings for a view that compares two ObjBean objects: ring and stroke
 * widths, circle and radial counts, a start angle, colors, and dash and visibility flags. Some
 * setters return this so they can be chained, while the others return void and end a chain. The
 * constructor sets the size, count and flag defaults. The color fields and radialTextSize start at
 * zero, and the two objects start as null.
 */
package com.lorvelia.housekeeper.base.entity;

public class PKViewConfig {
    /**
     * Widths, radii and padding go through no unit conversion here, so getters return exactly what
     * was set.
     */
    private int circleOuterLineWidth, circleInnerLineWidth, objStrokeLineWidth, circleInnerShowTotal, circleOuterPointRadius, circleOuterPadding, circleTotal, startAngle, radialTotal;
    private boolean obj1ShowPoint, obj2ShowPoint, showRadialNumber, circleInnerLineDashPathEffect, radialLineDashPathEffect, showRadialLine;
    private ObjBean obj1, obj2;
    /**
     * Colors are Android ARGB ints. They default to 0, which is fully transparent, so set them
     * explicitly.
     */
    private int circleColor, obj1Stroke, obj2Stroke, obj1Full, obj2Full;
    /**
     * Reached only through setCirclePointColor and getCirclePointColor.
     */
    private int CirclePointColor;
    private int radialTextSize;

    /**
     * Defaults are an outer ring of 9, inner lines and object strokes of 3, five inner rings
     * shown, five circles, three radials, a point radius of 8, padding of 12 and a start angle of
     * -90. Radial lines are shown and every other flag is off.
     */
    public PKViewConfig() {
        circleOuterLineWidth = 9;
        circleInnerLineWidth = 3;
        objStrokeLineWidth = 3;
        circleInnerShowTotal = 5;

        circleOuterPointRadius = 8;
        circleOuterPadding = 12;
        circleTotal = 5;
        startAngle = -90;
        radialTotal = 3;

        obj1ShowPoint = false;
        obj2ShowPoint = false;
        showRadialNumber = false;
        circleInnerLineDashPathEffect = false;
        radialLineDashPathEffect = false;
        showRadialLine = true;
    }

    /**
     * Chainable, for example new
     * PKViewConfig().setCircleTotal(4).setStartAngle(0).setRadialTotal(6).
     */
    public PKViewConfig setCircleOuterLineWidth(int circleOuterLineWidth) {
        this.circleOuterLineWidth = circleOuterLineWidth;
        return this;
    }

    public PKViewConfig setCircleInnerLineWidth(int circleInnerLineWidth) {
        this.circleInnerLineWidth = circleInnerLineWidth;
        return this;
    }

    /**
     * Returns void, so it must be a separate statement rather than part of a chain.
     */
    public void setObjStrokeLineWidth(int objStrokeLineWidth) {
        this.objStrokeLineWidth = objStrokeLineWidth;
    }

    public void setCircleInnerShowTotal(int circleInnerShowTotal) {
        this.circleInnerShowTotal = circleInnerShowTotal;
    }

    public PKViewConfig setCircleOuterPointRadius(int circleOuterPointRadius) {
        this.circleOuterPointRadius = circleOuterPointRadius;
        return this;
    }

    public PKViewConfig setCircleOuterPadding(int circleOuterPadding) {
        this.circleOuterPadding = circleOuterPadding;
        return this;
    }

    public PKViewConfig setCircleTotal(int circleTotal) {
        this.circleTotal = circleTotal;
        return this;
    }

    public PKViewConfig setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public PKViewConfig setRadialTotal(int radialTotal) {
        this.radialTotal = radialTotal;
        return this;
    }

    /**
     * getObj1 returns null until this is called.
     */
    public void setObj1(ObjBean obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(ObjBean obj2) {
        this.obj2 = obj2;
    }

    public void setObj1ShowPoint(boolean obj1ShowPoint) {
        this.obj1ShowPoint = obj1ShowPoint;
    }

    public void setObj2ShowPoint(boolean obj2ShowPoint) {
        this.obj2ShowPoint = obj2ShowPoint;
    }

    public void setRadialLineDashPathEffect(boolean radialLineDashPathEffect) {
        this.radialLineDashPathEffect = radialLineDashPathEffect;
    }

    public void setShowRadialNumber(boolean showRadialNumber) {
        this.showRadialNumber = showRadialNumber;
    }

    /**
     * No constructor default exists for this value, so it reads 0 until set.
     */
    public void setRadialTextSize(int radialTextSize) {
        this.radialTextSize =radialTextSize;
    }

    public void setCircleInnerLineDashPathEffect(boolean circleInnerLineDashPathEffect) {
        this.circleInnerLineDashPathEffect = circleInnerLineDashPathEffect;
    }

    public void setShowRadialLine(boolean showRadialLine) {
        this.showRadialLine = showRadialLine;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCirclePointColor(int circlePointColor) {
        this.CirclePointColor = circlePointColor;
    }

    /**
     * Only stores the color. An ObjBean's paints are built through its own setters, so this value
     * does not change them.
     */
    public PKViewConfig setObj1Stroke(int obj1Stroke) {
        this.obj1Stroke = obj1Stroke;
        return this;
    }

    public PKViewConfig setObj2Stroke(int obj2Stroke) {
        this.obj2Stroke = obj2Stroke;
        return this;
    }

    public PKViewConfig setObj1Full(int obj1Full) {
        this.obj1Full = obj1Full;
        return this;
    }

    public PKViewConfig setObj2Full(int obj2Full) {
        this.obj2Full = obj2Full;
        return this;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getCircleOuterLineWidth() {
        return circleOuterLineWidth;
    }

    public int getCircleInnerLineWidth() {
        return circleInnerLineWidth;
    }

    public int getObjStrokeLineWidth() {
        return objStrokeLineWidth;
    }

    public int getCircleInnerShowTotal() {
        return circleInnerShowTotal;
    }

    public int getCircleOuterPointRadius() {
        return circleOuterPointRadius;
    }

    public int getCircleOuterPadding() {
        return circleOuterPadding;
    }

    public int getCircleTotal() {
        return circleTotal;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getRadialTotal() {
        return radialTotal;
    }

    public ObjBean getObj1() {
        return obj1;
    }

    public ObjBean getObj2() {
        return obj2;
    }

    public boolean isObj1ShowPoint() {
        return obj1ShowPoint;
    }

    public boolean isObj2ShowPoint() {
        return obj2ShowPoint;
    }

    public boolean isRadialLineDashPathEffect() {
        return radialLineDashPathEffect;
    }

    public boolean isShowRadialLine() {
        return showRadialLine;
    }

    public int getCirclePointColor() {
        return CirclePointColor;
    }

    public int getObj1Stroke() {
        return obj1Stroke;
    }

    public int getObj2Stroke() {
        return obj2Stroke;
    }

    public int getObj1Full() {
        return obj1Full;
    }

    public int getObj2Full() {
        return obj2Full;
    }

    public boolean isCircleInnerLineDashPathEffect() {
        return circleInnerLineDashPathEffect;
    }

    public boolean isShowRadialNumber() {
        return showRadialNumber;
    }

    public int getRadialTextSize() {
        return radialTextSize;
    }
}
