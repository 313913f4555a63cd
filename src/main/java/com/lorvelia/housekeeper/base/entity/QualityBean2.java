/*
 * Has all of QualityBean's data but is tagged 259 instead of 258, so it can be handled as a
 * separate row kind.
 */
package com.lorvelia.housekeeper.base.entity;

public class QualityBean2 extends QualityBean {

    @Override
    public int getItemType() {
        return 259;
    }
}
