// Stand-in for cn.tillusory.sdk.bean.TiFilterEnum (the Tillusory beauty SDK, not served by any registry): the SDK's
// colour filters, no filter first, each with the string resource of its name.
package cn.tillusory.sdk.bean;

import cn.tillusory.sdk.R;

public enum TiFilterEnum
{
    NO_FILTER(R.string.bty_ti_filter_0),
    FILTER_1(R.string.bty_ti_filter_1),
    FILTER_2(R.string.bty_ti_filter_2),
    FILTER_3(R.string.bty_ti_filter_3),
    FILTER_4(R.string.bty_ti_filter_4),
    FILTER_5(R.string.bty_ti_filter_5),
    FILTER_6(R.string.bty_ti_filter_6),
    FILTER_7(R.string.bty_ti_filter_7),
    FILTER_8(R.string.bty_ti_filter_8),
    FILTER_9(R.string.bty_ti_filter_9),
    FILTER_10(R.string.bty_ti_filter_10),
    FILTER_11(R.string.bty_ti_filter_11),
    FILTER_12(R.string.bty_ti_filter_12),
    FILTER_13(R.string.bty_ti_filter_13),
    FILTER_14(R.string.bty_ti_filter_14),
    FILTER_15(R.string.bty_ti_filter_15),
    FILTER_16(R.string.bty_ti_filter_16),
    FILTER_17(R.string.bty_ti_filter_17),
    FILTER_18(R.string.bty_ti_filter_18),
    FILTER_19(R.string.bty_ti_filter_19),
    FILTER_20(R.string.bty_ti_filter_20),
    FILTER_21(R.string.bty_ti_filter_21),
    FILTER_22(R.string.bty_ti_filter_22),
    FILTER_23(R.string.bty_ti_filter_23),
    FILTER_24(R.string.bty_ti_filter_24),
    FILTER_25(R.string.bty_ti_filter_25),
    FILTER_26(R.string.bty_ti_filter_26),
    FILTER_27(R.string.bty_ti_filter_27),
    FILTER_28(R.string.bty_ti_filter_28),
    FILTER_29(R.string.bty_ti_filter_29),
    FILTER_30(R.string.bty_ti_filter_30),
    FILTER_31(R.string.bty_ti_filter_31),
    FILTER_32(R.string.bty_ti_filter_32),
    FILTER_33(R.string.bty_ti_filter_33),
    FILTER_34(R.string.bty_ti_filter_34),
    FILTER_35(R.string.bty_ti_filter_35),
    FILTER_36(R.string.bty_ti_filter_36),
    FILTER_37(R.string.bty_ti_filter_37),
    FILTER_38(R.string.bty_ti_filter_38),
    FILTER_39(R.string.bty_ti_filter_39),
    FILTER_40(R.string.bty_ti_filter_40),
    FILTER_41(R.string.bty_ti_filter_41),
    FILTER_42(R.string.bty_ti_filter_42),
    FILTER_43(R.string.bty_ti_filter_43),
    FILTER_44(R.string.bty_ti_filter_44),
    FILTER_45(R.string.bty_ti_filter_45),
    FILTER_46(R.string.bty_ti_filter_46),
    FILTER_47(R.string.bty_ti_filter_47),
    FILTER_48(R.string.bty_ti_filter_48),
    FILTER_49(R.string.bty_ti_filter_49),
    FILTER_50(R.string.bty_ti_filter_50);

    private final int stringId;

    TiFilterEnum(int stringId)
    {
        this.stringId = stringId;
    }

    public int getStringId()
    {
        return stringId;
    }
}
