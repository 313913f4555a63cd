/*
 * Models a checkout response: a total amount, a list of business orders, a list of payment options
 * (CashierVOSBean) and a list of server orders. Each list getter creates an empty list on first
 * access when the field is null, so callers can iterate without null checks. getPayWay maps a
 * payment option's product code to an int pay-way number, and String2Money turns amount strings
 * into doubles, using 0.0 when parsing fails. The outer bean and ServerOrderVOSBean travel as
 * Parcelables, and CashierVOSBean and BusinessOrderVOS are Serializable.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TMoneyShouYinTaiBean implements Parcelable {

  /***余额支付*/
  public static final String PAY_CODE_BALANCE = "6!612!61224!001";
  /***支付宝支付*/
  public static final String PAY_CODE_ALIPAY = "6!612!61224!004";
  /***微信支付*/
  public static final String PAY_CODE_WEICHAT = "6!612!61224!003";
  /***平安大额*/
  public static final String PAY_PING_AN_LARGE_PAY = "6!612!61224!014";
  /***平安资金直支*/
  public static final String PAY_CODE_WEICHAT_PINGAN = "6!612!61224!005";
  /*** h5 端  "跨行转账"**/
  public static final String PAY_CODE_H5_TONGLIAN = "6!612!61224!008";

  /*** 大额转账内部平安的code**/
  public static final String PAY_CAN_LARGE_PAY = "6!612!61224!013";

  /**
   * Payment product codes are compared by exact string equality in getPayWay, so a code must match
   * one of these constants character for character to get a non-zero pay way.
   */
  public static final String PAY_CODE_ALIPAY_PINAN = "6!612!61224!009";

  /**
   * totalAmount stays a raw string; use getTotalAmountDouble to get a numeric value.
   */
  public String totalAmount;
  private List<BusinessOrderVOS> businessOrderVOS;
  public String maxThresholdAmount;

  private List<CashierVOSBean> cashierVOS;
  private List<ServerOrderVOSBean> serverOrderVOS;

  /**
   * BusinessOrderVOS is Serializable, not Parcelable, and the outer writeToParcel does not write
   * this list.
   */
  public static class BusinessOrderVOS implements Serializable {

    public String orderCode;
    public List<String> goodsName;
    public String orderAmount;

    /**
     * Lazily replaces a null goodsName with an empty list and stores it, so later calls return the
     * same list instance.
     */
    public List<String> getGoodsName() {
      if (goodsName == null) {
        goodsName = new ArrayList<>();
      }
      return goodsName;
    }

  }

  /**
   * MaxPay adds no members, so it has the same fields and getPayWay mapping as CashierVOSBean.
   */
  public static class MaxPay extends CashierVOSBean {
  }

  public static class CashierVOSBean implements Serializable {

    /**
     * payProductCode : 2112021005302583
     * productName : 银行卡-借记卡
     * priority : 3
     * status : 2
     * 现金钱包余额
     */

    public boolean checkAble = true;
    /**
     * Flags such as balanceIsEngough, isCityLimit, hasCreditGrant, needCheckBalance, needWd and
     * hasPayPassword are kept as raw strings, and this class never interprets them.
     */
    public String balance;
    public String balanceIsEngough;
    public String isCityLimit;
    public String text;
    public String payProductCode;
    public String productName;
    public String status;
    public String icon;
    public String priority;
    public String hasCreditGrant;
    //账户是否有余额
    public String needCheckBalance;
    //账户是否有抵扣券
    public String needWd;
    //账户是否设置支付密码
    public String hasPayPassword;


    /**
     * A Java string switch compares with equals, so the match is exact and case-sensitive; for
     * example, PAY_CODE_ALIPAY gives 7 and PAY_CODE_WEICHAT gives 8.
     */
    public int getPayWay() {
      switch (payProductCode) {
        case PAY_CODE_BALANCE:
          return 1;
        case PAY_CODE_ALIPAY:
          return 7;
        case PAY_CAN_LARGE_PAY:
          return 13;
        case PAY_CODE_WEICHAT:
          return 8;
        case PAY_CODE_WEICHAT_PINGAN:
          return 5;
        case PAY_CODE_H5_TONGLIAN:
          return 10;
        case PAY_CODE_ALIPAY_PINAN:
          return 11;
        // Any code not listed above gives 0, including PAY_PING_AN_LARGE_PAY, which has no case of
        // its own.
        default:
          return 0;
      }
    }
  }


  /**
   * The three list getters share one pattern: a null field is replaced by a new empty ArrayList
   * and kept, so the caller gets back the live list and any changes it makes are stored in the
   * bean.
   */
  public List<BusinessOrderVOS> getBusinessOrderVOS() {
    if (businessOrderVOS == null) {
      businessOrderVOS = new ArrayList<>();
    }
    return businessOrderVOS;
  }

  public List<CashierVOSBean> getCashierVOS() {
    if (cashierVOS == null) {
      cashierVOS = new ArrayList<>();
    }
    return cashierVOS;
  }

  public List<ServerOrderVOSBean> getServerOrderVOS() {
    if (serverOrderVOS == null) {
      serverOrderVOS = new ArrayList<>();
    }
    return serverOrderVOS;
  }

  /**
   * ServerOrderVOSBean writes and reads its four strings in the same fixed order. If you add a
   * field, add it at the same position in both writeToParcel and the Parcel constructor.
   */
  public static class ServerOrderVOSBean implements Parcelable {

    /**
     * fundName : 报名费
     * orderAmount : 700.00
     * orderCode : 210916190529200519
     */

    public String fundName;
    public String orderAmount;
    public String orderCode;
    public String projectId;

    public ServerOrderVOSBean() {
    }


    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.fundName);
      dest.writeString(this.orderAmount);
      dest.writeString(this.orderCode);
      dest.writeString(this.projectId);
    }

    /**
     * The reads must mirror writeToParcel exactly (fundName, orderAmount, orderCode, projectId); a
     * change in order would put values into the wrong fields.
     */
    protected ServerOrderVOSBean(Parcel in) {
      this.fundName = in.readString();
      this.orderAmount = in.readString();
      this.orderCode = in.readString();
      this.projectId = in.readString();
    }

    public static final Creator<ServerOrderVOSBean> CREATOR = new Creator<ServerOrderVOSBean>() {
      @Override
      public ServerOrderVOSBean createFromParcel(Parcel source) {
        return new ServerOrderVOSBean(source);
      }

      @Override
      public ServerOrderVOSBean[] newArray(int size) {
        return new ServerOrderVOSBean[size];
      }
    };
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.totalAmount);
    // CashierVOSBean is Serializable, so writeList writes its items as serialized values.
    dest.writeList(this.cashierVOS);
    dest.writeList(this.serverOrderVOS);
  }

  public TMoneyShouYinTaiBean() {
  }

  protected TMoneyShouYinTaiBean(Parcel in) {
    this.totalAmount = in.readString();
    // Each list is created empty before readList fills it, because readList adds items to an
    // existing list rather than returning a new one.
    this.cashierVOS = new ArrayList<CashierVOSBean>();
    in.readList(this.cashierVOS, CashierVOSBean.class.getClassLoader());
    this.serverOrderVOS = new ArrayList<ServerOrderVOSBean>();
    // ServerOrderVOSBean's class loader lets the Parcel resolve its CREATOR when it rebuilds those
    // items.
    in.readList(this.serverOrderVOS, ServerOrderVOSBean.class.getClassLoader());
  }

  public static final Parcelable.Creator<TMoneyShouYinTaiBean> CREATOR = new Parcelable.Creator<TMoneyShouYinTaiBean>() {
    @Override
    public TMoneyShouYinTaiBean createFromParcel(Parcel source) {
      return new TMoneyShouYinTaiBean(source);
    }

    @Override
    public TMoneyShouYinTaiBean[] newArray(int size) {
      return new TMoneyShouYinTaiBean[size];
    }
  };


  /**
   * Returns 0.0 when totalAmount is null or not numeric; for example, "700.00" gives 700.0.
   */
  public double getTotalAmountDouble() {
    return String2Money(totalAmount);
  }

  /**
   * Double.parseDouble throws NullPointerException on null and NumberFormatException on text such
   * as "abc". Both are caught here, so the method returns 0.0 instead of propagating the error.
   */
  public static double String2Money(String money) {
    Double result = 0.0;
    try {
      result = Double.parseDouble(money);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
