/*
 * Holds the display data for one object drawn on a Canvas: company strings, a growing list of
 * AttributeBean entries, the Paint objects used to draw it, and the Path of its shape. The paints
 * stay null until their setters run, so setStrokePaint must be called before setText and
 * setPointPaint before setPoint. getNewPath and setPath both replace the single stored Path that
 * getPath returns.
 */
package com.lorvelia.housekeeper.base.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class ObjBean {
    private String companyName, companyIcon, cover, topTip, router;
    private Paint strokePaint;
    private Paint fullPaint;
    private Paint pointStrokePaint, pointPaint;
    private List<AttributeBean> attributeList;
    private Path path;

    /**
     * Appends rather than replaces; the list is created on the first call, so getAttributeList
     * returns null until at least one bean is added, and duplicates are kept.
     */
    public void setAttributeList(AttributeBean bean) {
        if (attributeList == null) {
            attributeList = new ArrayList<>();
        }
        attributeList.add(bean);
    }

    /**
     * Draws the bean's title with strokePaint at drawStartPoint; a null canvas or bean returns
     * without drawing.
     */
    public void setText(Canvas canvas, Point drawStartPoint, float r, float angle, AttributeBean bean) {
        if (canvas == null || bean == null) return;
        canvas.drawText(bean.title, drawStartPoint.x, drawStartPoint.y, strokePaint);
    }

    public void setCompany(String icon, String name, String cover, String star, String router) {
        this.companyName = icon;
        this.companyIcon = name;
        this.cover = cover;
        this.topTip = star;
        this.router = router;
    }

    /**
     * Each call builds a new Paint, so a reference fetched earlier through getStrokePaint keeps
     * the old color and width. Round joins smooth the corners where path segments meet.
     */
    public void setStrokePaint(int strokeColor, int strokeWidth) {
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);// 提高笔画边角圆滑度
    }

    public void setFullPaint(int fullColor) {
        fullPaint = new Paint();
        fullPaint.setColor(fullColor);
        fullPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds the two paints setPoint needs: a colored outline in the given color and a white fill.
     */
    public void setPointPaint(int pointStrokeColor, int strokeWidth) {
        pointStrokePaint = new Paint();
        pointStrokePaint.setColor(pointStrokeColor);
        pointStrokePaint.setStrokeWidth(strokeWidth);
        pointStrokePaint.setAntiAlias(true);// 画笔抗锯齿
        pointStrokePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStrokeWidth(strokeWidth);
        pointPaint.setAntiAlias(true);// 画笔抗锯齿
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The outline circle is drawn first and the white disk second, so the fill covers the inside.
     * For example, a radius of 10 gives a white disk of radius 8, leaving a colored ring between 8
     * and 10 plus half the stroke width.
     */
    public void setPoint(Canvas canvas, Point pointF, float pointRadiusR) {
        if (canvas == null || pointF == null) return;
        canvas.drawCircle(pointF.x, pointF.y, pointRadiusR, pointStrokePaint);
        canvas.drawCircle(pointF.x, pointF.y, pointRadiusR * 0.8f, pointPaint);
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    public Paint getFullPaint() {
        return fullPaint;
    }

    public List<AttributeBean> getAttributeList() {
        return attributeList;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }

    /**
     * Drops the previous path and returns a new empty one, so callers can build the shape in place
     * and read it back later through getPath.
     */
    public Path getNewPath() {
        path = new Path();
        return path;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public String getCover() {
        return cover;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getRouter() {
        return router;
    }
}
