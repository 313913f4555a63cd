/*
 * Flags for a guide row of item type 21; only isPreview is set by the constructor, and isReport
 * starts false.
 */
package com.lorvelia.housekeeper.homemanager.bean;

/**
 * 装修攻略
 */
public class DecorationStrategyProviderBean implements HomeManagerMultiBean{
    public boolean isReport;
    public boolean isPreview;
    public DecorationStrategyProviderBean(boolean isPreview) {
        this.isPreview = isPreview;
    }

    @Override
    public int getItemType() {
        return 21;
    }
}
