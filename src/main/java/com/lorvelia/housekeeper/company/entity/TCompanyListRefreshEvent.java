/*
 * Event object carrying a single isNewStyle flag, fixed at construction.
 */
package com.lorvelia.housekeeper.company.entity;

public class TCompanyListRefreshEvent {
    public boolean isNewStyle;
    public TCompanyListRefreshEvent(boolean isNewStyle){
        this.isNewStyle=isNewStyle;
    }
}
