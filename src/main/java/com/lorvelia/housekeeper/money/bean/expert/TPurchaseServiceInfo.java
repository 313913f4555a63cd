/*
 * Plain value holder of seven fields. It is filled either through setters after the no-argument
 * constructor or all at once by the seven-argument constructor. No field is checked: ints left
 * unset stay 0 and ownerName stays null.
 */
package com.lorvelia.housekeeper.money.bean.expert;

/**
 * 专属客支付前向服务端请求交易订单号的参数
 */
public class TPurchaseServiceInfo {

    private int cityID;
    private int comboID;
    private int comboType;
    private int ownerAccountID;
    private int ownerID;
    private String ownerName;
    private int ownerPhoneID;

    public int getCityID() {
        return cityID;
    }

    public int getComboID() {
        return comboID;
    }

    public int getComboType() {
        return comboType;
    }

    public int getOwnerAccountID() {
        return ownerAccountID;
    }

    public int getOwnerID() {
        return ownerID;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getOwnerPhoneID() {
        return ownerPhoneID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setComboID(int comboID) {
        this.comboID = comboID;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public void setOwnerAccountID(int ownerAccountID) {
        this.ownerAccountID = ownerAccountID;
    }

    public void setOwnerID(int ownerID) {
        this.ownerID = ownerID;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhoneID(int ownerPhoneID) {
        this.ownerPhoneID = ownerPhoneID;
    }

    public TPurchaseServiceInfo() {
    }

    /**
     * Arguments are assigned in declaration order. Six of the seven are int, so swapping two of
     * them, for example ownerID and ownerAccountID, still compiles and silently stores the wrong
     * ids.
     */
    public TPurchaseServiceInfo(int cityID, int comboID, int comboType, int ownerAccountID, int ownerID, String ownerName, int ownerPhoneID) {
        this.cityID = cityID;
        this.comboID = comboID;
        this.comboType = comboType;
        this.ownerAccountID = ownerAccountID;
        this.ownerID = ownerID;
        this.ownerName = ownerName;
        this.ownerPhoneID = ownerPhoneID;
    }
}
