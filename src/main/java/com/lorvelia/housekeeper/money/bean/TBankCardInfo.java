/*
 * A bank card account record that Android can pass through a Parcel, with plain getters and
 * setters for each field. writeToParcel writes the fields one by one in a fixed order, and the
 * protected Parcel constructor reads them back in exactly that order. CREATOR is the entry point
 * Android uses to rebuild a single instance or allocate an array. The transient status field is
 * never parceled, so a rebuilt copy always starts with status 0.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TBankCardInfo implements Parcelable {

    /**
     * Field declaration order is also the order used by writeToParcel and the Parcel constructor.
     * When adding, removing or retyping a field here, update both of those methods in the same
     * position, or every later value is read from the wrong slot.
     */
    private int tiedCardType;
    private String cityCode;
    private String bankBranchName;
    private int channel;
    private String sizeLineNumber;
    private String bankName;
    private String remark;
    private int verifyUser;
    private String openingAccountName;
    private int verifyTime;
    private String verifyName;
    private String cityName;
    private String voucherUrl;
    private int id;
    private String roleTypeCode;
    private String bankAccount;
    private String bankCode;
    private int roleTypeId;
    private String provinceCode;
    private String frontSeqNo;
    private int updateUser;
    private int updateTime;
    private String defaultAccount;
    private String userName;
    private String updateName;
    private int userId;
    private int bankId;
    private int isDefault;
    private String roleTypeName;
    private String superBankCode;
    private int createTime;
    private int createUser;
    private int authenticationWay;
    private String provinceName;
    private String createName;

    public int getTiedCardType() {
        return tiedCardType;
    }

    public void setTiedCardType(int tiedCardType) {
        this.tiedCardType = tiedCardType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getSizeLineNumber() {
        return sizeLineNumber;
    }

    public void setSizeLineNumber(String sizeLineNumber) {
        this.sizeLineNumber = sizeLineNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVerifyUser() {
        return verifyUser;
    }

    public void setVerifyUser(int verifyUser) {
        this.verifyUser = verifyUser;
    }

    public String getOpeningAccountName() {
        return openingAccountName;
    }

    public void setOpeningAccountName(String openingAccountName) {
        this.openingAccountName = openingAccountName;
    }

    public int getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(int verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getVerifyName() {
        return verifyName;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoleTypeCode() {
        return roleTypeCode;
    }

    public void setRoleTypeCode(String roleTypeCode) {
        this.roleTypeCode = roleTypeCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getRoleTypeId() {
        return roleTypeId;
    }

    public void setRoleTypeId(int roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }

    public String getSuperBankCode() {
        return superBankCode;
    }

    public void setSuperBankCode(String superBankCode) {
        this.superBankCode = superBankCode;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getAuthenticationWay() {
        return authenticationWay;
    }

    public void setAuthenticationWay(int authenticationWay) {
        this.authenticationWay = authenticationWay;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Returning 0 declares that the parceled content holds no file descriptors, which is true
     * because only ints and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores raw values with no field names, so each write here must match the read at the
     * same position in the Parcel constructor. For example, if writeInt(channel) were moved before
     * cityCode, the reader would take the channel int as cityCode's string slot, and every value
     * after it would be shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored because no field is itself a Parcelable that needs different handling
        // for return values. Strings are written with writeString, which also accepts null, so
        // unset text fields round-trip as null.
        dest.writeInt(this.tiedCardType);
        dest.writeString(this.cityCode);
        dest.writeString(this.bankBranchName);
        dest.writeInt(this.channel);
        dest.writeString(this.sizeLineNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.remark);
        dest.writeInt(this.verifyUser);
        dest.writeString(this.openingAccountName);
        dest.writeInt(this.verifyTime);
        dest.writeString(this.verifyName);
        dest.writeString(this.cityName);
        dest.writeString(this.voucherUrl);
        dest.writeInt(this.id);
        dest.writeString(this.roleTypeCode);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankCode);
        dest.writeInt(this.roleTypeId);
        dest.writeString(this.provinceCode);
        dest.writeString(this.frontSeqNo);
        dest.writeInt(this.updateUser);
        dest.writeInt(this.updateTime);
        dest.writeString(this.defaultAccount);
        dest.writeString(this.userName);
        dest.writeString(this.updateName);
        dest.writeInt(this.userId);
        dest.writeInt(this.bankId);
        dest.writeInt(this.isDefault);
        dest.writeString(this.roleTypeName);
        dest.writeString(this.superBankCode);
        dest.writeInt(this.createTime);
        dest.writeInt(this.createUser);
        dest.writeInt(this.authenticationWay);
        dest.writeString(this.provinceName);
        dest.writeString(this.createName);
    }

    /**
     * The no-argument constructor leaves every int at 0 and every string at null, including
     * status, until setters fill them.
     */
    public TBankCardInfo() {
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them: int, string, string, int, and so
     * on. It is protected, so only CREATOR, subclasses and same-package code build instances this
     * way. status is not read and keeps its default of 0.
     */
    protected TBankCardInfo(Parcel in) {
        this.tiedCardType = in.readInt();
        this.cityCode = in.readString();
        this.bankBranchName = in.readString();
        this.channel = in.readInt();
        this.sizeLineNumber = in.readString();
        this.bankName = in.readString();
        this.remark = in.readString();
        this.verifyUser = in.readInt();
        this.openingAccountName = in.readString();
        this.verifyTime = in.readInt();
        this.verifyName = in.readString();
        this.cityName = in.readString();
        this.voucherUrl = in.readString();
        this.id = in.readInt();
        this.roleTypeCode = in.readString();
        this.bankAccount = in.readString();
        this.bankCode = in.readString();
        this.roleTypeId = in.readInt();
        this.provinceCode = in.readString();
        this.frontSeqNo = in.readString();
        this.updateUser = in.readInt();
        this.updateTime = in.readInt();
        this.defaultAccount = in.readString();
        this.userName = in.readString();
        this.updateName = in.readString();
        this.userId = in.readInt();
        this.bankId = in.readInt();
        this.isDefault = in.readInt();
        this.roleTypeName = in.readString();
        this.superBankCode = in.readString();
        this.createTime = in.readInt();
        this.createUser = in.readInt();
        this.authenticationWay = in.readInt();
        this.provinceName = in.readString();
        this.createName = in.readString();
    }

    /**
     * Android finds this object by the exact name CREATOR on a public static final field, so
     * renaming it or changing its modifiers breaks unparceling of this type.
     */
    public static final Creator<TBankCardInfo> CREATOR = new Creator<TBankCardInfo>() {
        // Delegates to the Parcel constructor, so the read order is defined in a single place.
        public TBankCardInfo createFromParcel(Parcel source) {
            return new TBankCardInfo(source);
        }

        // Used when an array of these cards is read from a Parcel. It only allocates slots, and
        // each element is filled in later through createFromParcel.
        public TBankCardInfo[] newArray(int size) {
            return new TBankCardInfo[size];
        }
    };

    /**
     * Has no accessor here and is skipped by both writeToParcel and the Parcel constructor. Its
     * value survives only within the same object and never through a Parcel.
     */
    protected transient int status;
}
