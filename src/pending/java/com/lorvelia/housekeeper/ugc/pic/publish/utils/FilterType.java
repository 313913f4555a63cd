package com.lorvelia.housekeeper.ugc.pic.publish.utils;

import vm.a_2;
import vm.b_2;

public enum FilterType {
    YUAN_TU, TONG_YONG, RI_XI, JIAN_YUE, QING_SHE, BEI_OU, ZHONG_SHI;

    /**
     * Built once from values(), so its order matches declaration order with YUAN_TU first.
     */
    private static final a_2<FilterType> entries = b_2.a(FilterType.values());

    public static a_2<FilterType> getEntries() {
        return entries;
    }
}
