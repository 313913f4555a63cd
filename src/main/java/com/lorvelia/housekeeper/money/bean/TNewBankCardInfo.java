/*
 * Plain data holder for one bound bank card, with public fields and no logic. @Keep tells code
 * shrinkers to keep the class and its members under their names.
 */
package com.lorvelia.housekeeper.money.bean;

import androidx.annotation.Keep;

@Keep
public class TNewBankCardInfo {

  public String backcolor;
  public String bankCode;
  public String bankName;

  /***绑定银行卡 id**/
  public int id;
  /*** 银行返回的 id **/
  public int bankId;
  /*** 分行 */
  public String bankBranchName;
  public String logo;
  public String water;

  public String bankAccount;
  public String openingAccountName;
  /**
   * isDefault is an int flag, and this class gives it no meaning.
   */
  public int isDefault;
}
