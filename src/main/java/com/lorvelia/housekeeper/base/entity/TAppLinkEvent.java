package com.lorvelia.housekeeper.base.entity;

/**
 * 用于app之间互相拉起
 */
public class TAppLinkEvent {
    public String widgetValue;//返回的json元素
    public String pageUrl;//接收的url
    /**
     * An int flag, not a boolean.
     */
    public int isActive;//是否被动被拉起
}
