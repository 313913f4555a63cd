/*
 * Defines the source key and its four values, 1 to 4, which match TActivityConstant.LocaleDetail.
 */
package com.lorvelia.housekeeper.base.aroute.constant;

public class TEventConstant {

    public final static String TLocaleDetailClickEvent_SOURCE = "source";
    public final static int TLocaleDetailClickEvent_DIARY = 1;
    public final static int TLocaleDetailClickEvent_OWN = 2;
    public final static int TLocaleDetailClickEvent_COMPANY = 3;
    public final static int TLocaleDetailClickEvent_PUSH = 4;

}
