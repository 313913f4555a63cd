/*
 * Multi-type item with no data whose getItemType is fixed at 17.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class ProposalQuotationProviderBean implements HomeManagerMultiBean {

    @Override
    public int getItemType() {
        return 17;
    }
}
