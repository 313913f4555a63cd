/*
 * Holds the user's wallet state (balances, contract counts, password, protocol and authentication
 * flags, and the bound bank cards) plus two label constants for the wallet modes. It is
 * Parcelable, but writeToParcel and the Parcel constructor carry only eight of its thirteen
 * fields: the card list, isAuthentication, both contract counts, the three amounts and
 * hasPassword. hasPingAnCheck, isReturnMoneyMode, notice, rebateMoney and hasNewWalletProtocol are
 * not parceled, so a copy rebuilt from a Parcel holds false, null or 0 for them.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 钱包用户信息，以及各种计费
 */
public class TMoneyData implements Parcelable {


    /**
     * 钱包模式有 「钱包余额」 「返现余额」
     */
    public static final String REAL_MONEY = "钱包余额";
    /**
     * Both labels are plain strings; nothing in this class reads them.
     */
    public static final String RETURN_MONEY = "返现余额";

    /**
     * hasPingAnCheck为 true，则表示 已经签约的平安队列 切现 都不支持了
     * 目前已经签约的T币提现和佣金提现用到这里
     */
    private boolean hasPingAnCheck;

    /*是否是返现模式*/
    private boolean isReturnMoneyMode;

    /**
     * 提现说明
     */
    private String notice;

    /**
     * 返现余额
     */
    private double rebateMoney;

    /**
     * 合同个数
     */
    private int tocostNewNum;


    /**
     * 免费合同个数
     */
    private int tocostOldNum;


    /**
     * 可提现金额
     */
    private double canMoney;

    /**
     * 总金额
     */
    private double totalMoney;

    /**
     * 是否有支付密码
     */
    private boolean hasPassword;

    /**
     * 新钱包协议
     */
    private boolean hasNewWalletProtocol;


    /**
     * 是否认证
     */
    private boolean isAuthentication;

    /**
     * 新钱包冻结金额
     */
    private double frozenMoney;


    /**
     * 绑定银行卡列表
     */
    private List<TBankCardInfo> bankAccountVOS;

    public List<TBankCardInfo> getBankAccountVOS() {
        return bankAccountVOS;
    }

    public double getCanMoney() {
        return canMoney;
    }

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Reads rebateMoney; the getter name and the field name differ.
     */
    public double getReturnMoney() {
        return rebateMoney;
    }

    public int getTocostNewNum() {
        return tocostNewNum;
    }
    public int getTocostOldNum() {
        return tocostOldNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public boolean isHasNewWalletProtocol() {
        return hasNewWalletProtocol;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    /**
     * No setter in this class, and not parceled.
     */
    public boolean isHasPingAnCheck() {
        return hasPingAnCheck;
    }

    /**
     * Not parceled, so it reads false on a copy rebuilt from a Parcel.
     */
    public boolean isReturnMoneyMode() {
        return isReturnMoneyMode;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public void setBankAccountVOS(List<TBankCardInfo> bankAccountVOS) {
        this.bankAccountVOS = bankAccountVOS;
    }

    public void setCanMoney(double canMoney) {
        this.canMoney = canMoney;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setReturnMoneyMode(boolean returnMoneyMode) {
        isReturnMoneyMode = returnMoneyMode;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in the Parcel constructor matches this write order one to one; booleans go
     * out as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1, and createTypedArrayList returns null for it,
        // so a null card list stays null.
        dest.writeTypedList(this.bankAccountVOS);
        dest.writeByte(this.isAuthentication ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tocostOldNum);
        dest.writeDouble(this.canMoney);
        dest.writeDouble(this.totalMoney);
        dest.writeDouble(this.frozenMoney);
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tocostNewNum);
    }

    /**
     * Every field starts at its default; the card list is null.
     */
    public TMoneyData() {
    }

    protected TMoneyData(Parcel in) {
        this.bankAccountVOS = in.createTypedArrayList(TBankCardInfo.CREATOR);
        // Any non-zero byte reads as true.
        this.isAuthentication = in.readByte() != 0;
        this.tocostOldNum = in.readInt();
        this.canMoney = in.readDouble();
        this.totalMoney = in.readDouble();
        this.frozenMoney = in.readDouble();
        this.hasPassword = in.readByte() != 0;
        this.tocostNewNum = in.readInt();
    }

    /**
     * Looked up by the framework to rebuild instances from a Parcel.
     */
    public static final Creator<TMoneyData> CREATOR = new Creator<TMoneyData>() {
        @Override
        public TMoneyData createFromParcel(Parcel source) {
            return new TMoneyData(source);
        }

        @Override
        public TMoneyData[] newArray(int size) {
            return new TMoneyData[size];
        }
    };
}
