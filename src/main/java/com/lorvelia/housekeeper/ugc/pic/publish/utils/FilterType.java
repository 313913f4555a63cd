/*
 * Set of picture filter types, where TFilterBean selects YUAN_TU by default; getEntries returns
 * the values as Kotlin EnumEntries.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterType {
    YUAN_TU, TONG_YONG, RI_XI, JIAN_YUE, QING_SHE, BEI_OU, ZHONG_SHI;

    private static final EnumEntries<FilterType> entries = EnumEntriesKt.enumEntries(FilterType.values());

    public static EnumEntries<FilterType> getEntries() {
        return entries;
    }
}
