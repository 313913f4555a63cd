/*
 * Reduces two status strings to one flag: isOK is true only when registerStatus and signStatus
 * both equal "2".
 */
package com.lorvelia.housekeeper.money.bean;

import android.text.TextUtils;

public class TWithGetMoney {

  /**
   * registerStatus : 0
   * signStatus : 5
   */

  private String registerStatus;
  private String signStatus;

  /**
   * TextUtils.equals is null-safe, so a missing status gives false instead of throwing.
   */
  public boolean isOK() {
    return TextUtils.equals(registerStatus, "2") && TextUtils.equals(signStatus, "2");
  }
}
