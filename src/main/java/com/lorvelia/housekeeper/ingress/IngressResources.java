/*
 * Holds the tag grid's fixed content as parallel arrays. Each style icon pairs with the style name
 * at the same index, nine of each, one per grid cell. Each stage name pairs with the unselected
 * and selected progress icons at its index, three of each.
 */
package com.lorvelia.housekeeper.ingress;

import com.lorvelia.housekeeper.R;

public class IngressResources {

    public static final int[] styleIcons = new int[]{R.drawable.ingress_icon_xdjy, R.drawable.ingress_icon_bojj, R.drawable.ingress_icon_rs, R.drawable.ingress_icon_zsgd, R.drawable.ingress_icon_zsxd, R.drawable.ingress_icon_oshh, R.drawable.ingress_icon_msty, R.drawable.ingress_icon_msjd, R.drawable.ingress_icon_dzh};
    public static final String[] styleNames = new String[]{"现代简约", "北欧极简", "日式", "中式古典", "中式现代", "欧式豪华", "美式田园", "美式经典", "地中海"};
    public static final String[] stageNames = new String[]{"准备装修", "正在装修", "已经入住"};
    public static final int[] progressIcons = new int[]{R.drawable.ingress_icon_progress_ready_n, R.drawable.ingress_icon_progress_ing_n, R.drawable.ingress_icon_progress_in_n};
    public static final int[] progressSelectedIcons = new int[]{R.drawable.ingress_icon_progress_ready_p, R.drawable.ingress_icon_progress_ing_p, R.drawable.ingress_icon_progress_in_p};
}
