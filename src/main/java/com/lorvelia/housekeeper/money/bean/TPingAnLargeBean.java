/*
 * Keeps shared state for a large transfer in static fields: the bank card list, a
 * TPingAnLargeInfoBean, a TMoneyLargePinanBean and a list of server order codes. Any caller can
 * set a value, and it stays visible to every later reader in the process until it is replaced. The
 * static getters derive display data from the stored TPingAnLargeInfoBean, and each one returns 0
 * or null when none has been set, so a setter must run first for real values to appear.
 */
package com.lorvelia.housekeeper.money.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TPingAnLargeBean {

  /**
   * The static fields are not synchronized, and nothing resets them except passing null to a
   * setter.
   */
  private static List<TNewBankCardInfo> tNewBankCardInfoList;

  private static TPingAnLargeInfoBean tPingAnLargeInfoBean;

  private static TMoneyLargePinanBean tMoneyLargePinanBean;

  private static ArrayList<String> serverOrders;

  public static TPingAnLargeInfoBean gettPingAnLargeInfoBean() {
    return tPingAnLargeInfoBean;
  }

  /***从 services 中获取的**/
  public static void settPingAnLargeInfoBean(TPingAnLargeInfoBean tPingAnLargeInfoBean) {
    TPingAnLargeBean.tPingAnLargeInfoBean = tPingAnLargeInfoBean;
  }

  /**
   * 从收银台获取的
   **/
  public static List<TNewBankCardInfo> gettNewBankCardInfoList() {
    return tNewBankCardInfoList;
  }

  /**
   * 计算大额支付的剩余时间，即过期时间与服务返回的当前时间之差
   *
   * @return 时间差，最小为 0
   */
  public static int getLargePayTime() {
    if (tPingAnLargeInfoBean != null) {
      // Subtracts nowTime from inAccountExpireTime. For example, 900 and 300 give 600, while 300
      // and 900 give -600, which Math.max turns into 0.
      int t = tPingAnLargeInfoBean.inAccountExpireTime - tPingAnLargeInfoBean.nowTime;
      return Math.max(t, 0);
    }
    return 0;
  }

  /***  获取大额转账注意事项 **/
  public static String getLargePayRemarks() {
    if (tPingAnLargeInfoBean != null) {
      return tPingAnLargeInfoBean.title;
    }
    // A caller gets null both when no info bean is set and when its title is null.
    return null;
  }

  //平安大额查询入账结果包括户名、账号、开户行
  public static List<TMoneyLargePayBean.LargePayItemInfo> getLargePayInfoList() {
    // Reads the static field through its getter; the local variable shadows the field of the same
    // name.
    TPingAnLargeInfoBean tPingAnLargeInfoBean = gettPingAnLargeInfoBean();
    if (tPingAnLargeInfoBean != null) {
      // Builds a new list on every call with three label and value rows in fixed order: account
      // name, then bank account, then opening bank. A null field gives a row with a null value.
      List<TMoneyLargePayBean.LargePayItemInfo> desList = new ArrayList<>();
      desList.add(new TMoneyLargePayBean.LargePayItemInfo("收款户名", tPingAnLargeInfoBean.inAccountName));
      desList.add(new TMoneyLargePayBean.LargePayItemInfo("银行账号", tPingAnLargeInfoBean.inBankAccount));
      desList.add(new TMoneyLargePayBean.LargePayItemInfo("开户行号", tPingAnLargeInfoBean.inOpenBank));
      return desList;
    }
    return null;
  }

  public static ArrayList<String> getServerOrders() {
    return serverOrders;
  }

  /**
   * Stores the caller's list reference as it is, so later changes the caller makes to that list
   * show up here.
   */
  public static void setServerOrders(ArrayList<String> serverOrders) {
    TPingAnLargeBean.serverOrders = serverOrders;
  }

  public static TMoneyLargePinanBean gettMoneyLargePinanBean() {
    return tMoneyLargePinanBean;
  }

  public static void settMoneyLargePinanBean(TMoneyLargePinanBean tMoneyLargePinanBean) {
    TPingAnLargeBean.tMoneyLargePinanBean = tMoneyLargePinanBean;
  }

  public static void settNewBankCardInfoList(List<TNewBankCardInfo> tNewBankCardInfoList) {
    TPingAnLargeBean.tNewBankCardInfoList = tNewBankCardInfoList;
  }

  @Keep
  public static class TPingAnLargeInfoBean {

    public String title;
    public String payOrderCode;
    public int inAccountExpireTime;
    public int nowTime;

    public String inAccountName;
    public String inBankAccount;
    public String inOpenBank;

  }
}
