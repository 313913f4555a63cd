/*
 * One dialog row whose unSelect text is derived from content at construction.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TApplyQualityTaskDialogItem {

    public String content;
    public int type;
    public String unSelect;
    public String tip;

    public TApplyQualityTaskDialogItem(String content, int type, String tip) {
        this.content = content;
        this.type = type;
        this.tip = tip;
        // Computed once, e.g. content "A" gives "A（放弃）"; later changes to content do not update
        // it.
        this.unSelect = content + "（放弃）";
    }
}
