/*
 * Public fields for a progress rating: a title, three labeled levels each with its own value, a
 * comment value, and the value actually given.
 */
package com.lorvelia.housekeeper.base.entity;

/**
 * 进度评价
 */
public class ProgressCommentBean {
    public String title;
    public String lowTitle;
    public String midTitle;
    public String hidTitle;
    public int lowValue;
    public int midValue;
    public int hidValue;
    public int commentValue;
    /**
     * 实际评论的数值
     */
    public int evaluateValue;
}
