/*
 * Plain data for one top image entry: image and target URLs, a title, and a width and height.
 */
package com.lorvelia.housekeeper.base.entity;

public class PicCaseTopAD {
    public String imgUrl;   //	图片地址
    public String targetUrl;    //	跳转地址
    public String title; //	标题
    public int width, height;
}
