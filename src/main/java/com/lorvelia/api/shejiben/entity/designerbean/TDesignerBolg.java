/*
 * Plain public-field record of id, title, desc, createTime and a hits count.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

/**
 * 设计本详情日记
 */
public class TDesignerBolg {
    public String id;
    public String title;
    public String desc;
    public String createTime;
    public int hits;
}
