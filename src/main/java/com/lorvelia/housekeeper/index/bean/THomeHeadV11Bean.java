/*
 * Holds six entrance groups in fields named group_31 to group_36, each exposed through a getter
 * whose name drops the underscore.
 */
package com.lorvelia.housekeeper.index.bean;

public class THomeHeadV11Bean {
    /**
     * No setters or constructor exist, so within the language only reflection fills these fields;
     * until then each getter returns null.
     */
    private THomeKingKongBean.EntrancesBean group_31;
    private THomeKingKongBean.EntrancesBean group_32;
    private THomeKingKongBean.EntrancesBean group_33;
    private THomeKingKongBean.EntrancesBean group_34;
    private THomeKingKongBean.EntrancesBean group_35;
    private THomeKingKongBean.EntrancesBean group_36;


    public THomeKingKongBean.EntrancesBean getGroup31() {
        return group_31;
    }

    public THomeKingKongBean.EntrancesBean getGroup32() {
        return group_32;
    }

    public THomeKingKongBean.EntrancesBean getGroup33() {
        return group_33;
    }

    public THomeKingKongBean.EntrancesBean getGroup34() {
        return group_34;
    }

    public THomeKingKongBean.EntrancesBean getGroup35() {
        return group_35;
    }

    public THomeKingKongBean.EntrancesBean getGroup36() {
        return group_36;
    }
}
