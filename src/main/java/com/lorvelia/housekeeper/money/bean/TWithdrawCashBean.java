/*
 * Represents one withdrawal record, with amount, bank details, creator and updater info, times and
 * status. It can also stand as a header row in a multi-type list. getItemType returns 1 for header
 * rows and 2 for others, which lets a MultiItemEntity adapter choose a layout for each row.
 * Parcelable support writes every field in one fixed order, and the nested header bean is written
 * recursively, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library, and its adapter calls
 * getItemType to pick the view type for each item.
 */
public class TWithdrawCashBean implements MultiItemEntity, Parcelable {

  /**
   * amount : 300.0
   * bankCode : CMB
   * bankName : 招商银行
   * code : 2110202253374913
   * createName : 家居助手
   * createTime : 1603177958000
   * createUser : 192320
   * finishTime : 0
   * id : 60
   * userId : 1644142
   * remark: 可提现金额不足
   * status : 2
   * updateName : null
   * updateTime : 1603177958000
   * updateUser : 192320
   * userTypeCode : DECORATION_SUPERVISOR
   */

  private double amount;
  private String bankAccount;
  private String bankCode;
  private String bankName;
  private String code;
  private String createName;
  /**
   * createTime, finishTime and updateTime are longs; finishTime can be 0, as the sample above
   * shows.
   */
  private long createTime;
  private int createUser;
  private long finishTime;
  private int id;
  private String openingAccountName;
  private int userId;
  private String remark;
  private int status;
  private String updateName;
  private long updateTime;
  private int updateUser;
  private String userName;
  private String userTypeCode;

  /**
   * isHeader only decides the item type; it changes no other field.
   */
  private boolean isHeader;
  /**
   * header holds another instance of this class. No setter assigns it; only the Parcel constructor
   * does.
   */
  private TWithdrawCashBean header;

  @Override
  public int describeContents() {
    return 0;
  }


  public double getAmount() {
    return amount;
  }

  public String getBankAccount() {
    return bankAccount;
  }

  public String getBankCode() {
    return bankCode;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCode() {
    return code;
  }

  public String getCreateName() {
    return createName;
  }

  public long getCreateTime() {
    return createTime;
  }

  public int getCreateUser() {
    return createUser;
  }

  public long getFinishTime() {
    return finishTime;
  }

  public TWithdrawCashBean getHeader() {
    return header;
  }

  public int getId() {
    return id;
  }


  public String getOpeningAccountName() {
    return openingAccountName;
  }

  public String getRemark() {
    return remark;
  }

  public int getStatus() {
    return status;
  }

  public String getUpdateName() {
    return updateName;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public int getUpdateUser() {
    return updateUser;
  }

  public int getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserTypeCode() {
    return userTypeCode;
  }

  public boolean isHeader() {
    return isHeader;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public void setBankAccount(String bankAccount) {
    this.bankAccount = bankAccount;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCreateName(String createName) {
    this.createName = createName;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setCreateUser(int createUser) {
    this.createUser = createUser;
  }

  public void setFinishTime(long finishTime) {
    this.finishTime = finishTime;
  }

  /**
   * Despite its name, this setter changes only the isHeader flag and leaves the header object
   * untouched.
   */
  public void setHeader(boolean header) {
    isHeader = header;
  }

  public void setId(int id) {
    this.id = id;
  }


  public void setOpeningAccountName(String openingAccountName) {
    this.openingAccountName = openingAccountName;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUpdateName(String updateName) {
    this.updateName = updateName;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateUser(int updateUser) {
    this.updateUser = updateUser;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserTypeCode(String userTypeCode) {
    this.userTypeCode = userTypeCode;
  }


  /**
   * Header rows give 1 and all others give 2; an adapter must register layouts for both values.
   */
  @Override
  public int getItemType() {
    if (isHeader) {
      return 1;
    }
    return 2;
  }

  /**
   * Fields are written in declaration order, then the isHeader flag as a byte, then the nested
   * header. The Parcel constructor reads them in this same sequence.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(this.amount);
    dest.writeString(this.bankAccount);
    dest.writeString(this.bankCode);
    dest.writeString(this.bankName);
    dest.writeString(this.code);
    dest.writeString(this.createName);
    dest.writeLong(this.createTime);
    dest.writeInt(this.createUser);
    dest.writeLong(this.finishTime);
    dest.writeInt(this.id);
    dest.writeString(this.openingAccountName);
    dest.writeInt(this.userId);
    dest.writeString(this.remark);
    dest.writeInt(this.status);
    dest.writeString(this.updateName);
    dest.writeLong(this.updateTime);
    dest.writeInt(this.updateUser);
    dest.writeString(this.userName);
    dest.writeString(this.userTypeCode);
    // Parcel has no boolean write here, so the flag goes out as a byte, 1 for true and 0 for
    // false.
    dest.writeByte((byte) (this.isHeader ? 1 : 0));
    // writeParcelable writes a null marker when header is null and otherwise writes the nested
    // bean recursively, including its own header.
    dest.writeParcelable(this.header, flags);
  }

  public TWithdrawCashBean() {
  }

  /**
   * Each read must match the type and position of the corresponding write; for example, createTime
   * is read with readLong and createUser with readInt.
   */
  protected TWithdrawCashBean(Parcel in) {
    this.amount = in.readDouble();
    this.bankAccount = in.readString();
    this.bankCode = in.readString();
    this.bankName = in.readString();
    this.code = in.readString();
    this.createName = in.readString();
    this.createTime = in.readLong();
    this.createUser = in.readInt();
    this.finishTime = in.readLong();
    this.id = in.readInt();
    this.openingAccountName = in.readString();
    this.userId = in.readInt();
    this.remark = in.readString();
    this.status = in.readInt();
    this.updateName = in.readString();
    this.updateTime = in.readLong();
    this.updateUser = in.readInt();
    this.userName = in.readString();
    this.userTypeCode = in.readString();
    // Any non-zero byte reads back as true, mirroring the 1 or 0 written above.
    this.isHeader = in.readByte() != 0;
    // Passing this class's loader lets readParcelable find CREATOR for the nested bean; a null
    // marker yields a null header.
    this.header = in.readParcelable(TWithdrawCashBean.class.getClassLoader());
  }

  /**
   * createFromParcel hands off to the protected Parcel constructor, and newArray supplies typed
   * arrays for parceled collections.
   */
  public static final Parcelable.Creator<TWithdrawCashBean> CREATOR = new Parcelable.Creator<TWithdrawCashBean>() {
    @Override
    public TWithdrawCashBean createFromParcel(Parcel source) {
      return new TWithdrawCashBean(source);
    }

    @Override
    public TWithdrawCashBean[] newArray(int size) {
      return new TWithdrawCashBean[size];
    }
  };
}
