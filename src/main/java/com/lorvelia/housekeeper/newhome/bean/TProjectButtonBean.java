/*
 * Describes one button with public fields; showFlag is a Boolean, so besides true and false it can
 * also be null.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TProjectButtonBean {
    public int buttonIdsName;//按钮显示名称
    public int buttonIdsIcon;//按钮显示图标
    public String linkUrl;//跳转链接
    public Boolean showFlag; //控制按钮显示与否
    public String buttonKey;
}
