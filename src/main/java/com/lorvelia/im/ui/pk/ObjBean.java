/*
 * Carries one side of the comparison: company display fields and a router for the banner, an
 * attribute list, and the fill and stroke paints and path that PKAttrView draws as a polygon.
 * PKViewGroup.setPK assigns the paints before drawing, and the path is replaced on each draw
 * through getNewPath.
 */
package com.lorvelia.im.ui.pk;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class ObjBean {
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 公司头像url
     */
    private String companyIcon;
    /**
     * 公司封面
     */
    private String cover;
    /**
     * 属性列表
     */
    private List<AttributeBean> attributeList;
    /**
     * 属性区域画笔
     */
    private Paint strokePaint;
    /**
     * Fill paint for the inside of the attribute polygon, assigned through setFullPaint.
     */
    private Paint fullPaint;
    /**
     * 属性实际区域
     */
    private Path path;

    private String topTip;

    private String router;

    public String getRouter() {
        return router;
    }

    public String getCover() {
        return cover;
    }

    public String getTopTip() {
        return topTip;
    }

    public List<AttributeBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<AttributeBean> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * Each call builds a new Paint instead of changing the current one, so a paint obtained
     * earlier keeps its old settings.
     */
    public void setStrokePaint(int color, int strokeWidth) {
        this.strokePaint = new Paint();
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setFullPaint(int color) {
        this.fullPaint = new Paint();
        fullPaint.setColor(color);
        fullPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets all banner-facing fields in one call. Banner binding reads the name, icon, cover and
     * tip, and a click passes router to the callback.
     */
    public void setCompany(String companyName, String companyIcon, String cover, String topTip, String router) {
        this.companyName = companyName;
        this.companyIcon = companyIcon;
        this.cover = cover;
        this.topTip = topTip;
        this.router = router;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public Paint getFullPaint() {
        return fullPaint;
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }

    /**
     * Replaces the stored path with an empty one and returns it, so getPath afterwards returns the
     * same object the caller fills in.
     */
    public Path getNewPath() {
        path = new Path();
        return path;
    }
}
