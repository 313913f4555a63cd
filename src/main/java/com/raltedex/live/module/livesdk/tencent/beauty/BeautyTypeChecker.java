package com.raltedex.live.module.livesdk.tencent.beauty;

/**
 * Sorts the streaming SDK's beauty types (TCBeautyTypeModel): 1 to 3 are styles, of which one is
 * chosen (smooth, natural, hazy); 4 and 5 are adjustments applied on top of it (whiten, ruddy);
 * 0 is the reset item, neither.
 */
public final class BeautyTypeChecker
{
    private BeautyTypeChecker()
    {
    }

    public static boolean isStyleType(int type)
    {
        return type >= 1 && type <= 3;
    }

    public static boolean isCommonType(int type)
    {
        return type == 4 || type == 5;
    }
}
