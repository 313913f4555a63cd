/*
 * Expert service combo: combo id, owner account, deadline, city id, and a list of sub-combos, each
 * with a type, days and price as ints.
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

public class TExpertServiceInfo {

    /**
     * comboId : 1
     * ownerAccountId : 12345
     * serviceDeadline : 2020-04-25
     * cityId : 110108
     * subComboVOS : [{"comboType":2,"days":30,"price":1000},{"comboType":3,"days":30,"price":3000}]
     */

    public int comboId;
    public int ownerAccountId;
    /**
     * The deadline is kept as a string, so any date parsing is left to the caller.
     */
    public String serviceDeadline;
    public int cityId;
    public List<SubCombo> subComboVOS;

    public static class SubCombo {
        /**
         * comboType : 2
         * days : 30
         * price : 1000
         */

        public int comboType;
        public int days;
        public int price;
    }
}
