package com.raltedex.live.module.bty.ti.constant;

import cn.tillusory.sdk.bean.TiFilterEnum;

/**
 * The filter types of the beauty SDK's filter tab: FILTER_0 is no filter, FILTER_1 to FILTER_50 the
 * SDK's filters in its order.
 */
public final class TiBeautyFilterTypes
{
    public static final int FILTER_0 = 0;
    public static final int FILTER_1 = 1;
    public static final int FILTER_2 = 2;
    public static final int FILTER_3 = 3;
    public static final int FILTER_4 = 4;
    public static final int FILTER_5 = 5;
    public static final int FILTER_6 = 6;
    public static final int FILTER_7 = 7;
    public static final int FILTER_8 = 8;
    public static final int FILTER_9 = 9;
    public static final int FILTER_10 = 10;
    public static final int FILTER_11 = 11;
    public static final int FILTER_12 = 12;
    public static final int FILTER_13 = 13;
    public static final int FILTER_14 = 14;
    public static final int FILTER_15 = 15;
    public static final int FILTER_16 = 16;
    public static final int FILTER_17 = 17;
    public static final int FILTER_18 = 18;
    public static final int FILTER_19 = 19;
    public static final int FILTER_20 = 20;
    public static final int FILTER_21 = 21;
    public static final int FILTER_22 = 22;
    public static final int FILTER_23 = 23;
    public static final int FILTER_24 = 24;
    public static final int FILTER_25 = 25;
    public static final int FILTER_26 = 26;
    public static final int FILTER_27 = 27;
    public static final int FILTER_28 = 28;
    public static final int FILTER_29 = 29;
    public static final int FILTER_30 = 30;
    public static final int FILTER_31 = 31;
    public static final int FILTER_32 = 32;
    public static final int FILTER_33 = 33;
    public static final int FILTER_34 = 34;
    public static final int FILTER_35 = 35;
    public static final int FILTER_36 = 36;
    public static final int FILTER_37 = 37;
    public static final int FILTER_38 = 38;
    public static final int FILTER_39 = 39;
    public static final int FILTER_40 = 40;
    public static final int FILTER_41 = 41;
    public static final int FILTER_42 = 42;
    public static final int FILTER_43 = 43;
    public static final int FILTER_44 = 44;
    public static final int FILTER_45 = 45;
    public static final int FILTER_46 = 46;
    public static final int FILTER_47 = 47;
    public static final int FILTER_48 = 48;
    public static final int FILTER_49 = 49;
    public static final int FILTER_50 = 50;

    private TiBeautyFilterTypes()
    {
    }

    /**
     * The SDK filter of a type; a type outside 0 to 50 is no filter.
     */
    public static TiFilterEnum toTiFilterEnum(int type)
    {
        final TiFilterEnum[] values = TiFilterEnum.values();
        return type >= 0 && type < values.length ? values[type] : TiFilterEnum.NO_FILTER;
    }
}
