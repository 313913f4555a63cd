/*
 * Data holder for one account record with typed fields: ints for ids and types, a float amount, a
 * long time and strings for text. It has getters, setters and a toString, and it implements
 * Parcelable. writeToParcel and the Parcel constructor move all nine fields in one fixed order, so
 * the two must be changed together.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TMoneyUnusedBean implements Parcelable {

  /**
   * accountType : 1
   * amount : 2611.95
   * description : 充值
   * id : 15550
   * remark : 588 审核未通过
   * roleType : 1
   * serialNumber : 0916172830110722
   * time : 1473937710000
   * userId : 234458
   */

  private int accountType;
  /**
   * amount is a float, so large or finely divided values are rounded to float precision when set
   * or parceled.
   */
  private float amount;
  private String description;
  private int id;
  private String remark;
  private int roleType;
  private String serialNumber;
  /**
   * time is a long and toString prints the raw number unformatted.
   */
  private long time;
  private int userId;

  public TMoneyUnusedBean() {
  }

  public int getAccountType() {
    return accountType;
  }

  public float getAmount() {
    return amount;
  }

  public String getDescription() {
    return description;
  }


  public int getId() {
    return id;
  }

  public String getRemark() {
    return remark;
  }

  public int getRoleType() {
    return roleType;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public long getTime() {
    return time;
  }

  public int getUserId() {
    return userId;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public void setId(int id) {
    this.id = id;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRoleType(int roleType) {
    this.roleType = roleType;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  /**
   * Wraps the string fields in single quotes; a null field prints as null without quotes.
   */
  @Override
  public String toString() {
    return "TMoneyUnusedBean{" +
        "accountType=" + accountType +
        ", amount=" + amount +
        ", description='" + description + '\'' +
        ", id=" + id +
        ", remark='" + remark + '\'' +
        ", roleType=" + roleType +
        ", serialNumber='" + serialNumber + '\'' +
        ", time=" + time +
        ", userId=" + userId +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.accountType);
    dest.writeFloat(this.amount);
    dest.writeString(this.description);
    dest.writeInt(this.id);
    dest.writeString(this.remark);
    dest.writeInt(this.roleType);
    dest.writeString(this.serialNumber);
    dest.writeLong(this.time);
    dest.writeInt(this.userId);
  }

  /**
   * Reads the fields back in the order writeToParcel wrote them; a mismatch would shift every
   * later value into the wrong field.
   */
  protected TMoneyUnusedBean(Parcel in) {
    this.accountType = in.readInt();
    this.amount = in.readFloat();
    this.description = in.readString();
    this.id = in.readInt();
    this.remark = in.readString();
    this.roleType = in.readInt();
    this.serialNumber = in.readString();
    this.time = in.readLong();
    this.userId = in.readInt();
  }

  /**
   * CREATOR is the public static field that Android's Parcelable framework looks up to rebuild
   * instances from a Parcel.
   */
  public static final Parcelable.Creator<TMoneyUnusedBean> CREATOR = new Parcelable.Creator<TMoneyUnusedBean>() {
    @Override
    public TMoneyUnusedBean createFromParcel(Parcel source) {
      return new TMoneyUnusedBean(source);
    }

    @Override
    public TMoneyUnusedBean[] newArray(int size) {
      return new TMoneyUnusedBean[size];
    }
  };
}
