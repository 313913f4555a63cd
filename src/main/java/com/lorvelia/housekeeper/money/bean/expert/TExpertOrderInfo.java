/*
 * Order record held by the cash-desk page data, carrying ids, an owner name, a pay source and a
 * pay type. Only payType is Bindable, and only setPayType notifies observers; the other fields are
 * plain values. paySource has a getter but no setter, so it stays at 1 unless code in the same
 * package assigns the package-private field directly.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TExpertOrderInfo extends BaseObservable {
    private int orderId;
    private int ownerId;
    int ownerAccountId;
    String ownerName = "";
    /**
     * Both paySource and payType start at 1 instead of the int default 0.
     */
    int paySource = 1;
    int payType = 1;

    public int getOrderId() {
        return orderId;
    }

    public int getOwnerAccountId() {
        return ownerAccountId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getPaySource() {
        return paySource;
    }

    @Bindable
    public int getPayType() {
        return payType;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOwnerAccountId(int ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        notifyPropertyChanged(34);
    }
}
