/*
 * Item bean with report and preview flags, both false unless set, whose item type is always 24.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class MyHomeHouseTypeProviderBean implements HomeManagerMultiBean {
    public boolean isReport;

    public boolean isPreview;

    @Override
    public int getItemType() {
        return 24;
    }
}
