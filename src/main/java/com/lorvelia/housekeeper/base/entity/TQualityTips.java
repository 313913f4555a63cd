/*
 * Holds a tip's text and a link URL as public fields.
 */
package com.lorvelia.housekeeper.base.entity;

public class TQualityTips {

    public  String content ;
    public  String linkUrl ;
}
