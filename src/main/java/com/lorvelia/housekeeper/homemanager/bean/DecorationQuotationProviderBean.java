/*
 * Flags for a quotation-list row of item type 19; the constructor sets only isPreview, so isReport
 * stays false until assigned.
 */
package com.lorvelia.housekeeper.homemanager.bean;

/***
 * 装修报价清单
 */
public class DecorationQuotationProviderBean implements HomeManagerMultiBean {
    public boolean isPreview;
    public boolean isReport;
    public DecorationQuotationProviderBean(boolean isPreview) {
        this.isPreview = isPreview;
    }

    @Override
    public int getItemType() {
        return 19;
    }
}
