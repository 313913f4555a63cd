/*
 * Holds one image entry in four public mutable fields (type code, image URL, link and title), with
 * twelve named integer codes declared beside them.
 */
package com.lorvelia.api.entity.service;

public class ImageResult {

    /**
     * The codes run from 1 to 12 with no gaps or repeats, and the SERVICE_ and TYPE_ names share
     * this one numbering.
     */
    public static final int SERVICE_DESIGN = 1;//设计
    public static final int SERVICE_COMPANY = 2;
    public static final int SERVICE_PRICE = 3;//装修报价
    public static final int SERVICE_CALCULATOR = 4;//计算器
    public static final int SERVICE_CALENDAR = 5;//装修日历
    public static final int SERVICE_CHECK = 6;//装修验收
    public static final int SERVICE_BAO = 7;
    public static final int SERVICE_COUNSELOR = 8;//装修顾问
    public static final int TYPE_WEB = 9;//网页
    public static final int TYPE_SHOPPING_MALL = 10;//家居商城
    public static final int SERVICE_JPZX = 11;
    public static final int SERVICE_ZXGL = 12;//装修管理

    /**
     * There are no setters or checks, so callers read and write these fields directly.
     */
    public int type;
    public String URL;
    public String link;
    public String title;
}
